@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

/*
 * Stops the dual Wi-Fi setup step by step and reports wi0.STOPPED only when every step succeeded,
 * otherwise wi0.FAILED or wi0.HOTSPOT_USES_SECONDARY. The nested run blocks serve as resume
 * points: each suspending call sets step first, and on resumption q jumps to the label that
 * follows that call, reloading from the fields the results gathered so far. The order is a status
 * load, a hotspot check, the service and backend stop, two waits around switching multi-internet
 * mode, and a screen setting restore.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import com.dorvaza.util.SuHelper
import com.dorvaza.wifi.DualWifiService
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure
import kotlinx.coroutines.CoroutineScope

public class StopDualWifiCoroutine(@JvmField val appContext: Context, completion: Continuation<Any?>?) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * The five result fields mirror locals of q so they survive suspensions; each is written just
     * before the next suspending call after its value is known.
     */
    @JvmField
    var cleanupDone: Boolean = false

    @JvmField
    var backendStopped: Boolean = false

    @JvmField
    var multiInternetDisabled: Boolean = false

    @JvmField
    var firstWaitResult: Int = 0

    @JvmField
    var secondWaitResult: Int = 0

    @JvmField
    var step: Byte = 0

    override fun invoke(value: Any?, completion: Any?): Any? {
        val scope = value as CoroutineScope
        return (create(scope, completion as Continuation<Any?>) as StopDualWifiCoroutine).invokeSuspend(Result.success(Unit))
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return StopDualWifiCoroutine(appContext, completion as Continuation<Any?>)
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        var outcome: Any? = result.getOrNull()
        val currentStep = step.toInt()
        var screenRestored = false
        val context = this.appContext
        var keepScreenOffOriginal: Boolean? = null
        val suspended = COROUTINE_SUSPENDED
        var secondWait = 0
        var multiInternet = false
        var firstWait = 0
        var backend = false
        var cleanup = false
        run finish@{
            run restoreScreen@{
                run awaitSecond@{
                    run awaitFirst@{
                        run stopBackend@{
                            // Steps 1 to 5 each resume after one suspending call: 1 after pj0.k, 2
                            // after the backend stop, 3 and 4 after the two waits and 5 after the
                            // screen restore; any other value is rejected through gf.i.
                            if (currentStep != 0) {
                                if (currentStep != 1) {
                                    if (currentStep != 2) {
                                        if (currentStep != 3) {
                                            if (currentStep != 4) {
                                                if (currentStep == 5) {
                                                    secondWait = secondWaitResult
                                                    multiInternet = multiInternetDisabled
                                                    firstWait = firstWaitResult
                                                    backend = backendStopped
                                                    cleanup = cleanupDone
                                                    result.throwOnFailure()
                                                    return@restoreScreen
                                                }
                                                error("call to 'resume' before 'invoke' with coroutine")
                                                return null
                                            }
                                            multiInternet = multiInternetDisabled
                                            firstWait = firstWaitResult
                                            backend = backendStopped
                                            cleanup = cleanupDone
                                            result.throwOnFailure()
                                            return@awaitSecond
                                        }
                                        backend = backendStopped
                                        cleanup = cleanupDone
                                        result.throwOnFailure()
                                        return@awaitFirst
                                    }
                                    cleanup = cleanupDone
                                    result.throwOnFailure()
                                    return@stopBackend
                                }
                                result.throwOnFailure()
                            } else {
                                result.throwOnFailure()
                                step = 1
                                // Because step is set before the call, a suspension in pj0.k
                                // resumes at the status read below.
                                if (pj0.k(context, this) === suspended) {
                                    return suspended
                                }
                            }
                            val status = pj0.f.value as vk0
                            val hotspotIface = cl.d0(status.A)
                            // Secondary interface defaults to wlan1 when unset or blank
                            var secondaryIface = status.m
                            if (secondaryIface != null) {
                                if (secondaryIface.isBlank()) {
                                    secondaryIface = null
                                }
                                if (secondaryIface == null) {
                                    secondaryIface = "wlan1"
                                }
                            } else {
                                secondaryIface = "wlan1"
                            }
                            // If status.v holds and the secondary interface either matches
                            // status.B through o43.g0 or equals the hotspot interface, the
                            // function returns before anything is stopped.
                            if (status.v && (o43.g0(status.B, secondaryIface) || hotspotIface.equals(secondaryIface, ignoreCase = true))) {
                                return wi0.HOTSPOT_USES_SECONDARY
                            }
                            km2.K(context, true)
                            val manager = pj0.a
                            // pj0.g's result is the first of the six success flags checked at the
                            // end.
                            cleanup = pj0.g(context, null, 4)
                            context.stopService(Intent(context, DualWifiService::class.java))
                            val ordinal = manager.e(context).ordinal
                            // The backend is chosen by the ordinal of manager.e(context): 0 and 3
                            // share me.C, 1 uses me.c and 2 uses ot2.l; any other ordinal goes to
                            // gf.m() and returns null.
                            val backendImpl: xi0 = when (ordinal) {
                                0 -> me.C
                                1 -> me.c
                                2 -> ot2.l
                                3 -> me.C
                                else -> {
                                    throw NoWhenBranchMatchedException()
                                    return null
                                }
                            }
                            // cleanup is stored before suspending because a resumption at step 2
                            // reloads it from this field.
                            cleanupDone = cleanup
                            step = 2
                            outcome = backendImpl.n(context, this)
                            if (outcome === suspended) {
                                return suspended
                            }
                        }
                        backend = outcome as Boolean
                        val firstWaitBlock = fj0(context, null, 0.toByte())
                        cleanupDone = cleanup
                        backendStopped = backend
                        step = 3
                        // This wait gets 8000L and the fj0 block with variant 0; the second wait
                        // below uses 5000L and variant 1.
                        val firstResult = (suspend { withTimeoutOrNull(8000L, firstWaitBlock as suspend CoroutineScope.() -> Any?) }).startCoroutineUninterceptedOrReturn(this)
                        if (firstResult === suspended) {
                            return suspended
                        }
                        outcome = firstResult
                    }
                    // A null result from withTimeoutOrNull counts the same as false.
                    val firstOk = outcome as Boolean?
                    if (firstOk != null) {
                        firstWait = if (firstOk) 1 else 0
                    } else {
                        firstWait = 0
                    }
                    // The command is sent whatever the first wait returned, and this call does not
                    // suspend.
                    multiInternet = SuHelper.runShellCheck(4, 8L, "cmd wifi set-multi-internet-mode 0")
                    val secondWaitBlock = fj0(context, null, 1.toByte())
                    cleanupDone = cleanup
                    backendStopped = backend
                    firstWaitResult = firstWait
                    multiInternetDisabled = multiInternet
                    step = 4
                    val secondResult = (suspend { withTimeoutOrNull(5000L, secondWaitBlock as suspend CoroutineScope.() -> Any?) }).startCoroutineUninterceptedOrReturn(this)
                    if (secondResult === suspended) {
                        return suspended
                    }
                    outcome = secondResult
                }
                val secondOk = outcome as Boolean?
                if (secondOk != null) {
                    secondWait = if (secondOk) 1 else 0
                } else {
                    secondWait = 0
                }
                // A failed second wait skips the screen restore, which leaves screenRestored false
                // and the result FAILED.
                if (secondWait == 0) {
                    return@finish
                }
                val sharedPreferences: SharedPreferences = context.getSharedPreferences("multiroute_rules", 0)
                // The saved value is read only when the key exists, so a stored false still leads
                // to a restore call.
                if (sharedPreferences.contains("dual_wifi_keep_screen_off_original")) {
                    keepScreenOffOriginal = sharedPreferences.getBoolean("dual_wifi_keep_screen_off_original", false)
                }
                // Nothing saved to restore counts as restored
                if (keepScreenOffOriginal == null) {
                    screenRestored = true
                    return@finish
                }
                val keepScreenOff: Boolean = keepScreenOffOriginal
                cleanupDone = cleanup
                backendStopped = backend
                firstWaitResult = firstWait
                multiInternetDisabled = multiInternet
                secondWaitResult = secondWait
                step = 5
                // All five earlier results are stored before this call, since a resumption at step
                // 5 rebuilds every local from the fields.
                val restoreResult = SuHelper.setKeepScreenOff(context, keepScreenOff, this)
                if (restoreResult === suspended) {
                    return suspended
                }
                outcome = restoreResult
            }
            screenRestored = outcome as Boolean
            // A restore that reports false leaves km2.a uncalled and makes the result FAILED.
            if (screenRestored) {
                km2.a(context)
            }
        }
        // For example, a backend stop that returned true followed by a first wait that returned
        // null still ends in FAILED, because firstWait is 0.
        if (cleanup && backend && multiInternet && firstWait != 0 && secondWait != 0 && screenRestored) {
            return wi0.STOPPED
        }
        return wi0.FAILED
    }
}
