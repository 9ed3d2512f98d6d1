/*
 * Immutable per-client hotspot rule keyed by MAC address, holding a blocked flag, an optional
 * route target and an alias. isActive tells whether the rule differs from the defaults, and
 * copy$default builds a modified copy field by field. equals compares all four fields, and
 * hashCode mixes them with multiplier 31.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class HotspotClientPolicy {
    public final String alias;
    public final boolean blocked;
    public final String mac;
    public final String routeTarget;

    public HotspotClientPolicy(String mac, String routeTarget, String alias, boolean blocked) {
        // Only mac is null-checked here, but hashCode calls alias.hashCode() and copy$default
        // null-checks routeTarget and alias, so those fields are expected to be non-null too.
        mac.getClass();
        this.mac = mac;
        this.blocked = blocked;
        this.routeTarget = routeTarget;
        this.alias = alias;
    }

    // False only for an unblocked client with no custom route target and no alias
    public final boolean isActive() {
        if (this.blocked) {
            return true;
        }
        // A route target of "default" counts the same as a blank one, so mac X with route
        // "default", a blank alias and blocked false gives false.
        return !((StringsKt.isBlank(this.routeTarget) || Intrinsics.areEqual(this.routeTarget, "default")) && StringsKt.isBlank(this.alias));
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HotspotClientPolicy)) {
            return false;
        }
        HotspotClientPolicy hotspotClientPolicy = (HotspotClientPolicy) other;
        if (!Intrinsics.areEqual(this.mac, hotspotClientPolicy.mac) || this.blocked != hotspotClientPolicy.blocked) {
            return false;
        }
        if (!Intrinsics.areEqual(this.routeTarget, hotspotClientPolicy.routeTarget)) {
            return false;
        }
        return Intrinsics.areEqual(this.alias, hotspotClientPolicy.alias);
    }

    @Override
    public final int hashCode() {
        // The alias hash is added last and is not multiplied, unlike the other fields, which are
        // combined through HashCombiner with 31.
        return this.alias.hashCode() + HashCombiner.combineString(HashCombiner.combineBoolean(this.mac.hashCode() * 31, 31, this.blocked), 31, this.routeTarget);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("HotspotClientPolicy(mac=");
        sb.append(this.mac);
        sb.append(", blocked=");
        sb.append(this.blocked);
        sb.append(", routeTarget=");
        return sb.append(this.routeTarget).append(", alias=").append(this.alias).append(")").toString();
    }

    /**
     * Each set bit in mask means "keep the existing value": 1 keeps mac, 2 blocked, 4 routeTarget and
     * 8 alias. For example, mask = 5 keeps mac and routeTarget and takes blocked and alias from the
     * arguments.
     */
    public static HotspotClientPolicy copy$default(HotspotClientPolicy policy, String mac, boolean blocked, String routeTarget, String alias, int mask) {
        if ((mask & 1) != 0) {
            mac = policy.mac;
        }
        if ((mask & 2) != 0) {
            blocked = policy.blocked;
        }
        if ((mask & 4) != 0) {
            routeTarget = policy.routeTarget;
        }
        if ((mask & 8) != 0) {
            alias = policy.alias;
        }
        policy.getClass();
        mac.getClass();
        routeTarget.getClass();
        alias.getClass();
        return new HotspotClientPolicy(mac, routeTarget, alias, blocked);
    }
}
