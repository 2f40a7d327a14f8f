/*
 * Drives BaseSearchClient through a test class whose async client records each message's data,
 * channel and user in sent instead of sending it. The channel comes from JimaProperties, set to
 * search-test. message(i) checks the channel and user of the i-th record and then returns its data
 * as a SearchMessage. The tests check which operation names, DTOs and classes reach the async
 * client, and that a DTO class without @DomainSearch sends nothing.
 */
package ir.velleto.jima.search.client;

import ir.velleto.jima.core.beans.properties.JimaProperties;
import ir.velleto.jima.core.commons.client.BaseAsyncClient;
import ir.velleto.jima.core.commons.model.channel.ChannelMessage;
import ir.velleto.jima.core.commons.model.dto.BaseDto;
import ir.velleto.jima.core.commons.security.BaseUser;
import ir.velleto.jima.search.commons.annotaion.DomainSearch;
import ir.velleto.jima.search.commons.model.SearchMessage;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import lombok.Getter;
import lombok.Setter;

import org.junit.jupiter.api.Test;
import org.modelmapper.ModelMapper;

import static org.assertj.core.api.Assertions.assertThat;

/**
 * The client hands each change of a @DomainSearch DTO to the async client on the search channel.
 */
class BaseSearchClientTest {
    /**
     * Each entry is {data, channel, user}, kept in send order.
     */
    final List<Object[]> sent = new ArrayList<>();
    final BaseSearchClient client = new SearchClient(new BaseAsyncClient() {
        @Override
        public <USER extends BaseUser, DATA> void send(ChannelMessage<USER, DATA> message, String channel, Optional<USER> user) {
            sent.add(new Object[]{message.getData(), channel, user});
        }
    });
    /**
     * message checks this exact Optional instance by identity, not by equality.
     */
    final Optional<BaseUser> user = Optional.of(new BaseUser());

    /**
     * Lombok getters expose the mapper, the async client and the properties to BaseSearchClient.
     */
    @Getter
    static class SearchClient implements BaseSearchClient {
        private final ModelMapper modelMapper = new ModelMapper();
        private final BaseAsyncClient asyncClient;
        private final JimaProperties jimaProperties = new JimaProperties();

        SearchClient(BaseAsyncClient asyncClient) {
            this.asyncClient = asyncClient;
            // Set in the constructor before any send, so every recorded channel must equal
            // search-test.
            jimaProperties.getSearch().setChannel("search-test");
        }
    }

    @Getter
    @Setter
    public static class Book implements BaseDto<Long> {
        private Long domainId;
        private String title;
    }

    /**
     * Annotated without a model, so the DTO itself is sent.
     */
    @DomainSearch
    public static class SearchedBook extends Book {
    }

    /**
     * Same field names as Book, so the mapper can copy domainId and title by name.
     */
    @Getter
    @Setter
    public static class BookModel {
        private Long domainId;
        private String title;
    }

    /**
     * model = BookModel makes the client send a mapped BookModel instead of the DTO.
     */
    @DomainSearch(model = BookModel.class)
    public static class MappedBook extends Book {
    }

    static <T extends Book> T book(T book) {
        book.setDomainId(7L);
        book.setTitle("Shahnameh");
        return book;
    }

    SearchMessage message(int i) {
        assertThat(sent.get(i)[1]).isEqualTo("search-test");
        assertThat(sent.get(i)[2]).isSameAs(user);
        return (SearchMessage) sent.get(i)[0];
    }

    @Test
    void insertUpdateDeleteSendTheDtoWithTheirOperation() throws Exception {
        SearchedBook book = book(new SearchedBook());
        client.insert(book, user);
        client.update(book, user);
        // delete gets only the id and the class, yet a DTO is still sent.
        client.delete(7L, SearchedBook.class, user);

        assertThat(sent).hasSize(3);
        // insert reaches the channel under the operation name save.
        assertThat(message(0).getOperation()).isEqualTo("save");
        assertThat(message(1).getOperation()).isEqualTo("update");
        assertThat(message(2).getOperation()).isEqualTo("delete");
        // insert and update pass on the given object itself, not a copy.
        assertThat(message(0).getDto()).isSameAs(book);
        assertThat(message(1).getDto()).isSameAs(book);
        // delete sends a new instance of the given class holding only the id, so domainId is 7 and
        // title stays null.
        SearchedBook deleted = (SearchedBook) message(2).getDto();
        assertThat(deleted).isNotSameAs(book);
        assertThat(deleted.getDomainId()).isEqualTo(7L);
        assertThat(deleted.getTitle()).isNull();
        for (int i = 0; i < 3; i++)
            assertThat(message(i).getDtoClass()).isEqualTo(SearchedBook.class);
    }

    @Test
    void modelOfTheAnnotationIsSentMappedAndWithoutAnnotationNothingIsSent() {
        client.insert(book(new MappedBook()), user);
        // Plain Book lacks @DomainSearch, so this update sends nothing and only one record exists.
        client.update(book(new Book()), user);

        assertThat(sent).hasSize(1);
        assertThat(message(0).getDtoClass()).isEqualTo(BookModel.class);
        // The object sent is a new BookModel with both values copied, and dtoClass names the
        // model, not MappedBook.
        assertThat(message(0).getDto()).isExactlyInstanceOf(BookModel.class)
                .extracting("domainId", "title").containsExactly(7L, "Shahnameh");
    }
}
