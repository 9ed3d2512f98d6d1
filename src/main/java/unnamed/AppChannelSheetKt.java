package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CloudOffKt;
import androidx.compose.material.icons.filled.LanguageKt;
import androidx.compose.ui.graphics.vector.ImageVector;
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
import androidx.compose.material3.ExpressiveListItemColors;
import androidx.compose.material3.ExpressiveListItemKt;
import androidx.compose.material3.ListItemDefaults;
import androidx.compose.material3.ListItemShapes;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.material3.SheetState;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

/**
 * The Apps page's two channel sheets: the per-app channel picker (appChannelSection) and the batch
 * assignment sheet (buildChannelSection), with their rows, header, sheet host and icons. Moved out of
 * ChannelUiUtils, an R8 merge of unrelated classes.
 */
public abstract class AppChannelSheetKt {
   // Icons.Filled.CloudOff and Icons.Filled.Language come from material-icons-extended (their decompiled copies,
   // getCloudOffIcon/getLanguageIcon with two cache fields, were the library getters inlined).

   public static final void buildChannelSection(int requiredLevel, ArrayList channels, Map channelLevels, Function1 onSelect, Function0 onDismiss, Composer composer, int changed) {
      channelLevels.getClass();
      onSelect.getClass();
      onDismiss.getClass();
      Composer impl = (Composer) composer;
      impl.startRestartGroup(-853228496);
      // The slots sit three bits apart, starting at bit 1: requiredLevel is 2/4, channels 16/32,
      // channelLevels 128/256, onSelect 1024/2048 and onDismiss 8192/16384. These bits are ORed
      // onto changed on every call, not only when the caller left a slot empty.
      int dirty = changed | (impl.changed(requiredLevel) ? 4 : 2) | (impl.changedInstance(channels) ? 32 : 16) | (impl.changedInstance(channelLevels) ? 256 : 128) | (impl.changedInstance(onSelect) ? 2048 : 1024)
            | (impl.changedInstance(onDismiss) ? 16384 : 8192);
      // Each parameter owns a 3-bit slot in dirty, where 2 means the same as last time and 4 means
      // changed. The mask 0x2493 keeps bit 0 plus the low bit of all five slots, and 9362 is that
      // low bit set in all five. So the body is skipped only when every parameter is unchanged and
      // bit 0 is clear.
      if (ComposeRuntime.shouldExecute(impl, dirty & 1, (dirty & 0x2493) != 9362)) {
         Context context = (Context) impl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
         impl.startReplaceGroup(386178513);
         List items = CollectionsKt.createListBuilder();
         String defaultTitle = StringResources_androidKt.stringResource(2131428016, impl, 0);
         String defaultSubtitle = StringResources_androidKt.stringResource(2131428005, new Object[]{requiredLevel}, impl, 0);
         ImageVector defaultIcon = LanguageKt.getLanguage(Icons.Filled.INSTANCE);
         int selectBits = dirty & 0x1c00;
         int selectChanged = selectBits == 2048 ? 1 : 0;
         Object remembered = impl.rememberedValue();
         Object empty = Composer.Companion.getEmpty();
         defaultAction: {
            if (selectChanged == 0) {
               Composer.Companion.getClass();
               if (remembered != empty) {
                  break defaultAction;
               }
            }
            remembered = new AppSheetAction(onSelect, null, 0);
            impl.updateRememberedValue(remembered);
         }
         Function0 defaultClick = (Function0) remembered;
         items.add(new ChannelItem("default", defaultTitle, defaultSubtitle, null, defaultIcon, null, false, defaultClick, 104));
         impl.startReplaceGroup(386191031);
         int size = channels.size();
         int index = 0;
         while (index < size) {
            Object element = channels.get(index);
            index++;
            NetworkChannel channel = (NetworkChannel) element;
            Integer level = (Integer) channelLevels.get(channel.getId());
            int channelLevel;
            if (level != null) {
               channelLevel = level;
            } else {
               channelLevel = 0;
            }
            boolean enabled;
            // A channel is enabled only when its level is below requiredLevel. A channel missing
            // from channelLevels counts as level 0, so it is enabled whenever requiredLevel is
            // above 0.
            if (requiredLevel > channelLevel) {
               enabled = true;
            } else {
               enabled = false;
            }
            // Row ids are "channel:" plus the channel id, which can never equal the fixed
            // "default" row id.
            String id = "channel:" + channel.getId();
            String label = InterfaceFilter.describe(context, channel);
            String description = channelDescription(channel, impl);
            String badge;
            // A disabled row gets a fixed badge string. An enabled row with a level above 0 gets
            // that level formatted. Level 0 gets no badge.
            if (!enabled) {
               impl.startReplaceGroup(1807341618);
               badge = StringResources_androidKt.stringResource(2131427820, impl, 0);
               impl.endReplaceGroup();
            } else if (channelLevel > 0) {
               impl.startReplaceGroup(1807344631);
               badge = StringResources_androidKt.stringResource(2131427819, new Object[]{channelLevel}, impl, 0);
               impl.endReplaceGroup();
            } else {
               // The empty group means every badge branch opens and closes exactly one group.
               impl.startReplaceGroup(193198273);
               impl.endReplaceGroup();
               badge = null;
            }
            ImageVector icon = AppSheetBridges.transportIcon(channel.getTransportType());
            // The click lambda is rebuilt when onSelect's slot reads changed (2048) or this
            // channel instance changed.
            boolean invalid = selectBits == 2048 | impl.changedInstance(channel);
            Object rememberedClick = impl.rememberedValue();
            channelAction: {
               if (!invalid) {
                  Composer.Companion.getClass();
                  if (rememberedClick != empty) {
                     break channelAction;
                  }
               }
               rememberedClick = new AppSheetAction(onSelect, channel, 1);
               impl.updateRememberedValue(rememberedClick);
            }
            Function0 click = (Function0) rememberedClick;
            items.add(new ChannelItem(id, label, description, badge, icon, null, enabled, click, 32));
         }
         impl.endReplaceGroup();
         List builtItems = CollectionsKt.build(items);
         impl.endReplaceGroup();
         // requiredLevel's slot reading 4 means it changed; the sheet lambda captures it, so it
         // must be rebuilt.
         boolean levelChanged = (dirty & 0xe) == 4;
         boolean invalid = impl.changedInstance(builtItems) | levelChanged;
         Object rememberedContent = impl.rememberedValue();
         sheetContent: {
            if (!invalid) {
               Composer.Companion.getClass();
               if (rememberedContent != empty) {
                  break sheetContent;
               }
            }
            rememberedContent = new AppSheetList(builtItems, requiredLevel, null, 0);
            impl.updateRememberedValue(rememberedContent);
         }
         // The shift dirty >> 9 & 0x70 moves the onDismiss slot from bits 13-14 down to bits 4-5,
         // which is the slot of modalSheetHost's second parameter. The added 6 fills slot 0, so
         // the constant allowMultiple is never compared.
         modalSheetHost(false, onDismiss, (Function1) rememberedContent, impl, dirty >> 9 & 0x70 | 6);
      } else {
         impl.skipToGroupEnd();
      }
      ScopeUpdateScope scope = impl.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new AppSheetRestarter(0, new Object[]{requiredLevel, channels, channelLevels, onSelect, onDismiss}, changed, 0));
      }
   }

   public static final void channelListItem(ChannelItem item, int index, int count, Composer composer, int changed) {
      Composer impl = (Composer) composer;
      impl.startRestartGroup(-586887754);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (impl.changed(item) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      if ((changed & 0x30) == 0) {
         dirty |= impl.changed(index) ? 32 : 16;
      }
      if ((changed & 0x180) == 0) {
         dirty |= impl.changed(count) ? 256 : 128;
      }
      if (ComposeRuntime.shouldExecute(impl, dirty & 1, (dirty & 0x93) != 146)) {
         ListItemShapes shape = ExpressiveListItemKt.segmentedShapes(ListItemDefaults.INSTANCE, index, count, null, impl, dirty & 0x3f0, 4);
         long container = AppListBridges.surfaceContainerHigh(MaterialTheme.INSTANCE.getColorScheme(impl, MaterialTheme.$stable));
         long primary = AppListBridges.primary(MaterialTheme.INSTANCE.getColorScheme(impl, MaterialTheme.$stable));
         long secondaryA = AppSheetBridges.onPrimary(MaterialTheme.INSTANCE.getColorScheme(impl, MaterialTheme.$stable));
         long secondaryB = AppSheetBridges.onPrimary(MaterialTheme.INSTANCE.getColorScheme(impl, MaterialTheme.$stable));
         long secondaryC = AppSheetBridges.onPrimary(MaterialTheme.INSTANCE.getColorScheme(impl, MaterialTheme.$stable));
         long secondaryD = AppSheetBridges.onPrimary(MaterialTheme.INSTANCE.getColorScheme(impl, MaterialTheme.$stable));
         // Disabled colors are onSurface at 0.38 alpha, and the outline is used at 0.85 alpha.
         ExpressiveListItemColors itemColors = ExpressiveListItemKt.colors(ListItemDefaults.INSTANCE, container, 0L, 0L, 0L, 0L, 0L, AppSheetBridges.surfaceContainer(MaterialTheme.INSTANCE.getColorScheme(impl, MaterialTheme.$stable)), AppListBridges.withAlpha(0.38F, AppSheetBridges.onSurface(MaterialTheme.INSTANCE.getColorScheme(impl, MaterialTheme.$stable))), AppListBridges.withAlpha(0.38F, AppSheetBridges.onSurface(MaterialTheme.INSTANCE.getColorScheme(impl, MaterialTheme.$stable))), AppListBridges.withAlpha(0.38F, AppSheetBridges.onSurface(MaterialTheme.INSTANCE.getColorScheme(impl, MaterialTheme.$stable))),
               0L, AppListBridges.withAlpha(0.85F, AppListBridges.outline(MaterialTheme.INSTANCE.getColorScheme(impl, MaterialTheme.$stable))), primary, secondaryA, secondaryB, secondaryC, 0L, secondaryD, 0L, 0L, 0L, 0L, 0L, 0L, impl, 0, 0, 0, 16581694);
         ComposableLambda supportingText = ComposeRuntime.composableLambda(-1735264541, new ChannelItemSlot(item, 0), impl);
         ComposableLambda leadingIcon = ComposeRuntime.composableLambda(1163141764, new ChannelItemSlot(item, 1), impl);
         ComposableLambda trailingBadge = ComposeRuntime.composableLambda(2027305932, new ChannelItemSlot(item, 2), impl);
         // A non-null selected picks the selectable list item; null gives a plain clickable one.
         if (item.selected != null) {
            impl.startReplaceGroup(841000499);
            ExpressiveListItemKt.SegmentedListItem(item.selected, item.onClick, shape, null, item.enabled, (Function2) leadingIcon, (Function2) trailingBadge, null, (Function2) supportingText, null, null, null, itemColors, null, null, null,
                  (Function2) ComposeRuntime.composableLambda(1698187500, new ChannelItemSlot(item, 3), impl), impl, 102432768, 0, 61064);
            impl.endReplaceGroup();
         } else {
            impl.startReplaceGroup(841426842);
            ExpressiveListItemKt.SegmentedListItem(item.onClick, shape, null, item.enabled, (Function2) leadingIcon, (Function2) trailingBadge, null, (Function2) supportingText, null, null, null, itemColors, null, null, null, (Function2) ComposeRuntime.composableLambda(283400022, new ChannelItemSlot(item, 4), impl),
                  impl, 12804096, 0, 30532);
            impl.endReplaceGroup();
         }
      } else {
         impl.skipToGroupEnd();
      }
      ScopeUpdateScope scope = impl.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new AppSheetRestarter(1, new Object[]{item, index, count}, changed, 0));
      }
   }

   public static final void appHeaderRow(String title, String subtitle, AppItem app, Composer composer, int changed, int defaults) {
      Composer impl = (Composer) composer;
      impl.startRestartGroup(286378143);
      int dirtyText = changed | (impl.changed(title) ? 4 : 2) | (impl.changed(subtitle) ? 32 : 16);
      int appDefaulted = defaults & 4;
      int dirty;
      AppItem usedApp;
      if (appDefaulted != 0) {
         // With defaults bit 4, the app slot is fixed at 6 and app is then treated as null, so no
         // icon is drawn.
         dirty = dirtyText | 0x180;
         usedApp = app;
      } else {
         usedApp = app;
         dirty = dirtyText | (impl.changedInstance(app) ? 256 : 128);
      }
      if (ComposeRuntime.shouldExecute(impl, dirty & 1, (dirty & 0x93) != 146)) {
         if (appDefaulted != 0) {
            usedApp = null;
         }
         Modifier.Companion companion = Modifier.Companion;
         Modifier rowModifier = AppListBridges.paddingBottom(SizeKt.fillMaxWidth(companion, 1.0F), 8.0F);
         Arrangement.HorizontalOrVertical rowArrangement = AppListBridges.spacedBy(12.0F);
         Alignment.Companion.getClass();
         MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(rowArrangement, Alignment.Companion.getCenterVertically(), impl, 54);
         int hashCode = Long.hashCode(impl.getCompositeKeyHashCode());
         CompositionLocalMap localMap = impl.getCurrentCompositionLocalMap();
         Modifier materialized = ComposedModifierKt.materializeModifier(impl, rowModifier);
         ComposeUiNode.Companion.getClass();
         // The row node is created when inserting and reused otherwise. Its setters must run right
         // after that, and the two endGroup(true) calls at the end close the column and then this
         // row.
         impl.startReusableNode();
         boolean inserting = impl.getInserting();
         Function0 factory = ComposeUiNode.Companion.getConstructor();
         if (inserting) {
            impl.createNode(factory);
         } else {
            impl.useNode();
         }
         Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
         Updaters.set(impl, setMeasurePolicy, rowPolicy);
         Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
         Updaters.set(impl, setLocalMap, localMap);
         Integer keyHash = hashCode;
         Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
         Updaters.set(impl, setKeyHash, keyHash);
         Updaters.commit(impl);
         Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
         Updaters.set(impl, setModifier, materialized);
         // Each branch uses its own replace-group key, so the icon's state is kept apart from the
         // no-icon case.
         if (usedApp != null) {
            impl.startReplaceGroup(1815799671);
            AppSheetBridges.appIcon(usedApp.getIcon(), impl, 0);
         } else {
            impl.startReplaceGroup(455241863);
         }
         impl.endReplaceGroup();
         Modifier weight = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true);
         MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(AppListBridges.spacedBy(4.0F), Alignment.Companion.getStart(), impl, 6);
         int columnHashCode = Long.hashCode(impl.getCompositeKeyHashCode());
         CompositionLocalMap columnLocalMap = impl.getCurrentCompositionLocalMap();
         Modifier columnModifier = ComposedModifierKt.materializeModifier(impl, weight);
         impl.startReusableNode();
         if (impl.getInserting()) {
            impl.createNode(factory);
         } else {
            impl.useNode();
         }
         Updaters.set(impl, setMeasurePolicy, columnPolicy);
         Updaters.set(impl, setLocalMap, columnLocalMap);
         Updaters.applyKeyHash(columnHashCode, impl, setKeyHash, impl);
         Updaters.set(impl, setModifier, columnModifier);
         Object remembered = impl.rememberedValue();
         Composer.Companion.getClass();
         if (remembered == Composer.Companion.getEmpty()) {
            // The semantics lambda is created once and reused on every recomposition.
            remembered = new HeadingSemantics();
            impl.updateRememberedValue(remembered);
         }
         Modifier titleModifier = SemanticsModifierKt.semantics(companion, false, (Function1) remembered);
         AppListBridges.text(title, titleModifier, 0L, MaterialTheme.INSTANCE.getTypography(impl, MaterialTheme.$stable).getTitleMedium(), impl, dirty & 0xe);
         TextStyle subtitleStyle = MaterialTheme.INSTANCE.getTypography(impl, MaterialTheme.$stable).getBodySmall();
         AppListBridges.text(subtitle, null, AppListBridges.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(impl, MaterialTheme.$stable)), subtitleStyle, impl, dirty >> 3 & 0xe);
         impl.endNode();
         impl.endNode();
      } else {
         impl.skipToGroupEnd();
      }
      ScopeUpdateScope scope = impl.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new AppSheetRestarter(2, new Object[]{title, subtitle, usedApp}, changed, defaults));
      }
   }

   public static final void modalSheetHost(boolean allowMultiple, Function0 onDismiss, Function1 content, Composer composer, int changed) {
      Composer impl = (Composer) composer;
      impl.startRestartGroup(742569734);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (impl.changed(allowMultiple) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      if ((changed & 0x30) == 0) {
         dirty |= impl.changedInstance(onDismiss) ? 32 : 16;
      }
      if ((changed & 0x180) == 0) {
         dirty |= impl.changedInstance(content) ? 256 : 128;
      }
      if (ComposeRuntime.shouldExecute(impl, dirty & 1, (dirty & 0x93) != 146)) {
         // Only Hidden and Expanded are listed as sheet values.
         SheetState sheetState = ModalBottomSheetKt.rememberModalBottomSheetState(true, null, impl, 6, 2);
         AppListBridges.modalBottomSheet(onDismiss, sheetState, MaterialTheme.INSTANCE.getShapes(impl, MaterialTheme.$stable).getExtraLarge(), AppListBridges.surfaceContainerLow(MaterialTheme.INSTANCE.getColorScheme(impl, MaterialTheme.$stable)),
               (Function3) ComposeRuntime.composableLambda(-1194231836, new AppSheetContent(allowMultiple, content), impl), impl, dirty >> 3 & 0xe);
      } else {
         impl.skipToGroupEnd();
      }
      ScopeUpdateScope scope = impl.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new AppSheetRestarter(3, new Object[]{allowMultiple, onDismiss, content}, changed, 0));
      }
   }

   public static final void appChannelSection(AppItem app, ArrayList channels, Function1 isBusy, Function1 onSelect, Function0 onDismiss, Composer composer, int changed) {
      app.getClass();
      isBusy.getClass();
      onSelect.getClass();
      onDismiss.getClass();
      Composer impl = (Composer) composer;
      impl.startRestartGroup(-1804837638);
      int dirty = changed | (impl.changedInstance(app) ? 4 : 2) | (impl.changedInstance(channels) ? 32 : 16) | (impl.changedInstance(isBusy) ? 256 : 128) | (impl.changedInstance(onSelect) ? 2048 : 1024)
            | (impl.changedInstance(onDismiss) ? 16384 : 8192);
      if (ComposeRuntime.shouldExecute(impl, dirty & 1, (dirty & 0x2493) != 9362)) {
         Context context = (Context) impl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
         int targetMissing;
         computed: {
            found: {
               // targetMissing is 0 when the target is "default" or matches some channel by id or
               // by interface name. It is 1 otherwise, including when channels is empty.
               if (!Intrinsics.areEqual(app.getTargetChannelId(), "default")) {
                  if (!channels.isEmpty()) {
                     int size = channels.size();
                     int index = 0;
                     while (index < size) {
                        Object element = channels.get(index);
                        index++;
                        NetworkChannel channel = (NetworkChannel) element;
                        if (Intrinsics.areEqual(channel.getId(), app.getTargetChannelId())
                              || Intrinsics.areEqual(channel.getInterfaceName(), app.getTargetChannelId())) {
                           break found;
                        }
                     }
                  }
                  targetMissing = 1;
                  break computed;
               }
            }
            targetMissing = 0;
         }
         impl.startReplaceGroup(717830600);
         List items = CollectionsKt.createListBuilder();
         String defaultTitle = StringResources_androidKt.stringResource(2131428014, impl, 0);
         String defaultSubtitle = StringResources_androidKt.stringResource(2131428015, impl, 0);
         ImageVector defaultIcon = LanguageKt.getLanguage(Icons.Filled.INSTANCE);
         Boolean defaultSelected = Intrinsics.areEqual(app.getTargetChannelId(), "default");
         int selectBits = dirty & 0x1c00;
         int selectChanged = selectBits == 2048 ? 1 : 0;
         Object remembered = impl.rememberedValue();
         Object empty = Composer.Companion.getEmpty();
         defaultAction: {
            if (selectChanged == 0) {
               Composer.Companion.getClass();
               if (remembered != empty) {
                  break defaultAction;
               }
            }
            remembered = new AppSheetAction(onSelect, null, 0);
            impl.updateRememberedValue(remembered);
         }
         Function0 defaultClick = (Function0) remembered;
         items.add(new ChannelItem("default", defaultTitle, defaultSubtitle, null, defaultIcon, defaultSelected, false, defaultClick, 72));
         impl.startReplaceGroup(717844444);
         int size = channels.size();
         int index = 0;
         while (index < size) {
            Object element = channels.get(index);
            index++;
            NetworkChannel channel = (NetworkChannel) element;
            boolean busy = (Boolean) isBusy.invoke(channel);
            String id = "channel:" + channel.getId();
            String label = InterfaceFilter.describe(context, channel);
            String description;
            // A busy channel gets the busy description instead of channelDescription and is not
            // enabled.
            if (busy) {
               impl.startReplaceGroup(-1057301343);
               description = StringResources_androidKt.stringResource(2131427463, impl, 0);
               impl.endReplaceGroup();
            } else {
               impl.startReplaceGroup(-1057298900);
               description = channelDescription(channel, impl);
               impl.endReplaceGroup();
            }
            ImageVector icon = AppSheetBridges.transportIcon(channel.getTransportType());
            // This uses the same id-or-interface match as targetMissing. Keep the two in step, or
            // the offline row and the selected row can disagree.
            Boolean selected = Intrinsics.areEqual(channel.getId(), app.getTargetChannelId())
                  || Intrinsics.areEqual(channel.getInterfaceName(), app.getTargetChannelId());
            boolean enabled = !busy;
            boolean invalid = selectBits == 2048 | impl.changedInstance(channel);
            Object rememberedClick = impl.rememberedValue();
            channelAction: {
               if (!invalid) {
                  Composer.Companion.getClass();
                  if (rememberedClick != empty) {
                     break channelAction;
                  }
               }
               rememberedClick = new AppSheetAction(onSelect, channel, 1);
               impl.updateRememberedValue(rememberedClick);
            }
            Function0 click = (Function0) rememberedClick;
            items.add(new ChannelItem(id, label, description, null, icon, selected, enabled, click, 8));
         }
         impl.endReplaceGroup();
         // When the target matches no channel, an extra "offline" row is added. It is marked
         // selected, is not enabled, and its title is formatted with the target's display name.
         if (targetMissing != 0) {
            impl.startReplaceGroup(-776897238);
            String offlineTitle = StringResources_androidKt.stringResource(2131428000, new Object[]{InterfaceFilter.describeName(context, app.getTargetChannelId())}, impl, 0);
            String offlineSubtitle = StringResources_androidKt.stringResource(2131428034, impl, 0);
            ImageVector offlineIcon = CloudOffKt.getCloudOff(Icons.Filled.INSTANCE);
            Boolean offlineSelected = Boolean.TRUE;
            Object rememberedOffline = impl.rememberedValue();
            Composer.Companion.getClass();
            if (rememberedOffline == empty) {
               rememberedOffline = new NoopCallback((byte) 19);
               impl.updateRememberedValue(rememberedOffline);
            }
            Function0 offlineClick = (Function0) rememberedOffline;
            items.add(new ChannelItem("offline", offlineTitle, offlineSubtitle, null, offlineIcon, offlineSelected, false, offlineClick, 8));
            impl.endReplaceGroup();
         } else {
            impl.startReplaceGroup(-776345624);
            impl.endReplaceGroup();
         }
         List builtItems = CollectionsKt.build(items);
         impl.endReplaceGroup();
         // The sheet content is rebuilt when app or the built item list changes.
         boolean invalid = impl.changedInstance(app) | impl.changedInstance(builtItems);
         Object rememberedContent = impl.rememberedValue();
         sheetContent: {
            if (!invalid) {
               Composer.Companion.getClass();
               if (rememberedContent != empty) {
                  break sheetContent;
               }
            }
            rememberedContent = new AppSheetList(builtItems, 0, app, 1);
            impl.updateRememberedValue(rememberedContent);
         }
         // This uses the same slot move as in buildChannelSection: onDismiss lands in slot 1, and
         // slot 0 is filled with 6 so the literal true is not compared.
         modalSheetHost(true, onDismiss, (Function1) rememberedContent, impl, dirty >> 9 & 0x70 | 6);
      } else {
         impl.skipToGroupEnd();
      }
      ScopeUpdateScope scope = impl.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new AppSheetRestarter(4, new Object[]{app, channels, isBusy, onSelect, onDismiss}, changed, 0));
      }
   }

   public static final String channelDescription(NetworkChannel channel, Composer composer) {
      String ssid = channel.getSsid();
      String ssidPart;
      if (ssid != null) {
         ssidPart = " [" + ssid + "]";
      } else {
         ssidPart = null;
      }
      String defaultSuffix = "";
      if (ssidPart == null) {
         ssidPart = "";
      }
      String ipAddress = channel.getIpAddress();
      if (ipAddress == null) {
         Composer impl = (Composer) composer;
         impl.startReplaceGroup(158445678);
         ipAddress = StringResources_androidKt.stringResource(2131428053, impl, 0);
         impl.endReplaceGroup();
      } else {
         Composer impl = (Composer) composer;
         impl.startReplaceGroup(158445027);
         impl.endReplaceGroup();
      }
      if (channel.isDefault()) {
         Composer impl = (Composer) composer;
         impl.startReplaceGroup(158448093);
         defaultSuffix = StringResources_androidKt.stringResource(2131427456, impl, 0);
         impl.endReplaceGroup();
      } else {
         Composer impl = (Composer) composer;
         // The empty group means both branches open exactly one group.
         impl.startReplaceGroup(616975729);
         impl.endReplaceGroup();
      }
      return StringResources_androidKt.stringResource(2131427461, new Object[]{channel.getInterfaceName(), ssidPart, ipAddress}, composer, 0) + defaultSuffix;
   }
}
