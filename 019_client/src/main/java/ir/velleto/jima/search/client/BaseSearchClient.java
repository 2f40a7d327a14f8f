/*
 * Turns inserts, updates and deletes of a BaseDto into search messages sent through the async
 * client. Each public default method passes an operation string ("save", "update" or "delete") to
 * sendSearchMessage. That method reads the DomainSearch annotation of the DTO's runtime class; DTO
 * types without it produce no message. When the annotation is present, it builds a SearchMessage
 * with the payload, its class and the operation, wraps it in a ChannelMessage and sends it to the
 * search channel named in JimaProperties. Implementors supply the mapper, the async client and the
 * properties.
 */
package ir.velleto.jima.search.client;

import ir.velleto.jima.core.beans.properties.JimaProperties;
import ir.velleto.jima.core.commons.client.BaseAsyncClient;
import ir.velleto.jima.core.commons.model.channel.ChannelMessage;
import ir.velleto.jima.core.commons.model.dto.BaseDto;
import ir.velleto.jima.core.commons.security.BaseUser;
import ir.velleto.jima.search.commons.annotaion.CurrentClass;
import ir.velleto.jima.search.commons.annotaion.DomainSearch;
import ir.velleto.jima.search.commons.model.SearchMessage;

import java.io.Serializable;
import java.lang.reflect.InvocationTargetException;
import java.util.Optional;

import org.modelmapper.ModelMapper;

public interface BaseSearchClient {

    ModelMapper getModelMapper();

    BaseAsyncClient getAsyncClient();

    JimaProperties getJimaProperties();

    default <ID extends Comparable<ID> & Serializable, DTO extends BaseDto<ID>,
            USER extends BaseUser>
    void insert(DTO dto, Optional<USER> user) {
        sendSearchMessage(dto, user, "save");
    }

    default <ID extends Comparable<ID> & Serializable, DTO extends BaseDto<ID>,
            USER extends BaseUser>
    void update(DTO dto, Optional<USER> user) {
        sendSearchMessage(dto, user, "update");
    }

    /**
     * Only the id is known on delete, so a blank DTO carrying just that id is built and sent; its
     * class still drives the annotation lookup and the payload mapping.
     */
    default <ID extends Comparable<ID> & Serializable, DTO extends BaseDto<ID>,
            USER extends BaseUser>
    void delete(ID id, Class<DTO> dtoClass, Optional<USER> user) throws InvocationTargetException, NoSuchMethodException, InstantiationException, IllegalAccessException {
        DTO dto = prepareDto(id, dtoClass);
        sendSearchMessage(dto, user, "delete");
    }


    /**
     * dtoClass must have an accessible no-argument constructor; otherwise the reflective
     * exceptions propagate out of delete to its caller.
     */
    private <ID extends Comparable<ID> & Serializable, DTO extends BaseDto<ID>>
    DTO prepareDto(ID id, Class<DTO> dtoClass) throws NoSuchMethodException, InvocationTargetException, InstantiationException, IllegalAccessException {
        DTO dto = dtoClass.getDeclaredConstructor().newInstance();
        dto.setDomainId(id);
        return dto;
    }

    private <ID extends Comparable<ID> & Serializable, DTO extends BaseDto<ID>,
            USER extends BaseUser>
    void sendSearchMessage(DTO dto, Optional<USER> user, String operation) {
        // A null result means the DTO type is not marked for search, and the whole call returns
        // without sending anything.
        DomainSearch domainSearch = getDomainSearchAnnotation(dto);
        if (domainSearch == null)
            return;

        ChannelMessage<USER, SearchMessage> message = prepareChannelMessage(dto, domainSearch, operation);
        send(message, user);
    }

    /**
     * When a model other than CurrentClass is configured, ModelMapper creates a new instance of
     * that model class and fills it from matching DTO properties.
     */
    private <ID extends Comparable<ID> & Serializable, DTO extends BaseDto<ID>>
    Object prepareData(DTO dto, DomainSearch domainSearch) {
        Object data;
        // CurrentClass means the dto itself is sent, otherwise it is mapped to the configured model
        if (domainSearch.model() == CurrentClass.class)
            data = dto;
        else
            data = getModelMapper().map(dto, domainSearch.model());
        return data;
    }

    private <ID extends Comparable<ID> & Serializable, USER extends BaseUser,
            DTO extends BaseDto<ID>>
    ChannelMessage<USER, SearchMessage>
    prepareChannelMessage(DTO dto, DomainSearch domainSearch, String operation) {
        SearchMessage searchMessage = new SearchMessage();
        searchMessage.setDto(prepareData(dto, domainSearch));
        searchMessage.setOperation(operation);

        // The recorded class matches the payload built by prepareData, either the DTO's own
        // runtime class or the mapped model type, so the receiver knows what the payload is.
        if (domainSearch.model() == CurrentClass.class)
            searchMessage.setDtoClass(dto.getClass());
        else
            searchMessage.setDtoClass(domainSearch.model());

        ChannelMessage<USER, SearchMessage> channelMessage = new ChannelMessage<>();
        channelMessage.setData(searchMessage);
        return channelMessage;
    }

    private <USER extends BaseUser> void send(ChannelMessage<USER, SearchMessage> message, Optional<USER> user) {
        // The user Optional is forwarded unchanged, and the channel name is read from
        // configuration on every send.
        getAsyncClient().send(message,
                getJimaProperties().getSearch().getChannel(),
                user);
    }

    private <ID extends Comparable<ID> & Serializable, DTO extends BaseDto<ID>>
    DomainSearch getDomainSearchAnnotation(DTO dto) {
        return getDomainSearchAnnotation(dto.getClass());
    }

    private <ID extends Comparable<ID> & Serializable, DTO extends BaseDto<ID>>
    DomainSearch getDomainSearchAnnotation(Class<DTO> dtoClass) {
        return DomainSearch.info.getAnnotation(dtoClass);
    }

}
