/*
 * The cgroup eBPF programs bpftool listed (ShellNetworkProbe): the listing's status, and per
 * tracked hook how many programs were unmatched, the system's known ones, or the transparent
 * proxy's tagged socket programs; cgroupProgram is whether a running sing-box holds a cgroup
 * program.
 */
package unnamed;

public final class ProbeCounts {
    public final BpfToolStatus status;
    public final int unmatched;
    public final int known;
    public final int tagged;
    public final boolean cgroupProgram;

    public ProbeCounts(BpfToolStatus status, int unmatched, int known, int tagged, boolean cgroupProgram) {
        this.status = status;
        this.unmatched = unmatched;
        this.known = known;
        this.tagged = tagged;
        this.cgroupProgram = cgroupProgram;
    }
}
