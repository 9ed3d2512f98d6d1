package unnamed

/**
 * Suspend lambda that wraps the receiving coroutine scope's value and source in a RequestWrapper
 * and passes it to inner. stateIndex 0, 1 and any other value run the same steps.
 */
class SourceCollector(
    @JvmField val inner: SuspendFunction2,
    @JvmField val source: MutableState,
    completion: Continuation?,
    @JvmField val stateIndex: Int,
) : SuspendLambdaBase(2, completion), SuspendFunction2 {
    @JvmField
    var label = 0

    /**
     * Holds the receiver passed to create. It is read only on first entry.
     */
    @JvmField
    var scope: Any? = null

    override fun invoke(value1: Any?, value2: Any?): Any? {
        val stateIndex = this.stateIndex
        val unit = UnitValue.INSTANCE
        val coroutineScope = value1 as CoroutineScope?
        val completion = value2 as Continuation?
        when (stateIndex) {
            0 -> return (create(completion, coroutineScope) as SourceCollector).invokeSuspend(unit)
            1 -> return (create(completion, coroutineScope) as SourceCollector).invokeSuspend(unit)
            else -> return (create(completion, coroutineScope) as SourceCollector).invokeSuspend(unit)
        }
    }

    /**
     * The receiver is stored on the new instance because invokeSuspend only takes the resume
     * result. Any index other than 0 or 1 is normalised to 2.
     */
    override fun create(completion: Continuation?, value: Any?): Continuation {
        when (stateIndex) {
            0 -> {
                val source = this.source
                val collector = SourceCollector(inner, source, completion, 0)
                collector.scope = value
                return collector
            }
            1 -> {
                val source = this.source
                val collector = SourceCollector(inner, source, completion, 1)
                collector.scope = value
                return collector
            }
            else -> {
                val source = this.source
                val collector = SourceCollector(inner, source, completion, 2)
                collector.scope = value
                return collector
            }
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val stateIndex = this.stateIndex
        var returned: Any? = UnitValue.INSTANCE
        val source = this.source
        val inner = this.inner
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (stateIndex) {
            0 -> {
                val label = this.label
                if (label != 0) {
                    if (label == 1) {
                        ResultKt.throwOnFailure(result)
                    } else {
                        ErrorHelpers.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        returned = null
                    }
                } else {
                    ResultKt.throwOnFailure(result)
                    // The !! throws NullPointerException if invoke was given a null scope.
                    val scope = this.scope as CoroutineScope?
                    val request = RequestWrapper(source, scope!!.get())
                    // Set before calling inner so that, if inner suspends, the resume takes the
                    // label 1 branch and only rethrows a failure.
                    this.label = 1
                    // inner's return value is discarded, so this lambda always completes with
                    // Unit.
                    if (inner.invoke(request, this) === suspended) {
                        returned = suspended
                    }
                }
                return returned
            }
            1 -> {
                val label = this.label
                if (label != 0) {
                    if (label == 1) {
                        ResultKt.throwOnFailure(result)
                    } else {
                        ErrorHelpers.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        returned = null
                    }
                } else {
                    ResultKt.throwOnFailure(result)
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
                if (label != 0) {
                    if (label == 1) {
                        ResultKt.throwOnFailure(result)
                    } else {
                        ErrorHelpers.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        returned = null
                    }
                } else {
                    ResultKt.throwOnFailure(result)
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
