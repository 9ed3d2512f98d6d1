/*
 * Empty pc0 subclass that adds no fields or behaviour.
 */
package unnamed;

public final class DefaultComponent extends pc0 {
}
