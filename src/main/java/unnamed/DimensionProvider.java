/*
 * Declares width and height getters, two taking a layout direction argument, plus a shared
 * Companion instance.
 */
package unnamed;

public interface DimensionProvider {
    hs1 Companion = hs1.a;

    float measureWidth(h11 layoutDirection);

    float measureHeight(h11 layoutDirection);

    float getHeightDp();

    float getWidthDp();
}
