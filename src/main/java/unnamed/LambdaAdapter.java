package unnamed;

public final class LambdaAdapter extends AdapterBase {
    public LambdaAdapter(SuspendFunction2 suspendFunction2) {
        super(suspendFunction2);
    }
}
