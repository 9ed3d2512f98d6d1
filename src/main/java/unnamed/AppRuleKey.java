/*
 * The app list's item key (was ComposeLambdaDispatcher(1)): an app row is keyed by the app's rule
 * key (package and user), so a row keeps its state while the list is filtered or re-sorted.
 */
package unnamed;

import com.dorvaza.model.AppItem;
import kotlin.jvm.functions.Function1;

public final class AppRuleKey implements Function1 {
    public final int kind;

    public AppRuleKey(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object item) {
        return ((AppItem) item).getRuleKey();
    }
}
