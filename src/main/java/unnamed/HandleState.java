/*
 * Selection modes: a tap drags in Selection mode and otherwise places a caret, which switches the
 * mode to Cursor.
 */
package unnamed;

public enum HandleState {
    None,
    Selection,
    Cursor
}
