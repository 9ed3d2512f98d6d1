/*
 * Channel-based flow stage that wraps an upstream delegate flow. collect tries two direct paths
 * when capacity is -3, before falling back to the channel machinery in the superclass. emit and
 * collectDelegate route the delegate's values into a target. Every method returns
 * COROUTINE_SUSPENDED when the delegate suspends, and otherwise returns Unit.
 */
package unnamed;

public abstract class DelegatingTransform extends ChannelFlow {
    public final Flow delegate;

    public DelegatingTransform(Flow delegate, ScopedContext scopedContext, int capacity, BufferOverflow bufferOverflow) {
        super(scopedContext, capacity, bufferOverflow);
        this.delegate = delegate;
    }

    @Override
    public Object collect(EmitTarget emitTarget, Continuation continuation) {
        // Only the capacity value -3 allows the direct paths. Any other capacity goes through
        // super.collect.
        if (this.capacity == -3) {
            ScopedContext context = continuation.getContext();
            ScopedContext newContext;
            // The result of folding this.context decides between a plain context merge and
            // ContextUtils.withContext.
            if (!((Boolean) this.context.fold(new LayoutKey((byte) 12), Boolean.FALSE)).booleanValue()) {
                newContext = context.plus(this.context);
            } else {
                newContext = ContextUtils.withContext(context, this.context, false);
            }
            // If the merged context equals the collector's, the delegate is collected directly in
            // the caller's coroutine, with no channel.
            if (StringUtils2.areEqual(newContext, context)) {
                Object collectDelegate = collectDelegate(emitTarget, continuation);
                if (collectDelegate != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collectDelegate;
            }
            // If the contexts differ but hold the same DualWifiPolicy.KIND_2 element, collection
            // moves onto newContext through collectOn, without a channel.
            if (StringUtils2.areEqual(newContext.get(DualWifiPolicy.KIND_2), context.get(DualWifiPolicy.KIND_2))) {
                ScopedContext context2 = continuation.getContext();
                // The target is wrapped in a SafeEmitTarget bound to the collector's context,
                // unless it is already a channel or flow emit target.
                if (!(emitTarget instanceof ChannelEmitTarget) && !(emitTarget instanceof FlowEmitTarget)) {
                    emitTarget = new SafeEmitTarget(emitTarget, context2);
                }

                CollectBlock collectBlock = new CollectBlock(this, null, (byte) 9);
                Object collectOn = ContextUtils.collectOn(newContext, emitTarget, Defaults2.extractElement(newContext), collectBlock, continuation);
                if (collectOn != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collectOn;
            }
        }
        // Fallback for all remaining cases, including any capacity other than -3.
        Object collect = super.collect(emitTarget, continuation);
        if (collect != CoroutineSingletons.COROUTINE_SUSPENDED) {
            return Unit.INSTANCE;
        }
        return collect;
    }

    @Override
    public Object emit(FlowSink flowSink, Continuation continuation) {
        // Wraps the sink in a ChannelEmitTarget, so the delegate's values go into the channel.
        Object collectDelegate = collectDelegate(new ChannelEmitTarget(flowSink), continuation);
        if (collectDelegate != CoroutineSingletons.COROUTINE_SUSPENDED) {
            return Unit.INSTANCE;
        }
        return collectDelegate;
    }

    public Object collectDelegate(EmitTarget emitTarget, Continuation continuation) {
        Object collect = this.delegate.collect(emitTarget, continuation);
        if (collect != CoroutineSingletons.COROUTINE_SUSPENDED) {
            return Unit.INSTANCE;
        }
        return collect;
    }

    public String toString() {
        return this.delegate + " -> " + super.toString();
    }
}
