/*
 * The command a shell is waiting for: its two marker lines, the output lines the reader has
 * collected since the begin marker, and the future the reader completes at the end marker.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.CompletableFuture;

public final class PendingCommand {
    public String beginMarker;
    public String endMarker;
    public List lines;
    public CompletableFuture future;
    /** Set by the reader once the begin marker was read; lines before it belong to no command. */
    public boolean started;
}
