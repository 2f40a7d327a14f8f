/*
 * Carries two protobuf string fields, criteria (field 1) and pageable (field 2), as an immutable
 * message with a mutable Builder used to construct it. Data comes in through Builder setters or
 * through PARSER, which runs a Builder's stream merge and returns its buildPartial result; it goes
 * out through writeTo, which emits only non-default fields followed by any unknown fields. The
 * message and the Builder both store each field as either a String or a UTF-8 ByteString,
 * converting lazily and caching whichever form was last asked for. Descriptors and reflection
 * accessor tables come from Crud, and the message memoizes its serialized size and hash code after
 * the first computation.
 */
package ir.velleto.jima.crud.api.grpc.commons;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.RuntimeVersion;
import com.google.protobuf.UninitializedMessageException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Instances are never changed through public API; the only writes after construction are the
 * cached String/ByteString conversions and the memo fields, so equality and hashing stay stable.
 */
public final class CriteriaPageableMsg extends GeneratedMessage implements CriteriaPageableMsgOrBuilder {

    /**
     * Field numbers used both on the wire and as inputs to hashCode; changing either breaks
     * compatibility with already-serialized data.
     */
    public static final int CRITERIA_FIELD_NUMBER = 1;
    public static final int PAGEABLE_FIELD_NUMBER = 2;
    private static final long serialVersionUID = 0L;

    static {
        // Runs once at class load and throws if the protobuf runtime on the classpath does not
        // satisfy the version numbers passed here, so incompatibilities surface before any message
        // is used.
        RuntimeVersion.validateProtobufGencodeVersion(RuntimeVersion.RuntimeDomain.PUBLIC, /* major= */ 4,  /* minor= */ 27,  /* patch= */ 3, /* suffix= */ "", CriteriaPageableMsg.class.getName());
    }

    /**
     * Shared all-default instance returned by getDefaultInstance; toBuilder and mergeFrom compare
     * against it by identity to skip needless copying.
     */
    private static final CriteriaPageableMsg DEFAULT_INSTANCE = new CriteriaPageableMsg();
    private static final Parser<CriteriaPageableMsg> PARSER = new com.google.protobuf.AbstractParser<CriteriaPageableMsg>() {
        @Override
        public CriteriaPageableMsg parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            // Parsing always goes through a fresh Builder, so the message logic lives in
            // Builder.mergeFrom and this parser only adapts its errors.
            Builder builder = CriteriaPageableMsg.newBuilder();
            try {
                builder.mergeFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // Attaching buildPartial() lets callers inspect whatever fields were read before
                // the failure.
                throw e.setUnfinishedMessage(builder.buildPartial());
            } catch (UninitializedMessageException e) {
                // Cannot occur for missing fields here because isInitialized is always true, but
                // it is converted so callers only ever see InvalidProtocolBufferException.
                throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
            } catch (IOException e) {
                // Plain I/O failures are wrapped so parsePartialFrom keeps a single checked
                // exception type.
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(builder.buildPartial());
            }
            // Returned without an initialization check; the public parseFrom paths in the library
            // perform that check, which always passes for this type.
            return builder.buildPartial();
        }
    };

    /**
     * Holds either a String or a ByteString; volatile because getters swap in the converted form
     * after construction, and that write should be seen by other threads reading the same
     * instance.
     */
    private volatile Object criteria_ = "";
    private volatile Object pageable_ = "";
    /**
     * Tri-state memo: -1 not yet computed, 1 initialized, 0 not initialized; with no required
     * fields only -1 and 1 ever occur.
     */
    private byte memoizedIsInitialized = -1;

    // Use CriteriaPageableMsg.newBuilder() to construct.
    private CriteriaPageableMsg(GeneratedMessage.Builder<?> builder) {
        super(builder);
    }

    /**
     * Used only for DEFAULT_INSTANCE, leaving both fields at their default.
     */
    private CriteriaPageableMsg() {
        criteria_ = "";
        pageable_ = "";
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return Crud.internal_static_ir_velleto_jima_crud_api_grpc_commons_CriteriaPageableMsg_descriptor;
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        // ensureFieldAccessorsInitialized binds the reflection table to this class and its
        // Builder; it is called on every access but only does work the first time.
        return Crud.internal_static_ir_velleto_jima_crud_api_grpc_commons_CriteriaPageableMsg_fieldAccessorTable.ensureFieldAccessorsInitialized(CriteriaPageableMsg.class, CriteriaPageableMsg.Builder.class);
    }

    @Override
    public String getCriteria() {
        // If the field was parsed it is a ByteString; decoding once and storing the String means
        // later calls skip UTF-8 decoding. For example, bytes parsed for "a" become the String "a"
        // on the first call.
        Object ref = criteria_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            criteria_ = s;
            return s;
        }
    }

    @Override
    public ByteString getCriteriaBytes() {
        Object ref = criteria_;
        if (ref instanceof String) {
            // Mirror of getCriteria: the encoded bytes replace the String so repeated
            // getCriteriaBytes calls and serialization reuse one encoding.
            ByteString b = ByteString.copyFromUtf8((String) ref);
            criteria_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    @Override
    public String getPageable() {
        Object ref = pageable_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            pageable_ = s;
            return s;
        }
    }

    @Override
    public ByteString getPageableBytes() {
        Object ref = pageable_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            pageable_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    @Override
    public final boolean isInitialized() {
        // The result is cached in memoizedIsInitialized, so the check body runs at most once per
        // instance.
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Fields equal to their default are omitted, as proto3 scalars are; a reader then sees the
        // default, so an unset field and one explicitly set to the default serialize identically.
        if (!GeneratedMessage.isStringEmpty(criteria_)) {
            GeneratedMessage.writeString(output, 1, criteria_);
        }
        if (!GeneratedMessage.isStringEmpty(pageable_)) {
            GeneratedMessage.writeString(output, 2, pageable_);
        }
        // Unknown fields kept from parsing are re-emitted so data from newer schemas survives a
        // read–write round trip.
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // -1 marks the size as not yet computed; the message is immutable, so the first result
        // stays valid.
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        if (!GeneratedMessage.isStringEmpty(criteria_)) {
            size += GeneratedMessage.computeStringSize(1, criteria_);
        }
        if (!GeneratedMessage.isStringEmpty(pageable_)) {
            size += GeneratedMessage.computeStringSize(2, pageable_);
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSize = size;
        return size;
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        // Other Message types fall back to the generic comparison in GeneratedMessage rather than
        // returning false directly.
        if (!(obj instanceof CriteriaPageableMsg other)) {
            return super.equals(obj);
        }

        // Comparing the decoded Strings makes a message holding raw bytes equal to one holding the
        // same text as a String.
        if (!getCriteria()
                .equals(other.getCriteria())) return false;
        if (!getPageable()
                .equals(other.getPageable())) return false;
        if (!getUnknownFields().equals(other.getUnknownFields())) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Zero means not yet computed; if the formula ever yields zero it is simply recomputed on
        // each call.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // Mixes the descriptor, each field number and each value with distinct primes so messages
        // of other types or with swapped field values tend to hash differently; as in equals,
        // fields are hashed as Strings.
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        hash = (37 * hash) + CRITERIA_FIELD_NUMBER;
        hash = (53 * hash) + getCriteria().hashCode();
        hash = (37 * hash) + PAGEABLE_FIELD_NUMBER;
        hash = (53 * hash) + getPageable().hashCode();
        hash = (29 * hash) + getUnknownFields().hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    public static CriteriaPageableMsg parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static CriteriaPageableMsg parseFrom(ByteBuffer data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static CriteriaPageableMsg parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static CriteriaPageableMsg parseFrom(ByteString data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static CriteriaPageableMsg parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static CriteriaPageableMsg parseFrom(byte[] data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static CriteriaPageableMsg parseFrom(InputStream input) throws IOException {
        return GeneratedMessage.parseWithIOException(PARSER, input);
    }

    public static CriteriaPageableMsg parseFrom(InputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessage.parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first, so several messages can be read one after another from
     * the same stream.
     */
    public static CriteriaPageableMsg parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessage.parseDelimitedWithIOException(PARSER, input);
    }

    public static CriteriaPageableMsg parseDelimitedFrom(InputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessage.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static CriteriaPageableMsg parseFrom(com.google.protobuf.CodedInputStream input) throws IOException {
        return GeneratedMessage.parseWithIOException(PARSER, input);
    }

    public static CriteriaPageableMsg parseFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessage.parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    public static Builder newBuilder() {
        // The default instance's toBuilder returns a plain new Builder, so this costs no copying.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(CriteriaPageableMsg prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    public Builder toBuilder() {
        // Any other instance is copied into the new Builder through mergeFrom, which copies only
        // its non-default fields.
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(AbstractMessage.BuilderParent parent) {
        Builder builder = new Builder(parent);
        return builder;
    }

    public static CriteriaPageableMsg getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<CriteriaPageableMsg> parser() {
        return PARSER;
    }

    @Override
    public Parser<CriteriaPageableMsg> getParserForType() {
        return PARSER;
    }

    @Override
    public CriteriaPageableMsg getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Protobuf type {@code ir.velleto.jima.crud.api.grpc.commons.CriteriaPageableMsg}
     */
    public static final class Builder extends GeneratedMessage.Builder<Builder> implements CriteriaPageableMsgOrBuilder {
        /**
         * Bit 0x1 marks criteria as set and bit 0x2 marks pageable; buildPartial copies only the
         * fields whose bit is set.
         */
        private int bitField0_;
        private Object criteria_ = "";
        private Object pageable_ = "";

        // Construct using ir.velleto.jima.crud.api.grpc.commons.CriteriaPageableMsg.newBuilder()
        private Builder() {
        }

        private Builder(AbstractMessage.BuilderParent parent) {
            super(parent);
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return Crud.internal_static_ir_velleto_jima_crud_api_grpc_commons_CriteriaPageableMsg_descriptor;
        }

        @Override
        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return Crud.internal_static_ir_velleto_jima_crud_api_grpc_commons_CriteriaPageableMsg_fieldAccessorTable.ensureFieldAccessorsInitialized(CriteriaPageableMsg.class, CriteriaPageableMsg.Builder.class);
        }

        @Override
        public Builder clear() {
            super.clear();
            bitField0_ = 0;
            // Resetting the bits as well as the values keeps buildPartial from copying stale
            // values.
            criteria_ = "";
            pageable_ = "";
            return this;
        }

        @Override
        public Descriptors.Descriptor getDescriptorForType() {
            return Crud.internal_static_ir_velleto_jima_crud_api_grpc_commons_CriteriaPageableMsg_descriptor;
        }

        @Override
        public CriteriaPageableMsg getDefaultInstanceForType() {
            return CriteriaPageableMsg.getDefaultInstance();
        }

        @Override
        public CriteriaPageableMsg build() {
            CriteriaPageableMsg result = buildPartial();
            // Never throws in practice because isInitialized always returns true, but build keeps
            // the standard contract.
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public CriteriaPageableMsg buildPartial() {
            CriteriaPageableMsg result = new CriteriaPageableMsg(this);
            // With no bits set the result already holds defaults from its field initializers, so
            // the copy step is skipped.
            if (bitField0_ != 0) {
                buildPartial0(result);
            }
            onBuilt();
            return result;
        }

        /**
         * Copies the stored object as is, String or ByteString, so no conversion happens at build
         * time. Example: after setPageable alone, bitField0_ is 0x2, so only pageable_ is copied.
         */
        private void buildPartial0(CriteriaPageableMsg result) {
            int from_bitField0_ = bitField0_;
            if (((from_bitField0_ & 0x00000001) != 0)) {
                result.criteria_ = criteria_;
            }
            if (((from_bitField0_ & 0x00000002) != 0)) {
                result.pageable_ = pageable_;
            }
        }

        @Override
        public Builder mergeFrom(Message other) {
            // Same-type messages take the typed path below; any other Message is merged field by
            // field through reflection in the superclass.
            if (other instanceof CriteriaPageableMsg) {
                return mergeFrom((CriteriaPageableMsg) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(CriteriaPageableMsg other) {
            // Merging the default instance would change nothing, so it returns early without
            // calling onChanged.
            if (other == CriteriaPageableMsg.getDefaultInstance()) return this;
            // Only non-default values overwrite, so a merge can never clear a field. With criteria
            // "a" set here, merging a message with default criteria and pageable "p" leaves
            // criteria "a" and sets pageable "p".
            if (!other.getCriteria().isEmpty()) {
                criteria_ = other.criteria_;
                bitField0_ |= 0x00000001;
                onChanged();
            }
            if (!other.getPageable().isEmpty()) {
                pageable_ = other.pageable_;
                bitField0_ |= 0x00000002;
                onChanged();
            }
            // Unknown fields are merged rather than replaced, keeping any already on this builder.
            this.mergeUnknownFields(other.getUnknownFields());
            onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized() {
            return true;
        }

        @Override
        public Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
            // A null registry is rejected before any bytes are read.
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        // readTag returns 0 at end of input, which ends a normal parse.
                        case 0:
                            done = true;
                            break;
                        // Tag 10 is field 1 with wire type 2 (length-delimited): 1 << 3 | 2 = 10.
                        // readStringRequireUtf8 rejects invalid UTF-8 instead of storing it.
                        case 10: {
                            criteria_ = input.readStringRequireUtf8();
                            bitField0_ |= 0x00000001;
                            break;
                        }
                        // Tag 18 is field 2 with wire type 2: 2 << 3 | 2 = 18. A repeated
                        // occurrence overwrites the earlier value, so the last one wins.
                        case 18: {
                            pageable_ = input.readStringRequireUtf8();
                            bitField0_ |= 0x00000002;
                            break;
                        }
                        default: {
                            // Other tags are kept as unknown fields; parseUnknownField returns
                            // false on an end-group tag, which stops this message's parse.
                            if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // unwrapIOException rethrows the underlying IOException when one caused the
                // failure, matching the declared throws clause.
                throw e.unwrapIOException();
            } finally {
                // Runs even on failure so parent builders are notified of fields read before the
                // error.
                onChanged();
            }
            return this;
        }

        @Override
        public String getCriteria() {
            Object ref = criteria_;
            // Same caching as the message getter: a ByteString from parsing or setCriteriaBytes is
            // decoded once and replaced by its String.
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                criteria_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        @Override
        public ByteString getCriteriaBytes() {
            Object ref = criteria_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                criteria_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <code>string criteria = 1;</code>
         *
         * @param value The criteria to set.
         * @return This builder for chaining.
         */
        public Builder setCriteria(String value) {
            // Null is rejected because the field cannot hold null; use clearCriteria to reset it.
            if (value == null) {
                throw new NullPointerException();
            }
            criteria_ = value;
            bitField0_ |= 0x00000001;
            onChanged();
            return this;
        }

        /**
         * <code>string criteria = 1;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearCriteria() {
            // Takes the value from the default instance and also clears bit 0x1, so buildPartial
            // leaves the field at its default.
            criteria_ = CriteriaPageableMsg.getDefaultInstance().getCriteria();
            bitField0_ = (bitField0_ & ~0x00000001);
            onChanged();
            return this;
        }

        /**
         * <code>string criteria = 1;</code>
         *
         * @param value The bytes for criteria to set.
         * @return This builder for chaining.
         */
        public Builder setCriteriaBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Rejects bytes that are not valid UTF-8, so a later getCriteria decode and the
            // serialized string field stay valid text.
            checkByteStringIsUtf8(value);
            criteria_ = value;
            bitField0_ |= 0x00000001;
            onChanged();
            return this;
        }

        @Override
        public String getPageable() {
            Object ref = pageable_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                pageable_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        @Override
        public ByteString getPageableBytes() {
            Object ref = pageable_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                pageable_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <code>string pageable = 2;</code>
         *
         * @param value The pageable to set.
         * @return This builder for chaining.
         */
        public Builder setPageable(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            pageable_ = value;
            bitField0_ |= 0x00000002;
            onChanged();
            return this;
        }

        /**
         * <code>string pageable = 2;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearPageable() {
            pageable_ = CriteriaPageableMsg.getDefaultInstance().getPageable();
            bitField0_ = (bitField0_ & ~0x00000002);
            onChanged();
            return this;
        }

        /**
         * <code>string pageable = 2;</code>
         *
         * @param value The bytes for pageable to set.
         * @return This builder for chaining.
         */
        public Builder setPageableBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);
            pageable_ = value;
            bitField0_ |= 0x00000002;
            onChanged();
            return this;
        }
    }
}
