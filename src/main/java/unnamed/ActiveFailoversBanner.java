/*
 * The Network page's active-failovers banner (ComposeBlock kind 4, MOVED out of that R8 merge): a
 * card over the channel list while channelProbe.activeFailovers is not empty. It summarizes the
 * failovers (channel -> its failover, "action:block" when the channel's traffic is blocked) and is
 * tinted as a warning when any of them blocks.
 */
package unnamed;

import android.content.Context;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.res.StringResources_androidKt;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class ActiveFailoversBanner implements Function3 {
    public final MainUiState uiState;
    public final Context context;

    public ActiveFailoversBanner(MainUiState uiState, Context context) {
        this.uiState = uiState;
        this.context = context;
    }

    @Override
    public final Object invoke(Object firstArg, Object secondArg, Object thirdArg) {
            Object empty = Composer.Companion.getEmpty();
            Unit unit = Unit.INSTANCE;
            Object firstValue = this.uiState;
            Object secondValue = this.context;
                // Kind 4 draws a status card summarizing the active failovers from
                // uiState.channelProbe.activeFailovers, a map whose values are failover targets. It works out
                // whether any value and whether every value equals "action:block". It then builds
                // a summary from one of two string resources and draws a surface whose color
                // follows the any-blocked result.
                    {
                        MainUiState uiState = (MainUiState) firstValue;
                        Context context = (Context) secondValue;
                        LazyItemScope scope = (LazyItemScope) firstArg;
                        Composer composer = (Composer) secondArg;
                        int flags = (Integer) thirdArg;
                        scope.getClass();
                        boolean changed = (flags & 0x11) != 16;
                        int forced = flags & 1;
                        Composer composerImpl = (Composer) composer;
                        if (ComposeRuntime.shouldExecute(composerImpl, forced, changed)) {
                            Map actionsByApp = uiState.channelProbe.activeFailovers;
                            Iterable values = (Iterable) actionsByApp.values();
                            // true when at least one app is blocked
                            boolean anyBlocked;
                            // Any-scan: it stops at the first value equal to "action:block" and
                            // sets anyBlocked to true. An empty collection skips the loop and
                            // yields false. Example: values ["action:block", "x"] give true after
                            // the first element.
                            anyFound: {
                                scanAny: {
                                    if (!(values instanceof Collection) || !((Collection) values).isEmpty()) {
                                        Iterator iterator = values.iterator();
                                        do {
                                            if (!iterator.hasNext()) {
                                                break scanAny;
                                            }
                                        } while (!Intrinsics.areEqual((String) iterator.next(), "action:block"));
                                        anyBlocked = true;
                                        break anyFound;
                                    }
                                }
                                anyBlocked = false;
                            }
                            Iterable values2 = (Iterable) actionsByApp.values();
                            // non-zero when every app is blocked
                            int allBlocked;
                            // All-scan mirrors the scan above: it stops at the first value not
                            // equal to "action:block" and sets 0, otherwise it sets 1. An empty
                            // map has no such value, so it yields 1 and takes the all-blocked
                            // summary branch while anyBlocked stays false.
                            allFound: {
                                scanAll: {
                                    if (!(values2 instanceof Collection) || !((Collection) values2).isEmpty()) {
                                        Iterator iterator = values2.iterator();
                                        do {
                                            if (!iterator.hasNext()) {
                                                break scanAll;
                                            }
                                        } while (Intrinsics.areEqual((String) iterator.next(), "action:block"));
                                        allBlocked = 0;
                                        break allFound;
                                    }
                                }
                                allBlocked = 1;
                            }
                            // The non-short-circuit | makes both changedInstance calls run on
                            // every execution, so each keeps its own slot in step; || would skip
                            // the second call whenever the first reported a change.
                            boolean formatterChanged = composerImpl.changedInstance(context)
                                    | composerImpl.changedInstance(uiState);
                            Object formatterValue = composerImpl.rememberedValue();
                            rememberFormatter: {
                                if (!formatterChanged) {
                                    Composer.Companion.getClass();
                                    if (formatterValue != empty) {
                                        break rememberFormatter;
                                    }
                                }
                                formatterValue = new ContextAction(context, uiState, (byte) 14);
                                composerImpl.updateRememberedValue(formatterValue);
                            }
                            Function1 formatter = (Function1) formatterValue;
                            String summary;
                            // The all-blocked summary joins only the map keys with a middle-dot
                            // separator, formatted by the remembered formatter. The mixed summary
                            // joins the map entries through an EntryFormatter that wraps the same
                            // formatter and is rebuilt when formatter changes. Each branch has its
                            // own replace group key.
                            if (allBlocked != 0) {
                                composerImpl.startReplaceGroup(-64601730);
                                summary = StringResources_androidKt.stringResource(2131427517,
                                        new Object[]{CollectionsKt.joinToString((Iterable) actionsByApp.keySet(),
                                                " \u00b7 ", "", "", -1, "...", formatter)}, composerImpl, 0);
                                composerImpl.endReplaceGroup();
                            } else {
                                composerImpl.startReplaceGroup(-64286677);
                                Iterable entries = (Iterable) actionsByApp.entrySet();
                                boolean entryFormatterChanged = composerImpl.changed(formatter);
                                Object entryFormatter = composerImpl.rememberedValue();
                                rememberEntryFormatter: {
                                    if (!entryFormatterChanged) {
                                        Composer.Companion.getClass();
                                        if (entryFormatter != empty) {
                                            break rememberEntryFormatter;
                                        }
                                    }
                                    entryFormatter = new EntryFormatter(formatter, (byte) 0);
                                    composerImpl.updateRememberedValue(entryFormatter);
                                }
                                summary = StringResources_androidKt.stringResource(2131427515,
                                        new Object[]{CollectionsKt.joinToString(entries, " \u00b7 ", "", "", -1, "...",
                                                (Function1) entryFormatter)}, composerImpl, 0);
                                composerImpl.endReplaceGroup();
                            }
                            Modifier modifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
                            MaterialTheme theme = MaterialTheme.INSTANCE;
                            Shape shape = theme.getShapes(composerImpl, 6).getMedium();
                            long background;
                            // The card background uses the warning color at alpha 0.72 when any
                            // app is blocked, and otherwise the panel color at 0.6; the shape is
                            // the theme's card shape.
                            if (anyBlocked) {
                                composerImpl.startReplaceGroup(-63646930);
                                background = AppListBridges.withAlpha(0.72F,
                                        AppListBridges.errorContainer(theme.getColorScheme(composerImpl, 6)));
                                composerImpl.endReplaceGroup();
                            } else {
                                composerImpl.startReplaceGroup(-63509972);
                                background = AppListBridges.withAlpha(0.6F,
                                        AppListBridges.surfaceContainerHigh(theme.getColorScheme(composerImpl, 6)));
                                composerImpl.endReplaceGroup();
                            }
                            // anyBlocked and summary reach the card content through StatusContent,
                            // wrapped by rememberLambda under a fixed integer key.
                            ChannelsPanelUi.surface(modifier, shape, background, 0L, 0.0F, 0.0F, null,
                                    (Function2) ComposeRuntime.composableLambda(2029720981, new StatusContent(anyBlocked, summary, (byte) 1),
                                            composerImpl),
                                    composerImpl, 12582918);
                        } else {
                            composerImpl.skipToGroupEnd();
                        }
                        return unit;
                    }
    }
}
