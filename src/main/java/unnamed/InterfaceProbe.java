/*
 * One interface's tc filters over both directions (ShellNetworkProbe): readable when both could be
 * listed, and each kind of filter when either direction had it.
 */
package unnamed;

public final class InterfaceProbe {
    public final String name;
    public final boolean readable;
    public final boolean hasForeign;
    public final boolean hasLocal;
    public final boolean hasKnown;

    public InterfaceProbe(String name, boolean readable, boolean hasForeign, boolean hasLocal, boolean hasKnown) {
        this.name = name;
        this.readable = readable;
        this.hasForeign = hasForeign;
        this.hasLocal = hasLocal;
        this.hasKnown = hasKnown;
    }
}
