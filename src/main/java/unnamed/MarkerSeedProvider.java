/*
 * Hands out the seeds that make each command's begin and end markers unique within one shell:
 * every call to `next` returns the next number of a counter.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class MarkerSeedProvider {
    public final AtomicInteger counter = new AtomicInteger();

    public final Integer next() {
        return this.counter.incrementAndGet();
    }
}
