/*
 * Composes one row of a lazy list of WifiScanItem entries. From the item scope, index, composer
 * and change flags, it reads the route at that index, derives display flags from the shared
 * ChannelConfig, remembers two click actions, and passes everything to j81.r inside a replaceable
 * group. When neither scope nor index changed and the composer allows skipping, the whole group is
 * skipped.
 */
package unnamed;

import java.util.List;
import androidx.compose.foundation.lazy.LazyItemScope;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.foundation.lazy.layout.LazyLayoutAnimateItemElement;

public final class RouteItemComposable implements Function4 {
    /**
     * Read by position, so the index passed to invoke must be within this list's bounds.
     */
    public final List routes;
    public final ChannelConfig config;
    public final boolean enabled;
    public final ApplicationHolder viewModel;
    public final ChannelCallback2 navigator;

    public RouteItemComposable(List routes, ChannelConfig config, boolean enabled, ApplicationHolder viewModel, ChannelCallback2 navigator) {
        this.routes = routes;
        this.config = config;
        this.enabled = enabled;
        this.viewModel = viewModel;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2, Object o3) {
        LazyItemScope scope = (LazyItemScope) o;
        int index = ((Number) o1).intValue();
        Composer composer = (Composer) o2;
        int flags = ((Number) o3).intValue();
        int dirty;
        if ((flags & 6) == 0) {
            dirty = (((Composer) composer).changed(scope) ? 4 : 2) | flags;
        } else {
            dirty = flags;
        }
        if ((flags & 0x30) == 0) {
            dirty |= ((Composer) composer).changed(index) ? 32 : 16;
        }
        boolean notSkipped = (dirty & 0x93) != 146;
        int forceBit = dirty & 1;
        Composer composerImpl = (Composer) composer;
        if (ComposeRuntime.shouldExecute(composerImpl, forceBit, notSkipped)) {
            WifiScanItem item = (WifiScanItem) this.routes.get(index);
            composerImpl.startReplaceableGroup(-1592040941);
            ChannelConfig channelConfig = this.config;
            int priority = channelConfig.priority;
            String label = channelConfig.label;
            boolean secure = channelConfig.secure;
            // matched requires config.strict, plus either j81.v of label and the item's bssid or,
            // when label is null, j81.v of fallbackLabel and the item's ssid.
            boolean matched = channelConfig.strict && (Intrinsics.areEqual(label, item.bssid) || label == null && Intrinsics.areEqual(channelConfig.fallbackLabel, item.ssid));
            boolean visible = channelConfig.visible;
            int weight = channelConfig.weight;
            Modifier.Companion modifierCompanion = Modifier.Companion;
            FiniteAnimationSpec fadeIn = NetworkUi.fadeSpec();
            FiniteAnimationSpec fadeOut = NetworkUi.fadeSpec();
            FiniteAnimationSpec placement = NetworkUi.placementSpec();
            scope.getClass();
            // The animate-item element is built from two fade specs and one placement spec and
            // registered on the modifier companion.
            LazyLayoutAnimateItemElement element = new LazyLayoutAnimateItemElement(fadeIn, placement, fadeOut);
            modifierCompanion.then(element);
            boolean changedItem = composerImpl.changed(item);
            // Remembered values are read in slot order, so the two remember blocks must keep this
            // order on every composition. onSelect is rebuilt only when the item changes or
            // nothing is stored yet.
            Object cachedFirst = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            l1: {
                if (!changedItem) {
                    Composer.Companion.getClass();
                    if (cachedFirst != empty) {
                        break l1;
                    }
                }
                cachedFirst = new RouteAction(item, this.navigator, (byte) 1);
                composerImpl.updateRememberedValue(cachedFirst);
            }
            Function0 onSelect = (Function0) cachedFirst;
            ApplicationHolder viewModel = this.viewModel;
            // onDetails is rebuilt when either the view model instance or the item changes. The
            // non-short-circuit or makes both changed calls run every time, so the slots they
            // record stay aligned.
            boolean changedViewModel = composerImpl.changedInstance(viewModel) | composerImpl.changed(item);
            Object cachedSecond = composerImpl.rememberedValue();
            l2: {
                if (!changedViewModel) {
                    Composer.Companion.getClass();
                    if (cachedSecond != empty) {
                        break l2;
                    }
                }
                cachedSecond = new RouteAction(viewModel, item, (byte) 2);
                composerImpl.updateRememberedValue(cachedSecond);
            }
            Function0 onDetails = (Function0) cachedSecond;
            j81.r(item, priority, this.enabled, secure, matched, visible, weight, element, onSelect, onDetails, composerImpl, 0);
            // Closes the group opened before the item was built; it runs only in the branch that
            // started that group.
            composerImpl.endReplaceableGroup();
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
