/*
 * Function0 that either exports diagnostic text as a shared attachment or reports it as copied,
 * with the constructor's argument order fixing the mode: (Context, String) gives mode 1 and
 * (String, Context) gives mode 0. Export failures of any kind end in a toast instead of escaping
 * invoke.
 */
package unnamed;

import kotlin.text.Charsets;
import kotlin.io.FilesKt;
import kotlin.io.CloseableKt;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.dorvaza.R;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.Charset;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Mode 0 writes the text to a cache file and opens a share chooser. Mode 1 shows the text as a
 * copied message.
 */
public final class DiagnosticsExporter implements Function0 {
    public final int mode;
    public final Context context;
    public final String diagnosticText;

    public DiagnosticsExporter(Context context, String diagnosticText) {
        mode = 1;
        this.context = context;
        this.diagnosticText = diagnosticText;
    }

    @Override
    public final Object invoke() {
        Object result;
        switch (mode) {
            case 0:
                // Blank text, including text made only of whitespace, skips the export without any
                // message.
                if (!StringsKt.isBlank(diagnosticText)) {
                    try {
                        // A second-resolution timestamp formatted with Locale.US keeps the digits
                        // ASCII; two exports within the same second use the same file name, and
                        // the second one overwrites the first.
                        String str = new SimpleDateFormat("yyyyMMdd-HHmmss", Locale.US).format(new Date());
                        File file = new File(context.getCacheDir(), "MultiRoute-diag-" + str + ".txt");
                        Charset charset = Charsets.UTF_8;
                        FileOutputStream stream = new FileOutputStream(file);
                        try {
                            FilesKt.writeTextImpl(stream, diagnosticText, charset);
                        } catch (Throwable writeError) {
                            // Close the stream while keeping the write failure as the reported error
                            CloseableKt.closeFinally(stream, writeError);
                            // Rethrowing lets the outer catch turn the write failure into the
                            // failure result.
                            throw writeError;
                        }
                        stream.close();
                        // getUriForFile throws unless a FileProvider with this authority covers
                        // the cache directory; that error also ends in the failure toast.
                        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
                        Intent intent = new Intent("android.intent.action.SEND");
                        intent.setType("text/plain");
                        intent.putExtra("android.intent.extra.STREAM", uri);
                        intent.putExtra("android.intent.extra.SUBJECT", context.getString(R.string.diag_export_title));
                        // The inline text is capped at the first 2000 characters; the full text
                        // travels only in the attached file.
                        intent.putExtra("android.intent.extra.TEXT", StringsKt.take(diagnosticText, 2000));
                        // Flag 1 is FLAG_GRANT_READ_URI_PERMISSION, which lets the chosen app read
                        // the content URI.
                        intent.addFlags(1);
                        Intent chooserIntent = Intent.createChooser(intent, context.getString(R.string.diag_export_title));
                        // NEW_TASK is needed when the context is not an Activity.
                        chooserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(chooserIntent);
                        result = Unit.INSTANCE;
                    } catch (Throwable th) {
                        // Any throwable from file creation through startActivity lands here
                        // instead of propagating.
                        result = kotlin.ResultKt.createFailure(th);
                    }
                    Throwable thA = Outcome.exceptionOrNull(result);
                    if (thA != null) {
                        String message = thA.getMessage();
                        // A null exception message is shown as an empty string; duration 0 is
                        // Toast.LENGTH_SHORT.
                        Toast.makeText(context, context.getString(R.string.export_failed, message == null ? "" : message), 0).show();
                    }
                }
                return Unit.INSTANCE;
            default:
                // The copied message is shown as a toast (the screen state it was posted into is not in the tree).
                Toast.makeText(context, context.getString(R.string.diag_copied_format, diagnosticText), 0).show();
                return Unit.INSTANCE;
        }
    }

    public DiagnosticsExporter(String diagnosticText, Context context) {
        mode = 0;
        this.diagnosticText = diagnosticText;
        this.context = context;
    }
}
