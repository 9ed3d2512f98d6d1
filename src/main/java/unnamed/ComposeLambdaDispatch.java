/*
 * Adapts several small composable bodies to one two-argument function. The constructor that is
 * used picks a kind and a content object, and invoke switches on that kind. Each branch casts the
 * first argument to the Composer and the content to the type that branch expects. Kinds 0, 1 and 2
 * restart a composable from another class, and kind 3 draws a tinted icon. Any other kind,
 * including the 4 set by the state constructor, may show a text string. The preview flag reaches
 * every branch unchanged.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.Function;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.res.StringResources_androidKt;

/**
 * Compose Lambda 分发器
 */
public final class ComposeLambdaDispatch implements Function2 {
    /**
     * Kinds 0 to 2 pass this flag on to the composable they restart. In kind 3 it picks the
     * replace group, and in the default branch true hides the text.
     */
    public final boolean isPreview;
    /**
     * Selects the branch in invoke. Only the constructors set it, and 4 or any value outside 0 to
     * 3 lands in the default branch.
     */
    public final int kind;
    public final Object content;

    /**
     * Builds the default-branch variant, whose content is a state holding the string to check.
     */
    public ComposeLambdaDispatch(boolean isPreview, MutableState state) {
        this.kind = 4;
        this.isPreview = isPreview;
        this.content = state;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object content = this.content;
        // The second argument must be an Integer of changed flags. It is unboxed before the
        // switch, so a null here throws for every kind.
        int p2Int = ((Integer) p2).intValue();

        boolean isPreview = this.isPreview;

        switch (kind) {
            case 0:
                Function0 callback = (Function0) content;
                Composer composer = (Composer) p1;
                // Kinds 0 to 2 discard the incoming flags and instead pass on the value that
                // updateChangedFlags derives from 1.
                p2Int = RecomposeScopeImplKt.updateChangedFlags(1);
                ToggleComposables.ToggleRow(isPreview, callback, composer, p2Int);
                return unit;
            case 1:
                Function2 block = (Function2) content;
                Composer composer2 = (Composer) p1;
                p2Int = RecomposeScopeImplKt.updateChangedFlags(1);
                ScreenActions.ActionRow(isPreview, block, composer2, p2Int);
                return unit;
            case 2:
                ContentState state = (ContentState) content;
                Composer composer3 = (Composer) p1;
                p2Int = RecomposeScopeImplKt.updateChangedFlags(1);
                CoroutineLauncher.StateRow(state, isPreview, composer3, p2Int);
                return unit;
            case 3:
                ImageVector painter = (ImageVector) content;
                Composer composerImpl = (Composer) p1;

                // The body runs unless the low two bits of the flags are exactly 2. For example,
                // flags 6 give 6 & 3 = 2, so shouldExecute may skip, while flags 1 give 1.
                boolean isUnchanged = (p2Int & 3) != 2;

                int hash = (p2Int & 1);

                if (ComposeRuntime.shouldExecute(composerImpl, hash, isUnchanged)) {
                    long iconTint;
                    if (isPreview) {
                        // Each branch opens a replace group under its own key, so the slot table
                        // keeps the preview and non-preview paths apart. Both paths take the tint
                        // from the primary color of the current scheme.
                        composerImpl.startReplaceGroup(-938018001);
                        iconTint =
                                AppListBridges.primary(MaterialTheme.INSTANCE.getColorScheme(composerImpl, MaterialTheme.$stable));
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(-938015838);
                        iconTint =
                                AppListBridges.primary(MaterialTheme.INSTANCE.getColorScheme(composerImpl, MaterialTheme.$stable));
                        composerImpl.endReplaceGroup();
                    }

                    Material3Bridges.icon(painter, null, null, iconTint, composerImpl, 48, 4);
                } else {
                    // When skipping, the composer jumps over the group, so the icon composed
                    // earlier stays as it was.
                    composerImpl.skipToGroupEnd();
                }

                return unit;
            default:
                State pointerInputFilter = (MutableState) content;
                Composer changed = (Composer) p1;

                boolean shouldCompose = (p2Int & 3) != 2;

                int flags = (p2Int & 1);

                if (ComposeRuntime.shouldExecute(changed, flags, shouldCompose)) {
                    // The text shows only when not previewing and the state string has at least
                    // one character. An empty string or a preview takes the empty group.
                    if (isPreview
                            || ((String) pointerInputFilter.getValue()).length() <= 0) {
                        // The empty group is still opened and closed. Switching between branches
                        // therefore swaps one group for another rather than changing the group
                        // structure.
                        changed.startReplaceGroup(543630133);
                        changed.endReplaceGroup();
                    } else {
                        changed.startReplaceGroup(543518657);
                        TextBridges.text(
                                StringResources_androidKt.stringResource(2131427360,
                                        changed, 0),
                                null,
                                0L,
                                0L,
                                null,
                                null,
                                0L,
                                null,
                                0L,
                                0,
                                false,
                                0,
                                0,
                                null,
                                changed,
                                0,
                                0,
                                262142);
                        changed.endReplaceGroup();
                    }
                } else {
                    changed.skipToGroupEnd();
                }

                return unit;
        }
    }

    /**
     * Selects branch 2, whose content is the ContentState forwarded to StateRow together with the
     * preview flag.
     */
    public ComposeLambdaDispatch(ContentState content, boolean isPreview, int kind) {
        this.kind = 2;
        this.content = content;
        this.isPreview = isPreview;
    }

    /**
     * Selects branch 3, which draws the given vector as an icon tinted with the theme's primary
     * color.
     */
    public ComposeLambdaDispatch(ImageVector content, boolean isPreview) {
        this.kind = 3;
        this.content = content;
        this.isPreview = isPreview;
    }

    /**
     * Stores the caller's kind as given. The content must match that branch's cast, a Function0
     * for 0 or a Function2 for 1, or invoke throws ClassCastException.
     */
    public ComposeLambdaDispatch(boolean isPreview, Function content, int ignored, int kind) {
        this.kind = kind;
        this.isPreview = isPreview;
        this.content = content;
    }
}
