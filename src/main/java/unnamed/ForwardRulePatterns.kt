package unnamed

/** Patterns over `iptables -L -nvx` listings of the hotspot's forwarding rules. */
object ForwardRulePatterns {
    /** The source MAC of a `-m mac --mac-source` rule, which the listing prints as "MAC xx:..:xx". */
    val macSourceRegex = Regex("\\bMAC\\s+([0-9A-Fa-f]{2}(?::[0-9A-Fa-f]{2}){5})\\b")
}
