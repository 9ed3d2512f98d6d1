/*
 * Builds style color sets. getTextStyleCache builds a palette's default TextStyleCache once from
 * six LayoutMetrics values and stores it on the palette. resolveStyle overlays the given color and
 * Dimens.unspecified on those defaults. The class also holds a zero padding and a default size
 * constant.
 */
package unnamed;

import androidx.compose.runtime.Composer;

public abstract class TextStyleDefaults {
   public static final float defaultSize;
   public static final ZeroPadding zeroPadding;

   static {
      zeroPadding = new ZeroPadding(0.0F, 0.0F, 0.0F, 0.0F);
      defaultSize = 64.0F;
   }

   public static final TextStyleCache getTextStyleCache(ColorPalette palette) {
      TextStyleCache cached = palette.textStyleCache;
      // Null means the cache is not built yet; the first call stores the new cache on the palette,
      // so later calls return the same object.
      if (cached == null) {
         TextStyleCache created = new TextStyleCache(LayoutMetrics.valueFor(palette, 34), LayoutMetrics.valueFor(palette, 36), LayoutMetrics.valueFor(palette, 17), LayoutMetrics.valueFor(palette, 17), LayoutMetrics.valueFor(palette, 18), LayoutMetrics.valueFor(palette, 18));
         cached = created;
         palette.textStyleCache = created;
      }

      return cached;
   }

   public static final TextStyleCache resolveStyle(long color, Composer composer) {
      long unspecified = Dimens.unspecified;
      ThemeMarker marker = Colors.marker;
      // Defaults come from the palette provided through ContentStyleProvider.localPalette in the
      // current composition.
      TextStyleCache defaults = getTextStyleCache(((Holder)composer.consume(ContentStyleProvider.localPalette)).palette);
      // 16L stands for an unspecified value, which falls back to the palette default.
      long first = color != 16L ? color : defaults.first;
      // Fields two to six share one source: Dimens.unspecified when it differs from 16L, otherwise
      // each field's own palette default.
      long second = unspecified != 16L ? unspecified : defaults.second;
      long third = unspecified != 16L ? unspecified : defaults.third;
      long fourth = unspecified != 16L ? unspecified : defaults.fourth;
      long fifth = unspecified != 16L ? unspecified : defaults.fifth;
      long sixth = unspecified == 16L ? defaults.sixth : unspecified;
      return new TextStyleCache(first, second, third, fourth, fifth, sixth);
   }
}
