/*
 * Compose modifier element pairing a reverseScrolling flag with a OneArgCallback: create builds a
 * ScrollNode from them, update copies both onto an existing node, and getScanState builds a fresh
 * ScanState on each call.
 */
package unnamed;

import androidx.compose.ui.node.ModifierNodeElement;

public final class ScrollElement extends ModifierNodeElement implements ScanStateSource {
    public final boolean reverseScrolling;
    public final OneArgCallback scrollState;

    public ScrollElement(OneArgCallback scrollState, boolean reverseScrolling) {
        this.reverseScrolling = reverseScrolling;
        this.scrollState = scrollState;
    }

    @Override
    public final ScanState getScanState() {
        ScanState scanState = new ScanState();
        scanState.mergeDescendants = this.reverseScrolling;
        // mergeDescendants is set before the callback runs, so the callback sees it and may
        // overwrite it.
        this.scrollState.invoke(scanState);
        return scanState;
    }

    @Override
    public final IntrinsicsNode create() {
        // The middle constructor argument is always false here, and update leaves that value
        // untouched.
        return new ScrollNode(this.reverseScrolling, false, this.scrollState);
    }

    @Override
    public final void update(IntrinsicsNode intrinsicsNode) {
        ScrollNode node = (ScrollNode) intrinsicsNode;
        node.reverseScrolling = this.reverseScrolling;
        node.scrollState = this.scrollState;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ScrollElement) {
                ScrollElement scrollElement = (ScrollElement) obj;
                // scrollState is compared by reference, so two elements holding equal but distinct
                // callback objects differ; hashCode uses the same two fields.
                if (this.reverseScrolling == scrollElement.reverseScrolling
                        && this.scrollState == scrollElement.scrollState) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.scrollState.hashCode()
                + Boolean.hashCode(this.reverseScrolling) * 31;
    }
}
