/*
 * Remembers an AnchorAlignmentProvider built from a caller value, a 4-unit radius rounded to
 * pixels at the current density, and a lazily created size state. rememberInset reuses the stored
 * provider until one of those three inputs changes.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.platform.CompositionLocalsKt;

public abstract class InsetRemember {
   public static final float DefaultWidth;

   static {
      SizeUtil.packDimensions(16.0F, 8.0F);
      DefaultWidth = 200.0F;
   }

   public static AnchorAlignmentProvider rememberInset(int value, Composer composer, int changed) {
      InsetSpec insetDefault = InsetDefaults.defaultInset;
      CompositionLocal localDensity = CompositionLocalsKt.getLocalDensity();
      Composer composerImpl = (Composer) composer;
      int radiusPx = ((PixelDensity) composerImpl.consume(localDensity)).roundToPixels(4.0F);
      LazyStateHolder localBackground = (LazyStateHolder) (LocalProvider) composerImpl.consume(CompositionLocalsKt.getLocalWindowInfo());
      MutableState state = localBackground.state;
      // Creates the size state lazily on first access.
      if (state == null) {
         ValueSupplier initializer = localBackground.initializer;
         SizeSnapshot snapshot;
         // Falls back to SizeSnapshot.EMPTY when there is no initializer or it returns null.
         // Clearing initializer afterwards means it runs at most once.
         if (initializer == null || (snapshot = (SizeSnapshot) initializer.get()) == null) {
            SizeSnapshot.Companion.getClass();
            snapshot = SizeSnapshot.EMPTY;
         }
         state = SnapshotStateKt.mutableStateOf(snapshot, SnapshotStateKt.structuralEqualityPolicy());
         localBackground.state = state;
         localBackground.initializer = null;
      }
      long packedSize = ((SizeSnapshot) state.getValue()).packedValue;
      // Uses | rather than || so all three changed checks run on every call, even after one of
      // them reports a change.
      boolean invalid = composerImpl.changed(radiusPx) | composerImpl.changed(value) | composerImpl.changed(packedSize);
      Object cached = composerImpl.rememberedValue();
      if (!invalid) {
         Composer.Companion.getClass();
         // A stored EMPTY means nothing has been remembered yet, so a provider is built even when
         // no input changed.
         if (cached != Composer.Companion.getEmpty()) {
            return (AnchorAlignmentProvider) cached;
         }
      }
      cached = new AnchorAlignmentProvider(value, radiusPx, packedSize);
      composerImpl.updateRememberedValue(cached);
      return (AnchorAlignmentProvider) cached;
   }
}
