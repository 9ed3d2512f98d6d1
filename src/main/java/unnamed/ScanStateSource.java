/*
 * Extends FoldableElement with one getter that returns a ScanState.
 */
package unnamed;

public interface ScanStateSource extends FoldableElement {
    ScanState getScanState();
}
