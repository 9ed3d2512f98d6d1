/*
 * Channel contract: implementers must supply isEnabled, run and scale, while isSkippable and
 * getDiarize default to true.
 */
package unnamed;

public interface ChannelPolicy {
    boolean isEnabled();

    default boolean isSkippable() {
        return true;
    }

    default boolean getDiarize() {
        return true;
    }

    Object run(VpnSession vpnSession, bw0 block, i80 continuation);

    float scale(float f);
}
