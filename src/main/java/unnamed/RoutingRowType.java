/*
 * The content type of one of the routing list's single rows (was RetryPolicy(4) for the controls,
 * IntKeyedFactory(24..27) for syncing, loading, incomplete, empty): rows of one kind share a type,
 * so the lazy list reuses their nodes only among themselves.
 */
package unnamed;

public final class RoutingRowType {
    public final int kind;

    public RoutingRowType(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof RoutingRowType && ((RoutingRowType) other).kind == this.kind;
    }

    @Override
    public final int hashCode() {
        return this.kind;
    }
}
