/*
 * HotspotUpstreamController's receiver for com.dorvaza.ACTION_UPDATE_HOTSPOT_UPSTREAM (sent by
 * SuHelper.setHotspotUpstream), delivered on the target's handler: the setting is read again and
 * a started controller schedules an update.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class UpstreamReceiver extends BroadcastReceiver {
    public final HotspotUpstreamController controller;
    public final byte kind;

    public UpstreamReceiver(HotspotUpstreamController controller, byte kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        this.controller.readUpstreamSetting();
        if (this.controller.config.requested) {
            this.controller.scheduleUpdate(false);
        }
    }
}
