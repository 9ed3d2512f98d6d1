/*
 * The labels of the backup section's four buttons (ServerSummaryContent classId 1; ComposeSingletons.firstActionContent ..
 * fourthActionContent): index 0 export to file, 1 export to the clipboard, 2 import from a file, 3 import from the clipboard.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;
import com.dorvaza.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class BackupButtonLabel implements Function3 {
    public static final int KEY = 1190722570;
    private static final int[] LABELS = {R.string.backup_export_file, R.string.backup_export_clipboard, R.string.backup_import_file, R.string.backup_import_clipboard};
    public final int index;

    public BackupButtonLabel(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object rowScope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (ComposeRuntime.shouldExecute(composer, changed & 1, (changed & 0x11) != 16)) {
            SharedUi.text(StringResources_androidKt.stringResource(LABELS[this.index], composer, 0), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
