package unnamed

/** The tethering types the app starts and stops through HotspotBridge (by lower-case name). */
enum class TetherType {
    WIFI,
    USB,
    BLUETOOTH,
    ETHERNET,
}
