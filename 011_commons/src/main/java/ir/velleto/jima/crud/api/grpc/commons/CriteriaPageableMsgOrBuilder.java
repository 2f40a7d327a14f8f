package ir.velleto.jima.crud.api.grpc.commons;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

/**
 * Read access shared by the message and its builder. Each string field can be read as text or as
 * its UTF-8 bytes.
 */
public interface CriteriaPageableMsgOrBuilder extends MessageOrBuilder {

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

    /**
     * <code>string pageable = 2;</code>
     *
     * @return The pageable.
     */
    String getPageable();

    /**
     * <code>string pageable = 2;</code>
     *
     * @return The bytes for pageable.
     */
    ByteString getPageableBytes();
}
