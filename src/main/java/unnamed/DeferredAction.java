/*
 * Deferred no-argument callback whose invoke runs one of three small state updates chosen by
 * branch, reading its inputs from value, otherValue and flag and always returning Unit.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import com.dorvaza.ui.main.MainScreenViewModel;

import java.util.Set;

/**
 * branch selects one of three actions (branch 2 moved to BackHandlerAction). value and otherValue are cast to branch-specific types in
 * get().
 */
public final class DeferredAction implements Function0 {

    public final int branch;

    public final Object value;
    public final boolean flag;

    public final Object otherValue;

    /**
     * Nothing is checked here; a value of the wrong type for the branch fails with
     * ClassCastException only when invoke casts it.
     */
    public DeferredAction(int i, Object obj, Object obj2, boolean z) {
        this.branch = i;
        this.flag = z;
        this.value = obj;
        this.otherValue = obj2;
    }

    @Override
    public Object invoke() {
        Object result;
        switch (branch) {
            case 0:
                boolean z = this.flag;
                RegistryHandle handle = (RegistryHandle) this.value;
                String str = (String) this.otherValue;
                // Only a true flag removes the key, and the removal runs under the registry lock.
                if (z) {
                    KeyedRegistry registry = handle.registry;
                    synchronized (registry.lock) {
                        registry.entries.remove(str);
                    }
                }
                result = Unit.INSTANCE;
                break;
            case 1:
                boolean z2 = this.flag;
                Set set = (Set) this.value;
                // A true flag makes this branch a no-op.
                if (!z2) {
                    ((MutableState) this.otherValue).setValue(set);
                }
                result = Unit.INSTANCE;
                break;
            // Every branch other than 0 and 1 lands here: a true flag sets the first state to
            // TRUE, and a false one sets the second to OFF.
            default:
                if (this.flag) {
                    ((MutableState) this.value).setValue(Boolean.TRUE);
                } else {
                    ((MutableState) this.otherValue).setValue(ConnectionType.OFF);
                }
                result = Unit.INSTANCE;
                break;
        }
        return result;
    }
}
