/*
 * Carries two unrelated suspend jobs, chosen by kind. Kind 0 asks a TextClassifier to suggest a
 * selection around the offset's range, packs the suggested start and end into a Long, and either
 * hands the range to manager.refineSelection or publishes a built SelectionResult under
 * manager.mutex; it returns TextOffset(range). Kind 1 converts offset into a velocity along the
 * scroll orientation, awaits flingHandler.fling, and writes the remaining velocity back into the
 * holder. The fields classifier, resource, target and packedValue carry locals across suspension,
 * and their types differ by kind.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")

package unnamed

import android.os.Build
import android.view.textclassifier.TextClassification
import android.view.textclassifier.TextClassifier
import android.view.textclassifier.TextSelection
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.sync.Mutex

/**
 * The two constructors fix kind (text constructor 0, scroll constructor 1), and invoke, create and
 * invokeSuspend all branch on it.
 */
class TextSelectionLambda : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * For kind 0 this holds the packed selection range; for kind 1 it holds the holder's value
     * from before the fling.
     */
    @JvmField
    var packedValue: Long = 0

    @JvmField
    var label = 0

    /**
     * First holds the receiver given to create (a TextClassifier or a ScrollScope), then is reused
     * to keep a SelectionResult or a ScrollLogic across suspension.
     */
    @JvmField
    var classifier: Any? = null

    @JvmField
    var resource: Any? = null

    @JvmField
    var target: Any? = null

    @JvmField
    val kind: Int

    /**
     * CharSequence for kind 0, LongHolder for kind 1.
     */
    @JvmField
    val textInput: Any?

    @JvmField
    val offset: Long

    /**
     * SelectionManager for kind 0, ScrollLogic for kind 1.
     */
    @JvmField
    val config: Any?

    constructor(logic: ScrollLogic?, holder: LongHolder?, offset: Long, completion: Continuation<Any?>?) : super(2, completion) {
        kind = 1
        config = logic
        textInput = holder
        this.offset = offset
    }

    override fun invoke(value1: Any?, value2: Any?): Any? {
        val kind = this.kind
        val unit = Result.success(Unit)
        when (kind) {
            0 -> {
                val textClassifier = value1 as TextClassifier?
                return (create(textClassifier, value2 as Continuation<*>) as TextSelectionLambda).invokeSuspend(unit)
            }
            else -> {
                val scope = value1 as ScrollScope?
                return (create(scope, value2 as Continuation<*>) as TextSelectionLambda).invokeSuspend(unit)
            }
        }
    }

    /**
     * Rebuilds through the constructor that matches kind and stores the receiver in classifier for
     * the first step to read.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val kind = this.kind
        val textInput = this.textInput
        val config = this.config
        when (kind) {
            0 -> {
                val lambda = TextSelectionLambda(textInput as CharSequence?, offset, config as SelectionManager?, completion as Continuation<Any?>)
                lambda.classifier = value
                return lambda
            }
            else -> {
                val lambda = TextSelectionLambda(config as ScrollLogic?, textInput as LongHolder?, offset, completion as Continuation<Any?>)
                lambda.classifier = value
                return lambda
            }
        }
    }

    override fun invokeSuspend(resultValue: Result<Any?>): Any? {
        val result: Any? = resultValue.value
        val kind = this.kind
        val offset = this.offset
        val suspended = COROUTINE_SUSPENDED
        val textInput = this.textInput
        val config = this.config
        when (kind) {
            0 -> {
                val text = textInput as CharSequence?
                var manager = config as SelectionManager?
                val label = this.label
                val range: Long
                val lock: Mutex?
                val selectionResult: SelectionResult?
                if (label != 0) {
                    if (label != 1) {
                        // refineSelection has finished; its value is ignored and the packed range
                        // is returned.
                        if (label == 2) {
                            range = this.packedValue
                            ResultUtils.throwOnFailure(result)
                            return TextOffset(range)
                        }
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    range = this.packedValue
                    manager = this.target as SelectionManager?
                    lock = this.resource as Mutex?
                    selectionResult = this.classifier as SelectionResult?
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    val textClassifier = this.classifier as TextClassifier?
                    val builder = TextSelection.Request.Builder(text!!,
                            TextOffset.start(offset), TextOffset.end(offset)).setDefaultLocales(manager!!.locales())
                    val sdk = Build.VERSION.SDK_INT
                    // Api31Helper adjusts the request builder only on API 31 and above.
                    if (sdk >= 31) {
                        Api31Helper.configureRequest(builder)
                    }
                    val selection = textClassifier!!.suggestSelection(builder.build())
                    // Start and end are packed into one Long, which is the value the final
                    // TextOffset wraps.
                    range = TextRanges.packTextRange(selection.selectionStartIndex, selection.selectionEndIndex)
                    // Without a classification from the selection, the manager classifies the range itself
                    if (sdk < 31 || selection.textClassification == null) {
                        // The range is saved before suspending, since label 2 returns it from
                        // packedValue.
                        this.packedValue = range
                        this.label = 2
                        if (manager.refineSelection(text, range, textClassifier, this) === suspended) {
                            return suspended
                        }
                        return TextOffset(range)
                    }
                    val textClassification: TextClassification? = selection.textClassification
                    selectionResult = manager.buildResult(text, range, textClassification)
                    lock = manager.mutex
                    this.classifier = selectionResult
                    this.resource = lock
                    this.target = manager
                    this.packedValue = range
                    this.label = 1
                    // The lock is taken through a suspend lambda started on this continuation; if
                    // it is contended, the method resumes at label 1 already holding the lock.
                    if ((suspend { lock!!.lock(null) }).startCoroutineUninterceptedOrReturn(this) === suspended) {
                        return suspended
                    }
                }
                // The state is published only while holding the lock, and finally releases the
                // lock even if setValue throws.
                try {
                    manager!!.selectionState.setValue(selectionResult)
                } finally {
                    lock!!.unlock(null)
                }
                return TextOffset(range)
            }
            else -> {
                val label = this.label
                val horizontal = Orientation.Horizontal
                val holder: LongHolder?
                val logic: ScrollLogic?
                val savedLogic: ScrollLogic?
                val velocity: Long
                val flung: Any?
                if (label != 0) {
                    if (label != 1) {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    velocity = this.packedValue
                    holder = this.target as LongHolder?
                    logic = this.resource as ScrollLogic?
                    savedLogic = this.classifier as ScrollLogic?
                    ResultUtils.throwOnFailure(result)
                    flung = result
                } else {
                    ResultUtils.throwOnFailure(result)
                    val scope = this.classifier as ScrollScope?
                    logic = config as ScrollLogic?
                    val action = ScopedLambda(1, logic, scope)
                    holder = textInput as LongHolder?
                    val handler = logic!!.flingHandler
                    // The original packed value is kept so that only one axis is replaced after
                    // the fling.
                    velocity = holder!!.value
                    // Only the component of offset along the scroll orientation is flung, after a
                    // direction reversal when reverseIfNeeded applies one.
                    val available = logic.reverseIfNeeded(
                            if (logic.orientation === horizontal) VelocityValue.x(offset) else VelocityValue.y(offset))
                    this.classifier = logic
                    this.resource = logic
                    this.target = holder
                    this.packedValue = velocity
                    this.label = 1
                    // fling returns the velocity left over as a Number, or COROUTINE_SUSPENDED.
                    flung = handler.fling(action, available, this)
                    if (flung === suspended) {
                        return suspended
                    }
                    savedLogic = logic
                }
                // The leftover velocity is reversed back the same way as the input, so the holder
                // keeps its original direction sense.
                val remaining = savedLogic!!.reverseIfNeeded((flung as Number).toFloat())
                // The leftover velocity goes into the flung axis: the second argument for
                // horizontal and the third for vertical, with 0.0f passed for the other.
                holder!!.value = if (logic!!.orientation === horizontal) {
                    VelocityValue.copy(velocity, remaining, 0.0f, 2)
                } else {
                    VelocityValue.copy(velocity, 0.0f, remaining, 1)
                }
                return Unit
            }
        }
    }

    /**
     * Text constructor: sets kind 0, with the characters in textInput and the SelectionManager in
     * config.
     */
    constructor(text: CharSequence?, offset: Long, manager: SelectionManager?, completion: Continuation<Any?>?) : super(2, completion) {
        kind = 0
        textInput = text
        this.offset = offset
        config = manager
    }
}
