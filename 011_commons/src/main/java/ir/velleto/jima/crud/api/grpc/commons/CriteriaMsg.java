/*
 * Defines an immutable message carrying one UTF-8 string field, criteria, numbered 1, plus any
 * unknown fields read from the wire, and a mutable Builder used to construct it. Callers get a
 * Builder from newBuilder or toBuilder, set or merge the field, and call build, which copies the
 * field into a new message only when the builder's presence bit is set. Incoming bytes go through
 * the parseFrom family, which delegates to PARSER, and PARSER fills a fresh Builder through its
 * stream-based mergeFrom. Both classes store the field as either a String or a ByteString and
 * convert lazily, caching the converted form in place. Serialization leaves the field out when it
 * is empty.
 */
package ir.velleto.jima.crud.api.grpc.commons;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.RuntimeVersion;
import com.google.protobuf.UninitializedMessageException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class CriteriaMsg extends GeneratedMessage implements CriteriaMsgOrBuilder {
    private static final long serialVersionUID = 0L;

    static {
        // Fails class initialization if the protobuf runtime on the classpath is not compatible
        // with the version numbers given here, so a mismatch shows up on first use of the class
        // rather than later during parsing.
        RuntimeVersion.validateProtobufGencodeVersion(RuntimeVersion.RuntimeDomain.PUBLIC,
                /* major= */ 4,
                /* minor= */ 27,
                /* patch= */ 3, /* suffix= */
                "",
                CriteriaMsg.class.getName());
    }

    /**
     * Called by Builder.buildPartial; the field initializer still runs, so criteria_ starts as the
     * empty string and is replaced only when the builder's presence bit is set.
     */
    private CriteriaMsg(GeneratedMessage.Builder<?> builder) {
        super(builder);
    }

    /**
     * Used only to create DEFAULT_INSTANCE, whose criteria is the empty string.
     */
    private CriteriaMsg() {
        criteria_ = "";
    }

    /**
     * The same descriptor is returned by the Builder and is also folded into hashCode, so messages
     * of different types hash apart.
     */
    public static final Descriptors.Descriptor getDescriptor() {
        return Crud.internal_static_ir_velleto_jima_crud_api_grpc_commons_CriteriaMsg_descriptor;
    }

    @SuppressWarnings({"rawtypes"})
    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return Crud.internal_static_ir_velleto_jima_crud_api_grpc_commons_CriteriaMsg_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        CriteriaMsg.class, CriteriaMsg.Builder.class);
    }

    public static final int CRITERIA_FIELD_NUMBER = 1;
    @SuppressWarnings("serial")
    private volatile Object criteria_ = "";

    /**
     * <code>string criteria = 1;</code>
     *
     * @return The criteria.
     */
    @Override
    public String getCriteria() {
        Object ref = criteria_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            // For example, a ByteString holding the UTF-8 bytes of "ab" becomes the String "ab",
            // which then replaces the ByteString in criteria_.
            String s = bs.toStringUtf8();
            criteria_ = s;
            return s;
        }
    }

    /**
     * <code>string criteria = 1;</code>
     *
     * @return The bytes for criteria.
     */
    @Override
    public ByteString getCriteriaBytes() {
        Object ref = criteria_;
        if (ref instanceof String) {
            // Encodes once and caches the result, so alternating calls to getCriteria and
            // getCriteriaBytes convert back and forth each time.
            ByteString b = ByteString.copyFromUtf8((String) ref);
            criteria_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * A value of -1 means not yet computed, 1 means true and 0 means false; the message has no
     * required fields, so the check always settles on 1.
     */
    private byte memoizedIsInitialized = -1;

    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // An empty criteria is left off the wire, so an empty message serializes to zero bytes
        // plus any unknown fields.
        if (!GeneratedMessage.isStringEmpty(criteria_)) {
            GeneratedMessage.writeString(output, 1, criteria_);
        }
        // Unknown fields kept from parsing are written after the known field, so reserializing
        // preserves them.
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // memoizedSize stays -1 until the first computation; the message is immutable, so the
        // cached value remains valid.
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        if (!GeneratedMessage.isStringEmpty(criteria_)) {
            // Example: criteria "ab" costs one tag byte, one length byte and two data bytes, so
            // the size is 4.
            size += GeneratedMessage.computeStringSize(1, criteria_);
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
        if (!(obj instanceof CriteriaMsg)) {
            // Objects that are not a CriteriaMsg go to the superclass comparison rather than
            // returning false directly.
            return super.equals(obj);
        }
        CriteriaMsg other = (CriteriaMsg) obj;

        // Compares the decoded strings, so a message holding a ByteString equals one holding the
        // same text as a String.
        if (!getCriteria()
                .equals(other.getCriteria())) return false;
        if (!getUnknownFields().equals(other.getUnknownFields())) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Zero marks the hash as not yet computed, so a hash that happened to equal zero would be
        // recomputed on every call.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        int hash = 41;
        // Descriptor, field number, value and unknown fields are each folded in with their own
        // multiplier; the inputs match what equals compares, keeping equal messages at equal
        // hashes.
        hash = (19 * hash) + getDescriptor().hashCode();
        hash = (37 * hash) + CRITERIA_FIELD_NUMBER;
        hash = (53 * hash) + getCriteria().hashCode();
        hash = (29 * hash) + getUnknownFields().hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    public static CriteriaMsg parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        // Each parseFrom overload delegates to PARSER, which throws InvalidProtocolBufferException
        // with the partly built message attached when the input is malformed.
        return PARSER.parseFrom(data);
    }

    public static CriteriaMsg parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static CriteriaMsg parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static CriteriaMsg parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static CriteriaMsg parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static CriteriaMsg parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static CriteriaMsg parseFrom(InputStream input)
            throws IOException {
        // The stream variants go through parseWithIOException, so an IOException from the stream
        // reaches the caller as itself instead of wrapped.
        return GeneratedMessage.parseWithIOException(PARSER, input);
    }

    public static CriteriaMsg parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessage.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static CriteriaMsg parseDelimitedFrom(InputStream input)
            throws IOException {
        // Reads a length prefix first and then exactly that many bytes, which lets several
        // messages share one stream.
        return GeneratedMessage.parseDelimitedWithIOException(PARSER, input);
    }

    public static CriteriaMsg parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessage.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static CriteriaMsg parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessage.parseWithIOException(PARSER, input);
    }

    public static CriteriaMsg parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessage.parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public CriteriaMsg.Builder newBuilderForType() {
        return newBuilder();
    }

    public static CriteriaMsg.Builder newBuilder() {
        // Starts from the default instance, which toBuilder turns into an empty Builder without
        // merging.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static CriteriaMsg.Builder newBuilder(CriteriaMsg prototype) {
        // Copies from the prototype only a non-empty criteria plus its unknown fields.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    public CriteriaMsg.Builder toBuilder() {
        // The default instance skips the merge because all of its fields are empty anyway.
        return this == DEFAULT_INSTANCE
                ? new CriteriaMsg.Builder() : new CriteriaMsg.Builder().mergeFrom(this);
    }

    @Override
    protected CriteriaMsg.Builder newBuilderForType(
            AbstractMessage.BuilderParent parent) {
        // Creates a Builder attached to a parent builder, so changes made here are reported to the
        // parent through onChanged.
        CriteriaMsg.Builder builder = new CriteriaMsg.Builder(parent);
        return builder;
    }

    /**
     * Protobuf type {@code ir.velleto.jima.crud.api.grpc.commons.CriteriaMsg}
     */
    public static final class Builder extends
            GeneratedMessage.Builder<CriteriaMsg.Builder> implements
            CriteriaMsgOrBuilder {
        public static final Descriptors.Descriptor getDescriptor() {
            return Crud.internal_static_ir_velleto_jima_crud_api_grpc_commons_CriteriaMsg_descriptor;
        }

        @SuppressWarnings({"rawtypes"})
        @Override
        protected GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
            return Crud.internal_static_ir_velleto_jima_crud_api_grpc_commons_CriteriaMsg_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            CriteriaMsg.class, CriteriaMsg.Builder.class);
        }

        // Construct using ir.velleto.jima.crud.api.grpc.commons.CriteriaMsg.newBuilder()
        private Builder() {

        }

        private Builder(
                AbstractMessage.BuilderParent parent) {
            super(parent);

        }

        @Override
        public CriteriaMsg.Builder clear() {
            super.clear();
            // Clearing the presence bit makes the next build leave criteria at its empty default.
            bitField0_ = 0;
            criteria_ = "";
            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return Crud.internal_static_ir_velleto_jima_crud_api_grpc_commons_CriteriaMsg_descriptor;
        }

        @Override
        public CriteriaMsg getDefaultInstanceForType() {
            return CriteriaMsg.getDefaultInstance();
        }

        @Override
        public CriteriaMsg build() {
            // isInitialized always succeeds for this type, so build never throws here and differs
            // from buildPartial only by that check.
            CriteriaMsg result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public CriteriaMsg buildPartial() {
            // The new message's field starts empty; buildPartial0 overwrites it only when bit 0x1
            // shows that the builder's criteria was set.
            CriteriaMsg result = new CriteriaMsg(this);
            if (bitField0_ != 0) {
                buildPartial0(result);
            }
            onBuilt();
            return result;
        }

        private void buildPartial0(CriteriaMsg result) {
            int from_bitField0_ = bitField0_;
            if (((from_bitField0_ & 0x00000001) != 0)) {
                // The builder's String or ByteString is shared as is; both types are immutable.
                result.criteria_ = criteria_;
            }
        }

        @Override
        public CriteriaMsg.Builder mergeFrom(
                Message other) {
            // Messages of the same type take the field-by-field path below, while any other
            // Message is merged reflectively by the superclass.
            if (other instanceof CriteriaMsg) {
                return mergeFrom((CriteriaMsg) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public CriteriaMsg.Builder mergeFrom(CriteriaMsg other) {
            // Merging the default instance changes nothing, so the method returns early.
            if (other == CriteriaMsg.getDefaultInstance()) return this;
            // An empty criteria in other does not overwrite a value already in this builder; a
            // non-empty one replaces it and sets the presence bit.
            if (!other.getCriteria().isEmpty()) {
                criteria_ = other.criteria_;
                bitField0_ |= 0x00000001;
                onChanged();
            }
            // Unknown fields accumulate rather than replace the ones already held.
            this.mergeUnknownFields(other.getUnknownFields());
            onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized() {
            return true;
        }

        @Override
        public CriteriaMsg.Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            // A null registry is rejected up front, before any bytes are consumed.
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        // readTag returns 0 at end of input, which ends the loop.
                        case 0:
                            done = true;
                            break;
                        // Tag 10 is field 1 with the length-delimited wire type, (1 << 3) | 2; if
                        // it appears twice, the later value wins.
                        case 10: {
                            // Bytes that are not valid UTF-8 are rejected with
                            // InvalidProtocolBufferException.
                            criteria_ = input.readStringRequireUtf8();
                            bitField0_ |= 0x00000001;
                            break;
                        } // case 10
                        default: {
                            // Unrecognised fields are stored as unknown fields; a false return
                            // signals an end-group tag, which ends this message.
                            if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                                done = true; // was an endgroup tag
                            }
                            break;
                        } // default:
                    } // switch (tag)
                } // while (!done)
            } catch (InvalidProtocolBufferException e) {
                // Rethrows the underlying IOException when the parse error wrapped one, and
                // otherwise rethrows the protocol error itself.
                throw e.unwrapIOException();
            } finally {
                // Runs even when parsing fails, so any fields already read are still reported as a
                // change.
                onChanged();
            } // finally
            return this;
        }

        /**
         * Bit 0x1 records whether criteria was set in this builder; buildPartial0, clear and
         * clearCriteria all depend on it.
         */
        private int bitField0_;

        private Object criteria_ = "";

        /**
         * <code>string criteria = 1;</code>
         *
         * @return The criteria.
         */
        public String getCriteria() {
            Object ref = criteria_;
            // Uses the same lazy String and ByteString conversion as the message getter, but this
            // builder field is not volatile.
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                criteria_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <code>string criteria = 1;</code>
         *
         * @return The bytes for criteria.
         */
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
        public CriteriaMsg.Builder setCriteria(
                String value) {
            // A null value is refused; clearCriteria is the way back to the empty default.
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
        public CriteriaMsg.Builder clearCriteria() {
            // Resets the field to the default instance's value, the empty string, and clears the
            // presence bit.
            criteria_ = getDefaultInstance().getCriteria();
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
        public CriteriaMsg.Builder setCriteriaBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Throws IllegalArgumentException for bytes that are not valid UTF-8, so getCriteria
            // can always decode the stored value.
            checkByteStringIsUtf8(value);
            criteria_ = value;
            bitField0_ |= 0x00000001;
            onChanged();
            return this;
        }
    }

    // @@protoc_insertion_point(class_scope:ir.velleto.jima.crud.api.grpc.commons.CriteriaMsg)
    private static final CriteriaMsg DEFAULT_INSTANCE;

    static {
        // This static block runs after the version check above and before PARSER is created;
        // newBuilder and getDefaultInstance depend on it being set.
        DEFAULT_INSTANCE = new CriteriaMsg();
    }

    public static CriteriaMsg getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static final Parser<CriteriaMsg>
            PARSER = new AbstractParser<CriteriaMsg>() {
        @Override
        public CriteriaMsg parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Each parse fills a fresh builder, so no state carries over between calls.
            CriteriaMsg.Builder builder = newBuilder();
            try {
                builder.mergeFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // Attaching buildPartial gives callers whatever fields were read before the error.
                throw e.setUnfinishedMessage(builder.buildPartial());
            } catch (UninitializedMessageException e) {
                throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e)
                        .setUnfinishedMessage(builder.buildPartial());
            }
            // Returns the parsed message without an initialization check.
            return builder.buildPartial();
        }
    };

    public static Parser<CriteriaMsg> parser() {
        return PARSER;
    }

    @Override
    public Parser<CriteriaMsg> getParserForType() {
        return PARSER;
    }

    @Override
    public CriteriaMsg getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }
}
