package unnamed;

/**
 * Interface whose only member exposes the ConfigHolder3Companion singleton as Companion.
 */
public interface ConfigHolder3 {
    ConfigHolder3Companion Companion = ConfigHolder3Companion.INSTANCE;
}
