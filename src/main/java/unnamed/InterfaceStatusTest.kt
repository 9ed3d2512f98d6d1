/*
 * The single-channel test (RoutingCoroutine case 23, updateInterfaceStatus, moved here: that grab-bag
 * is mostly library code and does not build whole). MainScreenViewModel.testSingleChannel launches it
 * for the channel the details dialog shows: the single-test flag is raised, the channel is tested
 * against the test server on the IO dispatcher (ChannelServerTest), its result is stored in
 * channelProbe.testResults under the channel's id with a snack bar message (a failure shows only the
 * message), and the flag is cleared on every exit.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package unnamed

import android.app.Application
import com.dorvaza.model.NetworkChannel
import com.dorvaza.model.TestServerConfig
import com.dorvaza.ui.main.MainScreenViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow

class InterfaceStatusTest(payload: Any?, input: Any?, completion: Continuation<Any?>?) :
	SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

	/** 0 on a fresh start, 1 while the test on the IO dispatcher is awaited. */
	var label: Int = 0
	var payload: Any? = payload
	val input: Any? = input

	override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
		InterfaceStatusTest(payload, input, completion as Continuation<Any?>)

	override fun invoke(p1: Any?, p2: Any?): Any? =
		(create(p1, p2 as Continuation<Any?>) as InterfaceStatusTest).invokeSuspend(Result.success(Unit))

	override fun invokeSuspend(resultValue: Result<Any?>): Any? = updateInterfaceStatus(resultValue.value)

	private fun updateInterfaceStatus(result: Any?): Any? {
		val channel = input as NetworkChannel
		val viewModel = payload as MainScreenViewModel
		val context = viewModel.getApplication<Application>()
		val stateSource = viewModel.channelDelegate.configState
		val currentLabel = label
		if (currentLabel != 0 && currentLabel != 1) {
			error("call to 'resume' before 'invoke' with coroutine")
			return null
		}
		if (currentLabel == 0) {
			ResultUtils.throwOnFailure(result)
			// The testing flag is raised before the measurement and cleared on every exit path
			// below.
			do {
				val flow = stateSource as MutableStateFlow<Any?>
				val current = flow.value
				val uiState = current as MainUiState
			} while (!flow.compareAndSet(current,
					MainUiState.copy(uiState, null, null, uiState.channelProbe.copy(isTestingSingleChannel = true), null, null, null,
					null, 123)))
		}
		try {
			try {
				val response: Any?
				if (currentLabel == 0) {
					val testServer: TestServerConfig = ((stateSource as MutableStateFlow<Any?>).value as MainUiState).channelProbe.testServerConfig
					label = 1
					response = CoroutineHelpers.withContext(Dispatchers.IO, ChannelServerTest(channel, testServer, context, null), this)
					if (response === COROUTINE_SUSPENDED) {
						return response
					}
				} else {
					ResultUtils.throwOnFailure(result)
					response = result
				}
				val measured = response as String
				do {
					val flow = stateSource as MutableStateFlow<Any?>
					val current = flow.value
					val uiState = current as MainUiState
					val results = uiState.channelProbe.testResults as Map<String, String>
					// The results map is copied and then updated, so the map held by the previous
					// state is not mutated.
					val updatedResults = LinkedHashMap(results)
					updatedResults.put(channel.id, measured)
				} while (!flow.compareAndSet(current,
						MainUiState.copy(uiState, null, null, uiState.channelProbe.copy(testResults = updatedResults), null, null,
						null, context.getString(2131428108, channel.interfaceName), 59)))
			} catch (e: Exception) {
				do {
					val flow = stateSource as MutableStateFlow<Any?>
					val current = flow.value
					val uiState = current as MainUiState
					val interfaceName = channel.interfaceName
					var message = e.message
					// A missing exception message is shown as an empty string in the failure text.
					if (message == null) {
						message = ""
					}
				} while (!flow.compareAndSet(current,
						MainUiState.copy(uiState, null, null, null, null, null, null,
						context.getString(2131428109, interfaceName, message), 63)))
			}
		} catch (e: Throwable) {
			do {
				val flow = stateSource as MutableStateFlow<Any?>
				val current = flow.value
				val uiState = current as MainUiState
			} while (!flow.compareAndSet(current,
					MainUiState.copy(uiState, null, null, uiState.channelProbe.copy(isTestingSingleChannel = false), null, null, null, null, 123)))
			throw e
		}
		do {
			val flow = stateSource as MutableStateFlow<Any?>
			val current = flow.value
			val uiState = current as MainUiState
		} while (!flow.compareAndSet(current,
				MainUiState.copy(uiState, null, null, uiState.channelProbe.copy(isTestingSingleChannel = false), null, null, null,
				null, 123)))
		return Unit
	}
}
