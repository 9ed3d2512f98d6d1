/*
 * Runs one of four suspend bodies chosen by kind: a Wi-Fi scan that publishes its results into
 * ConnectionManager.stateFlow, a carousel step that animates and then advances an index and a
 * rotation, a seek-driven transition toward a target state, and a loop that re-reads a block and
 * emits distinct values to a flow collector. Each constructor fixes kind and fills only the fields
 * its body uses. The other fields stay null, and the matching body unwraps its own fields with !!.
 * invoke dispatches on kind. Any kind other than 0, 1 or 2 goes to the read-observing loop.
 */
@file:OptIn(androidx.compose.runtime.ExperimentalComposeApi::class)

package unnamed

import android.content.Context
import android.net.wifi.WifiManager
import android.util.Log
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationEndReason
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import com.dorvaza.util.SuHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import kotlin.coroutines.coroutineContext
import androidx.compose.runtime.monotonicFrameClock
import kotlinx.coroutines.channels.Channel
import kotlin.math.roundToLong

/**
 * Suspend body shared by several coroutine blocks; [kind] selects which one runs.
 */
class WifiScanContinuation private constructor(
    private val kind: Int,
    private val captured: Any?,
    val animatable: Animatable<Float, AnimationVector1D>? = null,
    val animationSpec: AnimationSpec<Float>? = null,
    val items: List<*>? = null,
    val indexState: MutableIntState? = null,
    val rotationState: MutableFloatState? = null,
    val seekController: SeekController? = null,
    val targetState: Any? = null,
    val transition: TransitionDriver? = null,
) : suspend (Any?) -> Any? {

    /**
     * Sets kind 1, so invoke runs advanceCarousel, which needs all five of these values.
     */
    constructor(
        animatable: Animatable<Float, AnimationVector1D>,
        animationSpec: AnimationSpec<Float>,
        items: List<*>,
        indexState: MutableIntState,
        rotationState: MutableFloatState,
    ) : this(
        kind = 1,
        captured = null,
        animatable = animatable,
        animationSpec = animationSpec,
        items = items,
        indexState = indexState,
        rotationState = rotationState,
    )

    /**
     * Sets kind 2 for animateToTarget. targetState may be null, and null is then compared as the
     * target.
     */
    constructor(seekController: SeekController, targetState: Any?, transition: TransitionDriver) : this(
        kind = 2,
        captured = null,
        seekController = seekController,
        targetState = targetState,
        transition = transition,
    )

    /**
     * Kind 0 needs captured to be a Context. Any kind other than 0, 1 or 2, negative bytes
     * included, needs captured to be a () -> Any? and the receiver to be a FlowCollector. Kinds 1
     * and 2 rely on fields that only the other constructors fill.
     */
    constructor(captured: Any?, kind: Byte) : this(kind.toInt(), captured)

    /**
     * The casts are unchecked, so a captured value or receiver of the wrong type throws
     * ClassCastException when it is cast.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(receiver: Any?): Any? = when (kind) {
        0 -> scanWifi(captured as Context)
        1 -> advanceCarousel()
        2 -> animateToTarget()
        else -> observeReads(receiver as FlowCollector<Any?>, captured as () -> Any?)
    }

    /**
     * Marks the state as scanning and starts a scan from the shell. It then collects the shell
     * scan list, a dump, interface data and the current connection fields, merges them, sorts them
     * and publishes them. Any Throwable clears the scanning flag, records a failure reason and
     * yields an empty list.
     */
    private suspend fun scanWifi(context: Context): List<*> {
        val stateFlow = ConnectionManager.stateFlow
        // Compare-and-set loop: each attempt copies the latest value and retries if another writer
        // replaced it in the meantime, so concurrent changes to other fields survive.
        do {
            val prev = stateFlow.value
            val updated = prev.copy(isScanning = true)
        } while (!stateFlow.compareAndSet(prev, updated))
        return try {
            SuHelper.runShellCheck("cmd wifi start-scan 2>/dev/null", timeoutSecs = 3L)
            // A fixed 1200 ms pause between starting the scan and listing its results.
            delay(1200L)
            val scanResults = SuHelper.runShellLines("cmd wifi list-scan-results 2>/dev/null", timeoutSecs = 5L)
            val rawDump = readDump()
            val dumpInfo = withContext(Dispatchers.IO) {
                WifiDumpLoader.load()
            }
            // The slave loader runs only in that one dual-Wi-Fi mode. Every other mode merges an
            // empty map.
            val slaveInfo = if (ConnectionManager.detectMode(context) != DualWifiMode.XIAOMI_SLAVE) {
                emptyMap()
            } else {
                withContext(Dispatchers.IO) {
                    XiaomiSlaveLoader.load()
                }
            }

            val interfaces = InterfaceFilter.interfaces()
            // The primary interface is resolved in this order: an interface flagged primary, the
            // state's primary name, the config's primary name, then wlan0. It stays null if none
            // of these is present.
            val primary = interfaces.values.firstOrNull { it.isPrimary }
                ?: stateFlow.value.primaryInterface?.let { interfaces[it] }
                ?: stateFlow.value.config.primaryInterface?.let { interfaces[it] }
                ?: interfaces["wlan0"]
            // The name always resolves, ending at the literal wlan0, so the comparisons below
            // always have a name even when no interface was found.
            val primaryName = primary?.name
                ?: stateFlow.value.primaryInterface
                ?: stateFlow.value.config.primaryInterface
                ?: "wlan0"
            // This is the first interface that is neither flagged primary nor named like the
            // primary. It is null when only the primary exists.
            val secondary = interfaces.values.firstOrNull { !it.isPrimary && it.name != primaryName }
            if (secondary?.name == null) {
                val fallback = stateFlow.value.secondaryInterface?.takeIf { it != primaryName }
                    ?: stateFlow.value.config.secondaryInterface?.takeIf { it != primaryName }
                if (fallback == null) {
                    primaryName.equals("wlan0")
                }
            }

            // Live state values win over interface data. Frequency uses the state only when that
            // value is positive: a state of 0 and an interface at 5180 gives 5180, and 0 if
            // neither has a value.
            val address = stateFlow.value.primaryAddress ?: primary?.address
            val gateway = stateFlow.value.primaryGateway ?: primary?.gateway
            val frequency = if (stateFlow.value.primaryFrequency > 0) {
                stateFlow.value.primaryFrequency
            } else {
                primary?.frequency ?: 0
            }
            // Counts as connected only with a non-empty ssid that is not the <unknown ssid>
            // placeholder. Otherwise ssid, bssid and the connected frequency become null, null and
            // 0.
            val connected = stateFlow.value.isConnected &&
                !stateFlow.value.ssid.isNullOrEmpty() &&
                stateFlow.value.ssid != "<unknown ssid>"
            val ssid = if (connected) stateFlow.value.ssid else null
            val bssid = if (connected) stateFlow.value.bssid else null
            val connectedFrequency = if (connected) stateFlow.value.frequency else 0

            // Reading the platform scan list can throw, for example without location permission.
            // runCatching turns that into a null for merge instead of failing the whole scan.
            val scanSnapshot = runCatching {
                val wifi = context.getSystemService("wifi") as? WifiManager
                wifi?.scanResults
            }
            val snapshot = merge(
                scanResults,
                slaveInfo,
                interfaces,
                address,
                gateway,
                frequency,
                ssid,
                bssid,
                connectedFrequency,
                connected,
                scanSnapshot.getOrNull(),
                rawDump.keys,
                dumpInfo,
            )

            // Sorted against the primary frequency, then published with isScanning cleared, using
            // the same compare-and-set pattern.
            val sorted = sortScan(frequency, ArrayList(snapshot))
            do {
                val prev = stateFlow.value
                val updated = prev.copy(isScanning = false, scanResults = sorted)
            } while (!stateFlow.compareAndSet(prev, updated))
            sorted
        } catch (e: Throwable) {
            // The failure reason is the scan_fail string formatted with the exception message, or
            // with an empty string when the message is null.
            Log.e("MultiRoute-DualWifi", "Wi-Fi scan failed", e)
            do {
                val prev2 = stateFlow.value
                val updated2 = prev2.copy(
                    isScanning = false,
                    failureReason = context.getString(R.string.scan_fail, e.message ?: ""),
                )
            } while (!stateFlow.compareAndSet(prev2, updated2))
            emptyList<Any?>()
        }
    }

    /**
     * Animates progress to 1. Only a run that ends as Finished wraps the index forward by
     * items.size, snaps progress back to 0 and turns the rotation by 90 degrees modulo 360. With 4
     * items, index 3 becomes 0 and rotation 270 becomes 0. An empty items list makes the modulo
     * throw ArithmeticException.
     */
    private suspend fun advanceCarousel() {
        val animatable = animatable!!
        val result = animatable.animateTo(1f, animationSpec!!)
        if (result.endReason == AnimationEndReason.Finished) {
            val indexState = indexState!!
            indexState.intValue = (indexState.intValue + 1) % items!!.size
            animatable.snapTo(0f)
            val rotationState = rotationState!!
            rotationState.floatValue = (rotationState.floatValue + 90f) % 360f
        }
    }

    /**
     * If the requested state differs from target, seeking is reset to fraction 0, the old request
     * becomes the initial state and target becomes the request. Then it waits out earlier work
     * toward a different locked target. It returns early if target has already settled. Otherwise
     * it animates the fraction up to 1 and commits target as the new initial state.
     */
    private suspend fun animateToTarget() {
        val controller = seekController!!
        val transition = transition!!
        val target = targetState

        val current = controller.requestedState.value
        if (target != current) {
            controller.resetSeek()
            controller.setFraction(0f)
            transition.setTargetState(target)
            transition.seekTo(0L)
            controller.setInitialState(current)
            controller.requestedState.value = target
        }

        // lockedTarget is read while holding the controller mutex. The release in finally frees
        // the mutex even if the read throws.
        val mutex = controller.mutex
        mutex.lock()
        val lockedTarget = try {
            controller.lockedTarget
        } finally {
            mutex.unlock(null)
        }
        if (target != lockedTarget) {
            // Long.MIN_VALUE means no frame time yet. In that case a frame is requested from the
            // frame clock in this coroutine's context; otherwise the pending frame continues.
            if (controller.frameTimeNanos == Long.MIN_VALUE) {
                coroutineContext.monotonicFrameClock.withFrameNanos(controller.frameCallback)
            } else {
                controller.continueFrame()
            }
            controller.awaitPreviousAnimation()
        }

        if (controller.settledState.value == target) {
            return
        }
        val fraction = controller.fractionState
        if (fraction.floatValue < 1f) {
            var animation = controller.seekAnimation
            // A seek animation is prepared when none exists or the existing one still has a spec.
            // One whose spec is already null is run unchanged.
            if (animation == null || animation.spec != null) {
                val spec = animation?.spec
                var velocity = SeekController.zeroVelocity
                // Initial velocity carries over from the previous animation. It is sampled from
                // that animation's spec if it has one. Without a spec but with a started run, it
                // is one full fraction per duration, so 500 ms gives 2 per second. Otherwise it
                // stays zero.
                if (animation != null && spec != null) {
                    velocity = spec.velocityAt(
                        animation.startTimeNanos,
                        animation.startVector,
                        SeekController.unitVector,
                        animation.initialVelocity ?: SeekController.zeroVelocity,
                    )
                } else if (animation != null && animation.startTimeNanos != 0L) {
                    val lastDuration = animation.durationNanos
                    val seconds = (if (lastDuration == Long.MIN_VALUE) controller.durationNanos else lastDuration) / 1e9f
                    if (seconds > 0f) {
                        velocity = FloatVector(1f / seconds)
                    }
                }
                if (animation == null) {
                    animation = SeekAnimation()
                }
                // The animation restarts from the current fraction, with start time 0 and the
                // controller's duration. For example, fraction 0.25 with 400 ms leaves
                // remainingNanos at 300 ms.
                val startVector = animation.startVector
                animation.spec = null
                animation.isComplete = false
                animation.start = fraction.floatValue
                startVector.put(fraction.floatValue, 0)
                animation.durationNanos = controller.durationNanos
                animation.startTimeNanos = 0L
                animation.initialVelocity = velocity
                // Remaining play time scales with the fraction still to cover.
                animation.remainingNanos = ((1.0 - fraction.floatValue) * animation.durationNanos).roundToLong()
                controller.seekAnimation = animation
            }
        }
        // After the run, target becomes the initial state and the fraction returns to 0 before the
        // transition finishes seeking.
        controller.runAnimation()

        controller.setInitialState(target)
        controller.setFraction(0f)
        transition.finishSeek()
        controller.finishAnimation()
    }

    /**
     * Emits the block's value once. After each notification on the channel it re-reads the value
     * and emits it only if it differs from the last one, and it never returns normally. On any
     * Throwable, the collector's own included, it unsubscribes the channel, disposes and clears
     * the manager, and rethrows.
     */
    private suspend fun observeReads(collector: FlowCollector<Any?>, block: () -> Any?): Nothing {
        val reads = ObservedReads(27.toByte(), false)
        reads.manager = SnapshotReadManager()
        val channel = Channel<Any?>(1)
        try {
            var last = reads.read(channel, block)
            collector.emit(last)
            // Re-read after every change notification and emit only distinct values.
            while (true) {
                channel.receive()
                val next = reads.read(channel, block)
                if (next != last) {
                    collector.emit(next)
                    last = next
                }
            }
        } catch (e: Throwable) {
            (reads.manager as ReadManager?)?.unsubscribe(channel)
            val manager = reads.manager as ReadManager?
            if (manager == null) {
                error("Called dispose on a manager that has been disposed of")
            }
            manager!!.dispose()
            reads.manager = null
            throw e
        }
    }
}
