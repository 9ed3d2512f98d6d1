/*
 * Node that records in placed that onAttach has run and reports itself as not retainable.
 * executeSuspending builds a SwitchTask and runs a ConditionalFlowTask through
 * CoroutineRunner.runScoped; it returns the suspension marker unchanged so the caller suspends,
 * and Unit once the run completes.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Job;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import androidx.compose.ui.Modifier;

public final class ConditionalFlowNode extends Modifier.Node implements NodeListener, SuspendingNode {
    public Job pendingJob;
    public boolean placed;

    /**
     * Returns null unless the node is attached and placed, the given coordinator's tail is
     * attached and the listener holds a rect. Otherwise the rect is shifted by the top-left corner
     * of that coordinator's bounding box in this node's coordinates.
     */
    public static final Rect2 toLocalRect(ConditionalFlowNode conditionalFlowNode, NodeCoordinator nodeCoordinator, HoverListener hoverListener) {
        if (!conditionalFlowNode.attached || !conditionalFlowNode.placed) {
            return null;
        }
        NodeCoordinator own = CoreUtils.requireCoordinator(conditionalFlowNode);
        if (!nodeCoordinator.getTail().attached) {
            nodeCoordinator = null;
        }
        if (nodeCoordinator == null) {
            return null;
        }
        Rect2 rect2 = (Rect2) hoverListener.get();
        return rect2 == null ? null : rect2.translatePacked(own.localBoundingBoxOf(nodeCoordinator, false).getTopLeft());
    }

    @Override
    public final Object executeSuspending(NodeCoordinator nodeCoordinator, HoverListener hoverListener, Continuation contextBoundTask) {
        final SwitchTask switchTask = new SwitchTask(this, nodeCoordinator, hoverListener, (byte) 5);
        Object result = CoroutineScopeKt.coroutineScope(new ConditionalFlowTask(this, nodeCoordinator, hoverListener, switchTask, null, (byte) 0), contextBoundTask);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final boolean isRetainable() {
        return false;
    }

    @Override
    public final void onAttach(AttachEvent attachEvent) {
        this.placed = true;
    }
}
