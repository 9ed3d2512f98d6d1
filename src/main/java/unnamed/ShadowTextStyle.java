/*
 * A text span that draws a shadow under the text it covers. Each time the draw state is updated,
 * it sets the paint's shadow layer from the stored radius, offsets and color.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.CharacterStyle;

public final class ShadowTextStyle extends CharacterStyle {

    public final int shadowColor;

    public final float shadowDx;

    public final float shadowDy;


    public final float shadowRadius;

    public ShadowTextStyle(float shadowDx, float shadowDy, float shadowRadius, int shadowColor) {
        this.shadowColor = shadowColor;
        this.shadowDx = shadowDx;
        this.shadowDy = shadowDy;
        this.shadowRadius = shadowRadius;
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        // The argument order differs from the constructor's: setShadowLayer takes the radius
        // first, then dx, dy and color.
        textPaint.setShadowLayer(this.shadowRadius, this.shadowDx, this.shadowDy, this.shadowColor);
    }
}
