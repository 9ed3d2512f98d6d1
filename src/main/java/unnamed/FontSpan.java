/*
 * Text span that changes how characters are drawn and measured by applying either a font-feature
 * string or a typeface to the paint, depending on its type.
 */
package unnamed;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class FontSpan extends MetricAffectingSpan {
    public final int type;
    /**
     * Must be a String when type is 0 and a Typeface otherwise, or the casts in both update
     * methods fail.
     */
    public final Object obj;

    // type 0 carries font feature settings, any other type a typeface.
    public FontSpan(int type, Object obj) {
        this.type = type;
        this.obj = obj;
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        switch (this.type) {
            case 0 -> textPaint.setFontFeatureSettings((String) this.obj);

            default -> textPaint.setTypeface((Typeface) this.obj);
        }
    }

    /**
     * Measurement applies the same change as drawing, so widths computed during layout match the
     * glyphs that are finally drawn.
     */
    @Override
    public final void updateMeasureState(TextPaint textPaint) {
        switch (this.type) {
            case 0 -> textPaint.setFontFeatureSettings((String) this.obj);

            default -> textPaint.setTypeface((Typeface) this.obj);
        }
    }
}
