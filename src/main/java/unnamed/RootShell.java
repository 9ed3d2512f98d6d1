/*
 * Runs shell commands through one long-lived root process and collects each command's output and
 * exit code. A daemon reader thread is started per shell, and `execute` hands it one
 * `PendingCommand` at a time through `currentCommand`. The command's output is framed between
 * generated marker lines, and `execute` waits for the command's future with a timeout. `close2` is
 * idempotent: it cancels any waiting command, kills the process and stops the reader.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.EmptyList;
import kotlin.text.StringsKt;

public final class RootShell {
    /** The app's shared shell, started on first use. */
    public static final Lazy instance = LazyKt.lazy(() -> open("main"));

    public final ShellLogger logger = new ShellLogger("MultiRoute-Su");
    public final Process process;
    public final String name;
    public final MarkerSeedProvider markerSeeds;
    public final BufferedReader reader;
    public final BufferedWriter writer;
    public final AtomicBoolean closed;
    public final Thread readerThread;
    /**
     * The single slot means one command at a time per shell; `execute` fills it and always clears
     * it in `finally`, and `close2` cancels whatever it holds.
     */
    public volatile PendingCommand currentCommand;

    public RootShell(Process process, String name, MarkerSeedProvider markerSeeds) {
        this.process = process;
        this.name = name;
        this.markerSeeds = markerSeeds;
        this.reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
        this.writer = new BufferedWriter(new OutputStreamWriter(process.getOutputStream()));
        this.closed = new AtomicBoolean(false);
        SuReaderTask suReaderTask = new SuReaderTask(this, (byte) 10);
        Thread thread = new Thread(suReaderTask);
        // As a daemon, the reader thread never keeps the JVM alive after other threads finish.
        thread.setDaemon(true);
        thread.setName("MultiRoute-SuReader-".concat(name));
        thread.start();
        this.readerThread = thread;
    }

    /**
     * Starts a root shell: the `su` found on the PATH, its error output merged into its output so
     * that the reader sees every line and the pipe never fills up.
     */
    public static RootShell open(String name) {
        try {
            Process process = new ProcessBuilder("su").redirectErrorStream(true).start();
            return new RootShell(process, name, new MarkerSeedProvider());
        } catch (IOException e) {
            throw new UncheckedIOException("Cannot start su", e);
        }
    }

    /** Quotes a word for the shell: single quotes, each inner quote written as '\''. */
    public static String shellQuote(String value) {
        return "'" + StringsKt.replace(value, "'", "'\\''", false) + "'";
    }

    /** Runs the command and returns its output lines; logFailure logs a command that did not exit with 0. */
    public final List execLines(String command, long timeoutSeconds, boolean logFailure) {
        ShellExecResult result = execute(timeoutSeconds, command);
        if (logFailure && result.exitCode != 0) {
            logger.error("Command failed with " + result.exitCode + (result.timedOut ? " (timed out)" : "") + ": " + command, null);
        }
        return result.output;
    }

    /** Runs the command and tells whether it finished in time with exit code 0. */
    public final boolean execCheck(String command, long timeoutSeconds, boolean logFailure) {
        ShellExecResult result = execute(timeoutSeconds, command);
        boolean ok = result.completedCleanly && !result.timedOut && result.exitCode == 0;
        if (logFailure && !ok) {
            logger.error("Command failed with " + result.exitCode + (result.timedOut ? " (timed out)" : "") + ": " + command, null);
        }
        return ok;
    }

    /** execLines with defaults: (defaults & 2) leaves the timeout at 5 seconds; logFailure stays false. */
    public static List execLinesDefault(RootShell shell, String command, long timeoutSeconds, int defaults) {
        return shell.execLines(command, (defaults & 2) != 0 ? 5L : timeoutSeconds, false);
    }

    /** execCheck with the default timeout of 5 seconds and logFailure false. */
    public static boolean execCheckDefault(RootShell shell, String command, int defaults) {
        return shell.execCheck(command, 5L, false);
    }

    public final boolean isAlive() {
        // The flag is checked first, so a shell closed through `close2` reports dead even while
        // its process is still exiting.
        if (this.closed.get()) {
            return false;
        }
        return this.process.isAlive();
    }

    public final synchronized ShellExecResult execute(long timeoutSeconds, String command) {
        EmptyList emptyList = EmptyList.INSTANCE;
        if (!isAlive()) {
            return new ShellExecResult(-1, emptyList, false, false);
        }
        // The output is framed by unique begin/end markers; the end marker line carries the exit code.
        int seed = ((Number) this.markerSeeds.next()).intValue();
        // With seed 7 and name "a" this gives "__MR_BEG_7_a__" and "__MR_END_7_a__:", and a
        // command exiting with 1 ends with the line "__MR_END_7_a__:1".
        String beginMarker = "__MR_BEG_" + seed + "_" + this.name + "__";
        String endMarker = "__MR_END_" + seed + "_" + this.name + "__:";
        PendingCommand pending = new PendingCommand();
        pending.beginMarker = beginMarker;
        pending.endMarker = endMarker;
        pending.lines = new ArrayList();
        pending.future = new CompletableFuture();
        // The pending command is published before the script is written, so it already exists when
        // any of its output can be read.
        this.currentCommand = pending;
        StringBuilder sb = new StringBuilder();
        sb.append("printf '%s\\n' '");
        sb.append(beginMarker);
        sb.append("'\n");
        // The subshell isolates the command, and redirecting its stdin from /dev/null stops it
        // from consuming later script lines fed to the shell.
        sb.append("(\n");
        sb.append(command);
        // The extra newline keeps the closing parenthesis off the command's last line.
        if (!StringsKt.endsWith(command, '\n', false)) {
            sb.append('\n');
        }
        sb.append(") </dev/null");
        sb.append('\n');
        // The exit status is saved at once, before the next `printf` overwrites `$?`.
        sb.append("__mr_rc=$?");
        sb.append('\n');
        sb.append("printf '" + endMarker + "%d\\n' \"$__mr_rc\"");
        sb.append('\n');
        String script = sb.toString();
        try {
            // Large scripts are written from a background executor instead of the calling thread.
            if (script.length() > 16384) {
                AppExecutors.background.execute(new SuReaderTask(this, script, pending, (byte) 6));
            } else {
                this.writer.write(script);
                this.writer.flush();
            }
            Object obj = ((CompletableFuture) pending.future).get(timeoutSeconds, TimeUnit.SECONDS);
            // A null result fails here and falls into the `Throwable` branch, yielding -1.
            obj.getClass();
            return (ShellExecResult) obj;
        } catch (TimeoutException e) {
            // Only a timeout sets the third flag. Any other failure, including cancellation by
            // `close2`, returns -1 with both flags false.
            return new ShellExecResult(-1, emptyList, true, false);
        } catch (Throwable e) {
            return new ShellExecResult(-1, emptyList, false, false);
        } finally {
            this.currentCommand = null;
        }
    }

    public final void close2() {
        // `compareAndSet` lets only the first caller run the shutdown steps.
        if (this.closed.compareAndSet(false, true)) {
            PendingCommand local = this.currentCommand;
            if (local != null) {
                ((CompletableFuture) local.future).cancel(true);
            }
            // Each step has its own try, so a failure in one never skips the rest.
            try {
                this.process.destroyForcibly();
            } catch (Throwable e) {
            }
            try {
                this.process.getOutputStream().close();
            } catch (Throwable e) {
            }
            try {
                this.readerThread.interrupt();
            } catch (Throwable e) {
            }
        }
    }
}
