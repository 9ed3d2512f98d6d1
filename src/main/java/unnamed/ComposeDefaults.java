/*
 * Exposes one static ev instance, created once when the class loads.
 */
package unnamed;

public abstract class ComposeDefaults {
    public static final ev Companion = new ev();
}
