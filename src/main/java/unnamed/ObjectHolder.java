/*
 * Abstract base whose only member is one shared ObjectHolderCompanion instance.
 */
package unnamed;

public abstract class ObjectHolder {
    public static final ObjectHolderCompanion Companion = new ObjectHolderCompanion();
}
