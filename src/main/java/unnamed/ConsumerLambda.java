/*
 * Boolean callback that runs work through rs1.o, passing the shared scope, progress state, status
 * state and host, plus a new LocaleWorkerJob. Each job carries the context, the received flag, the
 * target id and the target state. The kind byte is passed through as the job's own byte, so the
 * three branches differ only in that value.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import android.content.Context;

public final class ConsumerLambda implements Function1 {
    public final byte kind;
    public final Context context;
    public final Integer targetId;
    public final MutableState targetState;
    public final CoroutineScope scope;
    public final MutableState progressState;
    public final MutableState statusState;
    public final r72 host;

    public ConsumerLambda(Context context, Integer targetId, MutableState targetState, CoroutineScope scope, MutableState progressState, MutableState statusState, r72 host, byte kind) {
        this.kind = kind;
        this.context = context;
        this.targetId = targetId;
        this.targetState = targetState;
        this.scope = scope;
        this.progressState = progressState;
        this.statusState = statusState;
        this.host = host;
    }

    @Override
    public final Object invoke(Object obj0) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        r72 host = this.host;
        MutableState statusState = this.statusState;
        MutableState progressState = this.progressState;
        CoroutineScope scope = this.scope;
        // The argument is unboxed as Boolean, so a null or non-Boolean argument throws before any
        // job is built.
        boolean enabled = (Boolean)obj0;
        switch(kind) {
            case 0: {
                rs1.o(scope, progressState, statusState, host, new LocaleWorkerJob(this.context, enabled, this.targetId, this.targetState, null, (byte)0));
                return unit;
            }
            case 1: {
                rs1.o(scope, progressState, statusState, host, new LocaleWorkerJob(this.context, enabled, this.targetId, this.targetState, null, (byte)1));
                return unit;
            }
            // Any kind other than 0 or 1 builds job variant 2.
            default: {
                rs1.o(scope, progressState, statusState, host, new LocaleWorkerJob(this.context, enabled, this.targetId, this.targetState, null, (byte)2));
                return unit;
            }
        }
    }
}
