/*
 * Holds the list of components of a text context menu and prints them one per indented line. EMPTY
 * is a shared instance with no components.
 */
package unnamed;

import java.util.List;
import kotlin.collections.EmptyList;

public final class TextContextMenuData {
    public static final TextContextMenuDataCompanion Companion = new TextContextMenuDataCompanion();
    public static final TextContextMenuData EMPTY = new TextContextMenuData(EmptyList.INSTANCE);
    public final List components;

    public TextContextMenuData(List list) {
        this.components = list;
    }

    @Override
    public final String toString() {
        // Components are joined with a newline and a tab, so each one appears on its own indented
        // line.
        return Helpers.concat3("TextContextMenuData(components=", ListJoiner.join(this.components, "\n\t", null, 56), ")");
    }
}
