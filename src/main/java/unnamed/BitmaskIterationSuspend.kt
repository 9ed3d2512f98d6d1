/*
 * Walks a set of values as a resumable sequence coroutine, producing them in three passes. It
 * first produces every element of the array e, then base d plus each set bit position of the word
 * c, then base d plus 64 plus each set bit position of the word b. Each value is passed to the
 * receiver's b with this coroutine, after which the coroutine returns COROUTINE_SUSPENDED. The
 * array, index, size and label fields let the next resume continue at the following element or
 * bit. invoke builds a fresh copy through create and starts it with Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.RestrictedSuspendLambda

/**
 * Coroutine that yields the ids held in a bit set
 */
class BitmaskIterationSuspend(
    @JvmField val idSet: ij2,
    e: Continuation<Any?>?
) : RestrictedSuspendLambda(2, e), Function2<Any?, Any?, Any?> {

    /**
     * Array walked in pass one, kept across suspension and cleared during the bit passes.
     */
    @JvmField
    var array: LongArray? = null

    /**
     * Last position handed out; each resume continues from index + 1.
     */
    @JvmField
    var index = 0

    @JvmField
    var size = 0

    /**
     * Pass to resume: 0 is the start, 1 the array, 2 the c bits and 3 the b bits.
     */
    @JvmField
    var label = 0

    /**
     * Receiver given to create, cast to me2 again on every resume.
     */
    @JvmField
    var scope: Any? = null

    override fun invoke(o: Any?, o1: Any?): Any? {
        val sequenceScope = o as me2
        return (create(sequenceScope, o1 as Continuation<*>) as BitmaskIterationSuspend).invokeSuspend(Result.success(Unit))
    }

    override fun create(receiver: Any?, e: Continuation<*>): Continuation<Unit> {
        val continuation = BitmaskIterationSuspend(idSet, e as Continuation<Any?>)
        continuation.scope = receiver
        return continuation
    }

    override fun invokeSuspend(resumed: Result<Any?>): Any? {
        val result: Any? = resumed.value
        val set = idSet
        val upper = set.b
        val base = set.d
        val lower = set.c
        val suspended = COROUTINE_SUSPENDED
        val yielder: me2
        var items: LongArray? = null
        var count = 0
        var position: Int
        // 1: explicit array, 2: lower bits, 3: upper bits, 0: upper bits not checked yet
        var phase: Int
        when (label) {
            0 -> {
                ResultUtils.throwOnFailure(result)
                yielder = scope as me2
                // A null array skips pass one entirely.
                items = set.e
                if (items != null) {
                    count = items.size
                }
                position = 0
                phase = 1
            }
            1 -> {
                count = size
                val previous = index
                items = array
                yielder = scope as me2
                ResultUtils.throwOnFailure(result)
                position = previous + 1
                phase = 1
            }
            2 -> {
                val previous = index
                yielder = scope as me2
                ResultUtils.throwOnFailure(result)
                position = previous + 1
                phase = 2
            }
            3 -> {
                val previous = index
                yielder = scope as me2
                ResultUtils.throwOnFailure(result)
                // Resuming pass three skips the empty-word check and goes straight to the loop at
                // the next bit.
                position = previous + 1
                phase = 3
            }
            else -> {
                error("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }

        if (phase == 1) {
            if (items != null && position < count) {
                scope = yielder
                array = items
                index = position
                size = count
                label = 1
                yielder.b(items[position], this)
                return suspended
            }
            position = 0
            // When c is zero, the walk goes straight to the b-word check.
            phase = if (lower != 0L) 2 else 0
        }

        // Process lower bits
        if (phase == 2) {
            while (position < 64) {
                if ((lower and (1L shl position)) != 0L) {
                    scope = yielder
                    array = null
                    index = position
                    label = 2
                    // Example: with d = 100 and c = 5 (bits 0 and 2), this pass produces 100 and
                    // then 102.
                    yielder.b(base + position, this)
                    return suspended
                }
                position++
            }
            phase = 0
        }

        // Process upper bits
        if (phase == 0) {
            // When b is zero, the walk ends here after the earlier passes.
            if (upper == 0L) {
                return Unit
            }
            position = 0
        }
        while (position < 64) {
            if (((1L shl position) and upper) != 0L) {
                scope = yielder
                array = null
                index = position
                label = 3
                // Example: with d = 100 and b = 1, this produces 164; the extra 64 places every b
                // bit after all c bits.
                yielder.b(base + position + 64L, this)
                return suspended
            }
            position++
        }

        return Unit
    }
}
