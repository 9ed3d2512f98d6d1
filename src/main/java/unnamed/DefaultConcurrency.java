/*
 * Static init sets DEFAULT_CONCURRENCY from ix1.G with the flow concurrency property
 * name.
 */
package unnamed;

public abstract class DefaultConcurrency {
    public static final int DEFAULT_CONCURRENCY;

    static {
        DEFAULT_CONCURRENCY = (int) ix1.G("kotlinx.coroutines.flow.defaultConcurrency", 16L, 1L, 2147483647L);
    }
}
