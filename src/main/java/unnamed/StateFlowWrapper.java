package unnamed;

public final class StateFlowWrapper extends CoroutineLauncher implements FoldableElement {

    public final DerivedState state;

    public StateFlowWrapper(ActionRunnable valueProducer) {

        // The derived state is set up once, here, from valueProducer.
        this.state = StateFactory.derive(valueProducer);
    }

}
