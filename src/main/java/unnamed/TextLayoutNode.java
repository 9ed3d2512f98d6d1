/*
 * Constrains a child's height to a range derived from text line metrics and a minimum and maximum
 * line count. onAttach resolves the style for the current layout direction, resolves the font and
 * sets needsRecompute. Layout-direction changes, observed read changes and measure invalidations
 * also set the flag and invalidate measurement. measure and the intrinsic queries call
 * updateWidths lazily while the flag is set, then clamp the child's height with minWidth and
 * maxWidth, which hold heights despite their names. onDetach clears the resolved state, so
 * measuring before the next attach throws.
 */
package unnamed;

import kotlin.collections.MapsKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.font.FontFamily;

public final class TextLayoutNode extends Modifier.Node implements LayoutAware, ReadObserver, StoppableCallback {
    public TextStyle resolvedStyleCache;
    public TextStyle style;
    public ResolvedFontState textLayout;
    public byte minLines;
    public int maxLines;
    /**
     * Dirty flag: true means minWidth and maxWidth are out of date, and the next measure or
     * intrinsic query recomputes them.
     */
    public boolean needsRecompute;
    /**
     * minWidth and maxWidth are pixel heights, and -1 means no bound. measure checks for -1
     * directly, while updateMeasureState turns it into 0 or Integer.MAX_VALUE.
     */
    public int minWidth;
    public int maxWidth;

    @Override
    public final void onLayoutDirectionChange() {
        resolvedStyleCache = PrefPairs.resolveDefaults(style, DeviceStateReader.requireLayoutNode(this).layoutDirection);
        needsRecompute = true;
        DeviceStateReader.invalidateMeasurement(this);
    }

    @Override
    public final int maxIntrinsicWidth(LayoutBase density, LookaheadMeasurable object, int height) {
        return object.maxIntrinsicWidth(height);
    }

    @Override
    public final int maxIntrinsicHeight(LayoutBase density, LookaheadMeasurable object, int height) {
        updateMeasureState(density);
        // When both bounds match, the height is fixed and the child is not asked. Otherwise the
        // child's max intrinsic height is clamped; e.g. bounds 40 and 120 turn 30 into 40 and 200
        // into 120.
        if (minWidth == maxWidth) {
            return minWidth;
        }
        int measuredHeight = object.maxIntrinsicHeight(height);
        if (measuredHeight < minWidth) {
            measuredHeight = minWidth;
        }
        if (measuredHeight > maxWidth) {
            return maxWidth;
        }
        return measuredHeight;
    }

    @Override
    public final void onAttach() {
        TextLayoutNode lambda = this;
        FontFamily.Resolver resolver = (FontFamily.Resolver) DeviceStateReader.currentValueOf(lambda, LocalValues.fontResolver);
        lambda.resolvedStyleCache = PrefPairs.resolveDefaults(style, DeviceStateReader.requireLayoutNode(lambda).layoutDirection);
        TextStyle resolvedStyle = lambda.resolvedStyleCache;

        // Fails fast rather than resolving fonts from a missing style.
        if (resolvedStyle == null) throw Helpers.requireHandle("Resolved style is not set.");
        FontFamilies families = resolvedStyle.spanStyle.fontFamily;

        FontVariant variant = resolvedStyle.spanStyle.fontVariant;
        if (variant == null) {
            FontVariant.Companion.getClass();
            variant = FontVariant.DEFAULT;
        }

        // When the style leaves them unset, weight falls back to 0 and width to 65535 before both
        // go to the resolver.
        int weight;
        FontWeight wsp = resolvedStyle.spanStyle.fontWeight;
        if (wsp != null) {
            weight = wsp.value;
        } else {
            FontWeight.Companion.getClass();
            weight = 0;
        }

        FontWidthSpec wdsp = resolvedStyle.spanStyle.fontWidth;

        int width;
        if (wdsp != null) {
            width = wdsp.value;
        } else {
            FontWidthSpec.Companion.getClass();
            width = 65535;
        }

        // The local resolver must be a FontResolverImpl, or the cast throws.
        FontResolverImpl loader = (FontResolverImpl) resolver;
        lambda.textLayout = loader.resolve(families, variant, weight, width);

        // Starts observing snapshot reads through FontResolutionCheck; setting the flag makes the
        // first measure compute the bounds.
        TrafficUiUtils.observeSnapshotChanges(lambda, new FontResolutionCheck(lambda, (byte)0));lambda.needsRecompute = true;
    }

    @Override
    public final boolean shouldAutoInvalidate() {
        return false;
    }

    @Override
    public final int minIntrinsicHeight(LayoutBase density, LookaheadMeasurable object, int height) {
        updateMeasureState(density);
        if (minWidth == maxWidth) {
            return maxWidth;
        }
        int measuredHeight = object.minIntrinsicHeight(height);
        if (measuredHeight < minWidth) {
            measuredHeight = minWidth;
        }
        if (measuredHeight > maxWidth) {
            return maxWidth;
        }
        return measuredHeight;
    }

    @Override
    public final void onDetach() {
        this.resolvedStyleCache = null;
        this.textLayout = null;
        this.needsRecompute = false;
    }

    @Override
    public final void onObservedReadsChanged() {
        // Observation is renewed only while a font result exists, that is, between attach and
        // detach.
        if (textLayout != null) {
            TrafficUiUtils.observeSnapshotChanges(this, new FontResolutionCheck(this, (byte) 1));
        }
        needsRecompute = true;
        DeviceStateReader.invalidateMeasurement(this);
    }

    // Derives the height bounds from the first three line positions and the line limits.
    public final void updateWidths(MeasureContext scope, TextStyle textStyle, FontFamily.Resolver resolver) {
        LineMetrics metrics = TextMeasureHelpers.measureSample(textStyle, scope, resolver, 3, true).metrics;
        float first = metrics.lineBottom(0);
        float second = metrics.lineBottom(1);
        float third = metrics.lineBottom(2);
        minWidth = LineHeights.heightForLines(first, second, third, minLines, 1);
        maxWidth = LineHeights.heightForLines(first, second, third, maxLines, Integer.MAX_VALUE);
    }

    public final void updateMeasureState(LayoutBase density) {
        if (needsRecompute) {
            updateWidths(density, requireResolvedStyle(),
                    (FontFamily.Resolver) DeviceStateReader.currentValueOf(this, LocalValues.fontResolver));
            needsRecompute = false;
        }
        int min = minWidth;
        // Example: a recomputed min of -1 becomes 0 and a max of -1 becomes Integer.MAX_VALUE;
        // other values pass unchanged.
        minWidth = min >= 0 ? min : 0;
        int max = maxWidth;
        maxWidth = max == -1 ? Integer.MAX_VALUE : max;
    }

    public final TextStyle requireResolvedStyle() {
        TextStyle resolvedStyle = resolvedStyleCache;
        if (resolvedStyle == null) {
            throw Helpers.requireHandle("Resolved style is not set.");
        }
        return resolvedStyle;
    }

    @Override
    public final void onMeasureInvalidated() {
        needsRecompute = true;
        DeviceStateReader.invalidateMeasurement(this);
    }

    @Override
    public final LayoutResult measure(MeasureContext scope, LookaheadMeasurable measurable, long constraints) {
        if (needsRecompute) {
            updateWidths(scope, requireResolvedStyle(),
                    (FontFamily.Resolver) DeviceStateReader.currentValueOf(this, LocalValues.fontResolver));
            needsRecompute = false;
        }
        int minW = minWidth;
        // Both bounds are clamped into the incoming height range, and -1 falls back to that
        // range's own limit; e.g. a range of 0 to 500 with minWidth 600 gives 500.
        int adjustedMin = minW != -1
                ? TrafficUiUtils.clampInt(minW, LayoutConstraints.minHeight(constraints), LayoutConstraints.maxHeight(constraints))
                : LayoutConstraints.minHeight(constraints);
        int maxW = maxWidth;
        PlaceableInfo placeable = measurable.measure(LayoutConstraints.copy(constraints, 0, 0, adjustedMin,
                maxW != -1
                        ? TrafficUiUtils.clampInt(maxW, LayoutConstraints.minHeight(constraints), LayoutConstraints.maxHeight(constraints))
                        : LayoutConstraints.maxHeight(constraints),
                3));
        int placeableWidth = placeable.width;
        int placeableHeight = placeable.height;
        // The reported size is exactly the child's measured size; the PlacementBlock places the
        // child, and the map argument is empty.
        PlacementBlock cb = new PlacementBlock(placeable, (byte)4);
        return scope.layout(placeableWidth, placeableHeight, MapsKt.emptyMap(), cb);
    }
}
