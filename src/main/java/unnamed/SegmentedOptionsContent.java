/*
 * The hold-off seconds choice of the network card (NetworkSettingsCard case 8): one segment per option (1, 2, 3, 5, 8
 * seconds) in a single-choice segmented row, the first with the start shape, the last with the end shape, the others
 * with the middle one; the segment of the state's failoverHoldOffSeconds is selected, and a click sets the view
 * model's hold-off seconds (ActionThunk kind 2).
 */
package unnamed;

import androidx.compose.material3.SegmentedButtonColors;
import androidx.compose.material3.SegmentedButtonKt;
import androidx.compose.material3.SingleChoiceSegmentedButtonRowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Shape;
import com.dorvaza.ui.main.MainScreenViewModel;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class SegmentedOptionsContent implements Function3 {
    public final List options;
    public final Shape startShape;
    public final Shape endShape;
    public final Shape middleShape;
    public final MainUiState state;
    public final MainScreenViewModel viewModel;
    public final SegmentedButtonColors colors;

    public SegmentedOptionsContent(List options, Shape startShape, Shape endShape, Shape middleShape, MainUiState state, MainScreenViewModel viewModel, SegmentedButtonColors colors) {
        this.options = options;
        this.startShape = startShape;
        this.endShape = endShape;
        this.middleShape = middleShape;
        this.state = state;
        this.viewModel = viewModel;
        this.colors = colors;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        SingleChoiceSegmentedButtonRowScope scope = (SingleChoiceSegmentedButtonRowScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int last = this.options.size() - 1;
        for (int i = 0; i <= last; i++) {
            int seconds = ((Number) this.options.get(i)).intValue();
            composer.startReplaceGroup(seconds);
            Shape shape = i == 0 ? this.startShape : i == last ? this.endShape : this.middleShape;
            boolean changed = composer.changedInstance(this.viewModel) | composer.changed(seconds);
            Object onClick = composer.rememberedValue();
            if (changed || onClick == Composer.Companion.getEmpty()) {
                onClick = new ActionThunk(seconds, this.viewModel, (byte) 2);
                composer.updateRememberedValue(onClick);
            }
            SegmentedButtonKt.SegmentedButton(scope, this.state.env.failoverHoldOffSeconds == seconds, (Function0) onClick, shape, null, false, this.colors, null, null, null, null,
                    SettingsUi.label(seconds + "s"), composer, 0, 0, 0x3D8);
            composer.endReplaceGroup();
        }
        return Unit.INSTANCE;
    }
}
