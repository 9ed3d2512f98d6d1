/*
 * HotspotUpstreamController's observer of Settings.Global multiroute_hotspot_upstream, on the
 * target's handler: the same as UpstreamReceiver.
 */
package unnamed;

import android.database.ContentObserver;
import android.os.Handler;

public final class UpstreamObserver extends ContentObserver {
    public final HotspotUpstreamController controller;
    public final byte kind;

    public UpstreamObserver(HotspotUpstreamController controller, Handler handler, byte kind) {
        super(handler);
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public void onChange(boolean selfChange) {
        this.controller.readUpstreamSetting();
        if (this.controller.config.requested) {
            this.controller.scheduleUpdate(false);
        }
    }
}
