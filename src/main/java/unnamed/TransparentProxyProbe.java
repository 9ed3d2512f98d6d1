/*
 * The transparent-proxy diagnostics read (MainScreenViewModel.refreshTransparentProxyDiagnostics):
 * ShellNetworkProbe mode 1 over the given interfaces, its ProbeResult read as ProxyDiagnostics.
 * It blocks on the root shell, so callers run it on the IO dispatcher.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;

public final class TransparentProxyProbe {
    private TransparentProxyProbe() {
    }

    public static ProxyDiagnostics collect(List<String> interfaces) {
        // The probe body has no suspension point, so invokeSuspend returns its result directly.
        ProbeResult result = (ProbeResult) new ShellNetworkProbe(new ArrayList<>(interfaces), null, (byte) 1).invokeSuspend(Unit.INSTANCE);
        return result.toProxyDiagnostics();
    }
}
