/*
 * Computes a value once, on first demand, and then caches it, guarding the first computation with
 * a lock so that threads which race on it see one result. A volatile read gives a lock-free fast
 * path once the value exists. Under the lock the state is checked again and only then is the
 * initializer run.
 */
package unnamed;

import java.io.Serializable;

public final class SynchronizedLazy implements Lazy, Serializable {
    public Function0 initializer;
    public volatile Object _value = EmptyValue.UNINITIALIZED;
    public final Object lock = this;

    public SynchronizedLazy(Function0 initializer) {
        this.initializer = initializer;
    }

    @Override
    public final Object getValue() {
        Object result;
        // Fast path: once _value has left UNINITIALIZED, callers return without taking the lock.
        Object v1 = _value;
        EmptyValue emptyValue = EmptyValue.UNINITIALIZED;
        if (v1 != emptyValue) {
            return v1;
        }
        synchronized (lock) {
            // The check is repeated under the lock because another thread may have finished the
            // initializer after the first read. If invoke throws, _value stays UNINITIALIZED and
            // the initializer is kept, so the next call tries again.
            result = _value;
            if (result == emptyValue) {
                Function0 function0 = initializer;
                function0.getClass();
                result = function0.invoke();
                _value = result;
                // The initializer is dropped after success so that whatever it captured can be
                // collected.
                initializer = null;
            }
        }
        return result;
    }

    @Override
    public final String toString() {
        // The value is checked first so that printing never triggers the initializer.
        return _value != EmptyValue.UNINITIALIZED ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
