/*
 * A padding source that delegates every side to the PaddingSource held in valuesState, which
 * starts as all-zero fixed padding. Replacing the state's value changes all four paddings
 * together.
 */
package unnamed;

import androidx.compose.runtime.State;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.unit.LayoutDirection;

public final class AnimatedPaddingValues implements PaddingSource {
    public final State valuesState = SnapshotStateKt.mutableStateOf(new FixedPadding(0.0f, 0.0f, 0.0f, 0.0f), SnapshotStateKt.structuralEqualityPolicy());

    @Override
    public final float calculateLeftPadding(LayoutDirection layoutDirection) {
        // Each call reads the state again, so nothing is cached here and the latest held value
        // always answers.
        return ((PaddingSource) valuesState.getValue()).calculateLeftPadding(layoutDirection);
    }

    @Override
    public final float calculateRightPadding(LayoutDirection layoutDirection) {
        return ((PaddingSource) valuesState.getValue()).calculateRightPadding(layoutDirection);
    }

    @Override
    public final float calculateTopPadding() {
        return ((PaddingSource) valuesState.getValue()).calculateTopPadding();
    }

    @Override
    public final float calculateBottomPadding() {
        return ((PaddingSource) valuesState.getValue()).calculateBottomPadding();
    }
}
