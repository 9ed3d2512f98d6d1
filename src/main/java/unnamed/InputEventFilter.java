/*
 * Classifies a wrapped input event as pointer-like from its probe items and its event source. It
 * also exposes defaultValue, copied from MotionSpecDefaults.slowSpring when the class is first
 * initialized.
 */
package unnamed;

import android.view.InputDevice;
import android.view.InputEvent;

import java.util.List;

public abstract class InputEventFilter {
    public static final wh2 defaultValue;

    static {
        MotionSpecs.Companion.getClass();
        defaultValue = MotionSpecDefaults.slowSpring;
    }

    // True when every item has kind 2, or when the event comes from a mouse or a touchpad.
    public static final boolean isPointerSource(InputEventWrapper wb) {
        List items = wb.items;
        int size = items.size();
        int i = 0;
        while (i < size) {
            int kind = ((ProbeJob) items.get(i)).kind;
            ProbeKind.Companion.getClass();
            if (kind == 2) {
                i++;
                continue;
            }

            InputEvent event = wb.getEvent();
            // This is reached at the first item whose kind is not 2, and the source check alone
            // then settles the result, so later items are never read. An empty list returns true.
            if ((event != null && event.isFromSource(InputDevice.SOURCE_MOUSE)) || ((event = wb.getEvent()) != null && event.isFromSource(InputDevice.SOURCE_TOUCHPAD))) {
                break;
            }
            return false;
        }
        return true;
    }
}
