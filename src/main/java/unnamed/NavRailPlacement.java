/*
 * Where the main screen shows its four tabs: a bottom bar on narrow windows, a navigation rail beside the
 * pages on wider ones (icons only while the window is medium, with labels when expanded).
 */
package unnamed;

public enum NavRailPlacement {
    BottomBar,
    CompactRail,
    Rail
}
