package unnamed;

import android.content.Context;
import kotlin.coroutines.Continuation;

/**
 * Every Context operation takes a Continuation; even for isSupported, the results are untyped
 * Objects.
 */
public interface WidgetRepository {
    Object isSupported(Context context, Continuation continuation);

    Object loadStatus(Context context, Continuation continuation);

    Object loadDetails(Context context, Continuation continuation);

    Object refresh(Context context, Continuation continuation);

    int getKind();

    Object send(Context context, String str, String str2, int i, String str3, String str4, DeferredTask deferredTask, Continuation continuation);
}
