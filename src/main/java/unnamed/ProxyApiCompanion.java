/*
 * ProxyApiClient's companion: it keeps no member that the code calls.
 */
package unnamed;

public final class ProxyApiCompanion {
}
