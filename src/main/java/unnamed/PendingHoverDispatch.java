/*
 * Runnable that replays the owner's last motion event as a simulated event, unless that event was
 * a hover exit or an up.
 */
package unnamed;

import android.view.MotionEvent;

public final class PendingHoverDispatch implements Runnable {

    public final LayoutOwner owner;

    public PendingHoverDispatch(LayoutOwner owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        LayoutOwner layoutOwner = this.owner;
        // Removing itself first cancels any other pending posts of this runnable.
        layoutOwner.removeCallbacks(this);
        MotionEvent motionEvent = layoutOwner.lastMotionEvent;
        if (motionEvent != null) {
            int actionMasked = motionEvent.getActionMasked();
            if (actionMasked != 10 && actionMasked != 1) {
                // Hover move (7) and hover enter (9) are replayed as hover move; scroll (8) and
                // every other action are replayed as move (2).
                int i = 7;
                if (actionMasked != 7) {
                    if (actionMasked != 8) {
                        if (actionMasked != 9) {
                            i = 2;
                        }
                    } else {
                        i = 2;
                    }
                }
                layoutOwner.sendSimulatedEvent(motionEvent, i, layoutOwner.lastEventTime, false);
            }
        }
    }
}
