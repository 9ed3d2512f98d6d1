/*
 * Adapts a two-argument suspend function, inner, to run inside a coroutine scope. Each run wraps
 * source and the value of scope.get() in a RequestWrapper and awaits inner with that request and
 * this continuation. The three stateIndex variants behave the same and differ only in the index
 * copied by create. create records the scope receiver in the scope field, and invokeSuspend reads
 * it on the first step only.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure
import kotlinx.coroutines.CoroutineScope

/**
 * inner is called as inner(request, continuation); a COROUTINE_SUSPENDED return means it will
 * resume this lambda later.
 */
class SourceCollector(
    @JvmField val inner: Function2<Any?, Any?, Any?>,
    @JvmField val source: MutableState,
    completion: Continuation<Any?>?,
    @JvmField val stateIndex: Int,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    @JvmField
    var label = 0

    /**
     * Receiver passed to create; it must be a non-null CoroutineScope, or the !! below throws on
     * the first step.
     */
    @JvmField
    var scope: Any? = null

    override fun invoke(value1: Any?, value2: Any?): Any? {
        val stateIndex = this.stateIndex
        val unit = Unit
        val coroutineScope = value1 as CoroutineScope?
        val completion = value2 as Continuation<Any?>
        when (stateIndex) {
            0 -> return (create(coroutineScope, completion) as SourceCollector).invokeSuspend(Result.success(unit))
            1 -> return (create(coroutineScope, completion) as SourceCollector).invokeSuspend(Result.success(unit))
            else -> return (create(coroutineScope, completion) as SourceCollector).invokeSuspend(Result.success(unit))
        }
    }

    /**
     * Copies inner and source into the new instance; any index other than 0 or 1 becomes 2.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        when (stateIndex) {
            0 -> {
                val source = this.source
                val collector = SourceCollector(inner, source, completion as Continuation<Any?>, 0)
                collector.scope = value
                return collector
            }
            1 -> {
                val source = this.source
                val collector = SourceCollector(inner, source, completion as Continuation<Any?>, 1)
                collector.scope = value
                return collector
            }
            else -> {
                val source = this.source
                val collector = SourceCollector(inner, source, completion as Continuation<Any?>, 2)
                collector.scope = value
                return collector
            }
        }
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val stateIndex = this.stateIndex
        var returned: Any? = Unit
        val source = this.source
        val inner = this.inner
        val suspended = COROUTINE_SUSPENDED
        when (stateIndex) {
            0 -> {
                val label = this.label
                // label 1 means inner has finished; its value is dropped, and only a failure is
                // rethrown.
                if (label != 0) {
                    if (label == 1) {
                        result.throwOnFailure()
                    } else {
                        error("call to 'resume' before 'invoke' with coroutine")
                        returned = null
                    }
                } else {
                    result.throwOnFailure()
                    val scope = this.scope as CoroutineScope?
                    val request = RequestWrapper(source, scope!!.get())
                    // Set before calling inner so that a suspended call resumes into the
                    // completion branch.
                    this.label = 1
                    if (inner.invoke(request, this) === suspended) {
                        returned = suspended
                    }
                }
                return returned
            }
            1 -> {
                val label = this.label
                // Same resume handling as variant 0: a failure is rethrown, and otherwise Unit is
                // returned.
                if (label != 0) {
                    if (label == 1) {
                        result.throwOnFailure()
                    } else {
                        error("call to 'resume' before 'invoke' with coroutine")
                        returned = null
                    }
                } else {
                    result.throwOnFailure()
                    val scope = this.scope as CoroutineScope?
                    val request = RequestWrapper(source, scope!!.get())
                    this.label = 1
                    if (inner.invoke(request, this) === suspended) {
                        returned = suspended
                    }
                }
                return returned
            }
            else -> {
                val label = this.label
                // Same resume handling again: the value from inner is discarded and the lambda
                // completes with Unit.
                if (label != 0) {
                    if (label == 1) {
                        result.throwOnFailure()
                    } else {
                        error("call to 'resume' before 'invoke' with coroutine")
                        returned = null
                    }
                } else {
                    result.throwOnFailure()
                    val scope = this.scope as CoroutineScope?
                    val request = RequestWrapper(source, scope!!.get())
                    this.label = 1
                    if (inner.invoke(request, this) === suspended) {
                        returned = suspended
                    }
                }
                return returned
            }
        }
    }
}
