/*
 * Declares one conversion from a cx2 raw value to an sz2 result.
 */
package unnamed;

public interface Converter {
    sz2 convert(cx2 rawValue);
}
