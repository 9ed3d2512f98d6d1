/*
 * Lays out a control from children picked by layout id: "icon", "indicatorRipple", "indicator"
 * and, when showLabel is set, "label". The icon is measured first, its size fixes the ripple size,
 * and spacingProvider scales the ripple width into the indicator width. With a label, icon and
 * label are stacked vertically; without one, everything is centered in the ripple's box. A missing
 * required child throws.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class SwitchMeasurePolicy implements cp1 {

    public final boolean showLabel;
    public final Function0 spacingProvider;
    public final float indicatorPadding;

    public SwitchMeasurePolicy(boolean showLabel, Function0 spacingProvider, float indicatorPadding) {
        this.showLabel = showLabel;
        this.spacingProvider = spacingProvider;
        this.indicatorPadding = indicatorPadding;
    }

    @Override
    public final LayoutResult c(LayoutScope scope, List list, long j) {
        float floatValue = ((Number) this.spacingProvider.invoke()).floatValue();
        // Children are measured against a, derived from j. j itself only clamps the final width
        // and height.
        long a = SizeConstraints.copy(j, 0, 0, 0, 0, 10);
        int size = list.size();
        for (int i = 0; i < size; i++) {
            MeasurableItem iconItem = (MeasurableItem) list.get(i);
            if (Intrinsics.areEqual(EmptyArrays.layoutId(iconItem), "icon")) {
                // The icon's constraints shrink by 32 and by 2×padding, and the same amounts are
                // added back for the ripple. A 24×24 icon with padding 4 at density 1 therefore
                // gives a 56×32 ripple.
                int iconOffsetX = -scope.roundToPx(32.0f);
                float padding = this.indicatorPadding;
                float verticalPadding = padding * 2.0f;
                PlaceableInfo icon = iconItem.measure(ConstraintMath.offset(iconOffsetX, -scope.roundToPx(verticalPadding), a));
                int rippleWidth = scope.roundToPx(32.0f) + icon.width;
                int rippleHeight = scope.roundToPx(verticalPadding) + icon.height;
                // spacingProvider's value scales only the width. With a 56 ripple and a factor of
                // 0.5, the indicator is 28 wide but keeps the 32 height.
                int indicatorWidth = EffectRunner.round(rippleWidth * floatValue);
                int size2 = list.size();
                for (int i2 = 0; i2 < size2; i2++) {
                    MeasurableItem rippleItem = (MeasurableItem) list.get(i2);
                    if (Intrinsics.areEqual(EmptyArrays.layoutId(rippleItem), "indicatorRipple")) {
                        PlaceableInfo ripple = rippleItem.measure(ConstraintMath.constrain(a, ConstraintFactory.fixed(rippleWidth, rippleHeight)));
                        int size3 = list.size();
                        for (int i3 = 0; i3 < size3; i3++) {
                            MeasurableItem indicatorItem = (MeasurableItem) list.get(i3);
                            if (Intrinsics.areEqual(EmptyArrays.layoutId(indicatorItem), "indicator")) {
                                PlaceableInfo indicator = indicatorItem.measure(ConstraintMath.constrain(a, ConstraintFactory.fixed(indicatorWidth, rippleHeight)));
                                if (this.showLabel) {
                                    int size4 = list.size();
                                    for (int i4 = 0; i4 < size4; i4++) {
                                        MeasurableItem labelItem = (MeasurableItem) list.get(i4);
                                        if (Intrinsics.areEqual(EmptyArrays.layoutId(labelItem), "label")) {
                                            // The label's constraints lose the indicator height
                                            // plus a 4 gap.
                                            PlaceableInfo label = labelItem.measure(ConstraintMath.offsetWithDefaults(0, -(scope.roundToPx(4.0f) + indicator.height), 1, a));
                                            int width = ConstraintMath.constrainWidth(Math.max(label.width, ripple.width), j);
                                            float contentHeight = scope.toPx(4.0f) + (float) ripple.height + label.height;
                                            // Height is 6 above and below, plus the ripple, a 4
                                            // gap and the label. A 32 ripple and 16 label at
                                            // density 1 give 12+4+32+16 = 64 before clamping to j.
                                            int height = ConstraintMath.constrainHeight(EffectRunner.round(scope.toPx(6.0f) * 2.0f + contentHeight), j);
                                            int iconY = scope.roundToPx(6.0f + padding);
                                            int iconX = (width - icon.width) / 2;
                                            int indicatorX = (width - indicator.width) / 2;
                                            // The indicator sits padding above the icon, and the
                                            // ripple is placed at the same y as the indicator.
                                            int indicatorY = iconY - scope.roundToPx(padding);
                                            int labelX = (width - label.width) / 2;
                                            int iconBottom = iconY + icon.height;
                                            // The label starts padding plus 4 below the icon. With
                                            // padding 4, iconY is 10, so a 24 icon ends at 34 and
                                            // labelY is 42.
                                            int labelY = scope.roundToPx(padding + 4.0f) + iconBottom;
                                            int rippleX = (width - ripple.width) / 2;
                                            return scope.layout(width, height, kotlin.collections.MapsKt.emptyMap(), new QuadPaddingApplier(indicator, indicatorX, indicatorY, label, labelX, labelY, icon, iconX, iconY, ripple, rippleX, indicatorY));
                                        }
                                    }
                                    throw Helpers.requireValid("Collection contains no element matching the predicate.");
                                }
                                int rippleOnlyWidth = ripple.width;
                                // Without a label the box is just the ripple. Indicator, icon and
                                // ripple are each centered in it by halving the leftover space.
                                int width = ConstraintMath.constrainWidth(scope.roundToPx(0.0f) + rippleOnlyWidth, j);
                                int height = ConstraintMath.constrainHeight(ripple.height, j);
                                return scope.layout(width, height, kotlin.collections.MapsKt.emptyMap(), new BoxPlaceApplier(indicator, (width - indicator.width) / 2, (height - indicator.height) / 2, icon, (width - icon.width) / 2, (height - icon.height) / 2, ripple, (width - ripple.width) / 2, (height - ripple.height) / 2));
                            }
                        }
                        throw Helpers.requireValid("Collection contains no element matching the predicate.");
                    }
                }
                throw Helpers.requireValid("Collection contains no element matching the predicate.");
            }
        }
        throw Helpers.requireValid("Collection contains no element matching the predicate.");
    }

    @Override
    public final int a(IntrinsicScope intrinsicScope, List list, int i) {
        int size = list.size();
        for (int i2 = 0; i2 < size; i2++) {
            MeasurableItem iconItem = (MeasurableItem) list.get(i2);
            if (Intrinsics.areEqual(nn.K(iconItem), "icon")) {
                int f = iconItem.maxIntrinsicHeight(i);
                int size2 = list.size();
                Object obj = null;
                for (int i3 = 0; i3 < size2; i3++) {
                    MeasurableItem item = (MeasurableItem) list.get(i3);
                    if (Intrinsics.areEqual(nn.K(item), "label")) {
                        obj = item;
                        break;
                    }
                }
                MeasurableItem labelItem = (MeasurableItem) obj;
                return f + (labelItem != null ? labelItem.maxIntrinsicHeight(i) : 0) + intrinsicScope.roundToPx(this.indicatorPadding * 2.0f + 12.0f + 4.0f);
            }
        }
        throw Helpers.requireValid("Collection contains no element matching the predicate.");
    }
}
