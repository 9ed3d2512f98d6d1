/*
 * Implements three coroutine bodies in one suspend-lambda class, chosen by kind. Kind 0 asks
 * SuHelper for root access, and kind 1 runs a ConfigExportTask on the SuHelper shell. Kind 2 runs
 * a fresh kind-1 instance on Dispatchers.IO, puts the resulting text on the system clipboard, then
 * writes the copied message into the view model's UI state. In every kind, label records where to
 * resume: 0 for the first run, 1 after a suspending call returns its result, and anything else is
 * rejected.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import com.dorvaza.R
import com.dorvaza.util.SuHelper
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow

class ClipboardCopyStep(
    val config: ConfigViewModel,
    completion: Continuation<Any?>?,
    val kind: Int
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * Resume point for invokeSuspend. It is set to 1 just before each suspending call, so a
     * resumption lands in the branch that reads the delivered result.
     */
    var label = 0

    /**
     * Each invocation starts a new instance built by create, so label state is never shared
     * between runs; the first step receives a successful Unit result.
     */
    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? =
        (create(p1, p2) as ClipboardCopyStep).invokeSuspend(Result.success(Unit))

    /**
     * The scope passed as value is ignored. Only config and kind are carried over, and any kind
     * other than 0 or 1 becomes 2.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return when (kind) {
            0 -> ClipboardCopyStep(config, completion as Continuation<Any?>, 0)
            1 -> ClipboardCopyStep(config, completion as Continuation<Any?>, 1)
            else -> ClipboardCopyStep(config, completion as Continuation<Any?>, 2)
        }
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        return when (kind) {
            0 -> {
                val result2 = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        label = 1
                        val l = SuHelper.requestRoot(
                            config.application,
                            this
                        )
                        // If requestRoot finished without suspending, its return value becomes
                        // this coroutine's result directly.
                        if (l == result2) result2 else l
                    }
                    1 -> {
                        result.throwOnFailure()
                        // On resumption a failed Result rethrows here; otherwise the value
                        // delivered by requestRoot is returned unchanged.
                        result.getOrNull()
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            1 -> {
                val result2 = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val context = config.application
                        // The export task is stamped with the current wall-clock time in
                        // milliseconds and gets null for its third argument.
                        val exportTask = ConfigExportTask(context, System.currentTimeMillis(), null)
                        label = 1
                        val c =
                            SuHelper.getShell().run(exportTask, this)
                        if (c == result2) result2 else c
                    }
                    1 -> {
                        result.throwOnFailure()
                        result.getOrNull()
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            else -> {
                val context: Context = config.application
                val exported: Any?
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        label = 1
                        // Builds the config text on the IO dispatcher.
                        exported = CoroutineHelpers.withContext(
                            Dispatchers.IO,
                            ClipboardCopyStep(config, null, 1),
                            this
                        )
                        // On suspension the marker propagates up, and the exported text arrives
                        // later through the label 1 branch.
                        if (exported === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> {
                        result.throwOnFailure()
                        exported = result.getOrNull()
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // The kind-1 result must be a String; any other type fails here with
                // ClassCastException before the clipboard is touched.
                val text = exported as String
                var clipboard: ClipboardManager? = null
                // If the clipboard service is missing or of another type, the copy is skipped, but
                // the copied message is still written below.
                val systemService = context.getSystemService("clipboard")
                if (systemService is ClipboardManager) {
                    clipboard = systemService
                }
                if (clipboard != null) {
                    clipboard.setPrimaryClip(ClipData.newPlainText("MultiRoute config", text))
                }
                val uiState = config.uiState
                // Compare-and-set loop that rereads the state, copies it with only the seventh
                // field replaced, and retries when another writer changed the value in between, so
                // concurrent updates to other fields are not lost.
                while (true) {
                    val flow = uiState as MutableStateFlow<Any?>
                    val value = flow.value
                    val state = value as ConfigUiState
                    if (flow.compareAndSet(
                            value,
                            state.copy(
                                state.component1(),
                                state.component2(),
                                state.component3(),
                                state.component4(),
                                state.component5(),
                                state.component6(),
                                context.getString(R.string.log_copied)
                            )
                        )
                    ) {
                        break
                    }
                }
                Unit
            }
        }
    }
}
