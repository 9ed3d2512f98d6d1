/*
 * Immutable pan-and-zoom state. It holds a scale and an offset packed as float bits, x in the high
 * 32 bits and y in the low 32. clampOffset keeps the scale between the fit scale from
 * ScaleMath.computeScale and 2.5, and each offset axis between the content's far edge and 0.
 * zoomTo scales around a focus point, adds a pan and clamps both before and after. lerp
 * interpolates toward another viewport. isCloseTo reports whether two viewports differ by under
 * 0.01 in scale and under 2 on each axis.
 */
package unnamed;

import kotlin.ranges.RangesKt;

public final class TopologyViewport {
   public static final ScaleMath Companion = new ScaleMath();
   public final long offset;
   public final float scale;

   public TopologyViewport(float scale, long offset) {
      this.scale = scale;
      this.offset = offset;
   }

   // Bit 0 of the mask selects the default scale of 1.
   public TopologyViewport(float scale, int mask) {
      this((mask & 1) != 0 ? 1.0F : scale, 0L);
   }

   public final TopologyViewport clampOffset(long viewportSize, long contentSize, int inset) {
      float minScale = ScaleMath.computeScale(viewportSize, contentSize);
      float scale = RangesKt.coerceIn(this.scale, minScale, 2.5F);
      // Sizes are packed ints, width high and height low. For example, viewport width 1000 and
      // content width 800 at scale 2 give 1000 - 1600 = -600. Narrower content gives a positive
      // value, so lowerX becomes 0 and pins x to 0.
      float minX = (int)(viewportSize >> 32) - (int)(contentSize >> 32) * scale;
      float lowerX = minX > 0.0F ? 0.0F : minX;
      // The inset comes off the viewport height first, floored at 0, so an inset larger than the
      // height leaves 0 visible.
      int visibleHeight = (int)(viewportSize & 4294967295L) - inset;
      float minY = (visibleHeight < 0 ? 0 : visibleHeight) - (int)(contentSize & 4294967295L) * scale;
      float lowerY = minY > 0.0F ? 0.0F : minY;
      long offset = this.offset;
      float x = RangesKt.coerceIn(Float.intBitsToFloat((int)(offset >> 32)), lowerX, 0.0F);
      float y = RangesKt.coerceIn(Float.intBitsToFloat((int)(offset & 4294967295L)), lowerY, 0.0F);
      long xBits = Float.floatToRawIntBits(x);
      // Repacks the clamped axes with x high and y low, matching the layout that the constructor
      // and lerp use.
      return new TopologyViewport(scale, Float.floatToRawIntBits(y) & 4294967295L | xBits << 32);
   }

   public final boolean isCloseTo(TopologyViewport other) {
      long otherOffset = other.offset;
      if (Math.abs(this.scale - other.scale) < 0.01F) {
         long offset = this.offset;
         if (Math.abs(Float.intBitsToFloat((int)(offset >> 32)) - Float.intBitsToFloat((int)(otherOffset >> 32))) < 2.0F
               && Math.abs(Float.intBitsToFloat((int)(offset & 4294967295L)) - Float.intBitsToFloat((int)(otherOffset & 4294967295L))) < 2.0F) {
            return true;
         }
      }

      return false;
   }

   public final TopologyViewport lerp(TopologyViewport target, float fraction) {
      float targetScale = target.scale;
      float startScale = this.scale;
      long startOffset = this.offset;
      float startX = Float.intBitsToFloat((int)(startOffset >> 32));
      long targetOffset = target.offset;
      // Linear blend: fraction 0 gives this viewport and 1 gives the target; for example, x from 0
      // to -100 at 0.25 gives -25. Scale is blended the same way.
      float x = (Float.intBitsToFloat((int)(targetOffset >> 32)) - Float.intBitsToFloat((int)(startOffset >> 32))) * fraction + startX;
      float startY = Float.intBitsToFloat((int)(startOffset & 4294967295L));
      float y = (Float.intBitsToFloat((int)(targetOffset & 4294967295L)) - Float.intBitsToFloat((int)(startOffset & 4294967295L))) * fraction + startY;
      return new TopologyViewport((targetScale - startScale) * fraction + startScale, (long)Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 4294967295L);
   }

   public final TopologyViewport zoomTo(long focus, long pan, float zoom, long viewportSize, long contentSize, int inset) {
      // Clamping first makes the zoom start from a legal scale; newScale is zoom times that scale,
      // kept between the fit scale and 2.5.
      TopologyViewport clamped = this.clampOffset(viewportSize, contentSize, inset);
      float currentScale = clamped.scale;
      float newScale = RangesKt.coerceIn(zoom * currentScale, ScaleMath.computeScale(viewportSize, contentSize), 2.5F);
      // The focus stays fixed because its distance to the offset is scaled by
      // newScale/currentScale. For example, offset -100, focus 200 and ratio 2 give 200 + 2*(-300)
      // = -400, before the pan is added.
      long newOffset = GraphicsBridges.offsetPlus(GraphicsBridges.offsetPlus(focus, GraphicsBridges.offsetTimes(newScale / currentScale, GraphicsBridges.offsetMinus(clamped.offset, focus))), pan);
      return new TopologyViewport(newScale, newOffset).clampOffset(viewportSize, contentSize, inset);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof TopologyViewport)) {
         return false;
      } else {
         TopologyViewport viewport = (TopologyViewport)other;
         // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0.
         if (Float.compare(this.scale, viewport.scale) != 0) {
            return false;
         } else {
            return GraphicsBridges.offsetEquals(this.offset, viewport.offset);
         }
      }
   }

   @Override
   public final int hashCode() {
      return Float.hashCode(this.scale) * 31 + Long.hashCode(this.offset);
   }

   @Override
   public final String toString() {
      String offsetText = GraphicsBridges.offsetString(this.offset);
      return "TopologyViewport(scale=" + this.scale + ", offset=" + offsetText + ")";
   }
}
