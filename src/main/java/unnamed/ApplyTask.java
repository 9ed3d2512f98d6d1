/*
 * The body that SuHelper.applyAsync runs on the IO dispatcher: applies the saved rules, or with
 * enabled false clears them, and gives whether the rule script ran.
 */
package unnamed;

import android.content.Context;
import com.dorvaza.util.SuHelper;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class ApplyTask implements Function2 {
    public final Context context;
    public final boolean enabled;

    /** The continuation argument is the decompiled suspend lambda's completion; it is not used. */
    public ApplyTask(Context context, boolean enabled, Continuation completion) {
        this.context = context;
        this.enabled = enabled;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return SuHelper.applyRules(this.context, null, this.enabled);
    }
}
