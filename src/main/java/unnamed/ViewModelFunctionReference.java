/*
 * The function reference MainScreenViewModel::setScenarioManualMode the scenario sheet calls with
 * the ids chosen for manual activation (MainScreenContent3 builds it with kind 4).
 */
package unnamed;

import com.dorvaza.ui.main.MainScreenViewModel;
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
        Set ids = (Set) obj;
        ids.getClass();
        ((MainScreenViewModel) this.receiver).setScenarioManualMode(ids);
        return Unit.INSTANCE;
    }
}
