/*
 * Holds mutable measuring state; ratio starts at -1.0 and stateBuffer is built with -1.
 */
package unnamed;

public final class MeasureState {

    public AnchorValue anchor;
    public AnimationValue maxAnimation;
    public AnimationValue minAnimation;
    public EasingCurve easing;
    public float ratio = -1.0F;
    public final IntBuffer stateBuffer = new IntBuffer(-1);
}
