/*
 * Abstract holder whose only member is a Companion instance created during class initialization.
 */
package unnamed;

public abstract class ProbeConstants {

    public static final ProbeConstantsCompanion Companion;

    static {
        ProbeConstantsCompanion companion = new ProbeConstantsCompanion();
        Companion = companion;
    }

}
