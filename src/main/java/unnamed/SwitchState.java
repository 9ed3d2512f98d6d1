/*
 * Holds four observable boolean flags, a time state and an optional DrawLayer taken from the
 * LayerProvider, with all work run as jobs launched on scope. startAnimation sets the exit flag
 * and launches ToggleLoadingContinuation, or launches a SwitchStateJob when the state is already
 * shown. reset clears each raised flag with its own job, releases the layer and drops the start,
 * current and end states.
 */
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;

import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;

public final class SwitchState {

    public static final SwitchStateCompanion Companion = new SwitchStateCompanion();
    public final CoroutineScope scope;
    public final LayerProvider recycler;
    public final AnimationClock clock;
    public final MutableState enterPending;
    public final MutableState exitPending;
    public final MutableState shownState;
    public final MutableState isLocked;
    public long endTime;
    public long currentTime;
    public long maxTime;
    public DrawLayer progress;
    public ExtensionMarker startState;
    public ExtensionMarker currentState;
    public ExtensionMarker endState;
    public final fc sizeAnim;
    public final fc alphaAnim;
    public boolean pending;
    public final MutableState timeState;

    public SwitchState(CoroutineScope scope, LayerProvider layerProvider, AnimationClock animationClock) {
        this.scope = scope;
        this.recycler = layerProvider;
        this.clock = animationClock;
        Boolean bool = Boolean.FALSE;
        this.enterPending = SnapshotStateKt.mutableStateOf(bool, SnapshotStateKt.structuralEqualityPolicy());
        this.exitPending = SnapshotStateKt.mutableStateOf(bool, SnapshotStateKt.structuralEqualityPolicy());
        this.shownState = SnapshotStateKt.mutableStateOf(bool, SnapshotStateKt.structuralEqualityPolicy());
        this.isLocked = SnapshotStateKt.mutableStateOf(bool, SnapshotStateKt.structuralEqualityPolicy());
        // reset restores this same large value.
        this.endTime = 9223372034707292159L;
        this.currentTime = 0L;
        this.maxTime = 9223372034707292159L;
        // Without a provider there is no layer, so the first branch of startAnimation cannot run.
        this.progress = layerProvider != null ? layerProvider.createLayer() : null;
        this.sizeAnim = new fc(new OffsetUtils(0L), th3.k0, null, 12);
        this.alphaAnim = new fc(Float.valueOf(1.0f), th3.e0, null, 12);
        this.timeState = SnapshotStateKt.mutableStateOf(new OffsetUtils(0L), SnapshotStateKt.structuralEqualityPolicy());
    }

    public final void startAnimation() {
        DrawLayer layer = this.progress;
        ExtensionMarker extensionMarker = this.startState;
        MutableState state = this.exitPending;
        // Needs exitPending false plus a start state and a layer. exitPending is set true before
        // the launch, so a repeat call falls through until reset clears it.
        if (!((Boolean) state.getValue()).booleanValue() && extensionMarker != null && layer != null) {
            state.setValue(Boolean.TRUE);
            boolean isShown = isShown();
            boolean z = !isShown;
            // A layer that is not yet shown starts fully transparent, and the continuation
            // receives the inverted flag z.
            if (!isShown) {
                layer.setAlpha(0.0f);
            }
            FileIO.launch(this.scope, null, null, new ToggleLoadingContinuation(z, this, extensionMarker, layer, null), 3);
            return;
        }
        // Otherwise, when the state is already shown, the layer is made opaque and job variant 0
        // runs.
        if (isShown()) {
            if (layer != null) {
                layer.setAlpha(1.0f);
            }
            FileIO.launch(this.scope, null, null, new SwitchStateJob(this, null, (byte) 0), 3);
        }
    }

    public final boolean isShown() {
        return ((Boolean) this.shownState.getValue()).booleanValue();
    }

    public final void reset() {
        MutableState state = this.enterPending;
        boolean booleanValue = ((Boolean) state.getValue()).booleanValue();
        CoroutineScope coroutineScope = this.scope;
        // Each flag that is true is cleared before its job (variants 2, 3 and 4) is launched, so a
        // flag that is already false launches nothing.
        if (booleanValue) {
            state.setValue(Boolean.FALSE);
            FileIO.launch(coroutineScope, null, null, new SwitchStateJob(this, null, (byte) 2), 3);
        }
        MutableState state2 = this.exitPending;
        if (((Boolean) state2.getValue()).booleanValue()) {
            state2.setValue(Boolean.FALSE);
            FileIO.launch(coroutineScope, null, null, new SwitchStateJob(this, null, (byte) 3), 3);
        }
        if (isShown()) {
            this.shownState.setValue(Boolean.FALSE);
            FileIO.launch(coroutineScope, null, null, new SwitchStateJob(this, null, (byte) 4), 3);
        }
        this.pending = false;
        setTime(0L);
        this.endTime = 9223372034707292159L;
        DrawLayer layer = this.progress;
        if (layer != null) {
            LayerProvider layerProvider = this.recycler;
            // The layer goes back to the recycler only when both exist, but progress is nulled
            // either way. Some new layer must be assigned to progress before startAnimation can
            // take its first branch again.
            if (layerProvider != null) {
                layerProvider.releaseLayer(layer);
            }
        }
        this.progress = null;
        this.startState = null;
        this.currentState = null;
        this.endState = null;
    }

    public final void setTime(long j) {
        OffsetUtils t = new OffsetUtils(j);
        MutableState parent = this.timeState;
        parent.setValue(t);
    }
}
