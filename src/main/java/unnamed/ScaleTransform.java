/*
 * Acts as a callback whose behavior is chosen by kind, reading from a shared TransformState. Kind
 * 0 ignores its Float argument and returns the state's current value as a float. Kind 1 stretches
 * a layer vertically when the controller's offset falls short of its bounds' end. Any other kind
 * applies the reciprocal of that stretch, so two layers driven with kinds 1 and 2 cancel each
 * other's scale.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ScaleTransform implements Function1 {
   public final byte kind;
   public final TransformState state;

   public ScaleTransform(TransformState state, byte kind) {
      this.kind = kind;
      this.state = state;
   }

   @Override
   public final Object invoke(Object value) {
      byte transformKind = this.kind;
      Unit unit = Unit.INSTANCE;
      float scale = 1.0F;
      TransformState state = this.state;
      switch (transformKind) {
         case 0: {
            ((Float)value).getClass();
            return ((Number)state.valueSource.get()).floatValue();
         }
         case 1: {
            pk2 layerScope = (pk2)value;
            OffsetController offsetController = state.offsetController;
            float current = offsetController.offset.getFloatValue();
            float limit = offsetController.getBounds().getEnd();
            float overshoot;
            // The overshoot is the shortfall of the offset below the end bound and is never
            // negative. For example, an offset of 150 against an end of 200 gives an overshoot of
            // 50.
            if (current < limit) {
               overshoot = limit - current;
            } else {
               overshoot = 0.0F;
            }

            // stretch by the overshoot relative to the layer height
            float scaleY = overshoot > 0.0F
               ? (Float.intBitsToFloat((int)(layerScope.size & 4294967295L)) + overshoot)
               / Float.intBitsToFloat((int)(layerScope.size & 4294967295L))
               : scale;
            layerScope.setScaleY(scaleY);
            // The transform origin is the top centre, so the layer stretches downward from its top
            // edge.
            layerScope.setTransformOrigin(ResultHelper.packFloats(0.5F, 0.0F));
            return unit;
         }
         default: {
            pk2 layerScope = (pk2)value;
            OffsetController offsetController = state.offsetController;
            float current = offsetController.offset.getFloatValue();
            float limit = offsetController.getBounds().getEnd();
            float overshoot;
            if (current < limit) {
               overshoot = limit - current;
            } else {
               overshoot = 0.0F;
            }

            // inverse of the stretch applied by kind 1
            float scaleY = overshoot > 0.0F
               ? 1.0F / ((Float.intBitsToFloat((int)(layerScope.size & 4294967295L)) + overshoot)
               / Float.intBitsToFloat((int)(4294967295L & layerScope.size)))
               : scale;
            layerScope.setScaleY(scaleY);
            layerScope.setTransformOrigin(ResultHelper.packFloats(0.5F, 0.0F));
            return unit;
         }
      }
   }
}
