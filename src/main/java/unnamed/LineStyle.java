/*
 * Four line-style constants whose ordinals follow their declaration order.
 */
package unnamed;

public enum LineStyle {
    SOLID,
    DASHED,
    WARNING,
    CIDR_PASSTHROUGH;
}
