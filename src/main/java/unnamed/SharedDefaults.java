/*
 * Creates, at class initialisation, one shared FunctionWrapper around a SelectorFunction built
 * with kind 12, and one shared DefaultHandler.
 */
package unnamed;

public abstract class SharedDefaults {
    public static final FunctionWrapper sharedLimiter;
    public static final DefaultHandler sharedHelper;

    static {
        SelectorFunction config = new SelectorFunction((byte) 12);
        sharedLimiter = new FunctionWrapper(config);
        sharedHelper = new DefaultHandler();
    }
}
