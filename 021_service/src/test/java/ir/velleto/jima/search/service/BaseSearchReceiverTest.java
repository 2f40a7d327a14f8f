/*
 * Feeds SearchMessages to a receiver built only from a fake service, and records each service call
 * with its operation, DTO, class and user. The fake methods add to calls only when their Mono is
 * subscribed. A recorded call therefore also shows that the receiver subscribed to the Mono it got
 * back.
 */
package ir.velleto.jima.search.service;

import ir.velleto.jima.core.commons.model.channel.ChannelMessage;
import ir.velleto.jima.core.commons.security.BaseUser;
import ir.velleto.jima.search.commons.model.SearchMessage;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import org.junit.jupiter.api.Test;

import reactor.core.publisher.Mono;

import static org.assertj.core.api.Assertions.assertThat;

/**
 * The receiver hands each search message to the service method of its operation.
 */
class BaseSearchReceiverTest {
    final List<List<Object>> calls = new ArrayList<>();
    final Optional<BaseUser> user = Optional.of(new BaseUser());

    final BaseSearchService<BaseUser> service = new BaseSearchService<>() {
        @Override
        public Mono<Object> save(Object dto, Class<?> dtoClass, Optional<BaseUser> user) {
            return Mono.fromCallable(() -> calls.add(List.of("save", dto, dtoClass, user)));
        }

        @Override
        public Mono<Object> update(Object dto, Class<?> dtoClass, Optional<BaseUser> user) {
            return Mono.fromCallable(() -> calls.add(List.of("update", dto, dtoClass, user)));
        }

        @Override
        public Mono<Boolean> delete(Object dto, Class<?> dtoClass, Optional<BaseUser> user) {
            return Mono.fromCallable(() -> calls.add(List.of("delete", dto, dtoClass, user)));
        }
    };
    /**
     * A lambda, so the service getter is the receiver's single abstract method and receive is
     * inherited.
     */
    final BaseSearchReceiver<BaseUser> receiver = () -> service;

    void receive(String operation, Object dto) {
        ChannelMessage<BaseUser, SearchMessage> message = new ChannelMessage<>();
        // The class sent is the DTO's runtime class, so 2 arrives as Integer and 3L as Long.
        message.setData(new SearchMessage(operation, dto.getClass(), dto));
        receiver.receive(message, user);
    }

    @Test
    void eachOperationReachesItsServiceMethodAndAnUnknownOneNone() {
        receive("save", "a");
        receive("update", 2);
        receive("delete", 3L);
        // insert is not an operation the receiver handles, so no call is recorded for it.
        receive("insert", "d");

        // The order must match the order of the receive calls, and nothing may appear for insert.
        assertThat(calls).containsExactly(
                List.of("save", "a", String.class, user),
                List.of("update", 2, Integer.class, user),
                List.of("delete", 3L, Long.class, user));
    }
}
