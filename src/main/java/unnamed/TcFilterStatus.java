/*
 * One direction (ingress or egress) of one interface's tc filters as ShellNetworkProbe read them:
 * whether tc could list them, and whether a foreign filter, the transparent proxy's local filter
 * (sb_tc_local) or one of the system's known programs was among them.
 */
package unnamed;

public final class TcFilterStatus {
    public final boolean readable;
    public final boolean foreignFilterFound;
    public final boolean localFilterFound;
    public final boolean knownFilterFound;

    public TcFilterStatus(boolean readable, boolean foreignFilterFound, boolean localFilterFound, boolean knownFilterFound) {
        this.readable = readable;
        this.foreignFilterFound = foreignFilterFound;
        this.localFilterFound = localFilterFound;
        this.knownFilterFound = knownFilterFound;
    }
}
