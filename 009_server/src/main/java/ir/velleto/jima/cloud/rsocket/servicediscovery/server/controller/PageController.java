/*
 * Serves "/" by asking ThymeleafService for one page of applications and one page of servers and
 * rendering the "index" template with them.
 */
package ir.velleto.jima.cloud.rsocket.servicediscovery.server.controller;

import ir.velleto.jima.cloud.rsocket.servicediscovery.server.thymeleaf.ThymeleafService;

import lombok.RequiredArgsConstructor;

import org.springframework.stereotype.Controller;
import org.springframework.ui.Model;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * The status page: registered applications and cluster servers, each list with its own 1-based
 * page number and size.
 */
@Controller
@RequiredArgsConstructor
public class PageController {
    private final ThymeleafService thymeleafService;

    /**
     * Each list is paged on its own: "/?serverPage=2&serverSize=1" shows only the second server
     * while applications stay at page 1 of size 10.
     */
    @GetMapping("/")
    public String index(@RequestParam(defaultValue = "1") int applicationPage,
                        @RequestParam(defaultValue = "10") int applicationSize,
                        @RequestParam(defaultValue = "1") int serverPage,
                        @RequestParam(defaultValue = "10") int serverSize,
                        Model model) {
        model.addAttribute("applications", thymeleafService.getApplications(applicationPage, applicationSize));
        model.addAttribute("servers", thymeleafService.getServers(serverPage, serverSize));
        return "index";
    }
}
