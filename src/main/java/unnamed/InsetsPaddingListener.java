/*
 * Adjusts window insets for a ScrollContainer by the gaps between the container's edges and its
 * first child. It does this both for final insets and for each step of an inset animation. While
 * the container's locked flag is set, both callbacks return their input unchanged.
 */
package unnamed;

import android.view.View;

import java.util.List;

public final class InsetsPaddingListener extends InsetsCallback {
    public final ScrollContainer view;

    public InsetsPaddingListener(final ScrollContainer view) {
        super(1);
        this.view = view;
    }

    // Shrinks the insets by the first child's offset inside the container.
    @Override
    public final tp3 onApplyWindowInsets(final tp3 insets, final List list) {
        final ScrollContainer view = this.view;
        if (!view.locked) {
            // Requires at least one child, because child is dereferenced right away.
            final View child = view.getChildAt(0);
            // Each gap is clamped at 0, so a child that overhangs an edge adds nothing on that
            // side; width 100 with child right at 90 gives a right gap of 10.
            final int max = Math.max(0, child.getLeft());
            final int max2 = Math.max(0, child.getTop());
            final int max3 = Math.max(0, this.view.getWidth() - child.getRight());
            final int max4 = Math.max(0, this.view.getHeight() - child.getBottom());
            // When all four gaps are 0, the original insets object is returned untouched.
            if (max != 0 || max2 != 0 || max3 != 0 || max4 != 0) {
                return insets.a.n(max, max2, max3, max4);
            }
        }
        return insets;
    }

    @Override
    public final InsetsProgress onProgress(final AnimationCompat animationCompat, final InsetsProgress insetsProgress) {
        final ScrollContainer view = this.view;
        if (!view.locked) {
            final View child = view.getChildAt(0);
            final int max = Math.max(0, child.getLeft());
            final int max2 = Math.max(0, child.getTop());
            final int max3 = Math.max(0, this.view.getWidth() - child.getRight());
            final int max4 = Math.max(0, this.view.getHeight() - child.getBottom());
            if (max != 0 || max2 != 0 || max3 != 0 || max4 != 0) {
                final z51 offsets = z51.a(max, max2, max3, max4);
                // Both animation bounds are adjusted by the same four gaps through tp3.a, which
                // keeps them in step with onApplyWindowInsets.
                return new InsetsProgress(tp3.a((z51)insetsProgress.lower, offsets.a, offsets.b, offsets.c, offsets.d), tp3.a((z51)insetsProgress.upper, offsets.a, offsets.b, offsets.c, offsets.d), (byte)2);
            }
        }
        return insetsProgress;
    }
}
