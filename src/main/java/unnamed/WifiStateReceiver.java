/*
 * Broadcast receiver with two behaviours chosen by kind. Kind 0 forwards the reported Wi-Fi state
 * to a route config check coroutine, and any other kind refreshes WifiHelper.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.concurrent.atomic.AtomicBoolean;

public final class WifiStateReceiver extends BroadcastReceiver {
    public final byte kind;
    public final Context context;

    public WifiStateReceiver(Context context, byte kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        switch (this.kind) {
            case 0:
                // Falls back to 11 when the intent is null or carries no wifi_state extra.
                int wifiState = intent != null ? intent.getIntExtra("wifi_state", 11) : 11;
                FileIO.launch(ConnectionManager.INSTANCE.getScope(), null, null, new RouteConfigCheckCoroutine(this.context, wifiState, null), 3);
                return;
            default:
                context.getClass();
                AtomicBoolean atomicBoolean = WifiHelper.flag;
                this.context.getClass();
                // Uses the context captured at construction, not the one delivered with the
                // broadcast, which is only null-checked.
                WifiHelper.refresh(this.context);
                return;
        }
    }
}
