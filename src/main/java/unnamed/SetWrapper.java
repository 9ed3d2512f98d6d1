/*
 * Exposes a Set as an ItemsSource, keeping the given reference.
 */
package unnamed;

import java.util.Set;

public final class SetWrapper implements ItemsSource {
   public final Set items;

   public SetWrapper(Set items) {
      this.items = items;
   }
}
