/*
 * Text span that paints characters with a shader from a gradient brush at a fixed alpha. The
 * shader comes from a derived state built with this span, so each draw reads a cached value that
 * only changes when the states it reads change.
 */
package unnamed;

import android.graphics.Shader;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;
import androidx.compose.runtime.SnapshotStateKt;

public final class GradientTextSpan
extends CharacterStyle
implements UpdateAppearance {
    public final DerivedState shader$delegate;
    public final GradientBrush gradient;
    public final float alpha;
    public final SnapshotMutableState sizeState;

    public GradientTextSpan(GradientBrush gradientBrush, float f) {
        this.gradient = gradientBrush;
        this.alpha = f;
        // Size starts at a fixed packed value; structural equality means writing an equal size
        // does not invalidate the shader.
        this.sizeState = SnapshotStateKt.mutableStateOf(new PackedSize(9205357640488583168L), SnapshotStateKt.structuralEqualityPolicy());
        this.shader$delegate = SnapshotStates.derivedStateOf(new SwitchTask(15, this));
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        // Alpha is applied first, then the derived shader is read on every draw.
        ComposeUtils2.setAlpha(textPaint, this.alpha);
        Object shader = this.shader$delegate.getValue();
        textPaint.setShader((Shader) shader);
    }
}
