/*
 * Builds a layout for a LayoutScope on every invoke call. The container's width is halved and used
 * to size an icon bitmap, and the stored alignment becomes a TintFilter. Both go, with the content
 * and the clip flag, into an OffsetModifier that the scope then lays out. The instance holds only
 * the three constructor values.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class AlignedOffsetTransform implements Function1 {
    public final Function0 content;
    public final boolean clip;
    public final long alignment;

    @Override
    public final Object invoke(Object scope) {
        LayoutScope layoutScope = (LayoutScope) scope;
        long containerSize = layoutScope.drawContext.getSize();
        // The high 32 bits of the packed size hold the width's float bits, so a width of 300f
        // gives a space of 150f.
        float space = Float.intBitsToFloat((int) (containerSize >> 32)) / 2.0f;
        ImageBitmap iconBitmap = IconRenderer.renderIconBitmap(layoutScope, space);
        AlignmentCompanion cls2 = AlignmentPresets.Companion;
        long alignmentVal = this.alignment;
        TintFilter verticalBaseline = AlignmentFactory.create(cls2, alignmentVal);
        Function0 topRow = this.content;
        OffsetModifier drawableScene = new OffsetModifier(
                topRow,
                this.clip,
                iconBitmap,
                verticalBaseline
        );
        Object renderLayers = layoutScope.layoutWith(
                drawableScene
        );
        return renderLayers;
    }

    public AlignedOffsetTransform(long alignment, Function0 content, boolean clip) {
        this.alignment = alignment;
        this.content = content;
        this.clip = clip;
    }
}
