package unnamed;

/**
 * Immutable pair of a ResultKey and an untyped value.
 */
public final class ResultPair2 {
    public final ResultKey key;
    public final Object value;

    public ResultPair2(ResultKey resultKey, Object obj) {
        this.key = resultKey;
        this.value = obj;
    }
}
