/*
 * Two shared two-argument lambdas, chosen by kind. Kind 0 (FLOAT_SPEC) returns AnimationHelpers.M
 * built from 0, 400, a fixed PackedSize and 1, the same for any pair of sizes. Kind 1
 * (POST_EXIT_CHECK) tells whether both visibility phases are PostExit.
 */
package unnamed;

import java.util.Map;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;

public final class SpringSpecSelector extends Lambda implements Function2 {
    public static final SpringSpecSelector FLOAT_SPEC;
    public static final SpringSpecSelector POST_EXIT_CHECK;
    public final int kind;

    static {
        SpringSpecSelector springSpecSelector = new SpringSpecSelector(2, 0);
        FLOAT_SPEC = springSpecSelector;
        POST_EXIT_CHECK = new SpringSpecSelector(2, 1);
    }

    public SpringSpecSelector(int i, int i2) {
        // super(2) gives the lambda arity 2, matching Function2.
        super(i);
        this.kind = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                long jA = ((PackedSize) obj).a;
                long jA2 = ((PackedSize) obj2).a;
                Map map = ThresholdTable.a;
                return AnimationHelpers.M(0.0f, 400.0f, new PackedSize(4294967297L), 1);
            default:
                VisibilityPhase visibilityPhase = (VisibilityPhase) obj;
                VisibilityPhase visibilityPhase2 = (VisibilityPhase) obj2;
                // Example: PostExit paired with PostExit gives true. Two equal phases other than
                // PostExit, or PostExit paired with a different phase, give false.
                return Boolean.valueOf((visibilityPhase == visibilityPhase2) && visibilityPhase2 == VisibilityPhase.PostExit);
        }
    }
}
