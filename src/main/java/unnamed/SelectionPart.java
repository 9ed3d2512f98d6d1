package unnamed;

/**
 * Ordinals are Cursor 0, SelectionStart 1 and SelectionEnd 2; reordering the constants changes
 * ordinal().
 */
public enum SelectionPart {
    Cursor,
    SelectionStart,
    SelectionEnd
}
