/*
 * Stateless `Canvas` stub that throws `UnsupportedOperationException` from every drawing,
 * clipping, transform and layer call. It can stand where a `Canvas` is required but must never
 * actually be drawn on.
 */
package unnamed;

// Canvas that rejects every operation.
public final class UnsupportedCanvas implements Canvas {

    /**
     * Since there is no state, one shared instance serves every caller.
     */
    public static final UnsupportedCanvas INSTANCE = new UnsupportedCanvas();

    @Override
    public void translate(float x, float y) {
        // Transforms fail as well, so not even the matrix can be adjusted before drawing.
        throw new UnsupportedOperationException();
    }

    @Override
    public void rotate(float x) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void drawCircle(float x, long center, Paint paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void clipRect(float x1, float y1, float x2, float y2, int clipOp) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void scale(float x, float y) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void drawPath(Path path, Paint paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void save() {
        // `save` and `restore` both throw, so no save/restore pairing can run against this canvas.
        throw new UnsupportedOperationException();
    }

    @Override
    public void drawRoundRect(float x1, float y1, float x2, float y2, float x3, float y3, Paint paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void restore() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void drawRect(long topLeftOffset, long size, Paint paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void drawImage(ImageBitmap image, Paint paint) {
        throw new UnsupportedOperationException();
    }

    /**
     * Even depth toggling such as `enableZ` and `disableZ` is rejected, not ignored.
     */
    @Override
    public void enableZ() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void drawImageRect(ImageBitmap image, long srcOffset, long srcSize, long dstSize, Paint paint) {
        throw new UnsupportedOperationException();
    }

    /**
     * Layer and clip calls are rejected like drawing calls, so callers get no partial support.
     */
    @Override
    public void saveLayer(Rect2 rect, Paint paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void drawOval(float x1, float y1, float x2, float y2, Paint paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void clipPath(Path clipPath) {
        throw new UnsupportedOperationException();
    }

    /**
     * The matrix array is never read; the call throws before touching it.
     */
    @Override
    public void concat(float[] matrix) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void disableZ() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void drawArc(float x1, float y1, float x2, float y2, float x3, float y3, Paint paint) {
        throw new UnsupportedOperationException();
    }

}
