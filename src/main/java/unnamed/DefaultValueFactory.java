/*
 * Produces initial values, chosen by a byte kind fixed at construction, for use as a ValueSource.
 * Most kinds wrap a default of false, null or -1 through StateFactory.wrap, while others construct
 * a new helper object. Kinds 23 to 26 build shell-backed objects from the executor that SuHelper
 * provides. Kinds 13, 16 and any unlisted kind return null.
 */
package unnamed;
import androidx.compose.foundation.ScrollState;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.SnapshotStateKt;
import com.dorvaza.util.SuHelper;

import java.util.HashSet;
import java.util.LinkedHashMap;
import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.animation.core.VectorConvertersKt;
import kotlin.jvm.internal.FloatCompanionObject;
import androidx.compose.material3.pulltorefresh.PullToRefreshStateImpl;

public final class DefaultValueFactory implements Function0 {

    public final byte kind;

    public DefaultValueFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            case 1:
                return SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
            case 2:
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            case 3:
                return SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
            case 4:
                return SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
            case 5:
                // Kind 5 is the only kind that wraps an int, starting at -1.
                return SnapshotStateKt.mutableStateOf(-1, SnapshotStateKt.structuralEqualityPolicy());
            case 6:
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            case 7:
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            case 8:
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            case 9:
                Object animationCompanion = PullToRefreshStateImpl.Companion;
                Float initial = 0.0F;
                TwoWayConverter converter = VectorConvertersKt.getVectorConverter(FloatCompanionObject.INSTANCE);
                // Kind 9 starts an animated float at 0.0 with the float converter.
                Animatable animatedValue = new Animatable(initial, converter, null, "Animatable");
                return new PullToRefreshStateImpl(animatedValue);
            case 10:
                return EmptyArrays.EMPTY;
            case 11:
                return new ShellRunner();
            case 12:
                Object settingsCompanion = SettingsStore.Companion;
                // Each call creates a new empty LinkedHashMap, so stores never share entries and
                // keep insertion order.
                return new SettingsStore(new LinkedHashMap<>());
            case 13:
                return null;
            case 14:
                // A new set is created on every call, so callers never share one instance.
                return new HashSet<>();
            case 15:
                return new ScrollState(0);
            case 16:
                return null;
            case 17:
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            case 18:
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            case 19:
                return SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
            case 20:
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            case 21:
                return new RouteRegistry();
            case 22:
                return new LoggerHolder(NoopLogger.INSTANCE);
            case 23:
                SuHelper suHelper = SuHelper.INSTANCE;
                return new RouteResolver(SuHelper.getShellExecutor());
            case 24:
                SuHelper suHelper2 = SuHelper.INSTANCE;
                // Kind 24 is the only kind that also takes the status service alongside the shell
                // executor.
                return new ScenarioLabels(SuHelper.getShellExecutor(), SuHelper.getConfigService());
            case 25:
                SuHelper suHelper3 = SuHelper.INSTANCE;
                Object probeCompanion = ShellProbe.Companion;
                SuHelper suHelper4 = SuHelper.INSTANCE;
                return new ShellProbe(SuHelper.getShellExecutor());
            case 26:
                SuHelper suHelper5 = SuHelper.INSTANCE;
                return new RouteProbe(SuHelper.getShellExecutor());
            case 27:
                // The box starts at 0.0 and is a new instance on each call.
                return new FloatBox(0.0F);
            default:
                return null;
        }
    }
}
