/*
 * Base for range and enabled state that works in one of two modes, depending on the constructor.
 * With a CallbackHost, text holds an EnabledState and buffer a CallbackDelegate, which isEnabled
 * and setEnabled use. With no arguments, buffer is an int[2] for setRange and text is expected to
 * be a String for getText. Calling a method meant for the other mode fails with a
 * ClassCastException.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public abstract class RangeState {
    public final Object buffer;
    public Object text;

    public abstract int[] getBounds(int offset);

    public abstract int[] getOffsets(int bound);

    public void onReset() {
    }

    public void onStop() {
    }

    public abstract void update();

    public RangeState(CallbackHost host) {
        this.text = new EnabledState(this);
        this.buffer = new CallbackDelegate(this, host);
    }

    public RangeState() {
        this.buffer = new int[2];
    }

    public void onEvent(fj backEvent) {
    }

    public boolean isEnabled() {
        // Enabled only when both the EnabledState flag and the delegate's flag are set.
        return ((EnabledState) this.text).enabled && ((CallbackDelegate) this.buffer).enabled;
    }

    public String getText() {
        String str = (String) this.text;
        if (str != null) {
            return str;
        }
        Intrinsics.throwUninitializedPropertyAccessException("text");
        throw null;
    }

    public void setEnabled(boolean z) {
        EnabledState enabledState = (EnabledState) this.text;
        enabledState.enabled = z;
        ArrayList arrayList = enabledState.listeners;
        int size = arrayList.size();
        int i = 0;
        while (i < size) {
            Object obj = arrayList.get(i);
            i++;
            EnabledListener listener = (EnabledListener) obj;
            // Each listener ends up enabled only if it asked to be and z is true.
            // setEnabled(false) therefore disables every listener, whatever it requested.
            listener.setEnabled(listener.requestedEnabled && z);
        }
        ((CallbackDelegate) this.buffer).setEnabled(z);
    }

    public int[] setRange(int start, int end) {
        // Rejects negative bounds and empty ranges. For example, (4, 4) returns null while (3, 7)
        // returns [3, 7].
        if (start < 0 || end < 0 || start == end) {
            return null;
        }
        // The same two-element array is reused and returned on every call, so a later call
        // overwrites a range a caller still holds.
        int[] iArr = (int[]) this.buffer;
        iArr[0] = start;
        iArr[1] = end;
        return iArr;
    }
}
