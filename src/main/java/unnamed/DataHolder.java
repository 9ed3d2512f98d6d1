package unnamed;

import java.util.List;

public final class DataHolder {
    public final lu1 itemsState;
    public DataHandler handler;
    public final lu1 initialState;

    public final lu1 sourceState;

    public final lu1 extrasState;

    public DataHolder(DataSource source, List items, List extras) {
        super();
        // The initial state always starts at InitialValue.INSTANCE; handler stays null until
        // assigned.
        this.initialState = AnimationLauncher.stateOf(InitialValue.INSTANCE);
        this.itemsState = AnimationLauncher.stateOf(items);
        this.sourceState = AnimationLauncher.stateOf(source);
        this.extrasState = AnimationLauncher.stateOf(extras);
    }
}
