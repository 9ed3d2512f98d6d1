/*
 * Turns a scenario resolution or a status value into a display string taken from Android string
 * resources. The constructor only stores the root shell and the route service. Both label
 * methods are static and read everything they need from their Context and argument.
 */
package unnamed;

import android.content.Context;

import com.dorvaza.model.ScenarioResolution;
import com.dorvaza.model.ScenarioTrigger;
import kotlin.collections.CollectionsKt;

public final class ScenarioLabels {
   public final RootShell shell;
   public final ConfigService routeResolver;

   /**
    * The getClass calls reject null arguments with a NullPointerException before anything is
    * stored.
    */
   public ScenarioLabels(RootShell shell, ConfigService routeResolver) {
      shell.getClass();
      routeResolver.getClass();
      this.shell = shell;
      this.routeResolver = routeResolver;
   }

   /**
    * The checks run in this order: no active id gives an empty string; a manual application gives
    * the manual label whatever the trigger; otherwise the trigger's type picks the resource.
    */
   public static String getScenarioLabel(Context context, ScenarioResolution resolution) {
      context.getClass();
      if(resolution.getActiveId() == null) {
         return "";
      }

      if(resolution.getAppliedManually()) {
         String label = context.getString(2131428283);
         label.getClass();
         return label;
      }

      ScenarioTrigger matchedTrigger = resolution.getMatchedTrigger();
      String label;
      if(matchedTrigger instanceof ScenarioTrigger.SsidMatch) {
         String matchedSsid = resolution.getMatchedSsid();
         // If no matched SSID was recorded, all of the trigger's SSIDs are joined with " / ". For
         // example, [home, office] becomes "home / office" in the formatted label.
         if(matchedSsid == null) {
            matchedSsid = CollectionsKt.joinToString(((ScenarioTrigger.SsidMatch)matchedTrigger).getSsids(), " / ", "", "", -1, "...", null);
         }

         label = context.getString(2131428284, matchedSsid);
      } else if(matchedTrigger instanceof ScenarioTrigger.WifiLinkCount) {
         label = context.getString(2131428282);
      } else if(matchedTrigger instanceof ScenarioTrigger.CellularOnly) {
         label = context.getString(2131428281);
      } else if(matchedTrigger instanceof ScenarioTrigger.Always) {
         label = context.getString(2131428280);
      } else {
         // Any trigger type not listed here uses the same resource as the manual case.
         label = context.getString(2131428283);
      }

      label.getClass();
      return label;
   }

   /**
    * The label depends on the enum's ordinal, so reordering ScenarioStatus constants changes which
    * string each status shows. An ordinal outside 0–5 reaches Logger.unreachable.
    */
   public static String getStatusLabel(Context context, ScenarioStatus status) {
      context.getClass();
      status.getClass();
      int ordinal = status.ordinal();
      String label;
      if(ordinal == 0) {
         label = context.getString(2131428059);
      } else if(ordinal == 1) {
         label = context.getString(2131428058);
      } else if(ordinal == 2) {
         label = context.getString(2131428057);
      } else if(ordinal == 3) {
         label = context.getString(2131428061);
      } else if(ordinal == 4) {
         label = context.getString(2131428060);
      } else if(ordinal == 5) {
         label = context.getString(2131428062);
      } else {
         CoreBridges.noWhenBranchMatched();
         return null;
      }

      label.getClass();
      return label;
   }
}
