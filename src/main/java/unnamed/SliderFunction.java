/*
 * Maps values for a SliderModel. Kind 0 clamps the input and then applies toRaw; any other kind
 * applies toFraction and then clamps the result.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.ranges.RangesKt;

public final class SliderFunction extends Lambda implements Function1 {
    public final int kind;
    public final SliderModel owner;

    public SliderFunction(SliderModel model, int i) {
        super(1);
        this.kind = i;
        this.owner = model;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                double r = ((Number) obj).doubleValue();
                SliderModel sliderModel = this.owner;
                // The input is clamped first. For example, with min 0 and max 10 an input of 12
                // becomes 10 before toRaw runs. coerceIn throws if minValue is greater than
                // maxValue.
                return sliderModel.toRaw.map(RangesKt.coerceIn(r, sliderModel.minValue, sliderModel.maxValue));
            }
            default: {
                double r2 = ((Number) obj).doubleValue();
                SliderModel sliderModel2 = this.owner;
                // The result is clamped after mapping, so it always lies within minValue to
                // maxValue.
                return RangesKt.coerceIn(sliderModel2.toFraction.map(r2), sliderModel2.minValue, sliderModel2.maxValue);
            }
        }
    }
}
