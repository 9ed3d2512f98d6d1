package unnamed;

import kotlinx.coroutines.internal.Symbol;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.runtime.saveable.SaverKt;
import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.State;
import androidx.compose.ui.semantics.Role;
import androidx.compose.foundation.Indication;
import androidx.compose.foundation.IndicationNodeFactory;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.runtime.EffectsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.compose.runtime.RememberedCoroutineScope;
import androidx.compose.runtime.LaunchedEffectImpl;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import kotlin.jvm.functions.Function4;
import androidx.compose.animation.AnimatedContentKt;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.BoxWithConstraintsKt;
import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.ui.graphics.ImageBitmapConfig;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Build;
import android.util.Log;
import android.view.KeyEvent;

import com.dorvaza.ui.main.MainScreenViewModel;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.StrokeCap;
import androidx.compose.ui.graphics.StrokeJoin;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.graphics.vector.VectorKt;
import androidx.compose.runtime.CompositionLocal;
import androidx.activity.compose.PredictiveBackHandlerKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.graphics.AndroidCanvas;
import androidx.compose.ui.graphics.Color;
import androidx.activity.compose.BackHandlerKt;
import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.material3.ColorScheme;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.material3.tokens.ColorSchemeKeyTokens;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.foundation.IndicationKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.AnimationVectorsKt;
import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.AnimatableKt;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.AndroidPath_androidKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.ui.platform.InspectableValueKt;
import androidx.compose.ui.AbsoluteAlignment;
import androidx.compose.ui.unit.DpSize;
import androidx.compose.ui.text.style.ResolvedTextDirection;
import androidx.profileinstaller.ProfileInstaller;
import androidx.compose.material3.Typography;
import androidx.compose.ui.window.AndroidPopup_androidKt;
import androidx.compose.ui.window.PopupPositionProvider;
import androidx.compose.ui.window.PopupProperties;
import androidx.compose.ui.window.SecureFlagPolicy;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.material.icons.filled.AppsKt;
import androidx.compose.material.icons.filled.BuildKt;
import androidx.compose.foundation.text.selection.OffsetProvider;
import androidx.compose.foundation.text.selection.HandlePositionProvider;
import androidx.compose.ui.draw.CacheDrawScope;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.graphics.AndroidImageBitmap;
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope;
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope.DrawParams;
import androidx.compose.ui.unit.Density;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import androidx.compose.material3.ShapesKt;
import androidx.compose.material3.tokens.ShapeKeyTokens;
import androidx.compose.foundation.text.selection.AndroidSelectionHandles_androidKt;
import kotlin.reflect.KClass;
import kotlinx.serialization.SerializationException;
import androidx.graphics.shapes.RoundedPolygon;
import androidx.graphics.shapes.Morph;
import androidx.graphics.shapes.Cubic;
import androidx.compose.foundation.text.selection.SelectionHandlesKt;
import androidx.compose.ui.graphics.BlendMode;
import androidx.compose.ui.geometry.Offset;

public abstract class ComposeHelpers {
   /**
    * Filled in by getArrowDownwardIcon the first time it builds the vector and returned by later
    * calls, so the path is normally recorded once and then reused.
    */
   public static ImageVector arrowDownwardIcon;
   public static ImageVector cachedIcon;
   /**
    * A zero-length array cannot be changed, so this single instance can be handed to every caller
    * that needs an empty item array without allocating a new one.
    */
   public static final ItemRecord[] EMPTY_ITEMS = new ItemRecord[0];
   public static final float[] lookupTable = new float[91];
   public static final SharedState sharedState = new SharedState();
   /**
    * Each of the ComposableLambda fields wraps one shared content object in a ComposableLambdaImpl
    * under a fixed integer key with tracking turned off. They are created once in the static
    * initializer, so every composition that uses a field receives the same instance, and an
    * instance comparison at the call site sees it as unchanged from pass to pass.
    */
   public static final ComposableLambda lambda1645556433;
   public static final ComposableLambda lambdaNeg1157727224;
   public static final ComposableLambda lambdaNeg2076308047;
   public static final ComposableLambda lambdaNeg2058251152;
   public static final ComposableLambda lambdaNeg1341256768;
   public static final ComposableLambda lambda1467800664;
   public static final ComposableLambda lambda1411553974;
   public static final ComposableLambda lambda2089359921;
   public static final ComposableLambda lambda2008093957;
   public static final ComposableLambda lambdaNeg1562390987;
   public static final ComposableLambda lambdaNeg1586220706;
   public static final ComposableLambda lambdaNeg1590745379;
   public static final ComposableLambda lambda1058461780;
   public static final ComposableLambda lambdaNeg1097308907;
   public static final ComposableLambda lambda1041887702;
   public static final ComposableLambda lambdaNeg1113882985;
   public static final ComposableLambda lambda882211343;
   public static final ComposableLambda lambda1592731162;
   public static final ComposableLambda lambda1662379036;
   public static final ComposableLambda lambda1317215585;
   public static final ComposableLambda lambda1703077987;
   public static final ComposableLambda lambdaNeg522488711;
   public static final ComposableLambda lambdaNeg432062338;
   public static final ComposableLambda lambdaNeg870921229;
   public static final IndexedFactory defaultFactory;
   public static final NoOpHandler noOpHandler;
   /**
    * A Symbol is told apart from other values by identity, so this sentinel only works as the
    * single shared instance created in the static initializer.
    */
   public static final Symbol NULL_SYMBOL;
   public static final StackTraceElement[] EMPTY_STACK_TRACE;
   public static final IndexedRunnable defaultRunnable;
   /**
    * Five Saver instances, each built by SaverKt.Saver from a save callback and a restore callback
    * created just before it in the static initializer.
    */
   public static final Saver firstSaver;
   public static final Saver secondSaver;
   public static final Saver thirdSaver;
   public static final Saver fourthSaver;
   public static final Saver fifthSaver;
   /**
    * Two more named Symbol sentinels; like NULL_SYMBOL, each is a single instance compared by
    * identity.
    */
   public static final Symbol NONE_SYMBOL;
   public static final Symbol PENDING_SYMBOL;
   /**
    * Five plain Object instances whose only property is identity: none of them equals another or
    * any other object, which makes each usable as a unique marker.
    */
   public static final Object firstMarker;
   public static final Object secondMarker;
   public static final Object thirdMarker;
   public static final Object fourthMarker;
   public static final Object fifthMarker;
   public static final IndexedRunnable fallbackRunnable;

   static {
      // Runs once when the class is initialized, so every static field below is assigned before
      // any method of this class can read it. The small integer passed to each Singleton*
      // constructor is kept as it stands; the larger integer handed to ComposableLambdaImpl is the
      // group key for that lambda, and false disables its own recomposition tracking.
      SingletonContent contentOf17 = new SingletonContent(17);
      lambda1645556433 = new ComposableLambdaImpl(1645556433, false, contentOf17);
      SingletonContent contentOf18 = new SingletonContent(18);
      lambdaNeg1157727224 = new ComposableLambdaImpl(-1157727224, false, contentOf18);
      SingletonContent contentOf19 = new SingletonContent(19);
      lambdaNeg2076308047 = new ComposableLambdaImpl(-2076308047, false, contentOf19);
      SingletonContent contentOf20 = new SingletonContent(20);
      lambdaNeg2058251152 = new ComposableLambdaImpl(-2058251152, false, contentOf20);
      SingletonContent contentOf21 = new SingletonContent(21);
      lambdaNeg1341256768 = new ComposableLambdaImpl(-1341256768, false, contentOf21);
      SingletonItems itemsOf14 = new SingletonItems(14);
      lambda1467800664 = new ComposableLambdaImpl(1467800664, false, itemsOf14);
      SingletonRows rowsOf11 = new SingletonRows(11);
      lambda1411553974 = new ComposableLambdaImpl(1411553974, false, rowsOf11);
      SingletonContent contentOf0 = new SingletonContent(0);
      lambda2089359921 = new ComposableLambdaImpl(2089359921, false, contentOf0);
      SingletonRows rowsOf12 = new SingletonRows(12);
      lambda2008093957 = new ComposableLambdaImpl(2008093957, false, rowsOf12);
      SingletonRows rowsOf21 = new SingletonRows(21);
      lambdaNeg1562390987 = new ComposableLambdaImpl(-1562390987, false, rowsOf21);
      SingletonRows rowsOf23 = new SingletonRows(23);
      lambdaNeg1586220706 = new ComposableLambdaImpl(-1586220706, false, rowsOf23);
      SingletonLabels labelsOf16 = new SingletonLabels(16);
      lambdaNeg1590745379 = new ComposableLambdaImpl(-1590745379, false, labelsOf16);
      SingletonLabels labelsOf17 = new SingletonLabels(17);
      lambda1058461780 = new ComposableLambdaImpl(1058461780, false, labelsOf17);
      SingletonLabels labelsOf18 = new SingletonLabels(18);
      lambdaNeg1097308907 = new ComposableLambdaImpl(-1097308907, false, labelsOf18);
      SingletonLabels labelsOf19 = new SingletonLabels(19);
      lambda1041887702 = new ComposableLambdaImpl(1041887702, false, labelsOf19);
      SingletonLabels labelsOf20 = new SingletonLabels(20);
      lambdaNeg1113882985 = new ComposableLambdaImpl(-1113882985, false, labelsOf20);
      SingletonLabels labelsOf11 = new SingletonLabels(11);
      lambda882211343 = new ComposableLambdaImpl(882211343, false, labelsOf11);
      SingletonLabels labelsOf12 = new SingletonLabels(12);
      lambda1592731162 = new ComposableLambdaImpl(1592731162, false, labelsOf12);
      SingletonLabels labelsOf13 = new SingletonLabels(13);
      lambda1662379036 = new ComposableLambdaImpl(1662379036, false, labelsOf13);
      SingletonLabels labelsOf14 = new SingletonLabels(14);
      lambda1317215585 = new ComposableLambdaImpl(1317215585, false, labelsOf14);
      SingletonLabels labelsOf15 = new SingletonLabels(15);
      lambda1703077987 = new ComposableLambdaImpl(1703077987, false, labelsOf15);
      SingletonRows rowsOf22 = new SingletonRows(22);
      lambdaNeg522488711 = new ComposableLambdaImpl(-522488711, false, rowsOf22);
      SingletonIcons iconsOf8 = new SingletonIcons(8);
      lambdaNeg432062338 = new ComposableLambdaImpl(-432062338, false, iconsOf8);
      SingletonIcons iconsOf9 = new SingletonIcons(9);
      lambdaNeg870921229 = new ComposableLambdaImpl(-870921229, false, iconsOf9);
      defaultFactory = new IndexedFactory(8);
      noOpHandler = new NoOpHandler();
      NULL_SYMBOL = new Symbol("NULL", 1);
      EMPTY_STACK_TRACE = new StackTraceElement[0];
      defaultRunnable = new IndexedRunnable(6);
      SaveCallback saveOf23 = new SaveCallback(23);
      RestoreCallback restoreOf26 = new RestoreCallback(26);
      // SaverKt.Saver turns the save callback and the restore callback into one Saver; the same
      // pattern repeats for the next four savers.
      firstSaver = SaverKt.Saver(saveOf23, restoreOf26);
      SaveCallback saveOf24 = new SaveCallback(24);
      RestoreCallback restoreOf27 = new RestoreCallback(27);
      secondSaver = SaverKt.Saver(saveOf24, restoreOf27);
      SaveCallback saveOf25 = new SaveCallback(25);
      RestoreCallback restoreOf28 = new RestoreCallback(28);
      thirdSaver = SaverKt.Saver(saveOf25, restoreOf28);
      SaveCallback saveOf26 = new SaveCallback(26);
      RestoreCallback restoreOf29 = new RestoreCallback(29);
      fourthSaver = SaverKt.Saver(saveOf26, restoreOf29);
      SaveCallback saveOf27 = new SaveCallback(27);
      DelegatingCallback callbackOf0 = new DelegatingCallback(0);
      // The fifth saver restores through a DelegatingCallback rather than a RestoreCallback, with
      // a SaveCallback on the save side as before.
      fifthSaver = SaverKt.Saver(saveOf27, callbackOf0);
      NONE_SYMBOL = new Symbol("NONE", 1);
      PENDING_SYMBOL = new Symbol("PENDING", 1);
      firstMarker = new Object();
      secondMarker = new Object();
      thirdMarker = new Object();
      fourthMarker = new Object();
      fifthMarker = new Object();
      fallbackRunnable = new IndexedRunnable(24);
   }

   /**
    * Draws a MorphingIndicator with theme-derived colors, shape and polygons. On a defaults pass
    * it replaces every argument with theme values, so the caller's values only survive on a pass
    * where bit 0 of flags is set and the runtime still reports the defaults valid. It then hands
    * the resolved values to MorphingIndicator and registers a restart lambda that replays them.
    */
   public static final void PolygonIndicator(Modifier mod, long indicatorColor, long backgroundColor, Shape outerPadding, List polygons, Composer composer, int flags) {
      Composer impl = (Composer) composer;
      impl.startRestartGroup(663218740);
      // ORing 0x2496 fills every parameter slot with a no-change pattern without asking the
      // composer: 0x6 marks the first slot static and 0x10, 0x80, 0x400 and 0x2000 mark the other
      // four unchanged. As a result (dirty & 0x2493) equals 9362 unless flags carries bit 0, so
      // the change argument to shouldExecute is true only on a forced pass.
      int dirty = flags | 0x2496;
      Modifier currentMod;
      Shape currentPadding;
      List currentPolygons;
      if (ComposeRuntime.shouldExecute(impl, dirty & 1, (dirty & 0x2493) != 9362)) {
         impl.startDefaults();
         // Bit 0 of flags together with still-valid defaults means the defaults were resolved on
         // an earlier pass, so the default computation is skipped and the arguments are kept as
         // passed.
         if ((flags & 1) != 0 && !impl.getDefaultsInvalid()) {
            impl.skipToGroupEnd();
            currentMod = mod;
            currentPadding = outerPadding;
            currentPolygons = polygons;
         } else {
            // Defaults pass: PrimaryContainer becomes the first color, OnPrimaryContainer the
            // second, the full-corner shape token the clip shape, and ListHolder.defaultPolygons
            // the polygon list. The caller's modifier is replaced by the empty Modifier.Companion.
            Modifier.Companion companion = Modifier.Companion;
            List defaultPolygons = ListHolder.defaultPolygons;
            indicatorColor = ColorSchemeKt.getValue(ColorSchemeKeyTokens.PrimaryContainer, impl, 6);
            backgroundColor = ColorSchemeKt.getValue(ColorSchemeKeyTokens.OnPrimaryContainer, impl, 6);
            currentPadding = ShapesKt.getValue(ShapeKeyTokens.CornerFull, impl, 6);
            currentPolygons = ListHolder.defaultPolygons;
            currentMod = companion;
         }
         impl.endDefaults();
         // Colors are passed by position, so the first color becomes MorphingIndicator's container
         // color and the second its indicator color. Flags 6 marks only the modifier slot as
         // static, so MorphingIndicator skips its own check for the modifier and compares the
         // other four arguments itself.
         MorphingIndicator(currentMod, indicatorColor, backgroundColor, currentPadding, currentPolygons, impl, 6);
      } else {
         impl.skipToGroupEnd();
         currentMod = mod;
         currentPadding = outerPadding;
         currentPolygons = polygons;
      }
      // endRestartGroup returns null when the runtime has no use for a restart scope. Otherwise
      // the lambda captures the resolved values, so a later recomposition of this group replays
      // them instead of the original arguments.
      ScopeUpdateScope scope = impl.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new PolygonIndicatorLambda(currentMod, indicatorColor, backgroundColor, currentPadding, currentPolygons, flags));
      }
   }

   /**
    * Allocates a DisposableEffectImpl only when key1 changed or the slot is still empty. Otherwise the
    * stored one stays in place. Nothing is returned; the effect is the slot update.
    */
   public static final void rememberHandler(Object key1, Function1 block, Composer composer) {
      // The inlined body of DisposableEffect(key1, block): remember(key1) { DisposableEffectImpl(block) };
      // DisposableEffectImpl is private to the runtime, so the public effect is called.
      EffectsKt.DisposableEffect(key1, block, composer, 0);
   }

   /**
    * Two-key form of rememberHandler: the block's effect is disposed and run again when either key
    * changes, not just the first.
    */
   public static final void rememberHandlerPair(Object key1, Object key2, Function1 block, Composer composer) {
      // The inlined body of DisposableEffect(key1, key2, block).
      EffectsKt.DisposableEffect(key1, key2, block, composer, 0);
   }

   /**
    * Shows content in a popup placed by a remembered HandlePositionProvider built from alignment
    * and the OffsetProvider. The provider is rebuilt only when one of them reports a change, so
    * the popup keeps the same position provider across recompositions in which both are stable.
    */
   public static final void ContentWithStyle(OffsetProvider surface, Alignment alignment, ComposableLambda content, Composer composer, int flags) {
      Composer impl = (Composer) composer;
      impl.startRestartGroup(-1090171650);
      int dirty;
      // Each parameter owns a 3-bit slot above bit 0. A nonzero slot in flags means the caller
      // already knows that parameter's state; otherwise the composer is asked and 4 (changed) or 2
      // (same) is recorded. Bit 8 in the first slot marks the argument as unstable, so it is
      // compared by instance with changedInstance instead of by equals with changed.
      if ((flags & 6) == 0) {
         dirty = (((flags & 8) == 0 ? impl.changed(surface) : impl.changedInstance(surface)) ? 4 : 2) | flags;
      } else {
         dirty = flags;
      }
      if ((flags & 0x30) == 0) {
         dirty |= impl.changed(alignment) ? 32 : 16;
      }
      if ((flags & 0x180) == 0) {
         dirty |= impl.changedInstance(content) ? 256 : 128;
      }
      int one = 1;
      // Worked example: if all three arguments are unchanged, dirty is 2 | 16 | 128 = 146 and 146
      // & 0x93 = 146, so the change argument is false. If only alignment changed, dirty is 2 | 32
      // | 128 = 162 and 162 & 0x93 = 130, so the body has to run.
      if (ComposeRuntime.shouldExecute(impl, dirty & 1, (dirty & 0x93) != 146)) {
         // The provider is stale when the alignment slot says changed (32), when the surface slot
         // says changed (4), or when surface is flagged unstable (bit 8) and a fresh
         // changed(surface) reports a difference. That extra comparison is only made in the
         // unstable case, because || and && stop early.
         int invalid = ((dirty & 0x70) == 32 ? 1 : 0) | ((dirty & 0xe) != 4 && ((dirty & 8) == 0 || !impl.changed(surface)) ? 0 : one);
         Object cached = impl.rememberedValue();
         remember: {
            if (invalid == 0) {
               Composer.Companion.getClass();
               // Composer.Companion.getEmpty() is the marker rememberedValue returns for a slot
               // that has never been written. A cached provider is therefore reused only when
               // nothing is stale and a value already exists.
               if (cached != Composer.Companion.getEmpty()) {
                  break remember;
               }
            }
            cached = new HandlePositionProvider(alignment, surface);
            impl.updateRememberedValue(cached);
         }
         // PopupProperties are built by position as not focusable, dismissed by back press and by
         // an outside click, inheriting the secure-window policy, excluded from system gestures
         // and not clipped. In the flags, dirty << 3 & 0x1c00 moves the content slot from bits 7-9
         // to bits 10-12, Popup's fourth parameter, and 0x180 marks the properties slot static.
         // Default mask 2 leaves onDismissRequest at its default because null is passed.
         AndroidPopup_androidKt.Popup((PopupPositionProvider) cached, null, new PopupProperties(false, true, true, SecureFlagPolicy.Inherit, true, false), (Function2) content, impl, dirty << 3 & 0x1c00 | 0x180, 2);
      } else {
         impl.skipToGroupEnd();
      }
      ScopeUpdateScope scope = impl.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new ContentWithStyleLambda(surface, alignment, content, flags, 1));
      }
   }

   /**
    * Stores a LaunchedEffectImpl bound to the composer's coroutine context. A new one replaces it
    * only when key1 changes, so callers pick the key that should restart the block.
    */
   public static final void rememberCoroutineEffect(Composer composer, Function2 block, Object key1) {
      CoroutineContext context = ((Composer) composer).getApplyCoroutineContext();
      Composer impl = (Composer) composer;
      // changed(key1) runs before rememberedValue on every pass because each call reads the next
      // slot in order. The remembered effect lives in the slot right after the key's comparison
      // slot, and skipping the comparison would shift it.
      boolean changed = impl.changed(key1);
      Object cached = impl.rememberedValue();
      if (!changed) {
         Composer.Companion.getClass();
         if (cached != Composer.Companion.getEmpty()) {
            LaunchedEffectImpl value = (LaunchedEffectImpl) cached;
            return;
         }
      }
      // Writing a LaunchedEffectImpl into a remembered slot is what starts it. The runtime
      // notifies remembered observers, so the new instance launches its block in the apply context
      // and the instance it replaces is forgotten, which cancels that job. Nothing is returned
      // because the slot write is the whole effect.
      cached = new LaunchedEffectImpl(context, block);
      impl.updateRememberedValue(cached);
      LaunchedEffectImpl value = (LaunchedEffectImpl) cached;
   }

   public static final void rememberCoroutineEffectPair(Object key1, Object key2, Function2 block, Composer composer) {
      CoroutineContext context = ((Composer) composer).getApplyCoroutineContext();
      Composer impl = (Composer) composer;
      // The non-short-circuit | makes both changed calls run on every pass, so the slot sequence
      // is the same whether or not key1 changed. With || the second key's comparison slot would be
      // skipped whenever the first key changed, and every later read in the group would land on
      // the wrong slot.
      boolean changed = impl.changed(key1) | impl.changed(key2);
      Object cached = impl.rememberedValue();
      if (!changed) {
         Composer.Companion.getClass();
         if (cached != Composer.Companion.getEmpty()) {
            LaunchedEffectImpl value = (LaunchedEffectImpl) cached;
            return;
         }
      }
      cached = new LaunchedEffectImpl(context, block);
      impl.updateRememberedValue(cached);
      LaunchedEffectImpl value = (LaunchedEffectImpl) cached;
   }

   /**
    * Draws a MorphingIndicator with an unspecified container color, the theme's Primary color as
    * the indicator when bit 2 of defaults is set, and the full-corner shape. The modifier is
    * forwarded as passed, while the polygon argument is replaced by ListHolder.defaultPolygons on
    * every defaults pass.
    */
   public static final void IndicatorDots(Modifier mod, long indicatorColor, List polygons, Composer composer, int flags, int defaults) {
      Composer impl = (Composer) composer;
      impl.startRestartGroup(387862047);
      // Only indicatorColor is compared here, and only when its default bit is clear; with the bit
      // set its slot records 16 (same). 0x80 marks the polygons slot unchanged, and the modifier
      // slot comes from flags alone. Example: a changed color with defaults 0 gives dirty = flags
      // | 32 | 0x80.
      int dirty = ((defaults & 2) == 0 && impl.changed(indicatorColor) ? 32 : 16) | flags | 0x80;
      List currentPolygons;
      if (ComposeRuntime.shouldExecute(impl, dirty & 1, (dirty & 0x93) != 146)) {
         impl.startDefaults();
         if ((flags & 1) != 0 && !impl.getDefaultsInvalid()) {
            impl.skipToGroupEnd();
            if ((defaults & 2) != 0) {
               // When the color comes from its default, its change slot is cleared. The forwarded
               // flags then report the color as unknown, and MorphingIndicator compares it itself.
               dirty &= ~0x70;
            }
         } else {
            if ((defaults & 2) != 0) {
               List defaultPolygons = ListHolder.defaultPolygons;
               indicatorColor = ColorSchemeKt.getValue(ColorSchemeKeyTokens.Primary, impl, 6);
               dirty &= ~0x70;
            }
            polygons = ListHolder.defaultPolygons;
         }
         // forwarded drops the polygons slot. forwarded << 3 & 0x380 shifts the color slot from
         // bits 4-6 to bits 7-9, MorphingIndicator's indicatorColor slot, and 0x36 marks its
         // modifier and container-color slots static. Example: a changed color leaves 32 in its
         // slot, which becomes 256, so MorphingIndicator sees it as changed, skips its own
         // changed(indicatorColor) and rebuilds its draw block.
         int forwarded = dirty & ~0x380;
         currentPolygons = polygons;
         impl.endDefaults();
         Color.Companion.getClass();
         long containerColor = GraphicsBridges.unspecified;
         List defaultPolygons = ListHolder.defaultPolygons;
         MorphingIndicator(mod, containerColor, indicatorColor, ShapesKt.getValue(ShapeKeyTokens.CornerFull, impl, 6), currentPolygons, impl, 0x36 | forwarded << 3 & 0x380);
      } else {
         impl.skipToGroupEnd();
         currentPolygons = polygons;
      }
      ScopeUpdateScope scope = impl.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new IndicatorDotsLambda(mod, indicatorColor, currentPolygons, flags, defaults));
      }
   }

   /**
    * Animates a shape that morphs around a cyclic list of RoundedPolygons inside a 48 by 48
    * clipped box. It keeps one Morph per neighbouring pair, a uniform scale factor and the
    * animation state in remembered slots, and starts a ChainedTransform coroutine keyed by the
    * polygon list. It draws through a remembered ModifierChainLambda on a Spacer inside a Box node
    * that it emits directly.
    */
   public static final void MorphingIndicator(Modifier mod, long containerColor, long indicatorColor, Shape outerPadding, List polygons, Composer composer, int flags) {
      Composer impl = (Composer) composer;
      impl.startRestartGroup(-1776169461);
      int dirty;
      if ((flags & 6) == 0) {
         dirty = (impl.changed(mod) ? 4 : 2) | flags;
      } else {
         dirty = flags;
      }
      if ((flags & 0x30) == 0) {
         dirty |= impl.changed(containerColor) ? 32 : 16;
      }
      if ((flags & 0x180) == 0) {
         dirty |= impl.changed(indicatorColor) ? 256 : 128;
      }
      if ((flags & 0xc00) == 0) {
         dirty |= impl.changed(outerPadding) ? 2048 : 1024;
      }
      if ((flags & 0x6000) == 0) {
         // The polygons slot uses bit 0x8000 as its unstable marker, so an unstable list is
         // compared by instance and a stable one by equals.
         dirty |= ((flags & 0x8000) == 0 ? impl.changed(polygons) : impl.changedInstance(polygons)) ? 16384 : 8192;
      }
      if (ComposeRuntime.shouldExecute(impl, dirty & 1, (dirty & 0x2493) != 9362)) {
         // With fewer than two polygons there is nothing to morph between, so an empty or
         // one-element list throws IllegalArgumentException before any remembered slot is read.
         if (polygons.size() <= 1) {
            Intrinsics.throwIllegalArgument("indicatorPolygons should have, at least, two RoundedPolygons");
            return;
         }
         int polygonsDirty = 0xe000 & dirty;
         // The morph list is stale when the polygons slot reports changed (16384) or, for an
         // unstable list, when a fresh changed(polygons) reports a difference. The same test is
         // repeated for the scale slot and the index slot below; when bit 0x8000 is set, each
         // repetition takes its own comparison slot.
         int morphsInvalid = polygonsDirty != 16384 && ((dirty & 0x8000) == 0 || !impl.changed(polygons)) ? 0 : 1;
         Object morphsValue = impl.rememberedValue();
         Object empty = Composer.Companion.getEmpty();
         morphs: {
            if (morphsInvalid == 0) {
               Composer.Companion.getClass();
               if (morphsValue != empty) {
                  break morphs;
               }
            }
            List morphList = CollectionsKt.createListBuilder();
            int size = polygons.size();
            int next;
            // Each polygon morphs into the next and the last wraps around to the first, so n
            // polygons give n morphs forming a cycle. For three polygons the morphs are 0 to 1, 1
            // to 2 and 2 to 0. Both ends are normalized first so that every Morph works in the
            // same coordinate range.
            for (int index = 0; index < size; index = next) {
               next = index + 1;
               if (next < polygons.size()) {
                  morphList.add(new Morph(((RoundedPolygon) polygons.get(index)).normalized(), ((RoundedPolygon) polygons.get(next)).normalized()));
               } else {
                  morphList.add(new Morph(((RoundedPolygon) polygons.get(index)).normalized(), ((RoundedPolygon) polygons.get(0)).normalized()));
               }
            }
            morphsValue = CollectionsKt.build(morphList);
            impl.updateRememberedValue(morphsValue);
         }
         List morphs = (List) morphsValue;
         int scaleInvalid = polygonsDirty != 16384 && ((dirty & 0x8000) == 0 || !impl.changed(polygons)) ? 0 : 1;
         Object scaleValue = impl.rememberedValue();
         scaleBlock: {
            if (scaleInvalid == 0) {
               Composer.Companion.getClass();
               if (scaleValue != empty) {
                  break scaleBlock;
               }
            }
            // For each polygon the scale compares its axis-aligned bounds with the square that
            // encloses its farthest sampled point from the center. The samples are the first
            // anchor of every cubic and the curve point at t = 0.5. The ratio is the larger of
            // bounds width and bounds height over that square's side, and the smallest ratio over
            // all polygons, capped at 1, is kept.
            float[] bounds = new float[4];
            int size = polygons.size();
            float scale = 1.0F;
            for (int index = 0; index < size; index++) {
               RoundedPolygon polygon = (RoundedPolygon) polygons.get(index);
               polygon.calculateBounds(bounds);
               List cubics = polygon.getCubics();
               float centerY = polygon.getCenterY();
               float centerX = polygon.getCenterX();
               int cubicCount = cubics.size();
               float maxDistSquared = 0.0F;
               for (int cubicIndex = 0; cubicIndex < cubicCount; cubicIndex++) {
                  Cubic cubic = (Cubic) cubics.get(cubicIndex);
                  // In the Cubic's raw point array, indices 0 and 1 are the x and y of its first
                  // anchor, which is measured relative to the polygon's center.
                  float[] points = cubic.getPoints$graphics_shapes_release();
                  float anchorX = points[0] - centerX;
                  float anchorY = points[1] - centerY;
                  float epsilon = MathUtil.distanceEpsilon;
                  // pointOnCurve packs the midpoint into a long, which ComposeUtils.getX and getY
                  // unpack before the center is subtracted.
                  long middle = cubic.pointOnCurve(0.5F);
                  float middleX = ComposeUtils.getX(middle) - centerX;
                  float middleY = ComposeUtils.getY(middle) - centerY;
                  maxDistSquared = Math.max(maxDistSquared, Math.max(anchorY * anchorY + anchorX * anchorX, middleY * middleY + middleX * middleX));
               }
               // Example: bounds of 2 by 1.6 with the farthest sample at distance 1.25 give a
               // square of side 2.5. The ratio is max(2 / 2.5, 1.6 / 2.5) = 0.8, so scale becomes
               // min(1, 0.8) = 0.8.
               float maxDist = (float) Math.sqrt(maxDistSquared);
               float[] radialBounds = {centerX - maxDist, centerY - maxDist, centerX + maxDist, centerY + maxDist};
               scale = Math.min(scale, Math.max((bounds[2] - bounds[0]) / (radialBounds[2] - radialBounds[0]), (bounds[3] - bounds[1]) / (radialBounds[3] - radialBounds[1])));
            }
            // The kept scale is multiplied by ListHolder.scaleFactor and stored boxed as a Float,
            // then unboxed through Number when read back.
            scaleValue = scale * ListHolder.scaleFactor;
            impl.updateRememberedValue(scaleValue);
         }
         float scaleFactor = ((Number) scaleValue).floatValue();
         Object progressValue = impl.rememberedValue();
         Composer.Companion.getClass();
         if (progressValue == empty) {
            // Progress and rotation start at 0 with a 0.01 visibility threshold and the angle
            // starts at 90. These three are created only when their slot is empty, so they survive
            // a change of polygons.
            progressValue = AnimatableKt.Animatable(0.0F, 0.01F);
            impl.updateRememberedValue(progressValue);
         }
         Animatable progress = (Animatable) progressValue;
         Object angleValue = impl.rememberedValue();
         if (angleValue == empty) {
            angleValue = PrimitiveSnapshotStateKt.mutableFloatStateOf(90.0F);
            impl.updateRememberedValue(angleValue);
         }
         MutableFloatState angle = (MutableFloatState) angleValue;
         Object rotationValue = impl.rememberedValue();
         if (rotationValue == empty) {
            rotationValue = AnimatableKt.Animatable(0.0F, 0.01F);
            impl.updateRememberedValue(rotationValue);
         }
         Animatable rotation = (Animatable) rotationValue;
         // The current index is reset to 0 whenever the polygons change, so it restarts with the
         // morph list rebuilt above.
         int indexInvalid = polygonsDirty != 16384 && ((dirty & 0x8000) == 0 || !impl.changed(polygons)) ? 0 : 1;
         Object indexValue = impl.rememberedValue();
         if (indexInvalid != 0 || indexValue == empty) {
            indexValue = SnapshotIntStateKt.mutableIntStateOf(0);
            impl.updateRememberedValue(indexValue);
         }
         MutableIntState currentIndex = (MutableIntState) indexValue;
         // The animation block is rebuilt when any of its captured state objects or the morph list
         // changes instance. rememberCoroutineEffect is keyed by polygons, though, so a rebuilt
         // block is launched only when the polygon argument itself changes; otherwise the running
         // block continues with the objects it captured.
         boolean animationInvalid = impl.changedInstance(progress) | impl.changed(currentIndex) | impl.changedInstance(morphs) | impl.changedInstance(rotation);
         Object animationValue = impl.rememberedValue();
         if (animationInvalid || animationValue == empty) {
            animationValue = new ChainedTransform(progress, morphs, currentIndex, angle, rotation, null);
            impl.updateRememberedValue(animationValue);
         }
         rememberCoroutineEffect(impl, (Function2) animationValue, polygons);
         Object pathValue = impl.rememberedValue();
         if (pathValue == empty) {
            // The path and the matrix are allocated once and handed to the draw block, so it can
            // reuse them on every frame instead of allocating. Only the values array of the
            // MatrixHelper, which starts as the identity, is passed on.
            pathValue = AndroidPath_androidKt.Path();
            impl.updateRememberedValue(pathValue);
         }
         Path path = (Path) pathValue;
         Object matrixValue = impl.rememberedValue();
         if (matrixValue == empty) {
            float[] identity = MatrixHelper.identity();
            MatrixHelper holder = new MatrixHelper(identity);
            impl.updateRememberedValue(holder);
            matrixValue = holder;
         }
         float[] matrix = ((MatrixHelper) matrixValue).values;
         // semantics with mergeDescendants true makes this box a single accessibility node whose
         // properties come from Sentinel(14).
         Modifier semanticsMod = SemanticsModifierKt.semantics(mod, true, (Function1) new Sentinel(14));
         List defaultPolygons = ListHolder.defaultPolygons;
         // Modifier order from the outside in: semantics, a 48 by 48 size through LayoutBridges,
         // fill of that space, clipping to the outerPadding shape, and then a circle-shaped
         // background in the container color.
         Modifier boxMod = AppListBridges.background(ClipKt.clip(LayoutBridges.size(semanticsMod, 48.0F, 48.0F).then(SizeKt.fillMaxSize(Modifier.Companion, 1.0f)), outerPadding), containerColor, RoundedCornerShapeKt.getCircleShape());
         Alignment.Companion.getClass();
         // From here to endNode a Box node is emitted directly. A center-aligned, cached measure
         // policy, the current composition locals and the composite key hash are written to the
         // node, and then the materialized modifier.
         MeasurePolicy policy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
         int keyHash = Long.hashCode(impl.getCompositeKeyHashCode());
         CompositionLocalMap localMap = impl.getCurrentCompositionLocalMap();
         Modifier materialized = ComposedModifierKt.materializeModifier(impl, boxMod);
         ComposeUiNode.Companion.getClass();
         ComposeUiNode.Companion keys = ComposeUiNode.Companion;
         impl.startReusableNode();
         // createNode is called only while the composer is inserting new content; on later passes
         // useNode reuses the node already in the tree, and the updaters only rewrite values that
         // differ.
         if (impl.getInserting()) {
            impl.createNode(ComposeUiNode.Companion.getConstructor());
         } else {
            impl.useNode();
         }
         Updaters.set(impl, ComposeUiNode.Companion.getSetMeasurePolicy(), policy);
         Updaters.set(impl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
         Integer keyHashValue = keyHash;
         Updaters.set(impl, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHashValue);
         ComposeUiNode.Companion keysAgain = ComposeUiNode.Companion;
         Updaters.commit(impl);
         Updaters.set(impl, ComposeUiNode.Companion.getSetModifier(), materialized);
         Modifier.Companion companion = Modifier.Companion;
         DrawElement drawElement = new DrawElement();
         companion.getClass();
         // The draw block is rebuilt when any captured instance changes, when scaleFactor changes,
         // or when the indicator-color slot reports changed (256). containerColor is not captured
         // because the background modifier above already applies it.
         boolean drawInvalid = impl.changedInstance(progress) | impl.changedInstance(rotation) | impl.changedInstance(morphs) | impl.changed(currentIndex) | impl.changedInstance(path) | impl.changed(scaleFactor) | impl.changedInstance(matrix)
                 | (dirty & 0x380) == 256;
         Object drawValue = impl.rememberedValue();
         if (drawInvalid || drawValue == empty) {
            ModifierChainLambda draw = new ModifierChainLambda(progress, rotation, angle, morphs, path, scaleFactor, matrix, indicatorColor, currentIndex);
            impl.updateRememberedValue(draw);
            drawValue = draw;
         }
         // The Spacer is the Box's only child and carries the drawing through
         // FlowBuilders.withDrawBlock, so the shape is painted inside the clipped, filled box.
         SpacerKt.Spacer(FlowBuilders.withDrawBlock(drawElement, (Function1) drawValue), impl, 0);
         impl.endNode();
      } else {
         impl.skipToGroupEnd();
      }
      ScopeUpdateScope scope = impl.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new MorphingIndicatorLambda(mod, containerColor, indicatorColor, outerPadding, polygons, flags, 0));
      }
   }

   /**
    * Shows four destinations as a navigation rail or as a bottom bar, depending on the placement
    * argument. navItems and navIcons are parallel lists, so entry i of one goes with entry i of
    * the other; reordering one without the other would mismatch items and icons.
    */
   public static final void NavigationBar(int selectedIndex, Function1 onRailStateCycle, NavRailPlacement onSelected, Composer composer, int flags) {
      // getClass on a null reference throws NullPointerException, so this call rejects a null
      // callback before the restart group starts.
      onRailStateCycle.getClass();
      Composer impl = (Composer) composer;
      impl.startRestartGroup(-101280249);
      // The placement enum is compared through its ordinal, using the int overload of changed, so
      // the check does not depend on the enum's equals.
      int dirty = (impl.changed(selectedIndex) ? 4 : 2) | flags | (impl.changedInstance(onRailStateCycle) ? 32 : 16) | (impl.changed(onSelected.ordinal()) ? 256 : 128);
      if (ComposeRuntime.shouldExecute(impl, dirty & 1, (dirty & 0x93) != 146)) {
         // Four integer ids in the same order as the icons built below.
         List navItems = CollectionsKt.listOf(new Integer[]{2131427950, 2131427949, 2131427952, 2131427951});
         ImageVector appsIcon = AppsKt.getApps(Icons.Filled.INSTANCE);
         ImageVector navigationIcon = CompatUtils.navigationIcon();
         ImageVector buildIcon = BuildKt.getBuild(Icons.Filled.INSTANCE);
         List navIcons = CollectionsKt.listOf(new ImageVector[]{appsIcon, navigationIcon, buildIcon, SettingsIcons.settingsIcon()});
         // Every placement other than BottomBar takes the rail, and only CompactRail sets isRail.
         // The two branches use different replace-group keys, so switching placement discards the
         // old subtree's slots instead of matching them against the new one.
         if (onSelected != NavRailPlacement.BottomBar) {
            impl.startReplaceGroup(2122529414);
            boolean isRail = onSelected == NavRailPlacement.CompactRail;
            // The rail fills the full height in the theme's surfaceContainer color, and its
            // content lambda receives isRail, both lists, the selected index and the callback.
            Material3Bridges.navigationRail(SizeKt.fillMaxHeight(Modifier.Companion, 1.0F), SharedUi.surfaceContainer(MaterialTheme.INSTANCE.getColorScheme(impl, MaterialTheme.$stable)), 0L, null,
                    ComposeRuntime.composableLambda(474211018, new NavigationItemsLambda(isRail, navItems, selectedIndex, onRailStateCycle, navIcons), impl), impl, 196614);
            impl.endReplaceGroup();
         } else {
            impl.startReplaceGroup(1454011724);
            // The bottom bar uses ContentWithStyleLambda's four-argument form as its content, with
            // the same lists, selection and callback but without isRail.
            Material3Bridges.navigationBar(null, SharedUi.surfaceContainer(MaterialTheme.INSTANCE.getColorScheme(impl, MaterialTheme.$stable)), 0L, null,
                    ComposeRuntime.composableLambda(-754465600, new ContentWithStyleLambda(navItems, selectedIndex, onRailStateCycle, navIcons), impl), impl, 196608);
            impl.endReplaceGroup();
         }
      } else {
         impl.skipToGroupEnd();
      }
      ScopeUpdateScope scope = impl.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new NavigationBarLambda(selectedIndex, onRailStateCycle, onSelected, flags));
      }
   }

   /**
    * Each call creates a separate MutableStateFlow seeded with value; null is accepted as the
    * initial value.
    */
   public static final MutableStateFlow wrapNullable(Object value) {
      return StateFlowKt.MutableStateFlow(value);
   }

   /**
    * Shows a selector row that opens an alert dialog of options and reports a chosen option
    * through onSelectedItem. The open flag is one rememberSaveable MutableState shared by the two
    * Sentinel3 callbacks, the DismissLambda and the ItemHolder content, so they all read and write
    * the same state.
    */
   public static final void ToolSelectionDialog(String title, List options, String cancelLabel, Function1 onSelectedItem, Composer composer, int flags) {
      // A null title, cancel label or callback throws NullPointerException here, before the group
      // starts; options is not checked.
      title.getClass();
      cancelLabel.getClass();
      onSelectedItem.getClass();
      Composer impl = (Composer) composer;
      impl.startRestartGroup(-1869818838);
      int dirty = flags | (impl.changed(title) ? 4 : 2) | (impl.changedInstance(options) ? 32 : 16) | (impl.changed(cancelLabel) ? 256 : 128) | (impl.changedInstance(onSelectedItem) ? 2048 : 1024);
      // Four parameter slots are tested. The body may be skipped only when title, options,
      // cancelLabel and onSelectedItem all report unchanged and bit 0 is clear: 2 | 16 | 128 |
      // 1024 = 1170, and 1170 & 0x493 = 1170.
      if (ComposeRuntime.shouldExecute(impl, dirty & 1, (dirty & 0x493) != 1170)) {
         Object[] noKeys = new Object[0];
         Object initValue = impl.rememberedValue();
         Composer.Companion.getClass();
         Object empty = Composer.Companion.getEmpty();
         if (initValue == empty) {
            // The initializer is remembered itself, so rememberSaveable receives the same
            // Function0 instance on every pass. With an empty key array, the value is only
            // initialized when nothing was saved for this position.
            initValue = new InitialValueFactory(12);
            impl.updateRememberedValue(initValue);
         }
         MutableState expandedState = (MutableState) RememberSaveableKt.rememberSaveable(noKeys, (Function0) initValue, impl, 0);
         Color.Companion.getClass();
         long transparent = GraphicsBridges.transparent;
         long unspecified = GraphicsBridges.unspecified;
         ColorScheme palette = MaterialTheme.INSTANCE.getColorScheme(impl, MaterialTheme.$stable);
         // The ColorScheme caches the full default item color set in defaultItemColors. The first
         // call builds it from theme tokens and stores it, and later calls on the same scheme
         // reuse it.
         FieldColors defaults = palette.defaultItemColors;
         if (defaults == null) {
            long container = ColorSchemeKt.fromToken(palette, ColorSchemeKeyTokens.Surface);
            long content = ColorSchemeKt.fromToken(palette, ColorSchemeKeyTokens.OnSurface);
            long leading = ColorSchemeKt.fromToken(palette, ColorSchemeKeyTokens.OnSurfaceVariant);
            long trailing = ColorSchemeKt.fromToken(palette, ColorSchemeKeyTokens.OnSurfaceVariant);
            long supporting = ColorSchemeKt.fromToken(palette, ColorSchemeKeyTokens.OnSurfaceVariant);
            long overline = ColorSchemeKt.fromToken(palette, ColorSchemeKeyTokens.OnSurfaceVariant);
            long selectedContainer = ColorSchemeKt.fromToken(palette, ColorSchemeKeyTokens.SecondaryContainer);
            long selectedContent = ColorSchemeKt.fromToken(palette, ColorSchemeKeyTokens.OnSecondaryContainer);
            long selectedLeading = ColorSchemeKt.fromToken(palette, ColorSchemeKeyTokens.OnSecondaryContainer);
            long selectedTrailing = ColorSchemeKt.fromToken(palette, ColorSchemeKeyTokens.OnSecondaryContainer);
            long selectedSupporting = ColorSchemeKt.fromToken(palette, ColorSchemeKeyTokens.OnSecondaryContainer);
            long selectedOverline = ColorSchemeKt.fromToken(palette, ColorSchemeKeyTokens.OnSecondaryContainer);
            long disabledContainer = ColorSchemeKt.fromToken(palette, ColorSchemeKeyTokens.Surface);
            // Disabled content, leading, trailing, supporting and overline colors are OnSurface at
            // 0.38 alpha, while the disabled container stays Surface.
            long disabledContent = AppListBridges.withAlpha(0.38F, ColorSchemeKt.fromToken(palette, ColorSchemeKeyTokens.OnSurface));
            long disabledLeading = AppListBridges.withAlpha(0.38F, ColorSchemeKt.fromToken(palette, ColorSchemeKeyTokens.OnSurface));
            long disabledTrailing = AppListBridges.withAlpha(0.38F, ColorSchemeKt.fromToken(palette, ColorSchemeKeyTokens.OnSurface));
            long disabledSupporting = AppListBridges.withAlpha(0.38F, ColorSchemeKt.fromToken(palette, ColorSchemeKeyTokens.OnSurface));
            long disabledOverline = AppListBridges.withAlpha(0.38F, ColorSchemeKt.fromToken(palette, ColorSchemeKeyTokens.OnSurface));
            long draggedContainer = ColorSchemeKt.fromToken(palette, ColorSchemeKeyTokens.TertiaryContainer);
            long draggedContent = ColorSchemeKt.fromToken(palette, ColorSchemeKeyTokens.OnTertiaryContainer);
            long draggedLeading = ColorSchemeKt.fromToken(palette, ColorSchemeKeyTokens.OnTertiaryContainer);
            long draggedTrailing = ColorSchemeKt.fromToken(palette, ColorSchemeKeyTokens.OnTertiaryContainer);
            long draggedSupporting = ColorSchemeKt.fromToken(palette, ColorSchemeKeyTokens.OnTertiaryContainer);
            long draggedOverline = ColorSchemeKt.fromToken(palette, ColorSchemeKeyTokens.OnTertiaryContainer);
            defaults = new FieldColors(container, content, leading, trailing, supporting, overline, disabledContainer, disabledContent, disabledLeading, disabledTrailing, disabledSupporting, disabledOverline,
                    selectedContainer, selectedContent, selectedLeading, selectedTrailing, selectedSupporting, selectedOverline, draggedContainer, draggedContent, draggedLeading,
                    draggedTrailing, draggedSupporting, draggedOverline);
            palette.defaultItemColors = defaults;
         }
         // The copy keeps the defaults' disabled container, disabled supporting and disabled
         // overline colors and every selected and dragged color. It sets the normal container to
         // transparent and passes unspecified for normal content, leading, trailing, supporting
         // and overline and for disabled content, leading and trailing.
         FieldColors colors = defaults.copy(transparent, unspecified, unspecified, unspecified, unspecified, unspecified, defaults.disabledContainerColor, unspecified, unspecified, unspecified,
                 defaults.disabledSupportingColor, defaults.disabledOverlineColor, defaults.selectedContainerColor, defaults.selectedContentColor, defaults.selectedLeadingColor,
                 defaults.selectedTrailingColor, defaults.selectedSupportingColor, defaults.selectedOverlineColor, defaults.draggedContainerColor, defaults.draggedContentColor,
                 defaults.draggedLeadingColor, defaults.draggedTrailingColor, defaults.draggedSupportingColor, defaults.draggedOverlineColor);
         boolean expandedChanged = impl.changed(expandedState);
         Object openValue = impl.rememberedValue();
         // The callback passed to the row is rebuilt only when changed(expandedState) reports a
         // different state object.
         if (expandedChanged || openValue == empty) {
            openValue = new Sentinel3(expandedState, 17);
            impl.updateRememberedValue(openValue);
         }
         AlertHelper.selectorRow((Function0) openValue, null, false, ComposeDefaults.selectorIcon, ComposeRuntime.composableLambda(-2021613810, new ItemsLambda(5, options, cancelLabel), impl), null, null, colors, null, null,
                 ComposeRuntime.composableLambda(-618145180, new TextLambda(title, 8, (byte) 0), impl), impl, 1597440);
         // Reading the state value during composition records the read, so a later write
         // invalidates this group and the dialog branch is decided again. The false branch still
         // opens and closes an empty group with its own key, so the two cases differ only by group
         // key.
         if ((Boolean) expandedState.getValue()) {
            impl.startReplaceGroup(-1599553553);
            boolean stateChanged = impl.changed(expandedState);
            Object dismissValue = impl.rememberedValue();
            if (stateChanged || dismissValue == empty) {
               dismissValue = new Sentinel3(expandedState, 18);
               impl.updateRememberedValue(dismissValue);
            }
            Material3Bridges.alertDialog((Function0) dismissValue, ComposeRuntime.composableLambda(-2126781891, new DismissLambda(expandedState, 4), impl), null, null, null,
                    ComposeRuntime.composableLambda(-2103580999, new TextLambda(title, 9, (byte) 0), impl),
                    ComposeRuntime.composableLambda(-1024038952, new ItemHolder(options, cancelLabel, expandedState, onSelectedItem), impl), null, 0L, 0L, 0L, 0L, null, impl, 1769520,
                    16284);
            impl.endReplaceGroup();
         } else {
            impl.startReplaceGroup(1954128760);
            impl.endReplaceGroup();
         }
      } else {
         impl.skipToGroupEnd();
      }
      ScopeUpdateScope scope = impl.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new ItemHolder(title, options, cancelLabel, onSelectedItem, flags, 11));
      }
   }

   /**
    * Renders one tool screen. A header row holds an optional back button, the tool's title and,
    * for the dual Wi-Fi tool, a capability check button; below it comes either the dual Wi-Fi
    * panel or a lazy list built from the tool, navigation state and view model. The dual Wi-Fi
    * model is ignored unless tool is DUAL_WIFI, and its state flow is only collected then.
    */
   public static final void MainScreenContent(MainUiState navigation, MainScreenViewModel viewModel, ToolSection tool, boolean hideBackButton, Function0 onBack, LazyListState listState, ApplicationHolder dualWifiModel,
           Composer composer, int flags) {
      Composer impl = (Composer) composer;
      impl.startRestartGroup(1564248004);
      int dirty = (impl.changedInstance(navigation) ? 4 : 2) | flags | (impl.changedInstance(viewModel) ? 32 : 16) | (impl.changed(tool.ordinal()) ? 256 : 128);
      // hideBackButton is compared only when flags leave its slot (0xc00) at zero; the other
      // parameters are always compared.
      int dirty2 = ((flags & 0xc00) == 0 ? dirty | (impl.changed(hideBackButton) ? 2048 : 1024) : dirty) | (impl.changedInstance(onBack) ? 16384 : 8192)
              | (impl.changed(listState) ? 131072 : 65536);
      ApplicationHolder activeModel = dualWifiModel;
      int dirty3 = dirty2 | (impl.changedInstance(dualWifiModel) ? 1048576 : 524288);
      if (ComposeRuntime.shouldExecute(impl, dirty3 & 1, (0x92493 & dirty3) != 599186)) {
         // Clearing activeModel for every other tool makes all later branches treat the model as
         // absent, even when the caller passed one.
         if (tool != ToolSection.DUAL_WIFI) {
            activeModel = null;
         }
         StateFlow stateFlow;
         if (activeModel != null) {
            stateFlow = activeModel.state;
         } else {
            stateFlow = null;
         }
         State observed;
         if (stateFlow == null) {
            // Two distinct replace-group keys keep the collectAsState slots of the dual Wi-Fi case
            // apart from the empty group used otherwise, so switching tools drops the collector
            // instead of misreading its slots.
            impl.startReplaceGroup(117538733);
            impl.endReplaceGroup();
            observed = null;
         } else {
            impl.startReplaceGroup(3791572);
            // With default mask 1, collectAsState uses its default context. The returned State
            // follows the flow's emissions, and reading it below subscribes this group to those
            // updates.
            observed = SnapshotStateKt.collectAsState(stateFlow, null, impl, 0, 1);
            impl.endReplaceGroup();
         }
         // dualWifiState is null when there is no model, and also while the observed state itself
         // holds null.
         DualWifiStatus dualWifiState = observed != null ? (DualWifiStatus) observed.getValue() : null;
         Modifier.Companion companion = Modifier.Companion;
         // The column's width is limited through LayoutBridges.widthIn with 760 and mask 1, and
         // the column then fills the available size.
         Modifier columnMod = LayoutBridges.widthIn(companion, 760.0F, 1).then(SizeKt.fillMaxSize(Modifier.Companion, 1.0f));
         Arrangement.Vertical arrangement = Arrangement.INSTANCE.getTop();
         Alignment.Companion.getClass();
         MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(arrangement, Alignment.Companion.getStart(), impl, 0);
         int keyHash = Long.hashCode(impl.getCompositeKeyHashCode());
         CompositionLocalMap localMap = impl.getCurrentCompositionLocalMap();
         Modifier materialized = ComposedModifierKt.materializeModifier(impl, columnMod);
         ComposeUiNode.Companion.getClass();
         ComposeUiNode.Companion keys = ComposeUiNode.Companion;
         // The Column node is emitted directly with the same create-or-reuse sequence as in
         // MorphingIndicator. The setter functions are kept in locals so the Row node below can
         // reuse them.
         impl.startReusableNode();
         boolean inserting = impl.getInserting();
         Function0 factory = ComposeUiNode.Companion.getConstructor();
         if (inserting) {
            impl.createNode(factory);
         } else {
            impl.useNode();
         }
         Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
         Updaters.set(impl, setPolicy, columnPolicy);
         Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
         Updaters.set(impl, setLocalMap, localMap);
         Integer keyHashValue = keyHash;
         Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
         Updaters.set(impl, setKeyHash, keyHashValue);
         ComposeUiNode.Companion keysAgain = ComposeUiNode.Companion;
         Updaters.commit(impl);
         Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
         Updaters.set(impl, setModifier, materialized);
         // Header row: full width, padding of 16 and 8 through AppListBridges.padding, and
         // children centered vertically.
         Modifier rowMod = AppListBridges.padding(SizeKt.fillMaxWidth(companion, 1.0F), 16.0F, 8.0F);
         Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
         MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, impl, 48);
         int rowKeyHash = Long.hashCode(impl.getCompositeKeyHashCode());
         CompositionLocalMap rowLocalMap = impl.getCurrentCompositionLocalMap();
         Modifier rowMaterialized = ComposedModifierKt.materializeModifier(impl, rowMod);
         impl.startReusableNode();
         if (impl.getInserting()) {
            impl.createNode(factory);
         } else {
            impl.useNode();
         }
         Updaters.set(impl, setPolicy, rowPolicy);
         Updaters.set(impl, setLocalMap, rowLocalMap);
         // Updaters.applyKeyHash takes the place of the separate key-hash set and commit used for
         // the column; the Row node gets the same policy, locals and modifier setters.
         Updaters.applyKeyHash(rowKeyHash, impl, setKeyHash, impl);
         Updaters.set(impl, setModifier, rowMaterialized);
         Object empty = Composer.Companion.getEmpty();
         if (!hideBackButton) {
            impl.startReplaceGroup(-844210627);
            // The back action is rebuilt only when the onBack slot records a different instance
            // (16384); otherwise the remembered DelegatingAction is kept.
            int backInvalid = (dirty3 & 0xe000) == 16384 ? 1 : 0;
            Object backValue = impl.rememberedValue();
            back: {
               if (backInvalid == 0) {
                  Composer.Companion.getClass();
                  if (backValue != empty) {
                     break back;
                  }
               }
               backValue = new DelegatingAction(onBack, 4);
               impl.updateRememberedValue(backValue);
            }
            IconButtonKt.IconButton((Function0) backValue, null, false, null, null, null, ComposeRuntime.composableLambda(-84701551, new NavLambda(navigation, 1), impl), impl, 1572864, 62);
            impl.endReplaceGroup();
         } else {
            impl.startReplaceGroup(-400492136);
            impl.endReplaceGroup();
         }
         // The title is read from tool.titleRes and takes the remaining width through a weight of
         // 1 with fill true, which pushes the check button to the end of the row.
         String title = StringResources_androidKt.stringResource(tool.titleRes, impl, 0);
         TextStyle titleStyle = MaterialTheme.INSTANCE.getTypography(impl, MaterialTheme.$stable).getTitleLarge();
         TextBridges.text(title, new LayoutWeightElement(1.0F, true), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, impl, 0, 0, 131068);
         ApplicationHolder buttonModel;
         if (activeModel != null) {
            impl.startReplaceGroup(-844197074);
            boolean modelChanged = impl.changedInstance(activeModel);
            Object checkValue = impl.rememberedValue();
            check: {
               if (!modelChanged) {
                  Composer.Companion.getClass();
                  if (checkValue != empty) {
                     buttonModel = activeModel;
                     break check;
                  }
               }
               checkValue = new CheckCapabilityReference(0, buttonModel = activeModel, ApplicationHolder.class, "checkCapability", "checkCapability()V", 0, 12);
               impl.updateRememberedValue(checkValue);
            }
            // The check button calls the model's checkCapability through a function reference that
            // is rebuilt only when the model instance changes. It is enabled unless a state exists
            // whose capability.checking is true, so it is also enabled before any state has
            // arrived.
            IconButtonKt.IconButton((Function0) (Lambda) checkValue, null, !(dualWifiState != null && dualWifiState.capability.checking), null, null, null, ComposeRuntime.composableLambda(-1275613638, new CapabilityBlock(28, dualWifiState), impl), impl, 1572864, 58);
            impl.endReplaceGroup();
         } else {
            buttonModel = activeModel;
            impl.startReplaceGroup(-399994152);
            impl.endReplaceGroup();
         }
         // This endNode closes the header row; the endNode at the bottom of the branch closes the
         // column.
         impl.endNode();
         if (buttonModel != null) {
            impl.startReplaceGroup(1090075139);
            // Flags for dualWifiPanel: dirty3 >> 12 & 0xe moves the onBack slot (bits 13-15) to
            // bits 1-3, 0x180 marks the literal true as static, and dirty3 >> 6 & 0x1c00 moves the
            // listState slot (bits 16-18) to bits 10-12. Together they match the panel's first,
            // third and fourth parameters.
            DualWifiPanel.dualWifiPanel(onBack, SizeKt.fillMaxWidth(companion, 1.0F).then(new LayoutWeightElement(1.0F, true)), true, listState, buttonModel, impl,
                    dirty3 >> 12 & 0xe | 0x180 | dirty3 >> 6 & 0x1c00);
            impl.endReplaceGroup();
         } else {
            impl.startReplaceGroup(1005003132);
            Modifier listMod = SizeKt.fillMaxWidth(companion, 1.0F).then(new LayoutWeightElement(1.0F, true));
            PaddingValues padding = ToolsUi.paddingValues(16.0F, 16.0F, 16.0F, 16.0F);
            Arrangement.HorizontalOrVertical spacing = AppListBridges.spacedBy(14.0F);
            // The list content is rebuilt when the tool slot reports changed (256) or when the
            // navigation or view model instance changes.
            boolean listInvalid = (dirty3 & 0x380) == 256 | impl.changedInstance(navigation) | impl.changedInstance(viewModel);
            Object contentValue = impl.rememberedValue();
            content: {
               if (!listInvalid) {
                  Composer.Companion.getClass();
                  if (contentValue != empty) {
                     break content;
                  }
               }
               contentValue = new DualLambda(tool, navigation, viewModel, 22);
               impl.updateRememberedValue(contentValue);
            }
            // Flags 24960 (0x6180) mark LazyColumn's contentPadding and verticalArrangement slots
            // static. Defaults mask 490 has bit 1 set, so the null passed for state is replaced by
            // LazyColumn's own default state.
            LazyDslKt.LazyColumn(listMod, null, padding, false, spacing, null, null, true, null, (Function1) contentValue, impl, 24960, 490);
            impl.endReplaceGroup();
         }
         impl.endNode();
      } else {
         impl.skipToGroupEnd();
      }
      ScopeUpdateScope scope = impl.endRestartGroup();
      if (scope != null) {
         // The restart lambda captures the original dualWifiModel, not activeModel, so a replay
         // applies the DUAL_WIFI check again.
         scope.updateScope(new MainScreenLambda(navigation, viewModel, tool, hideBackButton, onBack, listState, dualWifiModel, flags));
      }
   }

   /**
    * Lists network tools in a LazyColumn. It remembers a map from each tool to a pair of
    * (position, group size) and passes that map, the selection and the callback to a remembered
    * InterfaceListItems content builder.
    */
   public static final void NetworkSelectorRow(MainUiState navigation, MainScreenViewModel viewModel, boolean fixedLayout, List previousTools, ToolSection selectedTool, boolean isTablet,
           float navRailWidth, LazyListState listState, Function1 onSelect, Composer composer, int flags) {
      // Boxed Integer constants shared by the fixed-layout pairs below.
      Integer three = 3;
      Integer two = 2;
      Integer zero = 0;
      Integer one = 1;
      Composer impl = (Composer) composer;
      impl.startRestartGroup(1525832496);
      int dirty = flags | (impl.changedInstance(navigation) ? 4 : 2) | (impl.changedInstance(viewModel) ? 32 : 16) | (impl.changed(fixedLayout) ? 256 : 128) | (impl.changedInstance(previousTools) ? 2048 : 1024)
              | (impl.changed(selectedTool == null ? -1 : selectedTool.ordinal()) ? 16384 : 8192) | (impl.changed(isTablet) ? 131072 : 65536)
              | (impl.changed(navRailWidth) ? 1048576 : 524288) | (impl.changed(listState) ? 8388608 : 4194304) | (impl.changedInstance(onSelect) ? 67108864 : 33554432);
      // Nine parameter slots are tested: 0x2492493 keeps bit 0 and the low bit of each slot, and
      // 38347922 is the pattern in which all nine report unchanged.
      if (ComposeRuntime.shouldExecute(impl, dirty & 1, (dirty & 0x2492493) != 38347922)) {
         // changed(previousTools) is called before the invalidation expression on every pass, so
         // its comparison slot is always consumed in the same place.
         boolean toolsChanged = impl.changed(previousTools);
         int layoutDirty = dirty & 0x380;
         boolean positionsInvalid = layoutDirty == 256 | toolsChanged;
         Object positionsValue = impl.rememberedValue();
         Object empty = Composer.Companion.getEmpty();
         positions: {
            if (!positionsInvalid) {
               Composer.Companion.getClass();
               if (positionsValue != empty) {
                  break positions;
               }
            }
            // Without a fixed layout, each tool maps to its index in previousTools and to the list
            // size, so [A, B, C] gives A to (0,3), B to (1,3) and C to (2,3). indexOf returns the
            // first occurrence and put overwrites, so a repeated tool keeps its first index. The
            // LinkedHashMap is sized by mapCapacity with a floor of 16.
            Map map;
            if (!fixedLayout) {
               int capacity;
               map = new LinkedHashMap<>((capacity = kotlin.collections.MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(previousTools, 10))) < 16 ? 16 : capacity);
               Iterator iterator = previousTools.iterator();
               while (iterator.hasNext()) {
                  Object element;
                  Object key = element = iterator.next();
                  Integer position = previousTools.indexOf((ToolSection) element);
                  Integer count = previousTools.size();
                  map.put(key, new Pair(position, count));
               }
            } else {
               // With a fixed layout, the map ignores previousTools. CELLULAR, DUAL_WIFI and
               // HOTSPOT get positions 0 to 2 of a group of three, and WIRELESS and LOGS get
               // positions 0 and 1 of a group of two.
               Pair[] entries = new Pair[5];
               ToolSection cellular = ToolSection.CELLULAR;
               Pair cellularPosition = new Pair(zero, three);
               entries[0] = new Pair(cellular, cellularPosition);
               ToolSection dualWifi = ToolSection.DUAL_WIFI;
               Pair dualWifiPosition = new Pair(one, three);
               entries[1] = new Pair(dualWifi, dualWifiPosition);
               ToolSection hotspot = ToolSection.HOTSPOT;
               Pair hotspotPosition = new Pair(two, three);
               entries[2] = new Pair(hotspot, hotspotPosition);
               ToolSection wireless = ToolSection.WIRELESS;
               Pair wirelessPosition = new Pair(zero, two);
               entries[3] = new Pair(wireless, wirelessPosition);
               ToolSection logs = ToolSection.LOGS;
               Pair logsPosition = new Pair(one, two);
               entries[4] = new Pair(logs, logsPosition);
               map = kotlin.collections.MapsKt.mapOf(entries);
            }
            positionsValue = map;
            impl.updateRememberedValue(positionsValue);
         }
         Map visibleToolsMap = (Map) positionsValue;
         Modifier.Companion companion = Modifier.Companion;
         Modifier listMod;
         // On tablets the list is exactly navRailWidth wide, set through ToolsUi.width, and full
         // height; elsewhere it fills the whole size.
         if (isTablet) {
            listMod = SizeKt.fillMaxHeight(ToolsUi.width(companion, navRailWidth), 1.0F);
         } else {
            Modifier fill = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
            companion.getClass();
            listMod = fill;
         }
         PaddingValues padding = ToolsUi.paddingValues(16.0F, 16.0F, 16.0F, 16.0F);
         // Items are spaced 12 apart only when neither isTablet nor fixedLayout is set; otherwise
         // they are 2 apart.
         float spacingSize = !isTablet && !fixedLayout ? 12.0F : 2.0F;
         Arrangement.HorizontalOrVertical spacing = AppListBridges.spacedBy(spacingSize);
         // Content is rebuilt when the fixedLayout, isTablet, selectedTool or onSelect slot
         // reports changed, or when the tool list, view model, navigation or position map instance
         // changes. navRailWidth and listState are not captured by the content, so they take no
         // part in this test.
         boolean contentInvalid = layoutDirty == 256 | impl.changedInstance(previousTools) | impl.changedInstance(viewModel) | (dirty & 0x70000) == 131072 | impl.changedInstance(navigation) | impl.changedInstance(visibleToolsMap)
                 | (dirty & 0xe000) == 16384 | (dirty & 0xe000000) == 67108864;
         Object contentValue = impl.rememberedValue();
         content: {
            if (!contentInvalid) {
               Composer.Companion.getClass();
               if (contentValue != empty) {
                  break content;
               }
            }
            InterfaceListItems selector = new InterfaceListItems(previousTools, fixedLayout, viewModel, isTablet, visibleToolsMap, selectedTool, onSelect, navigation);
            impl.updateRememberedValue(selector);
            contentValue = selector;
         }
         // dirty >> 18 & 0x70 moves the listState slot (bits 22-24) to bits 4-6, LazyColumn's
         // state parameter, and 0x180 marks the padding static. Mask 488, unlike 490 in
         // MainScreenContent, leaves bit 1 clear, so the listState passed in is the one used.
         LazyDslKt.LazyColumn(listMod, listState, padding, false, spacing, null, null, true, null, (Function1) contentValue, impl, dirty >> 18 & 0x70 | 0x180, 488);
      } else {
         impl.skipToGroupEnd();
      }
      ScopeUpdateScope scope = impl.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new ChannelListLambda(navigation, viewModel, fixedLayout, previousTools, selectedTool, isTablet, navRailWidth, listState, onSelect, flags));
      }
   }

   /**
    * Shows a handle in a popup through ContentWithStyle. It works out whether the handle points
    * left from start or end, text direction and crossing, attaches remembered HandleSemantics to
    * the content modifier, and anchors the popup content at the top right or top left of the
    * offset.
    */
   public static final void DirectionalBox(OffsetProvider state, boolean isStart, ResolvedTextDirection direction, boolean crossed, long color, float size, Modifier content, Composer composer, int flags) {
      Composer impl = (Composer) composer;
      impl.startRestartGroup(-466280168);
      int dirty;
      if ((flags & 6) == 0) {
         dirty = (((flags & 8) == 0 ? impl.changed(state) : impl.changedInstance(state)) ? 4 : 2) | flags;
      } else {
         dirty = flags;
      }
      if ((flags & 0x30) == 0) {
         dirty |= impl.changed(isStart) ? 32 : 16;
      }
      if ((flags & 0x180) == 0) {
         dirty |= impl.changed(direction.ordinal()) ? 256 : 128;
      }
      if ((flags & 0xc00) == 0) {
         dirty |= impl.changed(crossed) ? 2048 : 1024;
      }
      if ((flags & 0x6000) == 0) {
         // The color slot is marked unchanged without a comparison, and the size slot is never
         // filled or tested, so a change in size alone does not count as a change in the test
         // below.
         dirty |= 0x2000;
      }
      if ((0x180000 & flags) == 0) {
         dirty |= impl.changed(content) ? 1048576 : 524288;
      }
      long currentColor;
      if (ComposeRuntime.shouldExecute(impl, dirty & 1, (0x82493 & dirty) != 533650)) {
         impl.startDefaults();
         int dirty2;
         if ((flags & 1) != 0 && !impl.getDefaultsInvalid()) {
            impl.skipToGroupEnd();
            dirty2 = dirty & ~0xe000;
         } else {
            // On a defaults pass the color argument is replaced with a fixed packed color constant
            // and its slot is cleared. The caller's color is kept only when bit 0 of flags is set
            // and the defaults are still valid.
            DpSize.Companion.getClass();
            dirty2 = dirty & ~0xe000;
            color = 9205357640488583168L;
         }
         impl.endDefaults();
         ResolvedTextDirection rtl = ResolvedTextDirection.Rtl;
         ResolvedTextDirection ltr = ResolvedTextDirection.Ltr;
         boolean isLeft;
         // isLeft is true for a start handle in left-to-right text that is not crossed, or in
         // right-to-left text that is crossed; the end handle gets the opposite answer. Example:
         // an end handle in uncrossed left-to-right text gives false and is anchored at the top
         // left.
         if (isStart) {
            SemanticsPropertyKey handleKey = SelectionHandlesKt.getSelectionHandleInfoKey();
            isLeft = direction == ltr && !crossed || direction == rtl && crossed;
         } else {
            SemanticsPropertyKey handleKey = SelectionHandlesKt.getSelectionHandleInfoKey();
            if (direction == ltr && !crossed || direction == rtl && crossed) {
               isLeft = false;
            } else {
               isLeft = true;
            }
         }
         // A handle reported as left is anchored at the top right of the offset, the other kind at
         // the top left.
         Alignment arrangement = isLeft ? AbsoluteAlignment.INSTANCE.getTopRight() : AbsoluteAlignment.INSTANCE.getTopLeft();
         int stateDirty = dirty2 & 0xe;
         // Semantics are rebuilt when isStart's slot reports changed (32), when the state slot
         // reports changed (4) or, for an unstable state, when changedInstance reports a new
         // instance, or when isLeft differs from the last pass. changed(isLeft) sits behind a
         // non-short-circuit |, so it runs on every pass.
         boolean semanticsInvalid = (dirty2 & 0x70) == 32 | (stateDirty == 4 || (dirty2 & 8) != 0 && impl.changedInstance(state)) | impl.changed(isLeft);
         Object semanticsValue = impl.rememberedValue();
         semantics: {
            if (!semanticsInvalid) {
               Composer.Companion.getClass();
               if (semanticsValue != Composer.Companion.getEmpty()) {
                  break semantics;
               }
            }
            semanticsValue = new HandleSemantics(state, isStart, isLeft);
            impl.updateRememberedValue(semanticsValue);
         }
         // mergeDescendants is false here, so the handle semantics are added to the content
         // modifier's own node without merging its children.
         Modifier handleMod = SemanticsModifierKt.semantics(content, false, (Function1) semanticsValue);
         ViewConfiguration viewConfig = (ViewConfiguration) impl.consume(CompositionLocalsKt.getLocalViewConfiguration());
         // The view configuration is read from its composition local and captured together with
         // the resolved color, isLeft, the semantic modifier and the state. The flags pass the
         // state slot through unchanged and mark the content lambda static (0x180).
         ContentWithStyle(state, arrangement, ComposeRuntime.composableLambda(1365123137, new DirectionalLambda(viewConfig, currentColor = color, isLeft, handleMod, state), impl), impl, stateDirty | 0x180);
      } else {
         impl.skipToGroupEnd();
         currentColor = color;
      }
      ScopeUpdateScope scope = impl.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new DirectionalBoxLambda(state, isStart, direction, crossed, currentColor, size, content, flags));
      }
   }

   /**
    * Draws a 25 by 25 Spacer whose modifier is built by drawSelectionHandle from the given
    * modifier, onClick and the boolean flag; nothing else is composed.
    */
   public static final void ClickableCard(Modifier mod, Function0 onClick, boolean shouldShowOnboarding, Composer composer, int flags) {
      Composer impl = (Composer) composer;
      impl.startRestartGroup(2111672474);
      int dirty = ((flags & 6) == 0 ? (impl.changed(mod) ? 4 : 2) | flags : flags) | (impl.changedInstance(onClick) ? 32 : 16) | (impl.changed(shouldShowOnboarding) ? 256 : 128);
      if (ComposeRuntime.shouldExecute(impl, dirty & 1, (dirty & 0x93) != 146)) {
         SemanticsPropertyKey handleKey = SelectionHandlesKt.getSelectionHandleInfoKey();
         SpacerKt.Spacer(AndroidSelectionHandles_androidKt.drawSelectionHandle(LayoutBridges.size(mod, 25.0F, 25.0F), onClick, shouldShowOnboarding), impl, 0);
      } else {
         impl.skipToGroupEnd();
      }
      ScopeUpdateScope scope = impl.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new ClickableCardLambda(mod, onClick, shouldShowOnboarding, flags, 0));
      }
   }

   /**
    * One list row showing text, the selected value and an icon, with a shape chosen from its index
    * and the count of rows. enabled may be defaulted through bit 8 of defaults.
    */
   public static final void LabeledItem(String text, String selected, ImageVector icon, boolean enabled, int index, int count, Function0 onClick, Composer composer, int flags, int defaults) {
      text.getClass();
      selected.getClass();
      onClick.getClass();
      Composer impl = (Composer) composer;
      impl.startRestartGroup(1915440622);
      int dirty;
      if ((flags & 6) == 0) {
         dirty = (impl.changed(text) ? 4 : 2) | flags;
      } else {
         dirty = flags;
      }
      if ((flags & 0x30) == 0) {
         dirty |= impl.changed(selected) ? 32 : 16;
      }
      if ((flags & 0x180) == 0) {
         dirty |= impl.changed(icon) ? 256 : 128;
      }
      int enabledDefault = defaults & 8;
      if (enabledDefault != 0) {
         // With the enabled default bit set, the slot is marked static (0xc00) and no comparison
         // is made.
         dirty |= 0xc00;
      } else if ((flags & 0xc00) == 0) {
         dirty |= impl.changed(enabled) ? 2048 : 1024;
      }
      if ((flags & 0x6000) == 0) {
         dirty |= impl.changed(index) ? 16384 : 8192;
      }
      if ((0x30000 & flags) == 0) {
         dirty |= impl.changed(count) ? 131072 : 65536;
      }
      if ((0x180000 & flags) == 0) {
         dirty |= impl.changedInstance(onClick) ? 1048576 : 524288;
      }
      if (ComposeRuntime.shouldExecute(impl, dirty & 1, (0x92493 & dirty) != 599186)) {
         // When enabled's default bit (8) is set, enabled is true whatever the caller passed.
         if (enabledDefault != 0) {
            enabled = true;
         }
         // dirty >> 12 & 0x7e moves the index and count slots (bits 13-18) down to bits 1-6, the
         // first two slots of itemShape, so it gets their change state without comparing again.
         ItemShape shape = CompatUtils.itemShape(index, count, impl, dirty >> 12 & 0x7e);
         long containerColor = SharedUi.surfaceContainer(MaterialTheme.INSTANCE.getColorScheme(impl, MaterialTheme.$stable));
         long variantColor = Material3Bridges.surfaceVariant(MaterialTheme.INSTANCE.getColorScheme(impl, MaterialTheme.$stable));
         long leadingColor = AppListBridges.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(impl, MaterialTheme.$stable));
         long trailingColor = AppListBridges.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(impl, MaterialTheme.$stable));
         long supportingColor = AppListBridges.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(impl, MaterialTheme.$stable));
         // The first color argument is surfaceContainer and the seventh surfaceVariant; four
         // onSurfaceVariant reads fill the eighth to eleventh, and zero is passed for the second
         // to sixth.
         FieldColors colors = CompatUtils.itemColors(containerColor, 0L, 0L, 0L, 0L, 0L, variantColor, leadingColor, trailingColor, AppListBridges.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(impl, MaterialTheme.$stable)), supportingColor, impl, 16584702);
         // dirty >> 9 & 0xe moves the enabled slot (bits 10-12) to bits 1-3, and dirty >> 15 &
         // 0x70 moves the onClick slot (bits 19-21) to bits 4-6, matching selectableRow's first
         // two parameters.
         AlertHelper.selectableRow(enabled, onClick, shape, null, false, ComposeRuntime.composableLambda(-430025893, new IconLambda(icon, enabled), impl), ComposeDefaults.itemIcon,
                 ComposeRuntime.composableLambda(1739845406, new TextLambda(selected, 11, (byte) 0), impl), null, null, null, colors, null, null,
                 ComposeRuntime.composableLambda(-1382645325, new TextLambda(text, 12, (byte) 0), impl), impl, dirty >> 9 & 0xe | 0x61b0000 | dirty >> 15 & 0x70,
                 61080);
      } else {
         impl.skipToGroupEnd();
      }
      ScopeUpdateScope scope = impl.endRestartGroup();
      if (scope != null) {
         // The restart lambda captures enabled as resolved on this pass, together with the
         // original flags and defaults.
         scope.updateScope(new LabeledItemLambda(text, selected, icon, enabled, index, count, onClick, flags, defaults));
      }
   }

   /**
    * Resolves a string resource and shows it through BodyText. The test (dirty & 3) != 2 only
    * looks at the force bit and at whether resId reported unchanged.
    */
   public static final void ResourceText(int resId, Composer composer, int flags) {
      Composer impl = (Composer) composer;
      impl.startRestartGroup(-1882190356);
      int dirty = (impl.changed(resId) ? 4 : 2) | flags;
      if (ComposeRuntime.shouldExecute(impl, dirty & 1, (dirty & 3) != 2)) {
         BodyText(StringResources_androidKt.stringResource(resId, impl, 0), impl, 0);
      } else {
         impl.skipToGroupEnd();
      }
      ScopeUpdateScope scope = impl.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new TitleLambda(resId, flags));
      }
   }

   /**
    * Shows text in the labelLarge style and the primary color with padding of 16 and 8.
    */
   public static final void BodyText(String text, Composer composer, int flags) {
      text.getClass();
      Composer impl = (Composer) composer;
      impl.startRestartGroup(-1721479302);
      int dirty = flags | (impl.changed(text) ? 4 : 2);
      if (ComposeRuntime.shouldExecute(impl, dirty & 1, (dirty & 3) != 2)) {
         CompositionLocal localTheme = ColorSchemeKt.getLocalColorScheme();
         TextStyle style = MaterialTheme.INSTANCE.getTypography(impl, MaterialTheme.$stable).getLabelLarge();
         long textColor = AppListBridges.primary(MaterialTheme.INSTANCE.getColorScheme(impl, MaterialTheme.$stable));
         // dirty & 0xe | 0x30 forwards the text slot and marks the padded modifier static for
         // TextBridges.text.
         TextBridges.text(text, AppListBridges.padding(Modifier.Companion, 16.0F, 8.0F), textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style, impl,
                 dirty & 0xe | 0x30, 0, 131064);
      } else {
         impl.skipToGroupEnd();
      }
      ScopeUpdateScope scope = impl.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new TextLambda(text, flags));
      }
   }

   /**
    * Hosts either the network tool list with its detail pane (rail mode) or the settings sections,
    * inside BoxWithConstraints. The selected detail is controlled by the caller when
    * onSelectDetail is supplied and otherwise held in an internal rememberSaveable state. In both
    * cases a single detailSetter is handed to the destination effect, the back action and the
    * content.
    */
   public static final void SettingsScaffold(MainUiState navigation, MainScreenViewModel viewModel, boolean useNavigationRail, Function1 onNavigateToDetail, Function1 onNavigateToNativeSettings,
           String selectedDetail, Function1 onSelectDetail, Composer composer, int flags, int defaults) {
      navigation.getClass();
      // navigation is null-checked and its snapshot read before the group starts; that snapshot
      // supplies the destination and detail used below.
      NavigationUiState snapshot = navigation.snapshot;
      Composer impl = (Composer) composer;
      impl.startRestartGroup(-1923231527);
      int dirty;
      if ((flags & 6) == 0) {
         dirty = (impl.changedInstance(navigation) ? 4 : 2) | flags;
      } else {
         dirty = flags;
      }
      if ((flags & 0x30) == 0) {
         dirty |= impl.changedInstance(viewModel) ? 32 : 16;
      }
      if ((flags & 0x180) == 0) {
         dirty |= impl.changed(useNavigationRail) ? 256 : 128;
      }
      // Defaults bits: 8 for onNavigateToDetail, 0x10 for onNavigateToNativeSettings, 0x20 for
      // selectedDetail and 0x40 for onSelectDetail. A defaulted parameter's slot is marked static
      // instead of being compared.
      int nativeDefault = defaults & 0x10;
      Function1 nativeCallback;
      if (nativeDefault != 0) {
         dirty |= 0x6000;
         nativeCallback = onNavigateToNativeSettings;
      } else if ((flags & 0x6000) == 0) {
         nativeCallback = onNavigateToNativeSettings;
         dirty |= impl.changedInstance(onNavigateToNativeSettings) ? 16384 : 8192;
      } else {
         nativeCallback = onNavigateToNativeSettings;
      }
      int detailDefault = defaults & 0x20;
      if (detailDefault != 0) {
         dirty |= 0x30000;
      } else if ((0x30000 & flags) == 0) {
         dirty |= impl.changed(selectedDetail) ? 131072 : 65536;
      }
      int selectDefault = defaults & 0x40;
      Function1 selectCallback;
      if (selectDefault != 0) {
         dirty |= 0x180000;
         selectCallback = onSelectDetail;
      } else if ((0x180000 & flags) == 0) {
         selectCallback = onSelectDetail;
         dirty |= impl.changedInstance(onSelectDetail) ? 1048576 : 524288;
      } else {
         selectCallback = onSelectDetail;
      }
      Function1 detailCallback;
      String currentDetail;
      // 0x92093 tests bit 0 and the slots of navigation, viewModel, useNavigationRail, the native
      // callback, selectedDetail and onSelectDetail. The onNavigateToDetail slot (bits 10-12) is
      // left out, so a new detail callback alone does not count as a change.
      if (ComposeRuntime.shouldExecute(impl, dirty & 1, (0x92093 & dirty) != 598162)) {
         Object empty = Composer.Companion.getEmpty();
         // Defaulted callbacks are DelegatingCallback instances kept in remembered slots, so the
         // same default instance is reused on every pass. These slots are only read when the
         // matching default bit is set.
         if ((defaults & 8) != 0) {
            Object defaultValue = impl.rememberedValue();
            Composer.Companion.getClass();
            if (defaultValue == empty) {
               defaultValue = new DelegatingCallback(8);
               impl.updateRememberedValue(defaultValue);
            }
            detailCallback = (Function1) defaultValue;
         } else {
            detailCallback = onNavigateToDetail;
         }
         if (nativeDefault != 0) {
            Object defaultValue = impl.rememberedValue();
            Composer.Companion.getClass();
            if (defaultValue == empty) {
               defaultValue = new DelegatingCallback(9);
               impl.updateRememberedValue(defaultValue);
            }
            nativeCallback = (Function1) defaultValue;
         }
         if (detailDefault != 0) {
            currentDetail = null;
         } else {
            currentDetail = selectedDetail;
         }
         if (selectDefault != 0) {
            selectCallback = null;
         }
         Object[] noKeys = new Object[0];
         Object initValue = impl.rememberedValue();
         Composer.Companion.getClass();
         if (initValue == empty) {
            initValue = new InitialValueFactory(11);
            impl.updateRememberedValue(initValue);
         }
         MutableState rememberedDetail = (MutableState) RememberSaveableKt.rememberSaveable(noKeys, (Function0) initValue, impl, 0);
         // In caller-controlled mode currentDetail is shown exactly as given, null included;
         // otherwise the saved internal value is shown.
         String shownDetail = selectCallback != null ? currentDetail : (String) rememberedDetail.getValue();
         Function1 detailSetter;
         // In internal mode the saved state is wrapped in a DelegatingCallback setter, rebuilt
         // only when the state object changes. In caller mode onSelectDetail is used directly as
         // the setter.
         if (selectCallback == null) {
            impl.startReplaceGroup(-126122125);
            boolean detailChanged = impl.changed(rememberedDetail);
            Object setterValue = impl.rememberedValue();
            if (detailChanged || setterValue == empty) {
               setterValue = new DelegatingCallback(rememberedDetail, 9);
               impl.updateRememberedValue(setterValue);
            }
            detailSetter = (Function1) setterValue;
            impl.endReplaceGroup();
         } else {
            impl.startReplaceGroup(-1389542738);
            impl.endReplaceGroup();
            detailSetter = selectCallback;
         }
         // Rail mode lists CELLULAR, DUAL_WIFI, HOTSPOT, WIRELESS and LOGS; otherwise NETWORK,
         // APPEARANCE, BACKUP and ABOUT.
         List tools = useNavigationRail ? CollectionsKt.listOf(new ToolSection[]{ToolSection.CELLULAR, ToolSection.DUAL_WIFI, ToolSection.HOTSPOT, ToolSection.WIRELESS, ToolSection.LOGS})
                 : CollectionsKt.listOf(new ToolSection[]{ToolSection.NETWORK, ToolSection.APPEARANCE, ToolSection.BACKUP, ToolSection.ABOUT});
         // Both branches open a replace group with different keys and share the single
         // endReplaceGroup below. Only rail mode binds the view model through
         // SettingsIcons.bindModel, passing its slot moved from bits 4-6 to bits 1-3.
         if (useNavigationRail) {
            impl.startReplaceGroup(-1389531876);
            SettingsIcons.bindModel(viewModel, impl, dirty >> 3 & 0xe);
         } else {
            impl.startReplaceGroup(-125781559);
         }
         impl.endReplaceGroup();
         ApplicationHolder dualWifiModel;
         if (useNavigationRail) {
            impl.startReplaceGroup(-1389528123);
            // The dual Wi-Fi ApplicationHolder is fetched from the current ViewModelStoreOwner
            // under the key tools-dual-wifi, the same key DetailOverlay uses, so both get one
            // shared instance from the same owner. A missing owner throws IllegalStateException.
            // Creation extras come from the owner's defaults when it has them, and are empty
            // otherwise.
            ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(impl, 6);
            if (owner == null) {
               Intrinsics.throwIllegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
               return;
            }
            CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            dualWifiModel = (ApplicationHolder) ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(ApplicationHolder.class), owner, "tools-dual-wifi", null, extras, impl, 0, 0);
            impl.endReplaceGroup();
         } else {
            impl.startReplaceGroup(-125619740);
            impl.endReplaceGroup();
            dualWifiModel = null;
         }
         NetworkToolTarget destination;
         if (useNavigationRail) {
            // destination is only read in rail mode; otherwise it is null, so the request effect
            // is keyed by null.
            destination = snapshot.destination;
         } else {
            destination = null;
         }
         boolean loaderInvalid = impl.changed(destination == null ? -1 : destination.ordinal()) | impl.changed(detailSetter) | impl.changedInstance(viewModel);
         Object loaderValue = impl.rememberedValue();
         if (loaderInvalid || loaderValue == empty) {
            // ToolRequestEffect is a coroutine body launched through rememberCoroutineEffect and
            // keyed by destination. A body rebuilt only because of a new setter or view model does
            // not restart the running effect, but a different destination does.
            ToolRequestEffect loader = new ToolRequestEffect(destination, detailSetter, viewModel, null, 9);
            impl.updateRememberedValue(loader);
            loaderValue = loader;
         }
         rememberCoroutineEffect(impl, (Function2) loaderValue, destination);
         boolean hasDetail;
         // hasDetail is true only in rail mode with a non-null snapshot detail; it is captured by
         // the back action and by the content.
         if (useNavigationRail && snapshot.detail != null) {
            hasDetail = true;
         } else {
            hasDetail = false;
         }
         boolean actionInvalid = impl.changed(detailSetter) | impl.changed(hasDetail) | impl.changedInstance(viewModel);
         Object actionValue = impl.rememberedValue();
         if (actionInvalid || actionValue == empty) {
            actionValue = new BackHandlerAction(detailSetter, hasDetail, viewModel);
            impl.updateRememberedValue(actionValue);
         }
         Function0 onNavAction = (Function0) actionValue;
         // One scroll state and two lazy list states are remembered here, in this group rather
         // than inside the BoxWithConstraints content, and passed into that content.
         ScrollState hostState = ScrollKt.rememberScrollState(0, impl, 0, 1);
         LazyListState railListState = LazyListStateKt.rememberLazyListState(0, 0, impl, 0, 3);
         LazyListState detailListState = LazyListStateKt.rememberLazyListState(0, 0, impl, 0, 3);
         Modifier.Companion companion = Modifier.Companion;
         Modifier fill = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
         companion.getClass();
         // Flags 3078 (0xC06) mark the modifier and the content lambda static, and mask 6 leaves
         // contentAlignment and propagateMinConstraints at their defaults.
         BoxWithConstraintsKt.BoxWithConstraints(fill, null, false, (Function3) ComposeRuntime.composableLambda(-230876093, new PreferenceNavigationLambda(useNavigationRail, tools, selectCallback, nativeCallback, hasDetail, onNavAction, destination, shownDetail, navigation, viewModel, railListState,
                         detailSetter, hostState, detailListState, dualWifiModel), impl), impl, 3078, 6);
      } else {
         impl.skipToGroupEnd();
         detailCallback = onNavigateToDetail;
         currentDetail = selectedDetail;
      }
      ScopeUpdateScope scope = impl.endRestartGroup();
      if (scope != null) {
         // On a skipped pass every captured value is the caller's original; on an executed pass
         // the defaulted values are the replacements chosen above.
         scope.updateScope(new ChannelItemRenderer(navigation, viewModel, useNavigationRail, detailCallback, nativeCallback, currentDetail, selectCallback, flags, defaults));
      }
   }

   /**
    * Runs onAction after every successful composition of the caller through SideEffect. It has no
    * key, so nothing is remembered between passes.
    */
   public static final void DetailIconHolder(Function0 onAction, Composer composer) {
      EffectsKt.SideEffect(onAction, composer, 0);
   }

   /**
    * Shows the detail screen for a network tool over the list, animated by AnimatedContent keyed
    * on the tool matched from toolName. Back handling is split between a plain BackHandler and a
    * PredictiveBackHandler that drives the shared progress Animatable, depending on whether the
    * overlay is expanded.
    */
   public static final void DetailOverlay(MainUiState navigation, MainScreenViewModel viewModel, String toolName, Function0 onBack, Composer composer, int flags) {
      navigation.getClass();
      onBack.getClass();
      Composer impl = (Composer) composer;
      impl.startRestartGroup(-771003502);
      int dirty = flags | (impl.changedInstance(navigation) ? 4 : 2) | (impl.changedInstance(viewModel) ? 32 : 16) | (impl.changed(toolName) ? 256 : 128) | (impl.changedInstance(onBack) ? 2048 : 1024);
      if (ComposeRuntime.shouldExecute(impl, dirty & 1, (dirty & 0x493) != 1170)) {
         // toolName is matched against the enum names of four tools. A null, unknown or LOGS name
         // yields null, and the overlay then counts as visible only if the snapshot has a detail.
         Iterator iterator = CollectionsKt.listOf(new ToolSection[]{ToolSection.CELLULAR, ToolSection.DUAL_WIFI, ToolSection.HOTSPOT, ToolSection.WIRELESS}).iterator();
         Object match;
         do {
            if (!iterator.hasNext()) {
               match = null;
               break;
            }
            match = iterator.next();
         } while (!Intrinsics.areEqual(((ToolSection) match).name(), toolName));
         ToolSection tool = (ToolSection) match;
         int hasDetail = navigation.snapshot.detail != null ? 1 : 0;
         ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(impl, 6);
         if (owner == null) {
            Intrinsics.throwIllegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            return;
         }
         CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
         ApplicationHolder dualWifiModel = (ApplicationHolder) ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(ApplicationHolder.class), owner, "tools-dual-wifi", null, extras, impl, 0, 0);
         LazyListState listState = LazyListStateKt.rememberLazyListState(0, 0, impl, 0, 3);
         ScrollState hostState = ScrollKt.rememberScrollState(0, impl, 0, 1);
         int visible;
         if (tool == null && hasDetail == 0) {
            visible = 0;
         } else {
            visible = 1;
         }
         // The expanded flag is read from SettingsHelper.expandedState on each pass and unboxed;
         // the boxed value itself keys the expansion effect below.
         Boolean expandedValue = (Boolean) SettingsHelper.expandedState.getValue();
         boolean expanded = expandedValue;
         Object progressValue = impl.rememberedValue();
         Composer.Companion.getClass();
         Object empty = Composer.Companion.getEmpty();
         // Progress, swipe edge and coroutine scope are created only when their slots are empty.
         // They are shared by the effects, the predictive back handler and the animated content.
         if (progressValue == empty) {
            progressValue = AnimatableKt.Animatable(0.0F, 0.01F);
            impl.updateRememberedValue(progressValue);
         }
         Animatable progress = (Animatable) progressValue;
         Object edgeValue = impl.rememberedValue();
         if (edgeValue == empty) {
            edgeValue = SnapshotIntStateKt.mutableIntStateOf(0);
            impl.updateRememberedValue(edgeValue);
         }
         MutableIntState swipeEdge = (MutableIntState) edgeValue;
         Object scopeValue = impl.rememberedValue();
         if (scopeValue == empty) {
            // getCoroutineScope builds a RememberedCoroutineScope on the composer's apply context;
            // keeping it in a slot gives this group one scope.
            scopeValue = getCoroutineScope(impl);
            impl.updateRememberedValue(scopeValue);
         }
         CoroutineScope coroutineScope = (CoroutineScope) scopeValue;
         CompositionLocal localTheme = ColorSchemeKt.getLocalColorScheme();
         FiniteAnimationSpec spatialSpec = MaterialTheme.INSTANCE.getMotionScheme(impl, MaterialTheme.$stable).defaultSpatialSpec();
         // The tool effect is keyed by tool, so it restarts whenever the matched tool changes,
         // including to or from null. The expansion effect below is keyed by the boxed expanded
         // value.
         boolean toolInvalid = impl.changed(tool == null ? -1 : tool.ordinal()) | impl.changedInstance(progress);
         Object toolEffect = impl.rememberedValue();
         if (toolInvalid || toolEffect == empty) {
            toolEffect = new ToolSelectionRunner(tool, progress, null, 1);
            impl.updateRememberedValue(toolEffect);
         }
         rememberCoroutineEffect(impl, (Function2) toolEffect, tool);
         boolean expandedInvalid = impl.changed(expanded) | impl.changedInstance(progress);
         Object expandedEffect = impl.rememberedValue();
         boolean backBit;
         if (!expandedInvalid && expandedEffect != empty) {
            backBit = true;
         } else {
            backBit = true;
            expandedEffect = new NonZeroFloatWaiter(expanded, progress, null, (byte) 1);
            impl.updateRememberedValue(expandedEffect);
         }
         rememberCoroutineEffect(impl, (Function2) expandedEffect, expandedValue);
         // The plain back handler is enabled only while the overlay is visible and not expanded,
         // and the predictive one only while it is visible and expanded, so the two are never
         // enabled together.
         boolean backEnabled = visible != 0 && !expanded;
         int backDirty = dirty & 0x1c00;
         int backInvalid = backDirty == 2048 ? 1 : 0;
         Object backValue = impl.rememberedValue();
         if (backInvalid != 0 || backValue == empty) {
            backValue = new DelegatingAction(onBack, 3);
            impl.updateRememberedValue(backValue);
         }
         BackHandlerKt.BackHandler(backEnabled, (Function0) backValue, impl, 0, 0);
         boolean predictiveEnabled = visible != 0 && expanded;
         // The predictive back body is rebuilt when the onBack slot reports changed (2048) or when
         // the progress, scope or spec instance changes. It captures onBack, the scope, the
         // progress, the swipe edge state and the default spatial spec.
         boolean predictiveInvalid = (backDirty != 2048 ? false : backBit) | impl.changedInstance(progress) | impl.changedInstance(coroutineScope) | impl.changedInstance(spatialSpec);
         Object predictiveCached = impl.rememberedValue();
         Object predictiveValue;
         Animatable predictiveProgress;
         FiniteAnimationSpec predictiveSpec;
         if (!predictiveInvalid && predictiveCached != empty) {
            predictiveValue = predictiveCached;
            predictiveProgress = progress;
            predictiveSpec = spatialSpec;
         } else {
            predictiveValue = new CancellableRunCoroutine(onBack, coroutineScope, predictiveProgress = progress, swipeEdge, predictiveSpec = spatialSpec, null, (byte) 1);
            impl.updateRememberedValue(predictiveValue);
         }
         PredictiveBackHandlerKt.PredictiveBackHandler(predictiveEnabled, (Function2) predictiveValue, impl, 0, 0);
         FiniteAnimationSpec enterSpec = MaterialTheme.INSTANCE.getMotionScheme(impl, MaterialTheme.$stable).defaultSpatialSpec();
         FiniteAnimationSpec fastSpec = MaterialTheme.INSTANCE.getMotionScheme(impl, MaterialTheme.$stable).fastSpatialSpec();
         FiniteAnimationSpec effectsSpec = MaterialTheme.INSTANCE.getMotionScheme(impl, MaterialTheme.$stable).defaultEffectsSpec();
         Modifier.Companion companion = Modifier.Companion;
         Modifier fill = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
         companion.getClass();
         // The transition spec is rebuilt when any of the four specs changes instance or expanded
         // flips. It also captures the swipe edge state.
         boolean transitionInvalid = impl.changedInstance(enterSpec) | impl.changedInstance(fastSpec) | impl.changed(expanded) | impl.changedInstance(predictiveSpec) | impl.changedInstance(effectsSpec);
         Object transitionValue = impl.rememberedValue();
         if (transitionInvalid || transitionValue == empty) {
            transitionValue = new ColorCallback(enterSpec, fastSpec, expanded, predictiveSpec, effectsSpec, swipeEdge);
            impl.updateRememberedValue(transitionValue);
         }
         // AnimatedContent flags 1597488 (0x186030) mark the modifier, label and content static.
         // Mask 40 (bits 3 and 5) leaves contentAlignment and contentKey at their defaults, and
         // toolDetailOverlay is the transition's label.
         AnimatedContentKt.AnimatedContent(tool, fill, (Function1) transitionValue, null, "toolDetailOverlay", null, (Function4) ComposeRuntime.composableLambda(1613210677, new DetailLambda(predictiveProgress, swipeEdge, hostState, navigation, viewModel, onBack, listState, dualWifiModel), impl), impl, 1597488, 40);
      } else {
         impl.skipToGroupEnd();
      }
      ScopeUpdateScope scope = impl.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new ItemHolder(navigation, viewModel, toolName, onBack, flags, 12));
      }
   }

   /**
    * Only AndroidImageBitmap carries a platform Bitmap. Any other implementation throws.
    */
   public static final Bitmap unwrapBitmap(ImageBitmap bitmap) {
      if (!(bitmap instanceof AndroidImageBitmap)) {
         throw new UnsupportedOperationException("Unable to obtain android.graphics.Bitmap");
      }
      return ((AndroidImageBitmap) bitmap).getBitmap$ui_graphics();
   }

   /**
    * Draws into a cached bitmap sized for a circle of the given radius and returns that bitmap.
    * The bitmap and canvas cached in ComposeHelpers2 are replaced only when they are too small, so
    * the result may be larger than 2 times ceil(radius). The shared CanvasDrawScope has its
    * parameters swapped in for the drawing and restored afterwards.
    */
   public static final ImageBitmap renderIconBitmap(CacheDrawScope density, float radius) {
      // The int cast applies to the result of Math.ceil before the multiplication: a radius of
      // 10.3 gives ceil 11 and a size of 22 pixels.
      int size = (int) (float) Math.ceil(radius) * 2;
      AndroidImageBitmap bitmap = ComposeHelpers2.cachedBitmap;
      AndroidCanvas canvas = ComposeHelpers2.cachedCanvas;
      CanvasDrawScope drawScope = ComposeHelpers2.cachedDrawScope;
      reuse: {
         // A cached bitmap is kept only if both its width and height are at least size, so the
         // cache only grows. A 22-pixel request after a 30-pixel one reuses the 30-pixel bitmap.
         if (bitmap != null && canvas != null) {
            Bitmap current = bitmap.getBitmap$ui_graphics();
            if (size <= current.getWidth() && size <= current.getHeight()) {
               break reuse;
            }
         }
         ImageBitmapConfig.Companion.getClass();
         // New bitmaps are square with config value 1, which toBitmapConfig in this class maps to
         // ALPHA_8. The canvas is rebuilt around the new bitmap's platform Bitmap through
         // unwrapBitmap, so the bitmap and canvas are replaced together.
         bitmap = ComposeUi.createBitmap(size, size, 1);
         ComposeHelpers2.cachedBitmap = bitmap;
         Canvas emptyCanvas = CanvasDefaults.emptyCanvas;
         canvas = new AndroidCanvas();
         canvas.setInternalCanvas(new Canvas(unwrapBitmap(bitmap)));
         ComposeHelpers2.cachedCanvas = canvas;
      }
      // The draw scope is created once and kept whatever the bitmap size.
      if (drawScope == null) {
         drawScope = new CanvasDrawScope();
         ComposeHelpers2.cachedDrawScope = drawScope;
      }
      DrawParams params = drawScope.drawParams;
      LayoutDirection layoutDirection = density.getCacheParams$ui().getLayoutDirection();
      Bitmap current = bitmap.getBitmap$ui_graphics();
      float width = current.getWidth();
      float height = current.getHeight();
      // Width and height are packed as raw float bits, width in the high 32 bits and height in the
      // low 32, the layout Size uses. The drawing covers the whole cached bitmap, not only the
      // requested size.
      long packedSize = (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;
      // The scope's previous density, direction, canvas and size are saved here and restored after
      // drawing, so a caller that had already configured the shared scope finds it unchanged.
      Density previousDensity = params.density;
      LayoutDirection previousDirection = params.layoutDirection;
      androidx.compose.ui.graphics.Canvas previousCanvas = params.canvas;
      long previousSize = params.size;
      params.density = density;
      params.layoutDirection = layoutDirection;
      params.canvas = canvas;
      params.size = packedSize;
      canvas.save();
      Color.Companion.getClass();
      long black = GraphicsBridges.black;
      long scopeSize = GraphicsBridges.size(drawScope.getDrawContext());
      BlendMode.Companion.getClass();
      // The first rect call receives the draw context's packed size. The second rect and the
      // circle receive radius packed into both halves, the point (radius, radius), which is the
      // center of a square of side 2 times radius.
      DrawScopeExtensions.drawRect(drawScope, black, scopeSize, 0.0F, 58);
      long opaqueBlack = androidx.compose.ui.graphics.ColorKt.Color(4278190080L);
      Offset.Companion.getClass();
      DrawScopeExtensions.drawRect(drawScope, opaqueBlack, (long) Float.floatToRawIntBits(radius) << 32 | Float.floatToRawIntBits(radius) & 0xffffffffL, 0.0F, 120);
      DrawingScope.drawCircle(drawScope, androidx.compose.ui.graphics.ColorKt.Color(4278190080L), radius,
              (long) Float.floatToRawIntBits(radius) << 32 | Float.floatToRawIntBits(radius) & 0xffffffffL, null, 120);
      canvas.restore();
      params.density = previousDensity;
      params.layoutDirection = previousDirection;
      params.canvas = previousCanvas;
      params.size = previousSize;
      return bitmap;
   }

   public static final Modifier applyClipping(Modifier clip, ClipSource shape) {
      return clip.then(new ClipModifier(shape));
   }

   /**
    * Returns the cached vector when there is one. Otherwise it records a filled path in a 24 by 24
    * viewport, adds it with a solid black fill, caches the built vector and returns it.
    */
   public static final ImageVector getArrowDownwardIcon() {
      ImageVector icon = arrowDownwardIcon;
      if (icon != null) {
         return icon;
      }
      ImageVector.Builder builder = GraphicsBridges.imageVectorBuilder("Filled.ArrowDownward", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
      int fillType = VectorKt.getDefaultFillType();
      Color.Companion.getClass();
      long black = GraphicsBridges.black;
      SolidColor fill = GraphicsBridges.solidColor(black);
      StrokeCap.Companion.getClass();
      StrokeJoin.Companion.getClass();
      PathBuilder recorder = new PathBuilder();
      // The path runs from the right arm at (20, 12) in to the shaft at x 13, up to y 4, across to
      // x 11, down to y 16.17 and out to the left arm at (4, 12). It then reaches the tip at (12,
      // 20) and returns to (20, 12), forming an arrow that points down.
      recorder.moveTo(20.0F, 12.0F);
      recorder.lineToRelative(-1.41F, -1.41F);
      recorder.lineTo(13.0F, 16.17F);
      recorder.verticalLineTo(4.0F);
      recorder.horizontalLineToRelative(-2.0F);
      recorder.verticalLineToRelative(12.17F);
      recorder.lineToRelative(-5.58F, -5.59F);
      recorder.lineTo(4.0F, 12.0F);
      recorder.lineToRelative(8.0F, 8.0F);
      recorder.lineToRelative(8.0F, -8.0F);
      recorder.close();
      GraphicsBridges.addPath(builder, (ArrayList) recorder.getNodes(), fill);
      // Assigning and returning in one expression stores the vector, so later calls return it
      // without rebuilding.
      return arrowDownwardIcon = builder.build();
   }

   /**
    * Maps a style code to a Material 3 typography entry. 0-2 are body, 3-5 display, 6-8 headline,
    * 9-11 label and 12-14 title, each in large, medium and small order. The emphasized variants
    * follow: 15-17 body, 18-20 display, 21-23 headline, 24-26 label and 27-29 title.
    */
   public static final TextStyle selectTextStyle(int style, Composer composer) {
      CompositionLocal localTheme = ColorSchemeKt.getLocalColorScheme();
      Typography typography = MaterialTheme.INSTANCE.getTypography(((Composer) composer), MaterialTheme.$stable);
      if (style == 3) {
         return typography.getDisplayLarge();
      }
      if (style == 4) {
         return typography.getDisplayMedium();
      }
      if (style == 5) {
         return typography.getDisplaySmall();
      }
      if (style == 6) {
         return typography.getHeadlineLarge();
      }
      if (style == 7) {
         return typography.getHeadlineMedium();
      }
      if (style == 8) {
         return typography.getHeadlineSmall();
      }
      if (style == 12) {
         return typography.getTitleLarge();
      }
      if (style == 13) {
         return typography.getTitleMedium();
      }
      if (style == 14) {
         return typography.getTitleSmall();
      }
      if (style == 0) {
         return typography.getBodyLarge();
      }
      if (style == 1) {
         return typography.getBodyMedium();
      }
      if (style == 2) {
         return typography.getBodySmall();
      }
      if (style == 9) {
         return typography.getLabelLarge();
      }
      if (style == 10) {
         return typography.getLabelMedium();
      }
      if (style == 11) {
         return typography.getLabelSmall();
      }
      if (style == 18) {
         return typography.getDisplayLargeEmphasized$material3();
      }
      if (style == 19) {
         return typography.getDisplayMediumEmphasized$material3();
      }
      if (style == 20) {
         return typography.getDisplaySmallEmphasized$material3();
      }
      if (style == 21) {
         return typography.getHeadlineLargeEmphasized$material3();
      }
      if (style == 22) {
         return typography.getHeadlineMediumEmphasized$material3();
      }
      if (style == 23) {
         return typography.getHeadlineSmallEmphasized$material3();
      }
      if (style == 27) {
         return typography.getTitleLargeEmphasized$material3();
      }
      if (style == 28) {
         return typography.getTitleMediumEmphasized$material3();
      }
      if (style == 29) {
         return typography.getTitleSmallEmphasized$material3();
      }
      if (style == 15) {
         return typography.getBodyLargeEmphasized$material3();
      }
      if (style == 16) {
         return typography.getBodyMediumEmphasized$material3();
      }
      if (style == 17) {
         return typography.getBodySmallEmphasized$material3();
      }
      if (style == 24) {
         return typography.getLabelLargeEmphasized$material3();
      }
      if (style == 25) {
         return typography.getLabelMediumEmphasized$material3();
      }
      if (style == 26) {
         return typography.getLabelSmallEmphasized$material3();
      }
      // Any other code, such as a negative one or 30, falls back to bodyLarge, the same style as
      // code 0.
      return typography.getBodyLarge();
   }

   /**
    * The state property is read as null when absent and compared with StateValues.offValue. The
    * node counts only when the two differ and it has the primary or the secondary action; a node
    * holding the off value returns false whatever actions it has.
    */
   public static final boolean isSelectableNode(SemanticsNode node) {
      SemanticsPropertyKey stateKey = NodeProperties.stateProperty;
      SemanticsConfiguration config = node.getConfig();
      Object raw = SemanticsConfigurationKt.getOrNull(config, stateKey);
      Object state = raw == null ? null : raw;
      StateKind.Companion.getClass();
      return !Intrinsics.areEqual(state, StateValues.offValue) && (config.contains(NodeActions.primaryAction) || config.contains(NodeActions.secondaryAction));
   }

   /**
    * Returns true when the event's key equals one of four CoreBridges key constants (the
    * direction-center, enter, numpad-enter and spacebar fields) and false for every other key.
    */
   public static final boolean isNavigationKey(KeyEvent event) {
      long key = CoreBridges.key(event);
      if (key != CoreBridges.keyDirectionCenter) {
         if (key != CoreBridges.keyEnter) {
            if (key != CoreBridges.keyNumPadEnter) {
               if (key != CoreBridges.keySpacebar) {
                  return false;
               }
            }
         }
      }
      return true;
   }

   /**
    * Returns the LayoutElement itself: companion is only null-checked, and chaining an element
    * onto the empty Modifier.Companion would give that same element.
    */
   public static final Modifier createLayoutModifier(Modifier.Companion companion, LayoutAnchor alignment, LayoutMatch match, WrapMode wrap) {
      LayoutElement element = new LayoutElement(alignment, match, wrap);
      companion.getClass();
      return element;
   }

   /**
    * Copies the app's baseline profile from its assets into the platform's current-profile file
    * for this package, reporting each outcome to diagnostics with an integer code. Unless forced,
    * it first skips the work when a marker file records the package's current lastUpdateTime, and
    * after a successful write it updates that marker. Every exit that does not throw calls
    * writeVerification.
    */
   public static void installBaselineProfile(Context context, Executor executor, ProfileInstaller.DiagnosticsCallback diagnostics, boolean forceWriteProfile) {
      Context appContext = context.getApplicationContext();
      String packageName = appContext.getPackageName();
      ApplicationInfo appInfo = appContext.getApplicationInfo();
      AssetManager assets = appContext.getAssets();
      String apkName = new File(appInfo.sourceDir).getName();
      PackageManager packageManager = context.getPackageManager();
      PackageInfo packageInfo;
      try {
         // A missing package entry is reported as 7 with the exception, verification is written as
         // false, and the method returns.
         packageInfo = packageManager.getPackageInfo(packageName, 0);
      } catch (PackageManager.NameNotFoundException e) {
         diagnostics.onResultReceived(7, e);
         ProfileInstallerHelper.writeVerification(context, false);
         return;
      }
      File filesDir = context.getFilesDir();
      if (!forceWriteProfile) {
         // The marker holds one long written by writeLastUpdateTime. A matching lastUpdateTime
         // reports 2 and skips the install, while a missing, short or unreadable marker counts as
         // not yet written.
         File skipMarkerFile = new File(filesDir, "profileinstaller_profileWrittenFor_lastUpdateTime.dat");
         boolean alreadyWritten;
         check: {
            if (skipMarkerFile.exists()) {
               long lastWritten;
               try (DataInputStream inputStream = new DataInputStream(new FileInputStream(skipMarkerFile))) {
                  lastWritten = inputStream.readLong();
               } catch (IOException e) {
                  alreadyWritten = false;
                  break check;
               }
               alreadyWritten = lastWritten == packageInfo.lastUpdateTime;
               if (alreadyWritten) {
                  diagnostics.onResultReceived(2, null);
               }
               break check;
            }
            alreadyWritten = false;
         }
         if (alreadyWritten) {
            Log.d("ProfileInstaller", "Skipping profile installation for " + context.getPackageName());
            ProfileInstallerHelper.writeVerification(context, false);
            return;
         }
      }
      Log.d("ProfileInstaller", "Installing profile for " + context.getPackageName());
      byte[] profileMagic = CommonUtils.PROFILE_MAGIC;
      // The target is primary.prof under /data/misc/profiles/cur/0 and the package name.
      // ProfileState is built from the assets, executor, diagnostics, APK file name and target,
      // and supplies desiredVersion.
      File currentProfile = new File(new File("/data/misc/profiles/cur/0", packageName), "primary.prof");
      ProfileState profileState = new ProfileState(assets, executor, diagnostics, apkName, currentProfile);
      byte[] desiredVersion = profileState.desiredVersion;
      boolean written;
      unsupported: {
         // A null desiredVersion skips everything and reports 3 with the SDK level. Otherwise the
         // target must already be writable or be created now; a file that exists but cannot be
         // written, or cannot be created, reports 4 and nothing is written.
         if (desiredVersion != null) {
            if (currentProfile.exists()) {
               if (!currentProfile.canWrite()) {
                  profileState.result(4, null);
                  break unsupported;
               }
            } else {
               try {
                  if (!currentProfile.createNewFile()) {
                     profileState.result(4, null);
                     break unsupported;
                  }
               } catch (IOException e) {
                  profileState.result(4, null);
                  break unsupported;
               }
            }
            // deviceSupportsAot is set only after the target file checks pass; the two later
            // checks on it throw IllegalStateException if it is still false.
            profileState.deviceSupportsAot = true;
            FileInputStream assetStream;
            try {
               // FileNotFoundException is caught before IOException because it is a subclass. A
               // missing asset reports 6 and other failures to open it report 7, and in both cases
               // no profile is read.
               assetStream = profileState.openStreamFromAssets(assets, "dexopt/baseline.prof");
            } catch (FileNotFoundException e) {
               diagnostics.onResultReceived(6, e);
               assetStream = null;
            } catch (IOException e) {
               diagnostics.onResultReceived(7, e);
               assetStream = null;
            }
            if (assetStream != null) {
               ProfileLine[] readProfile;
               try {
                  // The first four bytes must equal PROFILE_MAGIC and the next four give the
                  // profile's version. A mismatch throws IllegalStateException so that it lands in
                  // the parse-failure branch (8) like other malformed data. The stream is closed
                  // in finally whatever happens, with a close failure reported as 7.
                  if (!Arrays.equals(profileMagic, CompatUtils.readBytes(assetStream, 4))) {
                     throw new IllegalStateException("Invalid magic");
                  }
                  readProfile = CommonUtils.readProfile(assetStream, CompatUtils.readBytes(assetStream, 4), profileState.apkName);
               } catch (IOException e) {
                  diagnostics.onResultReceived(7, e);
                  readProfile = null;
               } catch (IllegalStateException e) {
                  diagnostics.onResultReceived(8, e);
                  readProfile = null;
               } finally {
                  try {
                     assetStream.close();
                  } catch (IOException e) {
                     diagnostics.onResultReceived(7, e);
                  }
               }
               profileState.profile = readProfile;
            }
            ProfileLine[] baseProfile = profileState.profile;
            // The metadata file is read only on API 31 and above and only when a profile was read.
            // Its magic must equal METADATA_MAGIC, after which readMeta combines its contents with
            // the desired version and the base profile and replaces profileState.profile.
            if (baseProfile != null && Build.VERSION.SDK_INT >= 31) {
               ProfileState withMetadata;
               try {
                  FileInputStream metadataStream = profileState.openStreamFromAssets(assets, "dexopt/baseline.profm");
                  if (metadataStream != null) {
                     // Any throwable during the metadata read closes the stream first, attaching a
                     // close failure as suppressed, and is then rethrown for the outer catches.
                     // They report a missing file as 9, I/O errors as 7 and malformed data as 8,
                     // and in the malformed case they also drop the profile so nothing is
                     // transcoded.
                     try {
                        if (!Arrays.equals(CommonUtils.METADATA_MAGIC, CompatUtils.readBytes(metadataStream, 4))) {
                           throw new IllegalStateException("Invalid magic");
                        }
                        profileState.profile = CommonUtils.readMeta(metadataStream, CompatUtils.readBytes(metadataStream, 4), desiredVersion, baseProfile);
                     } catch (Throwable e) {
                        try {
                           metadataStream.close();
                        } catch (Throwable closeError) {
                           e.addSuppressed(closeError);
                        }
                        throw e;
                     }
                     metadataStream.close();
                     withMetadata = profileState;
                  } else {
                     if (metadataStream != null) {
                        metadataStream.close();
                     }
                     withMetadata = null;
                  }
               } catch (FileNotFoundException e) {
                  diagnostics.onResultReceived(9, e);
                  withMetadata = null;
               } catch (IOException e) {
                  diagnostics.onResultReceived(7, e);
                  withMetadata = null;
               } catch (IllegalStateException e) {
                  profileState.profile = null;
                  diagnostics.onResultReceived(8, e);
                  withMetadata = null;
               }
               if (withMetadata != null) {
                  profileState = withMetadata;
               }
            }
            ProfileInstaller.DiagnosticsCallback stateDiagnostics = profileState.diagnostics;
            ProfileLine[] transcodeProfile = profileState.profile;
            byte[] version = profileState.desiredVersion;
            transcode: {
               // Transcoding writes PROFILE_MAGIC, the desired version and the profile serialized
               // for that version into memory. If writeProfile cannot produce that version, 5 is
               // reported; I/O and state errors are reported as 7 and 8. None of these cases sets
               // transcodedProfile, and the parsed profile is dropped after every outcome.
               if (transcodeProfile != null && version != null) {
                  if (!profileState.deviceSupportsAot) {
                     Intrinsics.throwIllegalState("This device doesn't support aot. Did you call deviceSupportsAotProfile()?");
                     return;
                  }
                  try (ByteArrayOutputStream outputStream = new ByteArrayOutputStream()) {
                     outputStream.write(profileMagic);
                     outputStream.write(version);
                     if (!CommonUtils.writeProfile(outputStream, version, transcodeProfile)) {
                        stateDiagnostics.onResultReceived(5, null);
                        profileState.profile = null;
                        break transcode;
                     }
                     profileState.transcodedProfile = outputStream.toByteArray();
                  } catch (IOException e) {
                     stateDiagnostics.onResultReceived(7, e);
                  } catch (IllegalStateException e) {
                     stateDiagnostics.onResultReceived(8, e);
                  }
                  profileState.profile = null;
               }
            }
            byte[] transcoded = profileState.transcodedProfile;
            if (transcoded == null) {
               written = false;
            } else {
               if (!profileState.deviceSupportsAot) {
                  Intrinsics.throwIllegalState("This device doesn't support aot. Did you call deviceSupportsAotProfile()?");
                  return;
               }
               // The bytes are written while holding FileChannel.tryLock on the target. When no
               // lock is granted or it is not valid, an IOException is thrown and reported as 7,
               // and the method counts nothing as written. Data is copied 512 bytes at a time
               // until read returns 0 or less, after which 1 is reported.
               try (InputStream inputStream = new ByteArrayInputStream(transcoded);
                    FileOutputStream fileStream = new FileOutputStream(profileState.currentProfile);
                    FileChannel channel = fileStream.getChannel();
                    FileLock lock = channel.tryLock()) {
                  if (lock == null || !lock.isValid()) {
                     throw new IOException("Unable to acquire a lock on the underlying file channel.");
                  }
                  byte[] buffer = new byte[512];
                  while (true) {
                     int read = inputStream.read(buffer);
                     if (read <= 0) {
                        break;
                     }
                     fileStream.write(buffer, 0, read);
                  }
                  profileState.result(1, null);
                  written = true;
               } catch (FileNotFoundException e) {
                  profileState.result(6, e);
                  written = false;
               } catch (IOException e) {
                  profileState.result(7, e);
                  written = false;
               } finally {
                  // The finally block clears both the transcoded bytes and the profile, so the
                  // state object holds no profile data after the write attempt, whatever its
                  // outcome.
                  profileState.transcodedProfile = null;
                  profileState.profile = null;
               }
            }
            // Only a successful write records lastUpdateTime, so after a failure the next unforced
            // call does not find a matching marker and tries again.
            if (written) {
               writeLastUpdateTime(packageInfo, filesDir);
            }
            // writeVerification receives true only when the profile was written and the write was
            // forced.
            ProfileInstallerHelper.writeVerification(context, written && forceWriteProfile);
            return;
         }
         // Reached when desiredVersion is null; the SDK level is boxed as the result data.
         profileState.result(3, Build.VERSION.SDK_INT);
      }
      written = false;
      ProfileInstallerHelper.writeVerification(context, written && forceWriteProfile);
   }

   /**
    * Stores packageInfo.lastUpdateTime as one DataOutputStream long in the marker file that
    * installBaselineProfile reads with readLong. I/O failures are swallowed, and the marker is
    * left in whatever state the failed write produced.
    */
   public static void writeLastUpdateTime(PackageInfo packageInfo, File filesDir) {
      File target = new File(filesDir, "profileinstaller_profileWrittenFor_lastUpdateTime.dat");
      try {
         try (DataOutputStream outputStream = new DataOutputStream(new FileOutputStream(target))) {
            outputStream.writeLong(packageInfo.lastUpdateTime);
         }
         return;
      } catch (IOException e) {
         return;
      }
   }

   /**
    * Builds a RememberedCoroutineScope on the composer's apply context with nothing added;
    * DetailOverlay keeps the result in a remembered slot so its scope is created once per group.
    */
   public static final CoroutineScope getCoroutineScope(Composer composer) {
      CoroutineContext context = ((Composer) composer).getApplyCoroutineContext();
      return new RememberedCoroutineScope(context, EmptyCoroutineContext.INSTANCE);
   }

   /**
    * Appends a click modifier chosen by the kind of indication. An IndicationNodeFactory goes
    * straight into ClickableModifier, and no indication gives a ClickableModifier without one. Any
    * other indication with an interaction source is applied through IndicationKt.indication ahead
    * of a ClickableModifier sharing that source; without a source, a composed ClickableModifier2
    * is used. Bit 0x10 of defaults drops the role to null.
    */
   public static Modifier applyInteractiveModifier(Modifier modifier, MutableInteractionSource interactionSource, Indication indication, boolean enabled, Role role, Function0 onClick, int defaults) {
      Role currentRole = (defaults & 0x10) != 0 ? null : role;
      return modifier.then(indication instanceof IndicationNodeFactory ? new ClickableModifier(interactionSource, indication, false, enabled, null, currentRole, onClick)
              : indication == null ? new ClickableModifier(interactionSource, null, false, enabled, null, currentRole, onClick)
              : interactionSource != null ? IndicationKt.indication(Modifier.Companion, interactionSource, indication).then(new ClickableModifier(interactionSource, null, false, enabled, null, currentRole, onClick))
              : ComposedModifierKt.composed(Modifier.Companion, InspectableValueKt.getNoInspectorInfo(), (Function3) new ClickableModifier2(indication, enabled, currentRole, onClick)));
   }

   /**
    * Bit 1 of defaults forces enabled to true and bit 2 drops the label to null. The
    * ClickableModifier is built with no source or indication and with true as its third argument,
    * where applyInteractiveModifier passes false.
    */
   public static Modifier applyToggleModifier(Modifier modifier, boolean enabled, String label, Function0 onClick, int defaults) {
      boolean currentEnabled = (defaults & 1) != 0 ? true : enabled;
      String currentLabel = (defaults & 2) != 0 ? null : label;
      return modifier.then(new ClickableModifier(null, null, true, currentEnabled, currentLabel, null, onClick));
   }

   /**
    * Uses the same four-way choice as applyInteractiveModifier, building CombinedClickModifier
    * with the click callback, the long-click callback and its label. The result is returned
    * without being chained onto companion, which is only null-checked; chaining onto the empty
    * Modifier.Companion would give the same modifier.
    */
   public static Modifier applyCombinedClick(Modifier.Companion companion, MutableInteractionSource interactionSource, Indication indication, boolean enabled, String onLongClickLabel, Function0 onLongClick, Function0 onClick) {
      Modifier modifier = indication instanceof IndicationNodeFactory ? new CombinedClickModifier(onClick, onLongClick, indication, interactionSource, onLongClickLabel, enabled)
              : indication == null ? new CombinedClickModifier(onClick, onLongClick, null, interactionSource, onLongClickLabel, enabled)
              : interactionSource != null ? IndicationKt.indication(Modifier.Companion, interactionSource, indication).then(new CombinedClickModifier(onClick, onLongClick, null, interactionSource, onLongClickLabel, enabled))
              : ComposedModifierKt.composed(Modifier.Companion, InspectableValueKt.getNoInspectorInfo(), (Function3) new CombinedClickModifier2(indication, enabled, onClick, onLongClickLabel, onLongClick));
      companion.getClass();
      return modifier;
   }

   /**
    * Always throws SerializationException and never returns normally. With a null serialName the
    * message reports a missing class discriminator. Otherwise it names the subclass and the base
    * class: serialName circle under base Shape gives a message that starts Serializer for subclass
    * 'circle' is not found in the polymorphic scope of 'Shape'.
    */
   public static final void throwSerializerNotFound(KClass base, String serialName) {
      String scope = "in the polymorphic scope of '" + base.getSimpleName() + "'";
      String message;
      if (serialName == null) {
         message = "Class discriminator was missing and no default serializers were registered " + scope + ".";
      } else {
         // Helpers.concat and appendAll add their pieces in order, so the message repeats
         // serialName twice more before the base class name is appended.
         StringBuilder builder = Helpers.concat("Serializer for subclass '", serialName, "' is not found ", scope,
                 ".\nCheck if class with serial name '");
         Helpers.appendAll(builder, serialName,
                 "' exists and serializer is registered in a corresponding SerializersModule.\nTo be registered automatically, class '",
                 serialName, "' has to be '@Serializable', and the base class '");
         message = builder.append(base.getSimpleName()).append("' has to be sealed and '@Serializable'.").toString();
      }
      throw new SerializationException(message);
   }

   /**
    * Maps codes 0 to 4 to ARGB_8888, ALPHA_8, RGB_565, RGBA_F16 and HARDWARE; any other code,
    * negative or above 4, falls back to ARGB_8888. The repeated getClass calls only touch the
    * companion object and change nothing.
    */
   public static final Bitmap.Config toBitmapConfig(int config) {
      ImageBitmapConfig.Companion configs = ImageBitmapConfig.Companion;
      configs.getClass();
      if (config == 0) {
         return Bitmap.Config.ARGB_8888;
      }
      configs.getClass();
      if (config == 1) {
         return Bitmap.Config.ALPHA_8;
      }
      configs.getClass();
      if (config == 2) {
         return Bitmap.Config.RGB_565;
      }
      configs.getClass();
      if (config == 3) {
         return Bitmap.Config.RGBA_F16;
      }
      configs.getClass();
      if (config == 4) {
         return Bitmap.Config.HARDWARE;
      }
      return Bitmap.Config.ARGB_8888;
   }

   /**
    * Chains a new EmptyModifierElement after the existing modifier chain.
    */
   public static final Modifier appendEmptyElement(Modifier modifier) {
      return modifier.then(new EmptyModifierElement());
   }

   public static final AnimationVector copyVector(AnimationVector source) {
      // AnimationVectorsKt.copy: a new vector of the same size with every element copied.
      return AnimationVectorsKt.copy(source);
   }
}
