/*
 * Each write opens the multiroute_rules preferences in private mode, stores the value with apply,
 * and then updates the matching ThemeSettings state. apply writes to disk asynchronously, so the
 * in-memory state updates without waiting for the write to finish.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.dorvaza.data.RouteConfigProvider;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Modes 0 to 2 store theme_mode, dynamic_color and predictive_back_enabled in the multiroute_rules
 * preferences, then mirror the value into ThemeSettings. Any other mode delegates to
 * InterfaceFilter.describeName (the label of a channel key).
 */
public final class PreferenceSaver implements Function1 {

    public final int mode;

    public final Context context;


    public PreferenceSaver(int mode, Context context) {
        this.mode = mode;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.mode;
        Unit unit = Unit.INSTANCE;
        Context context = this.context;
        switch (i) {
            case 0:
                String themeMode = (String) obj;
                // A null theme mode throws NullPointerException here, before anything is written;
                // in modes 1 and 2, unboxing a null Boolean fails the same way.
                themeMode.getClass();
                RouteConfigProvider.Companion.getClass();
                SharedPreferences.Editor editorEdit = context.getSharedPreferences("multiroute_rules", 0).edit();
                editorEdit.putString("theme_mode", themeMode);
                editorEdit.apply();
                ThemeSettings.themeMode.setValue(themeMode);
                return unit;
            case 1:
                Boolean dynamicColor = (Boolean) obj;
                boolean z = dynamicColor;
                RouteConfigProvider.Companion.getClass();
                SharedPreferences.Editor editorEdit2 = context.getSharedPreferences("multiroute_rules", 0).edit();
                editorEdit2.putBoolean("dynamic_color", z);
                editorEdit2.apply();
                ThemeSettings.dynamicColor.setValue(dynamicColor);
                return unit;
            case 2:
                Boolean predictiveBack = (Boolean) obj;
                boolean z2 = predictiveBack;
                RouteConfigProvider.Companion.getClass();
                SharedPreferences.Editor editorEdit3 = context.getSharedPreferences("multiroute_rules", 0).edit();
                editorEdit3.putBoolean("predictive_back_enabled", z2);
                editorEdit3.apply();
                ThemeSettings.predictiveBack.setValue(predictiveBack);
                return unit;
            default:
                String value = (String) obj;
                value.getClass();
                // This is the only mode that returns something other than Unit; it returns the
                // description built by InterfaceFilter.
                return InterfaceFilter.describeName(context, value);
        }
    }
}
