/*
 * Holds DefaultTextStyle, a ScopeFlowFactory created once at class load from a CompositionSetup
 * built with 1.
 */
package unnamed;

public abstract class TextStyles {

    public static final ScopeFlowFactory DefaultTextStyle;

    static {
        CompositionSetup setup = new CompositionSetup(1);
        DefaultTextStyle = new ScopeFlowFactory(setup, 0);
    }
}
