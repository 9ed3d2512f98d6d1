/*
 * Declares one accessor that supplies a DataProvider through getLifecycle.
 */
package unnamed;

public interface SettingsHolder2 {

    DataProvider getLifecycle();
}
