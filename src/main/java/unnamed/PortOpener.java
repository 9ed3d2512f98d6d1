/*
 * Coroutine block that sets the ADB connection mode and port through AdbPolicyManager. The variant
 * byte picks the branch. Variant 0 sets TCP and variant 1 sets TLS, both using 5555 when port is
 * null. Any other variant sets TCP and passes port unchanged. invoke builds a fresh copy bound to
 * the given continuation and runs its body at once with Unit.
 */
package unnamed;

import android.content.Context;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

public final class PortOpener extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Chooses the branch in create and invokeSuspend. It is copied unchanged into every new
     * instance.
     */
    public final byte variant;
    public final Context context;
    public final Integer port;

    public PortOpener(Context context, Integer num, Continuation continuation, byte variant) {
        super(2, continuation);
        this.variant = variant;
        this.context = context;
        this.port = num;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // All three branches behave the same way. The variant matters only inside create and
        // invokeSuspend. The result of invokeSuspend is ignored, and Unit is returned.
        switch (this.variant) {
            case 0:
                PortOpener portOpener = (PortOpener) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                portOpener.invokeSuspend(unit);
                return unit;
            case 1:
                PortOpener portOpener2 = (PortOpener) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit2 = Unit.INSTANCE;
                portOpener2.invokeSuspend(unit2);
                return unit2;
            default:
                PortOpener portOpener3 = (PortOpener) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit3 = Unit.INSTANCE;
                portOpener3.invokeSuspend(unit3);
                return unit3;
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The new instance keeps this variant, context and port, so it runs the same branch as
        // this one.
        switch (this.variant) {
            case 0:
                return new PortOpener(this.context, this.port, continuation, (byte) 0);
            case 1:
                return new PortOpener(this.context, this.port, continuation, (byte) 1);
            default:
                return new PortOpener(this.context, this.port, continuation, (byte) 2);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.variant) {
            case 0:
                // Rethrows if the coroutine was resumed with a failure result, before any policy
                // change is made.
                ResultKt.throwOnFailure(obj);
                AdbPolicyManager adbPolicyManager = AdbPolicyManager.INSTANCE;
                Context context = this.context;
                Integer num = this.port;
                // A null port falls back to 5555.
                adbPolicyManager.setAdbModeAndPort(context, AdbConnectionMode.TCP, num != null ? num.intValue() : 5555);
                return Unit.INSTANCE;
            case 1:
                ResultKt.throwOnFailure(obj);
                AdbPolicyManager adbPolicyManager2 = AdbPolicyManager.INSTANCE;
                Context context2 = this.context;
                Integer num2 = this.port;
                adbPolicyManager2.setAdbModeAndPort(context2, AdbConnectionMode.TLS, num2 != null ? num2.intValue() : 5555);
                return Unit.INSTANCE;
            default:
                ResultKt.throwOnFailure(obj);
                AdbPolicyManager adbPolicyManager3 = AdbPolicyManager.INSTANCE;
                Context context3 = this.context;
                Integer num3 = this.port;
                // Unlike the other branches, the nullable port is passed as it is, with no
                // default.
                adbPolicyManager3.setAdbModeAndPort(context3, AdbConnectionMode.TCP, num3);
                return Unit.INSTANCE;
        }
    }
}
