/*
 * Immutable value holding one preview line: rule key, uid, channel, outbound and skip reason. Its
 * equality, hashing and text are all built from these five fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class GatewayPreviewRow {
    public final String ruleKey;
    public final Integer uid;
    public final String channel;
    public final String outbound;
    public final RouteStatus skipReason;

    public GatewayPreviewRow(String str, Integer num, String str2, String str3, RouteStatus routeStatus) {
        this.ruleKey = str;
        this.uid = num;
        this.channel = str2;
        this.outbound = str3;
        this.skipReason = routeStatus;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GatewayPreviewRow)) {
            return false;
        }
        GatewayPreviewRow gatewayPreviewRow = (GatewayPreviewRow) obj;
        // The four nullable fields are compared through j81.v. skipReason is compared by
        // reference, so two distinct RouteStatus instances are never equal here.
        if (!Intrinsics.areEqual(this.ruleKey, gatewayPreviewRow.ruleKey)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.uid, gatewayPreviewRow.uid)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.channel, gatewayPreviewRow.channel)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.outbound, gatewayPreviewRow.outbound)) {
            return false;
        }
        return this.skipReason == gatewayPreviewRow.skipReason;
    }

    @Override
    public final int hashCode() {
        String str = this.ruleKey;
        // Each field adds its hash, or 0 when null, and the sum is multiplied by 31 before the
        // next field. For example, only uid = 1 gives 31, then 961, then 29791; all nulls give 0.
        int iHashCode = (str == null ? 0 : str.hashCode()) * 31;
        Integer num = this.uid;
        int iHashCode2 = (iHashCode + (num == null ? 0 : num.hashCode())) * 31;
        String str2 = this.channel;
        int iHashCode3 = (iHashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.outbound;
        int iHashCode4 = (iHashCode3 + (str3 == null ? 0 : str3.hashCode())) * 31;
        RouteStatus routeStatus = this.skipReason;
        return iHashCode4 + (routeStatus != null ? routeStatus.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sbM68m = new StringBuilder("GatewayPreviewRow(ruleKey=");
        sbM68m.append(this.ruleKey);
        sbM68m.append(", uid=");
        sbM68m.append(this.uid);
        sbM68m.append(", channel=");
        // The helper receives channel and the next two labels in output order, so the text reads
        // ...channel=X, outbound=Y, skipReason=Z).
        ComposeHelpers.y(sbM68m, this.channel, ", outbound=", this.outbound, ", skipReason=");
        sbM68m.append(this.skipReason);
        sbM68m.append(")");
        return sbM68m.toString();
    }
}
