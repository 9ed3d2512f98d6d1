package unnamed;

/**
 * A {@link xq1} that exposes a specific {@link hv2}.
 */
public interface StateHolderScope extends xq1 {

    /**
     * The state holder exposed by this scope.
     */
    hv2 getHolder();
}
