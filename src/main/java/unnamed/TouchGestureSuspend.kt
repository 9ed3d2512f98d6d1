/*
 * One coroutine class with two behaviours chosen by its constructor and stored in variant. Variant
 * 0 waits through hb0.c, with timeMillis as the limit, and classifies the outcome as Drag, Up or
 * Cancel. Variant 1 takes a down change and sets a deadline 40 after its time b. It then keeps
 * reading changes through io2.b until one is at or past that deadline, and returns it. Both
 * variants keep their resume state in label, pointerScope and timeMillis, and create rebuilds the
 * same variant with the same argument.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.RestrictedSuspendLambda

class TouchGestureSuspend : RestrictedSuspendLambda, Function2<Any?, Any?, Any?> {
    @JvmField
    var label = 0

    @JvmField
    var pointerScope: Any? = null

    /**
     * 0 comes from the timeout constructor and 1 from the down-change constructor; it selects the
     * branch in create and invokeSuspend.
     */
    @JvmField
    val variant: Int

    /**
     * In variant 0 this is the limit passed to hb0.c; in variant 1 it is overwritten with the
     * deadline before each read, so the deadline survives suspension.
     */
    @JvmField
    var timeMillis = 0L

    /**
     * Holds a g32 for variant 0 and a ty1 for variant 1, cast back accordingly.
     */
    @JvmField
    val argument: Any?

    constructor(timeMillis: Long, offsetRef: g32, completion: Continuation<Any?>?) : super(2, completion) {
        variant = 0
        this.timeMillis = timeMillis
        argument = offsetRef
    }

    override fun invoke(o1: Any?, o2: Any?): Any? {
        val variant = this.variant
        val unit = Result.success(Unit)
        val scope = o1 as ln2
        val completion = o2 as Continuation<*>
        // Both branches do the same thing: they build a fresh copy and start it with Unit.
        return when (variant) {
            0 -> (create(scope, completion) as TouchGestureSuspend).invokeSuspend(unit)
            else -> (create(scope, completion) as TouchGestureSuspend).invokeSuspend(unit)
        }
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val variant = this.variant
        val argument = this.argument
        return when (variant) {
            0 -> {
                val copy = TouchGestureSuspend(timeMillis, argument as g32, completion as Continuation<Any?>)
                copy.pointerScope = value
                copy
            }
            else -> {
                val copy = TouchGestureSuspend(argument as ty1, completion as Continuation<Any?>)
                copy.pointerScope = value
                copy
            }
        }
    }

    override fun invokeSuspend(resultValue: Result<Any?>): Any? {
        val o1: Any? = resultValue.value
        val variant = this.variant
        val argument = this.argument
        var result: Any? = null
        val suspended = COROUTINE_SUSPENDED
        return when (variant) {
            0 -> {
                val offsetRef = argument as g32
                val state = label
                val scope: ln2
                var value = o1
                if (state != 0) {
                    if (state != 1) {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return result
                    }
                    scope = pointerScope as ln2
                    ResultUtils.throwOnFailure(value)
                } else {
                    ResultUtils.throwOnFailure(value)
                    scope = pointerScope as ln2
                    val timeout = timeMillis
                    val onChange = o(27, offsetRef)
                    pointerScope = scope
                    label = 1
                    val next = hb0.c(scope, timeout, onChange, this)
                    if (next === suspended) {
                        return suspended
                    }
                    value = next
                }
                // a change arrived and the offset is specified
                if ((value as ty1?) != null && (offsetRef.b and 0x7fffffff7fffffffL) != 9205357640488583168L) {
                    result = ba0.Drag
                } else {
                    // Otherwise the element picked by ov.w0 from scope.f.t.a decides: if rb1.r
                    // accepts it, a() is called on it and the result is Up, else Cancel.
                    val change = ov.w0(scope.f.t.a) as ty1
                    if (rb1.r(change)) {
                        change.a()
                        result = ba0.Up
                    } else {
                        result = ba0.Cancel
                    }
                }
                result
            }
            else -> {
                val state = label
                val deadline: Long
                val scope: ln2
                var change: ty1
                if (state != 0) {
                    if (state != 1) {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return result
                    }
                    deadline = timeMillis
                    scope = pointerScope as ln2
                    ResultUtils.throwOnFailure(o1)
                    change = o1 as ty1
                    // A resumed change already at or past the deadline is returned directly.
                    if (change.b >= deadline) {
                        return change
                    }
                } else {
                    ResultUtils.throwOnFailure(o1)
                    scope = pointerScope as ln2
                    val downTime = (argument as ty1).b
                    scope.e()
                    // Example: a down change at b = 1000 sets the deadline to 1040; changes at
                    // 1020 and 1039 are skipped and one at 1040 is returned.
                    deadline = 40L + downTime
                }
                // wait for the first change at or after the deadline
                do {
                    pointerScope = scope
                    timeMillis = deadline
                    label = 1
                    val next = io2.b(scope, this, 3)
                    if (next === suspended) {
                        return suspended
                    }
                    change = next as ty1
                } while (change.b < deadline)
                result = change
                result
            }
        }
    }

    /**
     * In the variant 1 constructor, timeMillis stays 0 until the deadline is computed on the first
     * run.
     */
    constructor(down: ty1, completion: Continuation<Any?>?) : super(2, completion) {
        variant = 1
        argument = down
    }
}
