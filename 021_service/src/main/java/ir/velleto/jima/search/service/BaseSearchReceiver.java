/*
 * Routes a channel message carrying a search payload to the search service's save, update or
 * delete, chosen by which operation set holds the message's operation. Each returned Mono is
 * subscribed to and not awaited, so receive returns before that work finishes.
 */
package ir.velleto.jima.search.service;

import ir.velleto.jima.core.commons.annotation.methodstats.MethodStats;
import ir.velleto.jima.core.commons.model.channel.ChannelMessage;
import ir.velleto.jima.core.commons.operation.Operations;
import ir.velleto.jima.core.commons.security.BaseUser;
import ir.velleto.jima.search.commons.model.SearchMessage;

import java.util.Optional;

public interface BaseSearchReceiver<USER extends BaseUser> {
    /**
     * Implementors supply the service that receive dispatches to.
     */
    BaseSearchService<USER> getSearchService();

    @MethodStats
    default void receive(ChannelMessage<USER, SearchMessage> channelMessage, Optional<USER> user) {
        // Sets are checked saves, updates, then deletes; only the first match runs, and an
        // operation in none is silently ignored.
        if (Operations.SAVES.contains(channelMessage.getData().getOperation()))
            getSearchService().save(channelMessage.getData().getDto(), channelMessage.getData().getDtoClass(), user).subscribe();
        else if (Operations.UPDATES.contains(channelMessage.getData().getOperation()))
            getSearchService().update(channelMessage.getData().getDto(), channelMessage.getData().getDtoClass(), user).subscribe();
        else if (Operations.DELETES.contains(channelMessage.getData().getOperation()))
            getSearchService().delete(channelMessage.getData().getDto(), channelMessage.getData().getDtoClass(), user).subscribe();

    }

}
