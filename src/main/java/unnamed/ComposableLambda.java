/*
 * Composable lambda that takes a composer and changed flags. Its kind selects one of four bodies.
 * Kind 0 draws a themed card, with a click handler remembered for each CardAction. Kinds 1 and 2
 * call MainScreenContent and ConditionalContent again with the captured arguments. Any other kind
 * calls ThemedCardHost again directly. The untyped fields hold different types for each kind, so
 * each branch casts them back to what its constructor stored.
 */
package unnamed;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.unit.Dp;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.dorvaza.ui.main.MainScreenViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Function;

public final class ComposableLambda implements Function2 {
    /**
     * 0 for the CardAction constructor and 2 for the String constructor. The generic constructor
     * lets the caller set any kind, and every value other than 0, 1 and 2 takes the default
     * branch.
     */
    public final byte kind;
    public final Object first;
    public final Object second;
    public final boolean flag;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    public ComposableLambda(CardAction first, Dp second, boolean flag, NodeFactory third, Brush fourth, String fifth) {
        this.kind = 0;
        this.first = first;
        this.second = second;
        this.flag = flag;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                CardAction action = (CardAction) this.first;
                Dp dp = (Dp) this.second;
                NodeFactory nodeFactory = (NodeFactory) this.third;
                Brush brush = (Brush) this.fourth;
                String label = (String) this.fifth;
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                // The low two bits decide the rendering. For example, changed 2 gives shouldRender
                // false, while 0, 1 and 3 give true. The lowest bit is also passed on separately
                // as forceFlag.
                boolean shouldRender = (changed & 3) != 2;
                int forceFlag = changed & 1;
                Composer composerImpl = (Composer) composer;
                // When the composer declines to run this body, skipToGroupEnd keeps its group
                // structure in step.
                if (ComposeRuntime.shouldExecute(composerImpl, forceFlag, shouldRender)) {
                    boolean actionChanged = composerImpl.changed(action);
                    Object remembered = composerImpl.rememberedValue();
                    // Build the click handler again when the action changed or nothing is remembered yet
                    if (actionChanged || remembered == Composer.Companion.getEmpty()) {
                        // A new ActionLambda is stored only on this path, so an unchanged action
                        // keeps the same click handler instance across recompositions.
                        remembered = new ActionLambda(action, (byte) 0);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    // The label is wrapped as composable content under a fixed key.
                    androidx.compose.runtime.internal.ComposableLambda content = ComposeRuntime.composableLambda(-833349714, new LabelLambda(label, (byte) 1), composerImpl);
                    TrafficUiKt.ThemedCardHost(onClick, dp, this.flag, nodeFactory, brush, content, composerImpl, 1572864);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Kinds 1 to 3 ignore the incoming flags and always pass updated flags with the
                // lowest bit set.
                EmptyArrays.MainScreenContent((MainUiState) this.first, (MainScreenViewModel) this.second, this.flag, (Function1) this.third, (Function0) this.fourth, (Function0) this.fifth, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            case 2: {
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                ConditionalKt.ConditionalContent((String) this.fifth, (String) this.first, this.flag, (Function0) this.second, (Function1) this.third, (Function0) this.fourth, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            default: {
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                // 1572865 is the 1572864 used in kind 0 with the lowest bit added.
                TrafficUiKt.ThemedCardHost((Function0) this.first, (Dp) this.second, this.flag, (NodeFactory) this.third, (Brush) this.fourth, (androidx.compose.runtime.internal.ComposableLambda) this.fifth, composer3, RecomposeScopeImplKt.updateChangedFlags(1572865));
                return unit;
            }
        }
    }

    /**
     * The kind comes from the caller, and fifth must be a Content when the default branch is used.
     */
    public ComposableLambda(Object first, Object second, boolean flag, Object third, Object fourth, Function fifth, int changed, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.flag = flag;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    /**
     * The parameters arrive in a different order from the fields: the first String goes into fifth
     * and the second into first.
     */
    public ComposableLambda(String fifth, String first, boolean flag, Function0 second, Function1 third, Function0 fourth, int changed) {
        this.kind = 2;
        this.fifth = fifth;
        this.first = first;
        this.flag = flag;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
}
