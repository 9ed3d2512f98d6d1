package unnamed;

public final class StateValueSupplier implements ActionCallback {
    // selects which of the merged bodies runs
    public final int classId;
    public final SignalValue signal;

    public StateValueSupplier(SignalValue signal, int classId) {
        this.classId = classId;
        this.signal = signal;
    }

    @Override
    public final Object execute() {
        int classId = this.classId;
        SignalValue signal = this.signal;
        // valueState is read for 0, 2, odd ids 5 through 15 and even ids 16 through 28; resolve is
        // used for 1, 3, 4, even ids 6 through 14, odd ids 17 through 27 and every other id. For
        // example, id 4 resolves while id 5 reads the state, and ids 15 and 16 both read it.
        switch (classId) {
            case 0:
                return signal.valueState.getValue();
            case 1:
                return signal.resolve();
            case 2:
                return signal.valueState.getValue();
            case 3:
                return signal.resolve();
            case 4:
                return signal.resolve();
            case 5:
                return signal.valueState.getValue();
            case 6:
                return signal.resolve();
            case 7:
                return signal.valueState.getValue();
            case 8:
                return signal.resolve();
            case 9:
                return signal.valueState.getValue();
            case 10:
                return signal.resolve();
            case 11:
                return signal.valueState.getValue();
            case 12:
                return signal.resolve();
            case 13:
                return signal.valueState.getValue();
            case 14:
                return signal.resolve();
            case 15:
                return signal.valueState.getValue();
            case 16:
                return signal.valueState.getValue();
            case 17:
                return signal.resolve();
            case 18:
                return signal.valueState.getValue();
            case 19:
                return signal.resolve();
            case 20:
                return signal.valueState.getValue();
            case 21:
                return signal.resolve();
            case 22:
                return signal.valueState.getValue();
            case 23:
                return signal.resolve();
            case 24:
                return signal.valueState.getValue();
            case 25:
                return signal.resolve();
            case 26:
                return signal.valueState.getValue();
            case 27:
                return signal.resolve();
            case 28:
                return signal.valueState.getValue();
            default:
                return signal.resolve();
        }
    }
}
