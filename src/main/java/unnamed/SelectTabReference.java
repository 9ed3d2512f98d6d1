/*
 * The function reference MainScreenViewModel::setSelectedTab the bottom bar and the rail call with the
 * chosen tab (moved out of ActionHandler, an R8 merge of unrelated references, where it was kind 8).
 */
package unnamed;

import com.dorvaza.ui.main.MainScreenViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class SelectTabReference extends FunctionReferenceImpl implements Function1 {

    public SelectTabReference(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj) {
        Object receiver = this.receiver;
                ((MainScreenViewModel) receiver).setSelectedTab(((Number) obj).intValue());
                return Unit.INSTANCE;
    }
}
