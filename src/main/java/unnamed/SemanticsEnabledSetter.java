/*
 * Callback over a layer property scope that writes a single enabled flag each time it runs.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

/**
 * 图层属性设置函数：enabledInitial 为 false 时，将 checkedState 的布尔值写入 setEnabled，否则写入 false。
 */
public final class SemanticsEnabledSetter extends Lambda implements Function1 {
    public final ActionRunnable checkedState;
    public final boolean enabledInitial;

    public SemanticsEnabledSetter(ActionRunnable checkedState, boolean enabledInitial) {
        super(1);
        this.enabledInitial = enabledInitial;
        this.checkedState = checkedState;
    }

    @Override
    public final Object invoke(Object p1) {
        LayerPropertyScope semantics = (LayerPropertyScope) p1;
        // Because of short-circuiting, the state is read only when enabledInitial is false, and
        // then its current value is taken on each call. With enabledInitial true the flag is false
        // and the state is never touched.
        semantics.setEnabled(!this.enabledInitial && ((Boolean) this.checkedState.getValue()).booleanValue());
        return Unit.INSTANCE;
    }
}
