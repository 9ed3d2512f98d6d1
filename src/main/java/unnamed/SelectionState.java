/*
 * Mutable holder pairing an int index with a qi1 listener reference.
 */
package unnamed;

public final class SelectionState {
    public static final ev0 Companion = new ev0();
    public int index;
    public qi1 listener;
}
