package unnamed

/** The iptables targets the kernel offers (/proc/net/ip_tables_targets, one a line). */
object TtlTargets {
    /** True when the TTL target is among them, so the hotspot's fixed TTL can be set. */
    fun parse(lines: List<String>): Boolean = lines.any { it.trim() == "TTL" }
}
