/*
 * The outcome of one shell command: its exit code (-1 when it never finished), its output lines,
 * whether the wait for it timed out, and whether its end marker was read.
 */
package unnamed;

import java.util.List;

public final class CommandResult {
    public final int exitCode;
    public final List output;
    public final boolean timedOut;
    public final boolean finished;

    public CommandResult(int exitCode, List output, boolean timedOut, boolean finished) {
        this.exitCode = exitCode;
        this.output = output;
        this.timedOut = timedOut;
        this.finished = finished;
    }
}
