/*
 * The main screen's appearance-import effect (moved out of NetworkStateLoader, an R8 merge of unrelated
 * suspend lambdas, where it was kind 3): when an imported configuration brought an appearance, the
 * import is marked consumed, the stored language is applied and the activity is recreated so the theme
 * and language take effect.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.compose.runtime.State;
import com.dorvaza.data.RouteConfigProvider;
import com.dorvaza.ui.main.MainScreenViewModel;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class AppearanceImportEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Object first;
    public final Object second;
    public final Object third;

    public AppearanceImportEffect(MainScreenViewModel viewModel, Context context, State uiState, Continuation continuation, int kind) {
        super(2, continuation);
        this.first = viewModel;
        this.second = context;
        this.third = uiState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope3 = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        ((AppearanceImportEffect) create(coroutineScope3, continuation)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AppearanceImportEffect((MainScreenViewModel) this.first, (Context) this.second, (State) this.third, continuation, 3);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        State configFlowState = (State) this.third;
        MainScreenViewModel mainScreenViewModel = (MainScreenViewModel) this.first;
        Context context = (Context) this.second;
        // Runs only while an appearance import is pending, and marks it consumed before
        // applying the appearance.
        if (((MainUiState) configFlowState.getValue()).config.appearancePending) {
            mainScreenViewModel.consumeConfigAppearanceImport();
            RouteConfigProvider.Companion.getClass();
            EffectRunner.applyLocale(context, RouteRulesPrefs.getLanguage(context));
            // Recreate only when the context is an Activity. Other contexts apply the
            // appearance without a restart.
            Activity activity = context instanceof Activity ? (Activity) context : null;
            if (activity != null) {
                activity.recreate();
            }
        }
        return Unit.INSTANCE;
    }
}
