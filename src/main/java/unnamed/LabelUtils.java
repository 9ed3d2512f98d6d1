/*
 * Label helper of the topology: a label is shown trimmed, and a null or blank one counts as none.
 */
package unnamed;

import kotlin.text.StringsKt;

public final class LabelUtils {
    private LabelUtils() {
    }

    public static String normalizeLabel(String label) {
        if (label == null) {
            return null;
        }
        String trimmed = StringsKt.trim((CharSequence) label).toString();
        if (trimmed.length() == 0) {
            return null;
        }
        return trimmed;
    }
}
