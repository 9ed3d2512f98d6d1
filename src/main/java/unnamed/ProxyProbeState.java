/*
 * The proxy upstream's screen state (ProxyUpstreamController.uiState), written from its one caller,
 * ProxyProbeTask stage 0: the probe reads probing, and marks a probe started through copy with the
 * mask 1991, which sets probing, clears failure (index 4) and probed (index 5) and keeps the other
 * eight values. What those eight hold is not in the tree (no first-commit file reads them); they are
 * kept by position and type (index 0-2, 7, 8, 10 objects, 6 and 9 flags). ProbeCoroutine writes the
 * outcome: failure is the ConnectFailure's name of a failed probe, probed is true after one
 * that succeeded.
 */
package unnamed;

public final class ProxyProbeState {
    public final Object value0;
    public final Object value1;
    public final Object value2;
    public final boolean probing;
    public final String failure;
    public final boolean probed;
    public final boolean flag6;
    public final Object value7;
    public final Object value8;
    public final boolean flag9;
    public final Object value10;

    public ProxyProbeState(Object value0, Object value1, Object value2, boolean probing, String failure, boolean probed, boolean flag6, Object value7, Object value8, boolean flag9, Object value10) {
        this.value0 = value0;
        this.value1 = value1;
        this.value2 = value2;
        this.probing = probing;
        this.failure = failure;
        this.probed = probed;
        this.flag6 = flag6;
        this.value7 = value7;
        this.value8 = value8;
        this.flag9 = flag9;
        this.value10 = value10;
    }

    public ProxyProbeState() {
        this(null, null, null, false, null, false, false, null, null, false, null);
    }

    /** The data class's copy with its default mask: bit i set keeps value i of state. */
    public static ProxyProbeState copy(ProxyProbeState state, Object value0, Object value1, Object value2, boolean probing, String failure, boolean probed, boolean flag6, Object value7, Object value8, boolean flag9, Object value10, int mask) {
        return new ProxyProbeState(
                (mask & 1) != 0 ? state.value0 : value0,
                (mask & 2) != 0 ? state.value1 : value1,
                (mask & 4) != 0 ? state.value2 : value2,
                (mask & 8) != 0 ? state.probing : probing,
                (mask & 16) != 0 ? state.failure : failure,
                (mask & 32) != 0 ? state.probed : probed,
                (mask & 64) != 0 ? state.flag6 : flag6,
                (mask & 128) != 0 ? state.value7 : value7,
                (mask & 256) != 0 ? state.value8 : value8,
                (mask & 512) != 0 ? state.flag9 : flag9,
                (mask & 1024) != 0 ? state.value10 : value10);
    }
}
