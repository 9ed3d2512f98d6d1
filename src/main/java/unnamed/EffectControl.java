package unnamed;

/**
 * Interface with a companion and a static helper that turns playback on.
 */
public interface EffectControl {
    public static final EffectCompanion Companion = EffectCompanion.INSTANCE;

    /**
     * Casts to AutofillHostView, so any other implementation throws ClassCastException.
     */
    public static void setPlaybackEnabled(EffectControl control) {
        ((AutofillHostView) control).applyEnabled(true);
    }
}
