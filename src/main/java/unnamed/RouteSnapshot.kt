/*
 * What the environment check's snapshot (RouteSnapshotProbe, the first commit's RouteStateProbe kind 8)
 * reads and returns; written from that body, which builds them (no file holds them).
 */
package unnamed

/**
 * The module's state record as ModuleStatePublisher writes it ("v=1;pid=…;ver=…;bid=…;boot=…;ts=…;cs=…;
 * slave=…;dual=…;stage=…", read by FileIO.parseSnapshot): system_server's pid, the module's version code
 * and build commit (0 and "" where the record leaves them out), the elapsed realtime it was written at,
 * and its hook counts (core, secondary Wi-Fi, dual Wi-Fi). The module publishes no always-on, anchor or
 * downlink check: those states are unknown (-1).
 */
class SnapshotReadResult(
    @JvmField val pid: Int,
    @JvmField val moduleVersionCode: Long,
    @JvmField val moduleCommit: String,
    @JvmField val recordedAt: Long,
    @JvmField val activeCount: Int,
    @JvmField val primaryCount: Int,
    @JvmField val secondaryCount: Int,
) {
    @JvmField val alwaysOnState = -1
    @JvmField val anchorsState = -1
    @JvmField val downlinkVerifyState = -1
}

/** The module's verdict: its state, the record it rests on (if any), and the message resource with its arguments. */
class StatusReport(
    @JvmField val state: VerificationState,
    @JvmField val snapshot: SnapshotReadResult?,
    @JvmField val messageRes: Int,
    @JvmField val messageArgs: List<*>,
) {
    /** The body's form of the defaulted arguments: bit 1 leaves out the record, bit 3 the message's arguments. */
    constructor(state: VerificationState, snapshot: SnapshotReadResult?, messageRes: Int, messageArgs: List<*>?, defaults: Int) :
        this(state, if (defaults and 2 != 0) null else snapshot, messageRes, if (defaults and 8 != 0) emptyList<Any>() else messageArgs!!)
}

/**
 * The environment check's result: root and su's version; whether the module was found (any state but
 * NOT_ACTIVE), its state and message; the uid rules (pref 14500) with their tables; mobile data always on
 * and its preferred uids; whether routing is configured; the saved uid → channel map and the rules'
 * uid → table map; the boot sync log's tail; a VPN in lockdown; the module's always-on, anchor and
 * downlink checks; the vendor SLA chain and its guard; the kernel's IPv6 capabilities and the uids whose
 * IPv6 is disabled.
 */
class NetworkStateTrackerResult(
    val hasRoot: Boolean,
    val suVersion: String,
    val moduleDetected: Boolean,
    val routeState: VerificationState,
    val message: String,
    val ruleCount: Int,
    val ruleLines: List<*>,
    val mobileDataAlwaysOn: Boolean,
    val preferredUids: String,
    val configured: Boolean,
    val lookupTables: List<*>,
    val cellDefaults: Map<*, *>,
    val cellResolved: Map<*, *>,
    val ruleGroups: Map<*, *>,
    val bootSyncTail: List<*>,
    val vpnLockdown: Boolean,
    val alwaysOn: Boolean?,
    val anchorsConfigured: Boolean?,
    val downlinkVerifyOk: Boolean?,
    val mangleHooked: Boolean,
    val mangleComplete: Boolean,
    val kernelCaps: KernelCapabilities,
    val ipv6DisableRules: Set<*>,
)
