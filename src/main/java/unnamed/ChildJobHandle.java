/*
 * Links a child job to its parent scope. When the parent is cancelled, parentScope is told about
 * the job this node is attached to, and a child's cancellation cause is forwarded to that same
 * job, whose answer is returned.
 */
package unnamed;

public final class ChildJobHandle extends JobNode implements ChildHandle {

    public final ParentScope parentScope;

    public ChildJobHandle(ParentScope parentScope) {
        this.parentScope = parentScope;
    }

    @Override
    public final DispatchedContext getParent() {
        return getJob();
    }

    @Override
    public final boolean childCancelled(Throwable cause) {
        return getJob().childCancelled(cause);
    }

    @Override
    public final boolean isScoped() {
        return true;
    }

    @Override
    public final void onCancellation(Throwable cause) {
        parentScope.parentCancelled(getJob());
    }
}
