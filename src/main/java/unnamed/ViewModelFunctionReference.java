/*
 * The function references the scenario sheet calls (MainScreenContent3 builds them): kind 4 is
 * MainScreenViewModel::setScenarioManualMode with the ids chosen for manual activation; kind 13 is
 * MainScreenViewModel::reorderScenarios with the ids in their dragged order (ActionHandler kind 13).
 */
package unnamed;

import com.dorvaza.ui.main.MainScreenViewModel;
import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ViewModelFunctionReference extends FunctionReferenceImpl implements Function1 {
    public final int kind;

    public ViewModelFunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        if (this.kind == 13) {
            List order = (List) obj;
            order.getClass();
            ((MainScreenViewModel) this.receiver).reorderScenarios(order);
            return Unit.INSTANCE;
        }
        Set ids = (Set) obj;
        ids.getClass();
        ((MainScreenViewModel) this.receiver).setScenarioManualMode(ids);
        return Unit.INSTANCE;
    }
}
