/*
 * Chooses a platform policy once, at construction, from the running Android API level.
 */
package unnamed;

import kotlin.collections.ArraysKt;
import android.os.Build;

public final class ApiLevelSelector
        implements PolicyHolder {


    public final PlatformPolicy policy;

    /**
     * Devices at API level 34 or higher get the MODERN policy and all lower levels get LEGACY; the
     * field is final, so the choice never changes afterwards.
     */
    public ApiLevelSelector() {
        if (Build.VERSION.SDK_INT >= 34) {
            PlatformPolicy.Companion.getClass();
            policy = PlatformPolicies.MODERN;
        } else {
            PlatformPolicy.Companion.getClass();
            policy = PlatformPolicies.LEGACY;
        }
        Integer[] roundedSizes = {1, 2, 4, 8, 16, 32, 64, 128};
        ArraysKt.asList(roundedSizes);
    }


}
