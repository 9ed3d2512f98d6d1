package unnamed;

public abstract class DefaultState {
    public static final int INITIAL_STATE;

    static {
        // INITIAL_STATE is always 0.
        INITIAL_STATE = 0;
        new DefaultStateHolder(0);
    }
}
