package unnamed;

import kotlin.jvm.functions.Function2;

public final class LambdaAdapter extends AdapterBase {
    public LambdaAdapter(Function2 suspendFunction2) {
        super(suspendFunction2);
    }
}
