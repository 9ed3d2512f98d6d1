/*
 * ColorSpaceBase subtype taking a name, a long model and an id, all passed straight to the base
 * constructor.
 */
package unnamed;

public final class NamedEntry extends ColorSpaceBase {
   public static final NamedEntryCompanion Companion = new NamedEntryCompanion();

   public NamedEntry(String name, long model, int id) {
      super(name, model, id);
   }
}
