package unnamed;
import androidx.activity.compose.BackHandlerKt;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.SavedStateHandlesVM;
import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.SavedStateHandle;

import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambda;

import android.content.Context;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;
import kotlin.text.Charsets;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import android.os.Bundle;
import android.os.Trace;

import com.dorvaza.model.AppItem;
import com.dorvaza.model.NetworkChannel;
import com.dorvaza.ui.main.MainScreenViewModel;

import java.io.File;
import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlin.io.FilesKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.Color;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.tokens.ColorSchemeKeyTokens;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.material3.IconButtonColors;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ContentColorKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.drawscope.Stroke;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.input.pointer.PointerIcon;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsOwner;
import androidx.compose.ui.semantics.SemanticsOwnerKt;
import androidx.collection.IntObjectMap;
import androidx.collection.SparseArrayCompat;
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection;
import androidx.compose.ui.input.nestedscroll.NestedScrollModifierKt;
import androidx.compose.ui.draw.AlphaKt;
import androidx.compose.ui.draw.PainterModifierKt;
import androidx.compose.ui.layout.OnGloballyPositionedModifierKt;
import androidx.compose.animation.core.AnimationState;
import androidx.compose.animation.core.AnimationStateKt;
import androidx.compose.animation.core.AnimationVector1D;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.AndroidDensity_androidKt;
import androidx.compose.ui.graphics.AndroidPathMeasure_androidKt;
import androidx.compose.material3.IconButtonKt;
import android.graphics.Rect;
import android.graphics.Region;
import androidx.collection.MutableIntObjectMap;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.NodeCoordinator;
import androidx.compose.ui.unit.IntRect;
import androidx.compose.ui.unit.IntRectKt;
import androidx.compose.ui.semantics.SemanticsNodeWithAdjustedBounds;
import androidx.compose.material3.IconButtonDefaults;
import androidx.compose.material3.MinimumInteractiveModifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.semantics.Role;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.layout.LayoutCoordinatesKt;
import androidx.compose.material3.ComposableSingletons$SegmentedButtonKt;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.collection.MutableScatterMap;
import androidx.compose.ui.semantics.SemanticsProperties;

/**
 * Nothing here creates an instance and every member is static, so the class only groups constants
 * and functions; class initialisation runs the static block once before any member is used.
 */
public abstract class TrafficUiKt {
    /**
     * One shared zero-length array, so code that needs an empty h80[] can reuse this instance
     * instead of allocating a new one.
     */
    public static final Continuation[] EMPTY_CONTINUATIONS = new Continuation[0];

    public static final qz0 defaultInstance = new qz0(null);

    public static final ml3 defaultModel = new ml3(null);

    /**
     * Each of the 38 z20 fields below is assigned exactly once in the static block, from a
     * distinct int key, false, and a small object picked by a byte code, so every reader shares
     * one instance per field.
     */
    public static final ComposableLambda lambda1;
    public static final ComposableLambda lambda2;
    public static final ComposableLambda lambda3;
    public static final ComposableLambda lambda4;
    public static final ComposableLambda lambda5;
    public static final ComposableLambda lambda6;
    public static final ComposableLambda lambda7;
    public static final ComposableLambda lambda8;
    public static final ComposableLambda lambda9;
    public static final ComposableLambda lambda10;
    public static final ComposableLambda lambda11;
    public static final ComposableLambda lambda12;
    public static final ComposableLambda lambda13;
    public static final ComposableLambda lambda14;
    public static final ComposableLambda lambda15;
    public static final ComposableLambda lambda16;
    public static final ComposableLambda lambda17;
    public static final ComposableLambda lambda18;
    public static final ComposableLambda lambda19;
    public static final ComposableLambda lambda20;
    public static final ComposableLambda lambda21;
    public static final ComposableLambda lambda22;
    public static final ComposableLambda lambda23;
    public static final ComposableLambda lambda24;
    public static final ComposableLambda lambda25;
    public static final ComposableLambda lambda26;
    public static final ComposableLambda lambda27;
    public static final ComposableLambda lambda28;
    public static final ComposableLambda lambda29;
    public static final Function2 lambda30;
    public static final ComposableLambda lambda31;
    public static final ComposableLambda lambda32;
    public static final ComposableLambda lambda33;
    public static final ComposableLambda lambda34;
    public static final ComposableLambda lambda35;
    public static final ComposableLambda lambda36;
    public static final ComposableLambda lambda37;
    public static final ComposableLambda lambda38;

    public static final cf2 emptyStateStyle;

    /**
     * Five delays in milliseconds, rising from 3000 to 30000 (3 to 30 seconds), filled in the
     * static block. The array reference is final but its elements are not, so a write into it
     * would change the values for every reader.
     */
    public static final long[] refreshDelaysMs;

    /**
     * Companion schedule from 10000 to 60000 ms; each entry is larger than the entry at the same
     * index in refreshDelaysMs (10000 against 3000, up to 60000 against 30000).
     */
    public static final long[] compactRefreshDelaysMs;
    public static final ma defaultShapeSpec;

    // PointerIcon.Default and PointerIcon.Text (the decompiled static block built the ui library's
    // AndroidPointerIconType(1000) and (1008) here, with the unused 1007 crosshair and 1002 hand).
    public static final PointerIcon defaultPointerIcon;
    public static final PointerIcon textPointerIcon;
    /**
     * The three fa1 keys are distinct instances (byte codes 16, 17, 18). createSavedStateHandle
     * looks them up in the extras map, so values must be stored under these exact objects.
     */
    public static final CreationExtras.Key SAVED_STATE_REGISTRY_OWNER_KEY;
    public static final CreationExtras.Key VIEW_MODEL_STORE_OWNER_KEY;
    public static final CreationExtras.Key DEFAULT_ARGS_KEY;
    /**
     * Fallback rectangle from (0,0) to (10,10), reported by addNodeWithParentBounds when a node
     * has no parent whose layout passes K().
     */
    public static final androidx.compose.ui.geometry.Rect zeroBoundsRect;
    /**
     * Identity marker compared with != in getOrNull. A plain new Object() equals only itself, so
     * no stored value can be mistaken for it.
     */
    public static final Object lockToken;
    /**
     * Three an3 callbacks built with byte codes 5, 6 and 7; AppListScreen attaches
     * screenPositionedCallback through onGloballyPositioned.
     */
    public static final an3 defaultPositionedCallback;
    public static final an3 screenPositionedCallback;
    public static final an3 alternatePositionedCallback;

    static {
        lambda1 = new ComposableLambdaImpl(1013577249, false, new z1((byte) 14));
        lambda2 = new ComposableLambdaImpl(-1607231805, false, new z1((byte) 15));
        lambda3 = new ComposableLambdaImpl(-1637287598, false, new h30((byte) 20));
        lambda4 = new ComposableLambdaImpl(-48989175, false, new h30((byte) 21));
        lambda5 = new ComposableLambdaImpl(1628160614, false, new b30((byte) 14));
        lambda6 = new ComposableLambdaImpl(-489993350, false, new a30((byte) 13));
        lambda7 = new ComposableLambdaImpl(-1770879143, false, new a30((byte) 16));
        lambda8 = new ComposableLambdaImpl(-346489809, false, new b30((byte) 17));
        lambda9 = new ComposableLambdaImpl(-1527342280, false, new a30((byte) 17));
        lambda10 = new ComposableLambdaImpl(-817458290, false, new b30((byte) 18));
        lambda11 = new ComposableLambdaImpl(794668521, false, new b30((byte) 19));
        lambda12 = new ComposableLambdaImpl(1350065275, false, new e30((byte) 0));
        lambda13 = new ComposableLambdaImpl(527734944, false, new b30((byte) 20));
        lambda14 = new ComposableLambdaImpl(-2095878091, false, new a30((byte) 19));
        lambda15 = new ComposableLambdaImpl(1742112981, false, new a30((byte) 18));
        lambda16 = new ComposableLambdaImpl(-296536373, false, new b30((byte) 21));
        lambda17 = new ComposableLambdaImpl(-1592817892, false, new b30((byte) 22));
        lambda18 = new ComposableLambdaImpl(1193284294, false, new a30((byte) 20));
        lambda19 = new ComposableLambdaImpl(2121446908, false, new b30((byte) 23));
        lambda20 = new ComposableLambdaImpl(1937781475, false, new b30((byte) 24));
        lambda21 = new ComposableLambdaImpl(1403472836, false, new b30((byte) 25));
        lambda22 = new ComposableLambdaImpl(1114107395, false, new b30((byte) 26));
        lambda23 = new ComposableLambdaImpl(2102759888, false, new b30((byte) 27));
        lambda24 = new ComposableLambdaImpl(-839965591, false, new b30((byte) 15));
        lambda25 = new ComposableLambdaImpl(890795620, false, new b30((byte) 16));
        lambda26 = new ComposableLambdaImpl(1733009436, false, new a30((byte) 14));
        lambda27 = new ComposableLambdaImpl(-1488241837, false, new a30((byte) 15));
        lambda28 = new ComposableLambdaImpl(1777224879, false, new g30((byte) 13));
        lambda29 = new ComposableLambdaImpl(-22001754, false, new g30((byte) 14));
        lambda30 = ComposableSingletons$SegmentedButtonKt.INSTANCE.getLambda$1863131183$material3();
        lambda31 = new ComposableLambdaImpl(-1838993149, false, new k30((byte) 16));
        lambda32 = new ComposableLambdaImpl(1780846105, false, new l30((byte) 11));
        lambda33 = new ComposableLambdaImpl(163405655, false, new l30((byte) 12));
        lambda34 = new ComposableLambdaImpl(98127346, false, new k30((byte) 17));
        lambda35 = new ComposableLambdaImpl(1537217666, false, new k30((byte) 18));
        lambda36 = new ComposableLambdaImpl(808152373, false, new l30((byte) 13));
        lambda37 = new ComposableLambdaImpl(-809288077, false, new l30((byte) 14));
        lambda38 = new ComposableLambdaImpl(-874566386, false, new k30((byte) 19));
        emptyStateStyle = new cf2();
        refreshDelaysMs = new long[]{3000, 5000, 10000, 20000, 30000};
        compactRefreshDelaysMs = new long[]{10000, 15000, 25000, 40000, 60000};
        defaultShapeSpec = new ma((byte) 4);
        defaultPointerIcon = PointerIcon.Companion.getDefault();
        textPointerIcon = PointerIcon.Companion.getText();
        SAVED_STATE_REGISTRY_OWNER_KEY = SavedStateHandleSupport.SAVED_STATE_REGISTRY_OWNER_KEY;
        VIEW_MODEL_STORE_OWNER_KEY = SavedStateHandleSupport.VIEW_MODEL_STORE_OWNER_KEY;
        DEFAULT_ARGS_KEY = SavedStateHandleSupport.DEFAULT_ARGS_KEY;
        zeroBoundsRect = new androidx.compose.ui.geometry.Rect(0.0f, 0.0f, 10.0f, 10.0f);
        lockToken = new Object();
        defaultPositionedCallback = new an3((byte) 5);
        screenPositionedCallback = new an3((byte) 6);
        alternatePositionedCallback = new an3((byte) 7);
    }

    /**
     * True when the node is not hidden and merges its descendants or holds a property flagged as
     * important for accessibility: ui's SemanticsOwnerKt.isImportantForAccessibility (the
     * decompiled body scanned the unmerged configuration's property map for such a key).
     */
    public static final boolean hasOpaqueOverlay(SemanticsNode node) {
        if (isHidden(node)) {
            return false;
        }
        SemanticsConfiguration config = node.getUnmergedConfig$ui();
        if (config.isMergingSemanticsOfDescendants()) {
            return true;
        }
        // Keys, values and the metadata control words are read in parallel through one index,
        // group * 8 + slot, so the three arrays must stay aligned.
        MutableScatterMap properties = config.getProps$ui();
        Object[] keys = properties.keys;
        Object[] values = properties.values;
        long[] metadata = properties.metadata;
        // Only control words 0 through length - 2 are scanned. A metadata array of length 0 or 1
        // gives a negative lastGroup, and the map is treated as having no flagged key.
        int lastGroup = metadata.length - 2;
        if (lastGroup < 0) {
            return false;
        }
        // Scan the occupied slots of the property map for a key flagged as important.
        for (int group = 0; group <= lastGroup; group++) {
            long slots = metadata[group];
            // The constant is 0x8080808080808080, the top bit of each of the eight bytes.
            // ((~slots) << 7) moves each byte's inverted bit 0 up to its bit 7, so the AND keeps a
            // top bit only for bytes with bit 7 set and bit 0 clear. A word is skipped when all
            // eight bytes are in that state, for example eight bytes of 0x80.
            if ((((~slots) << 7) & slots & (-9187201950435737472L)) != -9187201950435737472L) {
                // For every word before lastGroup, group - lastGroup is negative, its complement
                // is non-negative, and >>> 31 gives 0, so 8 slots are read. For the last word the
                // difference is 0, ~0 is -1, and >>> 31 gives 1, so only 7 slots are read. With
                // lastGroup = 2, words 0 and 1 read 8 slots and word 2 reads 7.
                int slotCount = 8 - ((~(group - lastGroup)) >>> 31);
                for (int slot = 0; slot < slotCount; slot++) {
                    // A low byte below 128 (top bit clear) marks the slot as holding an entry, and
                    // only those slots are looked up.
                    if ((255 & slots) < 128) {
                        int index = (group << 3) + slot;
                        Object key = keys[index];
                        Object value = values[index];
                        // The key is cast to SemanticsPropertyKey without a check, so every key in this map must be
                        // a SemanticsPropertyKey or a ClassCastException follows.
                        if (((SemanticsPropertyKey) key).isImportantForAccessibility$ui()) {
                            return true;
                        }
                    }
                    // Shifting right by 8 brings the next slot's byte into the low position tested
                    // above.
                    slots >>= 8;
                }
                // Only the shortened last word has fewer than 8 slots, so finishing it ends the
                // search with false.
                if (slotCount != 8) {
                    return false;
                }
            }
            if (group == lastGroup) {
                return false;
            }
        }
        return false;
    }

    /**
     * Modifier.nestedScroll(connection) with no dispatcher: the decompiled body chained the ui
     * library's NestedScrollElement holding only the connection (cy1 is NestedScrollConnection).
     */
    public static Modifier withPointerInput(Modifier modifier, NestedScrollConnection handler) {
        return NestedScrollModifierKt.nestedScroll(modifier, handler, null);
    }

    public static final Modifier withOnDraw(Modifier modifier, Function1 onDraw) {
        return modifier.then(new ss0(onDraw));
    }

    /**
     * Modifier.paint(painter, alignment, contentScale, colorFilter): the decompiled body chained the
     * ui library's PainterElement with alpha 1.0f; bit 4 of defaults (alignment omitted) gives
     * Alignment.Center, the paint default. The element R8 kept has no sizeToIntrinsics field, so
     * every site passed the one value; true (paint's default) is passed here.
     */
    public static Modifier withBackground(Modifier modifier, Painter source, Alignment alignment, ContentScale scale, ColorFilter filter, int defaults) {
        if ((defaults & 4) != 0) {
            alignment = Alignment.Companion.getCenter();
        }
        return PainterModifierKt.paint(modifier, source, true, alignment, scale, 1.0f, filter);
    }

    /**
     * Ignores companion apart from a getClass() null check and always returns a new i83 holding
     * state; the element is not chained onto any existing modifier.
     */
    public static final Modifier toComposeState(Modifier.Companion companion, ba3 state) {
        i83 element = new i83(state);
        companion.getClass();
        return element;
    }

    public static final Modifier onGloballyPositioned(Modifier modifier, Function1 onPositioned) {
        return OnGloballyPositionedModifierKt.onGloballyPositioned(modifier, onPositioned);
    }

    /**
     * animation-core's AnimationState(initialValue, initialVelocity) for a Float: bit 2 of defaults
     * means velocity was omitted (0); both time fields start at Long.MIN_VALUE (UnspecifiedTime)
     * and isRunning at false, as the decompiled body built them.
     */
    public static AnimationState floatSpec(float value, float velocity, int defaults) {
        if ((defaults & 2) != 0) {
            velocity = 0.0f;
        }
        return AnimationStateKt.AnimationState(value, velocity, Long.MIN_VALUE, Long.MIN_VALUE, false);
    }

    /**
     * Connects onBack to the dispatchers available from the composition. It finds an owner through
     * ok1.a, then pk1.a; builds an ij pair of dispatchers from it; and keeps one n30 handler per
     * dispatcher pair and composite key. Three pieces are then wired, each rebuilt only when its
     * inputs change: the callback through uo1.p, the enabled state through cl.o, and registration
     * through uo1.d.
     */
    public static final void BackHandler(boolean enabled, Function0 onBack, Composer composerRef, int changed) {
        // The decompiled body was activity-compose's BackHandler (group -361453782, the
        // LocalNavigationEventDispatcherOwner / LocalOnBackPressedDispatcherOwner lookup and its message).
        BackHandlerKt.BackHandler(enabled, onBack, composerRef, changed, 0);
    }

    /**
     * ui-unit's Density(context): the display density, the font scale and the converter for that
     * scale (FontScaleConverterFactory.forScale, else a linear one), as the decompiled body built it.
     */
    public static final Density createFontScaleDensity(Context context) {
        return AndroidDensity_androidKt.Density(context);
    }

    /**
     * material3 FilledIconButton (group key 947208840, the library's own): the decompiled body was the
     * library function with every argument given and the null interactionSource slot R8 dropped.
     */
    public static final void FilledIconButton(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, IconButtonColors colors, ComposableLambda content, Composer composerRef, int changed) {
        Composer composer = (Composer) composerRef;
        composer.startRestartGroup(947208840);
        int dirty = changed | (composer.changedInstance(onClick) ? 4 : 2) | (composer.changed(modifier) ? 32 : 16) | (composer.changed(enabled) ? 256 : 128) | (composer.changed(shape) ? 2048 : 1024)
                | (composer.changed(colors) ? 16384 : 8192) | (composer.changed(null) ? 131072 : 65536);
        if (ComposeRuntime.shouldExecute(composer, dirty & 1, (0x92493 & dirty) != 599186)) {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            // dirty << 3 & 0x380000 moves the null slot's code (65536/131072) up one field to
            // 524288/1048576, SurfaceIconButton's second null slot. 0x30000 fills its first null
            // slot and 0xc00000 fills content's field, while the first five fields pass through
            // unchanged.
            SurfaceIconButton(onClick, modifier, enabled, shape, colors, content, composer,
                    dirty << 3 & 0x380000 | (dirty & 0xe | 0x30000 | dirty & 0x70 | dirty & 0x380 | dirty & 0x1c00 | 0xe000 & dirty)
                    | 0xc00000);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new lp(onClick, modifier, enabled, shape, colors, content, changed, (byte) 3));
        }
    }

    /**
     * material3 FilledTonalIconButton (group key -399178234, the library's own; the filled-tonal
     * colours cache on ColorScheme was read in the decompiled body). The interactionSource slot R8
     * dropped is passed as null.
     */
    public static final void TonalIconButton(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, IconButtonColors colors, ComposableLambda content, Composer composerRef, int changed, int defaults) {
        Composer composer = (Composer) composerRef;
        composer.startRestartGroup(-399178234);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changedInstance(onClick) ? 4 : 2);
        } else {
            dirty = changed;
        }
        int modifierDirty = dirty | 0x30;
        int enabledDefault = defaults & 4;
        int enabledDirty;
        if (enabledDefault != 0) {
            // For an omitted enabled, 0x1b0 sets both enabled bits (0x180) and both modifier bits
            // (0x30) on top of the original dirty.
            enabledDirty = dirty | 0x1b0;
        } else {
            enabledDirty = modifierDirty | (composer.changed(enabled) ? 256 : 128);
        }
        int shapeDirty = enabledDirty | 0x400;
        int colorsBits;
        IconButtonColors currentColors;
        if ((defaults & 0x10) == 0) {
            currentColors = colors;
            if (composer.changed(colors)) {
                colorsBits = 16384;
            } else {
                colorsBits = 8192;
            }
        } else {
            currentColors = colors;
            colorsBits = 8192;
        }
        int fullDirty = shapeDirty | colorsBits | 0x30000;
        boolean resolvedEnabled = true;
        Modifier currentModifier;
        Shape currentShape;
        if (ComposeRuntime.shouldExecute(composer, fullDirty & 1, (0x92493 & fullDirty) != 599186)) {
            composer.startDefaults();
            int finalDirty;
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                // ~0xfc00 clears both the shape field (0x1c00) and the colours field (0xe000) when
                // colours were omitted; otherwise only the shape field is cleared.
                finalDirty = (defaults & 0x10) != 0 ? fullDirty & ~0xfc00 : fullDirty & ~0x1c00;
                currentModifier = modifier;
                currentShape = shape;
            } else {
                Modifier.Companion companion = Modifier.Companion;
                if (enabledDefault == 0) {
                    resolvedEnabled = enabled;
                }
                currentShape = RoundedCornerShapeKt.getCircleShape();
                finalDirty = fullDirty & ~0x1c00;
                if ((defaults & 0x10) != 0) {
                    ColorScheme colorScheme = MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable);
                    currentColors = colorScheme.getDefaultFilledTonalIconButtonColorsCached$material3();
                    if (currentColors == null) {
                        // The container uses c10.d entry 31 and the content uses entry 14. The
                        // disabled pair both take entry 17 through AppListBridges.withAlpha, with 0.1 and 0.38.
                        currentColors = Material3Bridges.iconButtonColors(ColorSchemeKt.fromToken(colorScheme, ColorSchemeKeyTokens.SecondaryContainer), ColorSchemeKt.fromToken(colorScheme, ColorSchemeKeyTokens.OnSecondaryContainer), AppListBridges.withAlpha(0.1F, ColorSchemeKt.fromToken(colorScheme, ColorSchemeKeyTokens.OnSurface)),
                                AppListBridges.withAlpha(0.38F, ColorSchemeKt.fromToken(colorScheme, ColorSchemeKeyTokens.OnSurface)));
                        colorScheme.setDefaultFilledTonalIconButtonColorsCached$material3(currentColors);
                    }
                    finalDirty = fullDirty & ~0xfc00;
                }
                currentModifier = companion;
                enabled = resolvedEnabled;
            }
            composer.endDefaults();
            // onClick's 0xe, enabled's 0x380 and colours' 0xe000 pass through. 0x30030 and
            // 0xd80000 set fixed codes for modifier, the first null slot, the second null slot and
            // content.
            SurfaceIconButton(onClick, currentModifier, enabled, currentShape, currentColors, content, composer, finalDirty & 0xe000 | (finalDirty & 0xe | 0x30030 | finalDirty & 0x380) | 0xd80000);
        } else {
            composer.skipToGroupEnd();
            currentModifier = modifier;
            currentShape = shape;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new s21(onClick, currentModifier, enabled, currentShape, currentColors, content, changed, defaults));
        }
    }

    /**
     * material3 IconButton, the form with a shape (group key 1413012038, the library's own). The
     * interactionSource slot R8 dropped is passed as null.
     */
    public static final void IconButton(Function0 onClick, Modifier modifier, boolean enabled, IconButtonColors colors, Shape shape, Function2 content, Composer composerRef, int changed, int defaults) {
        Composer composer = (Composer) composerRef;
        composer.startRestartGroup(1413012038);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(onClick) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            currentModifier = modifier;
        } else if ((changed & 0x30) == 0) {
            currentModifier = modifier;
            dirty |= composer.changed(modifier) ? 32 : 16;
        } else {
            currentModifier = modifier;
        }
        int enabledDefault = defaults & 4;
        if (enabledDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.changed(enabled) ? 256 : 128;
        }
        // The colours slot (0x1c00) gets 0x400 and the shape slot gets 0x6000 without any composer
        // check. The slot at 0x70000 additionally gets 0x10000 when the caller sent 0 there.
        if ((changed & 0xc00) == 0) {
            dirty |= 0x400;
        }
        int fullDirty = dirty | 0x6000;
        if ((0x30000 & changed) == 0) {
            fullDirty = 0x16000 | dirty;
        }
        if ((0x180000 & changed) == 0) {
            fullDirty |= composer.changedInstance(content) ? 1048576 : 524288;
        }
        boolean resolvedEnabled = true;
        Shape currentShape;
        IconButtonColors currentColors;
        if (ComposeRuntime.shouldExecute(composer, fullDirty & 1, (0x92493 & fullDirty) != 599186)) {
            composer.startDefaults();
            int finalDirty;
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                finalDirty = fullDirty & ~0x71c00;
                currentColors = colors;
                currentShape = shape;
            } else {
                currentModifier = modifierDefault != 0 ? Modifier.Companion : currentModifier;
                if (enabledDefault == 0) {
                    resolvedEnabled = enabled;
                }
                long contentColor = GraphicsBridges.colorValue(composer.consume(ContentColorKt.getLocalContentColor()));
                ColorScheme colorScheme = MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable);
                currentColors = colorScheme.getDefaultIconButtonColorsCached$material3();
                if (currentColors == null) {
                    Color.Companion.getClass();
                    long transparent = GraphicsBridges.transparent;
                    long disabledContent = AppListBridges.withAlpha(0.38F, contentColor);
                    currentColors = Material3Bridges.iconButtonColors(transparent, contentColor, transparent, disabledContent);
                    colorScheme.setDefaultIconButtonColorsCached$material3(currentColors);
                }
                // Follow the current content color when it differs from the cached colors.
                if (Material3Bridges.contentColor(currentColors) != contentColor) {
                    long disabledContent = AppListBridges.withAlpha(0.38F, contentColor);
                    currentColors = Material3Bridges.copy(currentColors, Material3Bridges.containerColor(currentColors), contentColor, Material3Bridges.disabledContainerColor(currentColors), disabledContent);
                }
                currentShape = RoundedCornerShapeKt.getCircleShape();
                enabled = resolvedEnabled;
                finalDirty = fullDirty & ~0x71c00;
            }
            composer.endDefaults();
            int shiftedDirty = finalDirty << 3;
            // IconButtonLayout takes modifier first and onClick second. finalDirty >> 3 & 0xe
            // therefore moves modifier's code from 16/32 to 2/4, and shiftedDirty & 0x70 moves
            // onClick's code from 2/4 to 16/32. enabled (0x380) and content (0x380000) keep their
            // places, and shiftedDirty & 0x70000 lifts the 0xe000 field by one slot.
            IconButtonLayout(currentModifier, onClick, enabled, currentShape, currentColors, content, composer, finalDirty >> 3 & 0xe | shiftedDirty & 0x70 | finalDirty & 0x380 | shiftedDirty & 0x70000 | finalDirty & 0x380000);
        } else {
            composer.skipToGroupEnd();
            currentShape = shape;
            currentColors = colors;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new s21(onClick, currentModifier, enabled, currentColors, currentShape, content, changed, defaults));
        }
    }

    /**
     * Builds a 40 by 40 clickable box, sized through nn.i and the two gg0 calls, and places
     * content inside with a content colour supplied through n4.i on g70.a. Every field is checked
     * only when the caller's field is 0, and the seventh field belongs to content.
     */
    public static final void IconButtonLayout(Modifier modifier, Function0 onClick, boolean enabled, Shape shape, IconButtonColors colors, Function2 content, Composer composerRef, int changed) {
        Composer composer = (Composer) composerRef;
        composer.startRestartGroup(-1134296466);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onClick) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(enabled) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(shape) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(colors) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(null) ? 131072 : 65536;
        }
        int fullDirty = (0x180000 & changed) == 0 ? dirty | (composer.changedInstance(content) ? 1048576 : 524288) : dirty;
        if (ComposeRuntime.shouldExecute(composer, fullDirty & 1, (0x92493 & fullDirty) != 599186)) {
            composer.startReplaceGroup(976976045);
            Object remembered = composer.rememberedValue();
            Composer.Companion.getClass();
            // interactionSource comes from n4.h only on the marker path, and the lookup is
            // bracketed by d0(976976045) and q(false).
            MutableInteractionSource interactionSource = (MutableInteractionSource) (remembered == Composer.Companion.getEmpty() ? n4.h(composer) : remembered);
            composer.endReplaceGroup();
            mz0 minimumSize = n71.a;
            Modifier sizedModifier = modifier.then(MinimumInteractiveModifier.INSTANCE);
            IconButtonDefaults.IconButtonWidthOption.Companion sizeDefaults = IconButtonDefaults.IconButtonWidthOption.Companion;
            sizeDefaults.getClass();
            sizeDefaults.getClass();
            long buttonSize = LayoutBridges.dpSize(40.0F, 40.0F);
            zp0 fillWidth = yz2.a;
            // The background uses colors.a when enabled and colors.c when not; the content colour
            // below uses b and d the same way.
            Modifier backgroundModifier = AppListBridges.background(ClipKt.clip(LayoutBridges.size(sizedModifier, LayoutBridges.dpSizeWidth(buttonSize), LayoutBridges.dpSizeHeight(buttonSize)), shape), enabled ? Material3Bridges.containerColor(colors) : Material3Bridges.disabledContainerColor(colors), shape);
            Role.Companion.getClass();
            // The click chain gets the interaction source, an el2 object built with shape,
            // enabled, a tl2(0) and onClick. It is built the same way when enabled is false; only
            // the flag passed to j81.x differs.
            Modifier clickableModifier = nn.r(LayoutBridges.clickable(backgroundModifier, interactionSource, el2.a(false, 0L, shape, 247), enabled, LayoutBridges.role(0), onClick, 8));
            Alignment.Companion.getClass();
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, clickableModifier);
            ComposeUiNode.Companion.getClass();
            ComposeUiNode.Companion nodeFactory = ComposeUiNode.Companion;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            Updaters.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            Updaters.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Integer compositeKey = compositeKeyHash;
            Updaters.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), compositeKey);
            ComposeUiNode.Companion nodeFactory2 = ComposeUiNode.Companion;
            Updaters.commit(composer);
            Updaters.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
            // fullDirty >> 15 & 0x70 moves content's code (524288/1048576) to 16/32, the field of
            // Material3Bridges.provideContentColor's second argument, with 8 added as a fixed bit.
            Material3Bridges.provideContentColor((enabled ? Material3Bridges.contentColor(colors) : Material3Bridges.disabledContentColor(colors)), content, composer, fullDirty >> 15 & 0x70 | 8);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new sk(modifier, onClick, enabled, shape, colors, content, changed, (byte) 4));
        }
    }

    /**
     * ui-graphics PathMeasure(): a new AndroidPathMeasure over android.graphics.PathMeasure.
     */
    public static final androidx.compose.ui.graphics.PathMeasure createPathMeasure() {
        return AndroidPathMeasure_androidKt.PathMeasure();
    }

    /**
     * Draws title with theme style b.k and colour a.s. The modifier gets 8 through ta0.Y and a
     * semantics block from q0 (byte 29), built only on the marker path. fullDirty & 0xe forwards
     * title's code to TextBridges.text's first field.
     */
    public static final void SectionHeader(String title, Modifier modifier, Composer composerRef, int changed, int defaults) {
        Composer composer = (Composer) composerRef;
        composer.startRestartGroup(201021873);
        int dirty = changed | (composer.changed(title) ? 4 : 2);
        int modifierDefault = defaults & 2;
        int fullDirty;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            fullDirty = dirty | 0x30;
            currentModifier = modifier;
        } else {
            currentModifier = modifier;
            fullDirty = dirty | (composer.changed(modifier) ? 32 : 16);
        }
        if (ComposeRuntime.shouldExecute(composer, fullDirty & 1, (fullDirty & 0x13) != 18)) {
            if (modifierDefault != 0) {
                currentModifier = Modifier.Companion;
            }
            Modifier paddedModifier = LayoutBridges.padding(currentModifier, 0.0F, 8.0F, 1);
            Object remembered = composer.rememberedValue();
            Composer.Companion.getClass();
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = new q0((byte) 29);
                composer.updateRememberedValue(remembered);
            }
            Modifier semanticsModifier = SemanticsModifierKt.semantics(paddedModifier, false, (Function1) remembered);
            CompositionLocal theme = ColorSchemeKt.getLocalColorScheme();
            TextStyle textStyle = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getBodyMedium();
            TextBridges.text(title, semanticsModifier, AppListBridges.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable)), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, fullDirty & 0xe, 0, 131064);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new fg(title, currentModifier, changed, defaults));
        }
    }

    /**
     * Attaches a c01 semantics block to modifier, picks colours from colors by enabled (a and b
     * when enabled, c and d when not), wraps content in t21, and calls r53.c. Two fields are
     * composer.f(null) checks for slots that are always null.
     */
    public static final void SurfaceIconButton(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, IconButtonColors colors, ComposableLambda content, Composer composerRef, int changed) {
        Composer composer = (Composer) composerRef;
        composer.startRestartGroup(-171935091);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(onClick) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(enabled) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(shape) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(colors) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(null) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changed(null) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.changedInstance(content) ? 8388608 : 4194304;
        }
        // 0x492493 selects bit 0 plus the lower-code bit of all eight fields. 4793490 is that mask
        // without bit 0, so the body is skipped only when every field has its lower-code bit set
        // and bit 0 is clear.
        if (ComposeRuntime.shouldExecute(composer, dirty & 1, (0x492493 & dirty) != 4793490)) {
            Object remembered = composer.rememberedValue();
            Composer.Companion.getClass();
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = new c01((byte) 8);
                composer.updateRememberedValue(remembered);
            }
            Modifier semanticsModifier = SemanticsModifierKt.semantics(modifier, false, (Function1) remembered);
            long containerColor = enabled ? Material3Bridges.containerColor(colors) : Material3Bridges.disabledContainerColor(colors);
            long contentColor = enabled ? Material3Bridges.contentColor(colors) : Material3Bridges.disabledContentColor(colors);
            ComposableLambda wrappedContent = ComposeRuntime.composableLambda(669231714, new t21(content, (byte) 0), composer);
            int shiftedDirty = dirty << 9;
            // dirty & 0x1f8e keeps onClick (0xe), enabled (0x380) and shape (0x1c00) in place and
            // drops modifier's field. dirty << 9 moves fields three places up, so the first null
            // slot's 65536 lands at 33554432 inside 0xe000000, and the second null slot's 524288
            // lands at 268435456 inside 0x70000000.
            Material3Bridges.clickableSurface(onClick, semanticsModifier, enabled, shape, containerColor, contentColor, 0.0F, 0.0F, null, null, wrappedContent, composer,
                    shiftedDirty & 0x70000000 | (dirty & 0x1f8e | shiftedDirty & 0xe000000), 192);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new sk(onClick, modifier, enabled, shape, colors, content, changed, (byte) 3));
        }
    }

    /**
     * Exactly 1.0F returns the same modifier with nothing added. Any other value, including 0 or
     * values above 1, goes to l7.r as its third float, with the other arguments fixed.
     */
    public static final Modifier withAlpha(Modifier modifier, float alpha) {
        return AlphaKt.alpha(modifier, alpha);
    }

    public static final Modifier withDecorationElement(Modifier modifier, long firstColor, long secondColor, Stroke firstStyle, Stroke secondStyle, float first, float second, float third, float fourth) {
        return modifier.then(new u31(firstColor, secondColor, firstStyle, secondStyle, first, second, third, fourth));
    }

    /**
     * androidx.collection SparseArrayCompat.get(key): the decompiled body was its binary search over
     * the keys and the DELETED marker check; absent, removed and null values all give null.
     */
    public static final Object getOrNull(x23 map, int key) {
        map.getClass();
        int index = ta0.u(map.b, map.d, key);
        if (index >= 0) {
            Object value = map.c[index];
            // Slots holding lockToken count as removed.
            if (value != lockToken) {
                return value;
            }
        }
        return null;
    }

    /**
     * animation-core's AnimationState<Float, AnimationVector1D>.copy(value, velocity): bit 1 of
     * defaults keeps the current value and bit 2 the current velocity; both times and isRunning are
     * copied.
     */
    public static AnimationState copyFloatSpec(AnimationState spec, float value, float velocity, int defaults) {
        float newValue = (defaults & 1) != 0 ? ((Number) spec.getValue()).floatValue() : value;
        float newVelocity = (defaults & 2) != 0 ? ((AnimationVector1D) spec.getVelocityVector()).getValue() : velocity;
        return AnimationStateKt.copy(spec, newValue, newVelocity, spec.getLastFrameTimeNanos(), spec.getFinishedTimeNanos(), spec.isRunning());
    }

    /**
     * Requires SAVED_STATE_REGISTRY_OWNER_KEY, VIEW_MODEL_STORE_OWNER_KEY and the jm3.b key in
     * extras, checked in that order; a missing one calls Intrinsics.throwIllegalArgument with a message and returns null.
     * Handles are cached per key in the map of the view model from getSavedStateHandlesVM, so a
     * later call with the same key returns the cached handle without touching saved state.
     */
    public static final SavedStateHandle createSavedStateHandle(CreationExtras extras) {
        // The decompiled body was SavedStateHandleSupport.createSavedStateHandle (lifecycle-viewmodel-savedstate):
        // the same key checks and messages, the SavedStateHandlesProvider and SavedStateHandlesVM internals.
        return SavedStateHandleSupport.createSavedStateHandle(extras);
    }

    /**
     * Collects, keyed by node id, each semantics node with the part of its bounds left uncovered;
     * the root's id is stored as -1. A root whose layout fails K() or J() yields the shared r61.a
     * instead. The finally block ends the trace section on every path, including the early return
     * of nodes.
     */
    public static final MutableIntObjectMap getAllUncoveredSemanticsNodesToIntObjectMap(SemanticsOwner owner, Function1 skipFilter) {
        Trace.beginSection("getAllUncoveredSemanticsNodesToIntObjectMap");
        MutableIntObjectMap emptyMap;
        try {
            SemanticsNode root = owner.getUnmergedRootSemanticsNode();
            LayoutNode rootLayout = root.getLayoutNode$ui();
            if (rootLayout.isPlaced() && rootLayout.isAttached()) {
                androidx.compose.ui.geometry.Rect rootBounds = root.getBoundsInRoot();
                // unaccounted starts as the root bounds and only ever has areas subtracted during
                // the walk; current is working space reset for each node.
                MutableIntObjectMap nodes = new MutableIntObjectMap(48);
                n7 unaccounted = new n7((byte) 26);
                unaccounted.u(IntRectKt.roundToIntRect(rootBounds));
                findAllUncoveredNodes(new n7((byte) 26), unaccounted, skipFilter, nodes, root, root);
                return nodes;
            }
            emptyMap = r61.a;
            emptyMap.getClass();
        } finally {
            Trace.endSection();
        }
        return emptyMap;
    }

    /**
     * Walks a subtree below a node clipped by a scrolling ancestor. It works like
     * findAllUncoveredNodes but reads bounds from the clip when bounds.f() holds, does not force
     * an entry for the root, and subtracts covered areas from the unaccounted region it was given,
     * which its caller keeps separate from the main one.
     */
    public static final void findUncoveredNodesInClip(n7 current, n7 unaccounted, Function1 skipFilter, MutableIntObjectMap nodes, SemanticsNode root, SemanticsNode node) {
        Region currentRegion = (Region) current.c;
        Region unaccountedRegion = (Region) unaccounted.c;
        LayoutNode layoutNode = node.getLayoutNode$ui();
        LayoutNode nodeLayout = node.getLayoutNode$ui();
        // A node is processed only when its layout passes K() and J() and some unaccounted area
        // remains. Otherwise the node is recorded with its parent's bounds, and only when n()
        // holds.
        if (layoutNode.isPlaced() && nodeLayout.isAttached() && !unaccountedRegion.isEmpty()) {
            androidx.compose.ui.geometry.Rect bounds = node.getTouchBoundsInRoot();
            // When bounds.f() is true, the bounds are replaced. Without a clip node, they come
            // from the layout coordinates measured within cl.L of them. With a clip node, they
            // come from ov1.t on its b target, whose second argument is true when the config holds
            // a value for gv2.b.
            if (bounds.isEmpty()) {
                kv2 clipNode = node.f();
                if (clipNode == null) {
                    LayoutCoordinates coordinates = nodeLayout.getNodes$ui().getInnerCoordinator$ui();
                    bounds = LayoutCoordinatesKt.findRootCoordinates(coordinates).localBoundingBoxOf(coordinates, false);
                } else {
                    Modifier.Node clipTarget = ((Modifier.Node) clipNode).getNode();
                    SemanticsConfiguration config = node.getUnmergedConfig$ui();
                    SemanticsPropertyKey clipKey = SemanticsActions.INSTANCE.getOnClick();
                    Object clipValue = SemanticsConfigurationKt.getOrNull(config, clipKey);
                    bounds = ov1.t(clipTarget, (clipValue == null ? null : clipValue) != null, false);
                }
            }
            IntRect nodeRect = IntRectKt.roundToIntRect(bounds);
            current.u(nodeRect);
            // Region.op returns true when the intersection is non-empty and replaces currentRegion
            // with that intersection, so visibleBounds is the part of the node not yet covered.
            // With unaccounted at 0,50,100,100 and a node at 0,0,100,100, the stored rectangle is
            // 0,50,100,100.
            if (currentRegion.op(unaccountedRegion, Region.Op.INTERSECT)) {
                int id = node.getId();
                int mappedId = id == root.getId() ? -1 : id;
                Rect visibleBounds = currentRegion.getBounds();
                int left = visibleBounds.left;
                int top = visibleBounds.top;
                int right = visibleBounds.right;
                int bottom = visibleBounds.bottom;
                IntRect visibleRect = new IntRect(left, top, right, bottom);
                nodes.set(mappedId, new SemanticsNodeWithAdjustedBounds(node, visibleRect));
                List children = node.getReplacedChildren$ui();
                // Children are visited last to first, and a child for which skipFilter returns
                // true is dropped with its whole subtree. A child for which hasOpaqueOverlay is
                // true removes its area before earlier siblings are checked, so they see only what
                // remains.
                for (int index = children.size() - 1; -1 < index; index--) {
                    if (!(Boolean) skipFilter.invoke(children.get(index))) {
                        findUncoveredNodesInClip(current, unaccounted, skipFilter, nodes, root, (SemanticsNode) children.get(index));
                    }
                }
                // This node's own rectangle is subtracted only after its children are done, so the
                // children were measured against the area the node covers.
                if (hasOpaqueOverlay(node)) {
                    unaccountedRegion.op(nodeRect.getLeft(), nodeRect.getTop(), nodeRect.getRight(), nodeRect.getBottom(), Region.Op.DIFFERENCE);
                    return;
                }
            }
        } else if (node.isFake$ui()) {
            addNodeWithParentBounds(nodes, root, node);
        }
    }

    /**
     * Records node with its parent's bounds when the parent exists and its layout passes K();
     * otherwise it uses zeroBoundsRect. The root id maps to -1, as in the traversals.
     */
    public static final void addNodeWithParentBounds(MutableIntObjectMap nodes, SemanticsNode root, SemanticsNode node) {
        SemanticsNode parent = node.getParent();
        LayoutNode parentLayout;
        androidx.compose.ui.geometry.Rect bounds;
        if (parent != null && (parentLayout = parent.getLayoutNode$ui()) != null && parentLayout.isPlaced()) {
            bounds = parent.getBoundsInRoot();
        } else {
            bounds = zeroBoundsRect;
        }
        int id = node.getId();
        nodes.set(id == root.getId() ? -1 : id, new SemanticsNodeWithAdjustedBounds(node, IntRectKt.roundToIntRect(bounds)));
    }

    /**
     * Main recursive step. A node is handled when some unaccounted area remains or it is the root,
     * and when it is placed or n() holds. A visible part is recorded, then children are walked:
     * here with the shared regions, or, for a config.d node clipped by a scrolling ancestor,
     * through findUncoveredNodesInClip with a separate clip region. Finally hasOpaqueOverlay may
     * cut the node's rectangle from the shared unaccounted region.
     */
    public static final void findAllUncoveredNodes(n7 current, n7 unaccounted, Function1 skipFilter, MutableIntObjectMap nodes, SemanticsNode root, SemanticsNode node) {
        int rootId = root.getId();
        Region currentRegion = (Region) current.c;
        Region unaccountedRegion = (Region) unaccounted.c;
        LayoutNode layoutNode = node.getLayoutNode$ui();
        SemanticsConfiguration config = node.getUnmergedConfig$ui();
        LayoutNode nodeLayout = node.getLayoutNode$ui();
        int nodeId = node.getId();
        // notPlaced is 1 when either K() or J() is false; such nodes still pass the check below
        // when n() holds.
        int notPlaced = layoutNode.isPlaced() && nodeLayout.isAttached() ? 0 : 1;
        if ((!unaccountedRegion.isEmpty() || nodeId == rootId) && (notPlaced == 0 || node.isFake$ui())) {
            IntRect nodeRect = IntRectKt.roundToIntRect(node.getTouchBoundsInRoot());
            current.u(nodeRect);
            // The root is stored under -1. The root comparison in the check above has already used
            // the real id.
            if (nodeId == rootId) {
                nodeId = -1;
            }
            if (currentRegion.op(unaccountedRegion, Region.Op.INTERSECT)) {
                Rect visibleBounds = currentRegion.getBounds();
                int left = visibleBounds.left;
                int top = visibleBounds.top;
                int right = visibleBounds.right;
                int bottom = visibleBounds.bottom;
                IntRect visibleRect = new IntRect(left, top, right, bottom);
                nodes.set(nodeId, new SemanticsNodeWithAdjustedBounds(node, visibleRect));
                List children = node.getReplacedChildren$ui();
                traverse: {
                    // The clip test runs only for nodes whose config flag d is set; other nodes go
                    // straight to the plain child loop.
                    if (config.isMergingSemanticsOfDescendants()) {
                        // Find the nearest ancestor that scrolls.
                        SemanticsNode scrollAncestor = node.getParent();
                        while (true) {
                            if (scrollAncestor == null) {
                                scrollAncestor = null;
                                break;
                            }
                            MutableScatterMap properties = scrollAncestor.getUnmergedConfig$ui().getProps$ui();
                            // An ancestor qualifies when its properties contain qv2.w or qv2.v.
                            // The loop climbs through l() until one qualifies or the chain ends in
                            // null.
                            if (properties.containsKey(SemanticsProperties.INSTANCE.getVerticalScrollAxisRange()) || properties.containsKey(SemanticsProperties.INSTANCE.getHorizontalScrollAxisRange())) {
                                break;
                            }
                            scrollAncestor = scrollAncestor.getParent();
                        }
                        boolean clippedByAncestor;
                        if (scrollAncestor != null) {
                            NodeCoordinator nodeCoordinates = node.findCoordinatorToGetBounds$ui();
                            if (nodeCoordinates != null) {
                                // Coordinates count only when getTail().isAttached() is true. Otherwise they are
                                // treated as missing, and the node is then not considered clipped.
                                if (!nodeCoordinates.getTail().isAttached()) {
                                    nodeCoordinates = null;
                                }
                                if (nodeCoordinates == null) {
                                    nodeCoordinates = null;
                                }
                            } else {
                                nodeCoordinates = null;
                            }
                            NodeCoordinator ancestorCoordinates = scrollAncestor.findCoordinatorToGetBounds$ui();
                            if (ancestorCoordinates != null) {
                                if (!ancestorCoordinates.getTail().isAttached()) {
                                    ancestorCoordinates = null;
                                }
                                if (ancestorCoordinates == null) {
                                    ancestorCoordinates = null;
                                }
                            } else {
                                ancestorCoordinates = null;
                            }
                            if (nodeCoordinates != null && ancestorCoordinates != null) {
                                androidx.compose.ui.geometry.Rect localBounds = ancestorCoordinates.localBoundingBoxOf(nodeCoordinates, false);
                                Offset.Companion.getClass();
                                // clippedByAncestor is true when the node's bounds in the
                                // ancestor's coordinates differ from localBounds.e(...) applied to
                                // the rectangle from the origin to the ancestor's size gl.Y(d).
                                clippedByAncestor = !localBounds.equals(localBounds.intersect(GraphicsBridges.rect(0L, GraphicsBridges.toSize(LayoutBridges.coordinatesSize(ancestorCoordinates)))));
                            } else {
                                clippedByAncestor = false;
                            }
                        } else {
                            clippedByAncestor = false;
                        }
                        if (clippedByAncestor) {
                            // The clip region is built fresh from the node's own clip bounds,
                            // computed as in findUncoveredNodesInClip, and each child gets a new
                            // current. Covered areas found in this subtree are cut from clipRegion
                            // only, never from the shared unaccounted region.
                            n7 clipRegion = new n7((byte) 26);
                            kv2 clipNode = node.f();
                            androidx.compose.ui.geometry.Rect clipBounds;
                            if (clipNode == null) {
                                LayoutCoordinates coordinates = nodeLayout.getNodes$ui().getInnerCoordinator$ui();
                                clipBounds = LayoutCoordinatesKt.findRootCoordinates(coordinates).localBoundingBoxOf(coordinates, false);
                            } else {
                                Modifier.Node clipTarget = ((Modifier.Node) clipNode).getNode();
                                SemanticsPropertyKey clipKey = SemanticsActions.INSTANCE.getOnClick();
                                Object clipValue = SemanticsConfigurationKt.getOrNull(config, clipKey);
                                clipBounds = ov1.t(clipTarget, (clipValue == null ? null : clipValue) != null, false);
                            }
                            clipRegion.u(IntRectKt.roundToIntRect(clipBounds));
                            for (int index = children.size() - 1; -1 < index; index--) {
                                if (!(Boolean) skipFilter.invoke(children.get(index))) {
                                    SemanticsNode child = (SemanticsNode) children.get(index);
                                    findUncoveredNodesInClip(new n7((byte) 26), clipRegion, skipFilter, nodes, root, child);
                                }
                            }
                            // break traverse skips the plain child loop, so children of a clipped
                            // node are not walked a second time.
                            break traverse;
                        }
                    }
                    for (int index = children.size() - 1; -1 < index; index--) {
                        if (!(Boolean) skipFilter.invoke(children.get(index))) {
                            findAllUncoveredNodes(current, unaccounted, skipFilter, nodes, root, (SemanticsNode) children.get(index));
                        }
                    }
                }
                if (hasOpaqueOverlay(node)) {
                    unaccountedRegion.op(nodeRect.getLeft(), nodeRect.getTop(), nodeRect.getRight(), nodeRect.getBottom(), Region.Op.DIFFERENCE);
                    return;
                }
            } else {
                // With no visible area left, a node for which n() holds is recorded with its
                // parent's bounds and the method returns.
                if (node.isFake$ui()) {
                    addNodeWithParentBounds(nodes, root, node);
                    return;
                }
                // The root always gets an entry even when none of it is visible, with whatever
                // bounds currentRegion reports after the failed intersection.
                if (nodeId == -1) {
                    Rect visibleBounds = currentRegion.getBounds();
                    int left = visibleBounds.left;
                    int top = visibleBounds.top;
                    int right = visibleBounds.right;
                    int bottom = visibleBounds.bottom;
                    IntRect visibleRect = new IntRect(left, top, right, bottom);
                    nodes.set(nodeId, new SemanticsNodeWithAdjustedBounds(node, visibleRect));
                }
            }
        }
    }

    /**
     * Fetches the oo2 from a jm3 made over storeOwner with a jc0 factory, always under the same
     * fixed key string; createSavedStateHandle keeps its handle map in field a of this object.
     */
    public static final SavedStateHandlesVM getSavedStateHandlesVM(ViewModelStoreOwner storeOwner) {
        return SavedStateHandleSupport.getSavedStateHandlesVM(storeOwner);
    }

    /**
     * ui's SemanticsOwnerKt.isHidden: transparent, or marked HideFromAccessibility or
     * InvisibleToUser.
     */
    public static final boolean isHidden(SemanticsNode node) {
        return SemanticsOwnerKt.isHidden(node);
    }
}
