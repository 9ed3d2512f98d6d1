/*
 * Three composable lambdas over one NetworkConfig, chosen by classId. Variant 0 lays out a
 * full-width item with animation specs and gives zn.c a nested variant 1 as its content. Variant 1
 * emits a padded box whose message reflects loading, non-empty or empty state. The default variant
 * fills a row with either a progress indicator and label or a plain label. Every variant returns
 * ij3.a and calls X when U declines to emit.
 */
package unnamed;

import androidx.compose.material3.CardKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.ColumnScope;

public final class DialogContentLambda implements Function3 {
   public final byte classId;
   public final NetworkConfig state;

   public DialogContentLambda(NetworkConfig state, byte classId) {
      super();
      this.classId = classId;
      this.state = state;
   }

   @Override
   public final Object invoke(Object p1, Object p2, Object p3) {
      byte classId = this.classId;
      Unit result = Unit.INSTANCE;
      NetworkConfig state = this.state;
      switch (classId) {
         case 0: {
            LazyItemScope itemScope = (LazyItemScope)p1;
            Composer composer = (Composer)p2;
            int flags = (Integer)p3;
            itemScope.getClass();
            // If the caller has not recorded whether itemScope changed, the composer is asked, and
            // bit 4 (changed) or bit 2 (unchanged) is set so the skip test below sees a definite
            // state.
            if ((flags & 6) == 0) {
               flags |= ((Composer)composer).changed(itemScope) ? 4 : 2;
            }

            Composer composerImpl = (Composer)composer;
            if (ComposeRuntime.shouldExecute(composerImpl, flags & 1, (flags & 19) != 18)) {
               Modifier fullWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
               FiniteAnimationSpec spec = NetworkUi.fadeSpec();
               FiniteAnimationSpec sameSpec = NetworkUi.fadeSpec();
               FiniteAnimationSpec otherSpec = NetworkUi.placementSpec();
               // Modifier.animateItem(fadeIn, placement, fadeOut) with its default springs (the inlined LazyLayoutAnimateItemElement).
               Modifier modifier = itemScope.animateItem(fullWidth, spec, otherSpec, sameSpec);
               CompositionLocal themeLocal = ColorSchemeKt.getLocalColorScheme();
               // The nested lambda shares this instance's state, so the box text follows the same
               // NetworkConfig.
               CardKt.Card(modifier, MaterialTheme.INSTANCE.getShapes(composerImpl, MaterialTheme.$stable).getLarge(), Material3Bridges.cardColors(AppListBridges.surfaceContainerLow(MaterialTheme.INSTANCE.getColorScheme(composerImpl, MaterialTheme.$stable)), composerImpl), null, null, (Function3) ComposeRuntime.composableLambda(-484787876, new DialogContentLambda(state, (byte)1), composerImpl), composerImpl, 196608, 24);
            } else {
               composerImpl.skipToGroupEnd();
            }
            break;
         }
         case 1: {
            ColumnScope boxScope = (ColumnScope)p1;
            Composer composer = (Composer)p2;
            int flags = (Integer)p3;
            boxScope.getClass();
            boolean changed;
            if ((flags & 17) != 16) {
               changed = true;
            } else {
               changed = false;
            }

            Composer composerImpl = (Composer)composer;
            if (ComposeRuntime.shouldExecute(composerImpl, flags & 1, changed)) {
               Modifier padded = SettingsUi.paddingAll(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 24.0F);
               Alignment.Companion.getClass();
               MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
               int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
               CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
               Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, padded);
               ComposeUiNode.Companion.getClass();
               ComposeUiNode.Companion node = ComposeUiNode.Companion;
               // g0 opens the node. k creates it when S is set, and p0 reuses it otherwise. The
               // rs1.X calls then apply the policy, locals, key hash and modifier, and the q(true)
               // at the end of this branch closes the node.
               composerImpl.startReusableNode();
               if (composerImpl.getInserting()) {
                  composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
               } else {
                  composerImpl.useNode();
               }

               Updaters.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), boxPolicy);
               Updaters.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
               Integer boxedKeyHash = keyHash;
               Updaters.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), boxedKeyHash);
               ComposeUiNode.Companion sameNode = ComposeUiNode.Companion;
               Updaters.commit(composerImpl);
               Updaters.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
               String text;
               // Loading takes priority over the item list: a loading config that has items still
               // shows the loading string, and only an idle, empty config reaches the third
               // string.
               if (state.loading) {
                  text = TextBridges.stringResourceInGroup(composerImpl, 334945185, 2131427780, composerImpl, false);
               } else if (!state.items.isEmpty()) {
                  text = TextBridges.stringResourceInGroup(composerImpl, 334948741, 2131427723, composerImpl, false);
               } else {
                  text = TextBridges.stringResourceInGroup(composerImpl, 334951560, 2131427752, composerImpl, false);
               }

               CompositionLocal themeLocal = ColorSchemeKt.getLocalColorScheme();
               TextStyle textStyle = MaterialTheme.INSTANCE.getTypography(composerImpl, MaterialTheme.$stable).getBodyMedium();
               TextBridges.text(text, null, AppListBridges.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composerImpl, MaterialTheme.$stable)), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composerImpl, 0, 0, 131066);
               composerImpl.endNode();
            } else {
               composerImpl.skipToGroupEnd();
            }
            break;
         }
         default: {
            RowScope rowScope = (RowScope)p1;
            Composer composer = (Composer)p2;
            int flags = (Integer)p3;
            rowScope.getClass();
            boolean changed;
            if ((flags & 17) != 16) {
               changed = true;
            } else {
               changed = false;
            }

            Composer composerImpl = (Composer)composer;
            if (ComposeRuntime.shouldExecute(composerImpl, flags & 1, changed)) {
               if (state.loading) {
                  // Each row branch opens its own d0 group with a distinct key and closes it with
                  // q(false) before leaving the branch.
                  composerImpl.startReplaceGroup(-85905951);
                  Modifier.Companion modifierCompanion = Modifier.Companion;
                  // The loading row calls the circular progress indicator with a size-16 modifier, then a 6 dp spacer (the R8 outline
                  // Helpers.spacedString: Spacer, then stringResource) and a label with the same resource
                  // as the box's loading message.
                  Material3Bridges.circularProgress(AppListBridges.size(modifierCompanion, 16.0F), 0L, 2.0F, 0L, 0, 0.0F, composerImpl, 390, 58);
                  SpacerKt.Spacer(ToolsUi.width(modifierCompanion, 6.0F), composerImpl, 6);
                  TextBridges.text(StringResources_androidKt.stringResource(2131427780, composerImpl, 0), null, 0L, TextUnitKt.getSp(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 24576, 0, 262126);
                  composerImpl.endReplaceGroup();
               } else {
                  composerImpl.startReplaceGroup(-85519474);
                  TextBridges.text(StringResources_androidKt.stringResource(2131427778, composerImpl, 0), null, 0L, TextUnitKt.getSp(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 24576, 0, 262126);
                  composerImpl.endReplaceGroup();
               }
            } else {
               composerImpl.skipToGroupEnd();
            }
         }
      }

      return result;
   }
}
