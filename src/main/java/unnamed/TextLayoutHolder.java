/*
 * Keeps one TextLayoutCache for a fixed set of text inputs and rebuilds it only when needed.
 * updateLayout reuses the current cache unless none exists yet, the given input is a different
 * object from the last one, or the cache reports that it is stale. A rebuild merges the base style
 * with the input through TextStyleUtils.resolve and passes that merged style, together with the
 * stored registry, density, font resolver, spans and enabled flag, to a new cache.
 */
package unnamed;

import java.util.List;
import androidx.compose.ui.text.TextStyle;

public final class TextLayoutHolder {

    public static final TextLayoutHolderCompanion Companion;

    public final TextRegistry registry;

    public final TextStyle textStyle;

    public final boolean enabled;

    public final UnitConverter density;

    public final FontFamilyResolver fontFamilyResolver;

    public final List spans;

    /**
     * The input from the last rebuild; it is compared by identity, so an equal but distinct object
     * still forces a rebuild.
     */
    public CoroutineScope2 lastInput;

    public TextLayoutCache layoutCache;

    public TextLayoutHolder(TextRegistry registry, UnitConverter density, FontFamilyResolver fontFamilyResolver, TextStyle textStyle, List spans, boolean enabled) {
        this.registry = registry;
        this.textStyle = textStyle;
        this.enabled = enabled;
        this.density = density;
        this.fontFamilyResolver = fontFamilyResolver;
        this.spans = spans;
    }

    public final void updateLayout(CoroutineScope2 input) {
        TextLayoutCache current = this.layoutCache;
        // The first call always rebuilds, because layoutCache starts out null.
        if (current == null || input != this.lastInput || current.isStale()) {
            this.lastInput = input;
            TextStyle mergedStyle = TextStyleUtils.resolve(this.textStyle, input);
            current = new TextLayoutCache(this.registry, this.density, this.fontFamilyResolver, mergedStyle, this.spans, this.enabled);
        }

        // Runs in both cases; when nothing changed, the same cache is simply written back.
        this.layoutCache = current;
    }

    static {
        TextLayoutHolderCompanion companion = new TextLayoutHolderCompanion();
        Companion = companion;
    }

}
