/*
 * Renders one of three composable bodies chosen by variant, each driven by count. The first is an
 * app rule card with a count-formatted subtitle. The second is an icon and a spacer followed by a
 * count label. The third is plain text of count followed by "s". Each body skips to its group end
 * when the composer reports it should not run.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.foundation.layout.SpacerKt;

public final class ChannelProbeLambda implements Function3 {
    public final byte variant;

    public final int count;

    /**
     * count comes first, then variant. Variants 0 and 1 pick the first two bodies; any other value
     * picks the plain-text one.
     */
    public ChannelProbeLambda(int count, byte variant) {
        this.variant = variant;
        this.count = count;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object flagsArg) {
        byte variant = this.variant;
        Unit unit = Unit.INSTANCE;
        boolean fallback = false;
        int count = this.count;
        switch (variant) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    int flags = (Integer) flagsArg;
                    // changed is false only when flags masked with 0x11 equal exactly 16. It goes
                    // to shouldExecute together with bit 0 of flags.
                    boolean changed = (flags & 0x11) != 16 ? true : fallback;
                    int forceFlag = flags & 1;
                    Composer composerImpl = (Composer) composer;
                    if (ComposeRuntime.shouldExecute(composerImpl, forceFlag, changed)) {
                        // The card title and subtitle come from string resources; the subtitle is
                        // formatted with count as its only argument.
                        ChannelUiUtils.AppRuleCard(StringResources_androidKt.stringResource(2131428628, composerImpl, 0), StringResources_androidKt.stringResource(2131428621, new Object[]{count}, composerImpl, 0), null, composerImpl, 0, 4);
                    } else {
                        // When not executing, the composer still has to skip past this group so
                        // that the groups after it line up.
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    Composer composer = (Composer) composerArg;
                    int flags = (Integer) flagsArg;
                    boolean changed = (flags & 0x11) != 16;
                    int forceFlag = flags & 1;
                    Composer composerImpl = (Composer) composer;
                    if (ComposeRuntime.shouldExecute(composerImpl, forceFlag, changed)) {
                        Painter painter = PainterResources_androidKt.painterResource(2131034188, composerImpl, 0);
                        Modifier.Companion modifier = Modifier.Companion;
                        // The icon is sized to 18 through SizeModifiers.size, and an 8-wide spacer
                        // follows it before the text.
                        SharedUi.icon(painter, null, AppListBridges.size(modifier, 18.0F), 0L, composerImpl, 440, 8);
                        SpacerKt.Spacer(ToolsUi.width(modifier, 8.0F), composerImpl, 0);
                        String text;
                        // count 0 picks a fixed string inside its own group. Any other count
                        // formats a different resource with count, wrapped in a start/end pair
                        // with a separate key, so the two branches stay distinct groups.
                        if (count == 0) {
                            text = TextBridges.stringResourceInGroup(composerImpl, -510431421, 2131428713, composerImpl, false);
                        } else {
                            composerImpl.startReplaceGroup(-510428755);
                            text = StringResources_androidKt.stringResource(2131428618, new Object[]{count}, composerImpl, 0);
                            composerImpl.endReplaceGroup();
                        }
                        // The text uses the smallText typography of the theme read from
                        // ColorSchemeKt.getLocalColorScheme().
                        TextBridges.text(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 1, 0,
                                MaterialTheme.INSTANCE.getTypography(composerImpl, MaterialTheme.$stable).getBodySmall(), composerImpl, 0,
                                24576, 114686);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    Composer composer = (Composer) composerArg;
                    int flags = (Integer) flagsArg;
                    boolean changed = (flags & 0x11) != 16 ? true : fallback;
                    int forceFlag = flags & 1;
                    Composer composerImpl = (Composer) composer;
                    if (ComposeRuntime.shouldExecute(composerImpl, forceFlag, changed)) {
                        // The label is count joined with "s", so a count of 30 shows "30s".
                        TextBridges.text(count + "s", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
