/*
 * Static helpers for a Jetpack Compose UI. They cover modifier builders, NaN-checked rounding,
 * colour maths, cross-axis position layout, search and range removal on a list sorted by offset,
 * lazily cached vector icons, and several composables written out with explicit restart groups and
 * change bitmasks. The composables share one pattern: open a restart group, fold each argument's
 * change state into a dirty mask, then either emit nodes or skip to the group end, and finally
 * register a restarter that reruns the call with the same arguments. Some helpers call others:
 * renderRow hands its content to renderLayoutNode, rememberAccessibilityEnabled goes through
 * observeLifecycle, removeEntriesBelow relies on binarySearchByOffset, ensureFallbackColorSpace
 * ends in toSupportedColorSpace, and lstarToArgb scales by whitePointD65. Static fields here and
 * on other classes hold the built icons, so each icon is built on its first request and reused
 * after that.
 */
package unnamed;

import androidx.compose.runtime.SlotReader;
import androidx.compose.foundation.text.BasicText_androidKt;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.foundation.text.modifiers.TextStringSimpleElement;
import androidx.compose.foundation.text.HeightInLinesModifierKt;
import androidx.compose.ui.text.style.TextOverflow;
import androidx.compose.ui.unit.IntSize;
import androidx.compose.foundation.ClipScrollableContainerKt;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.graphics.AndroidImageBitmap_androidKt;
import androidx.compose.ui.graphics.painter.BitmapPainter;
import androidx.compose.ui.layout.ContentScale;

import androidx.compose.material.icons.filled.SignalCellularAltKt;
import androidx.compose.material.icons.filled.WifiKt;
import androidx.compose.material.icons.filled.WifiTetheringKt;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.layout.SubcomposeLayoutState;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.ComposablesKt;
import androidx.lifecycle.ViewModel;
import androidx.core.graphics.drawable.DrawableKt;

import androidx.compose.material.icons.Icons;

import androidx.compose.runtime.Composer;
import androidx.activity.compose.BackHandlerKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.foundation.pager.PagerStateKt;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.compose.FlowExtKt;
import androidx.lifecycle.compose.LifecycleEffectKt;
import androidx.lifecycle.compose.LocalLifecycleOwnerKt;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;
import kotlin.jvm.internal.Reflection;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.os.Binder;
import android.os.Build;
import android.os.Parcelable;
import android.text.TextPaint;
import android.util.Size;
import android.util.SizeF;
import android.util.SparseArray;
import android.view.accessibility.AccessibilityManager;

import com.dorvaza.ui.main.MainScreenViewModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Function;
import kotlin.ranges.RangesKt;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlin.NotImplementedError;
import kotlinx.coroutines.SupervisorKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.StateFlow;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.graphics.StrokeCap;
import androidx.compose.ui.graphics.StrokeJoin;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.ui.graphics.vector.VectorKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.snapshots.SnapshotMutableState;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.window.ComposableSingletons$AndroidDialog_androidKt;
import androidx.compose.material3.ComposableSingletons$ModalBottomSheetKt;
import androidx.compose.foundation.ScrollingLayoutElement;

/**
 * Every member is static, so nothing depends on an instance of this class.
 */
public abstract class ComposeUtils2 {
    public static ImageVector cachedIcon;
    /**
     * getAutoMirroredArticle fills this on first use and returns it on later calls. Null means the
     * vector has not been built yet.
     */
    public static ImageVector cachedArticleIcon;

    /**
     * Framework attribute ids named after the attributes of a vector root element, kept in a fixed
     * order. The next three arrays do the same for group, path and clip-path elements.
     */
    public static final int[] vectorAttrs = {android.R.attr.name, android.R.attr.tint, android.R.attr.height,
            android.R.attr.width, android.R.attr.alpha, android.R.attr.autoMirrored, android.R.attr.tintMode,
            android.R.attr.viewportWidth, android.R.attr.viewportHeight};
    public static final int[] groupAttrs = {android.R.attr.name, android.R.attr.pivotX, android.R.attr.pivotY,
            android.R.attr.scaleX, android.R.attr.scaleY, android.R.attr.rotation, android.R.attr.translateX,
            android.R.attr.translateY};
    public static final int[] pathAttrs = {android.R.attr.name, android.R.attr.fillColor, android.R.attr.pathData,
            android.R.attr.strokeColor, android.R.attr.strokeWidth, android.R.attr.trimPathStart,
            android.R.attr.trimPathEnd, android.R.attr.trimPathOffset, android.R.attr.strokeLineCap,
            android.R.attr.strokeLineJoin, android.R.attr.strokeMiterLimit, android.R.attr.strokeAlpha,
            android.R.attr.fillAlpha, android.R.attr.fillType};
    public static final int[] clipPathAttrs = {android.R.attr.name, android.R.attr.pathData};

    public static final PoolSpec trimmedPool = new PoolSpec(3);
    public static final PoolSpec trimmedPoolSmall = new PoolSpec(2);
    public static final EmptyCallback emptyCallback = new EmptyCallback();
    public static final Logger tagNine = new Logger(9);
    public static final Logger tagTen = new Logger(10);

    /**
     * Three-by-three matrices stored row by row, where each inner array is one row.
     */
    public static final float[][] bradfordForward = {{0.401288f, 0.650173f, -0.051461f}, {-0.250268f, 1.204414f, 0.045854f}, {-0.002079f, 0.048952f, 0.953127f}};
    public static final float[][] bradfordInverse = {{1.8620678f, -1.0112547f, 0.14918678f}, {0.38752654f, 0.62144744f, -0.00897398f}, {-0.0158415f, -0.03412294f, 1.0499644f}};
    /**
     * lstarToArgb multiplies its normalized x, y and z by these. Y is 100, so results sit on a
     * 0..100 luminance scale.
     */
    public static final float[] whitePointD65 = {95.047f, 100.0f, 108.883f};

    /**
     * Stored row by row. The middle row, 0.2126, 0.7152 and 0.0722, weights linear red, green and
     * blue into luminance Y. Those weights sum to 1, so full white from linearized (100 per
     * channel) gives Y of 100.
     */
    public static final float[][] srgbToXyzMatrix = {{0.41233894f, 0.35762063f, 0.18051042f}, {0.2126f, 0.7152f, 0.0722f}, {0.01932141f, 0.11916382f, 0.9503448f}};

    public static final Function2 fadeSpecN = ComposableSingletons$AndroidDialog_androidKt.INSTANCE.getLambda$210148896$ui();
    /**
     * Each ComposableLambdaImpl takes a group key, a tracked flag (false here) and the block it
     * runs. Keeping them in static fields means each is created once, and the same instance
     * compares equal across recompositions, so callers see no argument change.
     */
    public static final ComposableLambda slideSpecO = new ComposableLambdaImpl(-1571120048, false, new DefaultContentLambda());
    public static final ComposableLambda scaleSpecP = new ComposableLambdaImpl(-1455401925, false, new LambdaFactory(17));
    public static final Function2 springSpecQ = ComposableSingletons$ModalBottomSheetKt.INSTANCE.getLambda$1121996006$material3();
    public static final ComposableLambda springSpecR = new ComposableLambdaImpl(92837505, false, new ContentLambdas(22));
    public static final ComposableLambda springSpecS = new ComposableLambdaImpl(582094066, false, new ContentLambdas(23));
    public static final ComposableLambda springSpecT = new ComposableLambdaImpl(-63626311, false, new LambdaFactory3(24));
    public static final ComposableLambda springSpecU = new ComposableLambdaImpl(1159143397, false, new LambdaFactory3(25));
    public static final ComposableLambda springSpecV = new ComposableLambdaImpl(523279769, false, new LambdaFactory3(26));
    public static final ComposableLambda springSpecW = new ComposableLambdaImpl(-1827005156, false, new LambdaFactory3(27));
    public static final ComposableLambda springSpecX = new ComposableLambdaImpl(-731757465, false, new ContentLambdas(24));
    public static final ComposableLambda springSpecY = new ComposableLambdaImpl(667196137, false, new ContentLambdas(25));
    public static final ComposableLambda springSpecZ = new ComposableLambdaImpl(91575405, false, new LambdaFactory3(28));
    public static final ComposableLambda springSpecA = new ComposableLambdaImpl(-1356431442, false, new LambdaFactory3(29));
    public static final ComposableLambda easingSpecB = new ComposableLambdaImpl(1490529007, false, new SemanticsKey(0));
    public static final ComposableLambda easingSpecC = new ComposableLambdaImpl(-191789276, false, new SemanticsKey(1));
    public static final ComposableLambda tweenSpecD = new ComposableLambdaImpl(79541818, false, new ContentLambdas(26));
    public static final ComposableLambda tweenSpecE = new ComposableLambdaImpl(-818666639, false, new ContentLambdas(27));
    public static final ComposableLambda tweenSpecF = new ComposableLambdaImpl(113918641, false, new ContentLambdas(28));
    public static final ComposableLambda tweenSpecG = new ComposableLambdaImpl(224017960, false, new ContentLambdas(29));
    public static final ComposableLambda keyframeSpecH = new ComposableLambdaImpl(1773264679, false, new SemanticsKey2(0));
    public static final ComposableLambda keyframeSpecI = new ComposableLambdaImpl(2111552229, false, new SemanticsKey2(1));
    public static final ComposableLambda repeatSpecJ = new ComposableLambdaImpl(417227712, false, new SemanticsKey(2));
    public static final ComposableLambda repeatSpecK = new ComposableLambdaImpl(-1759434350, false, new SemanticsKey(24));

    /**
     * isParcelableOrSerializable loops over this with a hard bound of 7, which matches the seven
     * entries here. Adding a type means raising that bound too.
     */
    public static final Class[] parcelableTypes = {Serializable.class, Parcelable.class, String.class, SparseArray.class, Binder.class, Size.class, SizeF.class};
    public static final TagMatcher removedTaskToken = new TagMatcher("REMOVED_TASK", 1);
    public static final TagMatcher closedEmptyToken = new TagMatcher("CLOSED_EMPTY", 1);
    public static final KeyComparator sharedPool = new KeyComparator(2);
    /**
     * A zero-length array has no elements to change, so one instance can be handed out repeatedly.
     */
    public static final StackTraceElement[] emptyStackTrace = new StackTraceElement[0];
    // Four-byte version tags: three ASCII digits followed by a NUL terminator.
    public static final byte[] version015 = {48, 49, 53, 0};
    public static final byte[] version010 = {48, 49, 48, 0};
    public static final byte[] version009 = {48, 48, 57, 0};
    public static final byte[] version005 = {48, 48, 53, 0};
    public static final byte[] version001 = {48, 48, 49, 0};
    public static final byte[] secondVersion001 = {48, 48, 49, 0};
    public static final byte[] version002 = {48, 48, 50, 0};
    public static final long[] emptyLongArray = new long[0];
    public static final IndexedToken defaultToken = new IndexedToken(18);
    public static final Object sharedLock = new Object();
    public static final IndexedToken scopeLock = new IndexedToken(19);

    /**
     * Returns whatever AppListBridges.spacedBy builds for the given spacing. showTitleAndSubtitle
     * makes the same call with 2 to space its column.
     */
    public static Arrangement.HorizontalOrVertical createDefaultBrush(float spacing) {
        return AppListBridges.spacedBy(spacing);
    }

    /**
     * Appends one DragHandlerElement holding all four arguments. Because then() adds it after the
     * existing chain, modifiers already in the chain sit outside it.
     */
    public static final Modifier withDragHandler(Modifier modifier, LayoutSpec spec, DragOptions options, StateMachineHolder holder, DragHandler handler) {
        return modifier.then(new DragHandlerElement(spec, options, holder, handler));
    }

    /**
     * Removes every entry whose offset is at least offset and below limit. The list must be sorted
     * ascending by offset, because the start comes from a binary search. Example: offsets 0, 5,
     * 10, 15 with offset 5 and limit 15 start at index 1, remove 5 and 10, and stop at 15.
     */
    public static final void removeEntriesBelow(List list, int offset, int limit) {
        int index = binarySearchByOffset(offset, list);
        // A miss comes back as -(insertion point) - 1, so this recovers the index of the first
        // entry whose offset is greater than the start. For a search result of -3 the index
        // becomes 2.
        if (index < 0) {
            index = -index - 1;
        }

        // Removing at the same index shifts the next entry into place, so the index never
        // advances. The loop ends at the first offset at or past limit, or at the end of the list.
        while (index < list.size() && ((OffsetEntry) list.get(index)).offset < limit) {
            list.remove(index);
        }
    }

    /**
     * Builds a scroll container on top of the given modifier, using the vertical flag to pick the
     * orientation. The same flag is passed again to the layout element so both agree on the axis.
     */
    public static Modifier applyScrollModifier(Modifier modifier, ScrollState state, boolean vertical) {
        Orientation verticalOrientation = Orientation.Vertical;
        Orientation orientation;
        if (vertical) {
            orientation = verticalOrientation;
        } else {
            orientation = Orientation.Horizontal;
        }

        // The interaction source is taken from the scroll state, so drags reported by the
        // scrollable element are tied to that same state.
        MutableInteractionSource interactionSource = state.getInternalInteractionSource$foundation();
        // Order matters. Clipping comes first so content moved by scrolling is cut to the bounds,
        // then the scrollable element handles input, then the layout element offsets the child by
        // the scroll value. Its false argument leaves the direction unreversed.
        return modifier
                .then(orientation == verticalOrientation
                        ? ClipScrollableContainerKt.clipScrollableContainer(Modifier.Companion, verticalOrientation)
                        : ClipScrollableContainerKt.clipScrollableContainer(Modifier.Companion, Orientation.Horizontal))
                .then(new ScrollableElement(null, null, null, interactionSource, orientation, state, true, true))
                .then(new ScrollingLayoutElement(state, false, vertical));
    }

    /**
     * Math.round rounds halves upward, so 2.5 gives 3 and -2.5 gives -2, and infinities clamp to
     * the int range. NaN throws IllegalArgumentException through Intrinsics, so the return of 0
     * after it is never reached.
     */
    public static int roundToInt(float value) {
        if (!Float.isNaN(value)) {
            return Math.round(value);
        } else {
            Intrinsics.throwIllegalArgument("Cannot round NaN value.");
            return 0;
        }
    }

    /**
     * Same rule as roundToInt, on doubles with a long result. NaN throws before the 0L return is
     * reached.
     */
    public static long roundToLong(double value) {
        if (!Double.isNaN(value)) {
            return Math.round(value);
        } else {
            Intrinsics.throwIllegalArgument("Cannot round NaN value.");
            return 0L;
        }
    }

    /**
     * Reports whether a value can be stored by type. A snapshot state qualifies through its value,
     * a serializable lambda never qualifies, and anything else must be an instance of one of the
     * seven parcelableTypes.
     */
    public static final boolean isParcelableOrSerializable(Object obj) {
        if (obj instanceof SnapshotMutableState) {
            SnapshotMutableState state = (SnapshotMutableState) obj;
            // Only the three built-in equality policies pass. A state with a custom policy returns
            // false even if the value it holds would qualify.
            if (state.getPolicy() != SnapshotStateKt.structuralEqualityPolicy() && state.getPolicy() != SnapshotStateKt.neverEqualPolicy() && state.getPolicy() != SnapshotStateKt.referentialEqualityPolicy()) {
                return false;
            } else {
                Object value = state.getValue();
                // A null value inside a state counts as storable. A bare null passed in fails
                // every isInstance check below and returns false.
                return value != null ? isParcelableOrSerializable(value) : true;
            }
        } else if (obj instanceof Function && obj instanceof Serializable) {
            return false;
        } else {
            for (int i = 0; i < 7; i++) {
                if (parcelableTypes[i].isInstance(obj)) {
                    return true;
                }
            }

            return false;
        }
    }

    /**
     * Appends the nearest node in each branch under group to nodes, in slot order. A group that is
     * itself a node is added, and its children are not visited.
     */
    public static final void collectLeafNodes(SlotReader reader, ArrayList nodes, int group) {
        boolean isNode = reader.isNode(group);
        int[] groups = reader.groups;
        if (isNode) {
            nodes.add(reader.node(group));
            return;
        }

        // Each group occupies five ints; the fourth holds the group's size.
        int end = groups[group * 5 + 3] + group;
        // The loop moves ahead by each child's size, so grandchildren are skipped here and only
        // reached through the recursive call. Example: group 0 of size 4 with children at 1 (size
        // 2) and 3 (size 1) visits 1, then 3, then stops at 4.
        for (int child = group + 1; child < end; child += groups[child * 5 + 3]) {
            collectLeafNodes(reader, nodes, child);
        }
    }

    /**
     * Binary search over a list sorted ascending by offset. It returns the index of a match, or
     * -(insertion point) - 1 when no entry has that offset. An empty list returns -1.
     */
    public static final int binarySearchByOffset(int offset, List list) {
        int high = list.size() - 1;
        int low = 0;
        while (low <= high) {
            // + binds before >>>, so this is (low + high) shifted right without sign, which stays
            // correct even if the sum overflows int.
            int mid = low + high >>> 1;
            int comparison = Intrinsics.compare(((OffsetEntry) list.get(mid)).offset, offset);
            if (comparison < 0) {
                low = mid + 1;
                continue;
            }
            // An equal offset returns at once. With duplicate offsets, the result is whichever
            // duplicate the halving reaches first.
            if (comparison <= 0) {
                return mid;
            }
            high = mid - 1;
        }
        // Worked miss: searching 7 in offsets 0, 5, 10 ends with low at 2, which is the insertion
        // point, and returns -(2 + 1) = -3.
        low++;
        return -low;
    }

    /**
     * Builds the 24 by 24 article vector once, flagged for auto-mirroring through the true
     * argument, and caches it in cachedArticleIcon. Later calls return the cached instance.
     */
    public static final ImageVector getAutoMirroredArticle() {
        ImageVector cached = ComposeUtils2.cachedArticleIcon;
        if (cached != null) {
            return cached;
        }

        ImageVector.Builder vectorBuilder = GraphicsBridges.imageVectorBuilder(
                "AutoMirrored.Filled.Article",
                24.0F,
                24.0F,
                24.0F,
                24.0F,
                0L,
                0,
                true,
                96
        );
        int fillType = VectorKt.getDefaultFillType();
        Color.Companion.getClass();
        long black = GraphicsBridges.black;
        SolidColor brush = GraphicsBridges.solidColor(black);
        StrokeCap.Companion.getClass();
        StrokeJoin.Companion.getClass();

        // Outer outline: a square from (3, 3) to (21, 21) whose corners are curves with radius 2.
        // After it come three bars 2 units tall: 7 wide at y 15 to 17, and 10 wide at y 11 to 13
        // and at y 7 to 9. The bars wind the opposite way from the outline.
        PathBuilder path = new PathBuilder();
        path.moveTo(19.0F, 3.0F);
        path.lineTo(5.0F, 3.0F);
        path.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
        path.verticalLineToRelative(14.0F);
        path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
        path.horizontalLineToRelative(14.0F);
        path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
        path.lineTo(21.0F, 5.0F);
        path.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
        path.close();
        path.moveTo(14.0F, 17.0F);
        path.lineTo(7.0F, 17.0F);
        path.verticalLineToRelative(-2.0F);
        path.horizontalLineToRelative(7.0F);
        path.verticalLineToRelative(2.0F);
        path.close();
        path.moveTo(17.0F, 13.0F);
        path.lineTo(7.0F, 13.0F);
        path.verticalLineToRelative(-2.0F);
        path.horizontalLineToRelative(10.0F);
        path.verticalLineToRelative(2.0F);
        path.close();
        path.moveTo(17.0F, 9.0F);
        path.lineTo(7.0F, 9.0F);
        path.lineTo(7.0F, 7.0F);
        path.horizontalLineToRelative(10.0F);
        path.verticalLineToRelative(2.0F);
        path.close();
        // All subpaths go in as one path node list with a solid black brush.
        GraphicsBridges.addPath(vectorBuilder, (ArrayList) path.getNodes(), brush);
        return ComposeUtils2.cachedArticleIcon = vectorBuilder.build();
    }

    /**
     * Matches the type string exactly and case-sensitively. "WLAN" must be upper case while the
     * other keys are lower case. Any other value, such as "wlan" or "bluetooth", gets the
     * Filled.Public vector after the switch.
     */
    public static final ImageVector networkTypeIcon(String type) {
        // Null check: a null type throws NullPointerException here instead of inside the switch.
        type.getClass();
        switch (type) {
            case "ethernet":
                {
                    // The Lan vector is cached in a static field on SharedUi. Once it is set,
                    // every call returns the same instance.
                    ImageVector cached = SharedUi.cachedLanIcon;
                    if (cached != null) {
                        return cached;
                    }
                    ImageVector.Builder vectorBuilder = GraphicsBridges.imageVectorBuilder("Filled.Lan", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    int fillType = VectorKt.getDefaultFillType();
                    Color.Companion.getClass();
                    long black = GraphicsBridges.black;
                    SolidColor brush = GraphicsBridges.solidColor(black);
                    StrokeCap.Companion.getClass();
                    StrokeJoin.Companion.getClass();
                    PathBuilder path = new PathBuilder();
                    // Tracing the relative segments from (13, 22) ends at (13, 15). close() then
                    // draws the last 7-unit edge back down to the start.
                    path.moveTo(13.0F, 22.0F);
                    path.lineToRelative(8.0F, 0.0F);
                    path.lineToRelative(0.0F, -7.0F);
                    path.lineToRelative(-3.0F, 0.0F);
                    path.lineToRelative(0.0F, -4.0F);
                    path.lineToRelative(-5.0F, 0.0F);
                    path.lineToRelative(0.0F, -2.0F);
                    path.lineToRelative(3.0F, 0.0F);
                    path.lineToRelative(0.0F, -7.0F);
                    path.lineToRelative(-8.0F, 0.0F);
                    path.lineToRelative(0.0F, 7.0F);
                    path.lineToRelative(3.0F, 0.0F);
                    path.lineToRelative(0.0F, 2.0F);
                    path.lineToRelative(-5.0F, 0.0F);
                    path.lineToRelative(0.0F, 4.0F);
                    path.lineToRelative(-3.0F, 0.0F);
                    path.lineToRelative(0.0F, 7.0F);
                    path.lineToRelative(8.0F, 0.0F);
                    path.lineToRelative(0.0F, -7.0F);
                    path.lineToRelative(-3.0F, 0.0F);
                    path.lineToRelative(0.0F, -2.0F);
                    path.lineToRelative(8.0F, 0.0F);
                    path.lineToRelative(0.0F, 2.0F);
                    path.lineToRelative(-3.0F, 0.0F);
                    path.close();
                    GraphicsBridges.addPath(vectorBuilder, (ArrayList) path.getNodes(), brush);
                    return SharedUi.cachedLanIcon = vectorBuilder.build();
                }
            case "cellular":
                // Returned straight from the Material icons extension. This method caches nothing
                // for the stock cellular, Wi-Fi and tethering icons.
                return SignalCellularAltKt.getSignalCellularAlt(Icons.Filled.INSTANCE);
            case "vpn":
                {
                    // The key vector is cached on SharedHelpers. Its outline and the round hole
                    // are two subpaths of one path.
                    ImageVector cached = SharedHelpers.cachedVpnIcon;
                    if (cached != null) {
                        return cached;
                    }
                    ImageVector.Builder vectorBuilder = GraphicsBridges.imageVectorBuilder("Filled.VpnKey", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    int fillType = VectorKt.getDefaultFillType();
                    Color.Companion.getClass();
                    long black = GraphicsBridges.black;
                    SolidColor brush = GraphicsBridges.solidColor(black);
                    StrokeCap.Companion.getClass();
                    PathBuilder path = new PathBuilder().moveTo(12.65F, 10.0F);
                    path.curveTo(11.83F, 7.67F, 9.61F, 6.0F, 7.0F, 6.0F);
                    path.curveToRelative(-3.31F, 0.0F, -6.0F, 2.69F, -6.0F, 6.0F);
                    path.reflectiveCurveToRelative(2.69F, 6.0F, 6.0F, 6.0F);
                    path.curveToRelative(2.61F, 0.0F, 4.83F, -1.67F, 5.65F, -4.0F);
                    path.horizontalLineTo(17.0F);
                    path.verticalLineToRelative(4.0F);
                    path.horizontalLineToRelative(4.0F);
                    path.verticalLineToRelative(-4.0F);
                    path.horizontalLineToRelative(2.0F);
                    path.verticalLineToRelative(-4.0F);
                    path.horizontalLineTo(12.65F);
                    path.close();
                    path.moveTo(7.0F, 14.0F);
                    path.curveToRelative(-1.1F, 0.0F, -2.0F, -0.9F, -2.0F, -2.0F);
                    path.reflectiveCurveToRelative(0.9F, -2.0F, 2.0F, -2.0F);
                    path.reflectiveCurveToRelative(2.0F, 0.9F, 2.0F, 2.0F);
                    path.reflectiveCurveToRelative(-0.9F, 2.0F, -2.0F, 2.0F);
                    path.close();
                    GraphicsBridges.addPath(vectorBuilder, (ArrayList) path.getNodes(), brush);
                    return SharedHelpers.cachedVpnIcon = vectorBuilder.build();
                }
            case "WLAN":
                return WifiKt.getWifi(Icons.Filled.INSTANCE);
            case "hotspot":
                return WifiTetheringKt.getWifiTethering(Icons.Filled.INSTANCE);
            default:
                break;
        }
        // Fallback for unmatched types, cached on MainScreenComposables.
        ImageVector cached = MainScreenComposables.cachedPublicIcon;
        if (cached != null) {
            return cached;
        }
        ImageVector.Builder vectorBuilder = GraphicsBridges.imageVectorBuilder("Filled.Public", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        int fillType = VectorKt.getDefaultFillType();
        Color.Companion.getClass();
        long black = GraphicsBridges.black;
        SolidColor brush = GraphicsBridges.solidColor(black);
        StrokeCap.Companion.getClass();
        PathBuilder path = new PathBuilder().moveTo(12.0F, 2.0F);
        path.curveTo(6.48F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
        path.reflectiveCurveToRelative(4.48F, 10.0F, 10.0F, 10.0F);
        path.reflectiveCurveToRelative(10.0F, -4.48F, 10.0F, -10.0F);
        path.reflectiveCurveTo(17.52F, 2.0F, 12.0F, 2.0F);
        path.close();
        path.moveTo(11.0F, 19.93F);
        path.curveToRelative(-3.95F, -0.49F, -7.0F, -3.85F, -7.0F, -7.93F);
        path.curveToRelative(0.0F, -0.62F, 0.08F, -1.21F, 0.21F, -1.79F);
        path.lineTo(9.0F, 15.0F);
        path.verticalLineToRelative(1.0F);
        path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
        path.verticalLineToRelative(1.93F);
        path.close();
        path.moveTo(17.9F, 17.39F);
        path.curveToRelative(-0.26F, -0.81F, -1.0F, -1.39F, -1.9F, -1.39F);
        path.horizontalLineToRelative(-1.0F);
        path.verticalLineToRelative(-3.0F);
        path.curveToRelative(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
        path.lineTo(8.0F, 12.0F);
        path.verticalLineToRelative(-2.0F);
        path.horizontalLineToRelative(2.0F);
        path.curveToRelative(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
        path.lineTo(11.0F, 7.0F);
        path.horizontalLineToRelative(2.0F);
        path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
        path.verticalLineToRelative(-0.41F);
        path.curveToRelative(2.93F, 1.19F, 5.0F, 4.06F, 5.0F, 7.41F);
        path.curveToRelative(0.0F, 2.08F, -0.8F, 3.97F, -2.1F, 5.39F);
        path.close();
        GraphicsBridges.addPath(vectorBuilder, (ArrayList) path.getNodes(), brush);
        return MainScreenComposables.cachedPublicIcon = vectorBuilder.build();
    }

    public static final CoroutineScope getViewModelScope(ViewModel viewModel) {
        // The real androidx.lifecycle viewModelScope: one CloseableCoroutineScope (Main.immediate + SupervisorJob)
        // kept on the view model under the JOB_KEY closeable key.
        return androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel);
    }

    // Converts an L* value to a grey ARGB colour.
    public static int lstarToArgb(float lstar) {
        // Values below 1 return opaque black (0xFF000000) and values above 99 return opaque white
        // (0xFFFFFFFF), with no maths.
        if (lstar < 1.0F) {
            return -16777216;
        }
        if (lstar > 99.0F) {
            return -1;
        }
        // Worked example for L* 50: fy = 66 / 116 ≈ 0.569 and the cube is ≈ 0.184. So x, y and z
        // are each ≈ 0.184 before the white point scales them to ≈ 17.5, 18.4 and 20.1.
        float fy = (lstar + 16.0F) / 116.0F;
        // Y switches to its linear branch below L* 8, while X and Z switch when the cube falls to
        // 0.008856. The cube of (8 + 16) / 116 is about 0.00886, so the two thresholds meet near
        // the same point.
        float yValue = lstar > 8.0F ? fy * fy * fy : lstar / 903.2963F;
        float cube = fy * fy * fy;
        boolean aboveEpsilon = cube > 0.008856452F;
        float xValue = aboveEpsilon ? cube : (fy * 116.0F - 16.0F) / 903.2963F;
        float zValue = !aboveEpsilon ? (fy * 116.0F - 16.0F) / 903.2963F : cube;
        float[] whitePoint = ComposeUtils2.whitePointD65;
        return ColorUtils.argbFromXyz(xValue * whitePoint[0], yValue * whitePoint[1], zValue * whitePoint[2]);
    }

    public static final Modifier withModifierSpec(Modifier modifier, ModifierSpec spec) {
        // Wraps the spec in an ExtraModifierElement placed after the existing chain.
        return modifier.then(new ExtraModifierElement(spec));
    }

    // Linearizes an 8-bit sRGB channel and scales it to 0..100.
    public static float linearized(int channel) {
        // Example: channel 255 gives 1.0, then 1.0 to the power 2.4, so 100. Channel 10 gives
        // 0.0392, which is at or below 0.04045, so it is divided by 12.92 and scaled to about
        // 0.30.
        float normalized = channel / 255.0F;
        return (normalized <= 0.04045F ? normalized / 12.92F : (float) Math.pow((normalized + 0.055F) / 1.055F, 2.4000000953674316)) * 100.0F;
    }

    public static final Modifier withMouseEventCallback(Modifier modifier, Function1 onMouseEvent) {
        return modifier.then(new MouseEventElement(onMouseEvent));
    }

    /**
     * Returns the element itself instead of companion.then(element). For the empty
     * Modifier.Companion the two are equivalent. The handler goes in the first constructor slot,
     * while withPointerInput puts its handler in the second.
     */
    public static final Modifier pointerInputModifier(Modifier.Companion companion, Function1 handler) {
        PointerElement element = new PointerElement(handler, null);
        companion.getClass();
        return element;
    }

    public static final Modifier withPointerInput(Modifier modifier, Function1 handler) {
        return modifier.then(new PointerElement(null, handler));
    }

    /**
     * Writes each item's start into crossPositions so the items sit together, centred in
     * totalSpace. Example: space 100 with sizes 20 and 30 leaves 50 free and starts at 25, giving
     * 25 and 45. When items overflow, the start goes negative. An empty array writes nothing.
     */
    public static void distributeCentered(int totalSpace, int[] crossSizes, int[] crossPositions, boolean reverse) {
        int index = 0;
        int totalSize = 0;
        for (int size : crossSizes) {
            totalSize += size;
        }

        float position = (totalSpace - totalSize) / 2.0F;
        if (!reverse) {
            int length = crossSizes.length;
            int target = 0;
            while (index < length) {
                int size = crossSizes[index];
                // Positions stay in a float so rounding errors do not pile up. Each start is
                // rounded on its own.
                crossPositions[target] = Math.round(position);
                position += (float) size;
                index++;
                target++;
            }
        } else {
            // Reverse walks from the last item, so it takes the first slot. With the example
            // above, item 1 gets 25 and item 0 gets 55.
            for (int i = crossSizes.length - 1; -1 < i; i--) {
                int size = crossSizes[i];
                crossPositions[i] = Math.round(position);
                position += (float) size;
            }
        }
    }

    /**
     * Spreads the free space evenly between items, with the first at the start and the last at the
     * end. An empty array returns without writing anything.
     */
    public static void distributeSpaceBetween(int totalSpace, int[] crossSizes, int[] crossPositions, boolean reverse) {
        if (crossSizes.length != 0) {
            int index = 0;
            int totalSize = 0;
            for (int size : crossSizes) {
                totalSize += size;
            }

            // The divisor is at least 1. Example: space 100 with sizes 20 and 30 gives a gap of 50
            // and positions 0 and 70. Negative free space makes items overlap.
            float gap = (float) (totalSpace - totalSize) / Math.max(crossSizes.length - 1, 1);
            float position;
            // A lone item has no pair to separate. It sits at 0 normally, or at the far end when
            // reversed: space 100 with size 20 puts it at 80.
            if (reverse && crossSizes.length == 1) {
                position = gap;
            } else {
                position = 0.0F;
            }

            if (!reverse) {
                int length = crossSizes.length;
                int target = 0;
                while (index < length) {
                    int size = crossSizes[index];
                    crossPositions[target] = Math.round(position);
                    position += size + gap;
                    index++;
                    target++;
                }
            } else {
                for (int i = crossSizes.length - 1; -1 < i; i--) {
                    int size = crossSizes[i];
                    crossPositions[i] = Math.round(position);
                    position += size + gap;
                }
            }
        }
    }

    // Replaces the colour space id in the low six bits with one the running API level supports.
    public static final long toSupportedColorSpace(long colorId) {
        // The low six bits give an id from 0 to 63. Every other bit of colorId is carried through
        // unchanged.
        long spaceBits = 0x3fL & colorId;
        int spaceId = (int) spaceBits;

        // Ids up to 15 pass through unchanged.
        if (spaceId <= 15) {
            return colorId;
        }
        if (spaceId == ColorSpaceTable.legacyOnly.id) {
            return StreamWriter.toFallbackColor(colorId);
        }
        // Reads as: if the id is neither API 34 id, or the device runs SDK 34 or later, go on.
        // Otherwise one of those ids on an older device falls through to the fallback at the end.
        if (spaceId != ColorSpaceTable.api34First.id && spaceId != ColorSpaceTable.api34Second.id || Build.VERSION.SDK_INT >= 34) {
            if (spaceId == ColorSpaceTable.api36Space.id && Build.VERSION.SDK_INT < 36) {
                return StreamWriter.toFallbackColor(colorId);
            }
            // Remaining ids drop by one. Because they are at least 16, the subtraction never
            // borrows from the upper bits. Example: an id of 20 that matches no table entry
            // becomes 19.
            return colorId & ~0x3fL | spaceBits - 1L;
        }
        return StreamWriter.toFallbackColor(colorId);
    }

    public static final long ensureFallbackColorSpace(long colorId) {
        int spaceId = (int) (0x3fL & colorId);
        // Ids other than the three listed go straight to toSupportedColorSpace. The three listed
        // are first converted to ColorSpaceTable.fallbackSpace, and the result is then passed
        // through toSupportedColorSpace as well.
        if (spaceId != ColorSpaceTable.api36Space.id && spaceId != ColorSpaceTable.convertFirst.id && spaceId != ColorSpaceTable.convertSecond.id) {
            return toSupportedColorSpace(colorId);
        }
        return toSupportedColorSpace(ColorValue.convert(colorId, ColorSpaceTable.fallbackSpace));
    }

    public static final void setTextAlphaFraction(TextPaint paint, float fraction) {
        // NaN leaves the paint's alpha as it was. Other values are clamped to 0..1 before scaling.
        if (!Float.isNaN(fraction)) {
            if (fraction < 0.0F) {
                fraction = 0.0F;
            }

            if (fraction > 1.0F) {
                fraction = 1.0F;
            }

            // Example: 0.5 gives 127.5, which rounds to 128. The range 0..1 maps to 0..255.
            paint.setAlpha(Math.round(fraction * 255.0F));
        }
    }

    // Loads the 2D affine part of a 4x4 matrix into the Android matrix, then restores the array.
    public static final void setFrom4x4(Matrix matrix, float[] values) {
        // The 4x4 array is column-major: index = column * 4 + row. Rows 0 and 1 use x, y and
        // translation (indices 0, 4, 12 and 1, 5, 13), and the third row is filled from the w row
        // (3, 7, 15). So z is dropped. The array needs at least 16 entries.
        float v0 = values[0];
        float v1 = values[1];
        float v2 = values[2];
        float v3 = values[3];
        float v4 = values[4];
        float v5 = values[5];
        float v6 = values[6];
        float v7 = values[7];
        float v8 = values[8];
        float v12 = values[12];
        float v13 = values[13];
        float v15 = values[15];
        values[0] = v0;
        values[1] = v4;
        values[2] = v12;
        values[3] = v1;
        values[4] = v5;
        values[5] = v13;
        values[6] = v3;
        values[7] = v7;
        values[8] = v15;
        // Matrix.setValues reads the first nine entries, so the caller's array is used as scratch
        // space.
        matrix.setValues(values);
        // Restores the first nine entries so the caller's 4x4 array is unchanged. Entries 9 to 15
        // were never written.
        values[0] = v0;
        values[1] = v1;
        values[2] = v2;
        values[3] = v3;
        values[4] = v4;
        values[5] = v5;
        values[6] = v6;
        values[7] = v7;
        values[8] = v8;
    }

    // Relative luminance Y for L* = 50.
    public static float getLightnessThreshold() {
        // Evaluates to about 18.42, where 0.5689655 is (50 + 16) / 116.
        return (float) Math.pow(0.5689655172413793, 3.0) * 100.0F;
    }

    /**
     * Shows the drawable as a bitmap cropped into a rounded square. If there is no drawable or the
     * conversion fails, it shows a placeholder icon on a tinted box. The size defaults to 40 when
     * bit 2 of defaults is set.
     */
    public static final void showDrawableIcon(Drawable drawable, float size, Composer composer, int changed, int defaults) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(198490125);
        // Change flags use three bits per argument, starting at bit 1. In the low pair of each
        // slot, 1 means Same, 2 means Different and 3 means static or default. So the drawable
        // slot holds 2 or 4, and size uses 16 or 32, or 0x30 when defaulted.
        int dirty = (composerImpl.changedInstance(drawable) ? 4 : 2) | changed;
        int sizeDefault = defaults & 2;
        if (sizeDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(size) ? 32 : 16;
        }
        // The third argument is false only when both slots show Same or default and the force bit
        // 0 is clear. Example: 2 + 16 = 18. When the call returns false, the group is skipped as a
        // whole.
        if (ComposeRuntime.shouldExecute(composerImpl, dirty & 1, (dirty & 0x13) != 18)) {
            if (sizeDefault != 0) {
                size = 40.0F;
            }
            boolean drawableChanged = composerImpl.changed(drawable);
            Object cached = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The bitmap is remembered until the drawable instance changes. An Empty slot means
            // nothing is stored yet.
            rememberBitmap: {
                if (!drawableChanged) {
                    Composer.Companion.getClass();
                    if (cached != empty) {
                        break rememberBitmap;
                    }
                }
                cached = null;
                if (drawable != null) {
                    Object result;
                    try {
                        // Any throwable from toBitmap, such as one from a non-positive intrinsic
                        // size, becomes a Result failure. That leaves cached as null, so the
                        // placeholder branch draws.
                        result = DrawableKt.toBitmap(drawable, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), null);
                    } catch (Throwable e) {
                        result = ResultKt.createFailure(e);
                    }
                    if (!(result instanceof Result.Failure)) {
                        cached = result;
                    }
                    cached = (Bitmap) cached;
                }
                // Null is stored too, so a drawable that failed is not converted again on every
                // recomposition.
                composerImpl.updateRememberedValue(cached);
            }
            Bitmap bitmap = (Bitmap) cached;
            Alignment center = Alignment.Companion.getCenter();
            if (bitmap != null) {
                // Each branch has its own replace-group key, so switching between bitmap and
                // placeholder swaps groups instead of mixing their slots.
                composerImpl.startReplaceGroup(-950436459);
                ImageBitmap image = AndroidImageBitmap_androidKt.asImageBitmap(bitmap);
                // Both branches clip to the same size with an 8-unit rounded shape, so the image
                // and the placeholder line up.
                Modifier clipped = ClipKt.clip(AppListBridges.size(Modifier.Companion, size), Material3Bridges.roundedCornerShape(8.0F));
                Alignment.Companion.getClass();
                ContentScale.Companion.getClass();
                DrawStyleHolder.Companion.getClass();
                DrawStyleDefaults defaultStyle = DrawStyleDefaults.defaultStyle;
                boolean imageChanged = composerImpl.changed(image);
                Object painter = composerImpl.rememberedValue();
                // The painter is remembered per image, so a new bitmap from a changed drawable
                // gets a new painter.
                rememberPainter: {
                    if (!imageChanged) {
                        Composer.Companion.getClass();
                        if (painter != empty) {
                            break rememberPainter;
                        }
                    }
                    IntSize.Companion.getClass();
                    // Width in the high 32 bits, height in the low 32 bits.
                    long packedSize = (long) bitmap.getWidth() << 32 | bitmap.getHeight() & 0xffffffffL;
                    BitmapPainter bitmapPainter = GraphicsBridges.bitmapPainter(image, 1);
                    painter = bitmapPainter;
                    composerImpl.updateRememberedValue(painter);
                }
                GraphicsBridges.image((BitmapPainter) painter, clipped, center, ContentScale.Companion.getCrop(), composerImpl, 56);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-950199464);
                Modifier.Companion companion = Modifier.Companion;
                Modifier clipped = ClipKt.clip(AppListBridges.size(companion, size), Material3Bridges.roundedCornerShape(8.0F));
                CompositionLocal themeKey = ColorSchemeKt.getLocalColorScheme();
                Modifier background = AppListBridges.background(clipped, Material3Bridges.surfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composerImpl, MaterialTheme.$stable)), RectangleShapeKt.getRectangleShape());
                Alignment.Companion.getClass();
                MeasurePolicy policy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
                int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, background);
                ComposeUiNode.Companion.getClass();
                ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
                // startReusableNode with createNode or useNode either inserts a new layout node or
                // reuses the current one. Every property update below has to come between this
                // call and endNode.
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
                } else {
                    composerImpl.useNode();
                }
                Updaters.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), policy);
                Updaters.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
                Integer keyHashValue = keyHash;
                Updaters.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHashValue);
                ComposeUiNode.Companion nodeCompanion2 = ComposeUiNode.Companion;
                // The commit sits between the locals update and the modifier update, so the
                // setters are split into those applied before it and those applied after it.
                Updaters.commit(composerImpl);
                Updaters.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
                // The icon is 60 percent of the box: at the default size of 40 it is 24. It is
                // tinted with the theme's on-surface colour.
                Material3Bridges.icon(MiscUtils.placeholderIcon(), null, AppListBridges.size(companion, 0.6F * size), SettingsUi.onSurface(MaterialTheme.INSTANCE.getColorScheme(composerImpl, MaterialTheme.$stable)), composerImpl, 48, 0);
                composerImpl.endNode();
                composerImpl.endReplaceGroup();
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing inside the group read state. Otherwise the
        // restarter recomposes this function with the same arguments and flags.
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new DrawableRenderer(drawable, size, changed, defaults));
        }
    }

    /**
     * Emits one layout node whose TextStringSimpleElement modifier lays out the text. When a
     * background executor is provided, the text is medium length and the device qualifies, it
     * first queues a PrefetchTask. Arguments are passed to the element by position, as the call
     * below shows.
     */
    public static final void renderTextAsync(
            String text, Modifier modifier, TextStyle style, int maxLines, boolean autoShrink,
            int textAlignId, int textDirectionId, Composer composer,
            int changed, int defaultsChanged) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1040751001);
        int dirty;
        // Each argument is compared only when the caller left its slot at 0, meaning unknown.
        // Otherwise the caller's flags are trusted.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(modifier) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(style) ? 256 : 128;
        }
        if ((defaultsChanged & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changedInstance(null) ? 2048 : 1024;
        }
        int maxLinesDefault = defaultsChanged & 0x10;
        if (maxLinesDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changed(maxLines) ? 16384 : 8192;
        }
        int autoShrinkDefault = defaultsChanged & 0x20;
        if (autoShrinkDefault != 0) {
            dirty |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            dirty |= composerImpl.changed(autoShrink) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composerImpl.changed(textAlignId) ? 1048576 : 524288;
        }
        int directionDefault = defaultsChanged & 0x80;
        if (directionDefault != 0) {
            dirty |= 0xc00000;
        } else if ((0xc00000 & changed) == 0) {
            dirty |= composerImpl.changed(textDirectionId) ? 8388608 : 4194304;
        }
        // Slot 8 is always marked static with 0x6000000. Slot 9 is compared only when the caller
        // left it unknown and its default bit 0x200 is clear.
        int fullDirty = dirty | 0x6000000;
        if ((defaultsChanged & 0x200) != 0) {
            fullDirty = dirty | 0x36000000;
        } else if ((0x30000000 & changed) == 0) {
            fullDirty |= ((0x40000000 & changed) == 0 ? composerImpl.changed(null) : composerImpl.changedInstance(null)) ? 536870912 : 268435456;
        }
        int effectiveMaxLines = 1;
        // 0x12492493 picks bit 0 plus the low flag bit of each of the ten slots. The body runs
        // unless every slot reports Same or static and the force bit is clear.
        if (ComposeRuntime.shouldExecute(composerImpl, fullDirty & 1, (fullDirty & 0x12492493) != 306783378)) {
            // When maxLines is defaulted, effectiveMaxLines stays at its starting value of 1. That
            // value is also what the restarter receives.
            if (maxLinesDefault != 0) {
                TextOverflow.Companion.getClass();
            } else {
                effectiveMaxLines = maxLines;
            }
            if (autoShrinkDefault != 0) {
                autoShrink = true;
            }
            if (directionDefault != 0) {
                textDirectionId = 1;
            }
            // textDirectionId and textAlignId are checked here as a minimum and maximum line-count
            // pair, in that order. They also go into the element's last two positions.
            HeightInLinesModifierKt.validateMinMaxLines(textDirectionId, textAlignId);
            // A non-null value for this local makes the call end in
            // CoroutineErrors.throwUnsupported.
            if (composerImpl.consume(TextLocals.localOverride) != null) {
                CoroutineErrors.throwUnsupported();
                return;
            }
            composerImpl.startReplaceGroup(357055103);
            composerImpl.endReplaceGroup();
            FontFamily.Resolver fontResolver = (FontFamily.Resolver) composerImpl.consume(CompositionLocalsKt.getLocalFontFamilyResolver());
            Executor executor = (Executor) composerImpl.consume(BasicText_androidKt.getLocalBackgroundTextMeasurementExecutor());
            if (executor != null) {
                int length = text.length();
                // Prefetch only for lengths 8 to 999. A 7-character or a 1000-character string
                // skips it.
                if (length >= 8 && length < 1000) {
                    Boolean parallel = BackgroundMeasure.parallelAllowed;
                    // The processor check runs once per process and is cached in a static Boolean.
                    // It needs at least four available processors.
                    if (parallel == null) {
                        parallel = Runtime.getRuntime().availableProcessors() >= 4;
                        BackgroundMeasure.parallelAllowed = parallel;
                    }
                    if (parallel) {
                        composerImpl.startReplaceGroup(-1250263182);
                        LayoutDirection direction = (LayoutDirection) composerImpl.consume(CompositionLocalsKt.getLocalLayoutDirection());
                        Density density = (Density) composerImpl.consume(CompositionLocalsKt.getLocalDensity());
                        try {
                            // The prefetch only warms the layout. A rejected task is dropped, and
                            // TextStringSimpleElement still lays out the text itself.
                            executor.execute(new PrefetchTask(style, direction, text, density, fontResolver, autoShrink));
                        } catch (RejectedExecutionException e) {
                            // The prefetch is skipped when the executor rejects it.
                        }
                        composerImpl.endReplaceGroup();
                    } else {
                        // The paths that skip the prefetch all use the same empty group key, so
                        // the slot table's structure does not depend on which check failed.
                        composerImpl.startReplaceGroup(-1248455541);
                        composerImpl.endReplaceGroup();
                    }
                } else {
                    composerImpl.startReplaceGroup(-1248455541);
                    composerImpl.endReplaceGroup();
                }
            } else {
                composerImpl.startReplaceGroup(-1248455541);
                composerImpl.endReplaceGroup();
            }
            composerImpl.startReplaceGroup(358076243);
            composerImpl.endReplaceGroup();
            // Arguments go to the element by position: text, style, resolver, effectiveMaxLines,
            // autoShrink, textAlignId, textDirectionId.
            Modifier textModifier = modifier.then(new TextStringSimpleElement(text, style, fontResolver, effectiveMaxLines, autoShrink, textAlignId, textDirectionId));
            // The node itself measures nothing of its own, because the text modifier does the
            // measuring and drawing.
            MeasurePolicies emptyPolicy = MeasurePolicies.emptyPolicy;
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, textModifier);
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion.getClass();
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            Updaters.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), emptyPolicy);
            Updaters.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            ComposeUiNode.Companion nodeCompanion2 = ComposeUiNode.Companion;
            Updaters.commit(composerImpl);
            Updaters.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
            Integer keyHashValue = keyHash;
            Updaters.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHashValue);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
            // On skip, the passed maxLines goes to the restarter instead of the default of 1.
            effectiveMaxLines = maxLines;
        }

        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new TextRestarter(text, modifier, style, effectiveMaxLines, autoShrink, textAlignId, textDirectionId, changed, defaultsChanged));
        }
    }

    /**
     * Shows a full-width column with the title above the subtitle, 2 units apart. The title uses
     * titleMedium in on-surface colour. The subtitle uses bodyMedium copied with a semi-bold
     * weight.
     */
    public static final void showTitleAndSubtitle(String title, String subtitle, Composer composer, int changed) {
        // These getClass calls are null checks: a null title or subtitle throws
        // NullPointerException before any group is started.
        title.getClass();
        subtitle.getClass();
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1005711327);
        int dirty = changed | (composerImpl.changed(title) ? 4 : 2) | (composerImpl.changed(subtitle) ? 32 : 16);
        if (ComposeRuntime.shouldExecute(composerImpl, dirty & 1, (dirty & 0x13) != 18)) {
            Modifier fullWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
            Arrangement.HorizontalOrVertical spacing = AppListBridges.spacedBy(2.0F);
            Alignment.Companion.getClass();
            MeasurePolicy policy = ColumnKt.columnMeasurePolicy(spacing, Alignment.Companion.getStart(), composerImpl, 6);
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, fullWidth);
            ComposeUiNode.Companion.getClass();
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }

            Updaters.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), policy);
            Updaters.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Integer keyHashValue = keyHash;
            Updaters.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHashValue);
            ComposeUiNode.Companion nodeCompanion2 = ComposeUiNode.Companion;
            Updaters.commit(composerImpl);
            Updaters.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
            CompositionLocal themeKey = ColorSchemeKt.getLocalColorScheme();
            TextStyle titleStyle = MaterialTheme.INSTANCE.getTypography(composerImpl, MaterialTheme.$stable).getTitleMedium();
            // dirty & 0xe passes the title's change flags straight into the first slot of the text
            // call.
            TextBridges.text(
                    title, null,
                    SettingsUi.onSurface(MaterialTheme.INSTANCE.getColorScheme(composerImpl, MaterialTheme.$stable)), 0L, null, null, 0L,
                    null, 0L,
                    0, false, 0, 0, titleStyle, composerImpl, dirty & 0xe,
                    0, 131066
            );
            TextStyle bodyStyle = MaterialTheme.INSTANCE.getTypography(composerImpl, MaterialTheme.$stable).getBodyMedium();
            FontWeight.Companion.getClass();
            TextBridges.text(
                    subtitle, null,
                    0L, 0L, null, null, 0L, null,
                    0L, 0, false, 0, 0,
                    TextBridges.copy(
                            bodyStyle, 0L, 0L, FontWeight.Companion.getSemiBold(),
                            null,
                            0L, 0L, null, null, 16777211
                    ),
                    composerImpl, dirty >> 3 & 0xe, 0, 131070
            );
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }

        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new TitleRestarter(title, subtitle, changed, 24));
        }
    }

    /**
     * Installs a lifecycle observer through DisposableEffect keyed on owner. The effect factory is
     * rebuilt whenever any of the three arguments changes. DisposableEffect itself reruns only
     * when the owner changes.
     */
    public static final void observeLifecycle(LifecycleOwner owner, Function1 onEvent, Function0 onDispose, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1868327245);
        int dirty = (composerImpl.changed(owner) ? 4 : 2) | changed | (composerImpl.changedInstance(onEvent) ? 32 : 16) | (composerImpl.changedInstance(onDispose) ? 256 : 128);
        if (ComposeRuntime.shouldExecute(composerImpl, dirty & 1, (dirty & 0x93) != 146)) {
            // A value of 4 in the owner slot, 32 in the onEvent slot or 256 in the onDispose slot
            // means Different. Any one of them forces a new factory.
            int inputsChanged = ((dirty & 0xe) != 4 ? 0 : 1) | ((dirty & 0x70) == 32 ? 1 : 0) | ((dirty & 0x380) != 256 ? 0 : 1);
            Object effect = composerImpl.rememberedValue();
            rememberEffect: {
                if (inputsChanged == 0) {
                    Composer.Companion.getClass();
                    if (effect != Composer.Companion.getEmpty()) {
                        break rememberEffect;
                    }
                }
                effect = new LifecycleObserverFactory(owner, onEvent, onDispose, 0);
                composerImpl.updateRememberedValue(effect);
            }
            EffectsKt.DisposableEffect(owner, (Function1) effect, composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }

        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ScreenRestarter(owner, onEvent, onDispose, changed, 0));
        }
    }

    /**
     * Remembers a single SubcomposeLayoutState for the life of this call site and delegates to
     * renderLayoutNode. When bit 1 of defaults is set, the modifier falls back to
     * Modifier.Companion.
     */
    public static final void renderRow(Modifier modifier, Function2 content, Composer composer, int changed, int defaults) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1298353104);
        int defaultModifier = defaults & 1;
        int dirty;
        if (defaultModifier != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }

        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changedInstance(content) ? 32 : 16;
        }

        if (ComposeRuntime.shouldExecute(composerImpl, dirty & 1, (dirty & 0x13) != 18)) {
            if (defaultModifier != 0) {
                modifier = Modifier.Companion;
            }

            Object state = composerImpl.rememberedValue();
            Composer.Companion.getClass();
            if (state == Composer.Companion.getEmpty()) {
                state = new SubcomposeLayoutState();
                composerImpl.updateRememberedValue(state);
            }

            // Shifting left by 3 moves the modifier and content flags up one slot, because slot 0
            // of renderLayoutNode is the state. Example: a Different modifier (4) becomes 32.
            renderLayoutNode((SubcomposeLayoutState) state, modifier, content, composerImpl, dirty << 3 & 0x3f0);
        } else {
            composerImpl.skipToGroupEnd();
        }

        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new RowRestarter(modifier, content, changed, defaults));
        }
    }

    /**
     * Emits a subcompose layout node. The Function2 passed as strokeWidth is installed as the
     * node's measure policy, and the parent composition context is given so subcompositions
     * inherit locals.
     */
    public static final void renderLayoutNode(SubcomposeLayoutState state, Modifier modifier, Function2 strokeWidth, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-511989831);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changedInstance(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }

        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(modifier) ? 32 : 16;
        }

        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(strokeWidth) ? 256 : 128;
        }

        if (ComposeRuntime.shouldExecute(composerImpl, dirty & 1, (dirty & 0x93) != 146)) {
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionContext parentContext = ComposablesKt.rememberCompositionContext(composerImpl, 0);
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, modifier);
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion.getClass();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }

            // The state is set as the root first. The composition context and measure policy
            // setters come from that same state, so they act on what it manages.
            Updaters.set(composerImpl, state.getSetRoot$ui(), state);
            Updaters.set(composerImpl, state.getSetCompositionContext$ui(), parentContext);
            Updaters.set(composerImpl, state.getSetMeasurePolicy$ui(), strokeWidth);
            ComposeUiNode.Companion.getClass();
            Updaters.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Updaters.commit(composerImpl);
            Updaters.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
            Integer keyHashValue = keyHash;
            Updaters.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHashValue);
            composerImpl.endNode();
            // The side-effect callback is remembered per state instance and runs after each
            // composition that did not skip. A skipping pass only opens and closes an empty group
            // under a different key.
            if (!composerImpl.getSkipping()) {
                composerImpl.startReplaceGroup(-1259245908);
                boolean stateChanged = composerImpl.changedInstance(state);
                Object callback = composerImpl.rememberedValue();
                rememberCallback: {
                    if (!stateChanged) {
                        Composer.Companion.getClass();
                        if (callback != Composer.Companion.getEmpty()) {
                            break rememberCallback;
                        }
                    }
                    callback = new SubcomposeCallback(18, state);
                    composerImpl.updateRememberedValue(callback);
                }

                EffectsKt.SideEffect((Function0) callback, composerImpl, 0);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1259187287);
                composerImpl.endReplaceGroup();
            }
        } else {
            composerImpl.skipToGroupEnd();
        }

        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new LayoutRestarter(state, modifier, strokeWidth, changed, 14));
        }
    }

    /**
     * Returns a remembered AccessibilityState and keeps it tied to the lifecycle through
     * observeLifecycle. The initial state is used only on the first composition; later values of
     * initialState are ignored.
     */
    public static final AccessibilityState rememberAccessibilityEnabled(boolean initialState, Composer composer) {
        CompositionLocal contextKey = AndroidCompositionLocals_androidKt.getLocalContext();
        Composer composerImpl = (Composer) composer;
        Object systemService = ((Context) composerImpl.consume(contextKey)).getSystemService("accessibility");
        // Null check on the system service: a context without one throws NullPointerException
        // here.
        systemService.getClass();
        AccessibilityManager manager = (AccessibilityManager) systemService;
        Object stateValue = composerImpl.rememberedValue();
        Composer.Companion companion = Composer.Companion;
        companion.getClass();
        Object empty = Composer.Companion.getEmpty();
        if (stateValue == empty) {
            stateValue = new AccessibilityState(initialState);
            composerImpl.updateRememberedValue(stateValue);
        }

        AccessibilityState state = (AccessibilityState) stateValue;
        LifecycleOwner owner = (LifecycleOwner) composerImpl.consume(LocalLifecycleOwnerKt.getLocalLifecycleOwner());
        // The observer and the disposer are both rebuilt when the state or the manager instance
        // changes. The three remembered slots are always read in the order state, observer,
        // disposer.
        boolean observerChanged = composerImpl.changed(state) | composerImpl.changedInstance(manager);
        Object observer = composerImpl.rememberedValue();
        rememberObserver: {
            if (!observerChanged) {
                companion.getClass();
                if (observer != empty) {
                    break rememberObserver;
                }
            }
            observer = new AccessibilityObserver(1, state, manager);
            composerImpl.updateRememberedValue(observer);
        }
        Function1 onEvent = (Function1) observer;
        boolean disposerChanged = composerImpl.changed(state) | composerImpl.changedInstance(manager);
        Object disposer = composerImpl.rememberedValue();
        if (!disposerChanged) {
            companion.getClass();
            if (disposer != empty) {
                // Both exits make the same observeLifecycle call, so the slot table layout is the
                // same whether or not the disposer was rebuilt.
                observeLifecycle(owner, onEvent, (Function0) disposer, composerImpl, 0);
                return state;
            }
        }
        disposer = new AccessibilityDisposer(0, state, manager);
        composerImpl.updateRememberedValue(disposer);
        observeLifecycle(owner, onEvent, (Function0) disposer, composerImpl, 0);
        return state;
    }

    public static final ScrollState rememberScrollState(Composer composer) {
        // No input keys are given, so rememberSaveable never resets the state because of inputs
        // changing.
        Object[] inputs = new Object[0];
        ScrollState.Companion.getClass();
        // The initial value is the constant 0, so in practice the factory is created only once.
        // Scroll position survives recreation through ScrollState.Companion.getSaver().
        boolean initialChanged = ((Composer) composer).changed(0);
        Composer composerImpl = (Composer) composer;
        Object factory = composerImpl.rememberedValue();
        if (!initialChanged) {
            Composer.Companion.getClass();
            if (factory != Composer.Companion.getEmpty()) {
                Function0 init = (Function0) factory;
                return (ScrollState) CoreBridges.rememberSaveable(inputs, ScrollState.Companion.getSaver(), init, composerImpl, 0);
            }
        }
        factory = new ScrollStateFactory(7);
        composerImpl.updateRememberedValue(factory);
        Function0 init = (Function0) factory;
        return (ScrollState) CoreBridges.rememberSaveable(inputs, ScrollState.Companion.getSaver(), init, composerImpl, 0);
    }

    /**
     * Replaces the value at index with Composer Empty. If the old value was not expected, it
     * reports a runtime error naming both values.
     */
    public static final void clearSlot(SlotWriter writer, int index, Object expected) {
        int slot = writer.slotIndex(index);
        Object[] slots = writer.slots;
        Object previous = slots[slot];
        Composer.Companion.getClass();
        // The slot is cleared before the comparison, so it is emptied even when the check then
        // reports a mismatch.
        slots[slot] = Composer.Companion.getEmpty();
        if (expected == previous) {
            return;
        }
        ComposerKt.composeImmediateRuntimeError("Slot table is out of sync (expected " + expected + ", got " + previous + ")");
    }
}
