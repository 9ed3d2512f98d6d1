/*
 * Builds a device profile from Android Build fields plus one shell script that prints KEY=value
 * lines for several system properties, a service check and a package probe. Each read is wrapped,
 * so a failure becomes an empty string, zero or an empty list instead of an exception. The
 * profile's style and slave flag then feed resolveMode. wifiStyleResId and hasSlaveWifi run their
 * own separate shell commands.
 */
package unnamed;

import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;
import kotlin.text.Regex;
import kotlin.collections.CollectionsKt;
import kotlin.Pair;
import android.os.Build;

import com.dorvaza.util.SuHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public abstract class DeviceProfiler {
    public static DeviceProfile detectDevice() {
        Object manufacturerResult;
        try {
            manufacturerResult = Build.MANUFACTURER;
        } catch (Throwable th) {
            manufacturerResult = kotlin.ResultKt.createFailure(th);
        }
        String manufacturer = (String) (manufacturerResult instanceof kotlin.Result.Failure ? null : manufacturerResult);
        if (manufacturer == null) {
            manufacturer = "";
        }
        Object brandResult;
        try {
            brandResult = Build.BRAND;
        } catch (Throwable th) {
            brandResult = kotlin.ResultKt.createFailure(th);
        }
        String brand = (String) (brandResult instanceof kotlin.Result.Failure ? null : brandResult);
        if (brand == null) {
            brand = "";
        }
        Object modelResult;
        try {
            modelResult = Build.MODEL;
        } catch (Throwable th) {
            modelResult = kotlin.ResultKt.createFailure(th);
        }
        String model = (String) (modelResult instanceof kotlin.Result.Failure ? null : modelResult);
        if (model == null) {
            model = "";
        }
        Object releaseResult;
        try {
            releaseResult = Build.VERSION.RELEASE;
        } catch (Throwable th) {
            releaseResult = kotlin.ResultKt.createFailure(th);
        }
        String release = (String) (releaseResult instanceof kotlin.Result.Failure ? null : releaseResult);
        if (release == null) {
            release = "";
        }
        Object sdkResult;
        try {
            sdkResult = Build.VERSION.SDK_INT;
        } catch (Throwable th) {
            sdkResult = kotlin.ResultKt.createFailure(th);
        }
        // A failed SDK read yields 0 rather than any platform value.
        int sdkInt = ((Number) (sdkResult instanceof kotlin.Result.Failure ? Integer.valueOf(0) : sdkResult)).intValue();
        Object linesResult;
        try {
            // Each echo prints its key even when the property is absent, as "KEY=" with nothing
            // after it. WIFIRES is printed only when one of the two package probes succeeds.
            linesResult = SuHelper.runShellLines(4, 3L, "echo \"SOC=$(getprop ro.soc.model 2>/dev/null)\"\necho \"PLAT=$(getprop ro.board.platform 2>/dev/null)\"\necho \"MIUI=$(getprop ro.miui.ui.version.name 2>/dev/null)\"\necho \"MIOS=$(getprop ro.mi.os.version.name 2>/dev/null)\"\necho \"OPLUS=$(getprop ro.build.version.oplusrom 2>/dev/null)\"\necho \"VIVO=$(getprop ro.vivo.os.version 2>/dev/null)\"\necho \"ONEUI=$(getprop ro.build.version.oneui 2>/dev/null)\"\necho \"SLAVE=$(service check SlaveWifiService 2>/dev/null)\"\nif pm path com.google.android.wifi.resources >/dev/null 2>&1; then echo \"WIFIRES=com.google.android.wifi.resources\"; elif pm path com.android.wifi.resources >/dev/null 2>&1; then echo \"WIFIRES=com.android.wifi.resources\"; fi");
        } catch (Throwable th) {
            linesResult = kotlin.ResultKt.createFailure(th);
        }
        // If the command throws, parsing runs on an empty list, so every property lookup below
        // ends up as the empty string.
        List<String> lines = (List<String>) (linesResult instanceof kotlin.Result.Failure ? EmptyList.INSTANCE : linesResult);
        ArrayList<Pair<String, String>> pairs = new ArrayList<>();
        for (String line : lines) {
            int separator = StringsKt.indexOf(line, '=', 0, false);
            Pair<String, String> pair;
            // Lines whose separator position is not positive, including one that starts with '=',
            // are dropped instead of being stored under an empty key.
            if (separator > 0) {
                String key = line.substring(0, separator);
                String value = StringsKt.trim(line.substring(separator + 1)).toString();
                pair = new Pair<>(key, value);
            } else {
                pair = null;
            }
            if (pair != null) {
                pairs.add(pair);
            }
        }
        Map props = MapsKt.toMap(pairs);
        String soc = (String) props.get("SOC");
        if (soc == null) {
            soc = "";
        }
        // An empty SOC value falls back to PLAT, so either property can fill soc.
        if (soc.length() == 0) {
            soc = (String) props.get("PLAT");
            if (soc == null) {
                soc = "";
            }
        }
        String miui = (String) props.get("MIUI");
        if (miui == null) {
            miui = "";
        }
        // MIUI likewise falls back to MIOS, so both count as the same marker for the style choice
        // below.
        if (miui.length() == 0) {
            miui = (String) props.get("MIOS");
            if (miui == null) {
                miui = "";
            }
        }
        String oplus = (String) props.get("OPLUS");
        if (oplus == null) {
            oplus = "";
        }
        String vivo = (String) props.get("VIVO");
        if (vivo == null) {
            vivo = "";
        }
        String oneUi = (String) props.get("ONEUI");
        if (oneUi == null) {
            oneUi = "";
        }
        String slave = (String) props.get("SLAVE");
        boolean slaveWifi = containsFound(CollectionsKt.listOf(slave != null ? slave : ""));
        String wifiResources = null;
        String wifiRes = (String) props.get("WIFIRES");
        // An empty WIFIRES value is stored as null, not as an empty string.
        if (wifiRes != null && wifiRes.length() != 0) {
            wifiResources = wifiRes;
        }
        String manufacturerLower = manufacturer.toLowerCase(Locale.ROOT);
        String brandLower = brand.toLowerCase(Locale.ROOT);
        OemUiStyle oemUiStyle;
        // Markers are tested in a fixed priority: the slave service or MIUI/MIOS first, then
        // OPLUS, VIVO and ONEUI, then manufacturer or brand against "google", and GENERIC_OEM if
        // none apply. A device showing several markers takes the first one.
        if (slaveWifi || miui.length() > 0) {
            oemUiStyle = OemUiStyle.XIAOMI_HYPEROS;
        } else if (oplus.length() > 0) {
            oemUiStyle = OemUiStyle.COLOROS_OPPO;
        } else if (vivo.length() > 0) {
            oemUiStyle = OemUiStyle.ORIGINOS_VIVO;
        } else if (oneUi.length() > 0) {
            oemUiStyle = OemUiStyle.SAMSUNG_ONEUI;
        } else if (StringsKt.contains(manufacturerLower, "google", false) || StringsKt.contains(brandLower, "google", false)) {
            oemUiStyle = OemUiStyle.AOSP_PIXEL;
        } else {
            oemUiStyle = OemUiStyle.GENERIC_OEM;
        }
        // a known vendor whose ROM could not be identified from system properties
        boolean romUndetected = (StringsKt.contains(manufacturerLower, "xiaomi", false) || StringsKt.contains(manufacturerLower, "redmi", false)
                || StringsKt.contains(brandLower, "poco", false) || StringsKt.contains(manufacturerLower, "oppo", false)
                || StringsKt.contains(manufacturerLower, "oneplus", false) || StringsKt.contains(brandLower, "realme", false)
                || StringsKt.contains(manufacturerLower, "vivo", false) || StringsKt.contains(manufacturerLower, "iqoo", false)
                || StringsKt.contains(manufacturerLower, "samsung", false))
                && oemUiStyle == OemUiStyle.GENERIC_OEM;
        // Field values keep their raw case. Only the vendor comparisons use the Locale.ROOT
        // lowercase copies, which avoids locale-specific case mapping.
        return new DeviceProfile(oemUiStyle, model, manufacturer, release, sdkInt, soc, slaveWifi, wifiResources, romUndetected);
    }

    public static int wifiStyleResId() {
        Object result;
        try {
            // Lists loaded modules with lsmod, and CollectionsKt.joinToString joins the lines into one string with
            // spaces. Any failure gives the empty string, which passes none of the tests and so
            // returns the last id.
            result = CollectionsKt.joinToString(SuHelper.runShellLines(4, 3L, "lsmod 2>/dev/null"), " ", "", "", -1, "...", null);
        } catch (Throwable th) {
            result = kotlin.ResultKt.createFailure(th);
        }
        String str = (String) (result instanceof kotlin.Result.Failure ? "" : result);
        // resource ids for the detected Wi-Fi chipset family
        return StringsKt.contains(str, "bcmdhd4389", true) ? 2131428844
                : StringsKt.contains(str, "bcmdhd", true) ? 2131428843
                : (StringsKt.contains(str, "qca", true) || StringsKt.contains(str, "wlan", true)) ? 2131428847
                : (StringsKt.contains(str, "wmt_drv", true) || StringsKt.contains(str, "wlan_mt", true)) ? 2131428846
                : 2131428845;
    }

    /**
     * An explicit choice other than AUTO is returned unchanged. For AUTO, a detected slave service
     * wins first; otherwise the style held in oemUiStyle2 maps to ROOT_DIRECT and every other
     * style to AOSP_OVERLAY.
     */
    public static ResourceRef resolveMode(ResourceRef resourceRef, DeviceProfile profile) {
        if (resourceRef != ResourceRef.AUTO) {
            return resourceRef;
        }
        if (profile.hasSlaveWifi) {
            return ResourceRef.XIAOMI_SLAVE;
        }
        OemUiStyle oemUiStyle = profile.uiStyle;
        OemUiStyle oemUiStyle2 = OemUiStyle.SAMSUNG_ONEUI;
        return oemUiStyle == oemUiStyle2 ? ResourceRef.ROOT_DIRECT : ResourceRef.AOSP_OVERLAY;
    }

    public static boolean hasSlaveWifi() {
        Object result;
        try {
            // Runs only the service check, without building the full profile. A failed command
            // counts as not found.
            result = SuHelper.runShellLines(4, 2L, "service check SlaveWifiService 2>/dev/null");
        } catch (Throwable th) {
            result = kotlin.ResultKt.createFailure(th);
        }
        return containsFound((List) (result instanceof kotlin.Result.Failure ? EmptyList.INSTANCE : result));
    }

    /**
     * Returns true only when some line, lowercased with Locale.ROOT, passes the "found" test and
     * fails the "not found" test, so a line reporting the service as not found never counts. An
     * empty list gives false.
     */
    public static boolean containsFound(List<String> list) {
        if (list.isEmpty()) {
            return false;
        }
        Iterator<String> it = list.iterator();
        while (it.hasNext()) {
            String lowerCase = it.next().toLowerCase(Locale.ROOT);
            if (StringsKt.contains(lowerCase, "found", false) && !StringsKt.contains(lowerCase, "not found", false)) {
                return true;
            }
        }
        return false;
    }

    public static final Regex tokenPattern = new Regex("[A-Za-z0-9_.-]+");
    /**
     * Anchored at the start, this captures a single 0 or 1 after enable_sbs and an '=' with
     * optional spaces. The \b keeps a longer number such as 10 from matching.
     */
    public static final Regex sbsPattern = new Regex("^enable_sbs\\s*=\\s*([01])\\b");
}
