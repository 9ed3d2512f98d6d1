package unnamed;

public enum ConnectFailure {
    AUTH,
    MISSING_SELECTOR,
    INVALID_SELECTOR,
    CONNECTION,
    UNCONFIRMED
}
