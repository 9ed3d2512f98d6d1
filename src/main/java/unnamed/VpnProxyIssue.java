/*
 * Two issue values whose ordinals follow declaration order, with UNSUPPORTED_ANDROID_VPN first.
 */
package unnamed;

public enum VpnProxyIssue {
   UNSUPPORTED_ANDROID_VPN,
   NO_PROXY_DETECTED
}
