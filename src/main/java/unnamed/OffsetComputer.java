/*
 * Single-method contract mapping an x and y pair to a packed long.
 */
package unnamed;

public interface OffsetComputer {
   long compute(float x, float y);
}
