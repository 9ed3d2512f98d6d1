/*
 * Lets an implementer hold a ChannelRef that can be both read and replaced.
 */
package unnamed;

public interface ChannelHolder {

    void setChannel(ChannelRef channelRef);

    ChannelRef getChannel();
}
