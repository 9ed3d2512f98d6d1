package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.MutableState;

/**
 * A [DimensionProvider] whose values are held in observable state; every
 * getter delegates to the current value.
 */
public final class PaddingValuesState implements DimensionProvider {
    /**
     * The backing [MutableState] that holds the current [PaddingValues] snapshot.
     */
    public final MutableState delegate =
            SnapshotStateKt.mutableStateOf(new PaddingValues(0.0f, 0.0f, 0.0f, 0.0f), SnapshotStateKt.structuralEqualityPolicy());

    /**
     * Each getter reads the current value when called, so a replaced value takes effect without
     * rebuilding this object. The stored value must be a DimensionProvider or the cast fails.
     */
    @Override
    public final float measureWidth(CoroutineScope2 direction) {
        return ((DimensionProvider)this.delegate.getValue()).measureWidth(direction);
    }

    @Override
    public final float measureHeight(CoroutineScope2 direction) {
        return ((DimensionProvider)this.delegate.getValue()).measureHeight(direction);
    }

    @Override
    public final float getWidthDp() {
        return ((DimensionProvider)this.delegate.getValue()).getWidthDp();
    }

    @Override
    public final float getHeightDp() {
        return ((DimensionProvider)this.delegate.getValue()).getHeightDp();
    }
}
