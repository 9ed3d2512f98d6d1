/*
 * Supplies the Random kept in a holder created with mode 1; getRandom casts whatever the holder
 * returns and fails on null.
 */
package unnamed;

import java.util.Random;

public final class RandomProvider
extends PlatformRandomBase {
    public final ThreadLocalProvider randomHolder;

    public RandomProvider() {
        this.randomHolder = new ThreadLocalProvider(1);
    }

    @Override
    public final Random getRandom() {
        Object object = this.randomHolder.get();
        object.getClass();
        return (Random) object;
    }
}
