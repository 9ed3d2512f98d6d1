/*
 * Dispatches one callback over a byte kind fixed at construction: each kind casts the argument to
 * the type that branch expects and then reads the shared ValueSource. Some kinds push the value
 * they read into the argument, as a layer alpha or as a weighted fraction on a layout builder.
 * Kind 8 returns the value itself. The rest read the source only for its side effects and return
 * Unit.INSTANCE. An argument of the wrong type for the chosen kind fails with
 * ClassCastException.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ByteSwitchEffect implements Function1 {

    public final byte kind;
    public final ValueSource source;

    public ByteSwitchEffect(ValueSource source, byte kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override // unnamed.Function1
    public final Object invoke(Object obj) {
        // Kinds 9, 10 and any kind not listed, negatives included, take the same Boolean path as
        // kind 1.
        switch (this.kind) {
            case 0:
                LayerScope layer = (LayerScope) obj;
                // The source must yield a Number, and its float value becomes the layer alpha: a
                // source value of 0.5 sets alpha to 0.5.
                layer.setAlpha(((Number) this.source.get()).floatValue());
                return Unit.INSTANCE;
            case 1:
                ((Boolean) obj).booleanValue();
                // The cast above only checks the argument's type; the Boolean value itself is
                // ignored, and the source is read for its side effects.
                this.source.get();
                return Unit.INSTANCE;
            case 2:
                ProbeJob job = (ProbeJob) obj;
                this.source.get();
                return Unit.INSTANCE;
            case 3:
                Builder layout = (Builder) obj;
                Object value = this.source.get();
                // A NaN fraction falls back to 0
                Float fraction = (Float) (!Float.isNaN(((Number) value).floatValue()) ? value : null);
                // The source value must be a Float for the cast above to pass; a finite 0.25
                // passes through unchanged, while NaN becomes null there and resolves to 0.0 here.
                float resolved = fraction != null ? fraction.floatValue() : 0.0F;
                // The resolved fraction is always paired with a weight of 1.0.
                Resources2.apply(layout, new WeightedFraction(resolved, new Weight(1.0F)));
                return Unit.INSTANCE;
            case 4:
                Throwable error = (Throwable) obj;
                this.source.get();
                return Unit.INSTANCE;
            case 5:
                LayerScope layer2 = (LayerScope) obj;
                LayoutFlags.Companion.getClass();
                // Switch to mode 2 and mark the mode as changed
                if (layer2.mode != 2) {
                    // The flag bit is set only on an actual transition, so later calls that find
                    // the layer already in mode 2 leave flags unchanged.
                    layer2.flags |= 0x8000;
                    layer2.mode = 2;
                }
                // Alpha is applied on every call, whether or not the mode switched.
                layer2.setAlpha(((Number) this.source.get()).floatValue());
                return Unit.INSTANCE;
            case 6:
                Builder layout2 = (Builder) obj;
                Object value2 = this.source.get();
                // Same NaN-to-0 resolution as kind 3.
                Float fraction2 = (Float) (!Float.isNaN(((Number) value2).floatValue()) ? value2 : null);
                float resolved2 = fraction2 != null ? fraction2.floatValue() : 0.0F;
                Resources2.apply(layout2, new WeightedFraction(resolved2, new Weight(1.0F)));
                return Unit.INSTANCE;
            case 7:
                PlacementOffset offset = (PlacementOffset) obj;
                this.source.get();
                return Unit.INSTANCE;
            case 8:
                Density2 density = (Density2) obj;
                // Only kind 8 returns something other than UnitResult: the source's value, which
                // must be a PlacementOffset. The density argument is cast but not read.
                return (PlacementOffset) this.source.get();
            case 9:
                ((Boolean) obj).booleanValue();
                this.source.get();
                return Unit.INSTANCE;
            case 10:
                ((Boolean) obj).booleanValue();
                this.source.get();
                return Unit.INSTANCE;
            default:
                ((Boolean) obj).booleanValue();
                this.source.get();
                return Unit.INSTANCE;
        }
    }
}
