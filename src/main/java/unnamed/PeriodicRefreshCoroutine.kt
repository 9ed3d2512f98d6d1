/*
 * Launches a start task as soon as a press arrives, then suspends until the press yields its
 * result. After that it launches an end task with that result, and both tasks share the tracker
 * and target.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Launches a task when a press starts and, once the press has ended, another task with its
 * outcome.
 */
class PeriodicRefreshCoroutine(
  private val scope: CoroutineScope,
  private val tracker: PressTracker,
  private val target: PressTarget,
) {

  suspend fun onPress(press: DensityWrapper, position: PointOffset) {
    val packed = position.packed
    scope.launch(block = PressStartTask(tracker, packed, target, 3))

    val released = press.awaitResult()
    scope.launch(block = PressEndTask(tracker, released, target))
  }
}
