/*
 * Extends FlowOps with mutable state: a source handle, a long offset and an active flag.
 */
package unnamed;

public final class ModifierState extends FlowOps {
    public SourceHandle handle;
    public long offset;
    public boolean active;
}
