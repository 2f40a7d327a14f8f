/*
 * Sets up the protobuf schema for a set of CRUD message types once, at class initialization, and
 * keeps it in static fields. The static block first checks that the protobuf runtime is
 * compatible. It then parses a serialized file descriptor that depends on the Empty and Any
 * schemas. From that file it takes ten message descriptors by position and pairs each one with a
 * FieldAccessorTable for reflective field access. Every static field here is filled by that single
 * block, so the first use of getDescriptor or any internal field runs the whole sequence. Both
 * registerAllExtensions overloads leave the registry unchanged.
 */
package ir.velleto.jima.crud.api.grpc.commons;

public final class Crud {
    /**
     * The private constructor blocks instantiation, because the class exists only to hold static
     * schema state.
     */
    private Crud() {
    }

    /**
     * The body is empty, so callers can register "all extensions" in the usual way, but the
     * registry passed in gets nothing added.
     */
    public static void registerAllExtensions(
            com.google.protobuf.ExtensionRegistryLite registry) {
    }

    /**
     * ExtensionRegistry is a subclass of ExtensionRegistryLite. Without the cast, overload
     * resolution would pick this same, more specific method and recurse until the stack overflows.
     * With the cast, the call goes to the empty Lite overload.
     */
    public static void registerAllExtensions(
            com.google.protobuf.ExtensionRegistry registry) {
        registerAllExtensions(
                (com.google.protobuf.ExtensionRegistryLite) registry);
    }

    /**
     * Returns the file descriptor assigned in the static block. Class initialization finishes
     * before outside code can call this, so outside callers see it already built. Inside the
     * static block it is called only after the assignment at 147; an earlier call would return
     * null.
     */
    public static com.google.protobuf.Descriptors.FileDescriptor
    getDescriptor() {
        return descriptor;
    }

    /**
     * Each message type gets a descriptor/accessor pair. Both fields are package-private so the
     * message classes in this package can reach them. Each descriptor is chosen by a fixed index
     * into the file's message list, so the pairing depends on the message order in the serialized
     * data.
     */
    static final com.google.protobuf.Descriptors.Descriptor
            internal_static_ir_velleto_jima_crud_api_grpc_commons_CriteriaPageableMsg_descriptor;
    /**
     * A FieldAccessorTable pairs a message descriptor with camel-cased field names. The library
     * later resolves those names to getter and setter methods on the message and builder classes,
     * so the names must match those classes' method names.
     */
    static final
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
            internal_static_ir_velleto_jima_crud_api_grpc_commons_CriteriaPageableMsg_fieldAccessorTable;
    static final com.google.protobuf.Descriptors.Descriptor
            internal_static_ir_velleto_jima_crud_api_grpc_commons_CriteriaMsg_descriptor;
    static final
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
            internal_static_ir_velleto_jima_crud_api_grpc_commons_CriteriaMsg_fieldAccessorTable;
    static final com.google.protobuf.Descriptors.Descriptor
            internal_static_ir_velleto_jima_crud_api_grpc_commons_CriteriaJsonPatchMsg_descriptor;
    static final
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
            internal_static_ir_velleto_jima_crud_api_grpc_commons_CriteriaJsonPatchMsg_fieldAccessorTable;
    static final com.google.protobuf.Descriptors.Descriptor
            internal_static_ir_velleto_jima_crud_api_grpc_commons_IdJsonPatchMsg_descriptor;
    static final
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
            internal_static_ir_velleto_jima_crud_api_grpc_commons_IdJsonPatchMsg_fieldAccessorTable;
    static final com.google.protobuf.Descriptors.Descriptor
            internal_static_ir_velleto_jima_crud_api_grpc_commons_DtosMsg_descriptor;
    static final
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
            internal_static_ir_velleto_jima_crud_api_grpc_commons_DtosMsg_fieldAccessorTable;
    static final com.google.protobuf.Descriptors.Descriptor
            internal_static_ir_velleto_jima_crud_api_grpc_commons_DtoMsg_descriptor;
    static final
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
            internal_static_ir_velleto_jima_crud_api_grpc_commons_DtoMsg_fieldAccessorTable;
    static final com.google.protobuf.Descriptors.Descriptor
            internal_static_ir_velleto_jima_crud_api_grpc_commons_CountMsg_descriptor;
    static final
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
            internal_static_ir_velleto_jima_crud_api_grpc_commons_CountMsg_fieldAccessorTable;
    static final com.google.protobuf.Descriptors.Descriptor
            internal_static_ir_velleto_jima_crud_api_grpc_commons_PageMsg_descriptor;
    static final
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
            internal_static_ir_velleto_jima_crud_api_grpc_commons_PageMsg_fieldAccessorTable;
    static final com.google.protobuf.Descriptors.Descriptor
            internal_static_ir_velleto_jima_crud_api_grpc_commons_IdsMsg_descriptor;
    static final
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
            internal_static_ir_velleto_jima_crud_api_grpc_commons_IdsMsg_fieldAccessorTable;
    static final com.google.protobuf.Descriptors.Descriptor
            internal_static_ir_velleto_jima_crud_api_grpc_commons_IdMsg_descriptor;
    static final
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
            internal_static_ir_velleto_jima_crud_api_grpc_commons_IdMsg_fieldAccessorTable;

    /**
     * It is set exactly once, at 147, before anything in the static block reads it. After that it
     * is only read, through getDescriptor.
     */
    private static  com.google.protobuf.Descriptors.FileDescriptor
            descriptor;
    static {
        // This check runs before any parsing, so an incompatible protobuf runtime makes class
        // initialization fail at once, not later with a confusing parse error. The major, minor
        // and patch numbers passed here are compared against the runtime, and the class name is
        // included to identify the source in the error message.
        com.google.protobuf.RuntimeVersion.validateProtobufGencodeVersion(
                com.google.protobuf.RuntimeVersion.RuntimeDomain.PUBLIC,
                4,
                27,
                3,
                "",
                Crud.class.getName());
        // This holds a serialized schema, split into adjacent string literals that are joined into
        // one string. The library reads each char as a single byte. The bytes must stay a valid
        // serialized descriptor, or the build at 147 throws and this class can never initialize.
        java.lang.String[] descriptorData = {
                "\n\ncrud.proto\022%ir.velleto.jima.crud.api.g" +
                        "rpc.commons\032\033google/protobuf/empty.proto" +
                        "\032\031google/protobuf/any.proto\"9\n\023CriteriaP" +
                        "ageableMsg\022\020\n\010criteria\030\001 \001(\t\022\020\n\010pageable" +
                        "\030\002 \001(\t\"\037\n\013CriteriaMsg\022\020\n\010criteria\030\001 \001(\t\"" +
                        ";\n\024CriteriaJsonPatchMsg\022\020\n\010criteria\030\001 \001(" +
                        "\t\022\021\n\tjsonPatch\030\002 \001(\t\"/\n\016IdJsonPatchMsg\022\n" +
                        "\n\002id\030\001 \001(\t\022\021\n\tjsonPatch\030\002 \001(\t\"\027\n\007DtosMsg" +
                        "\022\014\n\004dtos\030\001 \003(\t\"!\n\006DtoMsg\022\n\n\002id\030\001 \001(\t\022\013\n\003" +
                        "dto\030\002 \001(\t\"\031\n\010CountMsg\022\r\n\005count\030\001 \001(\003\"\027\n\007" +
                        "PageMsg\022\014\n\004page\030\001 \001(\t\"\025\n\006IdsMsg\022\013\n\003ids\030\001" +
                        " \003(\t\"\023\n\005IdMsg\022\n\n\002id\030\001 \001(\t2\347\016\n\013CrudServic" +
                        "e\022U\n\010countAll\022\026.google.protobuf.Empty\032/." +
                        "ir.velleto.jima.crud.api.grpc.commons.Co" +
                        "untMsg\"\000\022n\n\005count\0222.ir.velleto.jima.crud" +
                        ".api.grpc.commons.CriteriaMsg\032/.ir.velle" +
                        "to.jima.crud.api.grpc.commons.CountMsg\"\000" +
                        "\022o\n\007getMany\0222.ir.velleto.jima.crud.api.g" +
                        "rpc.commons.CriteriaMsg\032..ir.velleto.jim" +
                        "a.crud.api.grpc.commons.DtosMsg\"\000\022m\n\006get" +
                        "One\0222.ir.velleto.jima.crud.api.grpc.comm" +
                        "ons.CriteriaMsg\032-.ir.velleto.jima.crud.a" +
                        "pi.grpc.commons.DtoMsg\"\000\022h\n\007getById\022,.ir" +
                        ".velleto.jima.crud.api.grpc.commons.IdMs" +
                        "g\032-.ir.velleto.jima.crud.api.grpc.common" +
                        "s.DtoMsg\"\000\022w\n\007getPage\022:.ir.velleto.jima." +
                        "crud.api.grpc.commons.CriteriaPageableMs" +
                        "g\032..ir.velleto.jima.crud.api.grpc.common" +
                        "s.PageMsg\"\000\022q\n\ndeleteMany\0222.ir.velleto.j" +
                        "ima.crud.api.grpc.commons.CriteriaMsg\032-." +
                        "ir.velleto.jima.crud.api.grpc.commons.Id" +
                        "sMsg\"\000\022j\n\ndeleteById\022,.ir.velleto.jima.c" +
                        "rud.api.grpc.commons.IdMsg\032,.ir.velleto." +
                        "jima.crud.api.grpc.commons.IdMsg\"\000\022l\n\006de" +
                        "lete\0222.ir.velleto.jima.crud.api.grpc.com" +
                        "mons.CriteriaMsg\032,.ir.velleto.jima.crud." +
                        "api.grpc.commons.IdMsg\"\000\022y\n\010editMany\022;.i" +
                        "r.velleto.jima.crud.api.grpc.commons.Cri" +
                        "teriaJsonPatchMsg\032..ir.velleto.jima.crud" +
                        ".api.grpc.commons.DtosMsg\"\000\022r\n\010editById\022" +
                        "5.ir.velleto.jima.crud.api.grpc.commons." +
                        "IdJsonPatchMsg\032-.ir.velleto.jima.crud.ap" +
                        "i.grpc.commons.DtoMsg\"\000\022t\n\004edit\022;.ir.vel" +
                        "leto.jima.crud.api.grpc.commons.Criteria" +
                        "JsonPatchMsg\032-.ir.velleto.jima.crud.api." +
                        "grpc.commons.DtoMsg\"\000\022l\n\010saveMany\022..ir.v" +
                        "elleto.jima.crud.api.grpc.commons.DtosMs" +
                        "g\032..ir.velleto.jima.crud.api.grpc.common" +
                        "s.DtosMsg\"\000\022f\n\004save\022-.ir.velleto.jima.cr" +
                        "ud.api.grpc.commons.DtoMsg\032-.ir.velleto." +
                        "jima.crud.api.grpc.commons.DtoMsg\"\000\022n\n\nu" +
                        "pdateMany\022..ir.velleto.jima.crud.api.grp" +
                        "c.commons.DtosMsg\032..ir.velleto.jima.crud" +
                        ".api.grpc.commons.DtosMsg\"\000\022l\n\nupdateByI" +
                        "d\022-.ir.velleto.jima.crud.api.grpc.common" +
                        "s.DtoMsg\032-.ir.velleto.jima.crud.api.grpc" +
                        ".commons.DtoMsg\"\000\022h\n\006update\022-.ir.velleto" +
                        ".jima.crud.api.grpc.commons.DtoMsg\032-.ir." +
                        "velleto.jima.crud.api.grpc.commons.DtoMs" +
                        "g\"\000B)\n%ir.velleto.jima.crud.api.grpc.com" +
                        "monsP\001b\006proto3"
        };
        // This parses the bytes and links them against the two dependency descriptors, so
        // references to types from those files resolve to the shared Empty and Any descriptors.
        // Calling their getDescriptor methods here also makes sure those descriptors exist before
        // linking starts.
        descriptor = com.google.protobuf.Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData,
                        new com.google.protobuf.Descriptors.FileDescriptor[] {
                                com.google.protobuf.EmptyProto.getDescriptor(),
                                com.google.protobuf.AnyProto.getDescriptor(),
                        });
        // getMessageTypes() lists top-level messages in declaration order. Index 0 must therefore
        // be CriteriaPageableMsg, and the following assignments step through indices 1 to 9 the
        // same way. If the order in the serialized data changes, these indices must change with
        // it, or a descriptor gets paired with another message's accessors.
        internal_static_ir_velleto_jima_crud_api_grpc_commons_CriteriaPageableMsg_descriptor =
                getDescriptor().getMessageTypes().get(0);
        // The table lists two names, "Criteria" and "Pageable", in the same order as the fields of
        // the descriptor at index 0. Each name becomes the stem of accessors such as getCriteria
        // and setPageable.
        internal_static_ir_velleto_jima_crud_api_grpc_commons_CriteriaPageableMsg_fieldAccessorTable = new
                com.google.protobuf.GeneratedMessage.FieldAccessorTable(
                internal_static_ir_velleto_jima_crud_api_grpc_commons_CriteriaPageableMsg_descriptor,
                new java.lang.String[] { "Criteria", "Pageable", });
        internal_static_ir_velleto_jima_crud_api_grpc_commons_CriteriaMsg_descriptor =
                getDescriptor().getMessageTypes().get(1);
        internal_static_ir_velleto_jima_crud_api_grpc_commons_CriteriaMsg_fieldAccessorTable = new
                com.google.protobuf.GeneratedMessage.FieldAccessorTable(
                internal_static_ir_velleto_jima_crud_api_grpc_commons_CriteriaMsg_descriptor,
                new java.lang.String[] { "Criteria", });
        // Index 2 pairs "Criteria" with "JsonPatch". The two-word field name is camel-cased as a
        // whole, so its accessors are built from the JsonPatch stem.
        internal_static_ir_velleto_jima_crud_api_grpc_commons_CriteriaJsonPatchMsg_descriptor =
                getDescriptor().getMessageTypes().get(2);
        internal_static_ir_velleto_jima_crud_api_grpc_commons_CriteriaJsonPatchMsg_fieldAccessorTable = new
                com.google.protobuf.GeneratedMessage.FieldAccessorTable(
                internal_static_ir_velleto_jima_crud_api_grpc_commons_CriteriaJsonPatchMsg_descriptor,
                new java.lang.String[] { "Criteria", "JsonPatch", });
        internal_static_ir_velleto_jima_crud_api_grpc_commons_IdJsonPatchMsg_descriptor =
                getDescriptor().getMessageTypes().get(3);
        // This message is paired with "Id" and "JsonPatch", so it takes the same patch field as
        // the previous message but with an Id stem in place of Criteria.
        internal_static_ir_velleto_jima_crud_api_grpc_commons_IdJsonPatchMsg_fieldAccessorTable = new
                com.google.protobuf.GeneratedMessage.FieldAccessorTable(
                internal_static_ir_velleto_jima_crud_api_grpc_commons_IdJsonPatchMsg_descriptor,
                new java.lang.String[] { "Id", "JsonPatch", });
        internal_static_ir_velleto_jima_crud_api_grpc_commons_DtosMsg_descriptor =
                getDescriptor().getMessageTypes().get(4);
        // The single name "Dtos" becomes the stem of every accessor for this message's one field.
        // How the library derives those accessors depends on the field's declared kind in the
        // descriptor.
        internal_static_ir_velleto_jima_crud_api_grpc_commons_DtosMsg_fieldAccessorTable = new
                com.google.protobuf.GeneratedMessage.FieldAccessorTable(
                internal_static_ir_velleto_jima_crud_api_grpc_commons_DtosMsg_descriptor,
                new java.lang.String[] { "Dtos", });
        internal_static_ir_velleto_jima_crud_api_grpc_commons_DtoMsg_descriptor =
                getDescriptor().getMessageTypes().get(5);
        internal_static_ir_velleto_jima_crud_api_grpc_commons_DtoMsg_fieldAccessorTable = new
                com.google.protobuf.GeneratedMessage.FieldAccessorTable(
                internal_static_ir_velleto_jima_crud_api_grpc_commons_DtoMsg_descriptor,
                new java.lang.String[] { "Id", "Dto", });
        internal_static_ir_velleto_jima_crud_api_grpc_commons_CountMsg_descriptor =
                getDescriptor().getMessageTypes().get(6);
        // CountMsg at index 6 has one accessor stem, "Count". The Java type of its getter comes
        // from the field type in the descriptor, not from this table.
        internal_static_ir_velleto_jima_crud_api_grpc_commons_CountMsg_fieldAccessorTable = new
                com.google.protobuf.GeneratedMessage.FieldAccessorTable(
                internal_static_ir_velleto_jima_crud_api_grpc_commons_CountMsg_descriptor,
                new java.lang.String[] { "Count", });
        internal_static_ir_velleto_jima_crud_api_grpc_commons_PageMsg_descriptor =
                getDescriptor().getMessageTypes().get(7);
        internal_static_ir_velleto_jima_crud_api_grpc_commons_PageMsg_fieldAccessorTable = new
                com.google.protobuf.GeneratedMessage.FieldAccessorTable(
                internal_static_ir_velleto_jima_crud_api_grpc_commons_PageMsg_descriptor,
                new java.lang.String[] { "Page", });
        internal_static_ir_velleto_jima_crud_api_grpc_commons_IdsMsg_descriptor =
                getDescriptor().getMessageTypes().get(8);
        internal_static_ir_velleto_jima_crud_api_grpc_commons_IdsMsg_fieldAccessorTable = new
                com.google.protobuf.GeneratedMessage.FieldAccessorTable(
                internal_static_ir_velleto_jima_crud_api_grpc_commons_IdsMsg_descriptor,
                new java.lang.String[] { "Ids", });
        // Index 9 is the last of the ten message types, and no more types are read after it. A
        // message added to the schema would need its own descriptor/table pair, with the next
        // index.
        internal_static_ir_velleto_jima_crud_api_grpc_commons_IdMsg_descriptor =
                getDescriptor().getMessageTypes().get(9);
        internal_static_ir_velleto_jima_crud_api_grpc_commons_IdMsg_fieldAccessorTable = new
                com.google.protobuf.GeneratedMessage.FieldAccessorTable(
                internal_static_ir_velleto_jima_crud_api_grpc_commons_IdMsg_descriptor,
                new java.lang.String[] { "Id", });
        // This resolves the feature settings for the file and everything nested in it, then
        // freezes them. Running it after all ten lookups leaves the shared descriptor fully
        // resolved once class initialization ends.
        descriptor.resolveAllFeaturesImmutable();
        // The results of these two calls are discarded. The calls only make sure the Empty and Any
        // descriptor classes have finished initializing alongside this one.
        com.google.protobuf.EmptyProto.getDescriptor();
        com.google.protobuf.AnyProto.getDescriptor();
    }

    // @@protoc_insertion_point(outer_class_scope)
}
