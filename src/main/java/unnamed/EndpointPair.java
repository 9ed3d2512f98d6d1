/*
 * Pairs a source and target Endpoint named from one marker with four long stamps starting at -1
 * and shared holders for enabled, paused, volume, elapsed and scale values.
 */
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.MutableState;

public final class EndpointPair {
    public final Endpoint source;
    public final Endpoint target;
    public long sourceStamp;
    public long targetStamp;
    public long sourceLastStamp;
    public long targetLastStamp;

    public EndpointPair(String marker) {
        // marker must be non-null because concat is called on it; for marker "A" the endpoints are
        // labelled "A source" and "A target".
        String str = marker.concat(" source");
        this.source = new Endpoint(str);
        String str2 = marker.concat(" target");
        this.target = new Endpoint(str2);
        this.sourceStamp = -1L;
        this.targetStamp = -1L;
        this.sourceLastStamp = -1L;
        this.targetLastStamp = -1L;
    }
    public final MutableState enabledFlow = SnapshotStateKt.mutableStateOf(Boolean.TRUE, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState pausedFlow = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    public final p72 volume = new p72(0.0f);
    public final t72 elapsed = new t72(0L);
    public final p72 scale = new p72(1.0f);

}
