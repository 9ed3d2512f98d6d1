/*
 * Holds the root shell that serves the tethering and hotspot queries, apart from the app's main
 * shell so that they never wait behind a long rule script.
 */
package unnamed;

public final class ShellHolder {
    public final RootShell shell = RootShell.open("hotspot");
}
