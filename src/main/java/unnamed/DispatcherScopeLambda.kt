package unnamed

/**
 * Two-argument suspend lambda that runs the given scope on a dispatcher chosen by dispatcherKind.
 * 0 selects Default and any other value selects UserInput.
 */
class DispatcherScopeLambda(
    @JvmField val scope: JobScope,
    completion: Continuation?,
    @JvmField val dispatcherKind: Int,
) : SuspendLambdaBase(2, completion), SuspendFunction2 {
    @JvmField
    var label = 0

    /**
     * Each call builds a fresh instance through create and runs that one, so this instance's own
     * label stays 0.
     */
    override fun invoke(value1: Any?, value2: Any?): Any? {
        val dispatcherKind = this.dispatcherKind
        val unit = UnitValue.INSTANCE
        val coroutineScope = value1 as CoroutineScope?
        val completion = value2 as Continuation?
        when (dispatcherKind) {
            0 -> return (create(completion, coroutineScope) as DispatcherScopeLambda).invokeSuspend(unit)
            else -> return (create(completion, coroutineScope) as DispatcherScopeLambda).invokeSuspend(unit)
        }
    }

    override fun create(completion: Continuation?, value: Any?): Continuation {
        when (dispatcherKind) {
            0 -> return DispatcherScopeLambda(scope, completion, 0)
            else -> return DispatcherScopeLambda(scope, completion, 1)
        }
    }

    /**
     * label 0 is the first entry. label 1 means runOn resumed this continuation; its result is
     * checked and Unit is returned.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val dispatcherKind = this.dispatcherKind
        var returned: Any? = UnitValue.INSTANCE
        val scope = this.scope
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (dispatcherKind) {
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
                    this.label = 1
                    // label is set to 1 before the call so that a resume after suspension reaches
                    // the finished branch.
                    if (scope.runOn(DispatcherKind.Default, this) === suspended) {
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
                    this.label = 1
                    if (scope.runOn(DispatcherKind.UserInput, this) === suspended) {
                        returned = suspended
                    }
                }
                return returned
            }
        }
    }
}
