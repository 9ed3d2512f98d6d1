/*
 * Captures eighteen values when constructed and, each time d is called, hands all of them plus the
 * three call arguments to ComposeFrame.MainScreenBody. This lets that body be invoked through the
 * cw0 interface with a fixed set of dependencies. Every field is final and set only in the
 * constructor, so every call sees the same references.
 */
package unnamed;

import android.content.Context;

import com.dorvaza.ui.main.MainScreenViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.foundation.pager.PagerState;

public final class MainScreenLambda implements Function3 {
    public final MainScreenViewModel viewModel;
    public final MutableState routeStore;
    public final MutableState locationProvider;
    public final t03 clock;
    public final CoroutineScope navigator;
    public final MutableState actionSink;
    public final ExtensionMarker repository;
    public final Callback logger;
    public final ClipboardHost scenarioHolder;
    public final MutableState analytics;
    public final MutableState profileStore;
    public final MutableState tripStore;
    public final MutableState tariffStore;
    public final PagerState coroutineScope;
    public final MutableState settingsStore;
    public final Context context;
    public final MutableState networkMonitor;
    public final ErrorReporter errorReporter;


    /**
     * Parameter order differs from the field declaration order but matches the argument order used
     * in d, so a new dependency must be added in the same position in both places.
     */
    public MainScreenLambda(PagerState coroutineScope, ExtensionMarker repository, MainScreenViewModel viewModel,
                     CoroutineScope navigator, MutableState settingsStore, Context context,
                     MutableState routeStore, MutableState profileStore, MutableState locationProvider,
                     ClipboardHost scenarioHolder, MutableState tripStore, MutableState tariffStore,
                     ErrorReporter errorReporter, MutableState actionSink, Callback logger,
                     t03 clock, MutableState analytics, MutableState networkMonitor) {
        this.coroutineScope = coroutineScope;
        this.repository = repository;
        this.viewModel = viewModel;
        this.navigator = navigator;
        this.settingsStore = settingsStore;
        this.context = context;
        this.routeStore = routeStore;
        this.profileStore = profileStore;
        this.locationProvider = locationProvider;
        this.scenarioHolder = scenarioHolder;
        this.tripStore = tripStore;
        this.tariffStore = tariffStore;
        this.errorReporter = errorReporter;
        this.actionSink = actionSink;
        this.logger = logger;
        this.clock = clock;
        this.analytics = analytics;
        this.networkMonitor = networkMonitor;
    }

    @Override
    public final Object invoke(Object modifierArg, Object composerArg, Object changedArg) {
        ao modifier = (ao) modifierArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // The captured values go first, in constructor order, and the three call arguments go
        // last.
        ComposeFrame.MainScreenBody(coroutineScope, repository, viewModel, navigator, settingsStore, context, routeStore, profileStore, locationProvider, scenarioHolder, tripStore, tariffStore, errorReporter, this.actionSink, logger, clock, analytics, networkMonitor, modifier, composer, changed);
        // Always returns the shared ij3.a value and never anything produced by MainScreenBody.
        return Unit.INSTANCE;
    }
}
