/*
 * What ShellNetworkProbe's bpftool script reported: the cgroup programs were listed (AVAILABLE),
 * bpftool is missing (UNAVAILABLE), or the listing failed (ERROR).
 */
package unnamed;

public enum BpfToolStatus {
    AVAILABLE,
    UNAVAILABLE,
    ERROR
}
