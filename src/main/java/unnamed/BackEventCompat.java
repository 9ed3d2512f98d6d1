/*
 * Immutable snapshot of a back gesture event. The constructor copies touch position, progress,
 * swipe edge and frame time out of a BackEventData, and toString prints all five. One
 * BackEventCompatCompanion is created when the class loads.
 */
package unnamed;

public final class BackEventCompat {
   public static final BackEventCompatCompanion Companion;
   public final float progress;
   public final int swipeEdge;
   public final float touchX;
   public final float touchY;
   public final long frameTimeMillis;

   static {
      Companion = new BackEventCompatCompanion();
   }

   /**
    * Each value is copied once, so later changes to data do not show up here.
    */
   public BackEventCompat(BackEventData data) {
      super();
      float touchX = data.touchX;
      float touchY = data.touchY;
      float progress = data.progress;
      int swipeEdge = data.swipeEdge;
      long frameTimeMillis = data.frameTimeMillis;
      this.touchX = touchX;
      this.touchY = touchY;
      this.progress = progress;
      this.swipeEdge = swipeEdge;
      this.frameTimeMillis = frameTimeMillis;
   }

   @Override
   public final String toString() {
      return "BackEventCompat(touchX=" + this.touchX + ", touchY=" + this.touchY + ", progress=" + this.progress + ", swipeEdge=" + this.swipeEdge + ", frameTimeMillis=" + this.frameTimeMillis + ")";
   }
}
