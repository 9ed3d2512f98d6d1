/*
 * Holds two shared ScopeFlowFactory instances, both built once at class load. One wraps a
 * SpecBuilder created with 15, and the other wraps SpecOption.DEFAULT; each is built with 0 as its
 * second argument.
 */
package unnamed;

public abstract class LayoutSpecs {
    public static final ScopeFlowFactory primarySpec;
    public static final ScopeFlowFactory secondarySpec;

    static {
        SpecBuilder builder = new SpecBuilder(15);
        primarySpec = new ScopeFlowFactory(builder, 0);
        SpecOption option = SpecOption.DEFAULT;
        secondarySpec = new ScopeFlowFactory(option, 0);
    }
}
