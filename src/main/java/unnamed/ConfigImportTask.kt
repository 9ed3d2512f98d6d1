/*
 * The config import's write (Settings › Backup): WifiRouteCoroutine kind 10, moved here. restoreBackup runs it on the
 * IO dispatcher with the view model, the pending file's text and the ticked sections; it runs
 * runConfigBackupWriter (the first commit's sectioned import; ConfigBackupTask.kt is a second copy of it).
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package unnamed

import android.app.Application
import com.dorvaza.ui.main.MainScreenViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda

class ConfigImportTask(
    @JvmField var first: Any?,
    @JvmField var second: Any?,
    @JvmField val third: Any?,
    completion: Continuation<*>?,
    @JvmField val kind: Byte,
) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<Any?, Any?, Any?> {

    /** False on the first invokeSuspend call, set right before the suspending call (as in WifiRouteCoroutine). */
    @JvmField
    var started: Boolean = false

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as Continuation<*>) as ConfigImportTask).invokeSuspend(Result.success(Unit))
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return ConfigImportTask(first as MainScreenViewModel, second as String, third as Set<*>, completion, 10.toByte())
    }

    override fun invokeSuspend(resultValue: Result<Any?>): Any? {
        val obj: Any? = resultValue.value
        val suspended = COROUTINE_SUSPENDED
        when (kind.toInt()) {
            // Kind 10: runs a DiagnosticsTask for the application, label and selection set through
            // SuHelper's executor, stamped with the current time. result starts as the suspend
            // marker, so a suspending execute returns that marker unchanged. On resume, obj is
            // returned as the task's value.
            // (The task is runConfigBackupWriter over the file's text and the ticked sections; the
            // executor, its call.)
            10 -> {
                var result: Any? = suspended
                val started = this.started
                if (started) {
                    if (started) {
                        ResultUtils.throwOnFailure(obj)
                        result = obj
                    } else {
                        error("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    ResultUtils.throwOnFailure(obj)
                    val application: Application = (first as MainScreenViewModel).getApplication()
                    val label = second as String
                    // The timestamp is taken on the first pass, before any suspension, so it marks
                    // when the run was requested.
                    val currentTimeMillis = System.currentTimeMillis()
                    val selection = third as Set<*>
                    this.started = true
                    val task = suspend { runConfigBackupWriter(application, label, selection as Set<ConfigSection>, currentTimeMillis) }
                    val value = task.startCoroutineUninterceptedOrReturn(this)
                    if (value !== result) {
                        result = value
                    }
                }
                return result
            }
        }
        throw IllegalStateException("kind $kind")
    }
}
