/*
 * Immutable holder for two Edge values, first and second.
 */
package unnamed;

public final class EdgePair {
   public final Edge first;
   public final Edge second;

   public EdgePair(Edge first, Edge second) {
      this.first = first;
      this.second = second;
   }
}
