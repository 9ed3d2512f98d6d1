/*
 * HotspotUpstreamController's log: lines go to the module's XposedInterface log under the
 * hotspot tag.
 */
package unnamed;

import io.github.libxposed.api.XposedInterface;

public final class UpstreamLogger {
    public final XposedInterface xposed;

    public UpstreamLogger(XposedInterface xposed) {
        this.xposed = xposed;
    }

    public void log(String message) {
        this.xposed.log(4, "MultiRoute-Hotspot", message);
    }
}
