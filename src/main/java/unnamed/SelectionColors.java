/*
 * Value pair of a handle color and a background color, both packed longs, compared with
 * ColorOps.equalsColor and printed as hex through ColorValue.toHexString.
 */
package unnamed;

public final class SelectionColors {
    public final long handleColor;
    public final long backgroundColor;

    public SelectionColors(long handleColor, long backgroundColor) {
        super();
        this.handleColor = handleColor;
        this.backgroundColor = backgroundColor;
    }

    @Override
    public final boolean equals(Object other) {
        if(((SelectionColors)this) == other) {
            return true;
        }

        if(!(other instanceof SelectionColors)) {
            return false;
        }

        // The handle color is checked first, and a mismatch in either color ends the comparison.
        if(!(ColorOps.equalsColor(this.handleColor, ((SelectionColors)other).handleColor))) {
            return false;
        }

        if(!(ColorOps.equalsColor(this.backgroundColor, ((SelectionColors)other).backgroundColor))) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // The handle hash is multiplied by 31 and the background hash is added, so swapping the
        // two colors generally changes the hash.
        return Long.hashCode(this.backgroundColor) + Long.hashCode(this.handleColor) * 0x1F;
    }

    @Override
    public final String toString() {
        return "SelectionColors(selectionHandleColor=" + ColorValue.toHexString(this.handleColor) + ", selectionBackgroundColor=" + ColorValue.toHexString(this.backgroundColor) + ")";
    }
}
