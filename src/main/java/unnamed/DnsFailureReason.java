/*
 * Enumerates the DNS and egress conditions reported as reasons, from unreachable resolvers to
 * isolated egress.
 */
package unnamed;

public enum DnsFailureReason {
    ALL_RESOLVERS_UNREACHABLE,
    IPV6_DNS_UNREACHABLE,
    IPV6_DNS_PROTECTED_L1,
    IPV6_DNS_FALLBACK_L2,
    IPV6_DNS_FALLBACK_L3,
    IPV6_LEAK_RISK_NO_FILTER,
    DNS_FOLLOW_OFF,
    PRIVATE_DNS_STRICT,
    FAKE_IP_DETECTED,
    EGRESS_ISOLATED,
    EGRESS_MATCHES_DEFAULT
}
