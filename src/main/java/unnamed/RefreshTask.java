/*
 * The body that SuHelper.refreshAsync runs on the IO dispatcher: reads the secondary users' uid
 * tables once through the config service (none when they cannot be listed) and re-applies the
 * saved rules with them, giving whether the rule script ran.
 */
package unnamed;

import android.content.Context;
import com.dorvaza.util.SuHelper;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class RefreshTask implements Function2 {
    public final ConfigService service;
    public final Context context;

    /** The continuation argument is the decompiled suspend lambda's completion; it is not used. */
    public RefreshTask(ConfigService service, Context context, Continuation completion) {
        this.service = service;
        this.context = context;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        List tables;
        try {
            tables = this.service.queryUidTables();
        } catch (Throwable e) {
            tables = null;
        }
        return SuHelper.applyRules(this.context, tables, true);
    }
}
