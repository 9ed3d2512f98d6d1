/*
 * The view model's entry to a confirmed config import (MainScreenViewModel.confirmConfigImport):
 * runConfigBackupWriter with the caller's continuation, the way SuHelper.refreshAsync hands its
 * suspend work on. Gives a ConfigBackupResult, null when the text or the chosen sections give
 * nothing to import, or COROUTINE_SUSPENDED; throws ConfigBackupException after a rollback.
 */
package unnamed;

import android.content.Context;
import java.util.Set;
import kotlin.coroutines.Continuation;

public final class ConfigImportRunner {
    private ConfigImportRunner() {
    }

    public static Object run(Context context, String text, Set<ConfigSection> sections, long now, Continuation continuation) {
        return ConfigBackupWriterKt.runConfigBackupWriter(context, text, sections, now, continuation);
    }
}
