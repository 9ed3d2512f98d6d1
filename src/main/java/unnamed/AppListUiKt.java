package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.BoxWithConstraintsKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.material3.ExpressiveButtonsKt;
import androidx.compose.material3.ExpressiveListItemColors;
import androidx.compose.material3.ExpressiveListItemKt;
import androidx.compose.material3.ListItemDefaults;
import androidx.compose.material3.ListItemShapes;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.ToggleButtonColors;
import androidx.compose.material3.ToggleButtonDefaults;
import androidx.compose.material3.ToggleButtonShapes;
import androidx.compose.material3.pulltorefresh.PullToRefreshKt;
import androidx.compose.material3.pulltorefresh.PullToRefreshState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.OnGloballyPositionedModifierKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Density;

import android.content.Context;

import com.dorvaza.model.AppItem;
import com.dorvaza.model.NetworkChannel;
import com.dorvaza.ui.main.MainScreenViewModel;

import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.text.StringsKt;
import kotlin.Triple;

/**
 * The Apps page (page 0 of the main screen): the app list screen, its rows, badges and labels.
 * Moved out of TrafficUiKt, an R8 merge of unrelated classes.
 */
public abstract class AppListUiKt {
    /**
     * Builds a badge for the app's target channel id. changed carries the caller's per-argument
     * codes, and defaults marks omitted arguments (0x10 for modifier). The method folds fresh
     * codes into dirty, runs or skips the body, and finally stores in scope.d a vg holding the
     * same arguments with the resolved modifier.
     */
    public static final void ChannelBadge(AppItem appItem, NetworkChannel networkChannel, AppRowColors badgeColors, boolean compact, Modifier modifier, Composer composerRef, int changed, int defaults) {
        Composer composer = (Composer) composerRef;
        composer.startRestartGroup(2230259);
        // Each argument owns a field: appItem 2 or 4, networkChannel 16 or 32, badgeColors 128 or
        // 256, compact 1024 or 2048. The higher value is chosen when the composer check returns
        // true. With all four checks false and changed = 0, dirty = 2+16+128+1024 = 1170.
        int dirty = (composer.changedInstance(appItem) ? 4 : 2) | changed | (composer.changedInstance(networkChannel) ? 32 : 16) | (composer.changed(badgeColors) ? 256 : 128)
                | (composer.changed(compact) ? 2048 : 1024);
        // An omitted modifier sets both bits of its field (0x6000). A supplied modifier is checked
        // only when the caller left that field at 0.
        int modifierDefault = defaults & 0x10;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            dirty |= 0x6000;
            currentModifier = modifier;
        } else if ((changed & 0x6000) == 0) {
            currentModifier = modifier;
            dirty |= composer.changed(modifier) ? 16384 : 8192;
        } else {
            currentModifier = modifier;
        }
        // 0x2493 selects bit 0 plus the lower-code bit of each of the five fields. The second
        // argument to shouldExecute is false only when that equals 9362 (2+16+128+1024+8192), meaning every
        // field has its lower-code bit set and bit 0 is clear. When shouldExecute returns false, the else
        // branch calls skipToGroupEnd() instead of building the badge.
        if (ComposeRuntime.shouldExecute(composer, dirty & 1, (dirty & 0x2493) != 9362)) {
            if (modifierDefault != 0) {
                currentModifier = Modifier.Companion;
            }
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            String targetChannelId = appItem.getTargetChannelId();
            Object remembered = composer.rememberedValue();
            Composer.Companion.getClass();
            // The tg is built only when rememberedValue() returns the Composer.Empty marker; otherwise the object rememberedValue()
            // returned is passed on as is.
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = new AppListTransitions((byte) 0);
                composer.updateRememberedValue(remembered);
            }
            // dirty >> 9 & 0x70 moves modifier's code from 8192/16384 down to 16/32, the field of
            // ys3.b's second argument, where currentModifier sits. compact's code lands in bits 1
            // to 3 and is masked off. 0x186180 supplies fixed codes for the remaining arguments.
            AnimatedContentKt.AnimatedContent(targetChannelId, currentModifier, (Function1) remembered, null, "channelBadge", null,
                    (Function4) ComposeRuntime.composableLambda(1111916701, new ChannelBadgeContent(compact, badgeColors, networkChannel, context), composer), composer, dirty >> 9 & 0x70 | 0x186180, 40);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // vg receives currentModifier, which on the body path is zq1.Companion when the
            // modifier was omitted, together with the original changed and defaults.
            scope.updateScope(new AppRowRestarters(appItem, networkChannel, badgeColors, compact, currentModifier, changed, defaults));
        }
    }

    /**
     * Builds one list row for an app. It resolves defaults for the flags, label and three
     * callbacks; finds the NetworkChannel in list that the app targets; picks colours from that
     * match; and passes leading, supporting, trailing and headline content plus click handlers to
     * SegmentedListItem. Thirteen three-bit fields do not fit in one int, so dirty covers the first ten
     * arguments and callbackDirty the three callbacks.
     */
    public static final void AppRow(AppItem appItem, List list, boolean compact, Modifier modifier, int initialIndex, int initialOffset, boolean selectionMode, boolean selected,
            boolean expanded, String trafficLabel, Function0 onToggleSelection, Function0 onClick, Function0 onLongClick, Composer composerRef, int changed, int defaults) {
        Composer composer = (Composer) composerRef;
        composer.startRestartGroup(-1989569495);
        // appItem's field takes 2 or 4. list is checked only when the caller left its field (0x30)
        // at 0; otherwise its bits come straight from changed.
        int itemDirty = (composer.changedInstance(appItem) ? 4 : 2) | changed;
        int listDirty = ((changed & 0x30) == 0 ? itemDirty | (composer.changedInstance(list) ? 32 : 16) : itemDirty) | (composer.changed(compact) ? 256 : 128);
        int modifierDefault = defaults & 8;
        int dirty;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            // 0xc00 fills modifier's field with both bits for an omitted modifier. The same
            // pattern (0x180000, 0xc00000, 0x6000000, 0x30000000) is used below for the other
            // optional arguments.
            dirty = listDirty | 0xc00;
            currentModifier = modifier;
        } else {
            currentModifier = modifier;
            dirty = listDirty | (composer.changed(modifier) ? 2048 : 1024);
        }
        if ((changed & 0x6000) == 0) {
            // initialIndex and initialOffset have no default bit; their fields are checked
            // whenever the caller sent 0 there.
            dirty |= composer.changed(initialIndex) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(initialOffset) ? 131072 : 65536;
        }
        int selectionModeDefault = defaults & 0x40;
        if (selectionModeDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= composer.changed(selectionMode) ? 1048576 : 524288;
        }
        int selectedDefault = defaults & 0x80;
        if (selectedDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= composer.changed(selected) ? 8388608 : 4194304;
        }
        int expandedDefault = defaults & 0x100;
        if (expandedDefault != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirty |= composer.changed(expanded) ? 67108864 : 33554432;
        }
        int labelDefault = defaults & 0x200;
        if (labelDefault != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            dirty |= composer.changed(trafficLabel) ? 536870912 : 268435456;
        }
        // The callback fields start again from bit 1 in a separate int: toggle is 2/4, or 6 when
        // omitted; click is 16/32, or 0x30; long click is 128/256, or 0x180.
        int toggleDefault = defaults & 0x400;
        int toggleDirty;
        if (toggleDefault != 0) {
            toggleDirty = 6;
        } else if (composer.changedInstance(onToggleSelection)) {
            toggleDirty = 4;
        } else {
            toggleDirty = 2;
        }
        int clickDefault = defaults & 0x800;
        int clickDirty;
        if (clickDefault != 0) {
            clickDirty = toggleDirty | 0x30;
        } else {
            clickDirty = toggleDirty | (composer.changedInstance(onClick) ? 32 : 16);
        }
        int longClickDefault = defaults & 0x1000;
        int callbackDirty;
        if (longClickDefault != 0) {
            callbackDirty = clickDirty | 0x180;
        } else {
            callbackDirty = clickDirty | (composer.changedInstance(onLongClick) ? 256 : 128);
        }
        Function0 currentToggle;
        Function0 currentClick;
        String currentLabel;
        Function0 currentLongClick;
        // The second argument to shouldExecute is false only when dirty & 0x12492493 equals 0x12492492 and
        // callbackDirty & 0x93 equals 0x92. That means each of the thirteen fields has its
        // lower-code bit set and bit 0 is clear. A field holding only its higher code (4, 32, 256,
        // ...) breaks the equality and the row is rebuilt.
        if (ComposeRuntime.shouldExecute(composer, dirty & 1, (dirty & 0x12492493) != 306783378 || (callbackDirty & 0x93) != 146)) {
            if (modifierDefault != 0) {
                currentModifier = Modifier.Companion;
            }
            if (selectionModeDefault != 0) {
                // Omitted flags resolve to false and an omitted label to null only on this path;
                // the skip path keeps the raw parameters.
                selectionMode = false;
            }
            if (selectedDefault != 0) {
                selected = false;
            }
            if (expandedDefault != 0) {
                expanded = false;
            }
            currentLabel = labelDefault != 0 ? null : trafficLabel;
            Object empty = Composer.Companion.getEmpty();
            // Default callbacks are x2 objects with byte codes 12, 13 and 14, each created only
            // when rememberedValue() yields the Composer.Empty marker. Caller-supplied callbacks are used directly.
            if (toggleDefault != 0) {
                Object remembered = composer.rememberedValue();
                Composer.Companion.getClass();
                if (remembered == empty) {
                    remembered = new NoopCallback((byte) 12);
                    composer.updateRememberedValue(remembered);
                }
                currentToggle = (Function0) remembered;
            } else {
                currentToggle = onToggleSelection;
            }
            if (clickDefault != 0) {
                Object remembered = composer.rememberedValue();
                Composer.Companion.getClass();
                if (remembered == empty) {
                    remembered = new NoopCallback((byte) 13);
                    composer.updateRememberedValue(remembered);
                }
                currentClick = (Function0) remembered;
            } else {
                currentClick = onClick;
            }
            if (longClickDefault != 0) {
                Object remembered = composer.rememberedValue();
                Composer.Companion.getClass();
                if (remembered == empty) {
                    remembered = new NoopCallback((byte) 14);
                    composer.updateRememberedValue(remembered);
                }
                currentLongClick = (Function0) remembered;
            } else {
                currentLongClick = onLongClick;
            }
            // dirty >> 9 & 0x3f0 moves initialIndex's code (8192/16384) to 16/32 and initialOffset's
            // code (65536/131072) to 128/256, matching the two arguments after segmentedShapes' receiver.
            ListItemShapes listState = ExpressiveListItemKt.segmentedShapes(ListItemDefaults.INSTANCE, initialIndex, initialOffset, null, composer, dirty >> 9 & 0x3f0, 4);
            boolean isDefaultRoute = Intrinsics.areEqual(appItem.getTargetChannelId(), "default");
            Iterator iterator = list.iterator();
            Object found;
            NetworkChannel candidate;
            // Linear search for the first channel whose id or interface name passes Intrinsics.areEqual against
            // the app's target id. When nothing matches, found stays null and the palette below
            // takes its null-channel branch.
            do {
                if (!iterator.hasNext()) {
                    found = null;
                    break;
                }
                found = iterator.next();
                candidate = (NetworkChannel) found;
            } while (!Intrinsics.areEqual(candidate.getId(), appItem.getTargetChannelId())
                    && !Intrinsics.areEqual(candidate.getInterfaceName(), appItem.getTargetChannelId()));
            NetworkChannel targetChannel = (NetworkChannel) found;
            composer.startReplaceGroup(-1407099630);
            long surfaceColor = AppListBridges.surfaceContainerLow(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable));
            AppRowColors rowColors;
            // For the "default" target no palette is picked: the row uses the surface colour with
            // scheme colours G and s directly, so targetChannel does not affect colours there.
            if (Intrinsics.areEqual(appItem.getTargetChannelId(), "default")) {
                composer.startReplaceGroup(-24066713);
                long contentColor = AppListBridges.surfaceContainerHigh(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable));
                long outlineColor = AppListBridges.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable));
                rowColors = new AppRowColors(surfaceColor, contentColor, outlineColor);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-23842800);
                composer.endReplaceGroup();
                Triple palette;
                pick: {
                    // Palette order is: no matching channel; then an id passing o43.j0 with
                    // "wlan"; then ids passing it with "rmnet" or matching the sim_ pattern; then
                    // everything else. Each branch builds a qh3 of container, content and accent
                    // colours, with the container first passed through t00.b with 0.36, 0.45 or
                    // 0.5. Every startReplaceGroup here is closed by endReplaceGroup() before its branch ends, and that
                    // pairing must survive edits.
                    if (targetChannel == null) {
                        composer.startReplaceGroup(691970344);
                        long container = AppListBridges.withAlpha(0.36F, AppListBridges.errorContainer(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable)));
                        Long containerColor = container;
                        long content = AppListBridges.error(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable));
                        Long contentColor = content;
                        long accent = AppListBridges.onError(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable));
                        Long accentColor = accent;
                        palette = new Triple(containerColor, contentColor, accentColor);
                        composer.endReplaceGroup();
                    } else if (StringsKt.startsWith(appItem.getTargetChannelId(), "wlan", false)) {
                        composer.startReplaceGroup(691977806);
                        long container = AppListBridges.withAlpha(0.45F, AppListBridges.primaryContainer(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable)));
                        Long containerColor = container;
                        long content = AppListBridges.primary(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable));
                        Long contentColor = content;
                        long accent = AppListBridges.onPrimary(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable));
                        Long accentColor = accent;
                        palette = new Triple(containerColor, contentColor, accentColor);
                        composer.endReplaceGroup();
                    } else {
                        // The fallback palette is reached only when the id neither passes o43.j0
                        // with "rmnet" nor matches the sim_ pattern. Both of those cases drop out
                        // of this if into the shared block after it, while break pick jumps past
                        // that block.
                        if (!StringsKt.startsWith(appItem.getTargetChannelId(), "rmnet", false)) {
                            String targetChannelId = appItem.getTargetChannelId();
                            targetChannelId.getClass();
                            // The pattern requires "sim_" followed by exactly 64 lowercase hex
                            // digits and nothing else. "sim_" plus 64 'a' matches; 63 digits,
                            // uppercase digits or any trailing text do not. The pattern is
                            // compiled anew on each pass through this branch.
                            Pattern pattern = Pattern.compile("^sim_[0-9a-f]{64}$");
                            pattern.getClass();
                            if (!pattern.matcher(targetChannelId).matches()) {
                                composer.startReplaceGroup(691994388);
                                long container = AppListBridges.withAlpha(0.5F, AppListBridges.secondaryContainer(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable)));
                                Long containerColor = container;
                                long content = AppListBridges.secondary(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable));
                                Long contentColor = content;
                                long accent = AppListBridges.onSecondary(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable));
                                Long accentColor = accent;
                                palette = new Triple(containerColor, contentColor, accentColor);
                                composer.endReplaceGroup();
                                break pick;
                            }
                        }
                        // Cellular channels: rmnet interfaces or SIM-based ids.
                        composer.startReplaceGroup(691987729);
                        long container = AppListBridges.withAlpha(0.45F, AppListBridges.tertiaryContainer(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable)));
                        Long containerColor = container;
                        long content = AppListBridges.tertiary(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable));
                        Long contentColor = content;
                        long accent = AppListBridges.onTertiary(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable));
                        Long accentColor = accent;
                        palette = new Triple(containerColor, contentColor, accentColor);
                        composer.endReplaceGroup();
                    }
                }
                // wm.D combines the palette container with the surface colour before use; content
                // and accent are used unchanged.
                long paletteContainer = (Long) palette.getFirst();
                long paletteContent = (Long) palette.getSecond();
                long paletteAccent = (Long) palette.getThird();
                long blendedContainer = AppListBridges.compositeOver(paletteContainer, surfaceColor);
                rowColors = new AppRowColors(blendedContainer, paletteContent, paletteAccent);
            }
            composer.endReplaceGroup();
            FiniteAnimationSpec colorSpec = MaterialTheme.INSTANCE.getMotionScheme(composer, MaterialTheme.$stable).defaultEffectsSpec();
            // The container colour reaches itemColors only through oz2.a, with label
            // "appRowContainer" and the scheme's spec c(), not directly from rowColors.
            long animatedContainer = AppListBridges.animateColor(rowColors.container, colorSpec, "appRowContainer", composer, 384);
            long headlineColor = AppListBridges.secondaryContainer(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable));
            long secondaryColor = AppListBridges.onSecondaryContainer(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable));
            long trailingColor = AppListBridges.onSecondaryContainer(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable));
            ExpressiveListItemColors itemColors = ExpressiveListItemKt.colors(ListItemDefaults.INSTANCE, animatedContainer, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, headlineColor, secondaryColor, AppListBridges.onSecondaryContainer(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable)), AppListBridges.onSecondaryContainer(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable)), 0L, trailingColor, 0L, 0L, 0L, 0L, 0L, 0L, composer, 0, 0, 0, 16584702);
            TextStyle titleStyle;
            // Non-default routes get a copy of text style j with av0.f passed into the copy call;
            // the "default" route keeps j unchanged.
            if (!isDefaultRoute) {
                composer.startReplaceGroup(-714663872);
                TextStyle baseStyle = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getBodyLarge();
                FontWeight.Companion.getClass();
                titleStyle = AppListBridges.withFontWeight(baseStyle, FontWeight.Companion.getSemiBold());
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-714570841);
                titleStyle = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getBodyLarge();
                composer.endReplaceGroup();
            }
            ComposableLambda leadingContent = ComposeRuntime.composableLambda(-1999886601, new AppRowLeading(selectionMode, appItem, selected, (byte) 0), composer);
            ComposableLambda supportingContent = ComposeRuntime.composableLambda(-1972546986, new AppRowSupporting(compact, appItem, targetChannel, rowColors, selected, expanded, currentLabel, list), composer);
            ComposableLambda trailingContent;
            // Compact rows get no trailing content at all, and SegmentedListItem receives null for that slot.
            if (!compact) {
                composer.startReplaceGroup(-710220332);
                trailingContent = ComposeRuntime.composableLambda(2027402628, new AppRowTrailing(appItem, targetChannel, rowColors, selected, (byte) 0), composer);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-710116699);
                composer.endReplaceGroup();
                trailingContent = null;
            }
            boolean highlighted;
            // highlighted needs both flags; selected alone is ignored outside selection mode.
            if (selectionMode && selected) {
                highlighted = true;
            } else {
                highlighted = false;
            }
            String clickLabel;
            // In selection mode no click label is passed. Otherwise n4.j supplies one from a
            // string resource id.
            if (selectionMode) {
                composer.startReplaceGroup(-709631116);
                composer.endReplaceGroup();
                clickLabel = null;
            } else {
                composer.startReplaceGroup(-715627622);
                clickLabel = StringResources_androidKt.stringResource(2131428209, composer, 0);
                composer.endReplaceGroup();
            }
            Modifier selectionModifier;
            if (selectionMode) {
                composer.startReplaceGroup(-709473976);
                Modifier.Companion companion = Modifier.Companion;
                // (dirty & 0x1c00000) == 0x800000 only when selected's field holds its higher code
                // alone. In that case a new rg is built even if rememberedValue() returned an earlier object, so
                // the semantics block always carries the current selected value.
                int selectedChanged = (dirty & 0x1c00000) == 8388608 ? 1 : 0;
                Object semantics = composer.rememberedValue();
                rememberSemantics: {
                    if (selectedChanged == 0) {
                        Composer.Companion.getClass();
                        if (semantics != empty) {
                            break rememberSemantics;
                        }
                    }
                    semantics = new SelectedSemantics((byte) 0, selected);
                    composer.updateRememberedValue(semantics);
                }
                selectionModifier = SemanticsModifierKt.semantics(companion, false, (Function1) semantics);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-709296687);
                composer.endReplaceGroup();
                selectionModifier = Modifier.Companion;
            }
            Modifier rowModifier = currentModifier.then(selectionModifier);
            int selectionModeBits = dirty & 0x380000;
            int toggleBits = callbackDirty & 0xe;
            // The click handler is rebuilt when selectionMode's field equals 0x100000, the toggle
            // field equals 4, or the click field equals 32; otherwise a non-marker rememberedValue() result is
            // kept. sg takes selectionMode, the toggle and the click callback, with byte 0. The
            // long-click handler below uses the same rule with its own field (0x380 == 256) and
            // byte 1.
            int clickChanged = (selectionModeBits == 1048576 ? 1 : 0) | (toggleBits == 4 ? 1 : 0) | ((callbackDirty & 0x70) == 32 ? 1 : 0);
            Object clickHandler = composer.rememberedValue();
            int unchanged;
            rememberClick: {
                if (clickChanged == 0) {
                    Composer.Companion.getClass();
                    if (clickHandler != empty) {
                        unchanged = 0;
                        break rememberClick;
                    }
                }
                unchanged = 0;
                clickHandler = new ConditionalTask(selectionMode, currentToggle, currentClick, (byte) 0);
                composer.updateRememberedValue(clickHandler);
            }
            Function0 onRowClick = (Function0) clickHandler;
            int longClickChanged = (selectionModeBits == 1048576 ? 1 : 0) | (toggleBits == 4 ? 1 : 0) | ((callbackDirty & 0x380) == 256 ? 1 : unchanged);
            Object longClickHandler = composer.rememberedValue();
            rememberLongClick: {
                if (longClickChanged == 0) {
                    Composer.Companion.getClass();
                    if (longClickHandler != empty) {
                        break rememberLongClick;
                    }
                }
                longClickHandler = new ConditionalTask(selectionMode, currentToggle, currentLongClick, (byte) 1);
                composer.updateRememberedValue(longClickHandler);
            }
            // All remaining pieces go to SegmentedListItem in one call. The headline content is built inline
            // from appItem and titleStyle, and the trailing ints are fixed values, not derived
            // from dirty.
            ExpressiveListItemKt.SegmentedListItem(highlighted, onRowClick, listState, rowModifier, false, (Function2) leadingContent, (Function2) trailingContent, null, (Function2) supportingContent, null, (Function0) longClickHandler, clickLabel, itemColors, null, null, null,
                    (Function2) ComposeRuntime.composableLambda(-1666884412, new AppRowHeadline(appItem, titleStyle, (byte) 3), composer), composer, 100859904, 0, 58000);
        } else {
            // On the skip path the raw label and callbacks go to ng together with defaults, so
            // nothing resolved here is stored.
            composer.skipToGroupEnd();
            currentLabel = trafficLabel;
            currentToggle = onToggleSelection;
            currentClick = onClick;
            currentLongClick = onLongClick;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new AppRowRestarters(appItem, list, compact, currentModifier, initialIndex, initialOffset, selectionMode, selected, expanded, currentLabel, currentToggle, currentClick, currentLongClick, changed, defaults));
        }
    }

    /**
     * Draws a box tinted with tint and places an icon with text inside it. The box height comes
     * from a theme text value converted by density.N, and the icon is sized from jw1.C(12) the
     * same way.
     */
    public static final void StatLabel(int icon, String text, long tint, long iconColor, Composer composerRef, int changed) {
        Composer composer = (Composer) composerRef;
        composer.startRestartGroup(-829880411);
        // Four fields: icon 2/4, text 16/32, tint 128/256, iconColor 1024/2048. The mask 0x493 and
        // the value 1170 (2+16+128+1024) test the same lower-code bits as in the other functions.
        int dirty = changed | (composer.changed(icon) ? 4 : 2) | (composer.changed(text) ? 32 : 16) | (composer.changed(tint) ? 256 : 128) | (composer.changed(iconColor) ? 2048 : 1024);
        if (ComposeRuntime.shouldExecute(composer, dirty & 1, (dirty & 0x493) != 1170)) {
            Density density = (Density) composer.consume(CompositionLocalsKt.getLocalDensity());
            composer.startReplaceGroup(1348851275);
            float height = AppListBridges.lineHeightDp(density, MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getBodySmall());
            composer.endReplaceGroup();
            Modifier.Companion companion = Modifier.Companion;
            Modifier boxModifier = AppListBridges.background(AppListBridges.size(AppListBridges.paddingStart(companion, 4.0F), height), tint, RoundedCornerShapeKt.getCircleShape());
            Alignment.Companion.getClass();
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
            ComposeUiNode.Companion.getClass();
            // From startReusableNode() to the closing endNode(), the calls form one fixed sequence. It runs startReusableNode;
            // then createNode(zb1.Q) when inserting is set, or useNode() otherwise; then rs1.X with f40.e, f40.d, f40.f,
            // rs1.U, and rs1.X with f40.c. AppListContent and IconButtonLayout repeat it
            // unchanged, so the order and the pairing with endNode() need to stay intact.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            Updaters.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            Updaters.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Integer compositeKey = compositeKeyHash;
            Updaters.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), compositeKey);
            Updaters.commit(composer);
            Updaters.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
            // Flags for w21.b: icon's code (dirty & 0xe) goes to rs1.Q, text's field stays at
            // 0x70, and iconColor's field stays at 0x1c00 because iconColor is also w21.b's fourth
            // argument. The value 8 is added as a fixed bit.
            SharedUi.icon(PainterResources_androidKt.painterResource(icon, composer, dirty & 0xe), text, AppListBridges.size(companion, AppListBridges.spToDp(density, 12.0F)), iconColor, composer, dirty & 0x70 | 8 | dirty & 0x1c00, 0);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new AppListRestarter(icon, text, tint, iconColor, changed));
        }
    }

    /**
     * Builds the list screen body: a refresh container filling the size, whose list content is
     * built by xg from the ui state, the view model and the values computed here, plus a
     * visibility block at p4.i driven by screenState.n. Six fields give the mask 0x12493 and the
     * skip value 74898 (2+16+128+1024+8192+65536).
     */
    public static final void AppListContent(MainUiState uiState, MainScreenViewModel mainScreenViewModel, boolean compact, boolean selectionMode, boolean searchActive, Modifier modifier, Composer composerRef,
            int changed) {
        Composer composer = (Composer) composerRef;
        composer.startRestartGroup(-1233273334);
        int dirty = changed | (composer.changedInstance(uiState) ? 4 : 2) | (composer.changedInstance(mainScreenViewModel) ? 32 : 16) | (composer.changed(compact) ? 256 : 128) | (composer.changed(selectionMode) ? 2048 : 1024)
                | (composer.changed(searchActive) ? 16384 : 8192) | (composer.changed(modifier) ? 131072 : 65536);
        if (ComposeRuntime.shouldExecute(composer, dirty & 1, (0x12493 & dirty) != 74898)) {
            // upstream is derived from the view model's proxy upstream g through gl.D and handed
            // down to xg unchanged.
            State upstream = SnapshotStateKt.collectAsState(mainScreenViewModel.getProxyUpstream$app().getUpstreamFlow(), null, composer, 0, 1);
            ToggleButtonColors checkboxColors = ToggleButtonDefaults.INSTANCE.toggleButtonColors(AppListBridges.surfaceContainerHigh(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable)), AppListBridges.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable)), 0L, 0L, AppListBridges.secondaryContainer(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable)), AppListBridges.onSecondaryContainer(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable)), composer, 0, 12);
            float threshold = ToggleButtonDefaults.INSTANCE.getMinHeight();
            float sizeXs = ExpressiveButtonsKt.getExtraSmallContainerHeight(ButtonDefaults.INSTANCE);
            float sizeS = AppListBridges.buttonMinHeight();
            float sizeM = ExpressiveButtonsKt.getMediumContainerHeight(ButtonDefaults.INSTANCE);
            float sizeL = ExpressiveButtonsKt.getLargeContainerHeight(ButtonDefaults.INSTANCE);
            float sizeXl = ExpressiveButtonsKt.getExtraLargeContainerHeight(ButtonDefaults.INSTANCE);
            ToggleButtonShapes shapes;
            // The shape set is chosen by comparing ToggleButtonDefaults.MinHeight with the midpoints between
            // consecutive ButtonDefaults heights, taking the first midpoint where Float.compare gives <= 0. The shapes per
            // band are (full, small, medium), none, (full, medium, large) and (full, large, extra large), and the last two bands build the
            // same set.
            if (Float.compare(threshold, (sizeXs + sizeS) / 2.0F) <= 0) {
                composer.startReplaceGroup(-1751499158);
                shapes = ToggleButtonDefaults.INSTANCE.shapes(composer, 0).copy(RoundedCornerShapeKt.getCircleShape(), MaterialTheme.INSTANCE.getShapes(composer, MaterialTheme.$stable).getSmall(), MaterialTheme.INSTANCE.getShapes(composer, MaterialTheme.$stable).getMedium());
                composer.endReplaceGroup();
            } else if (Float.compare(threshold, (sizeS + sizeM) / 2.0F) <= 0) {
                composer.startReplaceGroup(-1751490413);
                shapes = ToggleButtonDefaults.INSTANCE.shapes(composer, 0);
                composer.endReplaceGroup();
            } else if (Float.compare(threshold, (sizeM + sizeL) / 2.0F) <= 0) {
                composer.startReplaceGroup(-1751485374);
                shapes = ToggleButtonDefaults.INSTANCE.shapes(composer, 0).copy(RoundedCornerShapeKt.getCircleShape(), MaterialTheme.INSTANCE.getShapes(composer, MaterialTheme.$stable).getMedium(), MaterialTheme.INSTANCE.getShapes(composer, MaterialTheme.$stable).getLarge());
                composer.endReplaceGroup();
            } else if (Float.compare(threshold, (sizeL + sizeXl) / 2.0F) <= 0) {
                composer.startReplaceGroup(-1751475904);
                shapes = ToggleButtonDefaults.INSTANCE.shapes(composer, 0).copy(RoundedCornerShapeKt.getCircleShape(), MaterialTheme.INSTANCE.getShapes(composer, MaterialTheme.$stable).getLarge(), MaterialTheme.INSTANCE.getShapes(composer, MaterialTheme.$stable).getExtraLarge());
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1751467894);
                shapes = ToggleButtonDefaults.INSTANCE.shapes(composer, 0).copy(RoundedCornerShapeKt.getCircleShape(), MaterialTheme.INSTANCE.getShapes(composer, MaterialTheme.$stable).getLarge(), MaterialTheme.INSTANCE.getShapes(composer, MaterialTheme.$stable).getExtraLarge());
                composer.endReplaceGroup();
            }
            LazyListState listState = LazyListStateKt.rememberLazyListState(0, 0, composer, 0, 3);
            AppRoutingUiState screenState = uiState.routing;
            // The same flag screenState.n picks 96 or 16 here and also sets the visibility passed
            // to l7.d below, so the two always change together. The value passes through hc.a with
            // label "listBottomPadding" before reaching xg.
            State bottomPadding = AppListBridges.animateDp(screenState.isSelectionMode ? 96.0F : 16.0F, MaterialTheme.INSTANCE.getMotionScheme(composer, MaterialTheme.$stable).defaultSpatialSpec(), "listBottomPadding", composer, 384);
            Composer.Companion.getClass();
            Object empty = Composer.Companion.getEmpty();
            PullToRefreshState refreshState = PullToRefreshKt.rememberPullToRefreshState(composer, 0);
            Alignment.Companion.getClass();
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            Updaters.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            Updaters.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Integer compositeKey = compositeKeyHash;
            Updaters.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), compositeKey);
            Updaters.commit(composer);
            Updaters.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
            boolean refreshing = screenState.isRefreshing;
            // The refresh action is an s6 referring to the view model's pullRefreshInstalledApps
            // method. It is rebuilt when composer.h reports a different view model; otherwise an
            // earlier non-marker object is kept.
            boolean modelChanged = composer.changedInstance(mainScreenViewModel);
            Object refreshAction = composer.rememberedValue();
            rememberRefresh: {
                if (!modelChanged) {
                    Composer.Companion.getClass();
                    if (refreshAction != empty) {
                        break rememberRefresh;
                    }
                }
                AppListReference reference = new AppListReference(0, mainScreenViewModel, MainScreenViewModel.class, "pullRefreshInstalledApps",
                        "pullRefreshInstalledApps()V", 0, 0);
                composer.updateRememberedValue(reference);
                refreshAction = reference;
            }
            Function0 onRefresh = (Function0) refreshAction;
            Modifier.Companion companion = Modifier.Companion;
            Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            companion.getClass();
            // screenState.b is passed as the refreshing flag and onRefresh as the action. The
            // indicator content f4 and the list content xg are both built through qm.p0 with fixed
            // keys.
            PullToRefreshKt.PullToRefreshBox(refreshing, (Function0) onRefresh, fillMaxSize, refreshState, null, (Function3) ComposeRuntime.composableLambda(1649235851, new RefreshIndicator(refreshState, uiState, (byte) 1), composer),
                    (Function3) ComposeRuntime.composableLambda(367426664, new AppListColumn(selectionMode, listState, searchActive, uiState, mainScreenViewModel, shapes, checkboxColors, upstream, compact, bottomPadding), composer), composer, 1769856, 16);
            boolean showFab = screenState.isSelectionMode;
            FiniteAnimationSpec enterSpec = MaterialTheme.INSTANCE.getMotionScheme(composer, MaterialTheme.$stable).defaultSpatialSpec();
            Object enterRemembered = composer.rememberedValue();
            Composer.Companion.getClass();
            if (enterRemembered == empty) {
                enterRemembered = new AppListTransitions((byte) 3);
                composer.updateRememberedValue(enterRemembered);
            }
            Function1 enterOffset = (Function1) enterRemembered;
            EnterTransition slideIn = EnterExitTransitionKt.slideInVertically(enterSpec, enterOffset);
            // Enter combines a slide whose offset comes from the tg byte 3 object with tn0.g at
            // 0.92 and tn0.e. Exit mirrors it with the tg byte 4 object, tn0.h at 0.92 and tn0.f.
            // Both offset objects are created only on the marker path.
            EnterTransition enter = slideIn.plus(AppListBridges.scaleIn(MaterialTheme.INSTANCE.getMotionScheme(composer, MaterialTheme.$stable).defaultSpatialSpec(), 0.92F))
                    .plus(EnterExitTransitionKt.fadeIn(MaterialTheme.INSTANCE.getMotionScheme(composer, MaterialTheme.$stable).defaultEffectsSpec(), 0.0F));
            FiniteAnimationSpec exitSpec = MaterialTheme.INSTANCE.getMotionScheme(composer, MaterialTheme.$stable).defaultSpatialSpec();
            Object exitRemembered = composer.rememberedValue();
            if (exitRemembered == empty) {
                exitRemembered = new AppListTransitions((byte) 4);
                composer.updateRememberedValue(exitRemembered);
            }
            Function1 exitOffset = (Function1) exitRemembered;
            ExitTransition slideOut = EnterExitTransitionKt.slideOutVertically(exitSpec, exitOffset);
            ExitTransition exit = slideOut.plus(AppListBridges.scaleOut(MaterialTheme.INSTANCE.getMotionScheme(composer, MaterialTheme.$stable).defaultSpatialSpec(), 0.92F))
                    .plus(EnterExitTransitionKt.fadeOut(MaterialTheme.INSTANCE.getMotionScheme(composer, MaterialTheme.$stable).fastEffectsSpec(), 0.0F));
            Alignment bottomEnd = Alignment.Companion.getBottomCenter();
            // The block is aligned to p4.i through xn.a.a, with 16 and 16 passed to ta0.X; its
            // content is ig with byte 4, built from the ui state and view model.
            AnimatedVisibilityKt.AnimatedVisibility(showFab, AppListBridges.padding(BoxScopeInstance.INSTANCE.align(companion, bottomEnd), 16.0F, 16.0F), enter, exit, null,
                    (Function3) ComposeRuntime.composableLambda(-858939796, new AppListLambdas(uiState, mainScreenViewModel, 4), composer), composer, 196608, 16);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new AppListRestarter(uiState, mainScreenViewModel, compact, selectionMode, searchActive, modifier, changed));
        }
    }

    /**
     * Top of the list screen. It null-checks uiState, attaches screenPositionedCallback to the
     * full-size modifier yz2.c through onGloballyPositioned, and hands content built by ig (byte
     * 0) to zn.a with alignment p4.c. Two fields give the mask 0x13 and the skip value 18 (2 +
     * 16).
     */
    public static final void AppListScreen(MainUiState uiState, MainScreenViewModel mainScreenViewModel, Composer composerRef, int changed) {
        uiState.getClass();
        Composer composer = (Composer) composerRef;
        composer.startRestartGroup(689375);
        int dirty = (composer.changedInstance(uiState) ? 4 : 2) | changed | (composer.changedInstance(mainScreenViewModel) ? 32 : 16);
        if (ComposeRuntime.shouldExecute(composer, dirty & 1, (dirty & 0x13) != 18)) {
            Modifier.Companion companion = Modifier.Companion;
            Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            companion.then(fillMaxSize);
            Modifier positionedModifier = OnGloballyPositionedModifierKt.onGloballyPositioned(fillMaxSize, AppListPositioning.screenPositionedCallback);
            Alignment.Companion.getClass();
            ComposableLambda content = ComposeRuntime.composableLambda(-1662902091, new AppListLambdas(uiState, mainScreenViewModel, 0), composer);
            BoxWithConstraintsKt.BoxWithConstraints(positionedModifier, Alignment.Companion.getTopCenter(), false, (Function3) content, composer, 3120, 4);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new AppListRestarter(uiState, mainScreenViewModel, changed, 0));
        }
    }
}
