/*
 * Shared motion constants built once at class load: two stored cubic-Bezier easing curves, each
 * from four control values, and a default ErrorReporter(15).
 */
package unnamed;

public abstract class MotionTokens {
    public static final CubicBezierEasing emphasizedEasing;
    public static final CubicBezierEasing emphasizedAccelerateEasing;
    public static final ErrorReporter defaultSpring;

    static {
        emphasizedEasing = new CubicBezierEasing(0.4f, 0.0f, 0.2f, 1.0f);
        new CubicBezierEasing(0.0f, 0.0f, 0.2f, 1.0f);
        emphasizedAccelerateEasing = new CubicBezierEasing(0.4f, 0.0f, 1.0f, 1.0f);
        defaultSpring = new ErrorReporter(15);
    }
}
