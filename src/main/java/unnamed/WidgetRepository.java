package unnamed;

import android.content.Context;

/**
 * Every Context operation takes a ResumeHandle; apart from isSupported, the results are untyped
 * Objects.
 */
public interface WidgetRepository {
    Boolean isSupported(Context context, ResumeHandle continuation);

    Object loadStatus(Context context, ResumeHandle continuation);

    Object loadDetails(Context context, ResumeHandle continuation);

    Object refresh(Context context, ResumeHandle continuation);

    int getKind();

    Object send(Context context, String str, String str2, int i, String str3, String str4, DeferredTask deferredTask, ResumeHandle continuation);
}
