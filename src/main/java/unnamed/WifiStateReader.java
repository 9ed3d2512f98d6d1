/*
 * Works out the state of ADB over the network by running a root shell script that prints tagged
 * lines, then parsing those lines into a StatusResult. The lines cover settings, properties,
 * listening sockets, established connections and interface addresses. detect resolves the
 * preferred mode and runs the script. When ENABLED=1 is printed and either no usable port came
 * back or the SDK is 37 or higher, detect also runs a helper process for the port and splices that
 * port in as TLS_PORT and PORT lines before parsing. parseStatus uses only the lines and the
 * preferred mode, and it calls parseEndpoint to split socket addresses into host and port. With a
 * context, the parsed result is merged with MultiModeHelper's status.
 */
package unnamed;

import android.content.Context;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.Triple;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Result;
import android.os.Build;

import com.dorvaza.util.SuHelper;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;

public final class WifiStateReader {

    /**
     * Each KEY=value is read from the first line with that prefix, and later duplicates are
     * ignored. Malformed or missing values become null rather than failing, so most fields of the
     * result can be null when the script printed nothing usable.
     */
    public static StatusResult parseStatus(List lines, AdbConnectionMode networkMode) {
        String enabledLine = null;
        for (Object item : lines) {
            if (StringsKt.startsWith((String) item, "ENABLED=", false)) {
                enabledLine = (String) item;
                break;
            }
        }
        String enabledValue = enabledLine != null ? StringsKt.substringAfter(enabledLine, '=', enabledLine) : null;
        // Only the exact strings 1 and 0 map to true and false. Anything else, such as the text
        // null from settings, leaves enabled unknown.
        Boolean enabled = Intrinsics.areEqual(enabledValue, "1") ? Boolean.TRUE
                : Intrinsics.areEqual(enabledValue, "0") ? Boolean.FALSE : null;

        String tlsPortLine = null;
        for (Object item : lines) {
            if (StringsKt.startsWith((String) item, "TLS_PORT=", false)) {
                tlsPortLine = (String) item;
                break;
            }
        }
        // PORT= is used only when no TLS_PORT= line exists at all. A TLS_PORT line that is present
        // but non-numeric or out of range leaves tlsPort null without falling back.
        if (tlsPortLine == null) {
            for (Object item : lines) {
                if (StringsKt.startsWith((String) item, "PORT=", false)) {
                    tlsPortLine = (String) item;
                    break;
                }
            }
        }
        Integer tlsPort = null;
        if (tlsPortLine != null) {
            tlsPort = StringsKt.toIntOrNull(StringsKt.substringAfter(tlsPortLine, '=', tlsPortLine));
            if (tlsPort != null) {
                int intValue = tlsPort.intValue();
                // Ports must lie in 1..65535, so 0 or 70000 become null.
                if (1 > intValue || intValue >= 65536) {
                    tlsPort = null;
                }
            }
        }

        String tcpPortLine = null;
        for (Object item : lines) {
            if (StringsKt.startsWith((String) item, "TCP_PORT=", false)) {
                tcpPortLine = (String) item;
                break;
            }
        }
        String tcpPortValue = tcpPortLine != null ? StringsKt.substringAfter(tcpPortLine, '=', tcpPortLine) : null;
        String persistTcpPortLine = null;
        for (Object item : lines) {
            if (StringsKt.startsWith((String) item, "PERSIST_TCP_PORT=", false)) {
                persistTcpPortLine = (String) item;
                break;
            }
        }
        String persistTcpPortValue = persistTcpPortLine != null ? StringsKt.substringAfter(persistTcpPortLine, '=', persistTcpPortLine) : null;

        Integer tcpPort = null;
        // A runtime value of exactly -1 leaves tcpPort null and also skips the persistent
        // property. A runtime value that is non-blank but bad gives null too. Only a missing or
        // blank runtime value falls back to PERSIST_TCP_PORT.
        if (!Intrinsics.areEqual(tcpPortValue, "-1")) {
            if (tcpPortValue != null && !StringsKt.isBlank(tcpPortValue)) {
                tcpPort = StringsKt.toIntOrNull(tcpPortValue);
                if (tcpPort != null) {
                    int intValue = tcpPort.intValue();
                    if (1 > intValue || intValue >= 65536) {
                        tcpPort = null;
                    }
                }
            } else if (persistTcpPortValue != null) {
                tcpPort = StringsKt.toIntOrNull(persistTcpPortValue);
                if (tcpPort != null) {
                    int intValue = tcpPort.intValue();
                    if (1 > intValue || intValue >= 65536) {
                        tcpPort = null;
                    }
                }
            }
        }

        Set listeningPorts;
        // The script prints SOCKETS_OK only after ss succeeds. Without that marker, listeningPorts
        // stays null, which means unknown. That is distinct from an empty set, which means nothing
        // listens.
        if (lines.contains("SOCKETS_OK")) {
            ArrayList ports = new ArrayList();
            for (Object item : lines) {
                String line = StringsKt.trim((String) item).toString();
                Pattern pattern = Pattern.compile("");
                StringsKt.requireNonNegativeLimit(0);
                Matcher matcher = pattern.matcher(line);
                List parts;
                if (!matcher.find()) {
                    parts = CollectionsKt.listOf(line.toString());
                } else {
                    ArrayList pieces = new ArrayList(10);
                    int start = 0;
                    do {
                        pieces.add(line.subSequence(start, matcher.start()).toString());
                        start = matcher.end();
                    } while (matcher.find());
                    pieces.add(line.subSequence(start, line.length()).toString());
                    parts = pieces;
                }
                Integer portNumber;
                // A row counts only when it has at least five parts and the first is LISTEN. The
                // port is the text after the last colon of the fourth part, so a bracketed IPv6
                // address such as [::]:5555 still yields 5555.
                if (parts.size() >= 5 && Intrinsics.areEqual(parts.get(0), "LISTEN")) {
                    portNumber = StringsKt.toIntOrNull(StringsKt.substringAfterLast((String) parts.get(3), ':', (String) parts.get(3)));
                    if (portNumber != null) {
                        int intValue = portNumber.intValue();
                        if (1 > intValue || intValue >= 65536) {
                            portNumber = null;
                        }
                    }
                } else {
                    portNumber = null;
                }
                if (portNumber != null) {
                    ports.add(portNumber);
                }
            }
            // Duplicate ports collapse into one set entry.
            listeningPorts = CollectionsKt.toSet(ports);
        } else {
            listeningPorts = null;
        }

        Boolean tlsListening;
        // Each listening flag has three states. It is true or false when sockets were listed, with
        // a missing port counting as not listening, and null when no listing is available.
        if (listeningPorts != null && tlsPort != null) {
            tlsListening = listeningPorts.contains(tlsPort);
        } else if (listeningPorts != null && tlsPort == null) {
            tlsListening = Boolean.FALSE;
        } else {
            tlsListening = null;
        }
        Boolean tcpListening;
        if (listeningPorts != null && tcpPort != null) {
            tcpListening = listeningPorts.contains(tcpPort);
        } else if (listeningPorts != null && tcpPort == null) {
            tcpListening = Boolean.FALSE;
        } else {
            tcpListening = null;
        }

        AdbConnectionMode mode = AdbConnectionMode.TCP;
        // The requested TCP mode wins when a TCP port is known or listening. The requested TLS
        // mode wins when TLS is listening or ENABLED is 1. Otherwise a lone listener decides. With
        // both listening, the requested mode is kept, and TCP is the default. With neither, a
        // requested mode is kept. With none requested, ENABLED=1 picks TLS, a TCP port picks TCP,
        // and no signal at all gives null.
        if (networkMode != AdbConnectionMode.TCP || (!Intrinsics.areEqual(tcpListening, Boolean.TRUE) && tcpPort == null)) {
            if (networkMode == AdbConnectionMode.TLS
                    && (Intrinsics.areEqual(tlsListening, Boolean.TRUE) || Intrinsics.areEqual(enabled, Boolean.TRUE))) {
                mode = AdbConnectionMode.TLS;
            } else if (!Intrinsics.areEqual(tcpListening, Boolean.TRUE) || Intrinsics.areEqual(tlsListening, Boolean.TRUE)) {
                if (!Intrinsics.areEqual(tlsListening, Boolean.TRUE) || Intrinsics.areEqual(tcpListening, Boolean.TRUE)) {
                    if (Intrinsics.areEqual(tcpListening, Boolean.TRUE) && Intrinsics.areEqual(tlsListening, Boolean.TRUE)) {
                        if (networkMode != null) {
                            mode = networkMode;
                        }
                    } else if (networkMode == null) {
                        if (Intrinsics.areEqual(enabled, Boolean.TRUE)) {
                            mode = AdbConnectionMode.TLS;
                        } else if (tcpPort == null) {
                            mode = null;
                        }
                    } else {
                        mode = networkMode;
                    }
                } else {
                    mode = AdbConnectionMode.TLS;
                }
            }
        }

        Triple selected;
        // With no mode chosen, the port is the TLS port if valid and the TCP port otherwise.
        // Listening is true if either listener is up, and null when sockets were not listed.
        if (mode == null) {
            Boolean adbListening = listeningPorts != null
                    ? Boolean.valueOf(Intrinsics.areEqual(tlsListening, Boolean.TRUE) || Intrinsics.areEqual(tcpListening, Boolean.TRUE))
                    : null;
            Boolean adbEnabled = Boolean.TRUE;
            // This branch is reached only when ENABLED is not 1, TCP is not listening and tcpPort
            // is null. So active ends up false when ENABLED was exactly 0 and null when ENABLED
            // was unknown.
            if (!Intrinsics.areEqual(enabled, Boolean.TRUE) && !Intrinsics.areEqual(tcpListening, Boolean.TRUE)
                    && (tcpPort == null || Intrinsics.areEqual(tcpPortValue, "-1"))) {
                adbEnabled = Boolean.FALSE;
                if ((!Intrinsics.areEqual(enabled, adbEnabled) || !Intrinsics.areEqual(tcpPortValue, "-1"))
                        && (!Intrinsics.areEqual(enabled, adbEnabled) || tcpPort != null)) {
                    adbEnabled = null;
                }
            }
            selected = new Triple(tlsPort == null ? tcpPort : tlsPort, adbListening, adbEnabled);
        } else if (mode == AdbConnectionMode.TCP) {
            // TCP counts as active when its port is listening or a valid runtime or persistent
            // port was found.
            boolean isTcpActive = Intrinsics.areEqual(tcpListening, Boolean.TRUE)
                    || (tcpPort != null && !Intrinsics.areEqual(tcpPortValue, "-1"));
            selected = new Triple(tcpPort, tcpListening, isTcpActive);
        } else if (mode == AdbConnectionMode.TLS) {
            // TLS reports the ENABLED flag as its active state, so it can be null.
            selected = new Triple(tlsPort, tlsListening, enabled);
        } else {
            CoreBridges.noWhenBranchMatched();
            return null;
        }
        Integer port = (Integer) selected.getFirst();
        Boolean listening = (Boolean) selected.getSecond();
        Boolean active = (Boolean) selected.getThird();

        Pattern addressPattern = Pattern.compile("");
        ArrayList endpoints = new ArrayList();
        for (String line : (List<String>) lines) {
            Pair endpointPair = null;
            // Address lines marked temporary are skipped.
            if (!StringsKt.contains(line, " temporary ", false)) {
                String trimmed = StringsKt.trim(line).toString();
                Matcher matcher = addressPattern.matcher(trimmed);
                MatchResult matchResult = new Regex(addressPattern).find(trimmed, 0);
                if (matchResult != null) {
                    // The first captured group is cut at '@', so a value such as wlan0@if3 becomes
                    // wlan0. The result must then be wlan, eth, ap or swlan followed by digits.
                    String interfaceName = StringsKt.substringBefore(
                            (String) ((List) matchResult.getGroupValues()).get(1), '@', (String) ((List) matchResult.getGroupValues()).get(1));
                    Pattern interfacePattern = Pattern.compile("(?:wlan|eth|ap|swlan)\\d+");
                    if (interfacePattern.matcher(interfaceName).matches()) {
                        String family = (String) ((List) matchResult.getGroupValues()).get(2);
                        String address = (String) ((List) matchResult.getGroupValues()).get(3);
                        if (Intrinsics.areEqual(family, "inet")) {
                            if (StringsKt.split(address, new char[]{'.'}, false, 0).size() == 4) {
                                List octets = StringsKt.split(address, new char[]{'.'}, false, 0);
                                boolean valid = true;
                                if (!octets.isEmpty()) {
                                    for (String octet : (List<String>) octets) {
                                        IntProgression range = new IntRange(0, 255);
                                        Integer value = StringsKt.toIntOrNull(octet);
                                        if (value != null) {
                                            int intValue = value;
                                            if (intValue >= 0 && intValue <= range.getLast()) {
                                                continue;
                                            }
                                        }
                                        valid = false;
                                        break;
                                    }
                                }
                                if (valid) {
                                    endpointPair = new Pair(interfaceName, address);
                                }
                            }
                        } else if (Intrinsics.areEqual(family, "inet6") && StringsKt.contains(address, ':', false)
                                && !StringsKt.startsWith(address, "", true)) {
                            endpointPair = new Pair(interfaceName, address);
                        }
                    }
                }
            }
            if (endpointPair != null) {
                endpoints.add(endpointPair);
            }
        }
        // Duplicate interface and address pairs are dropped through a set that keeps first-seen
        // order.
        List interfaces = CollectionsKt.toList(CollectionsKt.toMutableSet(endpoints));

        // Collect the lines between ESTABLISHED_START and ESTABLISHED_END
        ArrayList connectionLines = new ArrayList();
        boolean inEstablished = false;
        for (Object item : lines) {
            String line = (String) item;
            if (Intrinsics.areEqual(line, "ESTABLISHED_START")) {
                inEstablished = true;
                continue;
            }
            if (Intrinsics.areEqual(line, "ESTABLISHED_END")) {
                inEstablished = false;
                continue;
            }
            // Blank lines are skipped, which covers the single empty line printf emits when there
            // are no established connections.
            if (inEstablished && !StringsKt.isBlank(line)) {
                connectionLines.add(StringsKt.trim(line).toString());
            }
        }

        ArrayList peerHosts = new ArrayList();
        Set localHosts = new LinkedHashSet();
        // Connections are matched only against the selected port, so with no port there are no
        // peer or local hosts.
        if (port != null) {
            int size = connectionLines.size();
            for (int i = 0; i < size; i++) {
                String socketLine = (String) connectionLines.get(i);
                Pattern pattern = Pattern.compile("");
                StringsKt.requireNonNegativeLimit(0);
                Matcher matcher = pattern.matcher(socketLine);
                List columns;
                if (!matcher.find()) {
                    columns = CollectionsKt.listOf(socketLine.toString());
                } else {
                    ArrayList pieces = new ArrayList(10);
                    int start = 0;
                    do {
                        pieces.add(socketLine.subSequence(start, matcher.start()).toString());
                        start = matcher.end();
                    } while (matcher.find());
                    pieces.add(socketLine.subSequence(start, socketLine.length()).toString());
                    columns = pieces;
                }
                if (columns.size() >= 4) {
                    Pair localAddress = parseEndpoint((String) columns.get(columns.size() - 2));
                    Pair remoteAddress = parseEndpoint((String) columns.get(columns.size() - 1));
                    if (localAddress != null && remoteAddress != null
                            && ((Number) localAddress.getSecond()).intValue() == port.intValue()) {
                        // peerHosts keeps duplicates, so its size counts connections. The result
                        // also gets a de-duplicated host list, and the local hosts are already a
                        // set.
                        peerHosts.add(remoteAddress.getFirst());
                        localHosts.add(localAddress.getFirst());
                    }
                }
            }
        }

        String tlsLine = null;
        for (Object item : lines) {
            if (StringsKt.startsWith((String) item, "TLS=", false)) {
                tlsLine = (String) item;
                break;
            }
        }
        String tlsValueText = tlsLine != null ? StringsKt.substringAfter(tlsLine, '=', tlsLine) : null;
        Boolean tlsValue = Intrinsics.areEqual(tlsValueText, "1") ? Boolean.TRUE
                : Intrinsics.areEqual(tlsValueText, "0") ? Boolean.FALSE : null;

        String trustedLine = null;
        for (Object item : lines) {
            if (StringsKt.startsWith((String) item, "TRUSTED_NETWORK=", false)) {
                trustedLine = (String) item;
                break;
            }
        }
        String trustedValue = trustedLine != null ? StringsKt.substringAfter(trustedLine, '=', trustedLine) : null;
        Boolean trustedNetwork = Intrinsics.areEqual(trustedValue, "1") ? Boolean.TRUE
                : Intrinsics.areEqual(trustedValue, "0") ? Boolean.FALSE : null;

        String bootCountLine = null;
        for (Object item : lines) {
            if (StringsKt.startsWith((String) item, "BOOT_COUNT=", false)) {
                bootCountLine = (String) item;
                break;
            }
        }
        Integer bootCount = null;
        if (bootCountLine != null) {
            // The value is trimmed before parsing, and a non-numeric value such as null from
            // settings leaves bootCount null.
            String bootCountValue = StringsKt.trim(StringsKt.substringAfter(bootCountLine, '=', bootCountLine)).toString();
            bootCount = StringsKt.toIntOrNull(bootCountValue);
        }
        return new StatusResult(active, port, listening, interfaces, tlsValue, mode, tcpPort, tlsPort,
                CollectionsKt.toList(CollectionsKt.toMutableSet(peerHosts)), peerHosts.size(), localHosts,
                trustedNetwork, bootCount, null);
    }

    /**
     * Splits at the last colon so IPv6 hosts keep their inner colons. It then strips surrounding
     * brackets and anything from a % onward. For example, in [fe80::1%wlan0]:5555 the port is
     * 5555, and the brackets and %wlan0 are removed from the host. It returns null when the text
     * after the last colon is not an integer, and the port is not range-checked.
     */
    public static Pair parseEndpoint(String endpoint) {
        String endpointStr = StringsKt.trim(endpoint).toString();
        Integer parsedPort = StringsKt.toIntOrNull(StringsKt.substringAfterLast(endpointStr, ':', endpointStr));
        if (parsedPort != null) {
            String host = StringsKt.substringBefore(
                    StringsKt.removeSurrounding(StringsKt.substringBeforeLast(endpointStr, ':', endpointStr), "[", "]"), '%', StringsKt.removeSurrounding(StringsKt.substringBeforeLast(endpointStr, ':', endpointStr), "[", "]"));
            String normalizedHost = StringsKt.startsWith(host, "", false) ? host.substring(7) : host;
            return new Pair(normalizedHost, parsedPort);
        }
        return null;
    }

    /**
     * Fills in the requested mode from saved settings when none is passed, then gathers and parses
     * the shell output. A null context skips the saved-mode lookup, the helper port read and the
     * multi-mode merge.
     */
    public static StatusResult detect(Context context, AdbConnectionMode networkMode) {
        Integer appPort = null;
        AdbConnectionMode mode = networkMode;
        if (networkMode == null) {
            if (context != null) {
                Object loadResult;
                // Any throwable from loading saved settings is captured as a failure and turns
                // into a null mode instead of propagating.
                try {
                    WirelessAdbManager manager = WirelessAdbManager.INSTANCE;
                    loadResult = WirelessAdbManager.load(context).mode;
                } catch (Throwable th) {
                    loadResult = ResultKt.createFailure(th);
                }
                mode = (AdbConnectionMode) (loadResult instanceof Result.Failure ? null : loadResult);
            } else {
                mode = null;
            }
        }
        RootShell shell = SuHelper.getShell();
        // Each echo produces one tagged line that parseStatus matches by prefix, and PORT reads
        // the same property as TLS_PORT. TRUSTED_NETWORK appears only when dumpsys shows one of
        // the two markers. SOCKETS_OK and the ESTABLISHED markers appear only when the matching ss
        // call exits with status 0.
        List lines = SuHelper.runShellLines(4, 4L,
                "echo ENABLED=$(settings get global adb_wifi_enabled)\n" +
                        "echo TLS=$(getprop persist.adb.tls_server.enable)\n" +
                        "echo TLS_PORT=$(getprop service.adb.tls.port)\n" +
                        "echo TCP_PORT=$(getprop service.adb.tcp.port)\n" +
                        "echo PERSIST_TCP_PORT=$(getprop persist.adb.tcp.port)\n" +
                        "echo PORT=$(getprop service.adb.tls.port)\n" +
                        "echo BOOT_COUNT=$(settings get global boot_count 2>/dev/null)\n" +
                        "if dumpsys adb 2>/dev/null | grep -qa 'is_trusted_network=true'; then\n" +
                        "  echo TRUSTED_NETWORK=1\n" +
                        "elif dumpsys adb 2>/dev/null | grep -qa 'is_trusted_network=false'; then\n" +
                        "  echo TRUSTED_NETWORK=0\n" +
                        "fi\n" +
                        "sockets=$(ss -lnt 2>/dev/null)\n" +
                        "if [ $? -eq 0 ]; then\n" +
                        "  printf '%s\\n' \"$sockets\"\n" +
                        "  echo SOCKETS_OK\n" +
                        "fi\n" +
                        "conns=$(ss -Hnt state established 2>/dev/null)\n" +
                        "if [ $? -eq 0 ]; then\n" +
                        "  echo ESTABLISHED_START\n" +
                        "  printf '%s\\n' \"$conns\"\n" +
                        "  echo ESTABLISHED_END\n" +
                        "fi\n" +
                        "ip -o -4 addr show up scope global 2>/dev/null\n" +
                        "ip -o -6 addr show up scope global 2>/dev/null");
        // Unlike parseStatus, this lookup falls back to PORT= also when a TLS_PORT= line is
        // present but invalid. The result only decides whether the helper process is needed.
        String tlsPortLine = null;
        for (Object item : lines) {
            if (StringsKt.startsWith((String) item, "TLS_PORT=", false)) {
                tlsPortLine = (String) item;
                break;
            }
        }
        Integer portNumber = null;
        if (tlsPortLine != null) {
            portNumber = StringsKt.toIntOrNull(StringsKt.substringAfter(tlsPortLine, '=', tlsPortLine));
            if (portNumber != null) {
                int intValue = portNumber.intValue();
                if (1 > intValue || intValue >= 65536) {
                    portNumber = null;
                }
            }
        }
        if (portNumber == null) {
            String portLine = null;
            for (Object item : lines) {
                if (StringsKt.startsWith((String) item, "PORT=", false)) {
                    portLine = (String) item;
                    break;
                }
            }
            if (portLine != null) {
                portNumber = StringsKt.toIntOrNull(StringsKt.substringAfter(portLine, '=', portLine));
                if (portNumber != null) {
                    int intValue = portNumber.intValue();
                    if (1 > intValue || intValue >= 65536) {
                        portNumber = null;
                    }
                }
            } else {
                portNumber = null;
            }
        }

        // If ADB over Wi-Fi is enabled but no port was found (always on API 37+), read the port via app_process
        if (context != null && lines.contains("ENABLED=1") && (portNumber == null || Build.VERSION.SDK_INT >= 37)) {
            String sourceDir = context.getApplicationInfo().sourceDir;
            // The APK path is wrapped in single quotes on the command line, so a path that
            // contains a quote skips the helper entirely.
            if (!StringsKt.contains(sourceDir, '\'', false)) {
                RootShell readerShell = SuHelper.getShell();
                List appPortLines = SuHelper.runShellLines(4, 4L,
                        ("/system/bin/env CLASSPATH='" + sourceDir + "' /system/bin/app_process /system/bin com.dorvaza.adb.AdbPortReader"));
                String matched = null;
                for (Object item : appPortLines) {
                    if (StringsKt.startsWith((String) item, "PORT=", false)) {
                        matched = (String) item;
                        break;
                    }
                }
                if (matched != null) {
                    Integer value = StringsKt.toIntOrNull(StringsKt.substringAfter(matched, '=', matched));
                    if (value != null) {
                        int intValue2 = value.intValue();
                        // Only a helper port in 1..65535 is used. Otherwise the plain parse below
                        // runs on the original lines.
                        if (1 <= intValue2 && intValue2 < 65536) {
                            appPort = value;
                        }
                    }
                }
                if (appPort != null) {
                    // Old PORT= and TLS_PORT= lines are removed, and the helper's port is placed
                    // first under both keys so that parseStatus picks it as tlsPort. For example,
                    // a helper result of PORT=37123 becomes TLS_PORT=37123 and PORT=37123.
                    List replacementLines = CollectionsKt.listOf(new String[]{"TLS_PORT=" + appPort, "PORT=" + appPort});
                    ArrayList filteredLines = new ArrayList();
                    for (Object item : lines) {
                        String line = (String) item;
                        if (!StringsKt.startsWith(line, "PORT=", false)
                                && !StringsKt.startsWith(line, "TLS_PORT=", false)) {
                            filteredLines.add(item);
                        }
                    }
                    return StatusResult.withMultiModeStatus(
                            parseStatus(CollectionsKt.plus(replacementLines, filteredLines), mode),
                            MultiModeHelper.readStatus(context));
                }
            }
        }
        // Reached when the helper was skipped or gave no valid port. Without a context, the bare
        // parse is returned.
        StatusResult fallbackResult = parseStatus(lines, mode);
        return context != null
                ? StatusResult.withMultiModeStatus(fallbackResult, MultiModeHelper.readStatus(context))
                : fallbackResult;
    }
}
