/*
 * Picks the transition object for a uc scope in a fixed order: the predictive flag wins over the
 * pop flag, and the pop flag wins over the plain case. Each case reads one key from the map
 * returned by signal.b() and uses the stored spec when it yields a result. Otherwise it falls back
 * to the spec held in this object.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.TypeIntrinsics;
import kotlin.jvm.functions.Function2;

public final class TransitionResolver implements Function1 {

    public final boolean predictive;
    public final tr2 signal;
    /**
     * Only the predictive path reads index. It passes index as the second argument to both the
     * entry spec and predictiveSpec.
     */
    public final int index;
    public final Function2 predictiveSpec;
    public final boolean pop;
    public final Function1 popSpec;
    public final Function1 defaultSpec;

    public TransitionResolver(boolean predictive, tr2 signal, int index, Function2 predictiveSpec, boolean pop, Function1 popSpec, Function1 defaultSpec) {
        this.predictive = predictive;
        this.signal = signal;
        this.index = index;
        this.predictiveSpec = predictiveSpec;
        this.pop = pop;
        this.popSpec = popSpec;
        this.defaultSpec = defaultSpec;
    }

    // A spec stored on the entry wins over the default one when it yields a result.
    @Override
    public final Object invoke(Object o) {
        uc scope = (uc) o;
        Function2 entryPredictiveSpec = null;
        Function1 entrySpec = null;
        boolean predictive = this.predictive;
        tr2 signal = this.signal;
        if (predictive) {
            // The stored value is used only if th3.q(2, value) accepts it. A missing key or a
            // rejected value leaves entryPredictiveSpec null, and the call goes straight to
            // predictiveSpec.
            Object value = signal.b().get("predictivePopTransitionSpec");
            if (TypeIntrinsics.isFunctionOfArity(value, 2)) {
                entryPredictiveSpec = (Function2) value;
            }
            int index = this.index;
            if (entryPredictiveSpec != null) {
                p70 p70 = (p70) entryPredictiveSpec.g(scope, index);
                if (p70 != null) {
                    return p70;
                }
            }
            Integer boxedIndex = index;
            // predictiveSpec is the last resort, so its result is returned as it is, even when it
            // is null.
            return (p70) predictiveSpec.g(scope, boxedIndex);
        }
        if (pop) {
            Object value2 = signal.b().get("popTransitionSpec");
            if (TypeIntrinsics.isFunctionOfArity(value2, 1)) {
                entrySpec = (Function1) value2;
            }
            if (entrySpec != null) {
                p70 p2 = (p70) entrySpec.h(scope);
                if (p2 != null) {
                    return p2;
                }
            }
            // The pop path never reads "transitionSpec", even when its own key holds no usable
            // value.
            return (p70) popSpec.h(scope);
        }
        Object value3 = signal.b().get("transitionSpec");
        if (TypeIntrinsics.isFunctionOfArity(value3, 1)) {
            entrySpec = (Function1) value3;
        }
        if (entrySpec != null) {
            p70 p3 = (p70) entrySpec.h(scope);
            if (p3 != null) {
                return p3;
            }
        }
        return (p70) defaultSpec.h(scope);
    }
}
