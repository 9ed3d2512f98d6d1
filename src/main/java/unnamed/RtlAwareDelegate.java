/*
 * Layout node that keeps a ChildLayout child and an attached delegate node in step with layout
 * direction, orientation and a binding key read from composition locals. It picks the start or end
 * delegate binding through useStartDelegate, attaches that binding's node as pendingNode once its
 * delegate is no longer pending, and pushes the active binding together with padding, alignment,
 * reversal and direction to the child. initLayout creates the child; later calls to updateParams,
 * onKeyChanged and updateDirection refresh it.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNodeKt;

public final class RtlAwareDelegate extends NodeDelegator implements LayoutHook, RtlAware {
    /**
     * Node attached for the active binding, or null when none is held; it is detached and cleared
     * whenever the start/end choice or the key changes.
     */
    public PendingDelegate pendingNode;
    /**
     * Last value read from ModifierKeys.BOUND_KEY; a different value drops startDelegate and
     * resolves the delegate again.
     */
    public BindingKey boundKey;
    public DelegateBinding startDelegate;
    /**
     * False only for right-to-left layout on a non-vertical axis; see computeLtr.
     */
    public boolean resolvedLtr;
    public AlignmentSpec alignment;
    public LayoutAxis orientation;
    public boolean isReversed;
    public PaddingProvider paddingProvider;
    public IconPainter scrollState;
    public ContentScope contentScope;
    public boolean useStartDelegate;
    public DelegateBinding endDelegate;
    public ChildLayout childLayout;

    @Override
    public final void updateDirection() {
        boolean ltr = computeLtr();
        // Only a change in resolved direction triggers a refresh.
        if (this.resolvedLtr != ltr) {
            this.resolvedLtr = ltr;
            AlignmentSpec alignmentSpec = this.alignment;
            LayoutAxis axis = this.orientation;
            boolean useStart = this.useStartDelegate;
            DelegateBinding delegateBinding = this.endDelegate;
            boolean reversed = this.isReversed;
            PaddingProvider paddingProvider = this.paddingProvider;
            IconPainter iconPainter = this.scrollState;
            ContentScope contentScope = this.contentScope;
            // Passing the current endDelegate and useStartDelegate means updateParams finds no
            // delegate change, so it neither detaches nor re-resolves and only recomputes
            // direction and refreshes the child.
            updateParams(delegateBinding, contentScope, paddingProvider, iconPainter, axis, alignmentSpec, useStart, reversed);
        }
    }

    @Override
    public final boolean shouldClipChildren() {
        return false;
    }

    @Override
    public final void initLayout() {
        AlignmentSpec alignmentSpec;
        // Direction has to be known first because ChildLayout receives it at construction.
        this.resolvedLtr = computeLtr();
        resolveDelegate();
        // The child is created only once, but resolveDelegate still runs on every call.
        if (this.childLayout == null) {
            alignmentSpec = this.alignment;
            DelegateBinding delegateBinding = this.useStartDelegate ? this.startDelegate : this.endDelegate;
            PaddingProvider paddingProvider = this.paddingProvider;
            LayoutAxis axis = this.orientation;
            boolean reversed = this.isReversed;
            boolean ltr = this.resolvedLtr;
            IconPainter iconPainter = this.scrollState;
            ContentScope contentScope = this.contentScope;
            ChildLayout childLayout = new ChildLayout(delegateBinding, contentScope, paddingProvider, iconPainter, axis, alignmentSpec, reversed, ltr);
            attachNode(childLayout);
            this.childLayout = childLayout;
        }
    }

    @Override
    public final void onKeyChanged() {
        BindingKey bindingKey = (BindingKey) CompositionLocalConsumerModifierNodeKt.currentValueOf(this, ModifierKeys.BOUND_KEY);
        // An unchanged key leaves everything as it is.
        if (Intrinsics.areEqual(bindingKey, this.boundKey)) {
            return;
        }
        this.boundKey = bindingKey;
        this.startDelegate = null;
        PendingDelegate pendingDelegate = this.pendingNode;
        if (pendingDelegate != null) {
            detachNode(pendingDelegate);
        }
        this.pendingNode = null;
        // When useStartDelegate is set, startDelegate is now null, so this call schedules the
        // SwitchTask and attaches nothing.
        resolveDelegate();
        ChildLayout childLayout = this.childLayout;
        if (childLayout != null) {
            AlignmentSpec alignmentSpec = this.alignment;
            LayoutAxis axis = this.orientation;
            DelegateBinding delegateBinding = this.useStartDelegate ? this.startDelegate : this.endDelegate;
            boolean reversed = this.isReversed;
            boolean ltr = this.resolvedLtr;
            childLayout.update(delegateBinding, this.contentScope, this.paddingProvider, this.scrollState, axis, alignmentSpec, reversed, ltr);
        }
    }

    @Override
    public final void rebind() {
        // The reference is kept after detaching, so a later resolveDelegate re-attaches this same
        // node once its delegate is no longer pending.
        PendingDelegate pendingDelegate = this.pendingNode;
        if (pendingDelegate != null) {
            detachNode(pendingDelegate);
        }
    }

    public final void resolveDelegate() {
        DelegateBinding delegateBinding;
        // If a node is already held, it is only re-attached once its delegate is not pending;
        // otherwise the active binding's node is looked up.
        PendingDelegate pendingDelegate = this.pendingNode;
        if (pendingDelegate == null) {
            if (this.useStartDelegate) {
                // Scheduled before startDelegate is read, so it is scheduled even when
                // startDelegate is still null.
                ChangedFlags.scheduleOnce(this, new SwitchTask(10, this));
            }
            if (this.useStartDelegate) {
                delegateBinding = this.startDelegate;
            } else {
                delegateBinding = this.endDelegate;
            }
            if (delegateBinding != null) {
                BoundDelegateNode node = delegateBinding.node;
                // A node whose delegate is still pending is neither attached nor stored, so a
                // later call tries again.
                if (!node.delegate.pending) {
                    attachNode(node);
                    this.pendingNode = node;
                    return;
                }
                return;
            }
            return;
        }
        if (!((BoundDelegateNode) pendingDelegate).delegate.pending) {
            attachNode(pendingDelegate);
        }
    }

    public final boolean computeLtr() {
        CoroutineScope2 layoutDirection;
        if (this.isAttached) {
            layoutDirection = ArrayUtils.requireNode(this).layoutDirection;
        } else {
            // Before attachment the direction cannot be read from the node, so left-to-right is
            // assumed.
            layoutDirection = CoroutineScope2.Ltr;
        }
        LayoutAxis axis = this.orientation;
        // A vertical axis always counts as left-to-right: Rtl with a vertical axis gives true, and
        // Rtl with any other axis gives false.
        if (layoutDirection != CoroutineScope2.Rtl || axis == LayoutAxis.Vertical) {
            return true;
        }
        return false;
    }

    public final void updateParams(DelegateBinding delegateBinding, ContentScope contentScope,
                                   PaddingProvider paddingProvider, IconPainter iconPainter, LayoutAxis axis,
                                   AlignmentSpec alignmentSpec, boolean useStart, boolean reversed) {
        this.alignment = alignmentSpec;
        this.orientation = axis;
        boolean useStartChanged = false;
        if (this.useStartDelegate != useStart) {
            this.useStartDelegate = useStart;
            useStartChanged = true;
        }
        boolean endChanged = !Intrinsics.areEqual(this.endDelegate, delegateBinding);
        // An equal binding keeps the existing instance rather than the new one.
        if (!endChanged) {
            delegateBinding = this.endDelegate;
        }
        this.endDelegate = delegateBinding;
        // Re-resolve when the start/end choice flipped, or when the end binding changed while it
        // is the active one; a changed end binding is only stored while the start delegate is
        // active.
        if (useStartChanged || (endChanged && !useStart)) {
            PendingDelegate pendingDelegate = this.pendingNode;
            if (pendingDelegate != null) {
                detachNode(pendingDelegate);
            }
            this.pendingNode = null;
            resolveDelegate();
        }
        this.isReversed = reversed;
        this.paddingProvider = paddingProvider;
        this.scrollState = iconPainter;
        this.contentScope = contentScope;
        boolean ltr = computeLtr();
        this.resolvedLtr = ltr;
        ChildLayout childLayout = this.childLayout;
        if (childLayout != null) {
            // Uses the possibly updated useStartDelegate, so the child receives the binding chosen
            // by this call.
            DelegateBinding activeBinding = this.useStartDelegate ? this.startDelegate : this.endDelegate;
            childLayout.update(activeBinding, contentScope, paddingProvider, iconPainter, axis,
                    alignmentSpec, reversed, ltr);
        }
    }
}
