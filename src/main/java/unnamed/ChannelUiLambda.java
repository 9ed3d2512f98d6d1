/*
 * Draws one of several channel-related UI pieces, chosen by the branch byte. Branches 0, 3 and the
 * default case pass the stored arguments to composables in other classes. Branches 1, 2 and 5
 * build their layout inline against the composer. Each constructor sets branch and fills four
 * untyped slots plus the expanded flag. invoke casts those slots to the types its branch expects,
 * so a slot of the wrong type fails with ClassCastException only when invoked. Click and
 * value-change callbacks are kept in the composer's remembered slots and rebuilt only when the
 * inputs they capture change.
 * Branch 4, the test of all channels' list, moved to TestAllChannelList.java.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import androidx.compose.material3.RadioButtonKt;

import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.IconButtonKt;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function0;
import kotlin.Function;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import android.content.Context;

import com.dorvaza.model.NetworkChannel;
import com.dorvaza.ui.main.MainScreenViewModel;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.Alignment;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.text.style.TextOverflow;
import androidx.compose.foundation.layout.Arrangement;

/**
 * Composable body shared by several channel screens; {@code branch} selects which one runs.
 */
public final class ChannelUiLambda implements Function2 {
   /**
    * Selects the case in invoke. Values 0 to 5 each have their own case, and any other value falls
    * to the default case, which renders the main screen.
    */
   public final byte branch;
   /**
    * first through fourth are untyped slots whose meaning depends on branch. In branch 4, for
    * example, first is the MainUiState, second the badge map, third the toggle callback and
    * fourth the Context. Constructors do not always fill them in field order, so check each
    * constructor against the case that reads it.
    */
   public final Object first;
   public final Object second;
   public final Object fourth;
   /**
    * Its role depends on branch. Branches 1, 2 and 4 disable their button, text field or toggle
    * buttons when it is true, and branch 5 uses it as the radio button's selected state. The
    * delegating branches pass it on unchanged.
    */
   public final boolean expanded;
   public final Object third;

   /**
    * Builds branch 3. The Function0 goes to third and the List to fourth, which is the order case 3
    * reads them back in.
    */
   public ChannelUiLambda(ProxyConfigHolder first, ItemBuffer second, List fourth, boolean expanded, Function0 third, int changed) {
      this.branch = 3;
      this.first = first;
      this.second = second;
      this.fourth = fourth;
      this.expanded = expanded;
      this.third = third;
   }

   /**
    * Called with the composer and the caller's changed flags as an Integer, and always returns
    * Unit.INSTANCE. Values shared by several branches are read once here: the default alignments,
    * the empty-slot sentinel and the layout node factory.
    */
   @Override
   public Object invoke(Object composerObj, Object changedObj) {
      final byte branch = this.branch;
      final Object second = this.second;
      final Object first = this.first;
      final Object fourth = this.fourth;
      final Object third = this.third;
      final boolean expanded = this.expanded;
      final Alignment.Horizontal horizontal = Alignment.Companion.getStart();
      final Object emptyValue = Composer.Companion.getEmpty();
      final Unit instance = Unit.INSTANCE;
      final Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
      final Alignment.Vertical vertical = Alignment.Companion.getCenterVertically();
      // Every inline case must close exactly the groups and nodes it opens, in reverse order. An
      // extra or missing end call breaks the composer's group structure for everything that
      // follows.
      switch (branch) {
         case 0: {
            final String label = (String)first;
            final CidrOverride rule = (CidrOverride)second;
            final Function0 action = (Function0)third;
            final Function2 content = (Function2)fourth;
            final Composer composer = (Composer)composerObj;
            ((Integer)changedObj).getClass();
            // The flags passed on are always derived from the constant 1, never from the incoming
            // changed value.
            final int flags = RecomposeScopeImplKt.updateChangedFlags(1);
            // Branch 0 forwards label, rule, expanded, action and content, read from first,
            // second, expanded, third and fourth.
            ArrayUtil.renderPackageRule(label, rule, this.expanded, action, content, composer, flags);
            return instance;
         }
         case 1: {
            final NetworkChannel channel = (NetworkChannel)first;
            final ChannelHandler handler = (ChannelHandler)second;
            final MutableState firstState = (MutableState)third;
            final State secondState = (MutableState)fourth;
            final Composer composer = (Composer)composerObj;
            final int changed = (int)changedObj;
            // When the low two bits equal 2, the caller reports no changed inputs. For changed =
            // 2, hasChanges is false and changed & 1 is 0; for changed = 1, hasChanges is true.
            // shouldExecute combines the two to decide whether the body runs or the group is
            // skipped.
            final boolean hasChanges = (changed & 0x3) != 2;
            final Composer composerImpl = (Composer)composer;
            if (ComposeRuntime.shouldExecute(composerImpl, changed & 0x1, hasChanges)) {
               // The button is enabled only when not expanded, a channel is present and the text
               // in secondState is not blank.
               final boolean enabled = !expanded && channel != null && !StringsKt.isBlank((String)secondState.getValue());
               // Uses | rather than || so that every changed call runs on every pass. Each call
               // records its argument in the composer's slots, and the same calls must happen in
               // the same order each time.
               final boolean stateChanged = composerImpl.changed(handler) | composerImpl.changed(firstState) | composerImpl.changed(secondState);
               // Returns the cached value stored at this position on the previous pass, or the
               // empty sentinel on the first pass.
               Object onClick = composerImpl.rememberedValue();
               remember: {
                  // The cached action is reused only when no input changed and the slot is not the
                  // empty sentinel. Otherwise a new SwitchTask capturing the handler and both
                  // states is built and stored, so the button keeps one action instance between
                  // passes.
                  if (!stateChanged) {
                     Composer.Companion.getClass();
                     if (onClick != emptyValue) {
                        break remember;
                     }
                  }
                  onClick = new SwitchTask(handler, firstState, secondState, (byte)7);
                  composerImpl.updateRememberedValue(onClick);
               }
               ButtonKt.Button((Function0)onClick, null, enabled, null, null, null, null, null, null, (Function3) UiLambdas.buttonContent, composerImpl, 805306368, 506);
            }
            else {
               // Skip path: nothing is emitted and the composer keeps the output from the previous
               // pass for this group.
               composerImpl.skipToGroupEnd();
            }
            return instance;
         }
         case 2: {
            final NetworkChannel channel = (NetworkChannel)first;
            final MutableState nameState = (MutableState)second;
            final Set set = (Set)third;
            final Context context = (Context)fourth;
            final Composer composer = (Composer)composerObj;
            final int changed = (int)changedObj;
            final boolean hasChanges = (changed & 0x3) != 2;
            final Composer composerImpl = (Composer)composer;
            if (ComposeRuntime.shouldExecute(composerImpl, changed & 0x1, hasChanges)) {
               // A column whose children are spaced 8.0 apart.
               Arrangement.HorizontalOrVertical spacing = AppListBridges.spacedBy(8.0f);
               final Modifier.Companion modifier = Modifier.Companion;
               final MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(spacing, horizontal, composerImpl, 6);
               // The key hash, local map and materialized modifier are computed here and applied
               // to the node once it is created or reused below.
               final int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
               final CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
               final Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, modifier);
               ComposeUiNode.Companion.getClass();
               final ComposeUiNode.Companion setters = ComposeUiNode.Companion;
               composerImpl.startReusableNode();
               if (composerImpl.getInserting()) {
                  composerImpl.createNode(nodeFactory);
               }
               else {
                  composerImpl.useNode();
               }
               // Node properties are set in this order: measure policy, local map, key hash,
               // modifier. commitKeyHash runs between the key hash and the modifier.
               Updaters.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
               Updaters.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
               final Integer keyHashValue = keyHash;
               Updaters.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHashValue);
               final ComposeUiNode.Companion settersAfterHash = ComposeUiNode.Companion;
               Updaters.commit(composerImpl);
               Updaters.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
               // Section title from a string resource, drawn in the theme's title style.
               final String title = StringResources_androidKt.stringResource(2131428091, composerImpl, 0);
               CompositionLocal themeLocal = ColorSchemeKt.getLocalColorScheme();
               TextBridges.text(title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, MaterialTheme.INSTANCE.getTypography(composerImpl, MaterialTheme.$stable).getTitleMedium(), composerImpl, 0, 0, 131070);
               // Both branches open a replace group with different keys, even the empty one. This
               // lets the composer tell which branch ran when channel switches between null and
               // non-null.
               if (channel == null) {
                  composerImpl.startReplaceGroup(-416006731);
                  composerImpl.endReplaceGroup();
               }
               else {
                  composerImpl.startReplaceGroup(-416006730);
                  final ChannelDefaultsHolder defaults = ChannelDefaults.defaults;
                  // Shows the channel's display name in the theme's body style.
                  TextBridges.text(InterfaceFilter.describe(context, channel), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, MaterialTheme.INSTANCE.getTypography(composerImpl, MaterialTheme.$stable).getBodyMedium(), composerImpl, 0, 0, 131070);
                  composerImpl.endReplaceGroup();
               }
               final String value = (String)nameState.getValue();
               // The value-change callback is rebuilt only when nameState itself changes or the
               // slot is still empty. It then becomes a new TextUpdateLambda that writes into
               // nameState.
               final boolean stateChanged = composerImpl.changed(nameState);
               Object onValueChange = composerImpl.rememberedValue();
               remember: {
                  if (!stateChanged) {
                     Composer.Companion.getClass();
                     if (onValueChange != emptyValue) {
                        break remember;
                     }
                  }
                  onValueChange = new TextUpdateLambda(nameState, (byte)5);
                  composerImpl.updateRememberedValue(onValueChange);
               }
               // The field shows nameState's current value and fills the width. It is enabled only
               // when not expanded and a channel is present, which matches the rule in branch 1.
               // set is passed through as received.
               StringResources.textField(value, (Function1)onValueChange, StringResources_androidKt.stringResource(2131428131, composerImpl, 0), null, !expanded && channel != null, set, SizeKt.fillMaxWidth(modifier, 1.0f), composerImpl, 1575936);
               composerImpl.endNode();
            }
            else {
               composerImpl.skipToGroupEnd();
            }
            return instance;
         }
         case 3: {
            final ProxyConfigHolder holder = (ProxyConfigHolder)first;
            final ItemBuffer buffer = (ItemBuffer)second;
            final List list = (List)fourth;
            final Function0 action = (Function0)third;
            final Composer composer = (Composer)composerObj;
            ((Integer)changedObj).getClass();
            final int flags = RecomposeScopeImplKt.updateChangedFlags(1);
            // Branch 3 forwards holder, buffer, list, expanded and action to the proxy section
            // composable.
            PaddingModifier.renderProxySection(holder, buffer, list, this.expanded, action, composer, flags);
            return instance;
         }
         case 5: {
            final Function1 onSelect = (Function1)second;
            final ResourceRef option = (ResourceRef)third;
            final String title = (String)first;
            final String subtitle = (String)fourth;
            final Composer composer = (Composer)composerObj;
            final int changed = (int)changedObj;
            final boolean hasChanges = (changed & 0x3) != 2;
            // The skip bit is taken apart here, but shouldExecute uses it exactly as in the other
            // inline branches.
            final int skipFlag = changed & 0x1;
            final Composer composerImpl = (Composer)composer;
            if (ComposeRuntime.shouldExecute(composerImpl, skipFlag, hasChanges)) {
               final Modifier.Companion modifier = Modifier.Companion;
               // The option row has padding of 10.0 and children spaced 10.0 apart.
               final Modifier rowModifier = SettingsUi.paddingAll(modifier, 10.0f);
               final MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(AppListBridges.spacedBy(10.0f), vertical, composerImpl, 54);
               final int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
               final CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
               final Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, rowModifier);
               ComposeUiNode.Companion.getClass();
               final ComposeUiNode.Companion setters = ComposeUiNode.Companion;
               composerImpl.startReusableNode();
               if (composerImpl.getInserting()) {
                  composerImpl.createNode(nodeFactory);
               }
               else {
                  composerImpl.useNode();
               }
               final Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
               Updaters.set(composerImpl, setMeasurePolicy, rowPolicy);
               final Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
               Updaters.set(composerImpl, setLocalMap, localMap);
               final Integer keyHashValue = keyHash;
               final Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
               Updaters.set(composerImpl, setKeyHash, keyHashValue);
               final ComposeUiNode.Companion settersAfterHash = ComposeUiNode.Companion;
               Updaters.commit(composerImpl);
               final Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
               Updaters.set(composerImpl, setModifier, materialized);
               final boolean callbackChanged = composerImpl.changed(onSelect);
               // The option is compared by its ordinal, so a different ResourceRef with the same
               // ordinal does not rebuild the callback. A change in onSelect does.
               final boolean stateChanged = composerImpl.changed(option.ordinal()) | callbackChanged;
               Object onClick = composerImpl.rememberedValue();
               remember: {
                  if (!stateChanged) {
                     Composer.Companion.getClass();
                     if (onClick != emptyValue) {
                        break remember;
                     }
                  }
                  // The OptionSelectLambda captures onSelect and the option so that a click
                  // reports this option.
                  onClick = new OptionSelectLambda(onSelect, option, (byte)1);
                  composerImpl.updateRememberedValue(onClick);
               }
               final Function0 selectAction = (Function0)onClick;
               // In this branch expanded is the selected state. It drives the radio button and the
               // title color.
               final boolean selected = this.expanded;
               RadioButtonKt.RadioButton(selected, selectAction, null, false, null, null, composerImpl, 0, 60);
               // The text column gets a filled weight of 1.0 and takes the width left beside the
               // radio button.
               final Modifier weight = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true);
               final MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontal, composerImpl, 0);
               final int columnKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
               final CompositionLocalMap columnLocalMap = composerImpl.getCurrentCompositionLocalMap();
               final Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composerImpl, weight);
               composerImpl.startReusableNode();
               if (composerImpl.getInserting()) {
                  composerImpl.createNode(nodeFactory);
               }
               else {
                  composerImpl.useNode();
               }
               Updaters.set(composerImpl, setMeasurePolicy, columnPolicy);
               Updaters.set(composerImpl, setLocalMap, columnLocalMap);
               Updaters.applyKeyHash(columnKeyHash, composerImpl, setKeyHash, composerImpl);
               Updaters.set(composerImpl, setModifier, columnMaterialized);
               CompositionLocal themeLocal = ColorSchemeKt.getLocalColorScheme();
               final TextStyle titleStyle = MaterialTheme.INSTANCE.getTypography(composerImpl, MaterialTheme.$stable).getTitleMedium();
               FontWeight.Companion.getClass();
               // A copy of the title style with the emphasized font weight.
               final TextStyle emphasizedTitle = TextBridges.copy(titleStyle, 0L, 0L, FontWeight.Companion.getSemiBold(), null, 0L, 0L, null, null, 16777211);
               long titleColor;
               if (selected) {
                  composerImpl.startReplaceGroup(61265832);
                  titleColor = AppListBridges.primary(MaterialTheme.INSTANCE.getColorScheme(composerImpl, MaterialTheme.$stable));
               }
               else {
                  composerImpl.startReplaceGroup(61267082);
                  titleColor = SettingsUi.onSurface(MaterialTheme.INSTANCE.getColorScheme(composerImpl, MaterialTheme.$stable));
               }
               composerImpl.endReplaceGroup();
               TextBridges.text(title, null, titleColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, emphasizedTitle, composerImpl, 0, 0, 131066);
               // A 2.0 spacer separates the title from the subtitle.
               SpacerKt.Spacer(AppListBridges.height(modifier, 2.0f), composerImpl, 0);
               final TextStyle subtitleStyle = MaterialTheme.INSTANCE.getTypography(composerImpl, MaterialTheme.$stable).getBodySmall();
               TextBridges.text(subtitle, null, AppListBridges.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composerImpl, MaterialTheme.$stable)), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, subtitleStyle, composerImpl, 0, 0, 131066);
               // The first end(true) closes the text column and the second closes the option row.
               composerImpl.endNode();
               composerImpl.endNode();
            }
            else {
               composerImpl.skipToGroupEnd();
            }
            return instance;
         }
         default: {
            final MainUiState state = (MainUiState)first;
            final MainScreenViewModel model = (MainScreenViewModel)second;
            final Function0 firstAction = (Function0)third;
            final Function0 secondAction = (Function0)fourth;
            final Composer composer = (Composer)composerObj;
            ((Integer)changedObj).getClass();
            final int flags = RecomposeScopeImplKt.updateChangedFlags(1);
            // The default case forwards state, model, expanded and both actions to the main screen
            // composable.
            ArrayUtil.renderMainScreen(state, model, this.expanded, firstAction, secondAction, composer, flags);
            return instance;
         }
      }
   }

   /**
    * Branch is chosen by the caller, and fourth holds a function. Case 0 reads fourth as Function2
    * and the default case reads it as Function0, so the branch passed must match what fourth and the
    * other slots hold.
    */
   public ChannelUiLambda(Object first, Object second, boolean expanded, Function0 third, Function fourth, int changed, byte branch) {
      this.branch = branch;
      this.first = first;
      this.second = second;
      this.expanded = expanded;
      this.third = third;
      this.fourth = fourth;
   }

   /**
    * Used for branches whose fourth slot is a Context, 2 and 4 (now TestAllChannelList's). third is untyped here:
    * branch 2 reads it as a Set and branch 4 as a Function1.
    */
   public ChannelUiLambda(Object first, Object second, boolean expanded, Object third, Context fourth, byte branch) {
      this.branch = branch;
      this.first = first;
      this.second = second;
      this.expanded = expanded;
      this.third = third;
      this.fourth = fourth;
   }

   /**
    * Builds branch 5. first is the title, fourth the subtitle, second the selection callback,
    * third the option, and expanded the selected state.
    */
   public ChannelUiLambda(boolean expanded, Function1 second, ResourceRef third, String first, String fourth) {
      this.branch = 5;
      this.expanded = expanded;
      this.second = second;
      this.third = third;
      this.first = first;
      this.fourth = fourth;
   }

   /**
    * Builds branch 1. third and fourth are the two states handed to the SwitchTask, and fourth
    * must hold a String.
    */
   public ChannelUiLambda(boolean expanded, NetworkChannel first, ChannelHandler second, MutableState third, MutableState fourth) {
      this.branch = 1;
      this.expanded = expanded;
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
   }
}
