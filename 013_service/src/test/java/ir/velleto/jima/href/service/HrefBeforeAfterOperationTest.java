/*
 * Checks, in a Spring context that holds only JimaProperties and HrefBeforeAfterOperation, that
 * afterGet fills links only on DTOs whose class carries @Href. The base URL comes from the
 * jima.href.base-url property. The expected links join that URL with the service name, version and
 * domain name of @DomainService and with each DTO's domainId.
 */
package ir.velleto.jima.href.service;

import ir.velleto.jima.core.beans.properties.JimaProperties;
import ir.velleto.jima.core.commons.annotation.domain.DomainService;
import ir.velleto.jima.core.commons.model.dto.BaseDto;
import ir.velleto.jima.href.commons.Href;
import ir.velleto.jima.href.commons.HrefModelAbstract;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import lombok.Getter;
import lombok.Setter;

import org.junit.jupiter.api.Test;
import org.springframework.boot.context.properties.EnableConfigurationProperties;
import org.springframework.boot.test.context.runner.ApplicationContextRunner;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Import;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.tuple;

/**
 * afterGet adds SELF, PAGE and COLLECTION links to the DTOs of an annotated class.
 */
class HrefBeforeAfterOperationTest {
    private static final String BASE = "http://localhost:8080/gw";

    /**
     * Shared base for the test DTOs: HrefModelAbstract supplies the link collection and domainId
     * supplies the id; id sets domainId and returns the DTO so lists can be built inline.
     */
    @Getter
    @Setter
    abstract static class Dto extends HrefModelAbstract implements BaseDto<Long> {
        private Long domainId;

        Dto id(long id) {
            setDomainId(id);
            return this;
        }
    }

    @Href
    @DomainService(serviceName = "shop", version = "v1", domainName = "item")
    static class ItemDto extends Dto {
    }

    @DomainService(serviceName = "shop", version = "v1", domainName = "plain")
    static class PlainDto extends Dto {
    }

    /**
     * Imports only the two beans under test, and enables properties binding so the base URL set
     * below reaches JimaProperties.
     */
    @Configuration
    @EnableConfigurationProperties
    @Import({JimaProperties.class, HrefBeforeAfterOperation.class})
    static class UserConfig {
    }

    @Test
    void afterGetAddsLinksToAnnotatedDtos() {
        new ApplicationContextRunner().withUserConfiguration(UserConfig.class)
                .withPropertyValues("jima.href.base-url=" + BASE)
                .run(context -> {
                    HrefBeforeAfterOperation operation = context.getBean(HrefBeforeAfterOperation.class);
                    String api = BASE + "/shop/api/v1/item";

                    List<Dto> items = List.of(new ItemDto().id(1), new ItemDto().id(2));
                    operation.afterGet(List.of(1L, 2L), items, null, Optional.empty());
                    for (Dto item : items) {
                        // SELF ends in each DTO's own id, for example .../item/1, while PAGE and
                        // COLLECTION are the same for every DTO; containsExactly also fixes this
                        // order.
                        assertThat(item.getLinks()).extracting("rel", "href").containsExactly(
                                tuple("SELF", api + "/" + item.getDomainId()),
                                tuple("PAGE", api),
                                tuple("COLLECTION", api + "/get-many"));
                    }

                    List<Dto> plain = List.of(new PlainDto().id(3));
                    operation.afterGet(List.of(3L), plain, null, Optional.empty());
                    // A class without @Href gets no link at all.
                    assertThat(plain.get(0).getLinks()).isEmpty();

                    List<Dto> none = new ArrayList<>();
                    // An empty list must pass without error and stay empty.
                    operation.afterGet(List.of(), none, null, Optional.empty());
                    assertThat(none).isEmpty();
                });
    }
}
