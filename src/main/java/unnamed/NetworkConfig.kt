/*
 * A dual Wi-Fi configuration that the excluded screens' lambdas take: the secondary interface name
 * (null until known; callers fall back to wlan1).
 */
package unnamed

data class NetworkConfig(@JvmField val interfaceName: String? = null)
