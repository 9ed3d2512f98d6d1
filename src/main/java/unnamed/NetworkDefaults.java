/*
 * Holds two shared statics: a companion object and a default CoroutineExceptionLogger built with
 * ContextKey.DEFAULT.
 */
package unnamed;

public final class NetworkDefaults {

    public static final NetworkDefaultsCompanion Companion = new NetworkDefaultsCompanion();
    public static final CoroutineExceptionLogger defaultInstance = new CoroutineExceptionLogger(ContextKey.DEFAULT);

}
