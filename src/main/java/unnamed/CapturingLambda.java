/*
 * A callback that captures three values, by kind. Kind 21 (AppearanceSection's language choice; captures the current
 * language, the context and the activity): a language other than the current one is stored as "language" in the
 * multiroute_rules preferences (MainActivity.attachBaseContext and RouteRulesPrefs.getLanguage read it), applied to the
 * context's resources, and the activity is recreated so the screen comes back in it. Kind 14 (PackagePickerSheet's list
 * content; captures the picker's state, the view model and the Save action) is PackagePickerList.packageList.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import androidx.compose.foundation.lazy.LazyListScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CapturingLambda implements Function1 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public CapturingLambda(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        if (kind == 14) {
            PackagePickerList.packageList((LazyListScope) obj, (PackagePickerState) first, (Function0) third);
            return Unit.INSTANCE;
        }
        String selected = (String) obj;
        String current = (String) this.first;
        Context context = (Context) this.second;
        Activity activity = (Activity) this.third;
        if (!selected.equals(current)) {
            context.getSharedPreferences("multiroute_rules", 0).edit().putString("language", selected).apply();
            EffectRunner.applyLocale(context, selected);
            if (activity != null) {
                activity.recreate();
            }
        }
        return Unit.INSTANCE;
    }
}
