/*
 * The two background jobs of a root shell, chosen by mode. Mode 10 is the reader loop: it reads
 * the shell's output line by line, collects the lines between the current command's begin and end
 * markers and completes the command's future with the exit code the end marker carries; when the
 * output ends, the shell is closed. Mode 6 writes a large script to the shell and fails the
 * pending command if the write fails.
 */
package unnamed;

import java.io.BufferedWriter;
import java.util.concurrent.CompletableFuture;
import kotlin.text.StringsKt;

public final class SuReaderTask implements Runnable {
    public final byte mode;
    public final RootShell shell;
    public final String script;
    public final PendingCommand pending;

    public SuReaderTask(RootShell shell, byte mode) {
        this(shell, null, null, mode);
    }

    public SuReaderTask(RootShell shell, String script, PendingCommand pending, byte mode) {
        this.mode = mode;
        this.shell = shell;
        this.script = script;
        this.pending = pending;
    }

    @Override
    public void run() {
        if (mode == 6) {
            BufferedWriter writer = shell.writer;
            try {
                // Flushes at once so the shell sees the command. A write failure completes the
                // pending command's future exceptionally instead of propagating.
                writer.write(script);
                writer.flush();
            } catch (Throwable error) {
                ((CompletableFuture) pending.future).completeExceptionally(error);
            }
            return;
        }
        try {
            String line;
            while ((line = shell.reader.readLine()) != null) {
                PendingCommand current = shell.currentCommand;
                if (current == null) {
                    continue;
                }
                if (!current.started) {
                    // Output left over from a command that timed out comes before this begin marker.
                    current.started = line.equals(current.beginMarker);
                    continue;
                }
                // Output without a final newline puts the end marker at the end of its last line.
                int at = line.indexOf(current.endMarker);
                if (at < 0) {
                    current.lines.add(line);
                    continue;
                }
                if (at > 0) {
                    current.lines.add(line.substring(0, at));
                }
                Integer exitCode = StringsKt.toIntOrNull(line.substring(at + current.endMarker.length()).trim());
                ((CompletableFuture) current.future).complete(
                        new ShellExecResult(exitCode != null ? exitCode : -1, current.lines, false, true));
            }
        } catch (Throwable e) {
            // A read failure ends the shell like the end of its output.
        } finally {
            shell.close2();
        }
    }
}
