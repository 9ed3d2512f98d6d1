/*
 * Keeps one shared ChannelProbeCompanion instance, created when this class is initialized.
 */
package unnamed;

public abstract class ChannelProbeCompanionHolder {
    public static final ChannelProbeCompanion Companion = new ChannelProbeCompanion();
}
