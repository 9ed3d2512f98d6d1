/*
 * Runnable that carries two untyped arguments and picks one of several jobs by mode. The jobs are:
 * forwarding to content-capture specs, draining a process's output into a shared buffer, and
 * adding a back-press lifecycle observer. The others are rebuilding a cellular route summary,
 * running an action and logging its failure, binding a pending provider, and retrying Wi-Fi hook
 * installation. What first and second hold depends entirely on mode, and run casts them to the
 * types that mode expects.
 */
package unnamed;

import android.net.NetworkCapabilities;
import android.util.LongSparseArray;

import com.dorvaza.MainActivity;

import io.github.libxposed.api.XposedInterface;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import kotlin.ResultKt;
import kotlin.text.Charsets;
import kotlin.io.CloseableKt;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.io.TextStreamsKt;
import androidx.compose.ui.contentcapture.AndroidContentCaptureManager;
import androidx.activity.OnBackPressedDispatcher;

public final class MultiTask implements Runnable {
    public final int mode;
    public final Object first;
    public final Object second;

    /**
     * Builds a mode 1 task that copies the process's standard output into the given builder.
     */
    public MultiTask(ShellRunner runner, Process process, StringBuilder output) {
        this.mode = 1;
        this.first = process;
        this.second = output;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                ChannelSpecs.apply((AndroidContentCaptureManager) this.first, (LongSparseArray) this.second);
                return;
            case 1:
                Process process = (Process) this.first;
                StringBuilder builder = (StringBuilder) this.second;
                try {
                    InputStream inputStream = process.getInputStream();
                    Charset charset = Charsets.UTF_8;
                    // Output is decoded as UTF-8 through an 8192-char buffer.
                    Closeable reader = new BufferedReader(new InputStreamReader(inputStream, charset), 8192);
                    try {
                        for (Iterator iterator = TextStreamsKt.lineSequence((BufferedReader) reader).iterator(); iterator.hasNext(); ) {
                            String text = (String) iterator.next();
                            // The builder is locked for each append, so other code synchronizing
                            // on it never sees half a line. Each line is re-terminated with a
                            // newline, so \r\n input ends up as \n.
                            synchronized (builder) {
                                builder.append(text).append('\n');
                            }
                        }
                    } catch (Throwable error) {
                        // On a read failure, the reader is closed with the error attached. The
                        // error is then rethrown to the outer catch, which drops it.
                        CloseableKt.closeFinally(reader, error);
                        throw error;
                    }
                    reader.close();
                } catch (Throwable ignored) {
                    // Failures while reading the process output are ignored.
                }
                return;
            case 2:
                MainActivity activity = (MainActivity) this.first;
                OnBackPressedDispatcher callbacks = (OnBackPressedDispatcher) this.second;
                activity.getLifecycle().addObserver(new LifecycleForwarder(0, callbacks, activity));
                return;
            case 3:
                NetworkRouteResolver resolver = (NetworkRouteResolver) this.first;
                Object connectivityManager = this.second;
                try {
                    // The reload time is zeroed before reloadRouteSnapshot runs, and
                    // effectiveRoutes is read only after that call.
                    resolver.lastReloadTime = 0L;
                    resolver.reloadRouteSnapshot();
                    Map<Integer, String> map = resolver.effectiveRoutes;
                    LinkedHashMap<Integer, String> filtered = new LinkedHashMap<>();
                    for (Map.Entry<Integer, String> entry : map.entrySet()) {
                        String name = entry.getValue();
                        // Keeps routes whose interface name starts with rmnet or ccmni
                        // (case-sensitive) or is exactly cellular. For {10=rmnet0, 5=wlan0,
                        // 3=ccmni1}, entries 10 and 3 remain.
                        if (!StringsKt.startsWith(name, "rmnet", false)
                                && !StringsKt.startsWith(name, "ccmni", false)
                                && !name.equals("cellular")) {
                            continue;
                        }
                        filtered.put(entry.getKey(), entry.getValue());
                    }
                    // Sorting by the integer key puts that example in the order 3 then 10.
                    TreeMap<Integer, String> sorted = new TreeMap<>(filtered);
                    List rows = new ArrayList(sorted.size());
                    for (Map.Entry<Integer, String> entry2 : sorted.entrySet()) {
                        Integer priority = entry2.getKey();
                        String iface = entry2.getValue();
                        Object net = resolver.findNetworkByInterface(connectivityManager, iface);

                        Object caps = null;
                        if (net != null) {
                            Field capsField = resolver.findNetworkCapabilitiesField(net.getClass());
                            if (capsField != null) {
                                capsField.setAccessible(true);
                                caps = capsField.get(net);
                            }
                        }
                        // Any missing piece (no network, no field, wrong type) leaves the later
                        // values null, and they print as null in the row.
                        NetworkCapabilities networkCapabilities = caps instanceof NetworkCapabilities ? (NetworkCapabilities) caps : null;

                        Object specifier = null;
                        if (networkCapabilities != null) {
                            Method getSpecifier = NetworkCapabilities.class.getMethod("getNetworkSpecifier");
                            specifier = getSpecifier.invoke(networkCapabilities);
                        }

                        Object status = null;
                        if (net != null) {
                            Field statusField = resolver.findNetworkField(net.getClass());
                            if (statusField != null) {
                                statusField.setAccessible(true);
                                status = statusField.get(net);
                            }
                        }

                        Boolean validated = null;
                        if (networkCapabilities != null) {
                            // Capability 13 is stored as a boxed value, so the row shows null when
                            // no capabilities were found.
                            validated = networkCapabilities.hasCapability(13);
                        }
                        // Rows look like 3:ccmni1:status:specifier:true.
                        rows.add(priority + ":" + iface + ":" + status + ":" + specifier + ":" + validated);
                    }
                    // Rows are joined with semicolons and no length limit, for example
                    // 3:...;10:....
                    String joined = CollectionsKt.joinToString(rows, ";", "", "", -1, "...", null);
                    // The connectivity manager is reset only when the summary differs from the one
                    // stored last time, so unchanged routes cause no reset.
                    if (!joined.equals(resolver.label)) {
                        ArrayUtils.reset(connectivityManager);
                        resolver.label = joined;
                    }
                } catch (Throwable e) {
                    XposedInterface xposedInterface = resolver.xposedInterface;
                    // Any reflection or reload failure is logged at level 5 and leaves label
                    // unchanged.
                    xposedInterface.log(5, "MultiRoute-SystemServer", "[CellularDefault] Refresh failed", e);
                }
                return;
            case 4:
                Function0 action = (Function0) this.first;
                MultirouteHotspotController controller = (MultirouteHotspotController) this.second;
                Object result;
                try {
                    // A failure is captured as a Result failure instead of escaping the runnable,
                    // and is then only logged as a warning.
                    result = action.invoke();
                } catch (Throwable e) {
                    result = ResultKt.createFailure(e);
                }
                Throwable error = Outcome.exceptionOrNull(result);
                if (error != null) {
                    Logger logger = controller.logger;
                    StringBuilder sb = new StringBuilder("Handler update failed: ");
                    sb.append(error);
                    logger.warn(sb.toString());
                }
                return;
            case 5:
                PendingBinding pending = (PendingBinding) this.first;
                DataProvider provider = (DataProvider) this.second;
                // A binding marked bound is skipped. Otherwise the provider is stored before
                // attach is called with the binding.
                if (!pending.bound) {
                    pending.provider = provider;
                    provider.attach(pending);
                }
                return;
            default:
                WifiHookInstaller installer = (WifiHookInstaller) this.first;
                ClassLoader loader = (ClassLoader) this.second;
                // Allows at most 15 attempts (attempt 1 to 15), each preceded by a 2 second sleep,
                // so about 30 seconds before giving up. The loop stops early once isInstalled
                // reports true.
                int attempt = 1;
                while (attempt < 16 && !installer.isInstalled()) {
                    try {
                        Thread.sleep(2000L);
                        // Errors from sleeping or installing are swallowed, and that try still
                        // counts as an attempt.
                        installer.installHooks(loader);
                    } catch (Throwable ignored) {
                    }
                    attempt++;
                }
                return;
        }
    }

    /**
     * General constructor. First and second must match the types that the chosen mode casts them
     * to in run.
     */
    public MultiTask(int mode, Object first, Object second) {
        this.mode = mode;
        this.first = first;
        this.second = second;
    }
}
