@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.sync.Mutex
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.wifi.WifiManager
import com.dorvaza.util.SuHelper
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicLong
import kotlin.coroutines.jvm.internal.SuspendLambda

object ApHotspotProbe {

    @Volatile
    var apReady = false

    val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    val mutex = Mutex()
    val connectionManager = SecondaryConnectionGate()
    val sequence = AtomicLong()

    val routeState = MutableStateFlow(RouteState())
    val routeStore = routeState.asStateFlow()

    /**
     * Returns false without starting anything if secondary routes are disabled in prefs, there is
     * no connection, a stop is in progress, or a start is already pending. The pending flag is
     * claimed under manager.lock, so two concurrent callers cannot both pass.
     */
    fun tryStartSecondary(context: Context, continuation: Continuation<Any?>): Any? {
        if (RouteConfigPrefs.isSecondaryDisabled(context)) {
            return false
        }
        val manager = connectionManager
        // only one secondary start may be pending for the current connection
        val token = synchronized(manager.lock) {
            if (manager.connected && !manager.stopping && !manager.secondaryStarting) {
                manager.secondaryStarting = true
                // The record holds the generation seen at claim time, so later work can be checked
                // against it with isCurrent.
                GenerationRecord(manager.generation)
            } else {
                null
            }
        }
        if (token == null) {
            return false
        }
        return manager.runGuarded(token, m5(context, token, null, 3), continuation)
    }

    fun fetchOnIo(context: Context, continuation: Continuation<Any?>): Any? {
        return CoroutineHelpers.withContext(Dispatchers.IO, d(context, null, 18), continuation)
    }

    /**
     * CancellationException ends a coroutine as a cancellation rather than a failure once this
     * record is no longer the current generation.
     */
    fun requireActive(state: GenerationRecord) {
        if (!connectionManager.isCurrent(state)) {
            throw CancellationException("Secondary connection superseded")
        }
    }

    /**
     * Checks the sticky AP broadcast (falling back to isWifiApEnabled), then iw, then dumpsys, and
     * returns the first enabled result. When the AP is off, no shell command runs.
     */
    fun detectApState(context: Context): Status {
        val intent: Intent? = try {
            // A null receiver only reads the last sticky broadcast and registers nothing, so there
            // is nothing to unregister.
            context.registerReceiver(null, IntentFilter("android.net.wifi.WIFI_AP_STATE_CHANGED"))
        } catch (e: Throwable) {
            null
        }
        // A missing intent or extra falls back to 11, which is neither of the on states checked
        // below.
        val st = intent?.getIntExtra("wifi_state", 11) ?: 11
        // 12 and 13 are the enabling and enabled AP states
        val apStateOn = st == 13 || st == 12

        val apEnabled = if (!apStateOn) {
            val manager = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as? WifiManager
            try {
                // Any reflection failure counts as not enabled.
                val method = manager?.javaClass?.getMethod("isWifiApEnabled")
                method?.isAccessible = true
                (method?.invoke(manager) as? Boolean) ?: false
            } catch (e: Throwable) {
                false
            }
        } else {
            true
        }

        if (!apStateOn && !apEnabled) {
            return Status(30, null, false)
        }

        val iwLines: List<String> = try {
            SuHelper.runShellLines(4, 2L, "iw dev 2>/dev/null")
        } catch (e: Throwable) {
            emptyList()
        }
        // Takes a four-digit MHz value in parentheses, e.g. "channel 6 (2437 MHz)" gives 2437.
        // Other forms leave the frequency at 0.
        val channelPattern = Regex("\\((\\d{4})\\s*MHz\\)")
        var iface: String? = null
        var isAp = false
        var frequency = 0
        var iwResult: Status? = null
        for (raw in iwLines) {
            val line = raw.trim()
            if (line.startsWith("Interface ")) {
                // The first AP interface wins. Its result is built when the next "Interface " line
                // closes its block.
                if (isAp && iface != null) {
                    iwResult = Status(true, iface, frequency, dk.channelOf(frequency), dk.bandLabel(frequency, context))
                    break
                }
                // a new interface block starts; forget what the previous one reported
                iface = line.substringAfter("Interface ", line).trim()
                isAp = false
                frequency = 0
            } else if (line == "type AP" || line.startsWith("type AP ")) {
                isAp = true
            } else if (isAp && line.startsWith("channel ") && frequency == 0) {
                frequency = channelPattern.find(line)?.groupValues?.getOrNull(1)?.toIntOrNull() ?: 0
            }
        }
        val fromIw = iwResult
            ?: if (isAp && iface != null) {
                Status(true, iface, frequency, dk.channelOf(frequency), dk.bandLabel(frequency, context))
            } else {
                Status(30, null, false)
            }
        if (fromIw.enabled) {
            return fromIw
        }

        // iw showed no AP interface, so look at the wifi service dump instead
        val dumpLines: List<String> = try {
            SuHelper.runShellLines(
                4,
                2L,
                "dumpsys wifi 2>/dev/null | grep -i -E 'SoftApInfo|channel_frequency|mApInterfaceName' | head -n 10"
            )
        } catch (e: Throwable) {
            emptyList()
        }
        val frequencyPattern = Regex("(?:frequency|channel_frequency)[=:\\s]+(\\d{4})", RegexOption.IGNORE_CASE)
        val ifacePattern = Regex(
            "(?:SoftApInfo on\\s+|mApInterfaceName\\s*=\\s*|iface=|\\{)(\\w+)(?=[=,}])",
            RegexOption.IGNORE_CASE
        )
        var dumpIface: String? = null
        var dumpFrequency = 0
        for (raw in dumpLines) {
            val line = raw.trim()
            if (dumpIface == null) {
                val name = ifacePattern.find(line)?.groupValues?.getOrNull(1)
                // Only names starting with wlan, ap or softap are kept, so other words the pattern
                // captures are ignored.
                if (name != null && (name.startsWith("wlan") || name.startsWith("ap") || name.startsWith("softap"))) {
                    dumpIface = name
                }
            }
            if (dumpFrequency == 0) {
                val found = frequencyPattern.find(line)?.groupValues?.getOrNull(1)?.toIntOrNull()
                if (found != null && found > 0) {
                    dumpFrequency = found
                }
            }
            if (dumpIface != null && dumpFrequency > 0) {
                break
            }
        }
        // Either the name or the frequency is enough. A missing name becomes "ap0", and a missing
        // frequency stays 0.
        val fromDump = if (dumpFrequency <= 0 && dumpIface == null) {
            Status(30, null, false)
        } else {
            Status(
                true,
                dumpIface ?: "ap0",
                dumpFrequency,
                dk.channelOf(dumpFrequency),
                dk.bandLabel(dumpFrequency, context)
            )
        }
        if (fromDump.enabled) {
            return fromDump
        }
        // The AP reports on, but neither command confirmed an interface.
        return Status(6, context.getString(R.string.status_enable_wifi_hotspot), true)
    }

    /**
     * Mask bit 2 selects AP use. Bit 4 drops the token. Bit 8 makes cancelling existing work
     * follow useAp, so mask 8 does not cancel and mask 10 does.
     */
    fun connectSecondary(ctx: Context, token: Long?, mask: Int): Boolean {
        val useAp = (mask and 2) != 0
        var requested = token
        if ((mask and 4) != 0) {
            requested = null
        }
        val cancelExisting = if ((mask and 8) != 0) useAp else true
        val handle: GenerationRecord?
        if (requested == null) {
            handle = connectionManager.nextGeneration(cancelExisting)
        } else {
            val manager = connectionManager
            val wanted = GenerationRecord(requested)
            // The comparison and the advance happen under one lock, so two callers with the same
            // token cannot both start a generation.
            handle = synchronized(manager.lock) {
                if (wanted != manager.current()) null else manager.nextGeneration(true)
            }
            if (handle == null) {
                return false
            }
        }
        // True only means the work was launched, not that the connection succeeded.
        FileIO.launch(scope, null, null, uc0(handle, useAp, ctx, null, 1), 3)
        return true
    }

    fun resolveMode(mode: RouteMode, profile: DeviceProfile): RouteMode? {
        if (mode != RouteMode.AUTO) {
            return mode
        }
        // AUTO picks the mode that fits the detected device family
        val overlay = RouteMode.AOSP_OVERLAY
        // Mapping is by ordinal, so reordering the profile type enum changes which mode AUTO
        // picks. Other ordinals yield null.
        return when (profile.type.ordinal) {
            0 -> overlay
            1 -> RouteMode.XIAOMI_SLAVE
            2, 3 -> overlay
            4 -> RouteMode.ROOT_DIRECT
            5 -> overlay
            else -> {
                CoreBridges.noWhenBranchMatched()
                null
            }
        }
    }

    /**
     * Always false when targetName is null or empty. A name match wins, and otherwise BSSIDs
     * decide only when both are present.
     */
    fun matchesNetwork(name: String, bssid: String?, targetName: String?, targetBssid: String?): Boolean {
        if (!targetName.isNullOrEmpty()) {
            if (name.equals(targetName, ignoreCase = true)) {
                return true
            }
            // all-zero and 02:00:00:00:00:00 addresses are not compared
            if (!bssid.isNullOrEmpty() && !targetBssid.isNullOrEmpty() &&
                targetBssid != "02:00:00:00:00:00" && targetBssid != "00:00:00:00:00:00"
            ) {
                return bssid.equals(targetBssid, ignoreCase = true)
            }
        }
        return false
    }

    /**
     * The block's own result is discarded; only suspension is passed through.
     */
    fun runOnIo(context: Context, continuation: Continuation<Any?>): Any? {
        val result = CoroutineHelpers.withContext(Dispatchers.IO, ed0(context, null), continuation)
        if (result === COROUTINE_SUSPENDED) {
            return result
        }
        return Unit
    }

    fun currentMode(context: Context): RouteMode? {
        val profile = DeviceProfiles.current()
        val name = RouteConfigPrefs.getRouteMode(context)
        return resolveMode(RouteMode.parse(name), profile)
    }

    /**
     * Holds mutex while the block runs and releases it on return or throw, including after a
     * resume. Frame state 0 acquires, state 1 resumes after acquiring, and state 2 resumes after
     * the block suspended.
     */
    fun withRouteLock(block: Function1<Any?, Any?>, continuation: Continuation<Any?>): Any? {
        val frame: gd0 = if (continuation is gd0 && (continuation.j and Int.MIN_VALUE) != 0) {
            // A set high bit marks a reused frame, and clearing it restores the saved state.
            continuation.j = continuation.j - Int.MIN_VALUE
            continuation
        } else {
            gd0(this, continuation)
        }
        var result = frame.h
        val suspended = COROUTINE_SUSPENDED
        val lock: Mutex
        var action = block
        var held: Int
        when (frame.j) {
            0 -> {
                ResultUtils.throwOnFailure(result)
                frame.e = block as SuspendLambda
                lock = mutex
                frame.f = lock
                held = 0
                frame.g = 0
                frame.j = 1
                if ((suspend { lock.lock(null) }).startCoroutineUninterceptedOrReturn(frame) === suspended) {
                    return suspended
                }
            }
            1 -> {
                held = frame.g
                lock = frame.f
                action = frame.e as Function1<Any?, Any?>
                ResultUtils.throwOnFailure(result)
            }
            2 -> {
                lock = frame.f
                try {
                    ResultUtils.throwOnFailure(result)
                } catch (e: Throwable) {
                    lock.unlock(null)
                    throw e
                }
                lock.unlock(null)
                return result
            }
            else -> {
                error("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        try {
            frame.e = null
            frame.f = lock
            frame.g = held
            frame.j = 2
            result = action.invoke(frame)
        } catch (e: Throwable) {
            lock.unlock(null)
            throw e
        }
        if (result === suspended) {
            return suspended
        }
        lock.unlock(null)
        return result
    }
}
