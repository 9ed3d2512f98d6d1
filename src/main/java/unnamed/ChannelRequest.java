/*
 * Captures every argument of one CoroutineLauncher.render call, so the composition can run it
 * again as a Function2 that takes a Composer and an int. invoke ignores the incoming int, derives
 * new flags from the captured ones, renders with the captured values and returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import com.dorvaza.model.NetworkChannel;

import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ChannelRequest implements Function2 {

    public final NetworkChannel channel;
    public final List items;
    public final String label;
    public final boolean enabled;
    public final Transform style;
    public final String key;
    public final String tag;
    public final boolean visible;
    public final ColorSet colors;
    public final Function0 onClick;
    public final Function0 onLongClick;
    /**
     * flags holds the caller's original changed bits, and count is passed unchanged as render's
     * last argument.
     */
    public final int flags;
    public final int count;

    public ChannelRequest(NetworkChannel channel, List items, String label, boolean enabled,
                          Transform style, String key, String tag, boolean visible,
                          ColorSet colors, Function0 onClick, Function0 onLongClick,
                          int flags, int count) {
        this.channel = channel;
        this.items = items;
        this.label = label;
        this.enabled = enabled;
        this.style = style;
        this.key = key;
        this.tag = tag;
        this.visible = visible;
        this.colors = colors;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.flags = flags;
        this.count = count;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is ORed into the captured flags before updateChangedFlags adjusts them; the result
        // replaces the ignored second argument.
        int i = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        CoroutineLauncher.render(
                this.channel, this.items, this.label, this.enabled,
                this.style, this.key, this.tag, this.visible,
                this.colors, this.onClick, this.onLongClick, composer, i, this.count
        );
        return Unit.INSTANCE;
    }
}
