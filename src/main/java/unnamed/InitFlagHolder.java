/*
 * Process-wide atomic boolean, starting false, shared through a static field.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class InitFlagHolder {
    public static final AtomicBoolean initialized = new AtomicBoolean(false);
}
