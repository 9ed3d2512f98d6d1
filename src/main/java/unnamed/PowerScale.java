/*
 * Maps a value through a power curve: mode 0 takes the exponent-th root, any other mode raises the
 * value to the exponent, and negative inputs count as 0.
 */
package unnamed;

public final class PowerScale implements ScaleFunction {
    public final byte mode;
    public final double exponent;

    public PowerScale(double exponent, byte mode) {
        this.mode = mode;
        this.exponent = exponent;
    }

    @Override
    public final double apply(double value) {
        switch (mode) {
            case 0:
                // For example, exponent 2 maps 9 to 3 here and to 81 below.
                return Math.pow(value < 0.0 ? 0.0 : value, 1.0 / exponent);
            default:
                return Math.pow(value < 0.0 ? 0.0 : value, exponent);
        }
    }
}
