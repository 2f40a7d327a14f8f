/*
 * Runs a Reactor-based implementation of the generated CrudService over an in-process gRPC channel
 * and calls it through both the reactive and the blocking stubs. Each test gets a fresh server and
 * channel under a newly generated name, shut down afterwards. A second test checks the Crud
 * descriptor's package, message types in order, method count and text output.
 */
package ir.velleto.jima.crud.api.grpc.commons;

import com.google.protobuf.Empty;

import io.grpc.ManagedChannel;
import io.grpc.Server;
import io.grpc.Status;
import io.grpc.StatusRuntimeException;
import io.grpc.inprocess.InProcessChannelBuilder;
import io.grpc.inprocess.InProcessServerBuilder;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import reactor.core.publisher.Mono;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

/**
 * A user's Reactor server and the generated stubs talk through the CRUD contract.
 */
class CrudContractTest {
    private static final Duration TIMEOUT = Duration.ofSeconds(10);

    /**
     * The user's service: each method answers from its request; deleteById is left unimplemented.
     */
    static class UserCrudService implements ReactorCrudServiceGrpc.CrudServiceImplBase {
        @Override
        public Mono<CountMsg> countAll(Mono<Empty> request) {
            // Always answers 42, whatever the empty request.
            return request.map(empty -> CountMsg.newBuilder().setCount(42).build());
        }

        @Override
        public Mono<DtoMsg> getById(Mono<IdMsg> request) {
            // Id "7" gives a dto of {"id":"7"}.
            return request.map(id -> DtoMsg.newBuilder().setId(id.getId()).setDto("{\"id\":\"" + id.getId() + "\"}").build());
        }

        @Override
        public Mono<DtosMsg> saveMany(Mono<DtosMsg> request) {
            // Upper-cases each dto: a and b give A and B.
            return request.map(dtos -> DtosMsg.newBuilder().addAllDtos(dtos.getDtosList().stream().map(String::toUpperCase).toList()).build());
        }

        @Override
        public Mono<DtoMsg> editById(Mono<IdJsonPatchMsg> request) {
            // Echoes the patch text back as the dto.
            return request.map(patch -> DtoMsg.newBuilder().setId(patch.getId()).setDto(patch.getJsonPatch()).build());
        }
    }

    private Server server;
    private ManagedChannel channel;

    @BeforeEach
    void start() throws Exception {
        String name = InProcessServerBuilder.generateName();
        // directExecutor runs calls on the calling thread, with no thread pool to shut down.
        server = InProcessServerBuilder.forName(name).directExecutor().addService(new UserCrudService()).build().start();
        channel = InProcessChannelBuilder.forName(name).directExecutor().build();
    }

    @AfterEach
    void stop() throws InterruptedException {
        // The channel is shut before the server it talks to.
        channel.shutdownNow().awaitTermination(5, TimeUnit.SECONDS);
        server.shutdownNow().awaitTermination(5, TimeUnit.SECONDS);
    }

    @Test
    void clientAndServerTalkThroughTheStubs() {
        ReactorCrudServiceGrpc.ReactorCrudServiceStub reactor = ReactorCrudServiceGrpc.newReactorStub(channel);
        CrudServiceGrpc.CrudServiceBlockingStub blocking = CrudServiceGrpc.newBlockingStub(channel);

        assertThat(reactor.countAll(Empty.getDefaultInstance()).block(TIMEOUT).getCount()).isEqualTo(42);
        DtoMsg dto = reactor.getById(IdMsg.newBuilder().setId("7").build()).block(TIMEOUT);
        assertThat(dto.getId()).isEqualTo("7");
        assertThat(dto.getDto()).isEqualTo("{\"id\":\"7\"}");

        assertThat(blocking.saveMany(DtosMsg.newBuilder().addDtos("a").addDtos("b").build()).getDtosList())
                .containsExactly("A", "B");
        DtoMsg edited = blocking.editById(IdJsonPatchMsg.newBuilder().setId("3").setJsonPatch("[]").build());
        assertThat(edited.getId()).isEqualTo("3");
        assertThat(edited.getDto()).isEqualTo("[]");

        // The service does not override deleteById, so the call fails with UNIMPLEMENTED.
        assertThatThrownBy(() -> blocking.deleteById(IdMsg.newBuilder().setId("1").build()))
                .isInstanceOfSatisfying(StatusRuntimeException.class,
                        e -> assertThat(e.getStatus().getCode()).isEqualTo(Status.Code.UNIMPLEMENTED));
    }

    @Test
    void descriptorListsTheMessagesAndMethods() {
        assertThat(Crud.getDescriptor().getPackage()).isEqualTo("ir.velleto.jima.crud.api.grpc.commons");
        // containsExactly also checks the descriptor's declaration order.
        assertThat(Crud.getDescriptor().getMessageTypes()).extracting(d -> d.getName()).containsExactly(
                "CriteriaPageableMsg", "CriteriaMsg", "CriteriaJsonPatchMsg", "IdJsonPatchMsg", "DtosMsg",
                "DtoMsg", "CountMsg", "PageMsg", "IdsMsg", "IdMsg");
        // The service declares 17 methods; UserCrudService overrides four of them.
        assertThat(Crud.getDescriptor().findServiceByName("CrudService").getMethods()).hasSize(17);
        // toString gives protobuf text format, one line per field and one per repeated value.
        assertThat(CountMsg.newBuilder().setCount(5).build().toString()).isEqualTo("count: 5\n");
        assertThat(IdsMsg.newBuilder().addAllIds(List.of("x", "y")).build().toString())
                .isEqualTo("ids: \"x\"\nids: \"y\"\n");
    }
}
