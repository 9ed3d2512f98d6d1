/*
 * Links a ChannelSelection to this node's position: on attach it marks the selection Attached and
 * registers itself as the offset provider, and on detach it reverses both. Offsets come from
 * offsetSource while attached, with the last resolved rect kept as a fallback. Menu data is read
 * from a lazily created state seeded by MarkerSeedProvider.
 */
package unnamed;

import kotlin.LazyKt;
import kotlin.Lazy;

public final class AttachedDensityNode extends AttachedNodeBase implements OffsetProvider, MenuDataProvider {
   public SelectionAnchor anchor;
   public ChannelSelection selection;
   public SelectionListener listener;
   public SelectionHandler handler;
   public OffsetSource offsetSource;
   public final Lazy lazyState;
   public Rect2 cachedRect;

   public AttachedDensityNode(ChannelSelection selection, SelectionListener listener, SelectionHandler handler, OffsetSource offsetSource) {
      this.selection = selection;
      this.listener = listener;
      this.handler = handler;
      this.offsetSource = offsetSource;
      this.lazyState = LazyKt.lazy(new MarkerSeedProvider(this, (byte) 25));
      // Starts as Rect2.Zero, so offset queries before any successful resolve still return a rect.
      this.cachedRect = Rect2.Zero;
   }

   @Override
   public final void onAttach() {
      ChannelSelection selection = this.selection;
      selection.state = SelectionState.Attached;
      selection.offsetProvider = this;
   }

   @Override
   public final void onDetach() {
      ChannelSelection selection = this.selection;
      selection.state = SelectionState.Detached;
      selection.offsetProvider = null;
   }

   @Override
   public final long getOffsetPacked(AttachEvent event) {
      // Only the top-left corner of the computed rect is returned, packed into a long.
      return this.computeOffset(event).getTopLeftPacked();
   }

   @Override
   public final Rect2 computeOffset(AttachEvent event) {
      // While detached, or when the source returns null, the cached rect is returned unchanged.
      if (!this.attached) {
         return this.cachedRect;
      }
      Rect2 rect = (Rect2) this.offsetSource.resolve(event);
      if (rect == null) {
         return this.cachedRect;
      }
      // The last resolved rect is kept for use while detached
      this.cachedRect = rect;
      return rect;
   }

   @Override
   public final MenuData getMenuData() {
      return (MenuData) this.lazyState.getValue();
   }
}
