package unnamed;

public final class DelegatingAction implements ActionCallback {
    public final ActionCallback delegate;
    public final int mode;

    public DelegatingAction(ActionCallback callback, int value) {
        this.mode = value;
        this.delegate = callback;
    }

    @Override
    public final Object a() {
        int mode = this.mode;
        ry2 unit = ry2.a;
        ActionCallback delegate = this.delegate;
        // Every mode calls the delegate exactly once. Modes 0 and 1 return TRUE; all others,
        // including unknown modes, return ry2.a.
        switch (mode) {
            case 0:
                delegate.a();
                return Boolean.TRUE;
            case 1:
                delegate.a();
                return Boolean.TRUE;
            case 2:
                delegate.a();
                return unit;
            case 3:
                delegate.a();
                return unit;
            default:
                delegate.a();
                return unit;
        }
    }
}
