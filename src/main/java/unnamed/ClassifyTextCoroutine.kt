@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

/*
 * Runs one of two suspending operations chosen by variant, with the constructor arguments held in
 * target, argument and packedValue. g builds a fresh instance through n, which copies those
 * captured values and stores the new receiver in input, and then drives it with q. q starts the
 * operation on its first call and sets invoked before the call that can suspend, so a later
 * resumption only passes the result to ix1.I and returns.
 */
package unnamed

import android.view.textclassifier.TextClassifier
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure

public class ClassifyTextCoroutine : SuspendLambda, Function2<Any?, Any?, Any?> {
    @JvmField
    var invoked: Boolean = false

    @JvmField
    var input: Any? = null

    /**
     * 0 selects the classifier operation built by the first constructor; any other value selects
     * the bt2 operation built by the second constructor.
     */
    @JvmField
    val variant: Byte

    @JvmField
    val target: Any?

    @JvmField
    val argument: Any?

    @JvmField
    val packedValue: Long

    public constructor(packedValue: Long, completion: Continuation<Any?>?, classifier: jb2, sequence: CharSequence) : super(2, completion) {
        variant = 0
        target = classifier
        argument = sequence
        this.packedValue = packedValue
    }

    public constructor(state: bt2, packedValue: Long, anchor: zi2, completion: Continuation<Any?>?) : super(2, completion) {
        variant = 1
        target = state
        this.packedValue = packedValue
        argument = anchor
    }

    /**
     * Casts the receiver to the type its variant expects, TextClassifier for 0 and zs2 otherwise;
     * a mismatch throws ClassCastException.
     */
    override fun invoke(value: Any?, completion: Any?): Any? {
        val unit = Unit
        return when (variant.toInt()) {
            0 -> {
                val classifier = value as TextClassifier
                (create(classifier, completion as Continuation<Any?>) as ClassifyTextCoroutine).invokeSuspend(Result.success(unit))
            }
            else -> {
                val scope = value as zs2
                (create(scope, completion as Continuation<Any?>) as ClassifyTextCoroutine).invokeSuspend(Result.success(unit))
            }
        }
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        when (variant.toInt()) {
            0 -> {
                val classifier = target as jb2
                val sequence = argument as CharSequence
                val coroutine = ClassifyTextCoroutine(packedValue, completion as Continuation<Any?>, classifier, sequence)
                coroutine.input = value
                return coroutine
            }
            else -> {
                val coroutine = ClassifyTextCoroutine(target as bt2, packedValue, argument as zi2, completion as Continuation<Any?>)
                coroutine.input = value
                return coroutine
            }
        }
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        var outcome: Any? = Unit
        val suspended = COROUTINE_SUSPENDED
        when (variant.toInt()) {
            0 -> {
                if (invoked) {
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val textClassifier = input as TextClassifier
                    val classifier = target as jb2
                    val sequence = argument as CharSequence
                    invoked = true
                    // Passing this as the continuation lets the call suspend; the suspension
                    // marker goes back to the caller unchanged, and any other result yields ij3.a.
                    if (classifier.a(sequence, packedValue, textClassifier, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            else -> {
                val state = target as bt2
                if (invoked) {
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val scope = input as zs2
                    // tw1.x receives the value state holds for packedValue at this moment,
                    // together with a w1 block built over anchor, state and scope.
                    val initial = state.h(packedValue)
                    val anchor = argument as zi2
                    val block = w1(anchor, state, scope, 27.toByte())
                    invoked = true
                    if (tw1.x(0.0f, initial, null, block, this, 12) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
        }
    }
}
