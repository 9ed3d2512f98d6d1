/*
 * Adapts the first endIndex characters of a CharSequence to java.text.CharacterIterator. Positions
 * run from 0 to endIndex, and stepping past either end returns CharacterIterator.DONE, which is
 * (char) 65535.
 */
package unnamed;

import java.text.CharacterIterator;
import kotlin.jvm.internal.Intrinsics;

public final class CharSequenceIterator implements CharacterIterator {
    public final int endIndex;
    public int index;
    public final CharSequence text;

    /**
     * The index starts at 0; characters at or beyond endIndex are never read here.
     */
    public CharSequenceIterator(CharSequence charSequence, int i) {
        this.text = charSequence;
        this.endIndex = i;
        this.index = 0;
    }

    @Override
    public final Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException unused) {
            throw new InternalError();
        }
    }

    @Override
    public final char current() {
        int i = this.index;
        // Index equal to endIndex is the past-the-end position and yields DONE.
        if (i == this.endIndex) {
            return (char) 65535;
        }
        return this.text.charAt(i);
    }

    @Override
    public final char first() {
        this.index = 0;
        return current();
    }

    @Override
    public final int getBeginIndex() {
        return 0;
    }

    @Override
    public final int getEndIndex() {
        return this.endIndex;
    }

    @Override
    public final int getIndex() {
        return this.index;
    }

    @Override
    public final char last() {
        int i = this.endIndex;
        // An empty range leaves the index at 0 and returns DONE.
        if (i == 0) {
            this.index = i;
            return (char) 65535;
        }
        int i2 = i - 1;
        this.index = i2;
        return this.text.charAt(i2);
    }

    @Override
    public final char next() {
        int i = this.index + 1;
        this.index = i;
        int i2 = this.endIndex;
        // Stepping past the end clamps the index to endIndex. For example, with endIndex 3 and
        // index 2, next sets the index to 3 and returns DONE.
        if (i >= i2) {
            this.index = i2;
            return (char) 65535;
        }
        return this.text.charAt(i);
    }

    @Override
    public final char previous() {
        int i = this.index;
        // At position 0, previous returns DONE and leaves the index where it is.
        if (i <= 0) {
            return (char) 65535;
        }
        int i2 = i - 1;
        this.index = i2;
        return this.text.charAt(i2);
    }

    @Override
    public final char setIndex(int i) {
        // Accepted positions run from 0 through endIndex inclusive.
        if (i > this.endIndex || i < 0) {
            Intrinsics.throwIllegalArgument("invalid position");
            return (char) 0;
        }
        this.index = i;
        return current();
    }
}
