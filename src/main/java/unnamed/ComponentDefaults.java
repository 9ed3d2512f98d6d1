/*
 * Holds fixed size and spacing values and builds color and type-scale sets from the current theme,
 * caching each set on the object it was derived from. colors reads the palette from the
 * composition-local holder, fills the palette's cache on first use and then lays caller colors
 * over the cached defaults. typeScale caches lazily on a ThemeHolder in the same way. After the
 * first call, both reuse what they stored and skip the theme lookups.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.CompositionLocal;
public abstract class ComponentDefaults {
    public static final float ICON_SIZE = DefaultValues.DEFAULT;
    public static final float BUTTON_HEIGHT = 40;
    public static final float MEDIUM_PADDING = 16;
    public static final float MEDIUM_SPACING = 16;
    public static final float LARGE_ICON_SIZE = 24;
    public static final float LARGE_PADDING = 24;
    public static final float SMALL_PADDING = 16;
    public static final float EXTRA_LARGE_SIZE = 32;
    public static final float HUGE_SIZE = 48;
    public static final float MAX_SIZE = 48;

    // A value of 16 marks an unspecified color, which falls back to the cached theme colors.
    public static SixLongValue colors(long first, long second, long fifth, long sixth, Composer composer) {
        Dimens.Companion.getClass();
        long defaultColor = Dimens.UNSPECIFIED;
        Dimens.Companion.getClass();
        CompositionLocal compositionLocal = ContentStyleProvider.LOCAL;
        Layout2 layout2 = ((Holder) ((Composer) composer).consume(compositionLocal)).palette;
        SixLongValue cachedValues = layout2.cachedColors;
        // The six defaults are built only when the palette has none yet; every later call on the
        // same palette object reuses this set.
        if (cachedValues == null) {
            cachedValues = new SixLongValue(
                    Measure.colorFor(layout2, 36),
                    Measure.colorFor(layout2, 18),
                    Dimens.withAlpha(0.1f, Measure.colorFor(layout2, 17)),
                    Dimens.withAlpha(0.38f, Measure.colorFor(layout2, 18)),
                    Measure.colorFor(layout2, 25),
                    Measure.colorFor(layout2, 9)
            );
            layout2.cachedColors = cachedValues;
        }
        // Each slot keeps the caller's value unless it equals 16. For example, first = 16 gives
        // cachedValues.first, and any other first is kept as passed.
        long resolvedFirst = first != 16 ? first : cachedValues.first;
        long resolvedSecond = second != 16 ? second : cachedValues.second;
        // The third and fourth slots ignore the parameters and test Dimens.UNSPECIFIED instead, so
        // they come from the cache whenever that value is 16.
        long resolvedThird = defaultColor != 16 ? defaultColor : cachedValues.third;
        if (defaultColor == 16) {
            defaultColor = cachedValues.fourth;
        }
        return new SixLongValue(
                resolvedFirst,
                resolvedSecond,
                resolvedThird,
                defaultColor,
                fifth != 16 ? fifth : cachedValues.fifth,
                sixth != 16 ? sixth : cachedValues.sixth
        );
    }

    public static TypeScale typeScale(ThemeHolder theme) {
        TypeScale value = theme.typeScale;
        // On the first call this is built from three theme lookups and stored on the theme, so
        // later calls return the same TypeScale instance.
        if (value == null) {
            value = new TypeScale(
                    ThemeValues.resolve(theme, 6),
                    ThemeValues.resolve(theme, 14),
                    ThemeValues.resolve(theme, 12)
            );
            theme.typeScale = value;
        }
        return value;
    }
}
