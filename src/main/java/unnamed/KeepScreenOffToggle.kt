@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

/*
 * The keep-slave-Wi-Fi-screen-off switch of the main view model (ChannelViewModel, the state's env
 * and its snack bar message), which the dual Wi-Fi panel's switch runs (MainScreenViewModel.toggleKeepSlaveWifiScreenOff):
 * DualWifiScreenContinuation's variant 2, moved here (that grab-bag's other variants are a root
 * check, a pager and animation steps over classes no file holds). q is first entered with resumed
 * false to do the setup; after SuHelper.setKeepScreenOff suspends it is entered again and only
 * consumes that result.
 */
package unnamed

import android.content.Context
import com.dorvaza.util.SuHelper
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure
import kotlinx.coroutines.flow.MutableStateFlow

class KeepScreenOffToggle(
  @JvmField val target: Any,
  @JvmField var number: Int,
  continuation: Continuation<Any?>?,
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {
  /**
   * False on the first entry to q and true once the task's suspending call has been issued; q uses
   * it to tell setup from resumption.
   */
  @JvmField var resumed = false

  /**
   * Used by variant 2, which keeps its toggled value in number, so a new instance starts from 0.
   */
  constructor(owner: ChannelViewModel, continuation: Continuation<Any?>?) : this(owner, 0, continuation)

  override fun invoke(scope: Any?, continuation: Any?): Any? =
    (create(scope, continuation as Continuation<Any?>) as KeepScreenOffToggle).invokeSuspend(Result.success(Unit))

  override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
    val obj = target
    return KeepScreenOffToggle(obj as ChannelViewModel, completion as Continuation<Any?>)
  }

  public override fun invokeSuspend(result: Result<Any?>): Any? {
    var unit: Any? = Unit
    val suspended = COROUTINE_SUSPENDED
    val obj = target
    val owner = obj as ChannelViewModel
    val state = owner.configState
    val context = owner.appContext
    val started = resumed
    val enabled: Int
    if (started) {
      if (!started) {
        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
      }
      enabled = number
      result.throwOnFailure()
    } else {
      result.throwOnFailure()
      // Toggle the current setting.
      enabled = if (!((state as MutableStateFlow<Any?>).value as MainUiState).env.isKeepSlaveWifiScreenOff) 1 else 0
      // The preference is written with apply before the root call, and the stored original key
      // is removed at the same time.
      context.getSharedPreferences("multiroute_rules", Context.MODE_PRIVATE).edit()
        .putBoolean("keep_slave_wifi_screen_off", enabled != 0)
        .remove("dual_wifi_keep_screen_off_original").apply()
      // Kept in number because locals do not survive the suspension; the resumed branch reads
      // enabled back from number.
      number = enabled
      resumed = true
      if (SuHelper.setKeepScreenOff(context, enabled != 0, this) === suspended) {
        return suspended
      }
    }
    while (true) {
      val flow = state as MutableStateFlow<Any?>
      val current = flow.value
      val config = current as MainUiState
      if (flow.compareAndSet(
          current,
          config.copy(
            env = config.env.copy(isKeepSlaveWifiScreenOff = enabled != 0),
            snackBarMessage = context.getString(if (enabled != 0) 2131428772 else 2131428771),
          ),
        )
      ) {
        // Runs only after the new setting and message are in the state.
        owner.onSettingsChanged()
        break
      }
    }
    return unit
  }
}
