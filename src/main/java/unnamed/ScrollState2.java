/*
 * Mutable scroll state made of a motion, two ranges, eight nodes and one flag; as a Resettable it
 * clears and reports only that flag.
 */
package unnamed;

public final class ScrollState2 implements Resettable {
   public ScrollMotion motionState;
   public ScrollRange rangeA;
   public ScrollRange rangeB;
   public ScrollNode nodeA;
   public ScrollNode nodeB;
   public ScrollNode nodeC;
   public ScrollNode nodeD;
   public ScrollNode nodeE;
   public ScrollNode nodeF;
   public ScrollNode nodeG;
   public ScrollNode nodeH;
   public boolean flag;

   /**
    * Clears only flag; the motion, ranges and nodes keep their references.
    */
   @Override
   public final void reset() {
      this.flag = false;
   }

   @Override
   public final boolean isFlagSet() {
      return this.flag;
   }
}
