/*
 * The topology's layout direction (ChannelListContent): VERTICAL or HORIZONTAL, stored by name in
 * the page's saved layout state ("VERTICAL"/"HORIZONTAL"; none = by the window's width).
 */
package unnamed;

public enum TopologyOrientation {
    VERTICAL,
    HORIZONTAL
}
