/*
 * Task base that keeps a small tag and reports it from count; toString uses DebugFormatter only
 * when there is no completion.
 */
package unnamed;

public abstract class TaggedNodeBase extends ContextBoundTask implements ItemCounter {
   public final byte tag;

   public TaggedNodeBase(int tag, TaskContinuation completion) {
      super(completion);
      // The byte cast wraps values above 127, e.g. 200 is stored and counted as -56.
      this.tag = (byte) tag;
   }

   @Override
   public final int count() {
      return this.tag;
   }

   @Override
   public final String toString() {
      if (this.completion == null) {
         return DebugFormatter.format(this);
      }
      return super.toString();
   }
}
