/*
 * The import preview's label for a route target this device lacks (ConfigImportPreview's second note):
 * an "ssid:" target shows its network name, any other its interface label. Written as the scenario
 * card labels an override that matches no channel (ScenarioProfileItem).
 */
package unnamed;

import android.content.Context;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class ConfigTargetLabel implements Function1 {
    public final Context context;

    public ConfigTargetLabel(Context context) {
        this.context = context;
    }

    @Override
    public final Object invoke(Object target) {
        String value = (String) target;
        if (StringsKt.startsWith(value, "ssid:", false)) {
            return StringsKt.removePrefix(value, "ssid:");
        }
        return InterfaceFilter.describeName(context, value);
    }
}
