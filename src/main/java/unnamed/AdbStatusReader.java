package unnamed;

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
    public static AdbState parseStatus(List list, AdbConnectionMode preferredMode) {
        Boolean active = Boolean.TRUE;
        list.getClass();
        Iterator enabledIterator = list.iterator();
        Object enabledMatch;
        do {
            if (!enabledIterator.hasNext()) {
                enabledMatch = null;
                break;
            }
            enabledMatch = enabledIterator.next();
        } while (!o43.j0((String) enabledMatch, "ENABLED=", false));
        String enabledLine = (String) enabledMatch;
        String enabledValue;
        if (enabledLine != null) {
            enabledValue = h43.J0(enabledLine, '=', enabledLine);
        } else {
            enabledValue = null;
        }
        Boolean enabled;
        if (j81.v(enabledValue, "1")) {
            enabled = Boolean.TRUE;
        } else if (j81.v(enabledValue, "0")) {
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
        } while (!o43.j0((String) tlsPortMatch, "TLS_PORT=", false));
        String tlsPortLine = (String) tlsPortMatch;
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
            } while (!o43.j0((String) portMatch, "PORT=", false));
            tlsPortLine = (String) portMatch;
        }
        Integer tlsPort;
        if (tlsPortLine != null) {
            tlsPort = o43.m0(h43.J0(tlsPortLine, '=', tlsPortLine), 10);
            if (tlsPort != null) {
                int value = tlsPort.intValue();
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
        } while (!o43.j0((String) tcpPortMatch, "TCP_PORT=", false));
        String tcpPortLine = (String) tcpPortMatch;
        String tcpPortValue;
        if (tcpPortLine != null) {
            tcpPortValue = h43.J0(tcpPortLine, '=', tcpPortLine);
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
        } while (!o43.j0((String) persistMatch, "PERSIST_TCP_PORT=", false));
        String persistLine = (String) persistMatch;
        String persistValue;
        if (persistLine != null) {
            persistValue = h43.J0(persistLine, '=', persistLine);
        } else {
            persistValue = null;
        }

        Integer tcpPort;
        if (!j81.v(tcpPortValue, "-1")) {
            if (tcpPortValue != null && !h43.x0(tcpPortValue)) {
                tcpPort = o43.m0(tcpPortValue, 10);
                if (tcpPort != null) {
                    int value = tcpPort.intValue();
                    if (1 > value || value >= 65536) {
                        tcpPort = null;
                    }
                }
            } else if (persistValue != null) {
                tcpPort = o43.m0(persistValue, 10);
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
        if (list.contains("SOCKETS_OK")) {
            ArrayList ports = new ArrayList<>();
            Iterator socketIterator = list.iterator();
            while (socketIterator.hasNext()) {
                String socketLine = h43.T0((String) socketIterator.next()).toString();
                List columns = new hj2("").f(socketLine, 0);
                Integer port;
                if (columns.size() >= 5 && j81.v(columns.get(0), "LISTEN")) {
                    port = o43.m0(h43.M0((String) columns.get(3)), 10);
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
            listeningPorts = m00.v1(ports);
        } else {
            listeningPorts = null;
        }

        Boolean tlsListening;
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
            if (preferredMode != mode || !j81.v(tcpListening, Boolean.TRUE) && tcpPort == null) {
                AdbConnectionMode tls = AdbConnectionMode.TLS;
                if (preferredMode == tls) {
                    if (j81.v(tlsListening, Boolean.TRUE) || j81.v(enabled, Boolean.TRUE)) {
                        mode = tls;
                        break decide;
                    }
                }
                if (!j81.v(tcpListening, Boolean.TRUE) || j81.v(tlsListening, Boolean.TRUE)) {
                    if (!j81.v(tlsListening, Boolean.TRUE) || j81.v(tcpListening, Boolean.TRUE)) {
                        if (j81.v(tcpListening, Boolean.TRUE) && j81.v(tlsListening, Boolean.TRUE)) {
                            if (preferredMode != null) {
                                mode = preferredMode;
                            }
                        } else if (preferredMode == null) {
                            if (j81.v(enabled, Boolean.TRUE)) {
                                mode = tls;
                            } else if (tcpPort == null) {
                                mode = null;
                            }
                        } else {
                            mode = preferredMode;
                        }
                    } else {
                        mode = tls;
                    }
                }
            }
        }

        qh3 portInfo;
        if (mode == null) {
            Boolean anyListening = listeningPorts != null
                    ? Boolean.valueOf(j81.v(tlsListening, active) || j81.v(tcpListening, active))
                    : null;
            if (!j81.v(enabled, active) && !j81.v(tcpListening, active)
                    && (tcpPort == null || j81.v(tcpPortValue, "-1"))) {
                active = Boolean.FALSE;
                if ((!j81.v(enabled, active) || !j81.v(tcpPortValue, "-1"))
                        && (!j81.v(enabled, active) || tcpPort != null)) {
                    active = null;
                }
            }
            portInfo = new qh3(tlsPort == null ? tcpPort : tlsPort, anyListening, active);
        } else {
            switch (mode) {
                case TCP: {
                    boolean tcpActive = j81.v(tcpListening, active) || tcpPort != null && !j81.v(tcpPortValue, "-1");
                    portInfo = new qh3(tcpPort, tcpListening, tcpActive);
                    break;
                }
                case TLS:
                    portInfo = new qh3(tlsPort, tlsListening, enabled);
                    break;
                default:
                    Logger.logUnexpectedMode();
                    return null;
            }
        }
        Integer selectedPort = (Integer) portInfo.b;
        Boolean selectedListening = (Boolean) portInfo.c;
        Boolean selectedActive = (Boolean) portInfo.d;

        Pattern addressPattern = Pattern.compile("");
        addressPattern.getClass();
        ArrayList addresses = new ArrayList<>();
        for (String line : (List<String>) list) {
            f72 address;
            parsed: {
                invalid: {
                    if (!h43.o0(line, " temporary ", false)) {
                        String trimmed = h43.T0(line).toString();
                        trimmed.getClass();
                        mo1 match = SharedHelpers.matchEntire(addressPattern, trimmed, 0, trimmed);
                        if (match != null) {
                            String iface = h43.N0((String) ((lo1) match.a()).get(1), '@');
                            Pattern ifacePattern = Pattern.compile("(?:wlan|eth|ap|swlan)\\d+");
                            ifacePattern.getClass();
                            if (ifacePattern.matcher(iface).matches()) {
                                String family = (String) ((lo1) match.a()).get(2);
                                String value = (String) ((lo1) match.a()).get(3);
                                if (j81.v(family, "inet")) {
                                    if (h43.F0(value, new char[]{}, 6).size() == 4) {
                                        List octets = h43.F0(value, new char[]{}, 6);
                                        if (!octets.isEmpty()) {
                                            for (String octet : (List<String>) octets) {
                                                v61 range = new y61(0, 255, 1);
                                                Integer number = o43.l0(octet);
                                                if (number != null) {
                                                    int octetValue = number;
                                                    if (octetValue >= 0 && octetValue <= range.c) {
                                                        continue;
                                                    }
                                                }
                                                break invalid;
                                            }
                                        }
                                        address = new f72(iface, value);
                                        break parsed;
                                    }
                                } else if (j81.v(family, "inet6") && h43.p0(value, ':') && !o43.j0(value, "", true)) {
                                    address = new f72(iface, value);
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
        List addressList = m00.r1(m00.u1(addresses));

        // Collect the lines between ESTABLISHED_START and ESTABLISHED_END
        ArrayList established = new ArrayList<>();
        boolean inSection = false;
        Iterator lineIterator = list.iterator();
        while (lineIterator.hasNext()) {
            String line = (String) lineIterator.next();
            if (j81.v(line, "ESTABLISHED_START")) {
                inSection = true;
                continue;
            }
            if (j81.v(line, "ESTABLISHED_END")) {
                inSection = false;
                continue;
            }
            if (inSection && !h43.x0(line)) {
                established.add(h43.T0(line).toString());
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
                List fields = new hj2("").f(connection, 0);
                if (fields.size() >= 4) {
                    f72 local = parseEndpoint((String) fields.get(fields.size() - 2));
                    f72 remote = parseEndpoint((String) fields.get(fields.size() - 1));
                    if (local != null && remote != null && ((Number) local.c).intValue() == selectedPort.intValue()) {
                        peers.add(remote.b);
                        localAddresses.add(local.b);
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
        } while (!o43.j0((String) tlsMatch, "TLS=", false));
        String tlsLine = (String) tlsMatch;
        String tlsValue;
        if (tlsLine != null) {
            tlsValue = h43.J0(tlsLine, '=', tlsLine);
        } else {
            tlsValue = null;
        }
        Boolean tlsEnabled = j81.v(tlsValue, "1") ? Boolean.TRUE : j81.v(tlsValue, "0") ? Boolean.FALSE : null;

        Iterator trustedIterator = list.iterator();
        Object trustedMatch;
        do {
            if (!trustedIterator.hasNext()) {
                trustedMatch = null;
                break;
            }
            trustedMatch = trustedIterator.next();
        } while (!o43.j0((String) trustedMatch, "TRUSTED_NETWORK=", false));
        String trustedLine = (String) trustedMatch;
        String trustedValue;
        if (trustedLine != null) {
            trustedValue = h43.J0(trustedLine, '=', trustedLine);
        } else {
            trustedValue = null;
        }
        Boolean trustedNetwork = j81.v(trustedValue, "1") ? Boolean.TRUE : j81.v(trustedValue, "0") ? Boolean.FALSE : null;

        Iterator bootIterator = list.iterator();
        Object bootMatch;
        do {
            if (!bootIterator.hasNext()) {
                bootMatch = null;
                break;
            }
            bootMatch = bootIterator.next();
        } while (!o43.j0((String) bootMatch, "BOOT_COUNT=", false));
        String bootLine = (String) bootMatch;
        if (bootLine != null) {
            String bootValue = h43.T0(h43.J0(bootLine, '=', bootLine)).toString();
            if (bootValue != null) {
                bootCount = o43.m0(bootValue, 10);
            }
        }
        return new AdbState(selectedActive, selectedPort, selectedListening, addressList, tlsEnabled, mode, tcpPort,
                tlsPort, m00.r1(m00.u1(peers)), peers.size(), localAddresses, trustedNetwork, bootCount, null);
    }

    public static f72 parseEndpoint(String endpoint) {
        endpoint.getClass();
        String trimmed = h43.T0(endpoint).toString();
        Integer port = o43.m0(h43.M0(trimmed), 10);
        if (port != null) {
            String host = h43.N0(h43.C0(h43.P0(trimmed, ':', trimmed), "[", "]"), '%');
            String address = o43.j0(host, "", false) ? host.substring(7) : host;
            return new f72(address, port);
        }
        return null;
    }

    public static AdbState readStatus(Context context, AdbConnectionMode mode) {
        Integer readerPort = null;
        AdbConnectionMode preferredMode;
        if (mode == null) {
            if (context != null) {
                Object result;
                try {
                    AdbPolicyManager policyManager = AdbPolicyManager.INSTANCE;
                    result = AdbPolicyManager.loadPolicy(context).mode;
                } catch (Throwable e) {
                    result = new jk2(e);
                }
                preferredMode = (AdbConnectionMode) (result instanceof jk2 ? null : result);
            } else {
                preferredMode = null;
            }
        } else {
            preferredMode = mode;
        }
        SuHelper suHelper = SuHelper.INSTANCE;
        List list = SuHelper.runShellLines("echo ENABLED=$(settings get global adb_wifi_enabled)\necho TLS=$(getprop persist.adb.tls_server.enable)\necho TLS_PORT=$(getprop service.adb.tls.port)\necho TCP_PORT=$(getprop service.adb.tcp.port)\necho PERSIST_TCP_PORT=$(getprop persist.adb.tcp.port)\necho PORT=$(getprop service.adb.tls.port)\necho BOOT_COUNT=$(settings get global boot_count 2>/dev/null)\nif dumpsys adb 2>/dev/null | grep -qa 'is_trusted_network=true'; then\n  echo TRUSTED_NETWORK=1\nelif dumpsys adb 2>/dev/null | grep -qa 'is_trusted_network=false'; then\n  echo TRUSTED_NETWORK=0\nfi\nsockets=$(ss -lnt 2>/dev/null)\nif [ $? -eq 0 ]; then\n  printf '%s\\n' \"$sockets\"\n  echo SOCKETS_OK\nfi\nconns=$(ss -Hnt state established 2>/dev/null)\nif [ $? -eq 0 ]; then\n  echo ESTABLISHED_START\n  printf '%s\\n' \"$conns\"\n  echo ESTABLISHED_END\nfi\nip -o -4 addr show up scope global 2>/dev/null\nip -o -6 addr show up scope global 2>/dev/null",
                4L, 4);
        Iterator tlsPortIterator = list.iterator();
        Object tlsPortMatch;
        do {
            if (!tlsPortIterator.hasNext()) {
                tlsPortMatch = null;
                break;
            }
            tlsPortMatch = tlsPortIterator.next();
        } while (!o43.j0((String) tlsPortMatch, "TLS_PORT=", false));
        String tlsPortLine = (String) tlsPortMatch;
        Integer port;
        if (tlsPortLine != null) {
            port = o43.m0(h43.J0(tlsPortLine, '=', tlsPortLine), 10);
            if (port != null) {
                int value = port.intValue();
                if (1 > value || value >= 65536) {
                    port = null;
                }
            }
        } else {
            port = null;
        }
        if (port == null) {
            Iterator portIterator = list.iterator();
            Object portMatch;
            do {
                if (!portIterator.hasNext()) {
                    portMatch = null;
                    break;
                }
                portMatch = portIterator.next();
            } while (!o43.j0((String) portMatch, "PORT=", false));
            String portLine = (String) portMatch;
            if (portLine != null) {
                port = o43.m0(h43.J0(portLine, '=', portLine), 10);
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
        if (context != null && list.contains("ENABLED=1") && (port == null || Build.VERSION.SDK_INT >= 37)) {
            String sourceDir = context.getApplicationInfo().sourceDir;
            sourceDir.getClass();
            // A quote in the path would break the single-quoted shell argument
            if (!h43.p0(sourceDir, '\'')) {
                SuHelper readerHelper = SuHelper.INSTANCE;
                Iterator readerIterator = SuHelper.runShellLines("/system/bin/env CLASSPATH='" + sourceDir
                        + "' /system/bin/app_process /system/bin com.dorvaza.adb.AdbPortReader", 4L, 4).iterator();
                Object readerMatch;
                do {
                    if (!readerIterator.hasNext()) {
                        readerMatch = null;
                        break;
                    }
                    readerMatch = readerIterator.next();
                } while (!o43.j0((String) readerMatch, "PORT=", false));
                String readerLine = (String) readerMatch;
                if (readerLine != null) {
                    Integer parsed = o43.m0(h43.J0(readerLine, '=', readerLine), 10);
                    if (parsed != null) {
                        int value = parsed.intValue();
                        if (1 <= value && value < 65536) {
                            readerPort = parsed;
                        }
                    }
                }
                if (readerPort != null) {
                    List replacements = qm.X(new String[]{"TLS_PORT=" + readerPort, "PORT=" + readerPort});
                    ArrayList remaining = new ArrayList<>();
                    Iterator lineIterator = list.iterator();
                    while (lineIterator.hasNext()) {
                        Object item = lineIterator.next();
                        String line = (String) item;
                        if (!o43.j0(line, "PORT=", false) && !o43.j0(line, "TLS_PORT=", false)) {
                            remaining.add(item);
                        }
                    }
                    return AdbState.merge(parseStatus(m00.f1(replacements, remaining), preferredMode),
                            WifiSlaveDriver.readStatus(context));
                }
            }
        }
        AdbState state = parseStatus(list, preferredMode);
        return context != null ? AdbState.merge(state, WifiSlaveDriver.readStatus(context)) : state;
    }

    public static AdbState readStatusWith(AdbStatusReader reader, Context context) {
        reader.getClass();
        return readStatus(context, null);
    }
}
