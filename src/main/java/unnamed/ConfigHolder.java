package unnamed;

public abstract class ConfigHolder {
    /**
     * One shared ConfigHolderCompanion, created when the class is initialized.
     */
    public static final ConfigHolderCompanion Companion = new ConfigHolderCompanion();
}
