/*
 * The Tools page's effect for a tool another page asked to open (NetworkStateLoader kind 9, copied here:
 * NetworkStateLoader is an R8 merge of unrelated suspend lambdas that does not compile as a whole):
 * the requested tool's name becomes the open card, then the request is consumed.
 */
package unnamed;

import com.dorvaza.ui.main.MainScreenViewModel;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ToolRequestEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Object first;
    public final Object second;
    public final Object third;

    public ToolRequestEffect(NetworkToolTarget target, Function1 onCardTitleChanged, MainScreenViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.first = target;
        this.second = onCardTitleChanged;
        this.third = viewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((ToolRequestEffect) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ToolRequestEffect((NetworkToolTarget) this.first, (Function1) this.second, (MainScreenViewModel) this.third, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        NetworkToolTarget networkToolType = (NetworkToolTarget) this.first;
        // A null tool type means there is no pending request, and nothing is stored or
        // consumed.
        if (networkToolType != null) {
            ((Function1) this.second).invoke(networkToolType.name());
            ((MainScreenViewModel) this.third).consumeNetworkToolRequest();
        }
        return Unit.INSTANCE;
    }
}
