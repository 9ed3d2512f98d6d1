/*
 * Channel contract: implementers must supply isEnabled, run and scale, while isSkippable and
 * getDiarize default to true.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public interface ChannelPolicy {
    boolean isEnabled();

    default boolean isSkippable() {
        return true;
    }

    default boolean getDiarize() {
        return true;
    }

    Object run(VpnSession vpnSession, Function2 block, i80 continuation);

    float scale(float f);
}
