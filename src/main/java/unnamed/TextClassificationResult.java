/*
 * Immutable value that holds a text, its selection packed into a long, the platform
 * TextClassification for it and a list of icons, with value equality, a matching hash and a
 * readable string form.
 */
package unnamed;

import android.view.textclassifier.TextClassification;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class TextClassificationResult {

    public final CharSequence text;

    /**
     * Packed value; it is compared with TextOffset.isEqual and printed with TextOffset.toStringOf,
     * never as a raw long.
     */
    public final long selection;

    public final TextClassification textClassification;

    public final ArrayList icons;

    public TextClassificationResult(CharSequence text, long selection, TextClassification textClassification, ArrayList icons) {
        this.text = text;
        this.selection = selection;
        this.textClassification = textClassification;
        this.icons = icons;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof TextClassificationResult)) {
            return false;
        } else {
            TextClassificationResult result = (TextClassificationResult)other;
            // The fields are checked in the order text, selection, classification, icons, and the
            // first mismatch returns false.
            if (!Intrinsics.areEqual(this.text, result.text)) {
                return false;
            } else if (!TextOffset.isEqual(this.selection, result.selection)) {
                return false;
            } else if (!Intrinsics.areEqual(this.textClassification, result.textClassification)) {
                return false;
            } else {
                return this.icons.equals(result.icons);
            }
        }
    }

    public final int hashCode() {
        int textHash = this.text.hashCode() * 31;
        // Uses the usual multiply-by-31 chain: the text hash times 31 is combined with the
        // selection through ResourceText.combine, and then the classification and icon hashes are
        // folded in. The same fields as equals are used, so equal results hash alike.
        return ((ResourceText.combine(textHash, 31, this.selection) + this.textClassification.hashCode()) * 31 + this.icons.hashCode());
    }

    public final String toString() {
        String selectionText = TextOffset.toStringOf(this.selection);
        return "TextClassificationResult(text=" + this.text + ", selection=" + selectionText + ", textClassification=" + this.textClassification + ", icons=" + this.icons + ")";
    }

}
