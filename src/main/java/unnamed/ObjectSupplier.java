/*
 * Supplies a value on demand through get, with a shared Companion.
 */
package unnamed;

public interface ObjectSupplier extends SupplierBase {
   SupplierCompanion Companion = SupplierCompanion.INSTANCE;

   Object get();
}
