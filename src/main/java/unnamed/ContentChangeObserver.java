/*
 * Content observer in which kind selects both the target and the callback it reacts to. Kind 0
 * schedules an apply on a MultirouteHotspotController from the one-argument onChange, and kind 1
 * sends Unit to a ScanReader from the two-argument onChange. Other calls fall through to
 * ContentObserver's default handling.
 */
package unnamed;

import kotlin.Unit;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;

public final class ContentChangeObserver extends ContentObserver {

    public final int kind;
    /**
     * The target's type must match kind, or the first change notification fails with
     * ClassCastException.
     */
    public final Object target;

    public ContentChangeObserver(Object target, Handler handler, int kind) {
        super(handler);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onChange(boolean selfChange) {
        switch (kind) {
            case 0:
                ((MultirouteHotspotController) target).scheduleApply(true);
                return;
            default:
                super.onChange(selfChange);
                return;
        }
    }

    @Override
    public void onChange(boolean selfChange, Uri uri) {
        switch (kind) {
            case 1:
                ((ScanReader) target).send(Unit.INSTANCE);
                return;
            default:
                // For kind 0, ContentObserver's default forwards to the one-argument onChange
                // above, so kind 0 also reacts to notifications that carry a URI.
                super.onChange(selfChange, uri);
                return;
        }
    }
}
