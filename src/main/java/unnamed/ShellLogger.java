/*
 * The root shell's logger: writes its messages to the Android log under one tag.
 */
package unnamed;

import android.util.Log;

public final class ShellLogger {
    public final String tag;

    public ShellLogger(String tag) {
        this.tag = tag;
    }

    public final void error(String message, Throwable error) {
        Log.e(this.tag, message, error);
    }
}
