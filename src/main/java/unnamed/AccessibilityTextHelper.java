/*
 * Flags an accessibility event as a text change when the node's semantics config has no TEXT
 * entry. Any TEXT_CHANGE range it finds is used only as a present-or-absent signal.
 */
package unnamed;

import android.view.accessibility.AccessibilityEvent;
import androidx.compose.ui.text.TextRange;

public abstract class AccessibilityTextHelper {
    public static final void updateTextChangeTypes(NodeHolder holder, AccessibilityEvent event) {
        SemanticsNodeInfo node = holder.node;
        SemanticsKey key = SemanticsKeys.TEXT;
        Object text = node.config.get(key);
        if (text == null) {
            SemanticsKey changeKey = SemanticsKeys.TEXT_CHANGE;
            TextRange change = (TextRange) node.config.get(changeKey);
            // Bit 1 is ORed into the event's existing types, so a missing range adds 0 and keeps
            // the types already set.
            event.setTextChangeTypes((change != null ? 1 : 0) | event.getTextChangeTypes());
            return;
        }
        Errors.reportUnexpected();
    }
}
