/*
 * resolveSpec picks a shape from a NavigationArgs value by integer id, some taken straight from
 * its fields and some as copies with ThemeTokens2.shapeLarge in chosen corner slots;
 * resolveSpecFromComposer reads the current MaterialTheme shapes from the composer and delegates
 * to it.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.foundation.shape.CornerBasedShape;

/** Maps a numeric shape key to the matching shape of the current theme. */
public abstract class SpecResolver {
    static {
        DefaultValueLambda defaultValue = new DefaultValueLambda(13);
        new StaticLocal(defaultValue);
    }

    public static final ThemeFactory resolveSpec(NavigationArgs instance, int id) {
        RectShape adder = ExtendedBase.rectangleShape;

        // Ids 0 to 14 each have a case; 13 and every id outside that range return
        // ExtendedBase.rectangleShape, and 6 returns FullShape.instance.
        if (id == 1) return instance.extraLarge;
        else if (id == 2) return instance.extraLargeIncreased;
        else if (id == 0) return instance.extraExtraLarge;
        else if (id == 3) return toDefaultSpec(instance.extraLarge);
        else if (id == 4) return instance.extraSmall;
        else if (id == 5) return toDefaultSpec(instance.extraSmall);
        else if (id == 6) return FullShape.instance;
        else if (id == 7) return instance.large;
        else if (id == 9) return instance.largeIncreased;
        else if (id == 8) {
            // Ids 8 and 10 both copy large, putting shapeLarge in the first and fourth slots and
            // in the second and third slots, respectively.
            CornerSizeValue shape = ThemeTokens2.shapeLarge;
            return CornerBasedShape.copy(instance.large, shape, null, null, shape, 6);
        } else if (id == 11) return toDefaultSpec(instance.large);
        else if (id == 12) return instance.medium;
        else if (id == 13)
            return adder;

        else if (id == 14) return instance.small;
        else if (id == 10) {
            CornerSizeValue shape = ThemeTokens2.shapeLarge;
            return CornerBasedShape.copy(instance.large, null, shape, shape, null, 9);

        } else return adder;
    }

    public static final ThemeFactory resolveSpecFromComposer(int id, Composer composer) {
        SourceMarker marker = ComposerMarkers.marker;
        return resolveSpec(MaterialTheme.INSTANCE.getShapes(((Composer) composer), MaterialTheme.$stable), id);
    }

    /**
     * Copies the given shape with shapeLarge in its third and fourth corner slots, passing null
     * for the first two; ids 3, 5 and 11 apply it to extraLarge, extraSmall and large.
     */
    public static CornerBasedShape toDefaultSpec(CornerBasedShape instance) {
        CornerSizeValue shape = ThemeTokens2.shapeLarge;
        return CornerBasedShape.copy(instance, null, null, shape, shape, 3);

    }
}
