/*
 * The hotspot configuration's share button and the QR dialog's body (ComposeLambdaCase opcodes 19 and
 * 20, MOVED out of that R8 merge, whose other opcodes stay out): 19 is a TextButton that hands the
 * configuration to onClick (the section opens the QR dialog with it); 20 is the dialog's body, the
 * QR code (QrEncoder's IndexedFlags) on a white rounded surface, "SSID · security" and the hint.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.CornerBasedShape;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class HotspotShareContent implements Function2 {
   /** 19: the share button's onClick (a Function1 of the configuration); 20: the QR code, null when none. */
   public final Object capturedA;
   /** The HotspotConfig shared. */
   public final Object capturedB;
   /** 19 the share button, 20 (and any other) the QR dialog's body. */
   public final byte opcode;

   public HotspotShareContent(Object first, Object second, byte opcode) {
      this.opcode = opcode;
      this.capturedA = first;
      this.capturedB = second;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      switch (this.opcode) {
         // The remember pattern of ComposeLambdaCase's opcode 15, building a ShareConfigAction from onClick and config and passing
         // HotspotSection.shareLabel as content to a TextButton.
         case 19: {
            Function1 onClick = (Function1) this.capturedA;
            HotspotConfig config = (HotspotConfig) this.capturedB;
            Composer composerArg = (Composer) p1;
            int flags = (Integer) p2;
            boolean changed = (flags & 3) != 2;
            int forceBit = flags & 1;
            Composer composer = (Composer) composerArg;
            if (ComposeRuntime.shouldExecute(composer, forceBit, changed)) {
               boolean inputsChanged = composer.changed(onClick) | composer.changedInstance(config);
               Object remembered = composer.rememberedValue();
               remember: {
                  if (!inputsChanged) {
                     Composer.Companion.getClass();
                     if (remembered != Composer.Companion.getEmpty()) {
                        break remember;
                     }
                  }

                  remembered = new ShareConfigAction(onClick, config);
                  composer.updateRememberedValue(remembered);
               }

               ButtonKt.TextButton((Function0) remembered, null, false, null, null, null, null, null, null, HotspotSection.shareLabel, composer, 805306368, 510);
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         // Full-width node with spacing 12 and Alignment.Companion.getCenterHorizontally() alignment: an optional icon drawn through
         // Material3Bridges.surface with an Material3Bridges.roundedCornerShape(16.0F) shape, then a heading of config.ssid, " · " and the text HotspotSection.securityLabel
         // derives from config.securityType, then a themed subtitle.
         default:
         case 20: {
            IndexedFlags icon = (IndexedFlags) this.capturedA;
            HotspotConfig config = (HotspotConfig) this.capturedB;
            Composer composerArg = (Composer) p1;
            int flags = (Integer) p2;
            boolean changed = (flags & 3) != 2;
            int forceBit = flags & 1;
            Composer composer = (Composer) composerArg;
            if (ComposeRuntime.shouldExecute(composer, forceBit, changed)) {
               Modifier modifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
               Alignment.Companion.getClass();
               Alignment.Horizontal alignment = Alignment.Companion.getCenterHorizontally();
               MeasurePolicy policy = ColumnKt.columnMeasurePolicy(AppListBridges.spacedBy(12.0F), alignment, composer, 54);
               int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
               CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
               Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
               ComposeUiNode.Companion.getClass();
               Function0 factory = ComposeUiNode.Companion.getConstructor();
               composer.startReusableNode();
               if (composer.getInserting()) {
                  composer.createNode(factory);
               } else {
                  composer.useNode();
               }

               Updaters.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), policy);
               Updaters.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
               Integer compositeKey = hashCode;
               Updaters.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), compositeKey);
               Updaters.commit(composer);
               Updaters.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
               // The icon group is opened and closed on both branches, so a null icon leaves the
               // same group structure as a present one.
               if (icon != null) {
                  composer.startReplaceGroup(-1696481246);
                  CornerBasedShape shape = Material3Bridges.roundedCornerShape(16.0F);
                  Color.Companion.getClass();
                  Material3Bridges.surface(null, shape, GraphicsBridges.white, 0L, 0.0F, 0.0F, null, ComposeRuntime.composableLambda(-303911477, new QrCodeContent(icon), composer),
                          composer, 12607872, 105);
                  composer.endReplaceGroup();
               } else {
                  composer.startReplaceGroup(-1695240595);
                  composer.endReplaceGroup();
               }

               String heading = config.ssid + " \u00b7 " + HotspotSection.securityLabel(config.securityType, composer);
               CompositionLocal themeLocal = ColorSchemeKt.getLocalColorScheme();
               TextStyle headingStyle = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getTitleSmall();
               FontWeight.Companion.getClass();
               TextBridges.text(heading, null, 0L, 0L, FontWeight.Companion.getMedium(), null, 0L, null, 0L, 0, false, 0, 0, headingStyle, composer,
                       1572864, 0, 131006);
               String subtitle = StringResources_androidKt.stringResource(2131427911, composer, 0);
               TextStyle subtitleStyle = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getBodySmall();
               TextBridges.text(subtitle, null, AppListBridges.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable)), 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                       subtitleStyle, composer, 0, 0, 131066);
               composer.endNode();
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
      }
   }
}
