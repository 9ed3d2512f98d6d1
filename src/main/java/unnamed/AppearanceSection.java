/*
 * The APPEARANCE section of the Settings page (case 9 of SwitchedComposableLambda, moved): the theme choice
 * (system / light / dark), the dynamic colour and predictive back switches (PreferenceSaver modes 0-2 store them and
 * set ThemeSettings), and the language choice (follow system / zh-CN / en; CapturingLambda kind 21 stores it, applies
 * it and recreates the activity).
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.SwitchKt;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import java.util.List;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AppearanceSection implements Function2 {
    public final String themeMode;
    public final Context context;
    public final String language;
    public final Activity activity;

    public AppearanceSection(String themeMode, Context context, String language, Activity activity) {
        this.themeMode = themeMode;
        this.context = context;
        this.language = language;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Alignment.Vertical rowAlignment = Alignment.Companion.getCenterVertically();
        Alignment.Horizontal columnAlignment = Alignment.Companion.getStart();
        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
        Object empty = Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
        {
            String themeMode = this.themeMode;
            Context context = this.context;
            String language = this.language;
            Activity activity = this.activity;
            Composer composerApi = (Composer) composerArg;
            int changed = (Integer) changedArg;
            boolean notSkippable = (changed & 3) != 2;
            Composer composer = (Composer) composerApi;
            if (ComposeRuntime.shouldExecute(composer, changed & 1, notSkippable)) {
                Modifier.Companion modifierCompanion = Modifier.Companion;
                Modifier columnModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
                Arrangement.HorizontalOrVertical columnArrangement = ToolsUi.spacedBy(0.0F);
                Alignment.Companion.getClass();
                MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(columnArrangement, columnAlignment, composer, 6);
                int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                Modifier materializedColumn = ComposedModifierKt.materializeModifier(composer, columnModifier);
                ComposeUiNode.Companion.getClass();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                Updaters.set(composer, setPolicy, columnPolicy);
                Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                Updaters.set(composer, setLocals, locals);
                Integer hash = hashCode;
                Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                Updaters.set(composer, setHash, hash);
                Updaters.commit(composer);
                Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                Updaters.set(composer, setModifier, materializedColumn);
                String themeTitle = StringResources_androidKt.stringResource(2131427939, composer, 0);
                Pair[] themeOptions = new Pair[3];
                String systemLabel = StringResources_androidKt.stringResource(2131427917, composer, 0);
                themeOptions[0] = new Pair("system", systemLabel);
                String lightLabel = StringResources_androidKt.stringResource(2131427941, composer, 0);
                themeOptions[1] = new Pair("light", lightLabel);
                String darkLabel = StringResources_androidKt.stringResource(2131427940, composer, 0);
                themeOptions[2] = new Pair("dark", darkLabel);
                List themeList = CollectionsKt.listOf(themeOptions);
                // The theme callback is rebuilt only when the context instance changes.
                boolean contextChanged = composer.changedInstance(context);
                Object onThemeSelect = composer.rememberedValue();
                reuseCached: {
                    if (!contextChanged) {
                        Composer.Companion.getClass();
                        if (onThemeSelect != empty) {
                            break reuseCached;
                        }
                    }
                    onThemeSelect = new PreferenceSaver(0, context);
                    composer.updateRememberedValue(onThemeSelect);
                }
                SettingsComposables.optionGroup(themeTitle, themeList, themeMode, (Function1) onThemeSelect, composer, 0);
                Modifier firstRowModifier = ToolsUi.padding(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), 16.0F, 8.0F);
                Arrangement.HorizontalOrVertical rowArrangement = Arrangement.INSTANCE.getSpaceBetween();
                MeasurePolicy firstRowPolicy = RowKt.rowMeasurePolicy(rowArrangement, rowAlignment, composer, 54);
                int firstRowHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap firstRowLocals = composer.getCurrentCompositionLocalMap();
                Modifier materializedFirstRow = ComposedModifierKt.materializeModifier(composer, firstRowModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                Updaters.set(composer, setPolicy, firstRowPolicy);
                Updaters.set(composer, setLocals, firstRowLocals);
                Updaters.applyKeyHash(firstRowHash, composer, setHash, composer);
                Updaters.set(composer, setModifier, materializedFirstRow);
                String firstToggleLabel = StringResources_androidKt.stringResource(2131427910, composer, 0);
                Typography themeKey = MaterialTheme.INSTANCE.getTypography(composer, 6);
                AppListBridges.text(firstToggleLabel, null, 0L, themeKey.getBodyLarge(), composer,
                        0);
                // Toggle values are read from the shared ToggleStates, not from this
                // lambda's slots, so they change independently of the constructor
                // arguments.
                boolean firstToggleValue = (Boolean) ThemeSettings.dynamicColor.getValue();
                boolean contextChangedFirst = composer.changedInstance(context);
                Object onFirstToggle = composer.rememberedValue();
                reuseCached: {
                    if (!contextChangedFirst) {
                        Composer.Companion.getClass();
                        if (onFirstToggle != empty) {
                            break reuseCached;
                        }
                    }
                    // Each toggle callback is keyed only on context. The index passed to
                    // PreferenceLambda is 0 for the theme selector and 1 and 2 for the two
                    // toggles.
                    onFirstToggle = new PreferenceSaver(1, context);
                    composer.updateRememberedValue(onFirstToggle);
                }
                SwitchKt.Switch(firstToggleValue, (Function1) onFirstToggle, null, null, false, null, null, composer, 0, 124);
                composer.endNode();
                Modifier secondRowModifier = ToolsUi.padding(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), 16.0F, 8.0F);
                MeasurePolicy secondRowPolicy = RowKt.rowMeasurePolicy(rowArrangement, rowAlignment, composer, 54);
                int secondRowHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap secondRowLocals = composer.getCurrentCompositionLocalMap();
                Modifier materializedSecondRow = ComposedModifierKt.materializeModifier(composer, secondRowModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                Updaters.set(composer, setPolicy, secondRowPolicy);
                Updaters.set(composer, setLocals, secondRowLocals);
                Updaters.applyKeyHash(secondRowHash, composer, setHash, composer);
                Updaters.set(composer, setModifier, materializedSecondRow);
                AppListBridges.text(StringResources_androidKt.stringResource(2131427934, composer, 0), null, 0L,
                        themeKey.getBodyLarge(), composer, 0);
                boolean secondToggleValue = (Boolean) ThemeSettings.predictiveBack.getValue();
                boolean contextChangedSecond = composer.changedInstance(context);
                Object onSecondToggle = composer.rememberedValue();
                reuseCached: {
                    if (!contextChangedSecond) {
                        Composer.Companion.getClass();
                        if (onSecondToggle != empty) {
                            break reuseCached;
                        }
                    }
                    onSecondToggle = new PreferenceSaver(2, context);
                    composer.updateRememberedValue(onSecondToggle);
                }
                SwitchKt.Switch(secondToggleValue, (Function1) onSecondToggle, null, null, false, null, null, composer, 0, 124);
                composer.endNode();
                // The divider uses the theme outline colour at 30% alpha.
                SettingsUi.horizontalDivider(null, AppListBridges.withAlpha(0.3F, SettingsUi.outline(MaterialTheme.INSTANCE.getColorScheme(composer, 6))), composer, 0);
                String languageTitle = StringResources_androidKt.stringResource(2131427928, composer, 0);
                Pair[] languageOptions = new Pair[3];
                // Uses the same label resource as the "system" theme option.
                String followSystemLabel = StringResources_androidKt.stringResource(2131427917, composer, 0);
                languageOptions[0] = new Pair("", followSystemLabel);
                String chineseLabel = StringResources_androidKt.stringResource(2131427930, composer, 0);
                languageOptions[1] = new Pair("zh-CN", chineseLabel);
                String englishLabel = StringResources_androidKt.stringResource(2131427929, composer, 0);
                languageOptions[2] = new Pair("en", englishLabel);
                List languageList = CollectionsKt.listOf(languageOptions);
                // Rebuilt when the language string or either context instance changes,
                // since the callback captures all three.
                boolean languageInputsChanged = composer.changed(language) | composer.changedInstance(context) | composer.changedInstance(activity);
                Object onLanguageSelect = composer.rememberedValue();
                reuseCached: {
                    if (!languageInputsChanged) {
                        Composer.Companion.getClass();
                        if (onLanguageSelect != empty) {
                            break reuseCached;
                        }
                    }
                    onLanguageSelect = new CapturingLambda(language, context, activity, 21);
                    composer.updateRememberedValue(onLanguageSelect);
                }
                SettingsComposables.optionGroup(languageTitle, languageList, language, (Function1) onLanguageSelect, composer, 0);
                composer.endNode();
            } else {
                composer.skipToGroupEnd();
            }
            return unit;
        }
    }
}
