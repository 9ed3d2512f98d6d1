/*
 * Value object for a shell run: exit code, captured output list, timeout flag and clean-completion
 * flag. equals, hashCode and toString cover all four fields.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.EmptyList;

/**
 * Result of a shell execution with its captured output.
 */
public final class ShellExecResult {
    public final int exitCode;
    public final List output;
    public final boolean timedOut;
    public final boolean completedCleanly;

    /**
     * Builds a result with empty output and no timeout. completedCleanly is true unless flags
     * includes the bit worth 8, so flags 0 gives true and flags 8 gives false.
     */
    public ShellExecResult(int exitCode, int flags) {
        this(exitCode, EmptyList.INSTANCE, false, (flags & 8) == 0);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ShellExecResult)) return false;
        ShellExecResult that = (ShellExecResult) other;
        if (exitCode != that.exitCode
                || !Intrinsics.areEqual(output, that.output)) return false;
        if (timedOut != that.timedOut
                || completedCleanly != that.completedCleanly) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the fields in the order equals checks them, with multiplier 31, so equal
        // results hash alike.
        int result = Integer.hashCode(exitCode) * 31;
        result = HashCombiner.mixBoolean(HashCombiner.hashStep(output, result, 31), 31, timedOut);
        return Boolean.hashCode(completedCleanly) + result;
    }

    @Override
    public String toString() {
        return "ShellExecResult(exitCode=" + exitCode
                + ", output=" + output
                + ", timedOut=" + timedOut
                + ", completedCleanly=" + completedCleanly + ")";
    }

    public ShellExecResult(int exitCode, List output, boolean timedOut, boolean completedCleanly) {
        this.exitCode = exitCode;
        this.output = output;
        this.timedOut = timedOut;
        this.completedCleanly = completedCleanly;
    }
}
