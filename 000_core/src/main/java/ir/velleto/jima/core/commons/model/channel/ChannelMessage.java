package ir.velleto.jima.core.commons.model.channel;

import ir.velleto.jima.core.commons.security.BaseUser;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * A message sent to a channel: its data and the user who sent it.
 */
@Getter
@Setter
@NoArgsConstructor
@ToString
public class ChannelMessage<USER extends BaseUser, DATA> {
    private DATA data;
    private USER user;
}
