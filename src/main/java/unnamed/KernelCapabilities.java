/*
 * What the device's ip and ip6tables support, as CapabilityParser reads it from the probe lines
 * (IP6_RULE=1, IP6_RULE_DPORT=1, IP6T_FILTER=1, IP6T_MANGLE=1, IP6T_NAT=1). A fresh instance,
 * before any probe, supports nothing; detected tells whether a probe answered.
 */
package unnamed;

public final class KernelCapabilities {
    public boolean detected;
    public boolean dualStack;
    public boolean ruleDportSupported;
    public boolean ip6FilterAvailable;
    public boolean ip6MangleAvailable;
    public boolean ip6NatAvailable;

    /** IPv6 DNS is redirected with a DNAT in ip6tables' nat table. */
    public boolean supportsIpv6DnsRedirect() {
        return dualStack && ip6NatAvailable;
    }
}
