/*
 * Exposes a labeled integer rectangle as insets. The rectangle is held in a state holder created
 * from the initial rect. Each inset getter returns the matching side of the current rect, whatever
 * the density or layout direction, and setRect replaces the held value.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.unit.LayoutDirection;

public final class LabeledRect implements Insets {
   public final String label;
   public final MutableState rectState;

   public LabeledRect(final IntRect rect, final String label) {
      this.label = label;
      this.rectState = SnapshotStateKt.mutableStateOf(rect, SnapshotStateKt.structuralEqualityPolicy());
   }

   // Insets interface implementation
   @Override
   public final int getBottom(Density2 density) {
      return getRect().bottom;
   }

   @Override
   public final int getTop(Density2 density) {
      return getRect().top;
   }

   @Override
   public final int getRight(Density2 density, LayoutDirection layoutDirection) {
      return getRect().right;
   }

   @Override
   public final int getLeft(Density2 density, LayoutDirection layoutDirection) {
      return getRect().left;
   }

   /**
    * Reads through the state holder on every call, so after setRect the inset getters, equals and
    * toString all see the new rect.
    */
   public final IntRect getRect() {
      return (IntRect) this.rectState.getValue();
   }

   public final void setRect(IntRect rect) {
      this.rectState.setValue(rect);
   }

   @Override
   public final boolean equals(Object other) {
      if (other == this) {
         return true;
      } else if (!(other instanceof LabeledRect)) {
         return false;
      } else {
         LabeledRect otherRect = (LabeledRect) other;
         // Equality compares only the current rects and ignores the labels.
         return Intrinsics.areEqual(this.getRect(), otherRect.getRect());
      }
   }

   @Override
   public final int hashCode() {
      return getRect().hashCode();
   }

   @Override
   public final String toString() {
      int left = this.getRect().left;
      int top = this.getRect().top;
      int right = this.getRect().right;
      int bottom = this.getRect().bottom;
      // For label "box" with rect left 1, top 2, right 3, bottom 4, this yields box(left=1, top=2,
      // right=3, bottom=4).
      return new StringBuilder(label).append("(left=").append(left).append(", top=").append(top).append(", right=").append(right).append(", bottom=").append(bottom).append(")").toString();
   }
}
