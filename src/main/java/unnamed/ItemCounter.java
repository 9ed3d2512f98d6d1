/*
 * An ItemSource that adds one method, count, which returns an int.
 */
package unnamed;

public interface ItemCounter extends ItemSource {

    public abstract int count();
}
