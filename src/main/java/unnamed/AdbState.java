/*
 * One reading of the wireless ADB state (AdbStatusReader.parseStatus): whether it is on, the port in
 * use and whether it listens, the device's Wi-Fi/Ethernet addresses as (interface, address) pairs,
 * the system TLS switch, the mode in effect, both ports, the connected peers and the local addresses
 * they reached, the trusted-network flag and the boot count. merge adds what the app last recorded
 * (WifiSlaveDriver.readStatus): overridden is TRUE when the app left wireless ADB on in one mode and
 * it now runs in the other.
 */
package unnamed;

import java.util.List;
import java.util.Set;

public final class AdbState {
    public static final AdbStatusReader Companion = new AdbStatusReader();

    public final Boolean enabled;
    public final Integer port;
    public final Boolean connected;
    public final List addresses;
    public final Boolean systemTls;
    public final AdbConnectionMode otherMode;
    public final Integer tcpPort;
    public final Integer tlsPort;
    public final List peers;
    public final int peerCount;
    public final Set localAddresses;
    public final Boolean trusted;
    public final Integer bootCount;
    public final String pairingId;
    public final Boolean overridden;
    /** What the app last recorded (merge), for the status panel's last attempt; null from parseStatus. */
    public final AdbServiceInfo lastAttempt;

    public AdbState(Boolean enabled, Integer port, Boolean connected, List addresses, Boolean systemTls,
            AdbConnectionMode otherMode, Integer tcpPort, Integer tlsPort, List peers, int peerCount,
            Set localAddresses, Boolean trusted, Integer bootCount, String pairingId) {
        this(enabled, port, connected, addresses, systemTls, otherMode, tcpPort, tlsPort, peers, peerCount,
                localAddresses, trusted, bootCount, pairingId, null, null);
    }

    private AdbState(Boolean enabled, Integer port, Boolean connected, List addresses, Boolean systemTls,
            AdbConnectionMode otherMode, Integer tcpPort, Integer tlsPort, List peers, int peerCount,
            Set localAddresses, Boolean trusted, Integer bootCount, String pairingId, Boolean overridden,
            AdbServiceInfo lastAttempt) {
        this.enabled = enabled;
        this.port = port;
        this.connected = connected;
        this.addresses = addresses;
        this.systemTls = systemTls;
        this.otherMode = otherMode;
        this.tcpPort = tcpPort;
        this.tlsPort = tlsPort;
        this.peers = peers;
        this.peerCount = peerCount;
        this.localAddresses = localAddresses;
        this.trusted = trusted;
        this.bootCount = bootCount;
        this.pairingId = pairingId;
        this.overridden = overridden;
        this.lastAttempt = lastAttempt;
    }

    public static AdbState merge(AdbState state, AdbServiceInfo recorded) {
        if (state == null || recorded == null) {
            return state;
        }
        Boolean overridden = recorded.getState() == ActivationState.READY && recorded.getMode() != null
                && state.otherMode != null && recorded.getMode() != state.otherMode;
        return new AdbState(state.enabled, state.port, state.connected, state.addresses, state.systemTls,
                state.otherMode, state.tcpPort, state.tlsPort, state.peers, state.peerCount, state.localAddresses,
                state.trusted, state.bootCount, state.pairingId, overridden, recorded);
    }
}
