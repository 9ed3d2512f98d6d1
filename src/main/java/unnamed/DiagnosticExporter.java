/*
 * Starts one of two exports through an ActivityResultLauncher, selected by kind. Kind 0 launches with a
 * suggested file name; any other kind launches with a list of accepted MIME types.
 */
package unnamed;

import androidx.activity.result.ActivityResultLauncher;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class DiagnosticExporter implements Function0 {
    public final byte kind;
    public final ActivityResultLauncher sink;

    public DiagnosticExporter(ActivityResultLauncher exportSink, byte kind) {
        this.kind = kind;
        this.sink = exportSink;
    }

    @Override // unnamed.mv0
    public final Object invoke() {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        ActivityResultLauncher exportSink = this.sink;
        switch (kind) {
            case 0:
                // The timestamp uses the device's local time in the pattern year-month-day, dash,
                // hour-minute-second, and the US locale keeps the digits ASCII.
                exportSink.launch("MultiRoute-diag-" + new SimpleDateFormat("yyyyMMdd-HHmmss", Locale.US).format(new Date()) + ".txt");
                return unit;
            default:
                // The trailing wildcard type lets any file be chosen after the JSON and plain-text
                // types.
                exportSink.launch(new String[]{"application/json", "text/plain", "*/*"});
                return unit;
        }
    }
}
