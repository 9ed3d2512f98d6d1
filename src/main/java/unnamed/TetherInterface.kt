package unnamed

/**
 * A tethered interface as TetherInterfaceParser.classifyInterfaces reads it from the tethering
 * dump: its name, its tether type, and the IPv4 address and subnet of its inet line, if any.
 */
data class TetherInterface(
    @JvmField val name: String,
    @JvmField val type: TetherType,
    @JvmField val address: String?,
    @JvmField val subnet: String?
)
