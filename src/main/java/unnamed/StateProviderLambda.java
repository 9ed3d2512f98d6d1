/*
 * Reads the scan reader each time it is invoked and returns the value cast to ScanState for kind 0
 * or ScanResult for any other kind.
 */
package unnamed;

public final class StateProviderLambda implements ActionRunnable {

    public final int kind;

    public final ScanReader flow;


    public StateProviderLambda(ScanReader flow, int kind) {

        this.kind = kind;

        this.flow = flow;

    }

    @Override
    public final Object invoke() {
        int kind = this.kind;

        // A failed read yields null instead of a value.
        switch (kind) {
            case 0:
                Object value = this.flow.read();
                // A value that is neither a ReadFailure nor a ScanState throws a
                // ClassCastException here.
                return value instanceof ReadFailure ? null : (ScanState) value;
            default:
                value = this.flow.read();
                return value instanceof ReadFailure ? null : (ScanResult) value;
        }
    }


}
