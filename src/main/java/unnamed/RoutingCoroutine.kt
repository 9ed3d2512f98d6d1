/*
 * Runs many unrelated suspend bodies through one SuspendLambda. invoke calls create to build a
 * fresh instance that carries caseIndex, input and payload, then starts invokeSuspend with a
 * successful Unit result. invokeSuspend dispatches on caseIndex. Each body reads label to tell a
 * first run (0) from a resume, sets label before each suspending call, and returns
 * COROUTINE_SUSPENDED when that call suspends. Values needed after a suspension are kept in
 * payload. Some bodies live in private helpers: environment refresh, session start, clipboard copy
 * and state-flow collection.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
@file:OptIn(androidx.compose.runtime.ExperimentalComposeApi::class)

package unnamed

import kotlin.coroutines.jvm.internal.SuspendLambda
import androidx.compose.ui.unit.Velocity
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.runtime.monotonicFrameClock
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.platform.Clipboard

import android.app.Application
import android.content.ClipData
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.net.Uri
import android.util.Log

import com.dorvaza.model.AppItem
import com.dorvaza.ui.main.MainScreenViewModel
import com.dorvaza.model.NetworkChannel
import com.dorvaza.model.TestServerConfig
import com.dorvaza.wifi.DualWifiService

import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.interaction.MutableInteractionSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CancellableContinuationImpl
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.onCompletion
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.isActive
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.window.PopupLayout
import androidx.compose.foundation.text.input.internal.CursorAnimationState
import androidx.compose.ui.platform.InfiniteAnimationPolicy

// One suspend lambda shared by many call sites: caseIndex selects the body, label is the
// resume point and payload keeps the value that must survive a suspension.
class RoutingCoroutine(payload: Any?, input: Any?, completion: Continuation<Any?>?, caseIndex: Int) :
	SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

	/**
	 * Resume point for the current body. 0 means the body has not run yet, and any other value
	 * names the suspension being resumed from. A value a body does not expect raises the "resume
	 * before invoke" error.
	 */
	var label: Int = 0
	/**
	 * Mutable because several bodies overwrite it before suspending (a list, a Ref, a probe, a
	 * setup result or a scope) and read it back on resume. create may also replace it with the
	 * lambda's first argument.
	 */
	var payload: Any? = payload
	/**
	 * Chooses both the body run by invokeSuspend and how create copies state. Indices without
	 * their own branch run the final else body.
	 */
	val caseIndex: Int = caseIndex
	/**
	 * Fixed second object for the body; create passes it unchanged to each new instance.
	 */
	val input: Any? = input

	/**
	 * Starts with payload null. create either sets payload right after, or leaves it null for
	 * indices 7, 11, 18, 21 and 22 until the body writes it.
	 */
	constructor(input: Any?, completion: Continuation<Any?>?, caseIndex: Int) : this(null, input, completion, caseIndex)

	/**
	 * Each body passes the raw result through ResultUtils.throwOnFailure before using it, so a
	 * failed resumption rethrows at the exact point where the body resumes.
	 */
	override fun invokeSuspend(resultValue: Result<Any?>): Any? {
        val result: Any? = resultValue.value
		when (caseIndex) {
			0 -> {
				val suspended = COROUTINE_SUSPENDED
				val currentLabel = label
				if (currentLabel != 0) {
					if (currentLabel != 1) {
						error("call to 'resume' before 'invoke' with coroutine")
						return null
					}
					ResultUtils.throwOnFailure(result)
				} else {
					ResultUtils.throwOnFailure(result)
					// First run: label is set to 1 before the emit, so a resume after a suspended
					// emit goes straight to returning Unit.
					val emitter = payload as MutableInteractionSource
					val interaction = input as StartInteraction
					label = 1
					if ((suspend { emitter.emit(interaction) }).startCoroutineUninterceptedOrReturn(this) === suspended) {
						return suspended
					}
				}
				return Unit
			}
			1 -> {
				val suspended = COROUTINE_SUSPENDED
				val currentLabel = label
				if (currentLabel != 0) {
					if (currentLabel != 1) {
						error("call to 'resume' before 'invoke' with coroutine")
						return null
					}
					ResultUtils.throwOnFailure(result)
				} else {
					ResultUtils.throwOnFailure(result)
					// Same shape as case 0, but the interaction emitted is the stop interaction.
					val emitter = payload as MutableInteractionSource
					val interaction = input as StopInteraction
					label = 1
					if ((suspend { emitter.emit(interaction) }).startCoroutineUninterceptedOrReturn(this) === suspended) {
						return suspended
					}
				}
				return Unit
			}
			2 -> {
				val node = payload as ScrollNode
				val suspended = COROUTINE_SUSPENDED
				val currentLabel = label
				if (currentLabel != 0) {
					if (currentLabel != 1 && currentLabel != 2) {
						error("call to 'resume' before 'invoke' with coroutine")
						return null
					}
					ResultUtils.throwOnFailure(result)
				} else {
					ResultUtils.throwOnFailure(result)
					// The velocity is negated when the node is reversed, then reduced to the axis
					// the node scrolls on. For example, velocity (3, -8) on a reversed vertical
					// node becomes (-3, 8), giving delta 8.
					val packed = input as Velocity
					val scaled: Velocity
					if (node.isReversed()) {
						scaled = packed * -1.0f
					} else {
						scaled = packed * 1.0f
					}
					val delta = if (node.orientation == Orientation.Vertical) scaled.y else scaled.x
					label = 1
					// dispatchScroll gets this coroutine as its continuation; its result is not
					// used, and the body ends with Unit.
					if (node.dispatchScroll(delta, this) === suspended) {
						return suspended
					}
				}
				return Unit
			}
			3 -> {
				val suspended = COROUTINE_SUSPENDED
				val currentLabel = label
				if (currentLabel != 0) {
					if (currentLabel != 1) {
						if (currentLabel != 2) {
							error("call to 'resume' before 'invoke' with coroutine")
							return null
						}
						ResultUtils.throwOnFailure(result)
						throw KotlinNothingValueException()
						return null
					}
					ResultUtils.throwOnFailure(result)
				} else {
					ResultUtils.throwOnFailure(result)
					// Waits for one frame through the context's monotonic frame clock, so the flow
					// is only observed after the next frame.
					val callback = FrameCallback(13)
					label = 1
					val ctx = context
					if ((suspend { ctx.monotonicFrameClock.withFrameNanos(FrameCallbackAdapter(callback, 1) as (Long) -> Any?) }).startCoroutineUninterceptedOrReturn(this) === suspended) {
						return suspended
					}
				}
				// A null stream ends the body with Unit. Otherwise the StateFlow collection never
				// completes normally, which is why a resume at label 2 ends in
				// KotlinNothingValueException.
				val stream = (payload as FlowOwner).observable()
				if (stream == null) {
					return Unit
				}
				val action = CollectorAction(0, input as ValueObserver)
				label = 2
				(suspend { (stream as StateFlow<Any?>).collect(action as FlowCollector<Any?>) }).startCoroutineUninterceptedOrReturn(this)
				return suspended
			}
			4 -> {
				val suspended = COROUTINE_SUSPENDED
				val currentLabel = label
				if (currentLabel != 0) {
					if (currentLabel != 1) {
						error("call to 'resume' before 'invoke' with coroutine")
						return null
					}
					ResultUtils.throwOnFailure(result)
				} else {
					ResultUtils.throwOnFailure(result)
					// Publishes a ChannelBinding in channel.current, then parks on a cancellable
					// continuation that this body never resumes. Cancellation runs CancelHandler
					// with the scope and connector.
					val scope = payload as CallbackScope
					val connector = input as InputConnector
					payload = scope
					label = 1
					val continuation = CancellableContinuationImpl(this.intercepted(), 1)
					continuation.initCancellability()
					val channel = connector.channel
					val owner = channel.owner
					owner.onAttach()
					val binding = ChannelBinding(channel, owner)
					channel.current.set(binding)
					continuation.invokeOnCancellation(CancelHandler(0, scope, connector))
					// getResult reports COROUTINE_SUSPENDED while the continuation is pending;
					// invoke reports suspension for this index in any case.
					if (continuation.getResult() === suspended) {
						return suspended
					}
				}
				throw KotlinNothingValueException()
				return null
			}
			5 -> {
				val ctx = context
				val suspended = COROUTINE_SUSPENDED
				val currentLabel = label
				val scope: CoroutineScope
				// resumed is 1 when control arrives right after a frame. In that case the popup's
				// anchor position is checked before the body waits again.
				var resumed: Int
				if (currentLabel != 0) {
					if (currentLabel != 1) {
						error("call to 'resume' before 'invoke' with coroutine")
						return null
					}
					scope = payload as CoroutineScope
					ResultUtils.throwOnFailure(result)
					resumed = 1
				} else {
					ResultUtils.throwOnFailure(result)
					scope = payload as CoroutineScope
					resumed = 0
				}
				var outcome: Any? = null
				// Each pass either checks the popup after a frame or waits for the next frame. The
				// loop ends with Unit once the scope is no longer active.
				while (true) {
					if (resumed != 0) {
						// After each frame, reposition the popup if its anchor moved on screen.
						val popup = input as PopupLayout
						val location = popup.locationBuffer
						// A detached popup skips the position check, but the loop keeps waiting
						// for frames until the scope stops.
						if (!popup.isAttachedToWindow) {
							resumed = 0
							continue
						}
						val oldX = location[0]
						val oldY = location[1]
						// getLocationOnScreen overwrites locationBuffer in place, so the old
						// coordinates are copied first. For example, an anchor moving from (100,
						// 40) to (100, 52) triggers updatePosition, while an unchanged (100, 40)
						// does not.
						popup.anchorView.getLocationOnScreen(location)
						if (oldX == location[0] && oldY == location[1]) {
							resumed = 0
							continue
						}
						popup.updatePosition()
						resumed = 0
						continue
					}
					if (!scope.isActive) {
						outcome = Unit
						break
					}
					val callback = FrameCallback(15)
					payload = scope
					label = 1
					// A context that carries an InfiniteAnimationPolicy makes the body call
					// Errors.unexpectedContextElement and leave the loop with outcome still null.
					if (ctx.get(InfiniteAnimationPolicy.Key) != null) {
						Errors.unexpectedContextElement()
						break
					}
					if ((suspend { ctx.monotonicFrameClock.withFrameNanos(callback as (Long) -> Any?) }).startCoroutineUninterceptedOrReturn(this) === suspended) {
						outcome = suspended
						break
					}
					// The frame was delivered without suspending, so control goes straight to the
					// position check on the next pass.
					resumed = 1
				}
				return outcome
			}
			6 -> {
				val suspended = COROUTINE_SUSPENDED
				val currentLabel = label
				if (currentLabel != 0) {
					if (currentLabel != 1) {
						error("call to 'resume' before 'invoke' with coroutine")
						return null
					}
					ResultUtils.throwOnFailure(result)
				} else {
					ResultUtils.throwOnFailure(result)
					// Delegates to handler.handle with this coroutine as the continuation, and
					// finishes with Unit once it returns.
					val handler = payload as EventHandler
					val event = input as HandledEvent
					label = 1
					if (handler.handle(event, this) === suspended) {
						return suspended
					}
				}
				return Unit
			}
			7 -> {
				// Rescans apps on Dispatchers.IO, reapplies the saved routing rules and publishes
				// the sorted list. payload holds the clone-app list across the IO suspension.
				val catalog = input as AppCatalog
				val ctx = catalog.context
				val stateSource = catalog.state
				val suspended = COROUTINE_SUSPENDED
				val currentLabel = label
				val scanResult: Any?
				val clonedApps: List<*>
				if (currentLabel != 0) {
					if (currentLabel != 1) {
						error("call to 'resume' before 'invoke' with coroutine")
						return null
					}
					clonedApps = payload as ArrayList<*>
					ResultUtils.throwOnFailure(result)
					scanResult = result
				} else {
					ResultUtils.throwOnFailure(result)
					// The first AppsState flag is set to true, and the second to false, only when
					// there is no list yet or the current state asks for a rescan.
					if (catalog.apps.isEmpty() || ((stateSource as MutableStateFlow<Any?>).value as MainUiState).appsState.needsRescan) {
						// compareAndSet retry loop: it rereads the state and rebuilds the copy
						// until no other writer changed the value in between.
						do {
							val flow = stateSource as MutableStateFlow<Any?>
							val current = flow.value
							val uiState = current as MainUiState
						} while (!flow.compareAndSet(current,
								MainUiState.copyWith(uiState, null,
								AppsState.copyWith(uiState.appsState, true, false, null, 0, 0, null, false, null, false, null, false,
								false, 4094), null, null, null, null, null, 125)))
					}
					val packageManager: PackageManager = ctx.packageManager
					val allApps: Iterable<*> = catalog.apps
					val list = ArrayList<Any?>()
					for (entry in allApps) {
						// Only entries whose userId is above 0 go into the list passed to
						// AppScanTask. For example, an app with userId 0 is left out and one with
						// userId 10 is kept.
						if ((entry as AppItem).userId > 0) {
							list.add(entry)
						}
					}
					val task = AppScanTask(packageManager, catalog, list, null, 0)
					payload = list
					label = 1
					scanResult = CoroutineHelpers.withContext(Dispatchers.IO, task, this)
					if (scanResult === suspended) {
						return suspended
					}
					clonedApps = list
				}
				// The scan yields a Triple: the scanned apps, the value stored back as the second
				// AppsState flag, and whether cached clone apps were retained after a
				// secondary-user scan failure.
				val triple = scanResult as Triple<*, *, *>
				val scannedApps = triple.first as List<AppItem>
				val needsRescan = triple.second as Boolean
				if (triple.third as Boolean) {
					Log.w("MultiRoute-AppScan",
							"Retained " + clonedApps.size + " cached clone app(s) after secondary-user scan failure")
				}
				val rules = RouteConfigCompanion.loadAppRules(ctx)
				val updated = ArrayList<AppItem>(scannedApps.collectionSizeOrDefault(10))
				for (item in scannedApps) {
					// Each app's channelId comes from the saved rules keyed by ruleKey. An app
					// with no rule gets "default".
					var route = rules[item.ruleKey] as String?
					if (route == null) {
						route = "default"
					}
					updated.add(item.copy(channelId = route))
				}
				val selector = SelectorFunction(7)
				val comparator = ComparatorAdapter(0, selector)
				// The order comes from a ComparatorAdapter built around SelectorFunction(7).
				// refreshFilteredApps runs after apps is replaced, so it works on the new list.
				catalog.apps = updated.sortedWith(ComparatorAdapter(1, comparator))
				catalog.refreshFilteredApps()
				// Final publish clears the first AppsState flag and stores needsRescan from the
				// scan result.
				do {
					val flow = stateSource as MutableStateFlow<Any?>
					val current = flow.value
					val uiState = current as MainUiState
				} while (!flow.compareAndSet(current,
						MainUiState.copyWith(uiState, null,
						AppsState.copyWith(uiState.appsState, false, needsRescan, null, 0, 0, null, false, null, false, null, false,
						false, 4092), null, null, null, null, null, 125)))
				return Unit
			}
			8 -> {
				val suspended = COROUTINE_SUSPENDED
				val currentLabel = label
				if (currentLabel != 0) {
					if (currentLabel != 1) {
						error("call to 'resume' before 'invoke' with coroutine")
						return null
					}
					ResultUtils.throwOnFailure(result)
				} else {
					ResultUtils.throwOnFailure(result)
					// Runs Animations.animate for the target and spec, then completes with Unit
					// once the call returns.
					val target = payload as AnimationTarget
					val spec = input as AnimationSpec<*>
					label = 1
					if (Animations.animate(target, spec, this) === suspended) {
						return suspended
					}
				}
				return Unit
			}
			9 -> {
				val suspended = COROUTINE_SUSPENDED
				val currentLabel = label
				if (currentLabel != 0) {
					if (currentLabel != 1) {
						error("call to 'resume' before 'invoke' with coroutine")
						return null
					}
					ResultUtils.throwOnFailure(result)
				} else {
					ResultUtils.throwOnFailure(result)
					// Hands the pointer scope to the gesture handler's process call and returns
					// Unit when it finishes.
					val scope = payload as PointerScope
					val handler = input as GestureHandler
					label = 1
					if (handler.process(scope, this) === suspended) {
						return suspended
					}
				}
				return Unit
			}
			10 -> {
				val suspended = COROUTINE_SUSPENDED
				val currentLabel = label
				if (currentLabel != 0) {
					if (currentLabel != 1) {
						error("call to 'resume' before 'invoke' with coroutine")
						return null
					}
					ResultUtils.throwOnFailure(result)
				} else {
					ResultUtils.throwOnFailure(result)
					// producer.emitTo writes into the sink with this coroutine as the
					// continuation; the body ends with Unit after it returns.
					val sink = payload as FlowSink
					val producer = input as FlowProducer
					label = 1
					if (producer.emitTo(sink, this) === suspended) {
						return suspended
					}
				}
				return Unit
			}
			11 -> {
				// Runs task.block with the progress channel exposed as a flow, then requires that
				// the flow was collected.
				val task = input as ProgressTask
				val suspended = COROUTINE_SUSPENDED
				val currentLabel = label
				val tracker: Ref.BooleanRef
				if (currentLabel != 0) {
					if (currentLabel != 1) {
						error("call to 'resume' before 'invoke' with coroutine")
						return null
					}
					tracker = payload as Ref.BooleanRef
					ResultUtils.throwOnFailure(result)
				} else {
					ResultUtils.throwOnFailure(result)
					// When shouldRun is false the body ends at once, before the collection check.
					if (!task.shouldRun()) {
						return Unit
					}
					// tracker is handed to ProgressCollector through onCompletion and also kept in
					// payload. A resume at label 1 therefore checks the same Ref.
					tracker = Ref.BooleanRef()
					val block = task.block
					val channel = task.progressChannel
					val flow = channel.consumeAsFlow()
					val collector = ProgressCollector(tracker, null)
					val combined = flow.onCompletion(collector as suspend FlowCollector<Any?>.(Throwable?) -> Unit)
					payload = tracker
					label = 1
					if (block.invoke(combined, this) === suspended) {
						return suspended
					}
				}
				// element is still false when the combined flow's completion handler never set it,
				// which happens if block did not collect the flow. The body then fails with the
				// given message.
				if (!tracker.element) {
					error("You must collect the progress flow")
					return null
				}
				return Unit
			}
			12 -> {
				val unit = Unit
				val controller = payload as DismissController
				val suspended = COROUTINE_SUSPENDED
				val currentLabel = label
				if (currentLabel != 0) {
					if (currentLabel != 1) {
						error("call to 'resume' before 'invoke' with coroutine")
						return null
					}
					ResultUtils.throwOnFailure(result)
				} else {
					ResultUtils.throwOnFailure(result)
					// Animates the offset back to zero by its negative value; for example, offset
					// 120 gives animateBy(-120).
					val offset = controller.offset
					label = 1
					val animation = offset.animateBy(0.0f - offset.value, this)
					if ((if (animation !== suspended) unit else animation) === suspended) {
						return suspended
					}
				}
				// Hiding and the Runnable run only after the animation returns, so a cancellation
				// during the animation skips both.
				controller.visibilityHolder.visible.setValue(false)
				(input as Runnable).run()
				return unit
			}
			14 -> {
				val suspended = COROUTINE_SUSPENDED
				val currentLabel = label
				if (currentLabel != 0) {
					if (currentLabel != 1) {
						error("call to 'resume' before 'invoke' with coroutine")
						return null
					}
					ResultUtils.throwOnFailure(result)
				} else {
					ResultUtils.throwOnFailure(result)
					val selectionState = payload as TextFieldSelectionState
					// Maps the selection start from the original text to the transformed text
					// before the layout is queried.
					val mapping = selectionState.offsetMapping
					val selection = selectionState.currentValue().selection
					// The selection start is packed into the high 32 bits.
					val offset = mapping.originalToTransformed((selection shr 32).toInt())
					val holder = selectionState.layoutHolder
					var snapshot: LayoutSnapshot? = null
					if (holder != null) {
						snapshot = holder.layoutResult()
					}
					val layout = snapshot!!.layout
					// The mapped offset is clamped to the laid-out text length before the cursor
					// rectangle is taken. For example, offset 12 in a 10-character layout uses the
					// rectangle at 10.
					val rect = layout.cursorRect(offset.coerceIn(0, layout.layoutInput.annotatedText.text.length))
					val requester = input as BringIntoViewRequester
					label = 1
					if ((suspend { requester.bringIntoView(rect) }).startCoroutineUninterceptedOrReturn(this) === suspended) {
						return suspended
					}
				}
				return Unit
			}
			15 -> {
				val suspended = COROUTINE_SUSPENDED
				val currentLabel = label
				if (currentLabel != 0) {
					if (currentLabel != 1) {
						error("call to 'resume' before 'invoke' with coroutine")
						return null
					}
					ResultUtils.throwOnFailure(result)
				} else {
					ResultUtils.throwOnFailure(result)
					// Runs the selection gesture detector in the given scope, with callbacks bound
					// to the text field's selection state.
					val scope = payload as GestureScope
					val selectionState = input as TextFieldSelectionState
					val callbacks = GestureCallbacks(selectionState, 1)
					label = 1
					if (GestureDetectors.detect(scope, callbacks, this) === suspended) {
						return suspended
					}
				}
				return Unit
			}
			16 -> {
				// Labels used here: 1 after joining the previous job, 2 parked in
				// awaitCancellation, and 3 and 4 inside the two 500 ms delays.
				val blinker = input as CursorAnimationState
				val suspended = COROUTINE_SUSPENDED
				val currentLabel = label
				var step: Int
				if (currentLabel == 2 || currentLabel == 3 || currentLabel == 4) {
					try {
						ResultUtils.throwOnFailure(result)
						if (currentLabel == 2) {
							throw KotlinNothingValueException()
						}
						// On resume, label 3 continues with step 1 (hide) and label 4 continues
						// with step 2 (show).
						step = if (currentLabel == 3) 1 else 2
					} catch (e: Throwable) {
						// Any failure on resume, including cancellation, sets alpha to 0 before
						// rethrowing.
						blinker.alpha.setFloat(0.0f)
						throw e
					}
				} else {
					if (currentLabel == 1) {
						ResultUtils.throwOnFailure(result)
					} else if (currentLabel == 0) {
						ResultUtils.throwOnFailure(result)
						// A previous blink job is cancelled and joined first, so the earlier loop
						// has finished before this one sets alpha.
						val previous = payload as Job?
						if (previous != null) {
							label = 1
							previous.cancel(null)
							val joined = (suspend { previous.join() }).startCoroutineUninterceptedOrReturn(this)
							if ((if (joined !== suspended) Unit else joined) === suspended) {
								return suspended
							}
						}
					} else {
						error("call to 'resume' before 'invoke' with coroutine")
						return null
					}
					try {
						blinker.alpha.setFloat(1.0f)
						// With animation off, the cursor stays fully visible and the body waits
						// for cancellation. A resume at label 2 can only rethrow the failure or
						// end in KotlinNothingValueException.
						if (!blinker.animate) {
							label = 2
							CoroutineUtils.awaitCancellation(this)
							return suspended
						}
						step = 0
					} catch (e: Throwable) {
						blinker.alpha.setFloat(0.0f)
						throw e
					}
				}
				// Blink: visible for 500 ms, hidden for 500 ms, until cancelled.
				try {
					// Steps cycle 0 → 1 → 2 → 0; alpha is set to 0 in step 1 and back to 1 in step
					// 2.
					while (true) {
						when (step) {
							0 -> {
								label = 3
								if (CoroutineUtils.delay(500L, this) === suspended) {
									return suspended
								}
								step = 1
							}
							1 -> {
								blinker.alpha.setFloat(0.0f)
								label = 4
								if (CoroutineUtils.delay(500L, this) === suspended) {
									return suspended
								}
								step = 2
							}
							else -> {
								blinker.alpha.setFloat(1.0f)
								step = 0
							}
						}
					}
				} catch (e: Throwable) {
					// Cancellation of the loop always passes through here, so a stopped blinker is
					// left with alpha 0.
					blinker.alpha.setFloat(0.0f)
					throw e
				}
			}
			// Case 17, the secondary Wi-Fi auto-reconnect, moved to SecondaryConnectTask.kt.
			// Case 18, the dual Wi-Fi capability check, moved to ChannelRefreshJob.kt.
			19 -> {
				// Connects to the requested network through Singletons.wifiConnector. outcome is
				// the connector's result or COROUTINE_SUSPENDED.
				val request = input as WifiConnectRequest
				val suspended = COROUTINE_SUSPENDED
				val currentLabel = label
				var outcome: Any?
				if (currentLabel != 0) {
					if (currentLabel == 1) {
						ResultUtils.throwOnFailure(result)
						outcome = result
					} else {
						error("call to 'resume' before 'invoke' with coroutine")
						outcome = null
					}
				} else {
					ResultUtils.throwOnFailure(result)
					val connector = Singletons.wifiConnector
					val isSlave: Boolean
					// payload must be a Context here. The detected device mode sets the first
					// argument passed to connect.
					if (DualWifiManager.INSTANCE.detectDeviceMode(payload as Context) == DeviceMode.XIAOMI_SLAVE) {
						isSlave = true
					} else {
						isSlave = false
					}
					val hidden = request.isHiddenNetwork()
					val passphrase = request.passphrase
					// hasPassphrase is 1 only for a passphrase with at least one character. A null
					// or zero-length passphrase gives 1 xor 1 = 0, and any longer one gives 0 xor
					// 1 = 1.
					val hasPassphrase = (if (passphrase == null || passphrase.length == 0) 1 else 0) xor 1
					val task = ConnectTask(request, null, 1)
					label = 1
					outcome = connector.connect(isSlave, hidden, hasPassphrase != 0, task, this)
					if (outcome === suspended) {
						outcome = suspended
					}
				}
				return outcome
			}
			20 -> {
				// Steps: 0 waits 12000 ms (label 1), 1 refreshes status (label 2), 2 handles a
				// caught exception, and any other step checks the secondary link, reconnecting at
				// label 3.
				val service = input as DualWifiService
				val scope = payload as CoroutineScope
				val suspended = COROUTINE_SUSPENDED
				val currentLabel = label
				var error: Throwable? = null
				var step: Int
				// On resume, label picks the next step: 1 goes to refresh, 2 goes to the link
				// check, and 3 goes back to waiting. A failure from refresh or reconnect goes to
				// step 2 instead.
				if (currentLabel != 0) {
					if (currentLabel != 1) {
						if (currentLabel != 2) {
							if (currentLabel != 3) {
								error("call to 'resume' before 'invoke' with coroutine")
								return null
							}
							try {
								ResultUtils.throwOnFailure(result)
								step = 0
							} catch (e: Exception) {
								error = e
								step = 2
							}
						} else {
							try {
								ResultUtils.throwOnFailure(result)
								step = 3
							} catch (e: Exception) {
								error = e
								step = 2
							}
						}
					} else {
						ResultUtils.throwOnFailure(result)
						step = 1
					}
				} else {
					ResultUtils.throwOnFailure(result)
					step = 0
				}
				// Monitor loop: wait, refresh the dual Wi-Fi status, then reconnect the secondary link if it dropped.
				while (true) {
					when (step) {
						0 -> {
							if (scope.isActive) {
								payload = scope
								label = 1
								if (CoroutineUtils.delay(12000L, this) === suspended) {
									return suspended
								}
								step = 1
								continue
							}
							return Unit
						}
						1 -> {
							try {
								payload = scope
								label = 2
								if (DualWifiManager.refreshStatus(service, this) === suspended) {
									return suspended
								}
								step = 3
							} catch (e: Exception) {
								error = e
								step = 2
							}
						}
						2 -> {
							// Cancellation is rethrown so the loop ends with its scope. Other
							// exceptions are logged, and the loop returns to waiting.
							if (error is CancellationException) {
								throw error
							}
							Log.w("DualWifiService", "Monitor loop exception: " + error!!.message)
							step = 0
						}
						else -> {
							try {
								if (!(DualWifiManager.publicState.source.value as DualWifiStatus).secondaryConnected) {
									// A reconnect is attempted only when it is not suppressed and
									// a secondary network is configured; otherwise the loop just
									// waits again.
									if (!RouteConfigCompanion.isReconnectSuppressed(service) && RouteConfigCompanion.isSecondaryWifiConfigured(service)) {
										Log.d("DualWifiService",
												"Secondary Wi-Fi dropped, attempting auto-reconnect...")
										payload = scope
										label = 3
										if (DualWifiManager.reconnectSecondary(service, this) === suspended) {
											return suspended
										}
										step = 0
										continue
									}
									step = 0
									continue
								}
								step = 0
							} catch (e: Exception) {
								error = e
								step = 2
							}
						}
					}
				}
			}
			21 -> {
				// Runs SetupTask on IO, turning any non-cancellation exception into
				// SetupResult.FAILED. It then runs a second IO block and finally posts a message
				// chosen by the result into SettingsUiState.
				val viewModel = input as WifiSetupViewModel
				val suspended = COROUTINE_SUSPENDED
				val currentLabel = label
				if (currentLabel != 0 && currentLabel != 1 && currentLabel != 2) {
					error("call to 'resume' before 'invoke' with coroutine")
					return null
				}
				val setupResult: SetupResult
				if (currentLabel == 2) {
					// payload keeps the setup result across the second IO call, so a resume at
					// label 2 can post the message.
					setupResult = payload as SetupResult
					ResultUtils.throwOnFailure(result)
				} else {
					if (currentLabel == 0) {
						ResultUtils.throwOnFailure(result)
					}
					// Labels 0 and 1 both pass through this try, which keeps the FAILED fallback
					// for a SetupTask that fails after a resume.
					setupResult = try {
						val outcome: Any?
						if (currentLabel == 1) {
							ResultUtils.throwOnFailure(result)
							outcome = result
						} else {
							val application = viewModel.getApplication<Application>()
							label = 1
							outcome = CoroutineHelpers.withContext(Dispatchers.IO, SetupTask(application, null), this)
							if (outcome === suspended) {
								return suspended
							}
						}
						outcome as SetupResult
					} catch (e: Exception) {
						if (e is CancellationException) {
							throw e
						}
						SetupResult.FAILED
					}
					val application = viewModel.getApplication<Application>()
					payload = setupResult
					label = 2
					if (CoroutineHelpers.withContext(Dispatchers.IO, SuspendBlock(application, null, 5), this) === suspended) {
						return suspended
					}
				}
				// The ordinal selects one of three string resources; any ordinal above 2 throws
				// NoWhenBranchMatchedException.
				val ordinal = setupResult.ordinal
				val messageId: Int
				if (ordinal != 0) {
					if (ordinal != 1) {
						if (ordinal != 2) {
							throw NoWhenBranchMatchedException()
							return null
						}
						messageId = 2131427615
					} else {
						messageId = 2131427616
					}
				} else {
					messageId = 2131427617
				}
				val uiState = viewModel.uiState
				// Retries compareAndSet until the message is stored over an unchanged
				// SettingsUiState.
				do {
					val current = uiState.value
				} while (!uiState.compareAndSet(current,
						SettingsUiState.copyWith(current as SettingsUiState, null, false, false, false, null, null, false, null,
						viewModel.getApplication<Application>().getString(messageId), false, 759)))
				return Unit
			}
			22 -> return refreshEnvironment(result)
			// Case 23 (updateInterfaceStatus, the single-channel test) is InterfaceStatusTest.kt.
			24 -> {
				val suspended = COROUTINE_SUSPENDED
				val currentLabel = label
				if (currentLabel != 0) {
					if (currentLabel != 1) {
						error("call to 'resume' before 'invoke' with coroutine")
						return null
					}
					ResultUtils.throwOnFailure(result)
				} else {
					ResultUtils.throwOnFailure(result)
					// Collects the StateFlow held in payload into a SinkCollector that wraps the
					// input sink.
					val flow: Flow<Any?> = payload as StateFlow<Any?>
					val collector = SinkCollector(input as ValueSink, 1)
					label = 1
					if ((suspend { flow.collect(collector as FlowCollector<Any?>) }).startCoroutineUninterceptedOrReturn(this) === suspended) {
						return suspended
					}
				}
				return Unit
			}
			25 -> {
				val suspended = COROUTINE_SUSPENDED
				val currentLabel = label
				if (currentLabel != 0) {
					if (currentLabel != 1) {
						error("call to 'resume' before 'invoke' with coroutine")
						return null
					}
					ResultUtils.throwOnFailure(result)
				} else {
					ResultUtils.throwOnFailure(result)
					// Runs drag detection in the gesture scope, with DragCallbacks built around
					// the drag target.
					val scope = payload as GestureScope
					val callbacks = DragCallbacks(input as DragTarget, null, 1)
					label = 1
					if (DragDetectors.detectDrag(scope, callbacks, this) === suspended) {
						return suspended
					}
				}
				return Unit
			}
			26 -> return startCollector(result)
			27 -> return copyLogsToClipboard(result)
			28 -> return launchLockedBlock(result)
			else -> {
				// Receives each PressEvent from pressEvents (label 1) and animates it (label 2)
				// until the scope is inactive. activeJob is cleared on the normal end and on any
				// exception.
				val indicator = input as PressIndicator
				val suspended = COROUTINE_SUSPENDED
				val currentLabel = label
				var received: Any? = null
				val scope: CoroutineScope
				var step: Int
				if (currentLabel != 0) {
					if (currentLabel != 1) {
						if (currentLabel != 2) {
							error("call to 'resume' before 'invoke' with coroutine")
							return null
						}
						scope = payload as CoroutineScope
						try {
							ResultUtils.throwOnFailure(result)
							step = 0
						} catch (e: Throwable) {
							indicator.activeJob = null
							throw e
						}
					} else {
						scope = payload as CoroutineScope
						try {
							ResultUtils.throwOnFailure(result)
							received = result
							step = 1
						} catch (e: Throwable) {
							indicator.activeJob = null
							throw e
						}
					}
				} else {
					ResultUtils.throwOnFailure(result)
					scope = payload as CoroutineScope
					step = 0
				}
				// Receive press events one by one and animate each while the scope is active.
				try {
					while (true) {
						if (step != 0) {
							val event = received as PressEvent
							// Spread and stroke widths are converted from 6.0 and 1.0 through the
							// indicator's density for each event, so a density change applies from
							// the next press.
							val spreadPx = indicator.density.toPx(6.0f)
							val strokePx = indicator.density.toPx(1.0f)
							val hostState = indicator.hostState
							payload = scope
							label = 2
							if (indicator.animatePress(hostState, event, spreadPx, strokePx, this) !== suspended) {
								step = 0
								continue
							}
						} else {
							if (!scope.coroutineContext.isActive) {
								break
							}
							val events = indicator.pressEvents
							payload = scope
							label = 1
							// receive returns either the event or COROUTINE_SUSPENDED. On resume
							// the event arrives as result and is copied into received.
							received = events.receive(this)
							if (received !== suspended) {
								step = 1
								continue
							}
						}
						return suspended
					}
				} catch (e: Throwable) {
					indicator.activeJob = null
					throw e
				}
				indicator.activeJob = null
				return Unit
			}
		}
	}

	/**
	 * Builds the fresh instance that invoke runs. Indices 4, 5, 9, 10 and 20 and the fallback take
	 * the first lambda argument as payload. Indices 7, 11, 18, 21 and 22 start with a null
	 * payload. The rest copy this instance's payload. Unlisted indices become 29, which runs the
	 * else body.
	 */
	override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
		return when (caseIndex) {
			4, 5, 9, 10, 20 -> {
				val coroutine = RoutingCoroutine(input, completion as Continuation<Any?>, caseIndex)
				coroutine.payload = value
				coroutine
			}
			7, 11, 18, 21, 22 -> RoutingCoroutine(input, completion as Continuation<Any?>, caseIndex)
			0, 1, 2, 3, 6, 8, 12, 13, 14, 15, 16, 17, 19, 23, 24, 25, 26, 27, 28 ->
				RoutingCoroutine(payload, input, completion as Continuation<Any?>, caseIndex)
			else -> {
				val coroutine = RoutingCoroutine(input, completion as Continuation<Any?>, 29)
				coroutine.payload = value
				coroutine
			}
		}
	}

	/**
	 * Each call runs a new instance starting at label 0, so repeated invocations never share
	 * resume state. p2 must be the caller's continuation.
	 */
	override fun invoke(p1: Any?, p2: Any?): Any? {
		val result = (create(p1, p2 as Continuation<Any?>) as RoutingCoroutine).invokeSuspend(Result.success(Unit))
		// These bodies never complete normally, so the caller always sees a suspension.
		return when (caseIndex) {
			4, 16, 26, 28 -> COROUTINE_SUSPENDED
			else -> result
		}
	}

	/**
	 * Increments activeRefreshes and sets an EnvironmentState flag, then runs two IO tasks: a
	 * probe, then the interface list. It publishes both results and finally stores activeRefreshes
	 * > 0 in that flag.
	 */
	private fun refreshEnvironment(result: Any?): Any? {
		val viewModel = input as MainScreenViewModel
		val stateSource = viewModel.state
		val currentLabel = label
		val suspended = COROUTINE_SUSPENDED
		if (currentLabel != 0 && currentLabel != 1 && currentLabel != 2) {
			error("call to 'resume' before 'invoke' with coroutine")
			return null
		}
		if (currentLabel == 0) {
			ResultUtils.throwOnFailure(result)
			// Incremented only on the first run. The matching decrement runs once on normal
			// completion and once on a thrown exit, so overlapping refreshes keep the flag set
			// until the last one ends. For example, with two running, one ending leaves the count
			// at 1 and the flag true.
			viewModel.activeRefreshes++
			do {
				val flow = stateSource as MutableStateFlow<Any?>
				val current = flow.value
				val uiState = current as MainUiState
			} while (!flow.compareAndSet(current,
					MainUiState.copyWith(uiState, null, null, null, null, null,
					EnvironmentState.copyWith(uiState.environmentState, false, false, false, false, false, 0, false, null,
					true, false, 511), null, 95)))
		}
		try {
			try {
				val probe: EnvironmentProbe
				val interfacesResult: Any?
				if (currentLabel == 2) {
					probe = payload as EnvironmentProbe
					ResultUtils.throwOnFailure(result)
					interfacesResult = result
				} else {
					val probeResult: Any?
					if (currentLabel == 1) {
						ResultUtils.throwOnFailure(result)
						probeResult = result
					} else {
						label = 1
						probeResult = CoroutineHelpers.withContext(Dispatchers.IO, ViewModelTask(viewModel, null, 11), this)
						if (probeResult === suspended) {
							return suspended
						}
					}
					probe = probeResult as EnvironmentProbe
					// The routing service is started as soon as the probe says it is required,
					// before the interface list is fetched.
					if (probe.serviceRequired) {
						viewModel.routingService.start()
					}
					// probe is kept in payload so that a resume at label 2 can publish it together
					// with the interfaces.
					payload = probe
					label = 2
					interfacesResult = CoroutineHelpers.withContext(Dispatchers.IO, ViewModelTask(viewModel, null, 10), this)
					if (interfacesResult === suspended) {
						return suspended
					}
				}
				val interfaces = interfacesResult as List<NetworkChannel>
				do {
					val flow = stateSource as MutableStateFlow<Any?>
					val current = flow.value
					val uiState = current as MainUiState
					val networkState = NetworkState.copyWith(uiState.networkState, interfaces, null, false, false, null, 30)
					val environment = uiState.environmentState
					val serviceRequired = probe.serviceRequired
					val primaryAvailable = probe.primaryAvailable
					val secondaryAvailable = probe.secondaryAvailable
					val context = viewModel.context
					// Routing, failover and threshold settings are reread on each retry, so every
					// attempt uses the values stored at that moment. failover_probe_internet
					// defaults to true.
					val routingEnabled = RouteConfigCompanion.isRoutingEnabled(context)
					val failoverEnabled = RouteConfigCompanion.isFailoverEnabled(context)
					val failoverThreshold = RouteConfigCompanion.getFailoverThreshold(context)
					val preferences: SharedPreferences = context.getSharedPreferences("multiroute_rules", 0)
				} while (!flow.compareAndSet(current,
						MainUiState.copyWith(uiState, null, null, networkState, null, null,
						EnvironmentState.copyWith(environment, serviceRequired, primaryAvailable, secondaryAvailable,
						routingEnabled, failoverEnabled, failoverThreshold,
						preferences.getBoolean("failover_probe_internet", true),
						probe, false, false, 514), null, 91)))
			} catch (e: CancellationException) {
				throw e
			} catch (e: Exception) {
				// A non-cancellation failure publishes a reset environment state with its last
				// boolean set and is logged instead of propagating. The counter is still
				// decremented afterwards.
				do {
					val flow = stateSource as MutableStateFlow<Any?>
					val current = flow.value
					val uiState = current as MainUiState
				} while (!flow.compareAndSet(current,
						MainUiState.copyWith(uiState, null, null, null, null, null,
						EnvironmentState.copyWith(uiState.environmentState, false, false, false, false, false, 0, false, null, false, true, 1023),
						null, 95)))
				Log.e("MainViewModel", "Error refreshing environment", e)
			}
		} catch (e: Throwable) {
			// Thrown exits, including rethrown cancellation, decrement here and publish the
			// recomputed flag before rethrowing.
			viewModel.activeRefreshes--
			do {
				val flow = stateSource as MutableStateFlow<Any?>
				val current = flow.value
				val uiState = current as MainUiState
			} while (!flow.compareAndSet(current,
					MainUiState.copyWith(uiState, null, null, null, null, null,
					EnvironmentState.copyWith(uiState.environmentState, false, false, false, false, false, 0, false, null,
					viewModel.activeRefreshes > 0, false, 1535), null, 95)))
			throw e
		}
		viewModel.activeRefreshes--
		do {
			val flow = stateSource as MutableStateFlow<Any?>
			val current = flow.value
			val uiState = current as MainUiState
		} while (!flow.compareAndSet(current,
				MainUiState.copyWith(uiState, null, null, null, null, null,
				EnvironmentState.copyWith(uiState.environmentState, false, false, false, false, false, 0, false, null,
				viewModel.activeRefreshes > 0, false, 1535), null, 95)))
		return Unit
	}

	/**
	 * Starts SessionRunner.run with the host and block and always reports suspension. The body has
	 * no normal completion, so a resume at label 1 ends in the failure or
	 * KotlinNothingValueException.
	 */
	private fun startCollector(result: Any?): Any? {
		val currentLabel = label
		if (currentLabel != 0) {
			if (currentLabel != 1) {
				error("call to 'resume' before 'invoke' with coroutine")
				return null
			}
			ResultUtils.throwOnFailure(result)
			throw KotlinNothingValueException()
			return null
		}
		ResultUtils.throwOnFailure(result)
		val host = payload as SessionHost
		val block = input as SuspendBlock
		label = 1
		SessionRunner.run(host, block, this)
		return COROUTINE_SUSPENDED
	}

	/**
	 * Copies the logs text from the current MainUiState to the system clipboard as plain text
	 * labelled "logs". Nothing here suspends, so the first run returns Unit directly.
	 */
	private fun copyLogsToClipboard(result: Any?): Any? {
		val currentLabel = label
		val unit = Unit
		if (currentLabel != 0) {
			if (currentLabel == 1) {
				ResultUtils.throwOnFailure(result)
				return unit
			}
			error("call to 'resume' before 'invoke' with coroutine")
			return null
		}
		ResultUtils.throwOnFailure(result)
		val holder = payload as Clipboard
		val clip = ClipData.newPlainText("logs", ((input as StateSource).value as MainUiState).logState.logs)
		label = 1
		holder.nativeClipboard.setPrimaryClip(clip)
		return unit
	}

	/**
	 * Collects the StateFlow held in payload with a CollectorAction built from the update
	 * observer. Because the collect has no normal result, any resume past it ends in the failure
	 * or KotlinNothingValueException.
	 */
	private fun launchLockedBlock(result: Any?): Any? {
		val currentLabel = label
		if (currentLabel != 0) {
			if (currentLabel != 1) {
				error("call to 'resume' before 'invoke' with coroutine")
				return null
			}
			ResultUtils.throwOnFailure(result)
		} else {
			ResultUtils.throwOnFailure(result)
			val flow: Flow<Any?> = payload as StateFlow<Any?>
			val action = CollectorAction(3, input as UpdateObserver)
			label = 1
			val collected = (suspend { flow.collect(action as FlowCollector<Any?>) }).startCoroutineUninterceptedOrReturn(this)
			val suspended = COROUTINE_SUSPENDED
			if (collected === suspended) {
				return suspended
			}
		}
		throw KotlinNothingValueException()
		return null
	}
}
