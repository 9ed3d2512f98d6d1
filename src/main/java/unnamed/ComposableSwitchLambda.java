/*
 * Runs one composable body chosen by kind. Kinds 0 and 2 forward their three stored values and the
 * active flag to ConnectionToggle and OptionRow. Kind 1 draws a menu item's optional icon and its
 * text in enabled or disabled colours from MenuItemColors. Kind 3 emits a padded column holding a
 * row with a toggle and two texts and, while active, a text field beneath it. The types held in
 * content, palette and state depend on kind: the second and third constructors fix kinds 3 and 1,
 * and the first takes kind from its caller. invoke expects a Composer first and, for kinds 1 and
 * 3, an Integer of change flags second.
 */
package unnamed;
import androidx.compose.foundation.layout.SizeKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.MenuItemColors;

public final class ComposableSwitchLambda implements Function2 {
    /**
     * Selects the branch in invoke: 0, 1 and 2 have their own cases, and any other value runs the
     * kind-3 body.
     */
    public final int kind;
    /**
     * Kind 0 holds a String label, kind 1 a Function2 icon that may be null, kind 2 a
     * ToggleOption, and kind 3 the MutableState captured by the toggle callback.
     */
    public final Object content;

    /**
     * Used for kinds 0 and 2: content is the label or ToggleOption, and palette and state are the
     * two Function0 callbacks. The casts in invoke rely on kind matching these types.
     */
    public ComposableSwitchLambda(Object content, boolean isActive, Function0 onClick, Function0 onLongClick, int index, int kind) {
        this.kind = kind;
        this.content = content;
        this.isActive = isActive;
        this.palette = onClick;
        this.state = onLongClick;
    }

    /**
     * Kind 3: palette holds the text field's String state and state holds its Boolean checked
     * flag.
     */
    public ComposableSwitchLambda(boolean isActive, MutableState content, MutableState palette, MutableState state) {
        this.kind = 3;
        this.isActive = isActive;
        this.content = content;
        this.palette = palette;
        this.state = state;
    }

    /**
     * Kind 1: palette holds the MenuItemColors, and state holds the RowScope handed on to the text
     * content.
     */
    public ComposableSwitchLambda(Function2 content, MenuItemColors palette, boolean isActive, RowScope state) {
        this.kind = 1;
        this.content = content;
        this.palette = palette;
        this.isActive = isActive;
        this.state = state;
    }

    public final Object palette;
    /**
     * For kinds 1 and 3, chooses enabled or disabled colours. In kind 3 it is also the toggle's
     * checked value and decides whether the text field is shown.
     */
    public final boolean isActive;
    public final Object state;

    @Override
    public final Object invoke(Object firstParam, Object secondParam) {
        switch (this.kind) {
            case 0: {
                String label = (String)this.content;
                Function0 onClick = (Function0)this.palette;
                Function0 onLongClick = (Function0)this.state;
                // secondParam is not read in this branch. The change flags passed on come from
                // updateChangedFlags(1) alone, the same as in kind 2.
                Composer composer = (Composer)firstParam;
                int paddedBitmaps = RecomposeScopeImplKt.updateChangedFlags(1);
                ComposeUi.ConnectionToggle(label, this.isActive, onClick, onLongClick, composer, paddedBitmaps);
                return Unit.INSTANCE;
            }
            case 1: {
                Function2 icon = (Function2)this.content;
                MenuItemColors palette = (MenuItemColors)this.palette;
                RowScope modifier = (RowScope)this.state;
                Composer composer2 = (Composer)firstParam;
                int changed = ((Integer)secondParam).intValue();
                // Bit 1 of changed and whether its low two bits differ from 2 feed shouldExecute.
                // On a skip, skipToGroupEnd moves the composer past this group's recorded content.
                if (!ComposeRuntime.shouldExecute(composer2, changed & 1, (changed & 3) != 2)) {
                    composer2.skipToGroupEnd();
                }
                else {
                    if (icon != null) {
                        // The icon and no-icon branches use distinct group keys, so the composer
                        // can tell the two shapes apart when the icon appears or disappears
                        // between recompositions. The else branch still emits an empty group, so
                        // both paths produce one group here.
                        composer2.startReplaceableGroup(-864613344);
                        // The icon colour is leadingIconColor when active and
                        // disabledLeadingIconColor otherwise. It is provided as the content colour
                        // around the wrapped icon lambda.
                        Material3Bridges.provideContentColor(
                                this.isActive ? Material3Bridges.leadingIconColor(palette) : Material3Bridges.disabledLeadingIconColor(palette),
                                ComposeRuntime.composableLambda(1241781204, new ContentLambda(3, icon), composer2),
                                composer2,
                                56
                        );
                        composer2.endReplaceableGroup();
                    }
                    else {
                        composer2.startReplaceableGroup(-864297175);
                        composer2.endReplaceableGroup();
                    }
                    // The text is drawn whether or not there is an icon, using textColor or
                    // disabledTextColor. The RowScope goes to ContentLambdaWithState together with
                    // the icon.
                    Material3Bridges.provideContentColor(
                            this.isActive ? Material3Bridges.textColor(palette) : Material3Bridges.disabledTextColor(palette),
                            ComposeRuntime.composableLambda(-893579015, new ContentLambdaWithState(icon, modifier), composer2),
                            composer2,
                            56
                    );
                    // This group is always empty, but it is part of the group sequence this body
                    // records on every pass.
                    composer2.startReplaceableGroup(-863079991);
                    composer2.endReplaceableGroup();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                ToggleOption option = (ToggleOption) this.content;
                Function0 onDoubleTap = (Function0) this.palette;
                Function0 onContextMenu = (Function0)this.state;
                Composer composer = (Composer)firstParam;
                int paddedBitmaps = RecomposeScopeImplKt.updateChangedFlags(1);
                ModeSwitchRow.OptionRow(option, this.isActive, onDoubleTap, onContextMenu, composer, paddedBitmaps);
                return Unit.INSTANCE;
            }
            // Reached for kind 3 and for any other kind not matched above.
            default: {
                MutableState inputState = (MutableState)this.content;
                State textState = (MutableState)this.palette;
                MutableState checkedState = (MutableState)this.state;
                Composer composer3 = (Composer)firstParam;
                int changed = ((Integer)secondParam).intValue();
                // Same skip test as kind 1.
                if (!ComposeRuntime.shouldExecute(composer3, changed & 1, (changed & 3) != 2)) {
                    composer3.skipToGroupEnd();
                }
                else {
                    // The outer column has 10-unit padding, children spaced 8 apart, and start
                    // alignment. Its node, like the two nested layouts after it, is emitted by
                    // hand below.
                    Modifier.Companion cls2 = Modifier.Companion;
                    Modifier modifier = SettingsUi.paddingAll(cls2, 10.0f);
                    Arrangement.HorizontalOrVertical space = AppListBridges.spacedBy(8.0f);
                    Alignment.Horizontal alignment = Alignment.Companion.getStart();
                    MeasurePolicy density = ColumnKt.columnMeasurePolicy(space, alignment, composer3, 6);
                    int hash = Long.hashCode(composer3.getCompositeKeyHashCode());
                    CompositionLocalMap density2 = composer3.getCurrentCompositionLocalMap();
                    Modifier modifier2 = ComposedModifierKt.materializeModifier(composer3, modifier);
                    ComposeUiNode.Companion keys = ComposeUiNode.Companion;
                    // Each layout node follows one sequence: startReusableNode, then createNode
                    // while inserting or useNode when reusing, then the measure policy,
                    // composition locals, key hash and modifier are set. Every startReusableNode
                    // here is closed by exactly one endNode further down.
                    composer3.startReusableNode();
                    Function0 setBlock = ComposeUiNode.Companion.getConstructor();
                    if (composer3.getInserting()) {
                        composer3.createNode(setBlock);
                    }
                    else {
                        composer3.useNode();
                    }
                    Updaters.set(composer3, ComposeUiNode.Companion.getSetMeasurePolicy(), density);
                    Updaters.set(composer3, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), density2);
                    Updaters.set(composer3, ComposeUiNode.Companion.getSetCompositeKeyHash(), Integer.valueOf(hash));
                    Updaters.commit(composer3);
                    Updaters.set(composer3, ComposeUiNode.Companion.getSetModifier(), modifier2);
                    // The inner row holds the toggle and a text column, spaced 8 apart and centred
                    // vertically. It reuses the same ComposeUiNode constructor as the outer
                    // column.
                    MeasurePolicy density3 = RowKt.rowMeasurePolicy(AppListBridges.spacedBy(8.0f), Alignment.Companion.getCenterVertically(), composer3, 54);
                    int hash2 = Long.hashCode(composer3.getCompositeKeyHashCode());
                    CompositionLocalMap density4 = composer3.getCurrentCompositionLocalMap();
                    Modifier modifier3 = ComposedModifierKt.materializeModifier(composer3, cls2);
                    composer3.startReusableNode();
                    if (composer3.getInserting()) {
                        composer3.createNode(setBlock);
                    }
                    else {
                        composer3.useNode();
                    }
                    Updaters.set(composer3, ComposeUiNode.Companion.getSetMeasurePolicy(), density3);
                    Updaters.set(composer3, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), density4);
                    Updaters.applyKeyHash(hash2, composer3, ComposeUiNode.Companion.getSetCompositeKeyHash(), composer3);
                    Updaters.set(composer3, ComposeUiNode.Companion.getSetModifier(), modifier3);
                    // On first composition the slot holds Composer.Empty, so a new
                    // ActionCallbackImpl wrapping inputState is stored, and later passes reuse
                    // that same object. Remembered values are read by position, so moving this
                    // remember relative to the LambdaStep one below would swap their slots.
                    Object localValue = composer3.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    if (localValue == empty) {
                        localValue = new ActionCallbackImpl(inputState, 21);
                        composer3.updateRememberedValue(localValue);
                    }
                    // The toggle's checked value is isActive, and its click callback is the
                    // remembered ActionCallbackImpl.
                    ModeSwitchRow.Toggle(this.isActive, (Function0) localValue, null, false, null, composer3, 48, 60);
                    // A weight of 1 with fill set gives the text column whatever row width is left
                    // after the toggle.
                    LayoutWeightElement min = new LayoutWeightElement(1.0f, true);
                    MeasurePolicy density5 = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), alignment, composer3, 0);
                    int hash3 = Long.hashCode(composer3.getCompositeKeyHashCode());
                    CompositionLocalMap density6 = composer3.getCurrentCompositionLocalMap();
                    Modifier modifier4 = ComposedModifierKt.materializeModifier(composer3, min);
                    composer3.startReusableNode();
                    if (composer3.getInserting()) {
                        composer3.createNode(setBlock);
                    }
                    else {
                        composer3.useNode();
                    }
                    Updaters.set(composer3, ComposeUiNode.Companion.getSetMeasurePolicy(), density5);
                    Updaters.set(composer3, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), density6);
                    Updaters.applyKeyHash(hash3, composer3, ComposeUiNode.Companion.getSetCompositeKeyHash(), composer3);
                    Updaters.set(composer3, ComposeUiNode.Companion.getSetModifier(), modifier4);
                    String message = StringResources_androidKt.stringResource(2131428011, composer3, 0);
                    CompositionLocal panel = ColorSchemeKt.getLocalColorScheme();
                    TextStyle baseTextStyle = MaterialTheme.INSTANCE.getTypography(composer3, MaterialTheme.$stable).getBodyMedium();
                    // The body style is copied with FontWeight.Companion.getSemiBold() set; the remaining arguments
                    // are passed as given.
                    TextStyle bodyStyle = TextBridges.copy(
                            baseTextStyle,
                            0L,
                            0L,
                            FontWeight.Companion.getSemiBold(),
                            null,
                            0L,
                            0L,
                            null,
                            null,
                            16777211
                    );
                    long statusColor;
                    // The title colour is primary while active and onSurfaceVariant otherwise.
                    // Each branch opens its own keyed group, and the single endReplaceableGroup
                    // below closes whichever one was opened.
                    if (this.isActive) {
                        composer3.startReplaceableGroup(-29173839);
                        statusColor = AppListBridges.primary(MaterialTheme.INSTANCE.getColorScheme(composer3, MaterialTheme.$stable));
                    }
                    else {
                        composer3.startReplaceableGroup(-29172589);
                        statusColor = AppListBridges.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composer3, MaterialTheme.$stable));
                    }
                    composer3.endReplaceableGroup();
                    TextBridges.text(
                            message,
                            null,
                            statusColor,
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
                            bodyStyle,
                            composer3,
                            0,
                            0,
                            131066
                    );
                    String modeLabel = StringResources_androidKt.stringResource(2131428012, composer3, 0);
                    // The second line uses bodySmall in the secondary colour regardless of
                    // isActive.
                    TextStyle boldStyle = MaterialTheme.INSTANCE.getTypography(composer3, MaterialTheme.$stable).getBodySmall();
                    TextBridges.text(
                            modeLabel,
                            null,
                            AppListBridges.secondary(MaterialTheme.INSTANCE.getColorScheme(composer3, MaterialTheme.$stable)),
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
                            boldStyle,
                            composer3,
                            0,
                            0,
                            131066
                    );
                    // These two endNode calls close the text column and then the row. The outer
                    // column stays open for the text field.
                    composer3.endNode();
                    composer3.endNode();
                    // The text field exists only while active. The inactive branch emits an empty
                    // group with its own key, so toggling swaps one group for the other.
                    if (this.isActive) {
                        composer3.startReplaceableGroup(-223450570);
                        // Reading both states during composition subscribes this scope to their
                        // changes. The String is shown as the field's value, and the Boolean is
                        // passed further down the argument list.
                        String textInput = (String)textState.getValue();
                        boolean isChecked = (Boolean)checkedState.getValue();
                        Modifier inputModifier = SizeKt.fillMaxWidth(cls2, 1.0f);
                        // Same remember pattern as above: a LambdaStep over textState and
                        // checkedState is created once and then reused as the value-change
                        // callback.
                        Object nestedState = composer3.rememberedValue();
                        if (nestedState == empty) {
                            nestedState = new LambdaStep(14, textState, checkedState);
                            composer3.updateRememberedValue(nestedState);
                        }
                        MainScreenContent.TextInput(
                                textInput,
                                (Function1) nestedState,
                                inputModifier,
                                false,
                                null,
                                InputSlots.labelContent,
                                InputSlots.placeholderContent,
                                null,
                                null,
                                ComposeRuntime.composableLambda(-260301374, new SwitchLambda(checkedState, 5), composer3),
                                isChecked,
                                null,
                                null,
                                null,
                                true,
                                0,
                                0,
                                null,
                                null,
                                composer3,
                                14156208,
                                12583296,
                                8245048
                        );
                        composer3.endReplaceableGroup();
                    }
                    else {
                        composer3.startReplaceableGroup(-222275298);
                        composer3.endReplaceableGroup();
                    }
                    // Closes the outer column opened at the start of this branch.
                    composer3.endNode();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
