/*
 * Lets a web client pass the caller's user on to the called service as JSON in an HTTP header,
 * using the ObjectMapper that the implementing class supplies.
 */
package ir.velleto.jima.core.api.restful.commons.webclient;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import ir.velleto.jima.core.commons.security.BaseUser;

import java.util.Optional;

import org.springframework.http.HttpHeaders;

public interface BaseWebClient {
    /**
     * The header name that the receiving service has to read the JSON user from.
     */
    String USER_INFO_HEADER = "user-info";

    ObjectMapper getObjectMapper();

    /**
     * Writes the user as JSON into the user-info header; an empty user adds nothing.
     */
    default <USER extends BaseUser> void setUserInfo(HttpHeaders httpHeaders, Optional<USER> user) throws JsonProcessingException {
        // HttpHeaders.add appends a value, so calling this twice on the same headers gives the
        // header two values.
        if (user.isPresent())
            httpHeaders.add(USER_INFO_HEADER, getObjectMapper().writeValueAsString(user.get()));
    }
}
