/*
 * Callback that actionId turns into one of several settings actions on a Context. Cases 0 through
 * 2 copy a passphrase or gateway string to the clipboard with a message. Cases 3 through 5 persist
 * an appearance choice to the "multiroute_rules" preferences and push it into the matching
 * ThemeSettings value. Case 6 resolves an interface by name. Cases 7 and 8 map a package name
 * to its app label. The remaining ids map a uid to its package names.
 */
package unnamed;
import kotlin.collections.EmptyList;

import kotlin.text.Regex;
import android.content.Context;
import android.content.pm.PackageManager;

import com.dorvaza.data.RouteConfigProvider;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.ResultKt;
import kotlin.Result;
import kotlin.collections.ArraysKt;

public final class SettingsActionHandler implements Function1 {
    public final byte actionId;
    public final Context context;

    public SettingsActionHandler(Context context, byte b) {
        this.actionId = b;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj) {
        // Fallback result for the uid lookups when the platform returns no packages.
        List emptyList = EmptyList.INSTANCE;
        List list = null;
        // Value returned by every side-effect-only case.
        Unit unit = Unit.INSTANCE;
        Context context = this.context;
        int i = this.actionId;
        switch (i) {
            case 0: {
                String str = (String) obj;
                str.getClass();
                MultiLibVpnPreferenceManager.copyToClipboard(context, "SoftAP Passphrase", str, context.getString(2131427909));
                return unit;
            }
            case 1: {
                String str = (String) obj;
                str.getClass();
                MultiLibVpnPreferenceManager.copyToClipboard(context, "SoftAP Passphrase", str, context.getString(2131427909));
                return unit;
            }
            case 2: {
                String str = (String) obj;
                str.getClass();
                // Unlike the passphrase cases, the gateway string is also formatted into the
                // message shown with the copy.
                MultiLibVpnPreferenceManager.copyToClipboard(context, "Hotspot Gateway", str, context.getString(2131427903, str));
                return unit;
            }
            case 3: {
                String str = (String) obj;
                str.getClass();
                RouteConfigProvider.Companion.getClass();
                // apply() writes to disk asynchronously, and the in-memory ThemeSettings
                // value is set right after, so observers see the new theme without waiting for the
                // write.
                context.getSharedPreferences("multiroute_rules", 0).edit().putString("theme_mode", str).apply();
                ThemeSettings.themeMode.setValue(str);
                return unit;
            }
            case 4: {
                Boolean bool = (Boolean) obj;
                boolean booleanValue = bool.booleanValue();
                RouteConfigProvider.Companion.getClass();
                context.getSharedPreferences("multiroute_rules", 0).edit().putBoolean("dynamic_color", booleanValue).apply();
                ThemeSettings.dynamicColor.setValue(bool);
                return unit;
            }
            case 5: {
                Boolean bool2 = (Boolean) obj;
                boolean booleanValue2 = bool2.booleanValue();
                RouteConfigProvider.Companion.getClass();
                context.getSharedPreferences("multiroute_rules", 0).edit().putBoolean("predictive_back_enabled", booleanValue2).apply();
                ThemeSettings.predictiveBack.setValue(bool2);
                return unit;
            }
            case 6: {
                String str = (String) obj;
                str.getClass();
                Regex configCodec = InterfaceFilter.codec;
                return InterfaceFilter.fromName(context, str);
            }
            case 7: {
                String str = (String) obj;
                str.getClass();
                // Any failure, including an unknown package, is caught and boxed in FailureBox
                // rather than thrown.
                try {
                    PackageManager packageManager = context.getPackageManager();
                    obj = packageManager.getApplicationLabel(packageManager.getApplicationInfo(str, 0)).toString();
                } catch (Throwable th) {
                    obj = ResultKt.createFailure(th);
                }
                // On failure the package name itself is returned, so callers always get a non-null
                // label.
                if (obj instanceof Result.Failure) {
                    obj = str;
                }
                return (CharSequence) obj;
            }
            case 8: {
                String str = (String) obj;
                str.getClass();
                try {
                    PackageManager packageManager = context.getPackageManager();
                    obj = packageManager.getApplicationLabel(packageManager.getApplicationInfo(str, 0)).toString();
                } catch (Throwable th2) {
                    obj = ResultKt.createFailure(th2);
                }
                if (obj instanceof Result.Failure) {
                    obj = str;
                }
                return (CharSequence) obj;
            }
            case 9: {
                // PackageManager.getPackagesForUid returns null for a uid with no packages, which
                // is why the null check below falls back to the empty list.
                String[] packagesForUid = context.getPackageManager().getPackagesForUid(((Integer) obj).intValue());
                if (packagesForUid != null) {
                    list = ArraysKt.toList(packagesForUid);
                }
                return list != null ? list : emptyList;
            }
            default: {
                String[] packagesForUid2 = context.getPackageManager().getPackagesForUid(((Integer) obj).intValue());
                if (packagesForUid2 != null) {
                    list = ArraysKt.toList(packagesForUid2);
                }
                return list != null ? list : emptyList;
            }
        }
    }
}
