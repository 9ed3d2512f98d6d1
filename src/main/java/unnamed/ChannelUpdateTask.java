/*
 * Defers a callback on a network channel, with kind choosing what the callback receives.
 */
package unnamed;

import com.dorvaza.model.NetworkChannel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ChannelUpdateTask implements Function0 {
    /**
     * Selects the invoke branch; any byte outside 0 to 4 behaves like 4.
     */
    public final byte kind;

    public final NetworkChannel channel;

    public final Function1 target;

    public ChannelUpdateTask(Function1 target, NetworkChannel channel, byte kind) {
        this.kind = kind;
        this.target = target;
        this.channel = channel;
    }

     /**
      * Kinds 0 to 3 give target the channel's id; kind 4 and any other value give it the whole
      * channel. The result is always Unit.INSTANCE.
      */
     @Override
     public final Object invoke() {
         byte b = this.kind;
         Unit value = Unit.INSTANCE;
         NetworkChannel channel = this.channel;
         Function1 target = this.target;
         switch (b) {
             case 0:
                 target.invoke(
                         channel.getId());
                 return value;
             case 1:
                 target.invoke(
                         channel.getId());
                 return value;
             case 2:
                 target.invoke(
                         channel.getId());
                 return value;
             case 3:
                 target.invoke(
                         channel.getId());
                 return value;
             case 4:
                 target.invoke(
                         channel);
                 return value;
             default:
                 target.invoke(
                         channel);
                 return value;
         }
     }
}
