/*
 * Sets whether stylus handwriting is enabled on the given EditorInfo.
 */
package unnamed;

import android.view.inputmethod.EditorInfo;

public abstract class StylusUtils {

    public static void setStylusHandwriting(EditorInfo editorInfo, boolean z) {
        editorInfo.setStylusHandwritingEnabled(z);
    }

}
