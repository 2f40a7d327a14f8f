package ir.velleto.jima.crud.api.grpc.commons;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

/**
 * Read-only view shared by the message and its builder, so code can accept either.
 */
public interface CriteriaMsgOrBuilder extends
        // @@protoc_insertion_point(interface_extends:ir.velleto.jima.crud.api.grpc.commons.CriteriaMsg)
        MessageOrBuilder {

    /**
     * <code>string criteria = 1;</code>
     *
     * @return The criteria.
     */
    String getCriteria();

    /**
     * <code>string criteria = 1;</code>
     *
     * @return The bytes for criteria.
     */
    ByteString getCriteriaBytes();
}
