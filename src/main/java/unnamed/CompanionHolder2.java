/*
 * Holds one shared companion instance, created when the class loads.
 */
package unnamed;

public abstract class CompanionHolder2 {
    public static final CompanionHolder2Companion Companion = new CompanionHolder2Companion();
}
