/*
 * Implements two suspend-lambda bodies, chosen by which constructor built the instance. The first
 * runs the receiver's optional s hook, then the body's a call, then the optional t hook. If the
 * hook or the body fails, t still runs and the failure is rethrown afterwards. The second calls
 * the optional h listener, then suspends on the Mutex held in k. It copies b.value into d, hands
 * that value once to the pending j callback and clears it, and always calls unlock(null) in a
 * finally block. Because locals do not survive suspension, receiver and savedValue hold the
 * objects each variant needs after resuming.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.Mutex

class CoroutineSuspendStep : SuspendLambda, Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * 0 for the receiver-and-body constructor and 1 for the holder constructor; create and
     * invokeSuspend branch on it.
     */
    val kind: Int
    var receiver: Any? = null
    var savedValue: Any? = null
    /**
     * Kind 0 uses labels 1 to 4: 1 after the s hook, 2 after the body, 3 after t on success, and 4
     * after t on failure. Kind 1 uses only label 1, after waiting on the mutex.
     */
    var label = 0
    val argument: Any?

    constructor(receiver: zp2, argument: sp2, completion: Continuation<Any?>?) : super(2, completion) {
        this.kind = 0
        this.receiver = receiver
        this.argument = argument
    }

    constructor(holder: zy, completion: Continuation<Any?>?) : super(2, completion) {
        this.kind = 1
        this.argument = holder
    }

    /**
     * Each invocation gets a fresh copy from create, so the labels and saved values start from
     * zero every time.
     */
    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? =
        (create(p1, p2) as CoroutineSuspendStep).invokeSuspend(Result.success(Unit))

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return when (kind) {
            0 -> CoroutineSuspendStep(
                receiver as zp2,
                argument as sp2,
                completion as Continuation<Any?>
            )

            else -> CoroutineSuspendStep(
                argument as zy,
                completion as Continuation<Any?>
            )
        }
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (kind) {
            0 -> {
                // Runs the optional start hook, then the body, then the optional finish hook,
                // which also runs when the start hook or the body fails.
                val operation = receiver as zp2
                // Either stays null or collects the first exception from the s hook or the body;
                // it decides whether t runs as cleanup or as the finish step.
                var failure: Throwable? = null
                var bodyFinished = false
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        try {
                            val startHook = operation.s
                            if (startHook != null) {
                                label = 1
                                // label is set to 1 before the call, so a suspended s hook resumes
                                // into the branch below that checks its outcome.
                                if (startHook.h(this) === COROUTINE_SUSPENDED) {
                                    return COROUTINE_SUSPENDED
                                }
                            }
                        } catch (e: Throwable) {
                            failure = e
                        }
                    }

                    1 -> try {
                        result.throwOnFailure()
                    } catch (e: Throwable) {
                        failure = e
                    }

                    // Reaching label 2 means the body suspended; a successful resume marks it
                    // finished so it is not run a second time.
                    2 -> try {
                        result.throwOnFailure()
                        bodyFinished = true
                    } catch (e: Throwable) {
                        failure = e
                    }

                    3 -> {
                        result.throwOnFailure()
                        return Unit
                    }

                    4 -> {
                        val saved = savedValue as Throwable
                        // If the t hook itself failed, its exception is thrown here instead of the
                        // saved one.
                        result.throwOnFailure()
                        throw saved
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // The body runs after the s hook succeeded, or when s is null. Example: s throws,
                // so failure is set, the body is skipped and control goes straight to t.
                if (failure == null && !bodyFinished) {
                    try {
                        val body = argument as sp2
                        label = 2
                        if (body.a(operation, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                if (failure != null) {
                    val cleanupHook = operation.t
                    if (cleanupHook != null) {
                        // The failure is stored before the call, because a suspended t hook
                        // resumes at label 4, and only savedValue can supply the exception to
                        // rethrow.
                        savedValue = failure
                        label = 4
                        if (cleanupHook.h(this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    // Reached when t is null or finished without suspending; an exception thrown
                    // synchronously by t propagates instead.
                    throw failure
                }
                // With no t hook, a successful run ends here.
                val finishHook = operation.t ?: return Unit
                label = 3
                if (finishHook.h(this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                return Unit
            }

            else -> {
                var holder = argument as zy
                val mutex: Mutex
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val state = holder as oc2
                        val listener = state.h
                        listener?.d(state, m50.L, state.g)
                        mutex = state.k
                        // mutex and holder are parked in fields so the label 1 branch can restore
                        // them after suspension.
                        savedValue = mutex
                        receiver = holder
                        label = 1
                        if (mutex.d(this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    1 -> {
                        holder = receiver as zy
                        mutex = savedValue as Mutex
                        result.throwOnFailure()
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                try {
                    (holder as oc2).d = holder.b.value
                    // j is read and cleared while the lock is held, so a given pending callback
                    // receives the value at most once.
                    val pending = holder.j
                    pending?.i(holder.b.value)
                    holder.j = null
                } finally {
                    // Runs even when the i call throws, so the mutex is always released after a
                    // successful resume.
                    mutex.unlock(null)
                }
                return Unit
            }
        }
    }
}
