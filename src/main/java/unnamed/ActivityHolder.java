/*
 * ActionListener that keeps the given MainActivity in a final field and adds no behaviour of its
 * own.
 */
package unnamed;

import com.dorvaza.MainActivity;

public final class ActivityHolder implements ActionListener {
    public final MainActivity activity;

    public ActivityHolder(MainActivity mainActivity) {
        this.activity = mainActivity;
    }
}
