package unnamed;

/**
 * Mutable holder for two flags and a ConfigMode; they start false, false and null.
 */
public final class ConfigState extends ConditionalKt {
    public boolean active;
    public boolean enabled;
    public ConfigMode state;
}
