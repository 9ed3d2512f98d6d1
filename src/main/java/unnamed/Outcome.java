/*
 * Bridge: kotlin.Result's exceptionOrNull for a raw result object as the decompiled Java holds it
 * (Result.exceptionOrNull-impl has no name Java can call).
 */
package unnamed;

import kotlin.Result;

public final class Outcome {
    private Outcome() {
    }

    public static Throwable exceptionOrNull(Object result) {
        return result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
    }
}
