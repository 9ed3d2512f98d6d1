/*
 * Declares a conversion of an x and y float pair into one long.
 */
package unnamed;

public interface OffsetPacker {
    long pack(float x, float y);
}
