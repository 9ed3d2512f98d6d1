/*
 * Lets an Sequence be iterated only once: the first iterator call takes the source, and later
 * calls warn and throw IllegalStateException.
 */
package unnamed;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.sequences.Sequence;

public final class OnceSequence implements Sequence {
   public final AtomicReference sequence;

   public OnceSequence(Sequence source) {
      this.sequence = new AtomicReference<>(source);
   }

   @Override
   public final Iterator iterator() {
      // The wrapped sequence is released on first use
      Sequence source = (Sequence) this.sequence.getAndSet(null);
      // getAndSet ensures that among concurrent callers exactly one receives the source.
      if (source != null) {
         return source.iterator();
      }
      ErrorReporter.warn("This sequence can be consumed only once.");
      throw new IllegalStateException("This sequence can be consumed only once.");
   }
}
