/*
 * Runs one config sync request as a coroutine step machine and reports the outcome through
 * compare-and-set updates of holder.uiState. If RouteConfigChecks allows it and SyncService's
 * status is not done, it first awaits SyncService.prepare and rechecks; if the status is still not
 * done, it posts a message and stops. Otherwise it runs SharedLambda on Dispatchers.IO and
 * branches on the returned SyncResult's ordinal. The label field records where to resume (0 start,
 * 1 after prepare, 2 after the IO work), and application and enabled hold locals across each
 * suspension. Every UI change first checks that timeoutMillis still equals holder.generation, so a
 * superseded request changes nothing.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import android.app.Application
import android.content.Context
import java.util.concurrent.CancellationException

/**
 * timeoutMillis is never used as a duration: it is compared with holder.generation, and a mismatch
 * means this request is stale.
 */
class ApplicationSync(
    @JvmField val holder: ConfigHolder2,
    @JvmField val timeoutMillis: Long,
    @JvmField val config: SyncRequest,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * Saved before each suspension, because a resumed call starts over in invokeSuspend and only
     * fields survive.
     */
    @JvmField
    var application: Application? = null

    @JvmField
    var enabled: Boolean = false

    /**
     * 0 starts fresh, 1 resumes after SyncService.prepare, 2 resumes after the IO block; any other
     * value raises an error.
     */
    @JvmField
    var label = 0

    override fun invoke(value1: Any?, value2: Any?): Any? {
        val coroutineScope = value1 as CoroutineScope?
        return (create(coroutineScope, value2 as Continuation<*>) as ApplicationSync).invokeSuspend(Result.success(Unit))
    }

    /**
     * Copies holder, timeoutMillis and config into a new instance bound to completion; the scope
     * argument is not kept.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val timeoutMillis = this.timeoutMillis
        val config = this.config
        return ApplicationSync(holder, timeoutMillis, config, completion as Continuation<Any?>)
    }

    override fun invokeSuspend(resumed: Result<Any?>): Any? {
        val result: Any? = resumed.value
        val holder = this.holder
        val uiState = holder.uiState
        val label = this.label
        val config = this.config
        val timeoutMillis = this.timeoutMillis
        val suspended = COROUTINE_SUSPENDED

        // Cancellation propagates; other failures are shown only while this request is still the current one
        fun showFailure(e: Exception, context: Context?) {
            if (e is CancellationException) {
                throw e
            }
            // For example, a request started at generation 5 drops its failure silently if
            // holder.generation has since moved to 6.
            if (timeoutMillis == holder.generation) {
                // Retry loop: if another writer replaces the state between getValue and
                // compareAndSet, the copy is rebuilt from the newer value, so no concurrent update
                // is lost.
                while (true) {
                    val value = uiState.getValue()
                    if (uiState.compareAndSet(value,
                            SyncUiState.copy(value as SyncUiState?, null, false, false, false, null, null, false, null,
                            context!!.getString(2131427669), false, 767))) {
                        break
                    }
                }
            }
        }

        val outcome: Any?
        val context: Context?
        if (label == 2) {
            context = this.application
            try {
                ResultUtils.throwOnFailure(result)
            } catch (e: Exception) {
                showFailure(e, context)
                return Unit
            }
            outcome = result
        } else {
            val app: Application?
            val enabled: Boolean
            val checkAgain: Boolean
            if (label == 1) {
                enabled = this.enabled
                app = this.application
                // Preparation errors other than cancellation are ignored
                try {
                    ResultUtils.throwOnFailure(result)
                } catch (e: Exception) {
                    if (e is CancellationException) {
                        throw e
                    }
                }
                // Even when prepare failed, the flow still rechecks the status below instead of
                // giving up.
                checkAgain = true
            } else if (label == 0) {
                ResultUtils.throwOnFailure(result)
                app = holder.getApplication()
                enabled = RouteConfigChecks.isEnabled(app)
                val status = SyncService.status.flow.getValue() as SyncStatus
                // When checks are disabled or the status is already done, prepare and the recheck
                // are skipped and the sync runs directly.
                if (!enabled || status.isDone()) {
                    checkAgain = false
                } else {
                    try {
                        // Stored before calling prepare, because if it suspends this method
                        // returns and the next call reads them back under label 1.
                        this.application = app
                        this.enabled = enabled
                        this.label = 1
                        if (SyncService.prepare(app, this) === suspended) {
                            return suspended
                        }
                    } catch (e: Exception) {
                        if (e is CancellationException) {
                            throw e
                        }
                    }
                    checkAgain = true
                }
            } else {
                error("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            if (checkAgain) {
                // A newer request has started while prepare ran, so this one ends quietly.
                if (timeoutMillis != holder.generation) {
                    return Unit
                }
                val stillEnabled = RouteConfigChecks.isEnabled(app)
                val status = SyncService.status.flow.getValue() as SyncStatus
                // Prepare left the status unfinished: post the message and end without running the
                // sync.
                if (stillEnabled && !status.isDone()) {
                    while (true) {
                        val value = uiState.getValue()
                        if (uiState.compareAndSet(value,
                                SyncUiState.copy(value as SyncUiState?, null, false, false, false, null, null, false, null,
                                app!!.getString(2131427619), false, 223))) {
                            break
                        }
                    }
                    return Unit
                }
            }
            val pending = try {
                this.application = app
                this.enabled = enabled
                this.label = 2
                // label 2 is set first so that, if withContext suspends, the resumed call goes
                // straight to the result branch.
                CoroutineHelpers.withContext(Dispatchers.IO, SharedLambda(app, config, null, 19), this)
            } catch (e: Exception) {
                showFailure(e, app)
                return Unit
            }
            if (pending === suspended) {
                return suspended
            }
            context = app
            outcome = pending
        }
        // A result of the wrong type is reported like any other failure.
        val syncResult = try {
            outcome as SyncResult?
        } catch (e: Exception) {
            showFailure(e, context)
            return Unit
        }
        // Checked again because the IO work may have outlasted this request's generation.
        if (timeoutMillis != holder.generation) {
            return Unit
        }
        // Ordinal 0 applies config through holder, 1 stores this.config in the UI state, and 2
        // posts a message with the flag set to true.
        when (syncResult!!.ordinal) {
            0 -> holder.applyConfig(config, config.details)
            1 -> {
                while (true) {
                    val value = uiState.getValue()
                    if (uiState.compareAndSet(value,
                            SyncUiState.copy(value as SyncUiState?, null, false, false, false, null, this.config, false, null, null,
                            false, 991))) {
                        break
                    }
                }
            }
            2 -> {
                while (true) {
                    val value = uiState.getValue()
                    if (uiState.compareAndSet(value,
                            SyncUiState.copy(value as SyncUiState?, null, false, false, false, null, null, false, null,
                            context!!.getString(2131427670), true, 255))) {
                        break
                    }
                }
            }
            else -> {
                throw NoWhenBranchMatchedException()
                return null
            }
        }
        return Unit
    }
}
