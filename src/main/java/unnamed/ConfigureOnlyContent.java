/*
 * Implements configure as a no-op that leaves the builder untouched.
 */
package unnamed;

public final class ConfigureOnlyContent extends yq1 implements Configurable {
    @Override
    public void configure(Builder builder) {
    }

}
