package unnamed;

public final class EmptyMeasurePolicy extends IndexedOperation {
    /**
     * Shared instance constructed with 0, 0, 3.
     */
    public static final EmptyMeasurePolicy EMPTY = new EmptyMeasurePolicy(0, 0, 3);

    @Override
    public final void apply(ParamList mappable, Dispatcher entry, EmitterBase consumed, RuntimeContext density, ChildScope layoutCoordinates) {
        // Always emits 0, whatever the inputs.
        consumed.emit(0);
    }

    public EmptyMeasurePolicy(int i, int i1, int i2) {
        super(i, i1, i2);
    }
}
