/*
 * Layout result that reports zero width and height and an empty alignment-line map, and whose
 * dispose does nothing. The kind byte is stored, but every switch falls to its default branch, so
 * results are the same for any kind.
 */
package unnamed;

import java.util.Map;
import kotlin.collections.MapsKt;

public final class NoOpLayoutResult implements LayoutResult {
    public final byte kind;

    private final void reset() {}
    private final void clear() {}
    private final void release() {}

    public NoOpLayoutResult(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Map getAlignmentLines() {
        byte kind = this.kind;

        switch (kind) {
            default:
                return MapsKt.emptyMap();
        }
    }

    @Override
    public final void dispose() {
        byte kind = this.kind;
    }

    @Override
    public final int getWidth() {
        byte kind = this.kind;

        switch (kind) {
            default:
                return 0;
        }
    }

    @Override
    public final int getHeight() {
        byte kind = this.kind;

        switch (kind) {
            default:
                return 0;
        }
    }
}
