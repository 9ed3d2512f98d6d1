/*
 * Identifies a physical network channel together with optional failover and backup target strings.
 * The id is built once from the channel id and never changes afterwards. Equality, hashing and the
 * text form all use the channel and both target strings, so two targets for the same channel but
 * different backups are not equal.
 */
package unnamed;

import com.dorvaza.model.NetworkChannel;
import kotlin.jvm.internal.Intrinsics;

public final class PhysicalChannelTarget implements ChannelTarget {
    public final NetworkChannel channel;
    public final String activeFailoverTarget;
    public final String backupTarget;
    public final String id;

    public PhysicalChannelTarget(NetworkChannel networkChannel, String activeFailoverTarget, String backupTarget) {
        this.channel = networkChannel;
        this.activeFailoverTarget = activeFailoverTarget;
        this.backupTarget = backupTarget;
        // The id is the prefix followed by the channel id, so a channel with id abc gets
        // physical:abc.
        this.id = "physical:".concat(networkChannel.getId());
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this != other) {
            boolean matches = false;
            if (other instanceof PhysicalChannelTarget) {
                PhysicalChannelTarget physicalChannelTarget = (PhysicalChannelTarget) other;
                // The targets are compared with StringUtils2.areEqual, so either of them may be
                // null. The id is not compared, because it is derived from the channel.
                if (this.channel.equals(physicalChannelTarget.channel) && Intrinsics.areEqual(this.activeFailoverTarget, physicalChannelTarget.activeFailoverTarget) && Intrinsics.areEqual(this.backupTarget, physicalChannelTarget.backupTarget)) {
                    matches = true;
                }
                if (matches) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override // unnamed.ChannelTarget
    public final String getId() {
        return this.id;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        int hashCode = this.channel.hashCode() * 31;
        String str = this.activeFailoverTarget;
        // A null failover or backup target adds 0 to the hash, which keeps hashCode consistent
        // with the null-tolerant equals.
        int combined = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        String backup = this.backupTarget;
        return combined + (backup == null ? 0 : backup.hashCode());
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder("Physical(channel=");
        sb.append(this.channel);
        sb.append(", activeFailoverTarget=");
        sb.append(this.activeFailoverTarget);
        sb.append(", backupTarget=");
        // The result has the form Physical(channel=..., activeFailoverTarget=...,
        // backupTarget=...), with null targets printed as null.
        sb.append(this.backupTarget);
        sb.append(")");
        return sb.toString();
    }
}
