/*
 * Adapts a CRUD gRPC service with unary calls only so that both the client and the server work
 * with Reactor Mono values. On the client side, ReactorCrudServiceStub passes each request to a
 * plain asynchronous stub from CrudServiceGrpc and returns the reply as a Mono. On the server
 * side, an implementation of CrudServiceImplBase is registered through bindService, which attaches
 * one MethodHandlers per RPC, each tagged with an integer method id. When a request arrives, the
 * handler switches on that id, casts the request and the response observer to that RPC's message
 * types, and hands them to reactor-grpc's server bridge along with the implementation's method and
 * its error mapper. The method-id constants are the only link between registration and dispatch.
 */
package ir.velleto.jima.crud.api.grpc.commons;

import com.salesforce.reactorgrpc.stub.ClientCalls;

import io.grpc.Status;
import io.grpc.StatusRuntimeException;
import io.grpc.stub.ServerCalls;
import io.grpc.stub.StreamObserver;

import reactor.core.publisher.Mono;

/**
 * Groups the Reactor client stub, the server base interface and the dispatcher that joins them.
 * The plain stub, the service descriptor and the per-method descriptors all come from
 * CrudServiceGrpc.
 */
public final class ReactorCrudServiceGrpc {

    /**
     * Ids 0 to 16, one per RPC. bindService tags each handler with one, and MethodHandlers.invoke
     * switches on it, so each value must stay unique and have both a registration and a matching
     * case. Adding an RPC needs a new id, a new addMethod line and a new case; an id that is
     * registered without a case ends in the AssertionError default.
     */
    public static final int METHODID_COUNT_ALL = 0;
    public static final int METHODID_COUNT = 1;
    public static final int METHODID_GET_MANY = 2;
    public static final int METHODID_GET_ONE = 3;
    public static final int METHODID_GET_BY_ID = 4;
    public static final int METHODID_GET_PAGE = 5;
    public static final int METHODID_DELETE_MANY = 6;
    public static final int METHODID_DELETE_BY_ID = 7;
    public static final int METHODID_DELETE = 8;
    public static final int METHODID_EDIT_MANY = 9;
    public static final int METHODID_EDIT_BY_ID = 10;
    public static final int METHODID_EDIT = 11;
    public static final int METHODID_SAVE_MANY = 12;
    public static final int METHODID_SAVE = 13;
    public static final int METHODID_UPDATE_MANY = 14;
    public static final int METHODID_UPDATE_BY_ID = 15;
    public static final int METHODID_UPDATE = 16;

    /**
     * Holds only static members and nested types, so it is never instantiated.
     */
    private ReactorCrudServiceGrpc() {
    }

    /**
     * Returns a stub with default call options whose delegate plain stub is built on the same
     * channel, so both send over it.
     */
    public static ReactorCrudServiceStub newReactorStub(io.grpc.Channel channel) {
        return new ReactorCrudServiceStub(channel);
    }

    public static final class ReactorCrudServiceStub extends io.grpc.stub.AbstractStub<ReactorCrudServiceStub> {
        /**
         * Plain async stub that actually issues every call; each constructor builds it so that its
         * options match this wrapper's.
         */
        private CrudServiceGrpc.CrudServiceStub delegateStub;

        /**
         * Used by newReactorStub; the delegate starts with default options, matching
         * super(channel).
         */
        private ReactorCrudServiceStub(io.grpc.Channel channel) {
            super(channel);
            delegateStub = CrudServiceGrpc.newStub(channel);
        }

        private ReactorCrudServiceStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
            super(channel, callOptions);
            // Gives the delegate the same channel and options as this wrapper, so settings such as
            // a deadline set on the wrapper are also present on the stub that sends the request.
            // Each call also passes getCallOptions() to ClientCalls.
            delegateStub = CrudServiceGrpc.newStub(channel).build(channel, callOptions);
        }

        /**
         * AbstractStub's with-methods for deadline, executor, compression and the like call build
         * with the changed options. This override is what makes them return a new Reactor stub
         * with a rebuilt delegate instead of changing this one.
         */
        @Override
        protected ReactorCrudServiceStub build(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
            return new ReactorCrudServiceStub(channel, callOptions);
        }

        /**
         * Each Mono-taking method passes the request Mono, a reference to the matching delegate
         * method and this stub's options to reactor-grpc's ClientCalls.oneToOne, which feeds the
         * request into the async unary call and turns its single reply or error into the returned
         * Mono. Types follow the RPC: countAll takes Empty and count takes CriteriaMsg, and both
         * yield CountMsg.
         */
        public Mono<ir.velleto.jima.crud.api.grpc.commons.CountMsg> countAll(Mono<com.google.protobuf.Empty> reactorRequest) {
            return ClientCalls.oneToOne(reactorRequest, delegateStub::countAll, getCallOptions());
        }

        public Mono<ir.velleto.jima.crud.api.grpc.commons.CountMsg> count(Mono<ir.velleto.jima.crud.api.grpc.commons.CriteriaMsg> reactorRequest) {
            return ClientCalls.oneToOne(reactorRequest, delegateStub::count, getCallOptions());
        }

        /**
         * getMany and getOne both take CriteriaMsg but differ in reply: DtosMsg for the many form,
         * a single DtoMsg for the one form.
         */
        public Mono<ir.velleto.jima.crud.api.grpc.commons.DtosMsg> getMany(Mono<ir.velleto.jima.crud.api.grpc.commons.CriteriaMsg> reactorRequest) {
            return ClientCalls.oneToOne(reactorRequest, delegateStub::getMany, getCallOptions());
        }

        public Mono<ir.velleto.jima.crud.api.grpc.commons.DtoMsg> getOne(Mono<ir.velleto.jima.crud.api.grpc.commons.CriteriaMsg> reactorRequest) {
            return ClientCalls.oneToOne(reactorRequest, delegateStub::getOne, getCallOptions());
        }

        public Mono<ir.velleto.jima.crud.api.grpc.commons.DtoMsg> getById(Mono<ir.velleto.jima.crud.api.grpc.commons.IdMsg> reactorRequest) {
            return ClientCalls.oneToOne(reactorRequest, delegateStub::getById, getCallOptions());
        }

        /**
         * getPage is the only RPC taking CriteriaPageableMsg, and its reply is a PageMsg.
         */
        public Mono<ir.velleto.jima.crud.api.grpc.commons.PageMsg> getPage(Mono<ir.velleto.jima.crud.api.grpc.commons.CriteriaPageableMsg> reactorRequest) {
            return ClientCalls.oneToOne(reactorRequest, delegateStub::getPage, getCallOptions());
        }

        /**
         * The delete family replies with ids: deleteMany yields an IdsMsg, while deleteById and
         * delete each yield a single IdMsg.
         */
        public Mono<ir.velleto.jima.crud.api.grpc.commons.IdsMsg> deleteMany(Mono<ir.velleto.jima.crud.api.grpc.commons.CriteriaMsg> reactorRequest) {
            return ClientCalls.oneToOne(reactorRequest, delegateStub::deleteMany, getCallOptions());
        }

        public Mono<ir.velleto.jima.crud.api.grpc.commons.IdMsg> deleteById(Mono<ir.velleto.jima.crud.api.grpc.commons.IdMsg> reactorRequest) {
            return ClientCalls.oneToOne(reactorRequest, delegateStub::deleteById, getCallOptions());
        }

        public Mono<ir.velleto.jima.crud.api.grpc.commons.IdMsg> delete(Mono<ir.velleto.jima.crud.api.grpc.commons.CriteriaMsg> reactorRequest) {
            return ClientCalls.oneToOne(reactorRequest, delegateStub::delete, getCallOptions());
        }

        /**
         * The edit family carries JSON patch requests: editMany and edit take
         * CriteriaJsonPatchMsg, and editById takes IdJsonPatchMsg.
         */
        public Mono<ir.velleto.jima.crud.api.grpc.commons.DtosMsg> editMany(Mono<ir.velleto.jima.crud.api.grpc.commons.CriteriaJsonPatchMsg> reactorRequest) {
            return ClientCalls.oneToOne(reactorRequest, delegateStub::editMany, getCallOptions());
        }

        public Mono<ir.velleto.jima.crud.api.grpc.commons.DtoMsg> editById(Mono<ir.velleto.jima.crud.api.grpc.commons.IdJsonPatchMsg> reactorRequest) {
            return ClientCalls.oneToOne(reactorRequest, delegateStub::editById, getCallOptions());
        }

        public Mono<ir.velleto.jima.crud.api.grpc.commons.DtoMsg> edit(Mono<ir.velleto.jima.crud.api.grpc.commons.CriteriaJsonPatchMsg> reactorRequest) {
            return ClientCalls.oneToOne(reactorRequest, delegateStub::edit, getCallOptions());
        }

        /**
         * The save and update families send whole DTOs. The many forms take and return DtosMsg and
         * the others use DtoMsg, including updateById, so any id it uses can only be read from
         * that message.
         */
        public Mono<ir.velleto.jima.crud.api.grpc.commons.DtosMsg> saveMany(Mono<ir.velleto.jima.crud.api.grpc.commons.DtosMsg> reactorRequest) {
            return ClientCalls.oneToOne(reactorRequest, delegateStub::saveMany, getCallOptions());
        }

        public Mono<ir.velleto.jima.crud.api.grpc.commons.DtoMsg> save(Mono<ir.velleto.jima.crud.api.grpc.commons.DtoMsg> reactorRequest) {
            return ClientCalls.oneToOne(reactorRequest, delegateStub::save, getCallOptions());
        }

        public Mono<ir.velleto.jima.crud.api.grpc.commons.DtosMsg> updateMany(Mono<ir.velleto.jima.crud.api.grpc.commons.DtosMsg> reactorRequest) {
            return ClientCalls.oneToOne(reactorRequest, delegateStub::updateMany, getCallOptions());
        }

        public Mono<ir.velleto.jima.crud.api.grpc.commons.DtoMsg> updateById(Mono<ir.velleto.jima.crud.api.grpc.commons.DtoMsg> reactorRequest) {
            return ClientCalls.oneToOne(reactorRequest, delegateStub::updateById, getCallOptions());
        }

        public Mono<ir.velleto.jima.crud.api.grpc.commons.DtoMsg> update(Mono<ir.velleto.jima.crud.api.grpc.commons.DtoMsg> reactorRequest) {
            return ClientCalls.oneToOne(reactorRequest, delegateStub::update, getCallOptions());
        }

        /**
         * Each message-taking overload wraps its argument with Mono.just and then takes the same
         * path as its Mono overload above. Mono.just rejects null with a NullPointerException, so
         * a null request fails at this call rather than inside the returned Mono.
         */
        public Mono<ir.velleto.jima.crud.api.grpc.commons.CountMsg> countAll(com.google.protobuf.Empty reactorRequest) {
            return ClientCalls.oneToOne(Mono.just(reactorRequest), delegateStub::countAll, getCallOptions());
        }

        public Mono<ir.velleto.jima.crud.api.grpc.commons.CountMsg> count(ir.velleto.jima.crud.api.grpc.commons.CriteriaMsg reactorRequest) {
            return ClientCalls.oneToOne(Mono.just(reactorRequest), delegateStub::count, getCallOptions());
        }

        public Mono<ir.velleto.jima.crud.api.grpc.commons.DtosMsg> getMany(ir.velleto.jima.crud.api.grpc.commons.CriteriaMsg reactorRequest) {
            return ClientCalls.oneToOne(Mono.just(reactorRequest), delegateStub::getMany, getCallOptions());
        }

        public Mono<ir.velleto.jima.crud.api.grpc.commons.DtoMsg> getOne(ir.velleto.jima.crud.api.grpc.commons.CriteriaMsg reactorRequest) {
            return ClientCalls.oneToOne(Mono.just(reactorRequest), delegateStub::getOne, getCallOptions());
        }

        public Mono<ir.velleto.jima.crud.api.grpc.commons.DtoMsg> getById(ir.velleto.jima.crud.api.grpc.commons.IdMsg reactorRequest) {
            return ClientCalls.oneToOne(Mono.just(reactorRequest), delegateStub::getById, getCallOptions());
        }

        public Mono<ir.velleto.jima.crud.api.grpc.commons.PageMsg> getPage(ir.velleto.jima.crud.api.grpc.commons.CriteriaPageableMsg reactorRequest) {
            return ClientCalls.oneToOne(Mono.just(reactorRequest), delegateStub::getPage, getCallOptions());
        }

        public Mono<ir.velleto.jima.crud.api.grpc.commons.IdsMsg> deleteMany(ir.velleto.jima.crud.api.grpc.commons.CriteriaMsg reactorRequest) {
            return ClientCalls.oneToOne(Mono.just(reactorRequest), delegateStub::deleteMany, getCallOptions());
        }

        public Mono<ir.velleto.jima.crud.api.grpc.commons.IdMsg> deleteById(ir.velleto.jima.crud.api.grpc.commons.IdMsg reactorRequest) {
            return ClientCalls.oneToOne(Mono.just(reactorRequest), delegateStub::deleteById, getCallOptions());
        }

        public Mono<ir.velleto.jima.crud.api.grpc.commons.IdMsg> delete(ir.velleto.jima.crud.api.grpc.commons.CriteriaMsg reactorRequest) {
            return ClientCalls.oneToOne(Mono.just(reactorRequest), delegateStub::delete, getCallOptions());
        }

        public Mono<ir.velleto.jima.crud.api.grpc.commons.DtosMsg> editMany(ir.velleto.jima.crud.api.grpc.commons.CriteriaJsonPatchMsg reactorRequest) {
            return ClientCalls.oneToOne(Mono.just(reactorRequest), delegateStub::editMany, getCallOptions());
        }

        public Mono<ir.velleto.jima.crud.api.grpc.commons.DtoMsg> editById(ir.velleto.jima.crud.api.grpc.commons.IdJsonPatchMsg reactorRequest) {
            return ClientCalls.oneToOne(Mono.just(reactorRequest), delegateStub::editById, getCallOptions());
        }

        public Mono<ir.velleto.jima.crud.api.grpc.commons.DtoMsg> edit(ir.velleto.jima.crud.api.grpc.commons.CriteriaJsonPatchMsg reactorRequest) {
            return ClientCalls.oneToOne(Mono.just(reactorRequest), delegateStub::edit, getCallOptions());
        }

        /**
         * The whole batch travels as one DtosMsg in a single unary call, not as a stream.
         */
        public Mono<ir.velleto.jima.crud.api.grpc.commons.DtosMsg> saveMany(ir.velleto.jima.crud.api.grpc.commons.DtosMsg reactorRequest) {
            return ClientCalls.oneToOne(Mono.just(reactorRequest), delegateStub::saveMany, getCallOptions());
        }

        public Mono<ir.velleto.jima.crud.api.grpc.commons.DtoMsg> save(ir.velleto.jima.crud.api.grpc.commons.DtoMsg reactorRequest) {
            return ClientCalls.oneToOne(Mono.just(reactorRequest), delegateStub::save, getCallOptions());
        }

        public Mono<ir.velleto.jima.crud.api.grpc.commons.DtosMsg> updateMany(ir.velleto.jima.crud.api.grpc.commons.DtosMsg reactorRequest) {
            return ClientCalls.oneToOne(Mono.just(reactorRequest), delegateStub::updateMany, getCallOptions());
        }

        public Mono<ir.velleto.jima.crud.api.grpc.commons.DtoMsg> updateById(ir.velleto.jima.crud.api.grpc.commons.DtoMsg reactorRequest) {
            return ClientCalls.oneToOne(Mono.just(reactorRequest), delegateStub::updateById, getCallOptions());
        }

        public Mono<ir.velleto.jima.crud.api.grpc.commons.DtoMsg> update(ir.velleto.jima.crud.api.grpc.commons.DtoMsg reactorRequest) {
            return ClientCalls.oneToOne(Mono.just(reactorRequest), delegateStub::update, getCallOptions());
        }
    }

    /**
     * Server-side contract: implement it, override each RPC the service supports, and register the
     * instance with a server builder's addService, which calls bindService.
     */
    public interface CrudServiceImplBase extends io.grpc.BindableService {
        /**
         * Each RPC has two defaults. The message-taking one wraps the request in Mono.just and
         * forwards to the Mono-taking one, which throws UNIMPLEMENTED. So if neither is
         * overridden, the call ends in that status, and an override of the Mono form serves both.
         * A null request fails in Mono.just with a NullPointerException.
         */
        default Mono<ir.velleto.jima.crud.api.grpc.commons.CountMsg> countAll(com.google.protobuf.Empty request) {
            return countAll(Mono.just(request));
        }

        /**
         * Thrown directly, with no description, rather than returned as an error Mono whenever an
         * implementation leaves this RPC out.
         */
        default Mono<ir.velleto.jima.crud.api.grpc.commons.CountMsg> countAll(Mono<com.google.protobuf.Empty> request) {
            throw new StatusRuntimeException(Status.UNIMPLEMENTED);
        }

        default Mono<ir.velleto.jima.crud.api.grpc.commons.CountMsg> count(ir.velleto.jima.crud.api.grpc.commons.CriteriaMsg request) {
            return count(Mono.just(request));
        }

        default Mono<ir.velleto.jima.crud.api.grpc.commons.CountMsg> count(Mono<ir.velleto.jima.crud.api.grpc.commons.CriteriaMsg> request) {
            throw new StatusRuntimeException(Status.UNIMPLEMENTED);
        }

        default Mono<ir.velleto.jima.crud.api.grpc.commons.DtosMsg> getMany(ir.velleto.jima.crud.api.grpc.commons.CriteriaMsg request) {
            return getMany(Mono.just(request));
        }

        default Mono<ir.velleto.jima.crud.api.grpc.commons.DtosMsg> getMany(Mono<ir.velleto.jima.crud.api.grpc.commons.CriteriaMsg> request) {
            throw new StatusRuntimeException(Status.UNIMPLEMENTED);
        }

        default Mono<ir.velleto.jima.crud.api.grpc.commons.DtoMsg> getOne(ir.velleto.jima.crud.api.grpc.commons.CriteriaMsg request) {
            return getOne(Mono.just(request));
        }

        default Mono<ir.velleto.jima.crud.api.grpc.commons.DtoMsg> getOne(Mono<ir.velleto.jima.crud.api.grpc.commons.CriteriaMsg> request) {
            throw new StatusRuntimeException(Status.UNIMPLEMENTED);
        }

        default Mono<ir.velleto.jima.crud.api.grpc.commons.DtoMsg> getById(ir.velleto.jima.crud.api.grpc.commons.IdMsg request) {
            return getById(Mono.just(request));
        }

        default Mono<ir.velleto.jima.crud.api.grpc.commons.DtoMsg> getById(Mono<ir.velleto.jima.crud.api.grpc.commons.IdMsg> request) {
            throw new StatusRuntimeException(Status.UNIMPLEMENTED);
        }

        default Mono<ir.velleto.jima.crud.api.grpc.commons.PageMsg> getPage(ir.velleto.jima.crud.api.grpc.commons.CriteriaPageableMsg request) {
            return getPage(Mono.just(request));
        }

        default Mono<ir.velleto.jima.crud.api.grpc.commons.PageMsg> getPage(Mono<ir.velleto.jima.crud.api.grpc.commons.CriteriaPageableMsg> request) {
            throw new StatusRuntimeException(Status.UNIMPLEMENTED);
        }

        default Mono<ir.velleto.jima.crud.api.grpc.commons.IdsMsg> deleteMany(ir.velleto.jima.crud.api.grpc.commons.CriteriaMsg request) {
            return deleteMany(Mono.just(request));
        }

        default Mono<ir.velleto.jima.crud.api.grpc.commons.IdsMsg> deleteMany(Mono<ir.velleto.jima.crud.api.grpc.commons.CriteriaMsg> request) {
            throw new StatusRuntimeException(Status.UNIMPLEMENTED);
        }

        default Mono<ir.velleto.jima.crud.api.grpc.commons.IdMsg> deleteById(ir.velleto.jima.crud.api.grpc.commons.IdMsg request) {
            return deleteById(Mono.just(request));
        }

        default Mono<ir.velleto.jima.crud.api.grpc.commons.IdMsg> deleteById(Mono<ir.velleto.jima.crud.api.grpc.commons.IdMsg> request) {
            throw new StatusRuntimeException(Status.UNIMPLEMENTED);
        }

        default Mono<ir.velleto.jima.crud.api.grpc.commons.IdMsg> delete(ir.velleto.jima.crud.api.grpc.commons.CriteriaMsg request) {
            return delete(Mono.just(request));
        }

        default Mono<ir.velleto.jima.crud.api.grpc.commons.IdMsg> delete(Mono<ir.velleto.jima.crud.api.grpc.commons.CriteriaMsg> request) {
            throw new StatusRuntimeException(Status.UNIMPLEMENTED);
        }

        default Mono<ir.velleto.jima.crud.api.grpc.commons.DtosMsg> editMany(ir.velleto.jima.crud.api.grpc.commons.CriteriaJsonPatchMsg request) {
            return editMany(Mono.just(request));
        }

        default Mono<ir.velleto.jima.crud.api.grpc.commons.DtosMsg> editMany(Mono<ir.velleto.jima.crud.api.grpc.commons.CriteriaJsonPatchMsg> request) {
            throw new StatusRuntimeException(Status.UNIMPLEMENTED);
        }

        default Mono<ir.velleto.jima.crud.api.grpc.commons.DtoMsg> editById(ir.velleto.jima.crud.api.grpc.commons.IdJsonPatchMsg request) {
            return editById(Mono.just(request));
        }

        default Mono<ir.velleto.jima.crud.api.grpc.commons.DtoMsg> editById(Mono<ir.velleto.jima.crud.api.grpc.commons.IdJsonPatchMsg> request) {
            throw new StatusRuntimeException(Status.UNIMPLEMENTED);
        }

        default Mono<ir.velleto.jima.crud.api.grpc.commons.DtoMsg> edit(ir.velleto.jima.crud.api.grpc.commons.CriteriaJsonPatchMsg request) {
            return edit(Mono.just(request));
        }

        default Mono<ir.velleto.jima.crud.api.grpc.commons.DtoMsg> edit(Mono<ir.velleto.jima.crud.api.grpc.commons.CriteriaJsonPatchMsg> request) {
            throw new StatusRuntimeException(Status.UNIMPLEMENTED);
        }

        default Mono<ir.velleto.jima.crud.api.grpc.commons.DtosMsg> saveMany(ir.velleto.jima.crud.api.grpc.commons.DtosMsg request) {
            return saveMany(Mono.just(request));
        }

        default Mono<ir.velleto.jima.crud.api.grpc.commons.DtosMsg> saveMany(Mono<ir.velleto.jima.crud.api.grpc.commons.DtosMsg> request) {
            throw new StatusRuntimeException(Status.UNIMPLEMENTED);
        }

        default Mono<ir.velleto.jima.crud.api.grpc.commons.DtoMsg> save(ir.velleto.jima.crud.api.grpc.commons.DtoMsg request) {
            return save(Mono.just(request));
        }

        default Mono<ir.velleto.jima.crud.api.grpc.commons.DtoMsg> save(Mono<ir.velleto.jima.crud.api.grpc.commons.DtoMsg> request) {
            throw new StatusRuntimeException(Status.UNIMPLEMENTED);
        }

        default Mono<ir.velleto.jima.crud.api.grpc.commons.DtosMsg> updateMany(ir.velleto.jima.crud.api.grpc.commons.DtosMsg request) {
            return updateMany(Mono.just(request));
        }

        default Mono<ir.velleto.jima.crud.api.grpc.commons.DtosMsg> updateMany(Mono<ir.velleto.jima.crud.api.grpc.commons.DtosMsg> request) {
            throw new StatusRuntimeException(Status.UNIMPLEMENTED);
        }

        default Mono<ir.velleto.jima.crud.api.grpc.commons.DtoMsg> updateById(ir.velleto.jima.crud.api.grpc.commons.DtoMsg request) {
            return updateById(Mono.just(request));
        }

        default Mono<ir.velleto.jima.crud.api.grpc.commons.DtoMsg> updateById(Mono<ir.velleto.jima.crud.api.grpc.commons.DtoMsg> request) {
            throw new StatusRuntimeException(Status.UNIMPLEMENTED);
        }

        default Mono<ir.velleto.jima.crud.api.grpc.commons.DtoMsg> update(ir.velleto.jima.crud.api.grpc.commons.DtoMsg request) {
            return update(Mono.just(request));
        }

        default Mono<ir.velleto.jima.crud.api.grpc.commons.DtoMsg> update(Mono<ir.velleto.jima.crud.api.grpc.commons.DtoMsg> request) {
            throw new StatusRuntimeException(Status.UNIMPLEMENTED);
        }

        /**
         * Builds the definition from CrudServiceGrpc's descriptor and adds all seventeen RPCs as
         * async unary calls, each served by a new MethodHandlers holding this implementation and
         * its id. The descriptor accessor and the id on each line must name the same RPC, because
         * the id alone decides which method and which casts run.
         */
        default io.grpc.ServerServiceDefinition bindService() {
            return io.grpc.ServerServiceDefinition.builder(CrudServiceGrpc.getServiceDescriptor())
                    .addMethod(CrudServiceGrpc.getCountAllMethod(), ServerCalls.asyncUnaryCall(new MethodHandlers<>(this, METHODID_COUNT_ALL)))
                    .addMethod(CrudServiceGrpc.getCountMethod(), ServerCalls.asyncUnaryCall(new MethodHandlers<>(this, METHODID_COUNT)))
                    .addMethod(CrudServiceGrpc.getGetManyMethod(), ServerCalls.asyncUnaryCall(new MethodHandlers<>(this, METHODID_GET_MANY)))
                    .addMethod(CrudServiceGrpc.getGetOneMethod(), ServerCalls.asyncUnaryCall(new MethodHandlers<>(this, METHODID_GET_ONE)))
                    .addMethod(CrudServiceGrpc.getGetByIdMethod(), ServerCalls.asyncUnaryCall(new MethodHandlers<>(this, METHODID_GET_BY_ID)))
                    .addMethod(CrudServiceGrpc.getGetPageMethod(), ServerCalls.asyncUnaryCall(new MethodHandlers<>(this, METHODID_GET_PAGE)))
                    .addMethod(CrudServiceGrpc.getDeleteManyMethod(), ServerCalls.asyncUnaryCall(new MethodHandlers<>(this, METHODID_DELETE_MANY)))
                    .addMethod(CrudServiceGrpc.getDeleteByIdMethod(), ServerCalls.asyncUnaryCall(new MethodHandlers<>(this, METHODID_DELETE_BY_ID)))
                    .addMethod(CrudServiceGrpc.getDeleteMethod(), ServerCalls.asyncUnaryCall(new MethodHandlers<>(this, METHODID_DELETE)))
                    .addMethod(CrudServiceGrpc.getEditManyMethod(), ServerCalls.asyncUnaryCall(new MethodHandlers<>(this, METHODID_EDIT_MANY)))
                    .addMethod(CrudServiceGrpc.getEditByIdMethod(), ServerCalls.asyncUnaryCall(new MethodHandlers<>(this, METHODID_EDIT_BY_ID)))
                    .addMethod(CrudServiceGrpc.getEditMethod(), ServerCalls.asyncUnaryCall(new MethodHandlers<>(this, METHODID_EDIT)))
                    .addMethod(CrudServiceGrpc.getSaveManyMethod(), ServerCalls.asyncUnaryCall(new MethodHandlers<>(this, METHODID_SAVE_MANY)))
                    .addMethod(CrudServiceGrpc.getSaveMethod(), ServerCalls.asyncUnaryCall(new MethodHandlers<>(this, METHODID_SAVE)))
                    .addMethod(CrudServiceGrpc.getUpdateManyMethod(), ServerCalls.asyncUnaryCall(new MethodHandlers<>(this, METHODID_UPDATE_MANY)))
                    .addMethod(CrudServiceGrpc.getUpdateByIdMethod(), ServerCalls.asyncUnaryCall(new MethodHandlers<>(this, METHODID_UPDATE_BY_ID)))
                    .addMethod(CrudServiceGrpc.getUpdateMethod(), ServerCalls.asyncUnaryCall(new MethodHandlers<>(this, METHODID_UPDATE))).build();
        }

        default io.grpc.CallOptions getCallOptions(int methodId) {
            return null;
        }

        /**
         * Every error from the server side passes through here before it reaches the client; by
         * default it goes to reactor-grpc's prepareError. Override this to change how exceptions
         * from an implementation become gRPC statuses.
         */
        default Throwable onErrorMap(Throwable throwable) {
            return com.salesforce.reactorgrpc.stub.ServerCalls.prepareError(throwable);
        }
    }

    /**
     * One instance per registered RPC. It implements all four ServerCalls method shapes, but
     * bindService wraps it only with asyncUnaryCall, so gRPC calls the request-taking invoke.
     */
    private static final class MethodHandlers<Req, Resp> implements
            io.grpc.stub.ServerCalls.UnaryMethod<Req, Resp>,
            io.grpc.stub.ServerCalls.ServerStreamingMethod<Req, Resp>,
            io.grpc.stub.ServerCalls.ClientStreamingMethod<Req, Resp>,
            io.grpc.stub.ServerCalls.BidiStreamingMethod<Req, Resp> {
        /**
         * Implementation whose methods and onErrorMap receive every request routed to this
         * handler.
         */
        private final CrudServiceImplBase serviceImpl;
        /**
         * One of the METHODID constants; it fixes which case of invoke runs for this handler's
         * requests.
         */
        private final int methodId;

        MethodHandlers(CrudServiceImplBase serviceImpl, int methodId) {
            this.serviceImpl = serviceImpl;
            this.methodId = methodId;
        }

        /**
         * Called by gRPC once for each unary request. The observer casts are unchecked, hence the
         * annotation; they hold only because bindService paired this id with the CrudServiceGrpc
         * method whose types match the case. Each case hands the typed request, the observer, the
         * implementation method and onErrorMap to reactor-grpc's ServerCalls.oneToOne, which runs
         * the method and writes either its single reply or the mapped error to the observer.
         */
        @Override
        @SuppressWarnings("unchecked")
        public void invoke(Req request, StreamObserver<Resp> responseObserver) {
            switch (methodId) {
                case METHODID_COUNT_ALL:
                    com.salesforce.reactorgrpc.stub.ServerCalls.oneToOne((com.google.protobuf.Empty) request,
                            (StreamObserver<ir.velleto.jima.crud.api.grpc.commons.CountMsg>) responseObserver, serviceImpl::countAll, serviceImpl::onErrorMap);
                    break;
                case METHODID_COUNT:
                    com.salesforce.reactorgrpc.stub.ServerCalls.oneToOne((ir.velleto.jima.crud.api.grpc.commons.CriteriaMsg) request,
                            (StreamObserver<ir.velleto.jima.crud.api.grpc.commons.CountMsg>) responseObserver, serviceImpl::count, serviceImpl::onErrorMap);
                    break;
                case METHODID_GET_MANY:
                    com.salesforce.reactorgrpc.stub.ServerCalls.oneToOne((ir.velleto.jima.crud.api.grpc.commons.CriteriaMsg) request,
                            (StreamObserver<ir.velleto.jima.crud.api.grpc.commons.DtosMsg>) responseObserver, serviceImpl::getMany, serviceImpl::onErrorMap);
                    break;
                case METHODID_GET_ONE:
                    com.salesforce.reactorgrpc.stub.ServerCalls.oneToOne((ir.velleto.jima.crud.api.grpc.commons.CriteriaMsg) request,
                            (StreamObserver<ir.velleto.jima.crud.api.grpc.commons.DtoMsg>) responseObserver, serviceImpl::getOne, serviceImpl::onErrorMap);
                    break;
                case METHODID_GET_BY_ID:
                    com.salesforce.reactorgrpc.stub.ServerCalls.oneToOne((ir.velleto.jima.crud.api.grpc.commons.IdMsg) request,
                            (StreamObserver<ir.velleto.jima.crud.api.grpc.commons.DtoMsg>) responseObserver, serviceImpl::getById, serviceImpl::onErrorMap);
                    break;
                // Example: a getPage request reaches the handler built with METHODID_GET_PAGE,
                // which is 5. This case casts the request to CriteriaPageableMsg, calls
                // serviceImpl.getPage and sends the resulting PageMsg.
                case METHODID_GET_PAGE:
                    com.salesforce.reactorgrpc.stub.ServerCalls.oneToOne((ir.velleto.jima.crud.api.grpc.commons.CriteriaPageableMsg) request,
                            (StreamObserver<ir.velleto.jima.crud.api.grpc.commons.PageMsg>) responseObserver, serviceImpl::getPage, serviceImpl::onErrorMap);
                    break;
                case METHODID_DELETE_MANY:
                    com.salesforce.reactorgrpc.stub.ServerCalls.oneToOne((ir.velleto.jima.crud.api.grpc.commons.CriteriaMsg) request,
                            (StreamObserver<ir.velleto.jima.crud.api.grpc.commons.IdsMsg>) responseObserver, serviceImpl::deleteMany, serviceImpl::onErrorMap);
                    break;
                // deleteById uses IdMsg in both directions: the id to remove comes in and an IdMsg
                // goes back.
                case METHODID_DELETE_BY_ID:
                    com.salesforce.reactorgrpc.stub.ServerCalls.oneToOne((ir.velleto.jima.crud.api.grpc.commons.IdMsg) request,
                            (StreamObserver<ir.velleto.jima.crud.api.grpc.commons.IdMsg>) responseObserver, serviceImpl::deleteById, serviceImpl::onErrorMap);
                    break;
                case METHODID_DELETE:
                    com.salesforce.reactorgrpc.stub.ServerCalls.oneToOne((ir.velleto.jima.crud.api.grpc.commons.CriteriaMsg) request,
                            (StreamObserver<ir.velleto.jima.crud.api.grpc.commons.IdMsg>) responseObserver, serviceImpl::delete, serviceImpl::onErrorMap);
                    break;
                case METHODID_EDIT_MANY:
                    com.salesforce.reactorgrpc.stub.ServerCalls.oneToOne((ir.velleto.jima.crud.api.grpc.commons.CriteriaJsonPatchMsg) request,
                            (StreamObserver<ir.velleto.jima.crud.api.grpc.commons.DtosMsg>) responseObserver, serviceImpl::editMany, serviceImpl::onErrorMap);
                    break;
                case METHODID_EDIT_BY_ID:
                    com.salesforce.reactorgrpc.stub.ServerCalls.oneToOne((ir.velleto.jima.crud.api.grpc.commons.IdJsonPatchMsg) request,
                            (StreamObserver<ir.velleto.jima.crud.api.grpc.commons.DtoMsg>) responseObserver, serviceImpl::editById, serviceImpl::onErrorMap);
                    break;
                case METHODID_EDIT:
                    com.salesforce.reactorgrpc.stub.ServerCalls.oneToOne((ir.velleto.jima.crud.api.grpc.commons.CriteriaJsonPatchMsg) request,
                            (StreamObserver<ir.velleto.jima.crud.api.grpc.commons.DtoMsg>) responseObserver, serviceImpl::edit, serviceImpl::onErrorMap);
                    break;
                case METHODID_SAVE_MANY:
                    com.salesforce.reactorgrpc.stub.ServerCalls.oneToOne((ir.velleto.jima.crud.api.grpc.commons.DtosMsg) request,
                            (StreamObserver<ir.velleto.jima.crud.api.grpc.commons.DtosMsg>) responseObserver, serviceImpl::saveMany, serviceImpl::onErrorMap);
                    break;
                // The save, update and updateById cases all use DtoMsg for both request and reply,
                // so a wrong id among them would still cast cleanly and run a different method
                // with no error.
                case METHODID_SAVE:
                    com.salesforce.reactorgrpc.stub.ServerCalls.oneToOne((ir.velleto.jima.crud.api.grpc.commons.DtoMsg) request,
                            (StreamObserver<ir.velleto.jima.crud.api.grpc.commons.DtoMsg>) responseObserver, serviceImpl::save, serviceImpl::onErrorMap);
                    break;
                case METHODID_UPDATE_MANY:
                    com.salesforce.reactorgrpc.stub.ServerCalls.oneToOne((ir.velleto.jima.crud.api.grpc.commons.DtosMsg) request,
                            (StreamObserver<ir.velleto.jima.crud.api.grpc.commons.DtosMsg>) responseObserver, serviceImpl::updateMany, serviceImpl::onErrorMap);
                    break;
                case METHODID_UPDATE_BY_ID:
                    com.salesforce.reactorgrpc.stub.ServerCalls.oneToOne((ir.velleto.jima.crud.api.grpc.commons.DtoMsg) request,
                            (StreamObserver<ir.velleto.jima.crud.api.grpc.commons.DtoMsg>) responseObserver, serviceImpl::updateById, serviceImpl::onErrorMap);
                    break;
                case METHODID_UPDATE:
                    com.salesforce.reactorgrpc.stub.ServerCalls.oneToOne((ir.velleto.jima.crud.api.grpc.commons.DtoMsg) request,
                            (StreamObserver<ir.velleto.jima.crud.api.grpc.commons.DtoMsg>) responseObserver, serviceImpl::update, serviceImpl::onErrorMap);
                    break;
                // Reached only by an id with no case. Only bindService creates handlers, and it
                // uses ids 0 to 16, each of which has a case above.
                default:
                    throw new AssertionError();
            }
        }

        /**
         * Stream-taking form required by the streaming interfaces. Every RPC here is unary and
         * registered with asyncUnaryCall, so no id has a case and any call ends in AssertionError.
         */
        @Override
        @SuppressWarnings("unchecked")
        public StreamObserver<Req> invoke(StreamObserver<Resp> responseObserver) {
            switch (methodId) {
                default:
                    throw new AssertionError();
            }
        }
    }

}
