/*
 * The test-server section's button labels (TestServerSectionLambda): Reset, Cancel (the dialog's dismiss, which
 * the frame hands in) and Save. Written from their calls.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import com.dorvaza.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class SectionComposables implements Function3 {
    public static final ComposableLambdaImpl EDIT_CONTENT = new ComposableLambdaImpl(-1406270301, false, new SectionComposables(R.string.dialog_test_server_reset));
    public static final ComposableLambdaImpl OPEN_CONTENT = new ComposableLambdaImpl(-1406270302, false, new SectionComposables(R.string.dialog_cancel));
    public static final ComposableLambdaImpl SAVE_CONTENT = new ComposableLambdaImpl(-1406270303, false, new SectionComposables(R.string.save));

    public final int label;

    private SectionComposables(int label) {
        this.label = label;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        ServerConfigScreen.label(this.label, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
