/*
 * Keeps one animation run's inputs with two snapshot states: valueState starts at the initial
 * value and visibleState starts true. The vector is passed through MainScreenContent.copyIndexed
 * before it is stored as animation. finish() clears visibleState before invoking onFinish, so the
 * callback already reads false there.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

public final class AnimatedValueHolder {
    public final TypeConverter anchor;
    public final Object key;
    public final long startTime;
    public final Function0 onFinish;
    public final MutableState valueState;
    public VectorValue animation;
    public long currentTime;
    public long lastFrameTime;
    public final MutableState visibleState;

    public AnimatedValueHolder(Object initialValue, TypeConverter anchor, VectorValue vector, long currentTime, Object key, long startTime, Function0 onFinish) {
        this.anchor = anchor;
        this.key = key;
        this.startTime = startTime;
        this.onFinish = onFinish;
        // With the structural equality policy, setting a value equal to the current one is not
        // recorded as a change.
        this.valueState = SnapshotStateKt.mutableStateOf(initialValue, SnapshotStateKt.structuralEqualityPolicy());
        this.animation = MainScreenContent.copyIndexed(vector);
        this.currentTime = currentTime;
        // Starts at Long.MIN_VALUE, while currentTime comes from the caller.
        this.lastFrameTime = Long.MIN_VALUE;
        this.visibleState = SnapshotStateKt.mutableStateOf(Boolean.TRUE, SnapshotStateKt.structuralEqualityPolicy());
    }

    public final void finish() {
        this.visibleState.setValue(Boolean.FALSE);
        this.onFinish.invoke();
    }
}
