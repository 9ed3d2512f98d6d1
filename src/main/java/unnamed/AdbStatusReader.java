/*
 * Reads wireless ADB status by running a shell script through SuHelper and parsing its output
 * lines. readStatus takes the preferred connection mode from its argument, or else from the stored
 * policy. It runs the script, and when the lines say ENABLED=1 and either the TLS port is unknown
 * or the API level is 37 or higher, it asks a reader class started with app_process from the app's
 * APK for the port and writes that port into the lines. parseStatus turns the lines into an
 * AdbState with ports, listening flags, the chosen mode, local addresses and connected peers,
 * using parseEndpoint for socket endpoints. When a Context is given, the result is merged with
 * WifiSlaveDriver.readStatus.
 */
package unnamed;

import kotlin.Pair;
import kotlin.ranges.IntRange;
import kotlin.text.Regex;
import kotlin.text.MatchResult;
import kotlin.Triple;
import kotlin.ResultKt;
import kotlin.Result;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import android.content.Context;
import android.os.Build;

import com.dorvaza.util.SuHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Pattern;

public final class AdbStatusReader {
    /**
     * Each KEY=value entry is read from the first line with that prefix and cut after the first
     * '='. ss LISTEN rows, ip address rows and the ESTABLISHED block are recognised by their
     * shape. Unknown or malformed values become null, and the method returns null only when the
     * chosen mode is a constant other than TCP or TLS.
     */
    public static AdbState parseStatus(List list, AdbConnectionMode preferredMode) {
        Boolean active = Boolean.TRUE;
        // The list must be non-null; getClass throws if it is null.
        list.getClass();
        Iterator enabledIterator = list.iterator();
        Object enabledMatch;
        do {
            if (!enabledIterator.hasNext()) {
                enabledMatch = null;
                break;
            }
            enabledMatch = enabledIterator.next();
        } while (!StringsKt.startsWith((String) enabledMatch, "ENABLED=", false));
        String enabledLine = (String) enabledMatch;
        String enabledValue;
        if (enabledLine != null) {
            enabledValue = StringsKt.substringAfter(enabledLine, '=', enabledLine);
        } else {
            enabledValue = null;
        }
        Boolean enabled;
        // Only the exact values 1 and 0 map to TRUE and FALSE. Any other text, or no ENABLED=
        // line, leaves enabled null, so later checks can tell unknown apart from off.
        if (Intrinsics.areEqual(enabledValue, "1")) {
            enabled = Boolean.TRUE;
        } else if (Intrinsics.areEqual(enabledValue, "0")) {
            enabled = Boolean.FALSE;
        } else {
            enabled = null;
        }

        Iterator tlsPortIterator = list.iterator();
        Object tlsPortMatch;
        do {
            if (!tlsPortIterator.hasNext()) {
                tlsPortMatch = null;
                break;
            }
            tlsPortMatch = tlsPortIterator.next();
        } while (!StringsKt.startsWith((String) tlsPortMatch, "TLS_PORT=", false));
        String tlsPortLine = (String) tlsPortMatch;
        // PORT= is tried only when no TLS_PORT= line exists at all; a TLS_PORT= line with a bad
        // value yields null without looking at PORT=. The prefix PORT= never matches TLS_PORT= or
        // TCP_PORT= lines, because startsWith compares from the first character.
        if (tlsPortLine == null) {
            // Fall back to the plain PORT= entry
            Iterator portIterator = list.iterator();
            Object portMatch;
            do {
                if (!portIterator.hasNext()) {
                    portMatch = null;
                    break;
                }
                portMatch = portIterator.next();
            } while (!StringsKt.startsWith((String) portMatch, "PORT=", false));
            tlsPortLine = (String) portMatch;
        }
        Integer tlsPort;
        if (tlsPortLine != null) {
            tlsPort = StringsKt.toIntOrNull(StringsKt.substringAfter(tlsPortLine, '=', tlsPortLine), 10);
            if (tlsPort != null) {
                int value = tlsPort.intValue();
                // Ports outside 1..65535 count as absent, so TLS_PORT=0 or TLS_PORT=70000 gives a
                // null tlsPort.
                if (1 > value || value >= 65536) {
                    tlsPort = null;
                }
            }
        } else {
            tlsPort = null;
        }

        Iterator tcpPortIterator = list.iterator();
        Object tcpPortMatch;
        do {
            if (!tcpPortIterator.hasNext()) {
                tcpPortMatch = null;
                break;
            }
            tcpPortMatch = tcpPortIterator.next();
        } while (!StringsKt.startsWith((String) tcpPortMatch, "TCP_PORT=", false));
        String tcpPortLine = (String) tcpPortMatch;
        String tcpPortValue;
        if (tcpPortLine != null) {
            tcpPortValue = StringsKt.substringAfter(tcpPortLine, '=', tcpPortLine);
        } else {
            tcpPortValue = null;
        }

        Integer bootCount = null;
        Iterator persistIterator = list.iterator();
        Object persistMatch;
        do {
            if (!persistIterator.hasNext()) {
                persistMatch = null;
                break;
            }
            persistMatch = persistIterator.next();
        } while (!StringsKt.startsWith((String) persistMatch, "PERSIST_TCP_PORT=", false));
        String persistLine = (String) persistMatch;
        String persistValue;
        if (persistLine != null) {
            persistValue = StringsKt.substringAfter(persistLine, '=', persistLine);
        } else {
            persistValue = null;
        }

        Integer tcpPort;
        // TCP_PORT=-1 forces a null port even when a persisted port exists, while a blank or
        // missing TCP_PORT value falls back to PERSIST_TCP_PORT. Example: TCP_PORT= with
        // PERSIST_TCP_PORT=5555 gives 5555, but TCP_PORT=-1 with the same persisted line gives
        // null. A non-blank but unparsable TCP_PORT does not fall back.
        if (!Intrinsics.areEqual(tcpPortValue, "-1")) {
            if (tcpPortValue != null && !StringsKt.isBlank(tcpPortValue)) {
                tcpPort = StringsKt.toIntOrNull(tcpPortValue, 10);
                if (tcpPort != null) {
                    int value = tcpPort.intValue();
                    if (1 > value || value >= 65536) {
                        tcpPort = null;
                    }
                }
            } else if (persistValue != null) {
                tcpPort = StringsKt.toIntOrNull(persistValue, 10);
                if (tcpPort != null) {
                    int value = tcpPort.intValue();
                    if (1 > value || value >= 65536) {
                        tcpPort = null;
                    }
                }
            } else {
                tcpPort = null;
            }
        } else {
            tcpPort = null;
        }

        Set listeningPorts;
        // Listening ports are known only when the exact line SOCKETS_OK is present. Otherwise
        // listeningPorts stays null, and both listening flags below become null rather than FALSE.
        if (list.contains("SOCKETS_OK")) {
            ArrayList ports = new ArrayList<>();
            Iterator socketIterator = list.iterator();
            while (socketIterator.hasNext()) {
                String socketLine = StringsKt.trim((String) socketIterator.next()).toString();
                List columns = new Regex("\\s+").split(socketLine, 0);
                Integer port;
                // Every line is examined, but only rows with at least five columns and LISTEN as
                // the first column count. The port is the text after the last ':' of the fourth
                // column; for example, 'LISTEN 0 4 [::]:5555 [::]:*' yields 5555.
                if (columns.size() >= 5 && Intrinsics.areEqual(columns.get(0), "LISTEN")) {
                    port = StringsKt.toIntOrNull(StringsKt.substringAfterLast((String) columns.get(3), ':', (String) columns.get(3)), 10);
                    if (port != null) {
                        int value = port.intValue();
                        if (1 > value || value >= 65536) {
                            port = null;
                        }
                    }
                } else {
                    port = null;
                }
                if (port != null) {
                    ports.add(port);
                }
            }
            listeningPorts = CollectionsKt.toSet(ports);
        } else {
            listeningPorts = null;
        }

        Boolean tlsListening;
        // When the socket set exists, the flag is TRUE or FALSE by membership, and FALSE when the
        // port is unknown; when sockets couldn't be read, it is null.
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
        decide: {
            // Mode starts as TCP and stays TCP when the preference is TCP and TCP is either
            // listening or has a known port. Otherwise, a TLS preference wins when TLS is
            // listening or ENABLED is 1. Failing that, the one of TCP and TLS that alone is
            // listening is chosen. If both are listening, the preference is used, or TCP when
            // there is none; if neither is, the branches below apply.
            if (preferredMode != mode || !Intrinsics.areEqual(tcpListening, Boolean.TRUE) && tcpPort == null) {
                AdbConnectionMode tls = AdbConnectionMode.TLS;
                if (preferredMode == tls) {
                    if (Intrinsics.areEqual(tlsListening, Boolean.TRUE) || Intrinsics.areEqual(enabled, Boolean.TRUE)) {
                        mode = tls;
                        break decide;
                    }
                }
                if (!Intrinsics.areEqual(tcpListening, Boolean.TRUE) || Intrinsics.areEqual(tlsListening, Boolean.TRUE)) {
                    if (!Intrinsics.areEqual(tlsListening, Boolean.TRUE) || Intrinsics.areEqual(tcpListening, Boolean.TRUE)) {
                        if (Intrinsics.areEqual(tcpListening, Boolean.TRUE) && Intrinsics.areEqual(tlsListening, Boolean.TRUE)) {
                            if (preferredMode != null) {
                                mode = preferredMode;
                            }
                        } else if (preferredMode == null) {
                            // With neither port listening and no preference, ENABLED=1 picks TLS
                            // and a known TCP port keeps TCP; otherwise mode becomes null.
                            // Example: sockets unreadable, no preference, ENABLED=1 gives TLS.
                            if (Intrinsics.areEqual(enabled, Boolean.TRUE)) {
                                mode = tls;
                            } else if (tcpPort == null) {
                                mode = null;
                            }
                        } else {
                            // With neither port listening, any set preference is taken as is.
                            mode = preferredMode;
                        }
                    } else {
                        mode = tls;
                    }
                }
            }
        }

        Triple portInfo;
        // mode is null only through the no-preference branch above, which requires that enabled is
        // not TRUE, tcpPort is null and neither port is listening. So the port comes from tlsPort,
        // listening is FALSE when sockets were read and null otherwise, and active ends FALSE when
        // ENABLED is 0 and null when ENABLED is unknown.
        if (mode == null) {
            Boolean anyListening = listeningPorts != null
                    ? Boolean.valueOf(Intrinsics.areEqual(tlsListening, active) || Intrinsics.areEqual(tcpListening, active))
                    : null;
            if (!Intrinsics.areEqual(enabled, active) && !Intrinsics.areEqual(tcpListening, active)
                    && (tcpPort == null || Intrinsics.areEqual(tcpPortValue, "-1"))) {
                active = Boolean.FALSE;
                if ((!Intrinsics.areEqual(enabled, active) || !Intrinsics.areEqual(tcpPortValue, "-1"))
                        && (!Intrinsics.areEqual(enabled, active) || tcpPort != null)) {
                    active = null;
                }
            }
            portInfo = new Triple(tlsPort == null ? tcpPort : tlsPort, anyListening, active);
        } else {
            switch (mode) {
                case TCP: {
                    // TCP counts as active when its port is listening or when a TCP port is known.
                    boolean tcpActive = Intrinsics.areEqual(tcpListening, active) || tcpPort != null && !Intrinsics.areEqual(tcpPortValue, "-1");
                    portInfo = new Triple(tcpPort, tcpListening, tcpActive);
                    break;
                }
                case TLS:
                    // For TLS, the active flag is the ENABLED value as read, so it can be null.
                    portInfo = new Triple(tlsPort, tlsListening, enabled);
                    break;
                default:
                    // Any other mode constant can only come from preferredMode, and it makes the
                    // whole parse return null.
                    return null;
            }
        }
        Integer selectedPort = (Integer) portInfo.getFirst();
        Boolean selectedListening = (Boolean) portInfo.getSecond();
        Boolean selectedActive = (Boolean) portInfo.getThird();

        Pattern addressPattern = Pattern.compile("\\d+:\\s+(\\S+)\\s+(inet6?)\\s+([0-9A-Fa-f:.]+)/\\d+.*");
        addressPattern.getClass();
        ArrayList addresses = new ArrayList<>();
        for (String line : (List<String>) list) {
            Pair address;
            parsed: {
                invalid: {
                    // Rows that contain the word temporary, which ip uses to flag IPv6 temporary
                    // addresses, are dropped.
                    if (!StringsKt.contains(line, " temporary ", false)) {
                        String trimmed = StringsKt.trim(line).toString();
                        trimmed.getClass();
                        MatchResult match = new Regex(addressPattern).matchEntire(trimmed);
                        if (match != null) {
                            // The interface name is cut at '@', so wlan0@if5 becomes wlan0. It
                            // must then be wlan, eth, ap or swlan followed by digits; rows for
                            // other interfaces are ignored.
                            String iface = StringsKt.substringBefore((String) match.getGroupValues().get(1), '@', (String) match.getGroupValues().get(1));
                            Pattern ifacePattern = Pattern.compile("(?:wlan|eth|ap|swlan)\\d+");
                            ifacePattern.getClass();
                            if (ifacePattern.matcher(iface).matches()) {
                                String family = (String) match.getGroupValues().get(2);
                                String value = (String) match.getGroupValues().get(3);
                                if (Intrinsics.areEqual(family, "inet")) {
                                    if (StringsKt.split(value, new char[]{'.'}, false, 0).size() == 4) {
                                        List octets = StringsKt.split(value, new char[]{'.'}, false, 0);
                                        if (!octets.isEmpty()) {
                                            for (String octet : (List<String>) octets) {
                                                IntRange range = new IntRange(0, 255);
                                                Integer number = StringsKt.toIntOrNull(octet);
                                                if (number != null) {
                                                    int octetValue = number;
                                                    if (octetValue >= 0 && octetValue <= range.getLast()) {
                                                        continue;
                                                    }
                                                }
                                                break invalid;
                                            }
                                        }
                                        address = new Pair(iface, value);
                                        break parsed;
                                    }
                                } else if (Intrinsics.areEqual(family, "inet6") && StringsKt.contains(value, ':', false) && !StringsKt.startsWith(value, "fe80", true)) {
                                    address = new Pair(iface, value);
                                    break parsed;
                                }
                            }
                        }
                    }
                }
                address = null;
            }
            if (address != null) {
                addresses.add(address);
            }
        }
        // Duplicate (interface, address) pairs collapse while first-seen order is kept, because
        // toMutableSet builds a LinkedHashSet.
        List addressList = CollectionsKt.toList(CollectionsKt.toMutableSet(addresses));

        // Collect the lines between ESTABLISHED_START and ESTABLISHED_END
        ArrayList established = new ArrayList<>();
        // If ESTABLISHED_END never follows a start marker, every later non-blank line is
        // collected; a later ESTABLISHED_START reopens collection.
        boolean inSection = false;
        Iterator lineIterator = list.iterator();
        while (lineIterator.hasNext()) {
            String line = (String) lineIterator.next();
            if (Intrinsics.areEqual(line, "ESTABLISHED_START")) {
                inSection = true;
                continue;
            }
            if (Intrinsics.areEqual(line, "ESTABLISHED_END")) {
                inSection = false;
                continue;
            }
            if (inSection && !StringsKt.isBlank(line)) {
                established.add(StringsKt.trim(line).toString());
            }
        }

        ArrayList peers = new ArrayList<>();
        Set localAddresses = new LinkedHashSet<>();
        if (selectedPort != null) {
            int size = established.size();
            int index = 0;
            while (index < size) {
                String connection = (String) established.get(index);
                index++;
                List fields = new Regex("\\s+").split(connection, 0);
                // The last two columns are taken as the local and remote endpoints. Rows with
                // fewer than four columns, or with an endpoint parseEndpoint rejects, are skipped.
                if (fields.size() >= 4) {
                    Pair local = parseEndpoint((String) fields.get(fields.size() - 2));
                    Pair remote = parseEndpoint((String) fields.get(fields.size() - 1));
                    if (local != null && remote != null && ((Number) local.getSecond()).intValue() == selectedPort.intValue()) {
                        peers.add(remote.getFirst());
                        localAddresses.add(local.getFirst());
                    }
                }
            }
        }

        Iterator tlsIterator = list.iterator();
        Object tlsMatch;
        do {
            if (!tlsIterator.hasNext()) {
                tlsMatch = null;
                break;
            }
            tlsMatch = tlsIterator.next();
        } while (!StringsKt.startsWith((String) tlsMatch, "TLS=", false));
        String tlsLine = (String) tlsMatch;
        String tlsValue;
        if (tlsLine != null) {
            tlsValue = StringsKt.substringAfter(tlsLine, '=', tlsLine);
        } else {
            tlsValue = null;
        }
        // TLS= maps 1 to TRUE and 0 to FALSE; any other value, or a missing line, gives null.
        Boolean tlsEnabled = Intrinsics.areEqual(tlsValue, "1") ? Boolean.TRUE : Intrinsics.areEqual(tlsValue, "0") ? Boolean.FALSE : null;

        Iterator trustedIterator = list.iterator();
        Object trustedMatch;
        do {
            if (!trustedIterator.hasNext()) {
                trustedMatch = null;
                break;
            }
            trustedMatch = trustedIterator.next();
        } while (!StringsKt.startsWith((String) trustedMatch, "TRUSTED_NETWORK=", false));
        String trustedLine = (String) trustedMatch;
        String trustedValue;
        if (trustedLine != null) {
            trustedValue = StringsKt.substringAfter(trustedLine, '=', trustedLine);
        } else {
            trustedValue = null;
        }
        // The script prints TRUSTED_NETWORK only when dumpsys adb output contains
        // is_trusted_network=true or is_trusted_network=false; otherwise this stays null.
        Boolean trustedNetwork = Intrinsics.areEqual(trustedValue, "1") ? Boolean.TRUE : Intrinsics.areEqual(trustedValue, "0") ? Boolean.FALSE : null;

        Iterator bootIterator = list.iterator();
        Object bootMatch;
        do {
            if (!bootIterator.hasNext()) {
                bootMatch = null;
                break;
            }
            bootMatch = bootIterator.next();
        } while (!StringsKt.startsWith((String) bootMatch, "BOOT_COUNT=", false));
        String bootLine = (String) bootMatch;
        if (bootLine != null) {
            // The value is trimmed before parsing, and non-numeric output leaves bootCount null.
            String bootValue = StringsKt.trim(StringsKt.substringAfter(bootLine, '=', bootLine)).toString();
            if (bootValue != null) {
                bootCount = StringsKt.toIntOrNull(bootValue, 10);
            }
        }
        // Peers are passed twice: once as a distinct list and once as the raw count of matching
        // connections. So two connections from one host give one peer and a count of 2.
        return new AdbState(selectedActive, selectedPort, selectedListening, addressList, tlsEnabled, mode, tcpPort,
                tlsPort, CollectionsKt.toList(CollectionsKt.toMutableSet(peers)), peers.size(), localAddresses, trustedNetwork, bootCount, null);
    }

    public static Pair parseEndpoint(String endpoint) {
        endpoint.getClass();
        String trimmed = StringsKt.trim(endpoint).toString();
        Integer port = StringsKt.toIntOrNull(StringsKt.substringAfterLast(trimmed, ':', trimmed), 10);
        if (port != null) {
            String host = StringsKt.substringBefore(StringsKt.removeSurrounding(StringsKt.substringBeforeLast(trimmed, ':', trimmed), "[", "]"), '%', StringsKt.removeSurrounding(StringsKt.substringBeforeLast(trimmed, ':', trimmed), "[", "]"));
            String address = StringsKt.startsWith(host, "::ffff:", false) ? host.substring(7) : host;
            return new Pair(address, port);
        }
        return null;
    }

    public static AdbState readStatus(Context context, AdbConnectionMode mode) {
        Integer readerPort = null;
        AdbConnectionMode preferredMode;
        // A null mode means the stored policy's mode is used when a Context is given. Any
        // Throwable raised while loading it is caught and leaves no preference, and without a
        // Context there is no preference either.
        if (mode == null) {
            if (context != null) {
                Object result;
                try {
                    AdbPolicyManager policyManager = AdbPolicyManager.INSTANCE;
                    result = policyManager.loadPolicy(context).mode;
                } catch (Throwable e) {
                    result = ResultKt.createFailure(e);
                }
                preferredMode = (AdbConnectionMode) (result instanceof Result.Failure ? null : result);
            } else {
                preferredMode = null;
            }
        } else {
            preferredMode = mode;
        }
        // The script prints KEY=value lines, then the ss listening sockets followed by SOCKETS_OK
        // only if ss succeeded, then the established connections between START and END markers,
        // then global IPv4 and IPv6 addresses. parseStatus relies on these exact markers and
        // prefixes. Both PORT and TLS_PORT read the same property.
        List list = SuHelper.runShellLines(4, 4L, "echo ENABLED=$(settings get global adb_wifi_enabled)\necho TLS=$(getprop persist.adb.tls_server.enable)\necho TLS_PORT=$(getprop service.adb.tls.port)\necho TCP_PORT=$(getprop service.adb.tcp.port)\necho PERSIST_TCP_PORT=$(getprop persist.adb.tcp.port)\necho PORT=$(getprop service.adb.tls.port)\necho BOOT_COUNT=$(settings get global boot_count 2>/dev/null)\nif dumpsys adb 2>/dev/null | grep -qa 'is_trusted_network=true'; then\n  echo TRUSTED_NETWORK=1\nelif dumpsys adb 2>/dev/null | grep -qa 'is_trusted_network=false'; then\n  echo TRUSTED_NETWORK=0\nfi\nsockets=$(ss -lnt 2>/dev/null)\nif [ $? -eq 0 ]; then\n  printf '%s\\n' \"$sockets\"\n  echo SOCKETS_OK\nfi\nconns=$(ss -Hnt state established 2>/dev/null)\nif [ $? -eq 0 ]; then\n  echo ESTABLISHED_START\n  printf '%s\\n' \"$conns\"\n  echo ESTABLISHED_END\nfi\nip -o -4 addr show up scope global 2>/dev/null\nip -o -6 addr show up scope global 2>/dev/null");
        Iterator tlsPortIterator = list.iterator();
        Object tlsPortMatch;
        do {
            if (!tlsPortIterator.hasNext()) {
                tlsPortMatch = null;
                break;
            }
            tlsPortMatch = tlsPortIterator.next();
        } while (!StringsKt.startsWith((String) tlsPortMatch, "TLS_PORT=", false));
        String tlsPortLine = (String) tlsPortMatch;
        Integer port;
        if (tlsPortLine != null) {
            port = StringsKt.toIntOrNull(StringsKt.substringAfter(tlsPortLine, '=', tlsPortLine), 10);
            if (port != null) {
                int value = port.intValue();
                if (1 > value || value >= 65536) {
                    port = null;
                }
            }
        } else {
            port = null;
        }
        // Unlike parseStatus, PORT= is also tried here when TLS_PORT= is present but invalid; this
        // port only decides whether the reader process runs.
        if (port == null) {
            Iterator portIterator = list.iterator();
            Object portMatch;
            do {
                if (!portIterator.hasNext()) {
                    portMatch = null;
                    break;
                }
                portMatch = portIterator.next();
            } while (!StringsKt.startsWith((String) portMatch, "PORT=", false));
            String portLine = (String) portMatch;
            if (portLine != null) {
                port = StringsKt.toIntOrNull(StringsKt.substringAfter(portLine, '=', portLine), 10);
                if (port != null) {
                    int value = port.intValue();
                    if (1 > value || value >= 65536) {
                        port = null;
                    }
                }
            } else {
                port = null;
            }
        }
        // The reader runs only when there is a Context and an exact ENABLED=1 line, and either no
        // valid port came from the properties or the API level is 37 or higher. At API 37 or
        // higher it runs even when a port was found.
        if (context != null && list.contains("ENABLED=1") && (port == null || Build.VERSION.SDK_INT >= 37)) {
            String sourceDir = context.getApplicationInfo().sourceDir;
            sourceDir.getClass();
            // A quote in the path would break the single-quoted shell argument
            if (!StringsKt.contains(sourceDir, '\'', false)) {
                // Starts a separate process through app_process with the app's own APK as
                // CLASSPATH. Only the first PORT= line of that process's output is used.
                Iterator readerIterator = SuHelper.runShellLines(4, 4L, "/system/bin/env CLASSPATH='" + sourceDir
                        + "' /system/bin/app_process /system/bin com.dorvaza.adb.AdbPortReader").iterator();
                Object readerMatch;
                do {
                    if (!readerIterator.hasNext()) {
                        readerMatch = null;
                        break;
                    }
                    readerMatch = readerIterator.next();
                } while (!StringsKt.startsWith((String) readerMatch, "PORT=", false));
                String readerLine = (String) readerMatch;
                if (readerLine != null) {
                    Integer parsed = StringsKt.toIntOrNull(StringsKt.substringAfter(readerLine, '=', readerLine), 10);
                    if (parsed != null) {
                        int value = parsed.intValue();
                        // Only values from 1 to 65535 are accepted; otherwise readerPort stays
                        // null and the original lines are parsed unchanged.
                        if (1 <= value && value < 65536) {
                            readerPort = parsed;
                        }
                    }
                }
                if (readerPort != null) {
                    // Every existing PORT= and TLS_PORT= line is removed, and the reader's port is
                    // put first under both keys, so parseStatus sees only this value. TCP_PORT=
                    // and PERSIST_TCP_PORT= lines are kept, because they start with neither
                    // prefix.
                    List replacements = CollectionsKt.listOf(new String[]{"TLS_PORT=" + readerPort, "PORT=" + readerPort});
                    ArrayList remaining = new ArrayList<>();
                    Iterator lineIterator = list.iterator();
                    while (lineIterator.hasNext()) {
                        Object item = lineIterator.next();
                        String line = (String) item;
                        if (!StringsKt.startsWith(line, "PORT=", false) && !StringsKt.startsWith(line, "TLS_PORT=", false)) {
                            remaining.add(item);
                        }
                    }
                    return AdbState.merge(parseStatus(CollectionsKt.plus(replacements, remaining), preferredMode),
                            WifiSlaveDriver.readStatus(context));
                }
            }
        }
        AdbState state = parseStatus(list, preferredMode);
        // Without a Context, the parsed state is returned without merging.
        return context != null ? AdbState.merge(state, WifiSlaveDriver.readStatus(context)) : state;
    }

    /**
     * Requires a non-null reader and calls readStatus with a null mode, so the preference comes
     * from the stored policy when a Context is given.
     */
    public static AdbState readStatusWith(AdbStatusReader reader, Context context) {
        reader.getClass();
        return readStatus(context, null);
    }
}
