/*
 * The sections of the Tools and Settings pages (ToolsScreensKt.drawDualWifiScreen): the settings
 * page lists NETWORK to ABOUT, the tools page CELLULAR to LOGS. Each row shows titleRes with
 * labelRes as its summary (RouteTypeItem) and iconRes when icons are shown; the order is the one
 * RouteTypeItem's summaries read by ordinal.
 */
package unnamed;

import com.dorvaza.R;

public enum ToolSection {
    NETWORK(R.string.section_network, R.string.section_network_summary, R.drawable.ic_tab_settings),
    APPEARANCE(R.string.section_appearance, R.string.section_appearance_summary, R.drawable.ic_tab_settings),
    BACKUP(R.string.section_backup, R.string.section_backup_summary, R.drawable.ic_tab_settings),
    ABOUT(R.string.section_about, R.string.section_about_summary, R.drawable.ic_tab_settings),
    CELLULAR(R.string.section_cellular, R.string.section_cellular_summary, R.drawable.ic_tab_tools),
    DUAL_WIFI(R.string.section_dual_wifi, R.string.section_dual_wifi_summary, R.drawable.ic_tab_tools),
    HOTSPOT(R.string.section_hotspot, R.string.section_hotspot_summary, R.drawable.ic_tab_tools),
    VPN_MANAGEMENT(R.string.section_vpn_management, R.string.section_vpn_management_summary, R.drawable.ic_tab_tools),
    PROXY_UPSTREAM(R.string.section_proxy_upstream, R.string.section_proxy_upstream_summary, R.drawable.ic_tab_tools),
    TRAFFIC_STATS(R.string.section_traffic_stats, R.string.section_traffic_stats_summary, R.drawable.ic_tab_tools),
    WIRELESS(R.string.section_wireless, R.string.section_wireless_summary, R.drawable.ic_tab_tools),
    LOGS(R.string.section_logs, R.string.section_logs_summary, R.drawable.ic_tab_tools);

    public final int titleRes;
    public final int labelRes;
    public final int iconRes;

    ToolSection(int titleRes, int labelRes, int iconRes) {
        this.titleRes = titleRes;
        this.labelRes = labelRes;
        this.iconRes = iconRes;
    }
}
