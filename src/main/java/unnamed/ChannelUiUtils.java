/*
 * Gathers static helpers for a Compose-based Android screen: root-shell probes of kernel modules
 * and system properties that pick a Wi-Fi string resource and build a device profile, view-tree
 * walks that find tagged ancestors, and composables for card rows, a toggle settings card,
 * lifecycle effects, a horizontal lazy paged panel and navigation entry tracking. Each composable
 * that opens a restart group packs per-argument change bits into its changed ints, remembers
 * objects in a fixed slot order, and registers a restart lambda that carries its resolved
 * arguments. buildItemStates owns two remembered key sets. It hands them to mapItemState for every
 * entry, then to syncItemStates, which fills the active set.
 */
package unnamed;

import androidx.compose.ui.node.NodeChain;
import androidx.compose.ui.unit.Density;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.ErrorOutlineKt;
import androidx.compose.material.icons.filled.InfoKt;
import androidx.compose.material.icons.filled.LockKt;
import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.core.viewtree.ViewTree;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.LayoutIdParentData;
import androidx.compose.ui.node.DrawModifierNode;
import androidx.compose.ui.node.DrawModifierNodeKt;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.math.MathKt;
import androidx.lifecycle.viewmodel.internal.JvmViewModelProviders;
import androidx.lifecycle.ViewModel;
import androidx.core.os.BundleKt;
import kotlin.Pair;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.PaddingKt;
import kotlinx.coroutines.internal.DiagnosticCoroutineContextException;
import kotlinx.coroutines.internal.CoroutineExceptionHandlerImplKt;
import java.util.Collection;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlin.coroutines.CoroutineContext;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import androidx.lifecycle.compose.LifecycleStartStopEffectScope;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ExceptionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.text.StringsKt;
import kotlin.Unit;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcelable;
import android.util.Size;
import android.util.SizeF;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.EdgeEffect;

import com.dorvaza.model.AppItem;
import com.dorvaza.model.NetworkChannel;
import com.dorvaza.util.SuHelper;

import java.io.Serializable;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.lang.reflect.Constructor;
import kotlin.reflect.KProperty0;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.RandomAccess;
import java.util.Set;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.graphics.vector.VectorKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.material3.CardColors;
import androidx.compose.material3.CardElevation;
import androidx.compose.ui.unit.Dp;
import androidx.compose.material3.MotionSchemeKt;
import androidx.compose.material3.tokens.MotionSchemeKeyTokens;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.StrokeCap;
import androidx.compose.ui.graphics.StrokeJoin;
import androidx.compose.foundation.gestures.Orientation;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LocalLifecycleOwnerKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.runtime.collection.MutableVector;
import androidx.compose.runtime.EffectsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.material3.ContentColorKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.navigation3.runtime.NavEntry;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.foundation.gestures.TargetedFlingBehavior;
import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.foundation.pager.PageSize;
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection;
import androidx.compose.foundation.gestures.snapping.SnapPosition;
import androidx.compose.ui.node.DelegatableNode;
import androidx.compose.ui.Modifier.Node;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.DelegatingNode;
import androidx.compose.ui.node.DelegatableNodeKt;
import androidx.compose.ui.relocation.BringIntoViewModifierNode;
import androidx.compose.ui.layout.LayoutCoordinates;

public abstract class ChannelUiUtils {
   public static ImageVector cachedIcon1;
   public static ImageVector cachedIcon2;
   public static ImageVector cachedIcon3;
   public static ImageVector cachedIcon4;

   // Picks a driver-specific string resource from the loaded kernel modules.
   public static int getWifiDriverStringRes() {
      Object result;
      try {
         SuHelper lazy = SuHelper.INSTANCE;
         // Every line of lsmod output is joined with spaces. Limit -1 keeps all lines, so the
         // "..." truncation marker is never applied. Any throwable from the shell helper becomes a
         // Result.Failure instead of escaping.
         result = CollectionsKt.joinToString(SuHelper.runShellLines(4, 3L, "lsmod 2>/dev/null"), " ", "", "", -1, "...", null);
      } catch (Throwable e) {
         result = ResultKt.createFailure(e);
      }
      // A failed probe counts as an empty module list. That matches none of the substrings and
      // falls through to 2131428144.
      String modules = (String) (result instanceof Result.Failure ? "" : result);
      // Matching ignores case and runs in order, so "bcmdhd4389" must be tested before the shorter
      // "bcmdhd" it contains. The qca/wlan test runs before the wmt_drv/wlan_mt test, so any text
      // holding "wlan" takes the 2131428146 branch. 2131428144 is returned only when none of the
      // six substrings appears.
      return StringsKt.contains(modules, "bcmdhd4389", true) ? 2131428143
            : StringsKt.contains(modules, "bcmdhd", true) ? 2131428142
            : !StringsKt.contains(modules, "qca", true) && !StringsKt.contains(modules, "wlan", true)
            ? !StringsKt.contains(modules, "wmt_drv", true) && !StringsKt.contains(modules, "wlan_mt", true) ? 2131428144 : 2131428145 : 2131428146;
   }

   /**
    * Walks from view up through its parents, including ViewTree's disjoint parents, counting depth
    * from 0 and reading the tag under tagKey. The first non-null tag fixes the value to match, and
    * each later equal tag moves matchDepth up to its depth. The first different non-null tag stops
    * the walk. Integer.MAX_VALUE means no view carried the tag. Example: no tag at depth 0, tag A
    * at depths 1 and 2, and tag B at depth 3 gives 2.
    */
   public static final int findAncestorTagIndex(View view, int tagKey) {
      int depth = 0;
      int matchDepth = Integer.MAX_VALUE;
      Object firstTag = null;
      while (view != null) {
         Object tag = view.getTag(tagKey);
         if (tag != null) {
            if (firstTag == null) {
               firstTag = tag;
            } else if (!tag.equals(firstTag)) {
               return matchDepth;
            }
            matchDepth = depth;
         }
         depth++;
         // A null parent or a parent that is not a View ends the walk, and the last matching depth
         // is returned.
         ViewParent parent = ViewTree.getParentOrViewTreeDisjointParent(view);
         if (parent instanceof View) {
            view = (View) parent;
            continue;
         }
         view = null;
      }
      return matchDepth;
   }

   /**
    * Chooses the view at which to stop climbing. A view that is not attached is returned as is.
    * Otherwise the walk stops at the first view, counting the start view, that has a pooling
    * container, or at the depth where the nearer of the two tag runs ends.
    */
   public static final View findNearestTaggedView(View view) {
      if (!view.isAttachedToWindow()) {
         return view;
      }
      // limit is the smaller depth found for the two tag keys. When neither key is set on any
      // ancestor, limit stays Integer.MAX_VALUE and never equals depth, so only the container
      // check or the top of the tree ends the loop.
      int limit = Math.min(findAncestorTagIndex(view, 2131099752), findAncestorTagIndex(view, 2131099755));
      View previous = view;
      int depth = 0;
      View result = previous;
      View next;
      for (; view != null; view = next) {
         // At the limit depth the view itself is returned, unless its parent is not a ViewGroup;
         // in that case the child just below it (previous) is returned. At depth 0, previous is
         // the start view itself.
         if (depth == limit) {
            if (!(view.getParent() instanceof ViewGroup)) {
               return previous;
            }
            return view;
         }
         // A view that carries a live pooling-container reference is returned at once, even below
         // the limit depth.
         if (getPoolingContainer(view) != null) {
            return view;
         }
         depth++;
         ViewParent parent = ViewTree.getParentOrViewTreeDisjointParent(view);
         next = parent instanceof View ? (View) parent : null;
         // result trails one step behind previous. When the walk runs off the top, the child of
         // the topmost view is returned. A view with no View parent returns itself.
         result = previous;
         previous = view;
      }
      return result;
   }

   /**
    * Reads a WeakReference stored under one view tag and returns its referent. A missing tag, a
    * tag of another type and a cleared reference all give null. The cast requires the referent to
    * be an AppComponentHost.
    */
   public static final AppComponentHost getPoolingContainer(View view) {
      Object tag = view.getTag(2131099690);
      Reference reference;
      if (tag instanceof WeakReference) {
         reference = (WeakReference) tag;
      } else {
         reference = null;
      }
      if (reference != null) {
         return (AppComponentHost) reference.get();
      }
      return null;
   }

   public static final ImageVector getErrorOutlineIcon() {
      // The decompiled body built Icons.Filled.ErrorOutline path by path into a cache field: the
      // library icon's getter inlined (material-icons caches the vector itself).
      return ErrorOutlineKt.getErrorOutline(Icons.Filled.INSTANCE);
   }

   public static final ImageVector getInfoIcon() {
      // The decompiled body built Icons.Filled.Info path by path into a cache field: the
      // library icon's getter inlined (material-icons caches the vector itself).
      return InfoKt.getInfo(Icons.Filled.INSTANCE);
   }

   public static final Object getLayoutId(Measurable measurable) {
      // Only parent data of type LayoutIdParentData carries an id. Any other parent data, or none at
      // all, gives null.
      Object parentData = measurable.getParentData();
      LayoutIdParentData layoutIdData;
      if (parentData instanceof LayoutIdParentData) {
         layoutIdData = (LayoutIdParentData) parentData;
      } else {
         layoutIdData = null;
      }
      if (layoutIdData != null) {
         return layoutIdData.getLayoutId();
      }
      return null;
   }

   public static final ImageVector getLockIcon() {
      // The decompiled body built Icons.Filled.Lock path by path into a cache field: the
      // library icon's getter inlined (material-icons caches the vector itself).
      return LockKt.getLock(Icons.Filled.INSTANCE);
   }

   /**
    * Passes exception to every platform exception handler, then to the current thread's
    * uncaught-exception handler. A handler that throws does not stop the loop. Its error is
    * reported at once through the thread's handler, wrapped in a RuntimeException with exception
    * added as suppressed. If the handler rethrew exception itself, that exception is reported
    * unwrapped.
    */
   public static final void handleCoroutineException(CoroutineContext context, Throwable exception) {
      for (CoroutineExceptionHandler handler : (Collection<CoroutineExceptionHandler>) CoroutineExceptionHandlerImplKt.getPlatformExceptionHandlers()) {
         try {
            handler.handleException(context, exception);
         } catch (Throwable handlerError) {
            Throwable reported;
            if (exception == handlerError) {
               reported = exception;
            } else {
               reported = new RuntimeException("Exception while trying to handle coroutine exception", handlerError);
               ExceptionsKt.addSuppressed(reported, exception);
            }
            Thread thread = Thread.currentThread();
            // Thread.getUncaughtExceptionHandler falls back to the thread's group when no handler
            // is set, so a live thread always has a target for this report.
            thread.getUncaughtExceptionHandler().uncaughtException(thread, reported);
         }
      }
      // Before the final report, a DiagnosticCoroutineContextException carrying context is
      // attached as suppressed, so the report names the failing coroutine's context. If attaching
      // fails, the report still goes out.
      try {
         ExceptionsKt.addSuppressed(exception, new DiagnosticCoroutineContextException(context));
      } catch (Throwable ignored) {}
      Thread thread = Thread.currentThread();
      thread.getUncaughtExceptionHandler().uncaughtException(thread, exception);
   }

   public static final void invalidateDrawNode(DrawModifierNode node) {
      // The decompiled body was compose-ui's DrawModifierNode.invalidateDraw (an attached node's
      // requireCoordinator(Nodes.Any = 1).invalidateLayer(); a detached node is skipped).
      DrawModifierNodeKt.invalidateDraw(node);
   }

   public static Lazy createAnimationSpec(LazyThreadSafetyMode mode, Function0 initializer) {
      // The decompiled body was LazyKt.lazy(mode, initializer): SYNCHRONIZED -> SynchronizedLazyImpl,
      // PUBLICATION -> SafePublicationLazyImpl, NONE -> UnsafeLazyImpl, starting at UNINITIALIZED_VALUE.
      return LazyKt.lazy(mode, initializer);
   }

   /**
    * Wraps each navigation entry for the current composition and returns the wrapped list in input
    * order, with the same size as items. Two LinkedHashSets are remembered once at this call site:
    * the first holds active content keys and the second removed ones. Both are reused across
    * recompositions, passed to every mapItemState call, and then passed to syncItemStates, which
    * needs the fully mapped list.
    */
   public static final ArrayList buildItemStates(List items, List current, Composer composer, int changed) {
      Composer impl = (Composer) composer;
      Object remembered = impl.rememberedValue();
      Composer.Companion.getClass();
      // The two rememberedValue reads must stay in this order. Slots are matched by position, so
      // swapping them would give each set the other's role on the next recomposition.
      Object empty = Composer.Companion.getEmpty();
      if (remembered == empty) {
         remembered = new LinkedHashSet<>();
         impl.updateRememberedValue(remembered);
      }
      Set activeKeys = (Set) remembered;
      Object rememberedRemoved = impl.rememberedValue();
      if (rememberedRemoved == empty) {
         rememberedRemoved = new LinkedHashSet<>();
         impl.updateRememberedValue(rememberedRemoved);
      }
      Set removedKeys = (Set) rememberedRemoved;
      impl.startReplaceGroup(110758886);
      List currentList;
      ArrayList result;
      // RandomAccess lists are read by index. Other lists go through an iterator, with capacity
      // from collectionSizeOrDefault (10 when the size is unknown). Both paths build the same
      // list.
      if (items instanceof RandomAccess) {
         result = new ArrayList<>(items.size());
         int size = items.size();
         int index = 0;
         while (index < size) {
            NavEntry item = (NavEntry) items.get(index);
            List currentCopy = current;
            // changed & 0x70 keeps only the change bits of current. current is the second
            // parameter here and in both callees, so the bits still describe the same argument.
            result.add(mapItemState(item, currentCopy, activeKeys, removedKeys, impl, changed & 0x70));
            index++;
            current = currentCopy;
         }
         currentList = current;
      } else {
         currentList = current;
         result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
         Iterator iterator = items.iterator();
         while (iterator.hasNext()) {
            result.add(mapItemState((NavEntry) iterator.next(), currentList, activeKeys, removedKeys, impl, changed & 0x70));
         }
      }
      impl.endReplaceGroup();
      syncItemStates(result, currentList, activeKeys, removedKeys, impl, changed & 0x70);
      return result;
   }

   /**
    * Treats Integer.MAX_VALUE as an unbounded value that no subtraction changes. Other results are
    * clamped at 0. Examples: (10, 3) gives 7, (5, 8) gives 0, and (MAX_VALUE, 4) gives MAX_VALUE.
    */
   public static final int subtractUnlessMax(int value, int amount) {
      if (value == Integer.MAX_VALUE) {
         return value;
      }
      int difference = value - amount;
      return difference < 0 ? 0 : difference;
   }

   // Converts a packed pair of ints into a packed pair of float bit patterns.
   public static final long swapFloatPairBits(long packed) {
      // Each 32-bit half is read as a signed int, widened to a float by value, and the float's raw
      // bits are stored back in the same half. Example: halves 3 and -2 become 0x40400000 and
      // 0xC0000000. Ints whose magnitude exceeds 2^24 can lose low digits in the float.
      long high = Float.floatToRawIntBits((int) (packed >> 32));
      // The low half is masked to 32 bits so that the sign extension of a negative float cannot
      // spill into the high half.
      return Float.floatToRawIntBits((int) (packed & 0xffffffffL)) & 0xffffffffL | high << 32;
   }

   /**
    * Draws a clickable card. It resolves enabled and elevation and remembers one
    * MutableInteractionSource. It then hands onClick, shape, the colors for the enabled state, the
    * current shadow elevation, border and content to Material3Bridges.clickableSurface.
    */
   public static final void channelSwitchRow(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, CardColors colors, CardElevation elevation, BorderStroke border, ComposableLambda content, Composer composer, int changed) {
      Composer impl = (Composer) composer;
      impl.startRestartGroup(2136075085);
      int dirty;
      // Each parameter owns three bits of changed, starting at bit 1, and bit 0 is a force flag. A
      // slot whose two low bits are clear carries no caller info, so the composer is asked and
      // 0b10 (changed) or 0b01 (same) is written into that slot. For the first parameter these are
      // 4 and 2.
      if ((changed & 6) == 0) {
         dirty = (impl.changedInstance(onClick) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      // Some slots get fixed patterns instead of comparisons: 0x180 marks the third slot (enabled)
      // as static, and 0x10000 marks the sixth slot (elevation) as unchanged. Neither slot can
      // cause work on its own.
      int dirtyMid = ((changed & 0x30) == 0 ? dirty | (impl.changed(modifier) ? 32 : 16) : dirty) | 0x180;
      if ((changed & 0xc00) == 0) {
         dirtyMid |= impl.changed(shape) ? 2048 : 1024;
      }
      if ((changed & 0x6000) == 0) {
         dirtyMid |= impl.changed(colors) ? 16384 : 8192;
      }
      if ((0x30000 & changed) == 0) {
         dirtyMid |= 0x10000;
      }
      int dirtyAll = ((0x180000 & changed) == 0 ? dirtyMid | (impl.changed(border) ? 1048576 : 524288) : dirtyMid) | 0xc00000;
      if ((0x6000000 & changed) == 0) {
         dirtyAll |= impl.changedInstance(content) ? 67108864 : 33554432;
      }
      boolean isEnabled = true;
      CardElevation usedElevation;
      // The third argument is true when some slot in mask 0x2492493 lacks its low bit, meaning a
      // changed or uncertain argument, or when the force bit is set. 38347922 (0x2492492) is the
      // pattern in which all nine slots read unchanged or static.
      if (ComposeRuntime.shouldExecute(impl, dirtyAll & 1, (0x2492493 & dirtyAll) != 38347922)) {
         impl.startDefaults();
         int flags;
         // Only a restart that sets changed bit 0 while the composer is not skipping keeps the
         // caller's enabled and elevation. Every other run uses enabled = true and the default
         // CardElevation below.
         if ((changed & 1) != 0 && !impl.getSkipping()) {
            impl.skipToGroupEnd();
            isEnabled = enabled;
            // The elevation slot (0x70000) is cleared in both branches, because the elevation
            // passed on may be the default built here rather than the caller's.
            flags = dirtyAll & ~0x70000;
            usedElevation = elevation;
         } else {
            usedElevation = Material3Bridges.cardElevation(0.0F, 0.0F, 0.0F, 1.0F, 6.0F, 0.0F);
            flags = dirtyAll & ~0x70000;
         }
         impl.endDefaults();
         impl.startReplaceGroup(1577873102);
         Object remembered = impl.rememberedValue();
         Composer.Companion.getClass();
         // Card's `interactionSource ?: remember { MutableInteractionSource() }` (R8 had outlined the
         // create-and-store into one helper).
         if (remembered == Composer.Companion.getEmpty()) {
            remembered = InteractionSourceKt.MutableInteractionSource();
            impl.updateRememberedValue(remembered);
         }
         MutableInteractionSource interactions = (MutableInteractionSource) remembered;
         impl.endReplaceGroup();
         // Container and content colors switch to their disabled variants when isEnabled is false.
         // The shadow elevation is read from a State, so it can follow interactions. The last
         // flags keep slots 0 to 3 (mask 0x1ffe) and move border's bits six places up into slot 8
         // (0xe000000).
         Material3Bridges.clickableSurface(onClick, modifier, isEnabled, shape, isEnabled ? Material3Bridges.containerColor(colors) : Material3Bridges.disabledContainerColor(colors), isEnabled ? Material3Bridges.contentColor(colors) : Material3Bridges.disabledContentColor(colors),
               ((Dp) usedElevation.shadowElevation$material3(isEnabled, interactions, impl, flags >> 6 & 0xe).getValue()).getValue(), border, interactions,
               ComposeRuntime.composableLambda(-1347531112, new ComposeContentLambda(content, 2), impl), impl, flags & 0x1ffe | flags << 6 & 0xe000000, 64);
      } else {
         impl.skipToGroupEnd();
         isEnabled = enabled;
         usedElevation = elevation;
      }
      ScopeUpdateScope scope = impl.endRestartGroup();
      if (scope != null) {
         // The restart lambda captures the resolved isEnabled and usedElevation. A restart
         // therefore replays with the values this pass used, together with the original changed
         // bits.
         scope.updateScope(new ChannelSwitchLambda(onClick, modifier, isEnabled, shape, colors, usedElevation, border, content, changed));
      }
   }

   /**
    * Draws a non-clickable card through Material3Bridges.surface with the given shape and colors
    * and a shadow elevation read from the resolved CardElevation. defaults is a bitmask of omitted
    * arguments: bit 8 marks an omitted elevation and bit 0x10 marks a defaulted fifth slot.
    */
   public static final void channelProgressRow(Modifier modifier, Shape shape, CardColors colors, CardElevation elevation, ComposableLambda content, Composer composer, int changed, int defaults) {
      Composer impl = (Composer) composer;
      impl.startRestartGroup(1359693790);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (impl.changed(modifier) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      if ((changed & 0x30) == 0) {
         dirty |= impl.changed(shape) ? 32 : 16;
      }
      if ((changed & 0x180) == 0) {
         dirty |= impl.changed(colors) ? 256 : 128;
      }
      CardElevation usedElevation;
      if ((changed & 0xc00) == 0) {
         int elevationBits;
         // When elevation is omitted, its slot is marked unchanged (1024) without a comparison,
         // because the default built below is the value that will be used.
         if ((defaults & 8) == 0) {
            usedElevation = elevation;
            if (impl.changed(elevation)) {
               elevationBits = 2048;
            } else {
               elevationBits = 1024;
            }
         } else {
            usedElevation = elevation;
            elevationBits = 1024;
         }
         dirty |= elevationBits;
      } else {
         usedElevation = elevation;
      }
      // A defaulted fifth slot is marked static (0x6000). Otherwise the constant null is compared
      // as if it were an argument.
      if ((defaults & 0x10) != 0) {
         dirty |= 0x6000;
      } else if ((changed & 0x6000) == 0) {
         dirty |= impl.changed(null) ? 16384 : 8192;
      }
      if ((0x30000 & changed) == 0) {
         dirty |= impl.changedInstance(content) ? 131072 : 65536;
      }
      // Mask 0x12493 and pattern 74898 (0x12492) test slots 0 to 5 the same way as in
      // channelSwitchRow. The body runs if any of these slots lacks its low bit or if the force
      // bit is set.
      if (ComposeRuntime.shouldExecute(impl, dirty & 1, (0x12493 & dirty) != 74898)) {
         impl.startDefaults();
         if ((changed & 1) != 0 && !impl.getSkipping()) {
            impl.skipToGroupEnd();
            // With defaults bit 8, the elevation slot is cleared, since the default CardElevation
            // may stand in for the passed one.
            if ((defaults & 8) != 0) {
               dirty &= ~0x1c00;
            }
         } else if ((defaults & 8) != 0) {
            usedElevation = Material3Bridges.cardElevation(0.0F, 0.0F, 0.0F, 1.0F, 6.0F, 0.0F);
            dirty &= ~0x1c00;
         }
         impl.endDefaults();
         // shadowElevation gets elevation's bits moved three places down into 0x380, and 0x36
         // marks its first two slots as static. The surface flags keep slots 0 and 1, move the
         // fifth slot's bits six places up into 0x380000, and mark 0xc00000 as static.
         Material3Bridges.surface(modifier, shape, Material3Bridges.containerColor(colors), Material3Bridges.contentColor(colors), 0.0F, ((Dp) usedElevation.shadowElevation$material3(true, null, impl, dirty >> 3 & 0x380 | 0x36).getValue()).getValue(),
               ComposeRuntime.composableLambda(-97109725, new ComposeContentLambda(content, 3), impl), impl, dirty & 0xe | 0xc00000 | dirty & 0x70 | dirty << 6 & 0x380000, 16);
      } else {
         impl.skipToGroupEnd();
      }
      ScopeUpdateScope scope = impl.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new ChannelProgressLambda(modifier, shape, colors, usedElevation, content, changed, defaults));
      }
   }

   /**
    * Adds no layout of its own. It resolves an elevation, then forwards modifier, shape, colors
    * and content to channelProgressRow.
    */
   public static final void switchRowWithSpacing(Modifier modifier, Shape shape, CardColors colors, CardElevation elevation, ComposableLambda content, Composer composer, int changed) {
      Composer impl = (Composer) composer;
      impl.startRestartGroup(-1464672362);
      // shape and colors are always compared, whatever the caller's bits say, and 0x400 marks
      // elevation as unchanged before defaults are resolved.
      int dirty = ((changed & 6) == 0 ? changed | (impl.changed(modifier) ? 4 : 2) : changed) | (impl.changed(shape) ? 32 : 16) | (impl.changed(colors) ? 256 : 128) | 0x400;
      CardElevation usedElevation;
      if (ComposeRuntime.shouldExecute(impl, dirty & 1, (dirty & 0x2493) != 9362)) {
         impl.startDefaults();
         int flags;
         if ((changed & 1) != 0 && !impl.getSkipping()) {
            impl.skipToGroupEnd();
            // Clearing 0x1c00 leaves the elevation slot empty. channelProgressRow then compares
            // the elevation itself rather than relying on bits that described the caller's value.
            flags = dirty & ~0x1c00;
            usedElevation = elevation;
         } else {
            // This default, CardElevation(1, 1, 1, 3, 8, 1), differs from channelProgressRow's own
            // default. It is passed with defaults 0 so that channelProgressRow keeps it.
            usedElevation = Material3Bridges.cardElevation(1.0F, 1.0F, 1.0F, 3.0F, 8.0F, 1.0F);
            flags = dirty & ~0x1c00;
         }
         impl.endDefaults();
         // Slots 0 to 2 are forwarded. The fifth slot is marked static (0x6000), and so is
         // content's slot (0x30000), so channelProgressRow compares neither.
         channelProgressRow(modifier, shape, colors, usedElevation, content, impl, flags & 0x380 | (flags & 0xe | 0x6000 | flags & 0x70) | 0x30000, 0);
      } else {
         impl.skipToGroupEnd();
         usedElevation = elevation;
      }
      ScopeUpdateScope scope = impl.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new SwitchRowLambda(modifier, shape, colors, usedElevation, content, changed));
      }
   }

   /**
    * Wraps settingsCard with remembered state. A saveable MutableState sets checked to false when
    * it holds true. A flag comes from ThemeHolder.rememberFlag. A derived state decides whether a
    * pointer-input handler is attached. Except on the restart path, modifier, padding and shape
    * are replaced by Modifier, ToggleDefaults.padding and a rounded shape of 6.
    */
   public static final void toggleButtonRow(Modifier modifier, ToggleConfig config, PaddingValues padding, Shape shape, ComposableLambda content, Composer composer, int changed) {
      Composer impl = (Composer) composer;
      impl.startRestartGroup(711446191);
      // Most slots are filled with fixed bits here; config is the only argument compared through
      // the composer.
      int dirty = changed | 0x30 | (impl.changed(config) ? 256 : 128) | 0x36d96c00;
      boolean enabled = true;
      PaddingValues usedPadding;
      Shape usedShape;
      if (ComposeRuntime.shouldExecute(impl, dirty & 1, (0x12492493 & dirty) != 306783378)) {
         impl.startDefaults();
         int flags;
         if ((changed & 1) != 0 && !impl.getSkipping()) {
            impl.skipToGroupEnd();
            flags = dirty & ~0x70000;
            usedPadding = padding;
            usedShape = shape;
         } else {
            modifier = Modifier.Companion;
            usedPadding = ToggleDefaults.padding;
            usedShape = ShapeFactory.roundedShape(6, impl);
            flags = dirty & ~0x70000;
         }
         impl.endDefaults();
         // Reading windowFlag.value during composition subscribes this scope to it. A change to
         // the flag therefore recomposes the row, even though the value itself is not passed on.
         State windowFlag = ThemeHolder.rememberFlag(false, impl);
         Object[] inputs = new Object[0];
         Object remembered = impl.rememberedValue();
         Composer.Companion.getClass();
         Object empty = Composer.Companion.getEmpty();
         if (remembered == empty) {
            remembered = new ConnectionLambda(29);
            impl.updateRememberedValue(remembered);
         }
         // rememberSaveable with no inputs keeps the same MutableState across recompositions and
         // saved-state restores. The remembered ConnectionLambda serves as its initializer.
         MutableState pressed = (MutableState) RememberSaveableKt.rememberSaveable(inputs, (Function0) remembered, impl, 0);
         Object rememberedDerived = impl.rememberedValue();
         if (rememberedDerived == empty) {
            rememberedDerived = SnapshotStateKt.derivedStateOf(new FactoryLambda(0));
            impl.updateRememberedValue(rememberedDerived);
         }
         Modifier inputModifier;
         // The derived state is created once. When it reads true no pointer input is added;
         // otherwise a remembered ItemPointerHandler is installed. The two replace groups have
         // different keys, so switching branches replaces the group's slots instead of misreading
         // them.
         if ((Boolean) ((State) rememberedDerived).getValue()) {
            impl.startReplaceGroup(800026871);
            impl.endReplaceGroup();
            inputModifier = Modifier.Companion;
         } else {
            impl.startReplaceGroup(800027635);
            Modifier.Companion companion = Modifier.Companion;
            Object rememberedHandler = impl.rememberedValue();
            if (rememberedHandler == empty) {
               rememberedHandler = new ItemPointerHandler(8, (byte) 0);
               impl.updateRememberedValue(rememberedHandler);
            }
            inputModifier = ScreenActions.pointerInput(companion, (Function1) rememberedHandler);
            impl.endReplaceGroup();
         }
         Modifier combined = modifier.then(inputModifier);
         // checked for settingsCard is the inverse of pressed: it is true only while pressed holds
         // false.
         if (!(Boolean) pressed.getValue()) {
            windowFlag.getValue();
         } else {
            enabled = false;
         }
         boolean pressedChanged = impl.changed(pressed);
         Object rememberedToggle = impl.rememberedValue();
         // The toggle lambda is rebuilt when pressed reports a change, so it targets the current
         // state object.
         if (pressedChanged || rememberedToggle == empty) {
            rememberedToggle = new StateToggleLambda(pressed, 3);
            impl.updateRememberedValue(rememberedToggle);
         }
         Function1 onToggle = (Function1) rememberedToggle;
         windowFlag.getValue();
         // flags << 3 moves each slot up by one, so config lands in settingsCard's fourth slot.
         // Mask 0x7ff8fc00 drops the lower three slots and the sixth, which settingsCard compares
         // itself. 54 (0x36) marks both slots of the second changed int as static.
         settingsCard(combined, enabled, onToggle, config, usedPadding, usedShape, content, impl, flags << 3 & 0x7ff8fc00, 54);
      } else {
         impl.skipToGroupEnd();
         usedPadding = padding;
         usedShape = shape;
      }
      Modifier usedModifier = modifier;
      ScopeUpdateScope scope = impl.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new ComposableBlock(usedModifier, config, usedPadding, usedShape, content, changed));
      }
   }

   /**
    * Lays out one Row-measured node. Its modifier chain applies a graphicsLayer driven by an
    * animated float, a height bound of 64, a background of config.backgroundColor in shape, and
    * then padding. The row's content runs under config.contentColor and receives the latest
    * checked value, onCheckedChange and the two resource labels.
    */
   public static final void settingsCard(Modifier modifier, boolean checked, Function1 onCheckedChange, ToggleConfig config, PaddingValues padding, Shape shape, ComposableLambda content, Composer composer, int changed, int changedHigh) {
      Composer impl = (Composer) composer;
      impl.startRestartGroup(1009218538);
      int changedBitHigh = 4;
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (impl.changed(modifier) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      int unchangedBit = 16;
      if ((changed & 0x30) == 0) {
         dirty |= impl.changed(checked) ? 32 : 16;
      }
      if ((changed & 0x180) == 0) {
         dirty |= impl.changedInstance(onCheckedChange) ? 256 : 128;
      }
      if ((changed & 0xc00) == 0) {
         dirty |= impl.changed(config) ? 2048 : 1024;
      }
      if ((changed & 0x6000) == 0) {
         dirty |= impl.changed(padding) ? 16384 : 8192;
      }
      if ((0x30000 & changed) == 0) {
         // Slots 5, 7 and 8 compare null constants, and slot 9 and the first high slot compare
         // 0.0F. These slots take part in the skip test without ever varying.
         dirty |= impl.changed(null) ? 131072 : 65536;
      }
      if ((0x180000 & changed) == 0) {
         dirty |= impl.changed(shape) ? 1048576 : 524288;
      }
      if ((0xc00000 & changed) == 0) {
         dirty |= impl.changedInstance(null) ? 8388608 : 4194304;
      }
      if ((0x6000000 & changed) == 0) {
         dirty |= impl.changedInstance(null) ? 67108864 : 33554432;
      }
      if ((0x30000000 & changed) == 0) {
         dirty |= impl.changed(0.0F) ? 536870912 : 268435456;
      }
      int dirtyHighBase;
      if ((changedHigh & 6) == 0) {
         dirtyHighBase = changedHigh | (!impl.changed(0.0F) ? 2 : changedBitHigh);
      } else {
         dirtyHighBase = changedHigh;
      }
      int dirtyHigh = (changedHigh & 0x30) == 0 ? dirtyHighBase | (impl.changedInstance(content) ? 32 : unchangedBit) : dirtyHighBase;
      // The body runs when any of slots 0 to 9, or either slot of changedHigh (mask 0x13, pattern
      // 18), lacks its low bit, or when bit 0 of either int is set.
      if (ComposeRuntime.shouldExecute(impl, dirty & 1, (0x12492493 & dirty) != 306783378 || (dirtyHigh & 0x13) != 18)) {
         String onLabel = StringResources_androidKt.stringResource(2131427749, impl, 0);
         String offLabel = StringResources_androidKt.stringResource(2131427748, impl, 0);
         // rememberUpdatedState lets the row content read the latest checked value through one
         // State object instead of capturing an outdated boolean.
         State checkedState = SnapshotStateKt.rememberUpdatedState(checked, impl, 0);
         InteractionSourceImpl defaultPadding = ToggleDefaults.padding;
         // The animation target is the constant 0.0F, using the fast spatial motion spec. The
         // graphicsLayer block reads the animated value.
         State pressAnimation = AnimationSupport.animateFloatAsState(0.0F, MotionSchemeKt.value(MotionSchemeKeyTokens.FastSpatial, impl, 6), impl, 0, 12);
         Modifier base = modifier.then(Modifier.Companion);
         // The layer block is rebuilt when the animation's State object changes, or when shape's
         // slot reads changed (0x100000 within mask 0x380000).
         boolean invalid = impl.changed(pressAnimation) | (dirty & 0x380000) == 1048576;
         Object remembered = impl.rememberedValue();
         layerBlock: {
            if (!invalid) {
               Composer.Companion.getClass();
               if (remembered != Composer.Companion.getEmpty()) {
                  break layerBlock;
               }
            }
            remembered = new ChannelLambda(15, shape, pressAnimation);
            impl.updateRememberedValue(remembered);
         }
         // Order matters. Padding is applied last, so it insets the content inside the background.
         // The background follows the height bound, so it covers the full bounded height.
         Modifier cardModifier = PaddingKt.padding(AppListBridges.background(LayoutBridges.heightIn(GraphicsLayerModifierKt.graphicsLayer(base, (Function1) remembered), 64.0F, 0.0F, 2), config.backgroundColor, shape), padding);
         MultiModeHelper arrangement = ThemeHolder.defaultArrangement;
         Alignment.Companion.getClass();
         MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(arrangement, Alignment.Companion.getCenterVertically(), impl, 54);
         int hashCode = Long.hashCode(impl.getCompositeKeyHashCode());
         CompositionLocalMap localMap = impl.getCurrentCompositionLocalMap();
         Modifier materialized = ComposedModifierKt.materializeModifier(impl, cardModifier);
         ComposeUiNode.Companion.getClass();
         ComposeUiNode.Companion keys = ComposeUiNode.Companion;
         // This emits the layout node inline. The node is created when inserting and reused
         // otherwise. Measure policy, composition locals and key hash are set before the modifier,
         // and endNode closes the node after the content lambda is composed.
         impl.startReusableNode();
         if (impl.getInserting()) {
            impl.createNode(ComposeUiNode.Companion.getConstructor());
         } else {
            impl.useNode();
         }
         Updaters.set(impl, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
         Updaters.set(impl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
         Integer keyHash = hashCode;
         Updaters.set(impl, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHash);
         ComposeUiNode.Companion keysAgain = ComposeUiNode.Companion;
         Updaters.commit(impl);
         Updaters.set(impl, ComposeUiNode.Companion.getSetModifier(), materialized);
         Material3Bridges.provideContentColor(config.contentColor, ComposeRuntime.composableLambda(-113592250, new ComposableBlock(checkedState, onCheckedChange, onLabel, offLabel, checked, content), impl), impl, 56);
         impl.endNode();
      } else {
         impl.skipToGroupEnd();
      }
      ScopeUpdateScope scope = impl.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new SettingsCardLambda(modifier, checked, onCheckedChange, config, padding, shape, content, changed, changedHigh));
      }
   }

   /**
    * Runs onEvent whenever owner's lifecycle reports event, through a remembered observer body
    * registered in a DisposableEffect keyed on owner. Unless a restart keeps the caller's owner,
    * owner comes from LocalLifecycleOwner.
    */
   public static final void lifecycleEventEffect(Lifecycle.Event event, LifecycleOwner owner, Function2 onEvent, Composer composer, int changed) {
      Composer impl = (Composer) composer;
      impl.startRestartGroup(-709389590);
      int dirty = changed | 0x10 | (impl.changedInstance(onEvent) ? 256 : 128);
      if (ComposeRuntime.shouldExecute(impl, dirty & 1, (dirty & 0x93) != 146)) {
         impl.startDefaults();
         if ((changed & 1) != 0 && !impl.getSkipping()) {
            impl.skipToGroupEnd();
         } else {
            owner = (LifecycleOwner) impl.consume(LocalLifecycleOwnerKt.getLocalLifecycleOwner());
         }
         impl.endDefaults();
         // ON_DESTROY is rejected before anything is remembered; the message gives the reason.
         if (event == Lifecycle.Event.ON_DESTROY) {
            Intrinsics.throwIllegalArgument("LifecycleEventEffect cannot be used to listen for Lifecycle.Event.ON_DESTROY, since Compose disposes of the composition before ON_DESTROY observers are invoked.");
            return;
         }
         // onEvent is read through rememberUpdatedState, so a new callback takes effect without
         // tearing down the observer. Only a new owner restarts the DisposableEffect. event is not
         // one of the keys either.
         State currentOnEvent = SnapshotStateKt.rememberUpdatedState(onEvent, impl, 0);
         boolean invalid = impl.changed(currentOnEvent) | impl.changedInstance(owner);
         Object remembered = impl.rememberedValue();
         effect: {
            if (!invalid) {
               Composer.Companion.getClass();
               if (remembered != Composer.Companion.getEmpty()) {
                  break effect;
               }
            }
            remembered = new LifecycleLambda(owner, event, currentOnEvent, 11);
            impl.updateRememberedValue(remembered);
         }
         EffectsKt.DisposableEffect(owner, (Function1) remembered, impl, 0);
      } else {
         impl.skipToGroupEnd();
      }
      LifecycleOwner usedOwner = owner;
      ScopeUpdateScope scope = impl.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new LifecycleEventLambda(event, usedOwner, onEvent, changed, 9, false));
      }
   }

   /**
    * Creates a LifecycleStartStopEffectScope for owner's lifecycle and hands it, together with
    * effect, to lifecycleObserverHost, which registers it in a DisposableEffect.
    */
   public static final void lifecycleObserverEffect(Boolean key, Object secondKey, LifecycleOwner owner, Function1 effect, Composer composer, int changed) {
      Composer impl = (Composer) composer;
      impl.startRestartGroup(696924721);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (impl.changedInstance(key) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      if ((changed & 0x30) == 0) {
         dirty |= impl.changedInstance(secondKey) ? 32 : 16;
      }
      if ((changed & 0x180) == 0) {
         // Slot 2 (owner) is marked unchanged (0x80) here and cleared later (~0x380), because
         // owner may come from LocalLifecycleOwner rather than from the caller.
         dirty |= 0x80;
      }
      if ((changed & 0xc00) == 0) {
         dirty |= impl.changedInstance(effect) ? 2048 : 1024;
      }
      if (ComposeRuntime.shouldExecute(impl, dirty & 1, (dirty & 0x493) != 1170)) {
         impl.startDefaults();
         if ((changed & 1) != 0 && !impl.getSkipping()) {
            impl.skipToGroupEnd();
         } else {
            owner = (LifecycleOwner) impl.consume(LocalLifecycleOwnerKt.getLocalLifecycleOwner());
         }
         int flags = dirty & ~0x380;
         impl.endDefaults();
         // A new LifecycleStartStopEffectScope is created when key, secondKey or owner changes. A change in
         // effect alone keeps the old observer.
         boolean invalid = impl.changed(key) | impl.changed(secondKey) | impl.changed(owner);
         Object remembered = impl.rememberedValue();
         observer: {
            if (!invalid) {
               Composer.Companion.getClass();
               if (remembered != Composer.Companion.getEmpty()) {
                  break observer;
               }
            }
            remembered = new LifecycleStartStopEffectScope(owner.getLifecycle());
            impl.updateRememberedValue(remembered);
         }
         // flags >> 3 & 0x380 moves effect's bits from slot 3 (0x1c00) down to slot 2, where
         // lifecycleObserverHost takes effect. The remaining slots are left for the callee to
         // compare.
         lifecycleObserverHost(owner, (LifecycleStartStopEffectScope) remembered, effect, impl, flags >> 3 & 0x380);
      } else {
         impl.skipToGroupEnd();
      }
      LifecycleOwner usedOwner = owner;
      ScopeUpdateScope scope = impl.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new UpdateScopeLambda(key, secondKey, usedOwner, effect, changed, 5));
      }
   }

   /**
    * Installs a DisposableEffect keyed on owner and observer. Its body is a remembered
    * LifecycleLambda built from owner, observer and effect.
    */
   public static final void lifecycleObserverHost(LifecycleOwner owner, LifecycleStartStopEffectScope observer, Function1 effect, Composer composer, int changed) {
      Composer impl = (Composer) composer;
      impl.startRestartGroup(228371534);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (impl.changedInstance(owner) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      if ((changed & 0x30) == 0) {
         dirty |= impl.changedInstance(observer) ? 32 : 16;
      }
      if ((changed & 0x180) == 0) {
         dirty |= impl.changedInstance(effect) ? 256 : 128;
      }
      boolean unchanged = false;
      if (ComposeRuntime.shouldExecute(impl, dirty & 1, (dirty & 0x93) != 146)) {
         // The body is rebuilt when observer or owner changes by instance, or when effect's slot
         // reads changed (256 within 0x380). DisposableEffect restarts only when its keys change,
         // so a new effect alone replaces the remembered lambda without re-running the effect.
         boolean invalid = impl.changedInstance(observer) | ((dirty & 0x380) == 256 ? true : unchanged) | impl.changedInstance(owner);
         Object remembered = impl.rememberedValue();
         effectBlock: {
            if (!invalid) {
               Composer.Companion.getClass();
               if (remembered != Composer.Companion.getEmpty()) {
                  break effectBlock;
               }
            }
            remembered = new LifecycleLambda(owner, observer, effect, 12);
            impl.updateRememberedValue(remembered);
         }
         EffectsKt.DisposableEffect(owner, observer, (Function1) remembered, impl, 0);
      } else {
         impl.skipToGroupEnd();
      }
      ScopeUpdateScope scope = impl.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new RestartLambda(owner, observer, effect, changed, 11));
      }
   }

   /**
    * Builds a horizontal lazy layout driven by a PagerState. It remembers an item provider, a
    * measure policy, a scroll config, an OverscrollHandler and a ScrollDispatcher, each rebuilt
    * only when its own inputs change. It then stacks semantics, drag, beyond-bounds, pointer-input
    * and scrolling-container modifiers around LayoutRenderer.lazyLayout. Several slots compare
    * fixed values (false, 1, 0, 0.0F and Alignment TopStart) so that they join the skip test.
    */
   public static final void networkStatusPanel(Modifier modifier, PagerState state, PaddingValues contentPadding, TargetedFlingBehavior flingBehavior, boolean userScrollEnabled, OverscrollEffect overscroll, PageSize beyondBounds, NestedScrollConnection layoutHolder, Function1 content, AlignmentKind horizontalAlignment, SnapPosition arrangement,
         ComposableLambda itemContent, Composer composer, int changed, int changedHigh) {
      Composer impl = (Composer) composer;
      impl.startRestartGroup(-572816025);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = changed | (impl.changed(modifier) ? 4 : 2);
      } else {
         dirty = changed;
      }
      int unchanged16 = 16;
      if ((changed & 0x30) == 0) {
         dirty |= impl.changed(state) ? 32 : 16;
      }
      int unchanged128 = 128;
      if ((changed & 0x180) == 0) {
         dirty |= impl.changed(contentPadding) ? 256 : 128;
      }
      int unchanged1024 = 1024;
      if ((changed & 0xc00) == 0) {
         dirty |= impl.changed(false) ? 2048 : 1024;
      }
      int unchanged8192 = 8192;
      if ((changed & 0x6000) == 0) {
         dirty |= impl.changed(1) ? 16384 : 8192;
      }
      int unchanged65536 = 65536;
      if ((changed & 0x30000) == 0) {
         dirty |= impl.changed(flingBehavior) ? 131072 : 65536;
      }
      int unchanged524288 = 524288;
      if ((changed & 0x180000) == 0) {
         dirty |= impl.changed(userScrollEnabled) ? 1048576 : 524288;
      }
      if ((changed & 0xc00000) == 0) {
         dirty |= impl.changed(overscroll) ? 8388608 : 4194304;
      }
      if ((changed & 0x6000000) == 0) {
         dirty |= impl.changed(0) ? 67108864 : 33554432;
      }
      if ((changed & 0x30000000) == 0) {
         dirty |= impl.changed(0.0F) ? 536870912 : 268435456;
      }
      int dirtyHigh;
      if ((changedHigh & 6) == 0) {
         dirtyHigh = changedHigh | (impl.changed(beyondBounds) ? 4 : 2);
      } else {
         dirtyHigh = changedHigh;
      }
      if ((changedHigh & 0x30) == 0) {
         dirtyHigh |= impl.changedInstance(layoutHolder) ? 32 : unchanged16;
      }
      if ((changedHigh & 0x180) == 0) {
         dirtyHigh |= impl.changedInstance(content) ? 256 : unchanged128;
      }
      int alignmentBits = changedHigh & 0xc00;
      Alignment verticalAlignment = Alignment.Companion.getTopStart();
      if (alignmentBits == 0) {
         dirtyHigh |= impl.changed(verticalAlignment) ? 2048 : unchanged1024;
      }
      if ((changedHigh & 0x6000) == 0) {
         dirtyHigh |= impl.changed(horizontalAlignment) ? 16384 : unchanged8192;
      }
      if ((changedHigh & 0x30000) == 0) {
         dirtyHigh |= impl.changed(arrangement) ? 131072 : unchanged65536;
      }
      int dirtyHighAll = (changedHigh & 0x180000) == 0 ? dirtyHigh | (impl.changedInstance(itemContent) ? 1048576 : unchanged524288) : dirtyHigh;
      // Masks 0x12492493 and 0x92493 cover ten low slots and seven high slots. The body runs if
      // any of these slots lacks its low bit or if a force bit is set.
      if (ComposeRuntime.shouldExecute(impl, dirty & 1, (dirty & 0x12492493) != 306783378 || (0x92493 & dirtyHighAll) != 599186)) {
         int stateBits = dirty & 0x70;
         // stateBits == 32 means the state slot (0x70) reads changed, so providers that capture
         // state are rebuilt for a new PagerState.
         int stateChanged = stateBits == 32 ? 1 : 0;
         Object rememberedProvider = impl.rememberedValue();
         Object empty = Composer.Companion.getEmpty();
         stateProvider: {
            if (stateChanged == 0) {
               Composer.Companion.getClass();
               if (rememberedProvider != empty) {
                  break stateProvider;
               }
            }
            rememberedProvider = new StateProviderLambda(state, 0);
            impl.updateRememberedValue(rememberedProvider);
         }
         Function2 stateSupplier = (Function2) rememberedProvider;
         int shiftedDirty = dirty >> 3;
         int stateFlags = shiftedDirty & 0xe;
         int shiftedHigh = dirtyHighAll >> 15;
         State latestItemContent = SnapshotStateKt.rememberUpdatedState(itemContent, impl, 0);
         int providerFlags = stateFlags | shiftedHigh & 0x70 | dirtyHighAll & 0x380;
         State latestContent = SnapshotStateKt.rememberUpdatedState(content, impl, 0);
         // The test (bits & 0xe ^ 6) > 4 holds only when the masked slot is 0 (uncertain) or 8,
         // and in that case the composer compares state. The test (bits & 6) == 4 holds when the
         // slot already says changed. Example: same (2) gives 4 and skips the comparison;
         // uncertain (0) gives 6, so state is compared.
         boolean providerInvalid = ((providerFlags & 0xe ^ 6) > 4 && impl.changed(state) || (providerFlags & 6) == 4) | impl.changed(latestItemContent) | impl.changed(latestContent) | impl.changed(stateSupplier);
         Object rememberedReference = impl.rememberedValue();
         itemProvider: {
            if (!providerInvalid) {
               Composer.Companion.getClass();
               if (rememberedReference != empty) {
                  break itemProvider;
               }
            }
            // The provider is two derived states with referential equality. The first rebuilds its
            // result from the latest itemContent, content and state supplier, and the second
            // combines that result with state. The remembered object is a property reference to
            // the second state's value, so every read goes through the derived state.
            SnapshotMutationPolicy defaultPolicy = SnapshotStateKt.referentialEqualityPolicy();
            StateReaderLambda reader = new StateReaderLambda(latestItemContent, latestContent, stateSupplier, 7);
            SnapshotMutationPolicy policy = SnapshotStateKt.referentialEqualityPolicy();
            Class<State> stateClass = State.class;
            State wrappedReader = SnapshotStateKt.derivedStateOf(defaultPolicy, reader);
            ReaderLambda stateReader = new ReaderLambda(25, wrappedReader, state);
            State wrappedState = SnapshotStateKt.derivedStateOf(defaultPolicy, stateReader);
            rememberedReference = new PropertyReference(0, 1, stateClass, wrappedState, "value", "getValue()Ljava/lang/Object;");
            impl.updateRememberedValue(rememberedReference);
         }
         KProperty0 itemProviderAccessor = (KProperty0) rememberedReference;
         Object rememberedScope = impl.rememberedValue();
         Composer.Companion.getClass();
         if (rememberedScope == empty) {
            // The coroutine scope is created once and kept in this slot. The measure policy uses
            // it as a key.
            rememberedScope = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, impl);
            impl.updateRememberedValue(rememberedScope);
         }
         CoroutineScope coroutineScope = (CoroutineScope) rememberedScope;
         int stateChangedAgain = stateBits == 32 ? 1 : 0;
         Object rememberedSecondProvider = impl.rememberedValue();
         if (stateChangedAgain != 0 || rememberedSecondProvider == empty) {
            rememberedSecondProvider = new StateProviderLambda(state, 1);
            impl.updateRememberedValue(rememberedSecondProvider);
         }
         Function2 secondSupplier = (Function2) rememberedSecondProvider;
         int shiftedDirtyNine = dirty >> 9;
         int shiftedHighFifteen = dirtyHighAll << 15;
         // policyFlags repacks slots into the positions tested below. For example, dirty >> 9 &
         // 0x70000 moves the slot compared with 0 (bits 25 to 27) down to bits 16 to 18, which the
         // measureInvalid test reads.
         int policyFlags = dirty & 0xfff0 | shiftedDirtyNine & 0x70000 | shiftedDirtyNine & 0x380000 | dirtyHighAll << 21 & 0x1c00000 | shiftedHighFifteen & 0xe000000
               | shiftedHighFifteen & 0x70000000;
         boolean stateInvalid = (policyFlags & 0x70 ^ 0x30) > 32 && impl.changed(state) || (policyFlags & 0x30) == 32;
         boolean policyInvalid = ((policyFlags & 0x380 ^ 0x180) > 256 && impl.changed(contentPadding) || (policyFlags & 0x180) == 256) | stateInvalid
               | ((policyFlags & 0x1c00 ^ 0xc00) > 2048 && impl.changed(false) || (policyFlags & 0xc00) == 2048)
               | ((0xe000 & policyFlags ^ 0x6000) > 16384 && impl.changed(1) || (policyFlags & 0x6000) == 16384)
               | ((policyFlags & 0xe000000 ^ 0x6000000) > 67108864 && impl.changed(verticalAlignment) || (policyFlags & 0x6000000) == 67108864)
               | ((policyFlags & 0x70000000 ^ 0x30000000) > 536870912 && impl.changed(horizontalAlignment) || (policyFlags & 0x30000000) == 536870912)
               | ((policyFlags & 0x380000 ^ 0x180000) > 1048576 && impl.changed(0.0F) || (policyFlags & 0x180000) == 1048576)
               | ((policyFlags & 0x1c00000 ^ 0xc00000) > 8388608 && impl.changed(beyondBounds) || (policyFlags & 0xc00000) == 8388608)
               | ((shiftedHigh & 0xe ^ 6) > 4 && impl.changed(arrangement) || (shiftedHigh & 6) == 4) | impl.changed(secondSupplier);
         // The measure policy is rebuilt when state, padding, any fixed value, either alignment,
         // beyondBounds, arrangement, the second supplier or the coroutine scope changes. The item
         // provider is passed in but is not compared.
         boolean measureInvalid = ((policyFlags & 0x70000 ^ 0x30000) > 131072 && impl.changed(0) || (policyFlags & 0x30000) == 131072) | policyInvalid | impl.changed(coroutineScope);
         Object rememberedPolicy = impl.rememberedValue();
         if (measureInvalid || rememberedPolicy == empty) {
            KProperty0 provider;
            rememberedPolicy = new PanelMeasurePolicy(state, contentPadding, beyondBounds, provider = itemProviderAccessor, secondSupplier, horizontalAlignment, arrangement, coroutineScope);
            itemProviderAccessor = provider;
            impl.updateRememberedValue(rememberedPolicy);
         }
         PanelMeasurePolicy measurePolicy = (PanelMeasurePolicy) rememberedPolicy;
         boolean scrollStateInvalid = (stateFlags ^ 6) > 4 && impl.changed(state) || (shiftedDirty & 6) == 4;
         boolean scrollConfigInvalid = impl.changed(false) | scrollStateInvalid;
         Object rememberedConfig = impl.rememberedValue();
         if (scrollConfigInvalid || rememberedConfig == empty) {
            rememberedConfig = new ScrollConfig(state, false);
            impl.updateRememberedValue(rememberedConfig);
         }
         ScrollConfigBase scrollConfig = (ScrollConfigBase) rememberedConfig;
         // The handler is rebuilt when the fling behavior's slot (0x70000) reads changed (131072)
         // or when state's slot does.
         int overscrollInvalid = ((dirty & 0x70000) == 131072 ? 1 : 0) | (stateBits == 32 ? 1 : 0);
         Object rememberedOverscroll = impl.rememberedValue();
         if (overscrollInvalid != 0 || rememberedOverscroll == empty) {
            rememberedOverscroll = new OverscrollHandler(flingBehavior, state);
            impl.updateRememberedValue(rememberedOverscroll);
         }
         OverscrollHandler overscrollHandler = (OverscrollHandler) rememberedOverscroll;
         ScrollCoordinator coordinator = (ScrollCoordinator) impl.consume(ScrollLocals.localCoordinator);
         LayoutDirection layoutDirection = (LayoutDirection) impl.consume(CompositionLocalsKt.getLocalLayoutDirection());
         // Layout direction is compared by ordinal, so switching between left-to-right and
         // right-to-left rebuilds the dispatcher.
         boolean dispatcherInvalid = stateBits == 32 | impl.changed(coordinator) | impl.changed(layoutDirection.ordinal());
         Object rememberedDispatcher = impl.rememberedValue();
         if (dispatcherInvalid || rememberedDispatcher == empty) {
            rememberedDispatcher = new ScrollDispatcher(state, coordinator, layoutDirection);
            impl.updateRememberedValue(rememberedDispatcher);
         }
         ScrollDispatcher dispatcher = (ScrollDispatcher) rememberedDispatcher;
         Orientation orientation = Orientation.Horizontal;
         Modifier dragModifier;
         Modifier baseModifier;
         // With user scrolling off, no drag handler or click semantics are added. Both branches
         // still open a replace group, with different keys, so the slot table stays aligned when
         // the flag flips.
         if (userScrollEnabled) {
            impl.startReplaceGroup(-853734429);
            Modifier.Companion companion = Modifier.Companion;
            int offsetFlags = stateFlags | dirty >> 21 & 0x70;
            int offsetStateChanged = (offsetFlags & 0xe ^ 6) > 4 && impl.changed(state) || (offsetFlags & 6) == 4 ? 1 : 0;
            // OffsetHolder is rebuilt when state or the slot compared with 0 reads changed.
            // offsetFlags puts state in bits 1 to 3 and moves bits 25 to 27 down to bits 4 to 6.
            int offsetInvalid = ((offsetFlags & 0x70 ^ 0x30) > 32 && impl.changed(0) || (offsetFlags & 0x30) == 32 ? 1 : 0) | offsetStateChanged;
            Object rememberedOffset = impl.rememberedValue();
            if (offsetInvalid != 0 || rememberedOffset == empty) {
               rememberedOffset = new OffsetHolder(state);
               impl.updateRememberedValue(rememberedOffset);
            }
            dragModifier = EffectSupport.draggableScroll(companion, (OffsetHolder) rememberedOffset, state.scrollableState, orientation);
            impl.endReplaceGroup();
            baseModifier = companion;
         } else {
            impl.startReplaceGroup(-853304645);
            impl.endReplaceGroup();
            dragModifier = Modifier.Companion;
            baseModifier = dragModifier;
         }
         // Modifier order is fixed. It runs from the caller's modifier through state's
         // remeasurement and await-layout modifiers and the lazy semantics. A ClickAction
         // semantics modifier follows only when scrolling is enabled, then drag and
         // lazyBeyondBounds, then a pointerInput keyed on state. All of this is passed with
         // layoutHolder to ModifierChains.scrollingContainer.
         Modifier layoutModifier = ModifierSupport.lazyLayoutSemantics(modifier.then(state.getRemeasurementModifier$foundation()).then(state.getAwaitLayoutModifier$foundation()), itemProviderAccessor, scrollConfig, orientation, userScrollEnabled);
         LayoutRenderer.lazyLayout(itemProviderAccessor, ModifierChains.scrollingContainer(ModifierOps.lazyBeyondBounds((userScrollEnabled ? layoutModifier.then(SemanticsModifierKt.semantics(baseModifier, false, new ClickAction(0, state, coroutineScope, false))) : layoutModifier.then(baseModifier)).then(dragModifier), state, orientation, overscroll,
               userScrollEnabled, overscrollHandler, state.getBeyondBoundsInfo$foundation(), dispatcher).then(SuspendingPointerInputFilterKt.pointerInput(baseModifier, state, new HandlerLambda(1, state))), layoutHolder), state.getPrefetchState$foundation(), measurePolicy, impl, 0);
      } else {
         impl.skipToGroupEnd();
      }
      ScopeUpdateScope scope = impl.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new NetworkPanelLambda(modifier, state, contentPadding, flingBehavior, userScrollEnabled, overscroll, beyondBounds, layoutHolder, content, horizontalAlignment, arrangement, itemContent, changed, changedHigh));
      }
   }

   /**
    * Records every entry's content key in activeKeys during composition and installs one
    * DisposableEffect per entry, keyed on that key and on a copy of the list. The copy compares by
    * List.equals, so an effect restarts when the entries' contents change, not merely when a new
    * list object arrives.
    */
   public static final void syncItemStates(ArrayList items, List current, Set activeKeys, Set removedKeys, Composer composer, int changed) {
      Composer impl = (Composer) composer;
      impl.startRestartGroup(-720826424);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (impl.changedInstance(items) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      if ((changed & 0x30) == 0) {
         dirty |= impl.changedInstance(current) ? 32 : 16;
      }
      if ((changed & 0x180) == 0) {
         dirty |= impl.changedInstance(activeKeys) ? 256 : 128;
      }
      if ((changed & 0xc00) == 0) {
         dirty |= impl.changedInstance(removedKeys) ? 2048 : 1024;
      }
      int index = 0;
      if (ComposeRuntime.shouldExecute(impl, dirty & 1, (dirty & 0x493) != 1170)) {
         // The effect reads items and current through these updated States, so a body that runs
         // later sees the newest lists.
         State latestItems = SnapshotStateKt.rememberUpdatedState(items, impl, 0);
         State latestCurrent = SnapshotStateKt.rememberUpdatedState(current, impl, 0);
         int size = items.size();
         for (; index < size; index++) {
            Object key = ((NavEntry) items.get(index)).getContentKey();
            // Adding to a LinkedHashSet ignores duplicates, so recomposing with the same key does
            // not grow activeKeys. This method adds keys but removes none.
            activeKeys.add(key);
            List snapshot = CollectionsKt.toList(items);
            boolean invalid = impl.changed(latestItems) | impl.changedInstance(key) | impl.changedInstance(activeKeys) | impl.changedInstance(removedKeys) | impl.changed(latestCurrent);
            Object remembered = impl.rememberedValue();
            syncEffect: {
               if (!invalid) {
                  Composer.Companion.getClass();
                  if (remembered != Composer.Companion.getEmpty()) {
                     break syncEffect;
                  }
               }
               // The body is rebuilt when the updated States, the key or either set reports a
               // change by instance.
               SyncItemState effect = new SyncItemState(key, activeKeys, removedKeys, latestItems, latestCurrent);
               impl.updateRememberedValue(effect);
               remembered = effect;
            }
            EffectsKt.DisposableEffect(key, snapshot, (Function1) remembered, impl, 0);
         }
      } else {
         impl.skipToGroupEnd();
      }
      ScopeUpdateScope scope = impl.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new UpdateScopeLambda(items, current, activeKeys, removedKeys, changed, 4));
      }
   }

   /**
    * Estimates how far a fling of velocity would travel and lets effect absorb it only if that
    * distance fits within effect's current distance times size. Returns velocity when the distance
    * test passes, and 0 otherwise.
    */
   public static float absorbEdgeEffect(EdgeEffect effect, float velocity, float size, Density density) {
      float frictionScale = FloatConstants.FRICTION_SCALE;
      // The distance is exp(DECAY_NUMERATOR / DECAY_DENOMINATOR · ln(0.35·|v| / friction)) ·
      // friction, where friction is FRICTION_SCALE times a density-scaled coefficient. The sign of
      // velocity plays no part in it.
      double physicalCoefficient = density.getDensity() * 386.0878F * 160.0F * 0.84F;
      double scaledVelocity = Math.abs(velocity) * 0.35F;
      double friction = FloatConstants.FRICTION_SCALE * physicalCoefficient;
      double log = Math.log(scaledVelocity / friction);
      float distance = (float) (Math.exp(FloatConstants.DECAY_NUMERATOR / FloatConstants.DECAY_DENOMINATOR * log) * friction);
      int sdk = Build.VERSION.SDK_INT;
      // EdgeEffect.getDistance exists from API 31. Before that the threshold is 0, so only a
      // computed distance of 0 or less passes.
      if (distance <= (sdk >= 31 ? effect.getDistance() : 0.0F) * size) {
         int roundedVelocity = MathKt.roundToInt(velocity);
         if (sdk >= 31) {
            effect.onAbsorb(roundedVelocity);
            return velocity;
         }
         // Before API 31 the effect absorbs only when it has finished. Once the distance test
         // passes, velocity is returned in either case.
         if (effect.isFinished()) {
            effect.onAbsorb(roundedVelocity);
         }
         return velocity;
      }
      return 0.0F;
   }

   /**
    * Returns composition when it is non-null. A null value is reported through
    * composeImmediateRuntimeError with "Inconsistent composition", and the null return after that
    * is reached only if that call returns.
    */
   public static final PlatformHolder requireComposition(PlatformHolder composition) {
      if (composition == null) {
         composition = null;
      }
      if (composition != null) {
         return composition;
      }
      ComposerKt.composeImmediateRuntimeError("Inconsistent composition");
      CoreBridges.noWhenBranchMatched();
      return null;
   }

   /**
    * Searches upward from start for the nearest node whose kindSet has bit 0x80000 and which is a
    * BringIntoViewModifierNode. It first walks the rest of start's own chain toward the parent, then each
    * ancestor layout node's chain from its tail. Only the first target found gets bringIntoView.
    * An unattached start returns Unit without visiting anything.
    */
   public static final Object visitAncestors(DelegatableNode start, Function2 boundsProvider, Continuation continuation) {
      if (((Node) start).getNode().isAttached()) {
         Node startNode = (Node) start;
         if (!startNode.getNode().isAttached()) {
            Intrinsics.throwIllegalState("visitAncestors called on an unattached node");
         }
         Node current = startNode.getNode().getParent$ui();
         LayoutNode layoutNode = DelegatableNodeKt.requireLayoutNode(start);
         while (true) {
            Node found = null;
            search: {
               if (layoutNode != null) {
                  // The aggregate child kind set on the chain head tells whether any node in this
                  // layout node's chain has bit 0x80000. If none does, the chain is skipped and
                  // the search moves on to the parent layout node.
                  if ((layoutNode.getNodes$ui().getHead$ui().getAggregateChildKindSet$ui() & 0x80000) != 0) {
                     for (; current != null; current = current.getParent$ui()) {
                        if ((current.getKindSet$ui() & 0x80000) != 0) {
                           found = current;
                           MutableVector stack = null;
                           while (found != null) {
                              if (found instanceof BringIntoViewModifierNode) {
                                 break search;
                              }
                              // A delegating node hides its delegates, so each delegate with bit
                              // 0x80000 becomes a candidate. A single match replaces found and is
                              // tested again at once. With two or more matches, all are pushed
                              // onto a MutableVector stack of capacity 16 and popped one at a
                              // time, which makes the search depth-first.
                              if ((found.getKindSet$ui() & 0x80000) != 0 && found instanceof DelegatingNode) {
                                 Node delegate = ((DelegatingNode) found).getDelegate$ui();
                                 int count = 0;
                                 for (; delegate != null; delegate = delegate.getChild$ui()) {
                                    if ((delegate.getKindSet$ui() & 0x80000) != 0) {
                                       if (++count == 1) {
                                          found = delegate;
                                       } else {
                                          if (stack == null) {
                                             stack = new MutableVector(new Node[16], 0);
                                          }
                                          if (found != null) {
                                             stack.add(found);
                                             found = null;
                                          }
                                          stack.add(delegate);
                                       }
                                    }
                                 }
                                 if (count == 1) {
                                    continue;
                                 }
                              }
                              // When no single delegate was taken, the next stacked candidate is
                              // popped. The loop ends for this node once found is null.
                              found = ComposeSupport.popOrNull(stack);
                           }
                        }
                     }
                  }
                  // After this chain, the search continues from the tail of the parent layout
                  // node's chain. Past the root, layoutNode becomes null, and the next pass leaves
                  // the search block with found null, so no target is found.
                  layoutNode = layoutNode.getParent$ui();
                  if (layoutNode != null) {
                     NodeChain chain = layoutNode.getNodes$ui();
                     if (chain != null) {
                        current = chain.getTail$ui();
                        continue;
                     }
                  }
                  current = null;
                  continue;
               }
            }
            BringIntoViewModifierNode target = (BringIntoViewModifierNode) found;
            if (target == null) {
               break;
            }
            LayoutCoordinates coordinates = DelegatableNodeKt.requireLayoutCoordinates(start);
            // The bounds lambda is wrapped with start's coordinates. A COROUTINE_SUSPENDED result
            // from bringIntoView is passed straight back so that the caller suspends; any other
            // result is replaced by Unit.
            Object result = target.bringIntoView(coordinates, new ReaderLambda(10, boundsProvider, coordinates), continuation);
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
               return result;
            }
            break;
         }
      }
      return Unit.INSTANCE;
   }

   public static final Bundle bundleOf(Pair... pairs) {
      // The decompiled body was androidx.core.os.BundleKt.bundleOf (the same put* per value type).
      return BundleKt.bundleOf(pairs);
   }

   /**
    * Returns a remembered boolean MutableState that starts false. That state, together with
    * source, is handed to a DerivedSuspend body launched in a LaunchedEffect keyed on source. A
    * new source restarts the effect and rebuilds the body, but the same MutableState object is
    * kept.
    */
   public static final MutableState rememberMutableFlag(InteractionSource source, Composer composer, int changed) {
      Composer impl = (Composer) composer;
      Object remembered = impl.rememberedValue();
      Composer.Companion.getClass();
      Object empty = Composer.Companion.getEmpty();
      if (remembered == empty) {
         remembered = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
         impl.updateRememberedValue(remembered);
      }
      MutableState flag = (MutableState) remembered;
      // Applies the same slot test used in networkStatusPanel to source's bits (0xe): compare when
      // the slot is uncertain, otherwise take the caller's word that source changed.
      int invalid = (changed & 0xe ^ 6) > 4 && impl.changed(source) || (changed & 6) == 4 ? 1 : 0;
      Object rememberedEffect = impl.rememberedValue();
      if (invalid != 0 || rememberedEffect == empty) {
         rememberedEffect = new DerivedSuspend(source, flag, null, 0);
         impl.updateRememberedValue(rememberedEffect);
      }
      EffectsKt.LaunchedEffect(source, (Function2) rememberedEffect, impl, 0);
      return flag;
   }

   /**
    * Orders null before any non-null value. Identical references, including two nulls, compare as
    * 0 without calling compareTo. Examples: (null, "a") gives -1 and ("a", null) gives 1.
    */
   public static int compareNullable(Comparable first, Comparable second) {
      if (first == second) {
         return 0;
      }
      if (first == null) {
         return -1;
      }
      if (second == null) {
         return 1;
      }
      return first.compareTo(second);
   }

   /**
    * Each long packs two floats as raw bits, one in the high 32 bits and one in the low 32. The
    * result is the smaller per-half ratio of target to source, the largest single scale that keeps
    * both halves of source within target. Example: source (200, 100) and target (100, 100) give
    * min(0.5, 1.0) = 0.5. A zero source half gives Infinity or NaN, and Math.min passes NaN
    * through.
    */
   public static final float minScaleRatio(long source, long target) {
      return Math.min(Float.intBitsToFloat((int) (target >> 32)) / Float.intBitsToFloat((int) (source >> 32)),
            Float.intBitsToFloat((int) (target & 0xffffffffL)) / Float.intBitsToFloat((int) (source & 0xffffffffL)));
   }

   public static ViewModel newInstanceOf(Class type) {
      // The decompiled body was lifecycle's JvmViewModelProviders.createViewModel (the public no-arg
      // constructor, "Cannot create an instance of " for every failure).
      return JvmViewModelProviders.INSTANCE.createViewModel(type);
   }

   /**
    * Wraps one entry in a new NavEntry whose content is a composable ItemStateLambda holding the
    * key sets, the entry and the latest current list. The movable group keyed by content key lets
    * the entry's composition state follow it when the list is reordered, instead of staying at the
    * old position.
    */
   public static final NavEntry mapItemState(NavEntry item, List current, Set activeKeys, Set removedKeys, Composer composer, int changed) {
      Composer impl = (Composer) composer;
      impl.startReplaceGroup(-1239021605);
      State latestCurrent = SnapshotStateKt.rememberUpdatedState(current, impl, 0);
      Object key = item.getContentKey();
      impl.startMovableGroup(-993800456, key);
      NavEntry mapped = new NavEntry(item, ComposeRuntime.composableLambda(-1349345695, new ItemStateLambda(removedKeys, key, activeKeys, latestCurrent, current, item), impl));
      impl.endMovableGroup();
      impl.endReplaceGroup();
      return mapped;
   }

   // Reads device, build and ROM properties to classify the system flavor.
   public static DeviceProfile detectDeviceProfile() {
      Object manufacturerResult;
      try {
         // Each probe runs in its own try/catch, so one failure yields an empty string, or 0 for
         // the SDK level, without affecting the others.
         manufacturerResult = Build.MANUFACTURER;
      } catch (Throwable e) {
         manufacturerResult = ResultKt.createFailure(e);
      }
      boolean manufacturerFailed = manufacturerResult instanceof Result.Failure;
      Object nothing = null;
      String manufacturer = (String) (manufacturerFailed ? null : manufacturerResult);
      Object emptyText = "";
      if (manufacturer == null) {
         manufacturer = "";
      }
      Object brandResult;
      try {
         brandResult = Build.BRAND;
      } catch (Throwable e) {
         brandResult = ResultKt.createFailure(e);
      }
      String brandValue = (String) (brandResult instanceof Result.Failure ? null : brandResult);
      String brand = brandValue == null ? "" : brandValue;
      Object modelResult;
      try {
         modelResult = Build.MODEL;
      } catch (Throwable e) {
         modelResult = ResultKt.createFailure(e);
      }
      String modelValue = (String) (modelResult instanceof Result.Failure ? null : modelResult);
      String model = modelValue == null ? "" : modelValue;
      Object releaseResult;
      try {
         releaseResult = Build.VERSION.RELEASE;
      } catch (Throwable e) {
         releaseResult = ResultKt.createFailure(e);
      }
      String releaseValue = (String) (!(releaseResult instanceof Result.Failure) ? releaseResult : nothing);
      String release = releaseValue == null ? "" : releaseValue;
      Object sdkResult;
      try {
         sdkResult = Build.VERSION.SDK_INT;
      } catch (Throwable e) {
         sdkResult = ResultKt.createFailure(e);
      }
      Integer zero = 0;
      int sdkInt = ((Number) (sdkResult instanceof Result.Failure ? zero : sdkResult)).intValue();
      Object socResult;
      try {
         SuHelper lazy = SuHelper.INSTANCE;
         // The SoC name comes from ro.soc.model. When that value is missing or empty it falls back
         // to ro.board.platform, and to "" when both are absent.
         String socModel = (String) CollectionsKt.firstOrNull(SuHelper.runShellLines(4, 2L, "getprop ro.soc.model 2>/dev/null"));
         socResult = socModel;
         if (socResult == null) {
            socModel = "";
            socResult = socModel;
         }
         if (socModel.length() == 0) {
            socResult = (String) CollectionsKt.firstOrNull(SuHelper.runShellLines(4, 2L, "getprop ro.board.platform 2>/dev/null"));
            if (socResult == null) {
               socResult = "";
            }
         }
      } catch (Throwable e) {
         socResult = ResultKt.createFailure(e);
      }
      String soc = (String) (socResult instanceof Result.Failure ? "" : socResult);
      Object miuiResult;
      try {
         SuHelper lazy = SuHelper.INSTANCE;
         miuiResult = (String) CollectionsKt.firstOrNull(SuHelper.runShellLines(4, 2L, "getprop ro.miui.ui.version.name 2>/dev/null"));
         if (miuiResult == null) {
            miuiResult = "";
         }
      } catch (Throwable e) {
         miuiResult = ResultKt.createFailure(e);
      }
      String miuiVersion = (String) (miuiResult instanceof Result.Failure ? "" : miuiResult);
      Object oplusResult;
      try {
         SuHelper lazy = SuHelper.INSTANCE;
         oplusResult = (String) CollectionsKt.firstOrNull(SuHelper.runShellLines(4, 2L, "getprop ro.build.version.oplusrom 2>/dev/null"));
         if (oplusResult == null) {
            oplusResult = "";
         }
      } catch (Throwable e) {
         oplusResult = ResultKt.createFailure(e);
      }
      String oplusVersion = (String) (oplusResult instanceof Result.Failure ? "" : oplusResult);
      Object vivoResult;
      try {
         SuHelper lazy = SuHelper.INSTANCE;
         vivoResult = (String) CollectionsKt.firstOrNull(SuHelper.runShellLines(4, 2L, "getprop ro.vivo.os.version 2>/dev/null"));
         if (vivoResult == null) {
            vivoResult = "";
         }
      } catch (Throwable e) {
         vivoResult = ResultKt.createFailure(e);
      }
      String vivoVersion = (String) (!(vivoResult instanceof Result.Failure) ? vivoResult : emptyText);
      // Locale.ROOT keeps lowercasing independent of the device language, so the substring checks
      // give the same answer under every locale.
      Locale locale = Locale.ROOT;
      String manufacturerLower = manufacturer.toLowerCase(locale);
      manufacturerLower.getClass();
      String brandLower = brand.toLowerCase(locale);
      brandLower.getClass();
      // Three vendor groups are tested in a fixed order, and the first match wins. Each group
      // matches on a manufacturer or brand substring or on a non-empty vendor ROM property. A
      // device that matches none of them goes to a manufacturer-only check, then to a
      // manufacturer-or-brand check, and otherwise gets GENERIC_OEM.
      OemUiStyle flavor = !StringsKt.contains(manufacturerLower, "xiaomi", false) && !StringsKt.contains(manufacturerLower, "redmi", false) && !StringsKt.contains(brandLower, "poco", false)
            && miuiVersion.length() <= 0
            ? !StringsKt.contains(manufacturerLower, "oppo", false) && !StringsKt.contains(manufacturerLower, "oneplus", false) && !StringsKt.contains(brandLower, "realme", false)
            && oplusVersion.length() <= 0
            ? !StringsKt.contains(manufacturerLower, "vivo", false) && !StringsKt.contains(brandLower, "iqoo", false) && vivoVersion.length() <= 0
            ? StringsKt.contains(manufacturerLower, "samsung", false) ? OemUiStyle.SAMSUNG_ONEUI
            : !StringsKt.contains(manufacturerLower, "google", false) && !StringsKt.contains(brandLower, "google", false) ? OemUiStyle.GENERIC_OEM : OemUiStyle.AOSP_PIXEL
            : OemUiStyle.ORIGINOS_VIVO : OemUiStyle.COLOROS_OPPO : OemUiStyle.XIAOMI_HYPEROS;
      // The profile keeps the manufacturer in its original case, and the model, release, SDK level
      // and SoC exactly as read.
      return new DeviceProfile(flavor, model, manufacturer, release, sdkInt, soc);
   }

   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
