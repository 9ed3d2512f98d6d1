/*
 * Lists Wi-Fi connection failure causes, flags each as retryable or not, and turns each into a
 * localised message from string resources.
 */
package unnamed;

import android.content.Context;
import com.dorvaza.R;
import kotlin.NoWhenBranchMatchedException;

public enum WifiFailureReason {
    WRONG_PASSWORD(false),        // 密码错误
    DHCP_TIMEOUT(true),           // DHCP 获取失败
    AP_FULL(true),                // AP 连接数已满
    AP_REJECTED(true),            // AP 拒绝连接
    NETWORK_NOT_FOUND(true),      // 网络不可用
    HOST_DISCONNECTED(true),      // 热点端断开
    PRIMARY_COLLISION(false),     // 主网络冲突
    HOTSPOT_BLOCKED(false),       // 热点共享锁被锁定
    SAVED_NETWORK_REQUIRED(false), // 需要已保存的网络槽位
    TIMEOUT(true);                // 连接超时

    /**
     * Set per constant: true for six causes, false for WRONG_PASSWORD, PRIMARY_COLLISION,
     * HOTSPOT_BLOCKED and SAVED_NETWORK_REQUIRED.
     */
    public final boolean retryable;

    WifiFailureReason(boolean retryable) {
        this.retryable = retryable;
    }

    /**
     * The string is chosen by ordinal, so the case numbers follow declaration order, and
     * reordering or inserting a constant shifts every later message. PRIMARY_COLLISION fills its
     * format argument with an empty string. The default branch throws
     * NoWhenBranchMatchedException.
     */
    public final String getMessage(Context context) {
        String text;
        switch (this.ordinal()) {
            case 0:
                text = context.getString(R.string.wifi_failure_wrong_password);
                break;
            case 1:
                text = context.getString(R.string.wifi_failure_dhcp_timeout);
                break;
            case 2:
                text = context.getString(R.string.wifi_failure_ap_full);
                break;
            case 3:
                text = context.getString(R.string.wifi_failure_ap_rejected);
                break;
            case 4:
                text = context.getString(R.string.wifi_failure_network_not_found);
                break;
            case 5:
                text = context.getString(R.string.wifi_failure_host_disconnected);
                break;
            case 6:
                text = context.getString(R.string.wifi_failure_primary_collision, "");
                break;
            case 7:
                text = context.getString(R.string.wifi_failure_hotspot_locked);
                break;
            case 8:
                text = context.getString(R.string.wifi_failure_saved_slot_conflict);
                break;
            case 9:
                text = context.getString(R.string.wifi_failure_timeout);
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return text;
    }
}
