/*
 * An override row's target in the overrides editor (RouteSelectors.ScenarioRow's supporting content),
 * moved out of ScenarioContentLambda2, an R8 merge of small bodies, where it was id 26: a text for an app
 * without an override, a round badge for "default", otherwise a pill coloured by the channel's transport
 * (Wi-Fi, cellular or a SIM's channel, other) or outlined when the target is not online.
 */
package unnamed;

import android.content.Context;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.shape.CornerBasedShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import com.dorvaza.model.NetworkChannel;
import java.util.regex.Pattern;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class OverrideTargetContent implements Function2 {
   public final Object f$0;
   public final Object f$1;
   public final Object f$2;

   /** The resolved target, its online channel and the Context (for the channel's label). */
   public OverrideTargetContent(Object first, Object second, Object third, byte classId) {
      this.f$0 = first;
      this.f$1 = second;
      this.f$2 = third;
   }

   /**
    * Body for id 26. A null channel state gives a plain text. A default state (isDefault) gives a
    * surface with fixed content. Otherwise a colored surface shows a label for the channel, or for
    * the state's own name when no channel is given.
    */
   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      ResolvedScenarioTarget channelState = (ResolvedScenarioTarget) this.f$0;
      NetworkChannel channel = (NetworkChannel) this.f$1;
      Context context = (Context) this.f$2;
      Composer composerObject = (Composer) composerArg;
      int changed = (Integer) changedArg;
      boolean shouldRender = (changed & 3) != 2;
      int forceFlag = changed & 1;
      Composer composer = (Composer) composerObject;
      if (ComposeRuntime.shouldExecute(composer, forceFlag, shouldRender)) {
         // A null state is tested first, so channelState.isDefault and channelState.symbolicSsid are read only when
         // the state exists.
         if (channelState == null) {
            composer.startReplaceGroup(874440918);
            String emptyText = StringResources_androidKt.stringResource(2131428257, composer, 0);
            CompositionLocal themeLocal = ColorSchemeKt.getLocalColorScheme();
            TextStyle textStyle = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getLabelMedium();
            TextBridges.text(emptyText, null, AppListBridges.outline(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable)), 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                  textStyle, composer, 0, 0, 131066);
            composer.endReplaceGroup();
         } else if (channelState.isDefault) {
            composer.startReplaceGroup(874757521);
            CornerBasedShape shape = RoundedCornerShapeKt.getCircleShape();
            CompositionLocal themeLocal = ColorSchemeKt.getLocalColorScheme();
            Material3Bridges.surface(null, shape, Material3Bridges.surfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable)), AppListBridges.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable)), 0.0F, 0.0F,
                  null, OverridesEditorUi.defaultBadge, composer, 12582912, 113);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(875476969);
            // Container and content colors depend on the channel's transport type.
            Pair colors;
            // Four color pairs, each read from MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable). A null channel gets H and s. A
            // transport type that Intrinsics.areEqual matches with "WLAN" gets a and b. A "cellular" match, or
            // an id matching the sim_ pattern, gets j and k. Anything else gets f and g.
            pickColors: {
               if (channel == null) {
                  composer.startReplaceGroup(582431473);
                  long containerValue = Material3Bridges.surfaceContainerHighest(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable));
                  Color container = GraphicsBridges.color(containerValue);
                  long contentValue = AppListBridges.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable));
                  Color content = GraphicsBridges.color(contentValue);
                  colors = new Pair(container, content);
                  composer.endReplaceGroup();
               } else if (Intrinsics.areEqual(channel.getTransportType(), "WLAN")) {
                  composer.startReplaceGroup(582436378);
                  long containerValue = AppListBridges.primary(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable));
                  Color container = GraphicsBridges.color(containerValue);
                  long contentValue = AppListBridges.onPrimary(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable));
                  Color content = GraphicsBridges.color(contentValue);
                  colors = new Pair(container, content);
                  composer.endReplaceGroup();
               } else {
                  // The id test runs only when the transport is not matched as "cellular". For
                  // example, an id of "sim_" followed by 64 lowercase hex digits takes the j/k
                  // colors whatever the transport, while uppercase hex or 63 digits falls through
                  // to f/g.
                  if (!Intrinsics.areEqual(channel.getTransportType(), "cellular")) {
                     String id = channel.getId();
                     // getClass on a null id throws NullPointerException before the pattern is
                     // used, so a channel without an id fails here instead of in matcher.
                     id.getClass();
                     Pattern pattern = Pattern.compile("^sim_[0-9a-f]{64}$");
                     pattern.getClass();
                     if (!pattern.matcher(id).matches()) {
                        composer.startReplaceGroup(582446174);
                        long containerValue = AppListBridges.secondary(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable));
                        Color container = GraphicsBridges.color(containerValue);
                        long contentValue = AppListBridges.onSecondary(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable));
                        Color content = GraphicsBridges.color(contentValue);
                        colors = new Pair(container, content);
                        composer.endReplaceGroup();
                        // Leaves the labeled block once the f/g pair is set, so the shared j/k
                        // assignment below runs only for cellular or sim_ ids.
                        break pickColors;
                     }
                  }
                  composer.startReplaceGroup(582442748);
                  long containerValue = AppListBridges.tertiary(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable));
                  Color container = GraphicsBridges.color(containerValue);
                  long contentValue = AppListBridges.onTertiary(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable));
                  Color content = GraphicsBridges.color(contentValue);
                  colors = new Pair(container, content);
                  composer.endReplaceGroup();
               }
            }
            // The pair's b side is always the container color and c the content color, matching
            // the order every branch above passed to the Pair.
            long containerColor = GraphicsBridges.colorValue(colors.getFirst());
            long contentColor = GraphicsBridges.colorValue(colors.getSecond());
            String label;
            // With a channel, the label comes straight from InterfaceFilter.describe. The group is opened and closed
            // empty first, so this branch has the same group shape as the other one.
            if (channel != null) {
               composer.startReplaceGroup(876112438);
               composer.endReplaceGroup();
               label = InterfaceFilter.describe(context, channel);
            } else {
               composer.startReplaceGroup(876211948);
               // Without a channel, the state's own name symbolicSsid is preferred. Only when it is null is a
               // name made from the state's rawTarget through InterfaceFilter.describeName, and either one fills the
               // placeholder of the resource string.
               String name = channelState.symbolicSsid;
               if (name == null) {
                  name = InterfaceFilter.describeName(context, channelState.rawTarget);
               }
               label = StringResources_androidKt.stringResource(2131428626, new Object[]{name}, composer, 0);
               composer.endReplaceGroup();
            }
            CornerBasedShape shape = RoundedCornerShapeKt.getCircleShape();
            BorderStroke border;
            // Only the no-channel surface gets a 1-wide border colored from SettingsUi.outlineVariant(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable)). A
            // known channel is drawn with a null border.
            if (channel == null) {
               composer.startReplaceGroup(582468686);
               border = Material3Bridges.borderStroke(1.0F, SettingsUi.outlineVariant(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable)));
               composer.endReplaceGroup();
            } else {
               composer.startReplaceGroup(876723819);
               composer.endReplaceGroup();
               border = null;
            }
            Material3Bridges.surface(null, shape, containerColor, contentColor, 0.0F, 0.0F, border,
                  ComposeRuntime.composableLambda(1927683502, OverridesEditorUi.targetPill(channel, label), composer), composer, 12582912, 49);
            composer.endReplaceGroup();
         }
      } else {
         composer.skipToGroupEnd();
      }
      return Unit.INSTANCE;
   }
}
