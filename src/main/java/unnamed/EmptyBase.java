/*
 * Declares an abstract subclass of ExtendedBase that adds no members.
 */
package unnamed;

public abstract class EmptyBase extends ExtendedBase {
}
