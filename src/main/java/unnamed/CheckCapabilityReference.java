/*
 * The function reference ApplicationHolder::checkCapability the dual Wi-Fi section's header button
 * calls (ToolsScreensKt.drawInterfaceCard, kind 17).
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class CheckCapabilityReference extends FunctionReferenceImpl implements Function0 {

    public CheckCapabilityReference(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke() {
        ((ApplicationHolder) this.receiver).checkCapability();
        return Unit.INSTANCE;
    }
}
