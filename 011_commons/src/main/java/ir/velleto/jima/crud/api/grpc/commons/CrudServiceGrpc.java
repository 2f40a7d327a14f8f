/*
 * Client and server bindings for a gRPC service named CrudService with seventeen unary methods,
 * each exchanging one protobuf request for one protobuf response. Each rpc has one
 * MethodDescriptor, built lazily. The same descriptor is used by the three client stub kinds
 * (callback, blocking, ListenableFuture), which open calls on a caller-supplied Channel. On the
 * server side, bindService wraps an AsyncService implementation in MethodHandlers keyed by the
 * METHODID constants. getServiceDescriptor gathers all seventeen descriptors with a schema
 * supplier that looks the service up in the Crud file descriptor. Every lazy field is volatile and
 * filled under the CrudServiceGrpc class monitor, so the getters may be called from any thread in
 * any order.
 */
package ir.velleto.jima.crud.api.grpc.commons;

import static io.grpc.MethodDescriptor.generateFullMethodName;

/**
 * Only static members and nested types live here; the private constructor that follows keeps the
 * class from being instantiated, so callers reach everything through CrudServiceGrpc.
 */
@io.grpc.stub.annotations.GrpcGenerated
public final class CrudServiceGrpc {

  private CrudServiceGrpc() {}

  /**
   * Fully qualified service name shared by the client and server halves. generateFullMethodName
   * joins it to the rpc name with a slash, so save becomes
   * "ir.velleto.jima.crud.api.grpc.commons.CrudService/save". A gRPC server routes calls by that
   * exact string. If the service or package is renamed here but not on the peer, every call fails
   * with UNIMPLEMENTED.
   */
  public static final java.lang.String SERVICE_NAME = "ir.velleto.jima.crud.api.grpc.commons.CrudService";

  // Static method descriptors that strictly reflect the proto.
  private static volatile io.grpc.MethodDescriptor<com.google.protobuf.Empty,
      ir.velleto.jima.crud.api.grpc.commons.CountMsg> getCountAllMethod;

  /**
   * Returns the one descriptor for countAll. It is built lazily on first use, then cached. The
   * name "countAll" appears three times in this method (annotation, full method name, schema
   * supplier), and all three must match the rpc name in the proto. Example: the full name becomes
   * "ir.velleto.jima.crud.api.grpc.commons.CrudService/countAll".
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "countAll",
      requestType = com.google.protobuf.Empty.class,
      responseType = ir.velleto.jima.crud.api.grpc.commons.CountMsg.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<com.google.protobuf.Empty,
      ir.velleto.jima.crud.api.grpc.commons.CountMsg> getCountAllMethod() {
    io.grpc.MethodDescriptor<com.google.protobuf.Empty, ir.velleto.jima.crud.api.grpc.commons.CountMsg> getCountAllMethod;
    // Reads the volatile field once into a local. After the first build this is the only read, so
    // later calls return without taking the class lock.
    if ((getCountAllMethod = CrudServiceGrpc.getCountAllMethod) == null) {
      synchronized (CrudServiceGrpc.class) {
        // Re-checks under the lock because another thread may have finished the build between the
        // unlocked read and acquiring the monitor. Without this second test both threads would
        // build, and callers could end up holding two distinct descriptor objects for one rpc.
        if ((getCountAllMethod = CrudServiceGrpc.getCountAllMethod) == null) {
          // The chained assignment stores the finished descriptor in both the static field and the
          // local. build() runs before the write and the field is volatile, so a thread that sees
          // a non-null field also sees every setter applied to it. UNARY here has to agree with
          // the annotation and with the asyncUnaryCall, blockingUnaryCall and futureUnaryCall
          // wrappers used further down.
          CrudServiceGrpc.getCountAllMethod = getCountAllMethod =
              io.grpc.MethodDescriptor.<com.google.protobuf.Empty, ir.velleto.jima.crud.api.grpc.commons.CountMsg>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "countAll"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  com.google.protobuf.Empty.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  ir.velleto.jima.crud.api.grpc.commons.CountMsg.getDefaultInstance()))
              .setSchemaDescriptor(new CrudServiceMethodDescriptorSupplier("countAll"))
              .build();
        }
      }
    }
    // Returns the local rather than re-reading the field, so the fast path costs a single volatile
    // read.
    return getCountAllMethod;
  }

  /**
   * Cache for the count descriptor. It stays null until the first getCountMethod call and is
   * assigned only inside that getter, so one instance serves every stub and bindService for the
   * life of the class.
   */
  private static volatile io.grpc.MethodDescriptor<ir.velleto.jima.crud.api.grpc.commons.CriteriaMsg,
      ir.velleto.jima.crud.api.grpc.commons.CountMsg> getCountMethod;

  /**
   * Descriptor for count, which takes a CriteriaMsg and answers with the same CountMsg type that
   * countAll returns; only the request type differs. The request marshaller, built from
   * CriteriaMsg.getDefaultInstance(), is what the server uses to parse incoming bytes. The
   * CountMsg marshaller plays the same role on the client. Full name is
   * "ir.velleto.jima.crud.api.grpc.commons.CrudService/count", and bindService pairs it with
   * METHODID_COUNT, value 1.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "count",
      requestType = ir.velleto.jima.crud.api.grpc.commons.CriteriaMsg.class,
      responseType = ir.velleto.jima.crud.api.grpc.commons.CountMsg.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<ir.velleto.jima.crud.api.grpc.commons.CriteriaMsg,
      ir.velleto.jima.crud.api.grpc.commons.CountMsg> getCountMethod() {
    io.grpc.MethodDescriptor<ir.velleto.jima.crud.api.grpc.commons.CriteriaMsg, ir.velleto.jima.crud.api.grpc.commons.CountMsg> getCountMethod;
    if ((getCountMethod = CrudServiceGrpc.getCountMethod) == null) {
      synchronized (CrudServiceGrpc.class) {
        if ((getCountMethod = CrudServiceGrpc.getCountMethod) == null) {
          // The string handed to CrudServiceMethodDescriptorSupplier is later looked up with
          // findMethodByName in the CrudService schema. It therefore has to match the rpc name
          // given to setFullMethodName in this same builder.
          CrudServiceGrpc.getCountMethod = getCountMethod =
              io.grpc.MethodDescriptor.<ir.velleto.jima.crud.api.grpc.commons.CriteriaMsg, ir.velleto.jima.crud.api.grpc.commons.CountMsg>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "count"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  ir.velleto.jima.crud.api.grpc.commons.CriteriaMsg.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  ir.velleto.jima.crud.api.grpc.commons.CountMsg.getDefaultInstance()))
              .setSchemaDescriptor(new CrudServiceMethodDescriptorSupplier("count"))
              .build();
        }
      }
    }
    return getCountMethod;
  }

  /**
   * Cache for getMany, typed CriteriaMsg to DtosMsg. The plural DtosMsg response is what separates
   * it from getOne, which takes the same request type.
   */
  private static volatile io.grpc.MethodDescriptor<ir.velleto.jima.crud.api.grpc.commons.CriteriaMsg,
      ir.velleto.jima.crud.api.grpc.commons.DtosMsg> getGetManyMethod;

  /**
   * Descriptor for getMany. Like every descriptor in this class it is UNARY, so the whole DtosMsg
   * comes back as one response message rather than as a stream of items. Server dispatch reaches
   * it through METHODID_GET_MANY, value 2.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "getMany",
      requestType = ir.velleto.jima.crud.api.grpc.commons.CriteriaMsg.class,
      responseType = ir.velleto.jima.crud.api.grpc.commons.DtosMsg.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<ir.velleto.jima.crud.api.grpc.commons.CriteriaMsg,
      ir.velleto.jima.crud.api.grpc.commons.DtosMsg> getGetManyMethod() {
    io.grpc.MethodDescriptor<ir.velleto.jima.crud.api.grpc.commons.CriteriaMsg, ir.velleto.jima.crud.api.grpc.commons.DtosMsg> getGetManyMethod;
    if ((getGetManyMethod = CrudServiceGrpc.getGetManyMethod) == null) {
      synchronized (CrudServiceGrpc.class) {
        if ((getGetManyMethod = CrudServiceGrpc.getGetManyMethod) == null) {
          CrudServiceGrpc.getGetManyMethod = getGetManyMethod =
              io.grpc.MethodDescriptor.<ir.velleto.jima.crud.api.grpc.commons.CriteriaMsg, ir.velleto.jima.crud.api.grpc.commons.DtosMsg>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "getMany"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  ir.velleto.jima.crud.api.grpc.commons.CriteriaMsg.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  ir.velleto.jima.crud.api.grpc.commons.DtosMsg.getDefaultInstance()))
              .setSchemaDescriptor(new CrudServiceMethodDescriptorSupplier("getMany"))
              .build();
        }
      }
    }
    return getGetManyMethod;
  }

  private static volatile io.grpc.MethodDescriptor<ir.velleto.jima.crud.api.grpc.commons.CriteriaMsg,
      ir.velleto.jima.crud.api.grpc.commons.DtoMsg> getGetOneMethod;

  /**
   * Descriptor for getOne: the same CriteriaMsg request as getMany and count, but answered with a
   * single DtoMsg. Three descriptors share CriteriaMsg as their request type, so the server picks
   * the handler by method name, not by message type. MethodHandlers switches on METHODID_GET_ONE,
   * value 3, for this one.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "getOne",
      requestType = ir.velleto.jima.crud.api.grpc.commons.CriteriaMsg.class,
      responseType = ir.velleto.jima.crud.api.grpc.commons.DtoMsg.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<ir.velleto.jima.crud.api.grpc.commons.CriteriaMsg,
      ir.velleto.jima.crud.api.grpc.commons.DtoMsg> getGetOneMethod() {
    io.grpc.MethodDescriptor<ir.velleto.jima.crud.api.grpc.commons.CriteriaMsg, ir.velleto.jima.crud.api.grpc.commons.DtoMsg> getGetOneMethod;
    if ((getGetOneMethod = CrudServiceGrpc.getGetOneMethod) == null) {
      synchronized (CrudServiceGrpc.class) {
        if ((getGetOneMethod = CrudServiceGrpc.getGetOneMethod) == null) {
          CrudServiceGrpc.getGetOneMethod = getGetOneMethod =
              io.grpc.MethodDescriptor.<ir.velleto.jima.crud.api.grpc.commons.CriteriaMsg, ir.velleto.jima.crud.api.grpc.commons.DtoMsg>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "getOne"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  ir.velleto.jima.crud.api.grpc.commons.CriteriaMsg.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  ir.velleto.jima.crud.api.grpc.commons.DtoMsg.getDefaultInstance()))
              .setSchemaDescriptor(new CrudServiceMethodDescriptorSupplier("getOne"))
              .build();
        }
      }
    }
    return getGetOneMethod;
  }

  private static volatile io.grpc.MethodDescriptor<ir.velleto.jima.crud.api.grpc.commons.IdMsg,
      ir.velleto.jima.crud.api.grpc.commons.DtoMsg> getGetByIdMethod;

  /**
   * Descriptor for getById, taking an IdMsg and returning a DtoMsg. It shares that response type
   * with getOne, editById, edit, save, updateById and update. Its full name ends in "/getById",
   * and the server side maps it to METHODID_GET_BY_ID, value 4.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "getById",
      requestType = ir.velleto.jima.crud.api.grpc.commons.IdMsg.class,
      responseType = ir.velleto.jima.crud.api.grpc.commons.DtoMsg.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<ir.velleto.jima.crud.api.grpc.commons.IdMsg,
      ir.velleto.jima.crud.api.grpc.commons.DtoMsg> getGetByIdMethod() {
    io.grpc.MethodDescriptor<ir.velleto.jima.crud.api.grpc.commons.IdMsg, ir.velleto.jima.crud.api.grpc.commons.DtoMsg> getGetByIdMethod;
    if ((getGetByIdMethod = CrudServiceGrpc.getGetByIdMethod) == null) {
      synchronized (CrudServiceGrpc.class) {
        if ((getGetByIdMethod = CrudServiceGrpc.getGetByIdMethod) == null) {
          // build() yields an immutable MethodDescriptor, which is why a single instance can be
          // shared across threads, stubs and server handlers without copying.
          CrudServiceGrpc.getGetByIdMethod = getGetByIdMethod =
              io.grpc.MethodDescriptor.<ir.velleto.jima.crud.api.grpc.commons.IdMsg, ir.velleto.jima.crud.api.grpc.commons.DtoMsg>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "getById"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  ir.velleto.jima.crud.api.grpc.commons.IdMsg.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  ir.velleto.jima.crud.api.grpc.commons.DtoMsg.getDefaultInstance()))
              .setSchemaDescriptor(new CrudServiceMethodDescriptorSupplier("getById"))
              .build();
        }
      }
    }
    return getGetByIdMethod;
  }

  private static volatile io.grpc.MethodDescriptor<ir.velleto.jima.crud.api.grpc.commons.CriteriaPageableMsg,
      ir.velleto.jima.crud.api.grpc.commons.PageMsg> getGetPageMethod;

  /**
   * Descriptor for getPage, the only method whose request is a CriteriaPageableMsg and whose
   * response is a PageMsg. Changing either message type means changing several places together:
   * the generic parameters, the annotation's requestType and responseType, both marshallers, the
   * three stub signatures and the MethodHandlers cast. Dispatch id is METHODID_GET_PAGE, value 5.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "getPage",
      requestType = ir.velleto.jima.crud.api.grpc.commons.CriteriaPageableMsg.class,
      responseType = ir.velleto.jima.crud.api.grpc.commons.PageMsg.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<ir.velleto.jima.crud.api.grpc.commons.CriteriaPageableMsg,
      ir.velleto.jima.crud.api.grpc.commons.PageMsg> getGetPageMethod() {
    io.grpc.MethodDescriptor<ir.velleto.jima.crud.api.grpc.commons.CriteriaPageableMsg, ir.velleto.jima.crud.api.grpc.commons.PageMsg> getGetPageMethod;
    if ((getGetPageMethod = CrudServiceGrpc.getGetPageMethod) == null) {
      synchronized (CrudServiceGrpc.class) {
        if ((getGetPageMethod = CrudServiceGrpc.getGetPageMethod) == null) {
          // setSampledToLocalTracing(true), applied to each descriptor in this class, only makes
          // the method's calls eligible for gRPC's local trace sampling; it does not change what
          // goes over the wire.
          CrudServiceGrpc.getGetPageMethod = getGetPageMethod =
              io.grpc.MethodDescriptor.<ir.velleto.jima.crud.api.grpc.commons.CriteriaPageableMsg, ir.velleto.jima.crud.api.grpc.commons.PageMsg>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "getPage"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  ir.velleto.jima.crud.api.grpc.commons.CriteriaPageableMsg.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  ir.velleto.jima.crud.api.grpc.commons.PageMsg.getDefaultInstance()))
              .setSchemaDescriptor(new CrudServiceMethodDescriptorSupplier("getPage"))
              .build();
        }
      }
    }
    return getGetPageMethod;
  }

  /**
   * Cache for deleteMany, typed CriteriaMsg to IdsMsg; deleteMany is the only method that answers
   * with IdsMsg.
   */
  private static volatile io.grpc.MethodDescriptor<ir.velleto.jima.crud.api.grpc.commons.CriteriaMsg,
      ir.velleto.jima.crud.api.grpc.commons.IdsMsg> getDeleteManyMethod;

  /**
   * Descriptor for deleteMany. Its response marshaller is built from IdsMsg.getDefaultInstance(),
   * so a client decodes the reply as IdsMsg, while the sibling deleteById and delete reply with
   * the singular IdMsg. Server dispatch uses METHODID_DELETE_MANY, value 6.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "deleteMany",
      requestType = ir.velleto.jima.crud.api.grpc.commons.CriteriaMsg.class,
      responseType = ir.velleto.jima.crud.api.grpc.commons.IdsMsg.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<ir.velleto.jima.crud.api.grpc.commons.CriteriaMsg,
      ir.velleto.jima.crud.api.grpc.commons.IdsMsg> getDeleteManyMethod() {
    io.grpc.MethodDescriptor<ir.velleto.jima.crud.api.grpc.commons.CriteriaMsg, ir.velleto.jima.crud.api.grpc.commons.IdsMsg> getDeleteManyMethod;
    if ((getDeleteManyMethod = CrudServiceGrpc.getDeleteManyMethod) == null) {
      synchronized (CrudServiceGrpc.class) {
        if ((getDeleteManyMethod = CrudServiceGrpc.getDeleteManyMethod) == null) {
          // Nothing is stored before build() returns. If building threw, the field would stay null
          // and the next call would simply try again rather than see a half-made descriptor.
          CrudServiceGrpc.getDeleteManyMethod = getDeleteManyMethod =
              io.grpc.MethodDescriptor.<ir.velleto.jima.crud.api.grpc.commons.CriteriaMsg, ir.velleto.jima.crud.api.grpc.commons.IdsMsg>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "deleteMany"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  ir.velleto.jima.crud.api.grpc.commons.CriteriaMsg.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  ir.velleto.jima.crud.api.grpc.commons.IdsMsg.getDefaultInstance()))
              .setSchemaDescriptor(new CrudServiceMethodDescriptorSupplier("deleteMany"))
              .build();
        }
      }
    }
    return getDeleteManyMethod;
  }

  private static volatile io.grpc.MethodDescriptor<ir.velleto.jima.crud.api.grpc.commons.IdMsg,
      ir.velleto.jima.crud.api.grpc.commons.IdMsg> getDeleteByIdMethod;

  /**
   * Descriptor for deleteById, whose request and response are both IdMsg, so one default instance
   * serves as prototype for both marshallers. It maps to METHODID_DELETE_BY_ID, value 7. Example:
   * a server receiving "ir.velleto.jima.crud.api.grpc.commons.CrudService/deleteById" finds this
   * descriptor's handler, parses the bytes as IdMsg and calls AsyncService.deleteById.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "deleteById",
      requestType = ir.velleto.jima.crud.api.grpc.commons.IdMsg.class,
      responseType = ir.velleto.jima.crud.api.grpc.commons.IdMsg.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<ir.velleto.jima.crud.api.grpc.commons.IdMsg,
      ir.velleto.jima.crud.api.grpc.commons.IdMsg> getDeleteByIdMethod() {
    io.grpc.MethodDescriptor<ir.velleto.jima.crud.api.grpc.commons.IdMsg, ir.velleto.jima.crud.api.grpc.commons.IdMsg> getDeleteByIdMethod;
    if ((getDeleteByIdMethod = CrudServiceGrpc.getDeleteByIdMethod) == null) {
      synchronized (CrudServiceGrpc.class) {
        if ((getDeleteByIdMethod = CrudServiceGrpc.getDeleteByIdMethod) == null) {
          CrudServiceGrpc.getDeleteByIdMethod = getDeleteByIdMethod =
              io.grpc.MethodDescriptor.<ir.velleto.jima.crud.api.grpc.commons.IdMsg, ir.velleto.jima.crud.api.grpc.commons.IdMsg>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "deleteById"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  ir.velleto.jima.crud.api.grpc.commons.IdMsg.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  ir.velleto.jima.crud.api.grpc.commons.IdMsg.getDefaultInstance()))
              .setSchemaDescriptor(new CrudServiceMethodDescriptorSupplier("deleteById"))
              .build();
        }
      }
    }
    return getDeleteByIdMethod;
  }

  private static volatile io.grpc.MethodDescriptor<ir.velleto.jima.crud.api.grpc.commons.CriteriaMsg,
      ir.velleto.jima.crud.api.grpc.commons.IdMsg> getDeleteMethod;

  /**
   * Descriptor for delete: a CriteriaMsg in and a single IdMsg out. deleteMany shares the request
   * type but answers with IdsMsg. Full name ends in "/delete"; dispatch id is METHODID_DELETE,
   * value 8.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "delete",
      requestType = ir.velleto.jima.crud.api.grpc.commons.CriteriaMsg.class,
      responseType = ir.velleto.jima.crud.api.grpc.commons.IdMsg.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<ir.velleto.jima.crud.api.grpc.commons.CriteriaMsg,
      ir.velleto.jima.crud.api.grpc.commons.IdMsg> getDeleteMethod() {
    io.grpc.MethodDescriptor<ir.velleto.jima.crud.api.grpc.commons.CriteriaMsg, ir.velleto.jima.crud.api.grpc.commons.IdMsg> getDeleteMethod;
    if ((getDeleteMethod = CrudServiceGrpc.getDeleteMethod) == null) {
      synchronized (CrudServiceGrpc.class) {
        if ((getDeleteMethod = CrudServiceGrpc.getDeleteMethod) == null) {
          CrudServiceGrpc.getDeleteMethod = getDeleteMethod =
              io.grpc.MethodDescriptor.<ir.velleto.jima.crud.api.grpc.commons.CriteriaMsg, ir.velleto.jima.crud.api.grpc.commons.IdMsg>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "delete"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  ir.velleto.jima.crud.api.grpc.commons.CriteriaMsg.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  ir.velleto.jima.crud.api.grpc.commons.IdMsg.getDefaultInstance()))
              .setSchemaDescriptor(new CrudServiceMethodDescriptorSupplier("delete"))
              .build();
        }
      }
    }
    return getDeleteMethod;
  }

  private static volatile io.grpc.MethodDescriptor<ir.velleto.jima.crud.api.grpc.commons.CriteriaJsonPatchMsg,
      ir.velleto.jima.crud.api.grpc.commons.DtosMsg> getEditManyMethod;

  /**
   * Descriptor for editMany, carrying a CriteriaJsonPatchMsg and returning DtosMsg. edit takes the
   * same request type but returns a single DtoMsg, so the two differ only in name and response
   * marshaller. Using one getter where the other was meant would make the client try to decode a
   * DtosMsg reply as DtoMsg, or the reverse. Dispatch id is METHODID_EDIT_MANY, value 9.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "editMany",
      requestType = ir.velleto.jima.crud.api.grpc.commons.CriteriaJsonPatchMsg.class,
      responseType = ir.velleto.jima.crud.api.grpc.commons.DtosMsg.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<ir.velleto.jima.crud.api.grpc.commons.CriteriaJsonPatchMsg,
      ir.velleto.jima.crud.api.grpc.commons.DtosMsg> getEditManyMethod() {
    io.grpc.MethodDescriptor<ir.velleto.jima.crud.api.grpc.commons.CriteriaJsonPatchMsg, ir.velleto.jima.crud.api.grpc.commons.DtosMsg> getEditManyMethod;
    if ((getEditManyMethod = CrudServiceGrpc.getEditManyMethod) == null) {
      synchronized (CrudServiceGrpc.class) {
        if ((getEditManyMethod = CrudServiceGrpc.getEditManyMethod) == null) {
          CrudServiceGrpc.getEditManyMethod = getEditManyMethod =
              io.grpc.MethodDescriptor.<ir.velleto.jima.crud.api.grpc.commons.CriteriaJsonPatchMsg, ir.velleto.jima.crud.api.grpc.commons.DtosMsg>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "editMany"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  ir.velleto.jima.crud.api.grpc.commons.CriteriaJsonPatchMsg.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  ir.velleto.jima.crud.api.grpc.commons.DtosMsg.getDefaultInstance()))
              .setSchemaDescriptor(new CrudServiceMethodDescriptorSupplier("editMany"))
              .build();
        }
      }
    }
    return getEditManyMethod;
  }

  private static volatile io.grpc.MethodDescriptor<ir.velleto.jima.crud.api.grpc.commons.IdJsonPatchMsg,
      ir.velleto.jima.crud.api.grpc.commons.DtoMsg> getEditByIdMethod;

  /**
   * Descriptor for editById, the only method taking an IdJsonPatchMsg; it answers with DtoMsg.
   * Full name is "ir.velleto.jima.crud.api.grpc.commons.CrudService/editById", and its dispatch id
   * is METHODID_EDIT_BY_ID, value 10.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "editById",
      requestType = ir.velleto.jima.crud.api.grpc.commons.IdJsonPatchMsg.class,
      responseType = ir.velleto.jima.crud.api.grpc.commons.DtoMsg.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<ir.velleto.jima.crud.api.grpc.commons.IdJsonPatchMsg,
      ir.velleto.jima.crud.api.grpc.commons.DtoMsg> getEditByIdMethod() {
    io.grpc.MethodDescriptor<ir.velleto.jima.crud.api.grpc.commons.IdJsonPatchMsg, ir.velleto.jima.crud.api.grpc.commons.DtoMsg> getEditByIdMethod;
    if ((getEditByIdMethod = CrudServiceGrpc.getEditByIdMethod) == null) {
      synchronized (CrudServiceGrpc.class) {
        if ((getEditByIdMethod = CrudServiceGrpc.getEditByIdMethod) == null) {
          CrudServiceGrpc.getEditByIdMethod = getEditByIdMethod =
              io.grpc.MethodDescriptor.<ir.velleto.jima.crud.api.grpc.commons.IdJsonPatchMsg, ir.velleto.jima.crud.api.grpc.commons.DtoMsg>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "editById"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  ir.velleto.jima.crud.api.grpc.commons.IdJsonPatchMsg.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  ir.velleto.jima.crud.api.grpc.commons.DtoMsg.getDefaultInstance()))
              .setSchemaDescriptor(new CrudServiceMethodDescriptorSupplier("editById"))
              .build();
        }
      }
    }
    return getEditByIdMethod;
  }

  private static volatile io.grpc.MethodDescriptor<ir.velleto.jima.crud.api.grpc.commons.CriteriaJsonPatchMsg,
      ir.velleto.jima.crud.api.grpc.commons.DtoMsg> getEditMethod;

  /**
   * Descriptor for edit: CriteriaJsonPatchMsg in, DtoMsg out. Server dispatch uses METHODID_EDIT,
   * value 11.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "edit",
      requestType = ir.velleto.jima.crud.api.grpc.commons.CriteriaJsonPatchMsg.class,
      responseType = ir.velleto.jima.crud.api.grpc.commons.DtoMsg.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<ir.velleto.jima.crud.api.grpc.commons.CriteriaJsonPatchMsg,
      ir.velleto.jima.crud.api.grpc.commons.DtoMsg> getEditMethod() {
    io.grpc.MethodDescriptor<ir.velleto.jima.crud.api.grpc.commons.CriteriaJsonPatchMsg, ir.velleto.jima.crud.api.grpc.commons.DtoMsg> getEditMethod;
    if ((getEditMethod = CrudServiceGrpc.getEditMethod) == null) {
      synchronized (CrudServiceGrpc.class) {
        if ((getEditMethod = CrudServiceGrpc.getEditMethod) == null) {
          CrudServiceGrpc.getEditMethod = getEditMethod =
              io.grpc.MethodDescriptor.<ir.velleto.jima.crud.api.grpc.commons.CriteriaJsonPatchMsg, ir.velleto.jima.crud.api.grpc.commons.DtoMsg>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "edit"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  ir.velleto.jima.crud.api.grpc.commons.CriteriaJsonPatchMsg.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  ir.velleto.jima.crud.api.grpc.commons.DtoMsg.getDefaultInstance()))
              .setSchemaDescriptor(new CrudServiceMethodDescriptorSupplier("edit"))
              .build();
        }
      }
    }
    return getEditMethod;
  }

  /**
   * Cache for saveMany; its request and response are both DtosMsg, the same pair updateMany uses.
   */
  private static volatile io.grpc.MethodDescriptor<ir.velleto.jima.crud.api.grpc.commons.DtosMsg,
      ir.velleto.jima.crud.api.grpc.commons.DtosMsg> getSaveManyMethod;

  /**
   * Descriptor for saveMany. saveMany and updateMany have identical request and response types, so
   * the type system does not stop a caller from using one descriptor where the other was meant.
   * Only the full name, ending in "/saveMany" here, separates them on the wire. Dispatch id is
   * METHODID_SAVE_MANY, value 12.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "saveMany",
      requestType = ir.velleto.jima.crud.api.grpc.commons.DtosMsg.class,
      responseType = ir.velleto.jima.crud.api.grpc.commons.DtosMsg.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<ir.velleto.jima.crud.api.grpc.commons.DtosMsg,
      ir.velleto.jima.crud.api.grpc.commons.DtosMsg> getSaveManyMethod() {
    io.grpc.MethodDescriptor<ir.velleto.jima.crud.api.grpc.commons.DtosMsg, ir.velleto.jima.crud.api.grpc.commons.DtosMsg> getSaveManyMethod;
    if ((getSaveManyMethod = CrudServiceGrpc.getSaveManyMethod) == null) {
      synchronized (CrudServiceGrpc.class) {
        if ((getSaveManyMethod = CrudServiceGrpc.getSaveManyMethod) == null) {
          CrudServiceGrpc.getSaveManyMethod = getSaveManyMethod =
              io.grpc.MethodDescriptor.<ir.velleto.jima.crud.api.grpc.commons.DtosMsg, ir.velleto.jima.crud.api.grpc.commons.DtosMsg>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "saveMany"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  ir.velleto.jima.crud.api.grpc.commons.DtosMsg.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  ir.velleto.jima.crud.api.grpc.commons.DtosMsg.getDefaultInstance()))
              .setSchemaDescriptor(new CrudServiceMethodDescriptorSupplier("saveMany"))
              .build();
        }
      }
    }
    return getSaveManyMethod;
  }

  private static volatile io.grpc.MethodDescriptor<ir.velleto.jima.crud.api.grpc.commons.DtoMsg,
      ir.velleto.jima.crud.api.grpc.commons.DtoMsg> getSaveMethod;

  /**
   * Descriptor for save, with DtoMsg as both request and response, the same pair as updateById and
   * update. Those three descriptors share one Java type, MethodDescriptor<DtoMsg, DtoMsg>, and
   * differ only by name. save maps to METHODID_SAVE, value 13.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "save",
      requestType = ir.velleto.jima.crud.api.grpc.commons.DtoMsg.class,
      responseType = ir.velleto.jima.crud.api.grpc.commons.DtoMsg.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<ir.velleto.jima.crud.api.grpc.commons.DtoMsg,
      ir.velleto.jima.crud.api.grpc.commons.DtoMsg> getSaveMethod() {
    io.grpc.MethodDescriptor<ir.velleto.jima.crud.api.grpc.commons.DtoMsg, ir.velleto.jima.crud.api.grpc.commons.DtoMsg> getSaveMethod;
    if ((getSaveMethod = CrudServiceGrpc.getSaveMethod) == null) {
      synchronized (CrudServiceGrpc.class) {
        if ((getSaveMethod = CrudServiceGrpc.getSaveMethod) == null) {
          CrudServiceGrpc.getSaveMethod = getSaveMethod =
              io.grpc.MethodDescriptor.<ir.velleto.jima.crud.api.grpc.commons.DtoMsg, ir.velleto.jima.crud.api.grpc.commons.DtoMsg>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "save"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  ir.velleto.jima.crud.api.grpc.commons.DtoMsg.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  ir.velleto.jima.crud.api.grpc.commons.DtoMsg.getDefaultInstance()))
              .setSchemaDescriptor(new CrudServiceMethodDescriptorSupplier("save"))
              .build();
        }
      }
    }
    return getSaveMethod;
  }

  private static volatile io.grpc.MethodDescriptor<ir.velleto.jima.crud.api.grpc.commons.DtosMsg,
      ir.velleto.jima.crud.api.grpc.commons.DtosMsg> getUpdateManyMethod;

  /**
   * Descriptor for updateMany, DtosMsg in and out; dispatch id is METHODID_UPDATE_MANY, value 14.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "updateMany",
      requestType = ir.velleto.jima.crud.api.grpc.commons.DtosMsg.class,
      responseType = ir.velleto.jima.crud.api.grpc.commons.DtosMsg.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<ir.velleto.jima.crud.api.grpc.commons.DtosMsg,
      ir.velleto.jima.crud.api.grpc.commons.DtosMsg> getUpdateManyMethod() {
    io.grpc.MethodDescriptor<ir.velleto.jima.crud.api.grpc.commons.DtosMsg, ir.velleto.jima.crud.api.grpc.commons.DtosMsg> getUpdateManyMethod;
    if ((getUpdateManyMethod = CrudServiceGrpc.getUpdateManyMethod) == null) {
      synchronized (CrudServiceGrpc.class) {
        if ((getUpdateManyMethod = CrudServiceGrpc.getUpdateManyMethod) == null) {
          CrudServiceGrpc.getUpdateManyMethod = getUpdateManyMethod =
              io.grpc.MethodDescriptor.<ir.velleto.jima.crud.api.grpc.commons.DtosMsg, ir.velleto.jima.crud.api.grpc.commons.DtosMsg>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "updateMany"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  ir.velleto.jima.crud.api.grpc.commons.DtosMsg.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  ir.velleto.jima.crud.api.grpc.commons.DtosMsg.getDefaultInstance()))
              .setSchemaDescriptor(new CrudServiceMethodDescriptorSupplier("updateMany"))
              .build();
        }
      }
    }
    return getUpdateManyMethod;
  }

  private static volatile io.grpc.MethodDescriptor<ir.velleto.jima.crud.api.grpc.commons.DtoMsg,
      ir.velleto.jima.crud.api.grpc.commons.DtoMsg> getUpdateByIdMethod;

  /**
   * Descriptor for updateById. Unlike getById and deleteById, it takes a DtoMsg rather than an
   * IdMsg as request. Dispatch id is METHODID_UPDATE_BY_ID, value 15.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "updateById",
      requestType = ir.velleto.jima.crud.api.grpc.commons.DtoMsg.class,
      responseType = ir.velleto.jima.crud.api.grpc.commons.DtoMsg.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<ir.velleto.jima.crud.api.grpc.commons.DtoMsg,
      ir.velleto.jima.crud.api.grpc.commons.DtoMsg> getUpdateByIdMethod() {
    io.grpc.MethodDescriptor<ir.velleto.jima.crud.api.grpc.commons.DtoMsg, ir.velleto.jima.crud.api.grpc.commons.DtoMsg> getUpdateByIdMethod;
    if ((getUpdateByIdMethod = CrudServiceGrpc.getUpdateByIdMethod) == null) {
      synchronized (CrudServiceGrpc.class) {
        if ((getUpdateByIdMethod = CrudServiceGrpc.getUpdateByIdMethod) == null) {
          CrudServiceGrpc.getUpdateByIdMethod = getUpdateByIdMethod =
              io.grpc.MethodDescriptor.<ir.velleto.jima.crud.api.grpc.commons.DtoMsg, ir.velleto.jima.crud.api.grpc.commons.DtoMsg>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "updateById"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  ir.velleto.jima.crud.api.grpc.commons.DtoMsg.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  ir.velleto.jima.crud.api.grpc.commons.DtoMsg.getDefaultInstance()))
              .setSchemaDescriptor(new CrudServiceMethodDescriptorSupplier("updateById"))
              .build();
        }
      }
    }
    return getUpdateByIdMethod;
  }

  private static volatile io.grpc.MethodDescriptor<ir.velleto.jima.crud.api.grpc.commons.DtoMsg,
      ir.velleto.jima.crud.api.grpc.commons.DtoMsg> getUpdateMethod;

  /**
   * Descriptor for update, DtoMsg to DtoMsg, the last of the seventeen. Its id METHODID_UPDATE has
   * the highest value, 16, and it is the last entry added in both bindService and
   * getServiceDescriptor.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "update",
      requestType = ir.velleto.jima.crud.api.grpc.commons.DtoMsg.class,
      responseType = ir.velleto.jima.crud.api.grpc.commons.DtoMsg.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<ir.velleto.jima.crud.api.grpc.commons.DtoMsg,
      ir.velleto.jima.crud.api.grpc.commons.DtoMsg> getUpdateMethod() {
    io.grpc.MethodDescriptor<ir.velleto.jima.crud.api.grpc.commons.DtoMsg, ir.velleto.jima.crud.api.grpc.commons.DtoMsg> getUpdateMethod;
    if ((getUpdateMethod = CrudServiceGrpc.getUpdateMethod) == null) {
      synchronized (CrudServiceGrpc.class) {
        if ((getUpdateMethod = CrudServiceGrpc.getUpdateMethod) == null) {
          CrudServiceGrpc.getUpdateMethod = getUpdateMethod =
              io.grpc.MethodDescriptor.<ir.velleto.jima.crud.api.grpc.commons.DtoMsg, ir.velleto.jima.crud.api.grpc.commons.DtoMsg>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "update"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  ir.velleto.jima.crud.api.grpc.commons.DtoMsg.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  ir.velleto.jima.crud.api.grpc.commons.DtoMsg.getDefaultInstance()))
              .setSchemaDescriptor(new CrudServiceMethodDescriptorSupplier("update"))
              .build();
        }
      }
    }
    return getUpdateMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static CrudServiceStub newStub(io.grpc.Channel channel) {
    // Wraps the private CrudServiceStub constructor in a StubFactory, so AbstractStub.newStub can
    // create the first instance with default CallOptions. The stub does not own the channel:
    // shutting it down stays the caller's job, and one channel can back many stubs of any kind.
    io.grpc.stub.AbstractStub.StubFactory<CrudServiceStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<CrudServiceStub>() {
        // This override is what AbstractStub.newStub invokes; it also fixes the concrete stub
        // class, so the returned stub exposes the callback-style methods below.
        @java.lang.Override
        public CrudServiceStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new CrudServiceStub(channel, callOptions);
        }
      };
    return CrudServiceStub.newStub(factory, channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static CrudServiceBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    // Same factory pattern for the blocking stub. Each call on the returned stub holds the calling
    // thread until the server answers or the call fails.
    io.grpc.stub.AbstractStub.StubFactory<CrudServiceBlockingStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<CrudServiceBlockingStub>() {
        @java.lang.Override
        public CrudServiceBlockingStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new CrudServiceBlockingStub(channel, callOptions);
        }
      };
    return CrudServiceBlockingStub.newStub(factory, channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static CrudServiceFutureStub newFutureStub(
      io.grpc.Channel channel) {
    // Same factory pattern for the ListenableFuture stub. Its calls return at once with a future
    // that completes when the single response or an error arrives.
    io.grpc.stub.AbstractStub.StubFactory<CrudServiceFutureStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<CrudServiceFutureStub>() {
        @java.lang.Override
        public CrudServiceFutureStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new CrudServiceFutureStub(channel, callOptions);
        }
      };
    return CrudServiceFutureStub.newStub(factory, channel);
  }

  /**
   * Server-side contract with one default method per rpc, all seventeen unary. Each default
   * replies with an UNIMPLEMENTED status through ServerCalls.asyncUnimplementedUnaryCall, so an
   * implementation may override only the methods it supports and the rest still answer promptly.
   * An override must end every call with onNext then onCompleted, or with onError, on
   * responseObserver. Returning without doing so leaves the client waiting until its deadline, if
   * it set one.
   */
  public interface AsyncService {

    default void countAll(com.google.protobuf.Empty request,
        io.grpc.stub.StreamObserver<ir.velleto.jima.crud.api.grpc.commons.CountMsg> responseObserver) {
      // Passes the descriptor so the UNIMPLEMENTED status can name the full method, for example
      // ".../CrudService/countAll". The request argument is not read.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getCountAllMethod(), responseObserver);
    }

    default void count(ir.velleto.jima.crud.api.grpc.commons.CriteriaMsg request,
        io.grpc.stub.StreamObserver<ir.velleto.jima.crud.api.grpc.commons.CountMsg> responseObserver) {
      // The descriptor getter here may be the first to run for count, in which case calling the
      // default also builds and caches that descriptor.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getCountMethod(), responseObserver);
    }

    default void getMany(ir.velleto.jima.crud.api.grpc.commons.CriteriaMsg request,
        io.grpc.stub.StreamObserver<ir.velleto.jima.crud.api.grpc.commons.DtosMsg> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetManyMethod(), responseObserver);
    }

    default void getOne(ir.velleto.jima.crud.api.grpc.commons.CriteriaMsg request,
        io.grpc.stub.StreamObserver<ir.velleto.jima.crud.api.grpc.commons.DtoMsg> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetOneMethod(), responseObserver);
    }

    default void getById(ir.velleto.jima.crud.api.grpc.commons.IdMsg request,
        io.grpc.stub.StreamObserver<ir.velleto.jima.crud.api.grpc.commons.DtoMsg> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetByIdMethod(), responseObserver);
    }

    default void getPage(ir.velleto.jima.crud.api.grpc.commons.CriteriaPageableMsg request,
        io.grpc.stub.StreamObserver<ir.velleto.jima.crud.api.grpc.commons.PageMsg> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetPageMethod(), responseObserver);
    }

    /**
     * While this default is in place, a server built on this interface answers deleteMany calls
     * with UNIMPLEMENTED, not with an empty IdsMsg.
     */
    default void deleteMany(ir.velleto.jima.crud.api.grpc.commons.CriteriaMsg request,
        io.grpc.stub.StreamObserver<ir.velleto.jima.crud.api.grpc.commons.IdsMsg> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getDeleteManyMethod(), responseObserver);
    }

    default void deleteById(ir.velleto.jima.crud.api.grpc.commons.IdMsg request,
        io.grpc.stub.StreamObserver<ir.velleto.jima.crud.api.grpc.commons.IdMsg> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getDeleteByIdMethod(), responseObserver);
    }

    default void delete(ir.velleto.jima.crud.api.grpc.commons.CriteriaMsg request,
        io.grpc.stub.StreamObserver<ir.velleto.jima.crud.api.grpc.commons.IdMsg> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getDeleteMethod(), responseObserver);
    }

    default void editMany(ir.velleto.jima.crud.api.grpc.commons.CriteriaJsonPatchMsg request,
        io.grpc.stub.StreamObserver<ir.velleto.jima.crud.api.grpc.commons.DtosMsg> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getEditManyMethod(), responseObserver);
    }

    default void editById(ir.velleto.jima.crud.api.grpc.commons.IdJsonPatchMsg request,
        io.grpc.stub.StreamObserver<ir.velleto.jima.crud.api.grpc.commons.DtoMsg> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getEditByIdMethod(), responseObserver);
    }

    default void edit(ir.velleto.jima.crud.api.grpc.commons.CriteriaJsonPatchMsg request,
        io.grpc.stub.StreamObserver<ir.velleto.jima.crud.api.grpc.commons.DtoMsg> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getEditMethod(), responseObserver);
    }

    default void saveMany(ir.velleto.jima.crud.api.grpc.commons.DtosMsg request,
        io.grpc.stub.StreamObserver<ir.velleto.jima.crud.api.grpc.commons.DtosMsg> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getSaveManyMethod(), responseObserver);
    }

    default void save(ir.velleto.jima.crud.api.grpc.commons.DtoMsg request,
        io.grpc.stub.StreamObserver<ir.velleto.jima.crud.api.grpc.commons.DtoMsg> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getSaveMethod(), responseObserver);
    }

    default void updateMany(ir.velleto.jima.crud.api.grpc.commons.DtosMsg request,
        io.grpc.stub.StreamObserver<ir.velleto.jima.crud.api.grpc.commons.DtosMsg> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getUpdateManyMethod(), responseObserver);
    }

    default void updateById(ir.velleto.jima.crud.api.grpc.commons.DtoMsg request,
        io.grpc.stub.StreamObserver<ir.velleto.jima.crud.api.grpc.commons.DtoMsg> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getUpdateByIdMethod(), responseObserver);
    }

    default void update(ir.velleto.jima.crud.api.grpc.commons.DtoMsg request,
        io.grpc.stub.StreamObserver<ir.velleto.jima.crud.api.grpc.commons.DtoMsg> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getUpdateMethod(), responseObserver);
    }
  }

  /**
   * Base class for the server implementation of the service CrudService.
   */
  public static abstract class CrudServiceImplBase
      implements io.grpc.BindableService, AsyncService {

    /**
     * Final, so a subclass cannot change how its methods are registered. It hands itself to the
     * static bindService, which builds one handler per rpc around this instance. Passing a
     * subclass to a gRPC ServerBuilder's addService ends up calling this method.
     */
    @java.lang.Override public final io.grpc.ServerServiceDefinition bindService() {
      return CrudServiceGrpc.bindService(this);
    }
  }

  /**
   * A stub to allow clients to do asynchronous rpc calls to service CrudService.
   */
  public static final class CrudServiceStub
      extends io.grpc.stub.AbstractAsyncStub<CrudServiceStub> {
    /**
     * Private: instances come only from newStub's factory or from build, so every stub is tied to
     * a channel and CallOptions chosen through those paths.
     */
    private CrudServiceStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Called by the stub library whenever a with... method such as withDeadlineAfter derives a new
     * stub. It returns a fresh stub over the same channel with the changed options, leaving the
     * original stub as it was.
     */
    @java.lang.Override
    protected CrudServiceStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new CrudServiceStub(channel, callOptions);
    }

    /**
     * Starts the call and returns at once. asyncUnaryCall sends the single request and
     * half-closes. The observer later gets onNext with the CountMsg and then onCompleted, or
     * onError with the failure status. Each invocation opens its own ClientCall from the stub's
     * current CallOptions, so one stub can run many calls at the same time.
     */
    public void countAll(com.google.protobuf.Empty request,
        io.grpc.stub.StreamObserver<ir.velleto.jima.crud.api.grpc.commons.CountMsg> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getCountAllMethod(), getCallOptions()), request, responseObserver);
    }

    public void count(ir.velleto.jima.crud.api.grpc.commons.CriteriaMsg request,
        io.grpc.stub.StreamObserver<ir.velleto.jima.crud.api.grpc.commons.CountMsg> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getCountMethod(), getCallOptions()), request, responseObserver);
    }

    public void getMany(ir.velleto.jima.crud.api.grpc.commons.CriteriaMsg request,
        io.grpc.stub.StreamObserver<ir.velleto.jima.crud.api.grpc.commons.DtosMsg> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetManyMethod(), getCallOptions()), request, responseObserver);
    }

    public void getOne(ir.velleto.jima.crud.api.grpc.commons.CriteriaMsg request,
        io.grpc.stub.StreamObserver<ir.velleto.jima.crud.api.grpc.commons.DtoMsg> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetOneMethod(), getCallOptions()), request, responseObserver);
    }

    public void getById(ir.velleto.jima.crud.api.grpc.commons.IdMsg request,
        io.grpc.stub.StreamObserver<ir.velleto.jima.crud.api.grpc.commons.DtoMsg> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetByIdMethod(), getCallOptions()), request, responseObserver);
    }

    public void getPage(ir.velleto.jima.crud.api.grpc.commons.CriteriaPageableMsg request,
        io.grpc.stub.StreamObserver<ir.velleto.jima.crud.api.grpc.commons.PageMsg> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetPageMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Same pattern for deleteMany; the observer's onNext receives the IdsMsg reply, not an IdMsg.
     */
    public void deleteMany(ir.velleto.jima.crud.api.grpc.commons.CriteriaMsg request,
        io.grpc.stub.StreamObserver<ir.velleto.jima.crud.api.grpc.commons.IdsMsg> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getDeleteManyMethod(), getCallOptions()), request, responseObserver);
    }

    public void deleteById(ir.velleto.jima.crud.api.grpc.commons.IdMsg request,
        io.grpc.stub.StreamObserver<ir.velleto.jima.crud.api.grpc.commons.IdMsg> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getDeleteByIdMethod(), getCallOptions()), request, responseObserver);
    }

    public void delete(ir.velleto.jima.crud.api.grpc.commons.CriteriaMsg request,
        io.grpc.stub.StreamObserver<ir.velleto.jima.crud.api.grpc.commons.IdMsg> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getDeleteMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * editMany and edit send the same CriteriaJsonPatchMsg, but this observer expects DtosMsg; the
     * descriptor passed to newCall decides which decoder runs.
     */
    public void editMany(ir.velleto.jima.crud.api.grpc.commons.CriteriaJsonPatchMsg request,
        io.grpc.stub.StreamObserver<ir.velleto.jima.crud.api.grpc.commons.DtosMsg> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getEditManyMethod(), getCallOptions()), request, responseObserver);
    }

    public void editById(ir.velleto.jima.crud.api.grpc.commons.IdJsonPatchMsg request,
        io.grpc.stub.StreamObserver<ir.velleto.jima.crud.api.grpc.commons.DtoMsg> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getEditByIdMethod(), getCallOptions()), request, responseObserver);
    }

    public void edit(ir.velleto.jima.crud.api.grpc.commons.CriteriaJsonPatchMsg request,
        io.grpc.stub.StreamObserver<ir.velleto.jima.crud.api.grpc.commons.DtoMsg> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getEditMethod(), getCallOptions()), request, responseObserver);
    }

    public void saveMany(ir.velleto.jima.crud.api.grpc.commons.DtosMsg request,
        io.grpc.stub.StreamObserver<ir.velleto.jima.crud.api.grpc.commons.DtosMsg> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getSaveManyMethod(), getCallOptions()), request, responseObserver);
    }

    public void save(ir.velleto.jima.crud.api.grpc.commons.DtoMsg request,
        io.grpc.stub.StreamObserver<ir.velleto.jima.crud.api.grpc.commons.DtoMsg> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getSaveMethod(), getCallOptions()), request, responseObserver);
    }

    public void updateMany(ir.velleto.jima.crud.api.grpc.commons.DtosMsg request,
        io.grpc.stub.StreamObserver<ir.velleto.jima.crud.api.grpc.commons.DtosMsg> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getUpdateManyMethod(), getCallOptions()), request, responseObserver);
    }

    public void updateById(ir.velleto.jima.crud.api.grpc.commons.DtoMsg request,
        io.grpc.stub.StreamObserver<ir.velleto.jima.crud.api.grpc.commons.DtoMsg> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getUpdateByIdMethod(), getCallOptions()), request, responseObserver);
    }

    public void update(ir.velleto.jima.crud.api.grpc.commons.DtoMsg request,
        io.grpc.stub.StreamObserver<ir.velleto.jima.crud.api.grpc.commons.DtoMsg> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getUpdateMethod(), getCallOptions()), request, responseObserver);
    }
  }

  /**
   * A stub to allow clients to do synchronous rpc calls to service CrudService.
   */
  public static final class CrudServiceBlockingStub
      extends io.grpc.stub.AbstractBlockingStub<CrudServiceBlockingStub> {
    private CrudServiceBlockingStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Same role as the async stub's build: withDeadlineAfter and similar return a new blocking
     * stub carrying the changed options.
     */
    @java.lang.Override
    protected CrudServiceBlockingStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new CrudServiceBlockingStub(channel, callOptions);
    }

    /**
     * Blocks until the server replies and returns the CountMsg directly. A non-OK status is thrown
     * as a StatusRuntimeException rather than returned, so callers that must tell one status code
     * from another have to catch it and read its status.
     */
    public ir.velleto.jima.crud.api.grpc.commons.CountMsg countAll(com.google.protobuf.Empty request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getCountAllMethod(), getCallOptions(), request);
    }

    public ir.velleto.jima.crud.api.grpc.commons.CountMsg count(ir.velleto.jima.crud.api.grpc.commons.CriteriaMsg request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getCountMethod(), getCallOptions(), request);
    }

    public ir.velleto.jima.crud.api.grpc.commons.DtosMsg getMany(ir.velleto.jima.crud.api.grpc.commons.CriteriaMsg request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetManyMethod(), getCallOptions(), request);
    }

    public ir.velleto.jima.crud.api.grpc.commons.DtoMsg getOne(ir.velleto.jima.crud.api.grpc.commons.CriteriaMsg request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetOneMethod(), getCallOptions(), request);
    }

    public ir.velleto.jima.crud.api.grpc.commons.DtoMsg getById(ir.velleto.jima.crud.api.grpc.commons.IdMsg request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetByIdMethod(), getCallOptions(), request);
    }

    /**
     * Unlike the async form, this passes the channel itself rather than a ClientCall.
     * blockingUnaryCall opens the call internally and runs the call's callbacks on the waiting
     * thread until the PageMsg or an error arrives.
     */
    public ir.velleto.jima.crud.api.grpc.commons.PageMsg getPage(ir.velleto.jima.crud.api.grpc.commons.CriteriaPageableMsg request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetPageMethod(), getCallOptions(), request);
    }

    public ir.velleto.jima.crud.api.grpc.commons.IdsMsg deleteMany(ir.velleto.jima.crud.api.grpc.commons.CriteriaMsg request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getDeleteManyMethod(), getCallOptions(), request);
    }

    public ir.velleto.jima.crud.api.grpc.commons.IdMsg deleteById(ir.velleto.jima.crud.api.grpc.commons.IdMsg request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getDeleteByIdMethod(), getCallOptions(), request);
    }

    public ir.velleto.jima.crud.api.grpc.commons.IdMsg delete(ir.velleto.jima.crud.api.grpc.commons.CriteriaMsg request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getDeleteMethod(), getCallOptions(), request);
    }

    /**
     * Returns the whole DtosMsg only after the server has finished; nothing is visible to the
     * caller before that.
     */
    public ir.velleto.jima.crud.api.grpc.commons.DtosMsg editMany(ir.velleto.jima.crud.api.grpc.commons.CriteriaJsonPatchMsg request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getEditManyMethod(), getCallOptions(), request);
    }

    public ir.velleto.jima.crud.api.grpc.commons.DtoMsg editById(ir.velleto.jima.crud.api.grpc.commons.IdJsonPatchMsg request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getEditByIdMethod(), getCallOptions(), request);
    }

    public ir.velleto.jima.crud.api.grpc.commons.DtoMsg edit(ir.velleto.jima.crud.api.grpc.commons.CriteriaJsonPatchMsg request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getEditMethod(), getCallOptions(), request);
    }

    public ir.velleto.jima.crud.api.grpc.commons.DtosMsg saveMany(ir.velleto.jima.crud.api.grpc.commons.DtosMsg request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getSaveManyMethod(), getCallOptions(), request);
    }

    public ir.velleto.jima.crud.api.grpc.commons.DtoMsg save(ir.velleto.jima.crud.api.grpc.commons.DtoMsg request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getSaveMethod(), getCallOptions(), request);
    }

    public ir.velleto.jima.crud.api.grpc.commons.DtosMsg updateMany(ir.velleto.jima.crud.api.grpc.commons.DtosMsg request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getUpdateManyMethod(), getCallOptions(), request);
    }

    public ir.velleto.jima.crud.api.grpc.commons.DtoMsg updateById(ir.velleto.jima.crud.api.grpc.commons.DtoMsg request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getUpdateByIdMethod(), getCallOptions(), request);
    }

    public ir.velleto.jima.crud.api.grpc.commons.DtoMsg update(ir.velleto.jima.crud.api.grpc.commons.DtoMsg request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getUpdateMethod(), getCallOptions(), request);
    }
  }

  /**
   * A stub to allow clients to do ListenableFuture-style rpc calls to service CrudService.
   */
  public static final class CrudServiceFutureStub
      extends io.grpc.stub.AbstractFutureStub<CrudServiceFutureStub> {
    private CrudServiceFutureStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Same role as the other stubs' build, producing a future stub with the derived CallOptions.
     */
    @java.lang.Override
    protected CrudServiceFutureStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new CrudServiceFutureStub(channel, callOptions);
    }

    /**
     * Returns a ListenableFuture at once. It completes with the CountMsg, or fails with a
     * StatusRuntimeException, which get() wraps in an ExecutionException. Cancelling the future
     * cancels the underlying call.
     */
    public com.google.common.util.concurrent.ListenableFuture<ir.velleto.jima.crud.api.grpc.commons.CountMsg> countAll(
        com.google.protobuf.Empty request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getCountAllMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<ir.velleto.jima.crud.api.grpc.commons.CountMsg> count(
        ir.velleto.jima.crud.api.grpc.commons.CriteriaMsg request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getCountMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<ir.velleto.jima.crud.api.grpc.commons.DtosMsg> getMany(
        ir.velleto.jima.crud.api.grpc.commons.CriteriaMsg request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetManyMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<ir.velleto.jima.crud.api.grpc.commons.DtoMsg> getOne(
        ir.velleto.jima.crud.api.grpc.commons.CriteriaMsg request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetOneMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<ir.velleto.jima.crud.api.grpc.commons.DtoMsg> getById(
        ir.velleto.jima.crud.api.grpc.commons.IdMsg request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetByIdMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<ir.velleto.jima.crud.api.grpc.commons.PageMsg> getPage(
        ir.velleto.jima.crud.api.grpc.commons.CriteriaPageableMsg request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetPageMethod(), getCallOptions()), request);
    }

    /**
     * The future carries an IdsMsg for deleteMany, unlike deleteById and delete, whose futures
     * carry IdMsg.
     */
    public com.google.common.util.concurrent.ListenableFuture<ir.velleto.jima.crud.api.grpc.commons.IdsMsg> deleteMany(
        ir.velleto.jima.crud.api.grpc.commons.CriteriaMsg request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getDeleteManyMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<ir.velleto.jima.crud.api.grpc.commons.IdMsg> deleteById(
        ir.velleto.jima.crud.api.grpc.commons.IdMsg request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getDeleteByIdMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<ir.velleto.jima.crud.api.grpc.commons.IdMsg> delete(
        ir.velleto.jima.crud.api.grpc.commons.CriteriaMsg request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getDeleteMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<ir.velleto.jima.crud.api.grpc.commons.DtosMsg> editMany(
        ir.velleto.jima.crud.api.grpc.commons.CriteriaJsonPatchMsg request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getEditManyMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<ir.velleto.jima.crud.api.grpc.commons.DtoMsg> editById(
        ir.velleto.jima.crud.api.grpc.commons.IdJsonPatchMsg request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getEditByIdMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<ir.velleto.jima.crud.api.grpc.commons.DtoMsg> edit(
        ir.velleto.jima.crud.api.grpc.commons.CriteriaJsonPatchMsg request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getEditMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<ir.velleto.jima.crud.api.grpc.commons.DtosMsg> saveMany(
        ir.velleto.jima.crud.api.grpc.commons.DtosMsg request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getSaveManyMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<ir.velleto.jima.crud.api.grpc.commons.DtoMsg> save(
        ir.velleto.jima.crud.api.grpc.commons.DtoMsg request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getSaveMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<ir.velleto.jima.crud.api.grpc.commons.DtosMsg> updateMany(
        ir.velleto.jima.crud.api.grpc.commons.DtosMsg request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getUpdateManyMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<ir.velleto.jima.crud.api.grpc.commons.DtoMsg> updateById(
        ir.velleto.jima.crud.api.grpc.commons.DtoMsg request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getUpdateByIdMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<ir.velleto.jima.crud.api.grpc.commons.DtoMsg> update(
        ir.velleto.jima.crud.api.grpc.commons.DtoMsg request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getUpdateMethod(), getCallOptions()), request);
    }
  }

  /**
   * Dense ids 0 to 16, one per rpc in the order the descriptors are declared. They are used only
   * inside this class: bindService hands one to each MethodHandlers instance, and invoke switches
   * on it. Each value has to stay unique and match the handler's generic types; otherwise a
   * request would be cast to the wrong message class at run time.
   */
  private static final int METHODID_COUNT_ALL = 0;
  private static final int METHODID_COUNT = 1;
  private static final int METHODID_GET_MANY = 2;
  private static final int METHODID_GET_ONE = 3;
  private static final int METHODID_GET_BY_ID = 4;
  private static final int METHODID_GET_PAGE = 5;
  private static final int METHODID_DELETE_MANY = 6;
  private static final int METHODID_DELETE_BY_ID = 7;
  private static final int METHODID_DELETE = 8;
  private static final int METHODID_EDIT_MANY = 9;
  private static final int METHODID_EDIT_BY_ID = 10;
  private static final int METHODID_EDIT = 11;
  private static final int METHODID_SAVE_MANY = 12;
  private static final int METHODID_SAVE = 13;
  private static final int METHODID_UPDATE_MANY = 14;
  private static final int METHODID_UPDATE_BY_ID = 15;
  private static final int METHODID_UPDATE = 16;

  /**
   * Adapter the gRPC server calls into: one instance per rpc, holding the implementation and the
   * id that picks which AsyncService method to run. It implements the unary interface and the
   * three streaming handler interfaces. bindService wraps it only with asyncUnaryCall, though, so
   * only the unary invoke is reached.
   */
  private static final class MethodHandlers<Req, Resp> implements
      io.grpc.stub.ServerCalls.UnaryMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ServerStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ClientStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.BidiStreamingMethod<Req, Resp> {
    /**
     * One implementation is shared by all seventeen handlers built in a single bindService call,
     * so it may receive concurrent calls from the server's threads.
     */
    private final AsyncService serviceImpl;
    /**
     * One of the METHODID_ constants, fixed at construction.
     */
    private final int methodId;

    MethodHandlers(AsyncService serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // Routes by id and casts the erased request and observer back to the concrete message types.
      // Example: a deleteById call arrives with methodId 7 and takes the METHODID_DELETE_BY_ID
      // branch. The IdMsg request and an observer for IdMsg replies then go to
      // serviceImpl.deleteById. The casts hold only because bindService built this handler next to
      // the descriptor with the matching generic types.
      switch (methodId) {
        case METHODID_COUNT_ALL:
          serviceImpl.countAll((com.google.protobuf.Empty) request,
              (io.grpc.stub.StreamObserver<ir.velleto.jima.crud.api.grpc.commons.CountMsg>) responseObserver);
          break;
        case METHODID_COUNT:
          serviceImpl.count((ir.velleto.jima.crud.api.grpc.commons.CriteriaMsg) request,
              (io.grpc.stub.StreamObserver<ir.velleto.jima.crud.api.grpc.commons.CountMsg>) responseObserver);
          break;
        case METHODID_GET_MANY:
          serviceImpl.getMany((ir.velleto.jima.crud.api.grpc.commons.CriteriaMsg) request,
              (io.grpc.stub.StreamObserver<ir.velleto.jima.crud.api.grpc.commons.DtosMsg>) responseObserver);
          break;
        case METHODID_GET_ONE:
          serviceImpl.getOne((ir.velleto.jima.crud.api.grpc.commons.CriteriaMsg) request,
              (io.grpc.stub.StreamObserver<ir.velleto.jima.crud.api.grpc.commons.DtoMsg>) responseObserver);
          break;
        case METHODID_GET_BY_ID:
          serviceImpl.getById((ir.velleto.jima.crud.api.grpc.commons.IdMsg) request,
              (io.grpc.stub.StreamObserver<ir.velleto.jima.crud.api.grpc.commons.DtoMsg>) responseObserver);
          break;
        case METHODID_GET_PAGE:
          serviceImpl.getPage((ir.velleto.jima.crud.api.grpc.commons.CriteriaPageableMsg) request,
              (io.grpc.stub.StreamObserver<ir.velleto.jima.crud.api.grpc.commons.PageMsg>) responseObserver);
          break;
        case METHODID_DELETE_MANY:
          serviceImpl.deleteMany((ir.velleto.jima.crud.api.grpc.commons.CriteriaMsg) request,
              (io.grpc.stub.StreamObserver<ir.velleto.jima.crud.api.grpc.commons.IdsMsg>) responseObserver);
          break;
        case METHODID_DELETE_BY_ID:
          serviceImpl.deleteById((ir.velleto.jima.crud.api.grpc.commons.IdMsg) request,
              (io.grpc.stub.StreamObserver<ir.velleto.jima.crud.api.grpc.commons.IdMsg>) responseObserver);
          break;
        case METHODID_DELETE:
          serviceImpl.delete((ir.velleto.jima.crud.api.grpc.commons.CriteriaMsg) request,
              (io.grpc.stub.StreamObserver<ir.velleto.jima.crud.api.grpc.commons.IdMsg>) responseObserver);
          break;
        case METHODID_EDIT_MANY:
          serviceImpl.editMany((ir.velleto.jima.crud.api.grpc.commons.CriteriaJsonPatchMsg) request,
              (io.grpc.stub.StreamObserver<ir.velleto.jima.crud.api.grpc.commons.DtosMsg>) responseObserver);
          break;
        case METHODID_EDIT_BY_ID:
          serviceImpl.editById((ir.velleto.jima.crud.api.grpc.commons.IdJsonPatchMsg) request,
              (io.grpc.stub.StreamObserver<ir.velleto.jima.crud.api.grpc.commons.DtoMsg>) responseObserver);
          break;
        case METHODID_EDIT:
          serviceImpl.edit((ir.velleto.jima.crud.api.grpc.commons.CriteriaJsonPatchMsg) request,
              (io.grpc.stub.StreamObserver<ir.velleto.jima.crud.api.grpc.commons.DtoMsg>) responseObserver);
          break;
        case METHODID_SAVE_MANY:
          serviceImpl.saveMany((ir.velleto.jima.crud.api.grpc.commons.DtosMsg) request,
              (io.grpc.stub.StreamObserver<ir.velleto.jima.crud.api.grpc.commons.DtosMsg>) responseObserver);
          break;
        case METHODID_SAVE:
          serviceImpl.save((ir.velleto.jima.crud.api.grpc.commons.DtoMsg) request,
              (io.grpc.stub.StreamObserver<ir.velleto.jima.crud.api.grpc.commons.DtoMsg>) responseObserver);
          break;
        case METHODID_UPDATE_MANY:
          serviceImpl.updateMany((ir.velleto.jima.crud.api.grpc.commons.DtosMsg) request,
              (io.grpc.stub.StreamObserver<ir.velleto.jima.crud.api.grpc.commons.DtosMsg>) responseObserver);
          break;
        case METHODID_UPDATE_BY_ID:
          serviceImpl.updateById((ir.velleto.jima.crud.api.grpc.commons.DtoMsg) request,
              (io.grpc.stub.StreamObserver<ir.velleto.jima.crud.api.grpc.commons.DtoMsg>) responseObserver);
          break;
        case METHODID_UPDATE:
          serviceImpl.update((ir.velleto.jima.crud.api.grpc.commons.DtoMsg) request,
              (io.grpc.stub.StreamObserver<ir.velleto.jima.crud.api.grpc.commons.DtoMsg>) responseObserver);
          break;
        // Reached only if an id outside 0 to 16 were stored. AssertionError marks that as a broken
        // invariant inside this class, not as a client error.
        default:
          throw new AssertionError();
      }
    }

    /**
     * Entry point for client-streaming and bidirectional calls. The switch has no cases because no
     * rpc of that kind exists, so any call here throws AssertionError. Adding a streaming rpc
     * would mean adding its case here and wrapping its handler with the matching ServerCalls
     * helper in bindService.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public io.grpc.stub.StreamObserver<Req> invoke(
        io.grpc.stub.StreamObserver<Resp> responseObserver) {
      switch (methodId) {
        default:
          throw new AssertionError();
      }
    }
  }

  /**
   * Builds the server-side definition. Each descriptor is paired with a MethodHandlers holding the
   * same service and its id, wrapped by asyncUnaryCall. The server then parses the request, calls
   * invoke, and writes whatever the implementation sends to the observer. The builder starts from
   * getServiceDescriptor, and its build() checks that each method listed there got a handler. An
   * rpc added to getServiceDescriptor without an addMethod here therefore fails when the service
   * is bound.
   */
  public static final io.grpc.ServerServiceDefinition bindService(AsyncService service) {
    return io.grpc.ServerServiceDefinition.builder(getServiceDescriptor())
        .addMethod(
          getCountAllMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              com.google.protobuf.Empty,
              ir.velleto.jima.crud.api.grpc.commons.CountMsg>(
                service, METHODID_COUNT_ALL)))
        .addMethod(
          getCountMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              ir.velleto.jima.crud.api.grpc.commons.CriteriaMsg,
              ir.velleto.jima.crud.api.grpc.commons.CountMsg>(
                service, METHODID_COUNT)))
        .addMethod(
          getGetManyMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              ir.velleto.jima.crud.api.grpc.commons.CriteriaMsg,
              ir.velleto.jima.crud.api.grpc.commons.DtosMsg>(
                service, METHODID_GET_MANY)))
        .addMethod(
          getGetOneMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              ir.velleto.jima.crud.api.grpc.commons.CriteriaMsg,
              ir.velleto.jima.crud.api.grpc.commons.DtoMsg>(
                service, METHODID_GET_ONE)))
        .addMethod(
          getGetByIdMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              ir.velleto.jima.crud.api.grpc.commons.IdMsg,
              ir.velleto.jima.crud.api.grpc.commons.DtoMsg>(
                service, METHODID_GET_BY_ID)))
        .addMethod(
          getGetPageMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              ir.velleto.jima.crud.api.grpc.commons.CriteriaPageableMsg,
              ir.velleto.jima.crud.api.grpc.commons.PageMsg>(
                service, METHODID_GET_PAGE)))
        .addMethod(
          getDeleteManyMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              ir.velleto.jima.crud.api.grpc.commons.CriteriaMsg,
              ir.velleto.jima.crud.api.grpc.commons.IdsMsg>(
                service, METHODID_DELETE_MANY)))
        .addMethod(
          getDeleteByIdMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              ir.velleto.jima.crud.api.grpc.commons.IdMsg,
              ir.velleto.jima.crud.api.grpc.commons.IdMsg>(
                service, METHODID_DELETE_BY_ID)))
        .addMethod(
          getDeleteMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              ir.velleto.jima.crud.api.grpc.commons.CriteriaMsg,
              ir.velleto.jima.crud.api.grpc.commons.IdMsg>(
                service, METHODID_DELETE)))
        .addMethod(
          getEditManyMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              ir.velleto.jima.crud.api.grpc.commons.CriteriaJsonPatchMsg,
              ir.velleto.jima.crud.api.grpc.commons.DtosMsg>(
                service, METHODID_EDIT_MANY)))
        .addMethod(
          getEditByIdMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              ir.velleto.jima.crud.api.grpc.commons.IdJsonPatchMsg,
              ir.velleto.jima.crud.api.grpc.commons.DtoMsg>(
                service, METHODID_EDIT_BY_ID)))
        .addMethod(
          getEditMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              ir.velleto.jima.crud.api.grpc.commons.CriteriaJsonPatchMsg,
              ir.velleto.jima.crud.api.grpc.commons.DtoMsg>(
                service, METHODID_EDIT)))
        .addMethod(
          getSaveManyMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              ir.velleto.jima.crud.api.grpc.commons.DtosMsg,
              ir.velleto.jima.crud.api.grpc.commons.DtosMsg>(
                service, METHODID_SAVE_MANY)))
        .addMethod(
          getSaveMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              ir.velleto.jima.crud.api.grpc.commons.DtoMsg,
              ir.velleto.jima.crud.api.grpc.commons.DtoMsg>(
                service, METHODID_SAVE)))
        .addMethod(
          getUpdateManyMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              ir.velleto.jima.crud.api.grpc.commons.DtosMsg,
              ir.velleto.jima.crud.api.grpc.commons.DtosMsg>(
                service, METHODID_UPDATE_MANY)))
        .addMethod(
          getUpdateByIdMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              ir.velleto.jima.crud.api.grpc.commons.DtoMsg,
              ir.velleto.jima.crud.api.grpc.commons.DtoMsg>(
                service, METHODID_UPDATE_BY_ID)))
        .addMethod(
          getUpdateMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              ir.velleto.jima.crud.api.grpc.commons.DtoMsg,
              ir.velleto.jima.crud.api.grpc.commons.DtoMsg>(
                service, METHODID_UPDATE)))
        .build();
  }

  /**
   * Base for the schema suppliers attached to the descriptors. It resolves the protobuf
   * FileDescriptor from the Crud class and finds the CrudService service in it. Tools that inspect
   * a running server, such as reflection services, read these suppliers; marshalling uses the
   * ProtoUtils marshallers instead.
   */
  private static abstract class CrudServiceBaseDescriptorSupplier
      implements io.grpc.protobuf.ProtoFileDescriptorSupplier, io.grpc.protobuf.ProtoServiceDescriptorSupplier {
    CrudServiceBaseDescriptorSupplier() {}

    @java.lang.Override
    public com.google.protobuf.Descriptors.FileDescriptor getFileDescriptor() {
      // Crud.getDescriptor() returns the FileDescriptor of the schema this service is declared in;
      // both the service-level and the method-level suppliers start from it.
      return ir.velleto.jima.crud.api.grpc.commons.Crud.getDescriptor();
    }

    @java.lang.Override
    public com.google.protobuf.Descriptors.ServiceDescriptor getServiceDescriptor() {
      // Looks the service up by its short name "CrudService", not by SERVICE_NAME. protobuf's
      // findServiceByName returns null when the file holds no service of that name, and that null
      // would then reach getMethodDescriptor.
      return getFileDescriptor().findServiceByName("CrudService");
    }
  }

  /**
   * Adds nothing to the base; getServiceDescriptor attaches it to the service as a whole, where no
   * single method name applies.
   */
  private static final class CrudServiceFileDescriptorSupplier
      extends CrudServiceBaseDescriptorSupplier {
    CrudServiceFileDescriptorSupplier() {}
  }

  /**
   * Per-method supplier; each descriptor getter creates one with its own rpc name.
   */
  private static final class CrudServiceMethodDescriptorSupplier
      extends CrudServiceBaseDescriptorSupplier
      implements io.grpc.protobuf.ProtoMethodDescriptorSupplier {
    /**
     * The rpc name to look up, exactly as passed by the descriptor getter, e.g. "getPage".
     */
    private final String methodName;

    CrudServiceMethodDescriptorSupplier(String methodName) {
      this.methodName = methodName;
    }

    @java.lang.Override
    public com.google.protobuf.Descriptors.MethodDescriptor getMethodDescriptor() {
      // Resolves the schema on each call rather than caching it. findMethodByName returns null for
      // a name absent from the service, for example if "countAll" were misspelled in its getter.
      return getServiceDescriptor().findMethodByName(methodName);
    }
  }

  /**
   * Cache for the combined service descriptor; like the method fields, it is volatile and filled
   * once under the class lock.
   */
  private static volatile io.grpc.ServiceDescriptor serviceDescriptor;

  /**
   * Returns the one ServiceDescriptor listing all seventeen methods, building it on first use.
   * bindService starts from it, so the first server binding also triggers creation of every method
   * descriptor.
   */
  public static io.grpc.ServiceDescriptor getServiceDescriptor() {
    io.grpc.ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      synchronized (CrudServiceGrpc.class) {
        // Re-read under the lock for the same reason as in the method getters: another thread may
        // have finished building it while this one waited.
        result = serviceDescriptor;
        if (result == null) {
          // The getters called here also synchronize on CrudServiceGrpc.class. Java monitors are
          // reentrant, so the nested locking cannot deadlock this thread.
          // io.grpc.ServiceDescriptor checks that each added method's service part equals
          // SERVICE_NAME and that no full name repeats. A descriptor built with another service
          // name, or added twice, would make this throw IllegalArgumentException.
          serviceDescriptor = result = io.grpc.ServiceDescriptor.newBuilder(SERVICE_NAME)
              .setSchemaDescriptor(new CrudServiceFileDescriptorSupplier())
              .addMethod(getCountAllMethod())
              .addMethod(getCountMethod())
              .addMethod(getGetManyMethod())
              .addMethod(getGetOneMethod())
              .addMethod(getGetByIdMethod())
              .addMethod(getGetPageMethod())
              .addMethod(getDeleteManyMethod())
              .addMethod(getDeleteByIdMethod())
              .addMethod(getDeleteMethod())
              .addMethod(getEditManyMethod())
              .addMethod(getEditByIdMethod())
              .addMethod(getEditMethod())
              .addMethod(getSaveManyMethod())
              .addMethod(getSaveMethod())
              .addMethod(getUpdateManyMethod())
              .addMethod(getUpdateByIdMethod())
              .addMethod(getUpdateMethod())
              .build();
        }
      }
    }
    // Returns the local copy; once set, every call yields the same instance.
    return result;
  }
}
