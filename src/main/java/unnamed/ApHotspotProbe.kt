/*
 * Coordinates starting a secondary connection and choosing a route mode, on top of one shared
 * SecondaryConnectionGate. A start is admitted under the gate's lock, which hands out a
 * GenerationRecord, and requireActive throws CancellationException once such a record is no longer
 * current. connectSecondary advances the generation and launches its work on the object's IO
 * scope, while tryStartSecondary runs its work through the gate's runGuarded. The route mode comes
 * from stored preferences, with AUTO resolved from the device profile, and withRouteLock runs a
 * suspending block while holding the shared mutex.
 */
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

    /**
     * Volatile, so a write from one thread is visible to readers on other threads without locking.
     */
    @Volatile
    var apReady = false

    /**
     * Background scope for connectSecondary's launches; the SupervisorJob keeps one failing child
     * from cancelling the others.
     */
    val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    /**
     * Held by withRouteLock for the whole run of its block, so such blocks run one at a time.
     */
    val mutex = Mutex()
    val connectionManager = SecondaryConnectionGate()
    val sequence = AtomicLong()

    /**
     * Returns false at once when preferences disable the secondary or the gate refuses; otherwise
     * it returns whatever runGuarded returns for the work built by m5 with the captured token.
     */
    fun tryStartSecondary(context: Context, continuation: Continuation<Any?>): Any? {
        if (RouteConfigPrefs.isSecondaryDisabled(context)) {
            return false
        }
        val manager = connectionManager
        // only one secondary start may be pending for the current connection
        val token = synchronized(manager.lock) {
            // Admission needs a connection that is established and not stopping; the flag set here
            // makes any later caller get false until the flag is cleared.
            if (manager.connected && !manager.stopping && !manager.secondaryStarting) {
                manager.secondaryStarting = true
                // The token records the generation at admission, so it can later be compared with
                // the gate's current generation.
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
     * A superseded record surfaces as cancellation, so coroutine code unwinds instead of treating
     * it as a failure.
     */
    fun requireActive(state: GenerationRecord) {
        if (!connectionManager.isCurrent(state)) {
            throw CancellationException("Secondary connection superseded")
        }
    }

    /**
     * Mask bits: 2 turns on useAp, 4 drops the given token, and 8 makes cancelExisting follow
     * useAp (otherwise it is true). Example: mask 8 gives useAp false and cancelExisting false,
     * mask 10 gives both true, and mask 0 gives useAp false with cancelExisting true.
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
            // The comparison and the advance share one lock hold, so no other caller can change
            // the generation in between; a stale token returns false and launches nothing.
            handle = synchronized(manager.lock) {
                if (wanted != manager.current()) null else manager.nextGeneration(true)
            }
            if (handle == null) {
                return false
            }
        }
        // The launch does not wait, so true only means the work was started.
        FileIO.launch(scope, null, null, uc0(handle, useAp, ctx, null, 1), 3)
        return true
    }

    /**
     * Explicit modes pass through unchanged. AUTO maps the profile type's ordinal: 0, 2, 3 and 5
     * give AOSP_OVERLAY, 1 and 4 each get their own mode, and any other ordinal reaches
     * noWhenBranchMatched and yields null.
     */
    fun resolveMode(mode: RouteMode, profile: DeviceProfile): RouteMode? {
        if (mode != RouteMode.AUTO) {
            return mode
        }
        // AUTO picks the mode that fits the detected device family
        val overlay = RouteMode.AOSP_OVERLAY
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
     * Without a target name nothing matches, even when the BSSIDs agree. Names compare ignoring
     * case, so lab matches Lab; when the names differ, the BSSIDs decide, compared ignoring case
     * and only when both are non-empty.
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
     * Unlike fetchOnIo, the block's result is dropped: the caller sees either COROUTINE_SUSPENDED
     * or Unit.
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

    fun withRouteLock(block: Function1<Any?, Any?>, continuation: Continuation<Any?>): Any? {
        // A gd0 frame whose j has the sign bit set is a resumption of this call, so the bit is
        // cleared and its saved fields are reused; anything else gets a fresh frame wrapping the
        // caller.
        val frame: gd0 = if (continuation is gd0 && (continuation.j and Int.MIN_VALUE) != 0) {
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
        // Label 0 acquires the mutex, label 1 resumes after the lock was granted, and label 2
        // resumes after the block finished.
        when (frame.j) {
            0 -> {
                ResultUtils.throwOnFailure(result)
                frame.e = block as SuspendLambda
                lock = mutex
                frame.f = lock
                held = 0
                frame.g = 0
                frame.j = 1
                // If acquiring the lock suspends, this call returns and later re-enters with label
                // 1; otherwise execution falls through and runs the block now.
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
                // The block finished after suspending, so the lock is released whether it failed
                // or succeeded.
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
            // Label 2 is saved before invoking, so a suspended block resumes into the unlock path.
            frame.e = null
            frame.f = lock
            frame.g = held
            frame.j = 2
            result = action.invoke(frame)
        } catch (e: Throwable) {
            lock.unlock(null)
            throw e
        }
        // A suspended block keeps the lock held until resumption reaches label 2.
        if (result === suspended) {
            return suspended
        }
        lock.unlock(null)
        return result
    }
}
