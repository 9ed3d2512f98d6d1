/*
 * Holds one ElementSource, set at construction and never reassigned.
 */
package unnamed;

public final class ElementHolder {
   public final ElementSource source;

   public ElementHolder(ElementSource source) {
      this.source = source;
   }
}
