/*
 * One tab of the main screen's navigation: its label and its icon when selected and when not.
 */
package unnamed;

public final class ToolItem {
    public final int labelRes;
    public final int selectedIconRes;
    public final int normalIconRes;

    public ToolItem(int labelRes, int selectedIconRes, int normalIconRes) {
        this.labelRes = labelRes;
        this.selectedIconRes = selectedIconRes;
        this.normalIconRes = normalIconRes;
    }
}
