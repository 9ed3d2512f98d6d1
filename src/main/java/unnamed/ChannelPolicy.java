/*
 * Channel contract: implementers must supply isEnabled, run and scale, while isSkippable and
 * getDiarize default to true.
 */
package unnamed;
import androidx.compose.foundation.MutatePriority;
import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

public interface ChannelPolicy {
    boolean isEnabled();

    default boolean isSkippable() {
        return true;
    }

    default boolean getDiarize() {
        return true;
    }

    Object run(MutatePriority vpnSession, Function2 block, Continuation continuation);

    float scale(float f);
}
