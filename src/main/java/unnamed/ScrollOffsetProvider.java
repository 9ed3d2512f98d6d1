/*
 * Side insets whose only nonzero value is a scroll offset read from a ScrollStateHolder; gap,
 * padding and minimum intrinsic width are always zero. Equality and hashing delegate to the
 * wrapped state, so two providers over the same state compare equal and hash alike.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.unit.LayoutDirection;

public final class ScrollOffsetProvider implements SideInsets {
    public final ScrollStateHolder state;

    public ScrollOffsetProvider(ScrollStateHolder state) {
        this.state = state;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScrollOffsetProvider)) {
            return false;
        }
        return Intrinsics.areEqual(this.state, ((ScrollOffsetProvider) obj).state);
    }

    @Override
    public final int getGap(UnitConverter unitConverter, LayoutDirection layoutDirection) {
        return 0;
    }

    @Override
    public final int getPadding(UnitConverter unitConverter, LayoutDirection layoutDirection) {
        return 0;
    }

    @Override
    public final int getScrollOffset(UnitConverter unitConverter) {
        // The float offset is truncated toward zero, and NaN or a negative result gives 0. For
        // example, 12.7 yields 12 and -3.2 yields 0.
        float offset = this.state.scroller.offsetState.floatValue();
        if (!Float.isNaN(offset)) {
            int whole = (int) offset;
            if (whole >= 0) {
                return whole;
            }
        }
        return 0;
    }

    @Override
    public final int hashCode() {
        return this.state.hashCode();
    }

    @Override
    public final int minIntrinsicWidth(UnitConverter unitConverter) {
        return 0;
    }
}
