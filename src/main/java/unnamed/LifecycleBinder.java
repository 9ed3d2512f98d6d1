package unnamed;

public final class LifecycleBinder extends LifecycleObserverBase {
    public final BinderHolder binder;

    public LifecycleBinder(BindingScope coroutineScope) {
        // The holder is attached to this object before the field is assigned.
        BinderHolder binderHolder = new BinderHolder(new OwnerWrapper(coroutineScope));
        binderHolder.attach(this);
        this.binder = binderHolder;
    }

    /**
     * Change notifications are ignored here.
     */
    @Override
    public final void onChanged(boolean z) {
    }
}
