/*
 * The main screen: the root composable the app theme hosts (moved verbatim out of ComposeUtils2, an R8 bag of
 * unrelated library code). It looks up the view model, collects its state while STARTED, refreshes on
 * resume, runs the one-shot effects (appearance import, snackbar message, back, pager <-> selected tab)
 * and draws the scaffold (MainScreenBody) in a Surface.
 */
package unnamed;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.foundation.pager.PagerStateKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.compose.FlowExtKt;
import androidx.lifecycle.compose.LifecycleEffectKt;
import androidx.lifecycle.compose.LocalLifecycleOwnerKt;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;
import android.content.Context;

import com.dorvaza.ui.main.MainScreenViewModel;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.ranges.RangesKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.StateFlow;

public abstract class MainScreenShell {

    public static final void showMainScreenContent(Function1 startDestination, Modifier modifier, MainScreenViewModel serverViewModel, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-29428295);
        // 0x80 marks the view-model slot as the same, so only startDestination decides whether the
        // body is skipped.
        int dirty = changed | (composerImpl.changedInstance(startDestination) ? 4 : 2) | 0x80;
        MainScreenViewModel restartModel;
        if (ComposeRuntime.shouldExecute(composerImpl, dirty & 1, (dirty & 0x93) != 146)) {
            composerImpl.startDefaults();
            MainScreenViewModel viewModel;
            // On a restart with valid defaults, the view model passed in is reused, not looked up
            // again.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                viewModel = serverViewModel;
            } else {
                ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl, 6);
                // A ViewModelStoreOwner is required. Without one, this is reported and nothing is
                // composed.
                if (owner == null) {
                    Intrinsics.throwIllegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                viewModel = (MainScreenViewModel) ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(MainScreenViewModel.class), owner, null, null, extras, composerImpl, 0, 0);
            }
            composerImpl.endDefaults();

            // Collect the UI state while the lifecycle is at least STARTED.
            StateFlow uiState = viewModel.getUiState();
            LifecycleOwner lifecycleOwner = (LifecycleOwner) composerImpl.consume(LocalLifecycleOwnerKt.getLocalLifecycleOwner());
            // The UI state is collected only while the lifecycle is at least STARTED. Changing the
            // flow, lifecycle or context restarts collection.
            State uiEffects = FlowExtKt.collectAsStateWithLifecycle(uiState, lifecycleOwner, Lifecycle.State.STARTED, EmptyCoroutineContext.INSTANCE, composerImpl, 0, 0);
            Object empty = Composer.Companion.getEmpty();

            Lifecycle.Event resumeEvent = Lifecycle.Event.ON_RESUME;
            boolean modelChanged = composerImpl.changedInstance(viewModel);
            Object onResume = composerImpl.rememberedValue();
            rememberOnResume: {
                if (!modelChanged) {
                    Composer.Companion.getClass();
                    if (onResume != empty) {
                        break rememberOnResume;
                    }
                }
                // Runs on every ON_RESUME of the current lifecycle owner.
                onResume = new MainScreenRunner(viewModel, uiEffects, (byte) 9);
                composerImpl.updateRememberedValue(onResume);
            }
            LifecycleEffectKt.LifecycleEventEffect(resumeEvent, null, (Function0) onResume, composerImpl, 6, 2);

            // The observers (ChannelHealthObserverJob kinds 0-5) run while the lifecycle is at least
            // STARTED; a new owner or view model starts them again.
            boolean observersChanged = composerImpl.changedInstance(lifecycleOwner) | composerImpl.changedInstance(viewModel);
            Object observers = composerImpl.rememberedValue();
            if (observersChanged || observers == empty) {
                observers = new LifecycleCollectContinuation(lifecycleOwner, viewModel, null, (byte) 0);
                composerImpl.updateRememberedValue(observers);
            }
            EffectsKt.LaunchedEffect(lifecycleOwner, viewModel, (Function2) observers, composerImpl, 0);

            Object[] savedInputs = new Object[0];
            Object savedFactory = composerImpl.rememberedValue();
            Composer.Companion.getClass();
            if (savedFactory == empty) {
                savedFactory = new InitialValueFactory(17);
                composerImpl.updateRememberedValue(savedFactory);
            }
            MutableState savedState = (MutableState) RememberSaveableKt.rememberSaveable(savedInputs, (Function0) savedFactory, composerImpl, 0);
            Object host = composerImpl.rememberedValue();
            if (host == empty) {
                host = new SnackbarHostState();
                composerImpl.updateRememberedValue(host);
            }
            SnackbarHostState messageHost = (SnackbarHostState) host;
            FocusManager callbacks = (FocusManager) composerImpl.consume(CompositionLocalsKt.getLocalFocusManager());
            Object scopeValue = composerImpl.rememberedValue();
            if (scopeValue == empty) {
                scopeValue = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composerImpl);
                composerImpl.updateRememberedValue(scopeValue);
            }
            CoroutineScope coroutineScope = (CoroutineScope) scopeValue;
            Context localContext = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext());

            Boolean drawerRequest = ((MainUiState) uiEffects.getValue()).config.appearancePending;
            boolean drawerChanged = composerImpl.changed(uiEffects) | composerImpl.changedInstance(viewModel) | composerImpl.changedInstance(localContext);
            Object drawerEffect = composerImpl.rememberedValue();
            if (drawerChanged || drawerEffect == empty) {
                AppearanceImportEffect configFlow = new AppearanceImportEffect(viewModel, localContext, uiEffects, null, 3);
                composerImpl.updateRememberedValue(configFlow);
                drawerEffect = configFlow;
            }
            EffectsKt.LaunchedEffect(drawerRequest, (Function2) drawerEffect, composerImpl, 0);

            String route = ((MainUiState) uiEffects.getValue()).snackBarMessage;
            boolean messageChanged = composerImpl.changed(uiEffects) | composerImpl.changedInstance(viewModel);
            Object messageEffect = composerImpl.rememberedValue();
            if (messageChanged || messageEffect == empty) {
                messageEffect = new ScreenEffect(uiEffects, messageHost, viewModel, null, 9);
                composerImpl.updateRememberedValue(messageEffect);
            }
            EffectsKt.LaunchedEffect(route, (Function2) messageEffect, composerImpl, 0);

            boolean isNavigationDrawerOpen = ((MainUiState) uiEffects.getValue()).navigation.networkToolReturnTab != null;
            boolean backChanged = composerImpl.changedInstance(viewModel);
            Object onBack = composerImpl.rememberedValue();
            if (backChanged || onBack == empty) {
                onBack = new ViewModelCallback(viewModel, 21);
                composerImpl.updateRememberedValue(onBack);
            }
            // Back handling is enabled only while a tool that another tab opened is shown.
            BackHandlerKt.BackHandler(isNavigationDrawerOpen, (Function0) onBack, composerImpl, 0, 0);

            ScrollState scrollState = ScrollKt.rememberScrollState(0, composerImpl, 0, 1);
            // The initial pager page is clamped to 0..3, so a bad page index in the state cannot
            // start the pager out of range.
            int initialPage = RangesKt.coerceIn(((MainUiState) uiEffects.getValue()).navigation.selectedTab, 0, 3);
            Object pageCount = composerImpl.rememberedValue();
            if (pageCount == empty) {
                pageCount = new InitialValueFactory(18);
                composerImpl.updateRememberedValue(pageCount);
            }
            Function0 pageCountProvider = (Function0) pageCount;
            PagerState pagerState = PagerStateKt.rememberPagerState(initialPage, 0.0F, pageCountProvider, composerImpl, 0, 0);

            Object firstValue = composerImpl.rememberedValue();
            if (firstValue == empty) {
                firstValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(firstValue);
            }
            MutableState firstToggle = (MutableState) firstValue;
            Object secondValue = composerImpl.rememberedValue();
            if (secondValue == empty) {
                secondValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(secondValue);
            }
            MutableState secondToggle = (MutableState) secondValue;
            Object[] sheetInputs = new Object[0];
            Object sheetFactory = composerImpl.rememberedValue();
            if (sheetFactory == empty) {
                sheetFactory = new InitialValueFactory(19);
                composerImpl.updateRememberedValue(sheetFactory);
            }
            MutableState sheetState = (MutableState) RememberSaveableKt.rememberSaveable(sheetInputs, (Function0) sheetFactory, composerImpl, 0);
            Object pendingValue = composerImpl.rememberedValue();
            if (pendingValue == empty) {
                pendingValue = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(pendingValue);
            }
            MutableState pendingPage = (MutableState) pendingValue;
            State currentPage = SnapshotStateKt.rememberUpdatedState(((MainUiState) uiEffects.getValue()).navigation.selectedTab, composerImpl, 0);
            FiniteAnimationSpec cornerShape = MaterialTheme.INSTANCE.getMotionScheme(composerImpl, 6).defaultSpatialSpec();
            Integer selectedPage = ((MainUiState) uiEffects.getValue()).navigation.selectedTab;
            boolean syncChanged = composerImpl.changed(uiEffects) | composerImpl.changed(pagerState) | composerImpl.changedInstance(cornerShape);
            Object syncEffect = composerImpl.rememberedValue();
            if (syncChanged || syncEffect == empty) {
                syncEffect = new PageSyncEffect(pagerState, cornerShape, uiEffects, pendingPage, null);
                composerImpl.updateRememberedValue(syncEffect);
            }
            EffectsKt.LaunchedEffect(selectedPage, (Function2) syncEffect, composerImpl, 0);
            boolean pageEffectChanged = composerImpl.changed(pagerState) | composerImpl.changed(currentPage) | composerImpl.changedInstance(viewModel);
            Object pageEffect = composerImpl.rememberedValue();
            if (pageEffectChanged || pageEffect == empty) {
                ScreenEffect effect = new ScreenEffect(pagerState, pendingPage, viewModel, currentPage, null, 10);
                composerImpl.updateRememberedValue(effect);
                pageEffect = effect;
            }
            EffectsKt.LaunchedEffect(pagerState, (Function2) pageEffect, composerImpl, 0);

            Modifier.Companion companion = Modifier.Companion;
            Modifier fillSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            companion.getClass();
            SharedUi.surface(fillSize, null,
                    (Function2) ComposeRuntime.composableLambda(-1138929757, new MainScreenBody(modifier, pagerState, restartModel = viewModel, sheetState, uiEffects, savedState, messageHost, cornerShape, coroutineScope, callbacks, secondToggle, firstToggle, scrollState, startDestination),
                    composerImpl), composerImpl, 3078, 6);
        } else {
            composerImpl.skipToGroupEnd();
            restartModel = serverViewModel;
        }

        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ScreenRestarter(startDestination, modifier, restartModel, changed, 10, false));
        }
    }
}
