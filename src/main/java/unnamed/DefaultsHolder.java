package unnamed;

/**
 * Interface whose only member exposes the DefaultsHolderCompanion singleton as Companion.
 */
public interface DefaultsHolder {
    DefaultsHolderCompanion Companion = DefaultsHolderCompanion.INSTANCE;
}
