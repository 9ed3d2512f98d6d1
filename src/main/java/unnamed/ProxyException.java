/*
 * A failed call of the proxy controller's API (ProxyApiClient): what went wrong, as a ConnectFailure.
 */
package unnamed;

public final class ProxyException extends Exception {
    public final ConnectFailure failure;

    public ProxyException(ConnectFailure failure) {
        super(failure.name());
        this.failure = failure;
    }
}
