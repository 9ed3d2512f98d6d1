/*
 * Publishes the single ThemeDefaultsCompanion.a instance as the interface constant Companion.
 */
package unnamed;

public interface ThemeDefaults {
    ThemeDefaultsCompanion Companion = ThemeDefaultsCompanion.a;
}
