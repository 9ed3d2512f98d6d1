/*
 * An app row's leading slot (was og, kind 0): a checkbox showing the row's selection in selection
 * mode, else the app's icon (40 dp; an empty space of that size when the scan found no icon).
 */
package unnamed;

import android.graphics.drawable.Drawable;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.CheckboxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import com.dorvaza.model.AppItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AppRowLeading implements Function2 {
    public final boolean selectionMode;
    public final AppItem appItem;
    public final boolean selected;
    public final byte kind;

    public AppRowLeading(boolean selectionMode, AppItem appItem, boolean selected, byte kind) {
        this.selectionMode = selectionMode;
        this.appItem = appItem;
        this.selected = selected;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (ComposeRuntime.shouldExecute(composer, changed & 1, (changed & 3) != 2)) {
            if (this.selectionMode) {
                composer.startReplaceGroup(-1999886500);
                // The row's click toggles the selection, so the checkbox only shows it.
                CheckboxKt.Checkbox(this.selected, null, Modifier.Companion, true, null, null, composer, 48, 48);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1999886400);
                Drawable icon = this.appItem.getIcon();
                Modifier iconModifier = AppListBridges.size(Modifier.Companion, 40.0F);
                if (icon != null) {
                    boolean iconChanged = composer.changed(icon);
                    Object painter = composer.rememberedValue();
                    if (iconChanged || painter == Composer.Companion.getEmpty()) {
                        painter = AppListBridges.drawablePainter(icon);
                        composer.updateRememberedValue(painter);
                    }
                    ImageKt.Image((Painter) painter, null, iconModifier, null, null, 0.0F, null, composer, 48, 120);
                } else {
                    SpacerKt.Spacer(iconModifier, composer, 0);
                }
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
