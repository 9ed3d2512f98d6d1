/*
 * Why traffic routed to a physical channel may still bypass the VPN (MainUiState
 * physicalVpnBypassWarning$app): a lockdown VPN, an inactive module, or a VPN with an HTTP proxy.
 */
package com.dorvaza.ui.main;

public enum PhysicalVpnBypassWarning {
    VPN_LOCKDOWN,
    MODULE_INACTIVE,
    VPN_HTTP_PROXY
}
