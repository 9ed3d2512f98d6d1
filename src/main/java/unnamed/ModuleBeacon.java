/*
 * Immutable record of ten public final fields set once by the constructor. equals compares all of
 * them, hashCode folds them in declaration order through HashCombiner with multiplier 31, and
 * toString lists them as name=value pairs, so two beacons built from identical arguments are equal
 * and hash alike.
 */
package unnamed;

public final class ModuleBeacon {
    public final int formatVersion;
    public final int systemServerPid;
    public final long moduleVersionCode;
    public final String buildId;
    public final long bootElapsedMs;
    public final long writtenAtMs;
    public final int connectivityHooks;
    public final int slaveWifiHooks;
    public final int dualStaHooks;
    public final String stage;

    /**
     * Stores each argument as given, with no range or null checks.
     */
    public ModuleBeacon(
            int formatVersion,
            int systemServerPid,
            long moduleVersionCode,
            String buildId,
            long bootElapsedMs,
            long writtenAtMs,
            int connectivityHooks,
            int slaveWifiHooks,
            int dualStaHooks,
            String stage) {
        this.formatVersion = formatVersion;
        this.systemServerPid = systemServerPid;
        this.moduleVersionCode = moduleVersionCode;
        this.buildId = buildId;
        this.bootElapsedMs = bootElapsedMs;
        this.writtenAtMs = writtenAtMs;
        this.connectivityHooks = connectivityHooks;
        this.slaveWifiHooks = slaveWifiHooks;
        this.dualStaHooks = dualStaHooks;
        this.stage = stage;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ModuleBeacon)) return false;
        ModuleBeacon beacon = (ModuleBeacon) o;
        // Fields are compared in declaration order and the && chain stops at the first mismatch;
        // buildId and stage use String equality, so a null in this instance's buildId or stage
        // throws once the fields before it match.
        return this.formatVersion == beacon.formatVersion
                && this.systemServerPid == beacon.systemServerPid
                && this.moduleVersionCode == beacon.moduleVersionCode
                && this.buildId.equals(beacon.buildId)
                && this.bootElapsedMs == beacon.bootElapsedMs
                && this.writtenAtMs == beacon.writtenAtMs
                && this.connectivityHooks == beacon.connectivityHooks
                && this.slaveWifiHooks == beacon.slaveWifiHooks
                && this.dualStaHooks == beacon.dualStaHooks
                && this.stage.equals(beacon.stage);
    }

    @Override
    public int hashCode() {
        // The hash is seeded with formatVersion times 31, e.g. 62 for version 2, then each later
        // field is mixed in with the same multiplier, innermost call first.
        int hash = Integer.hashCode(this.formatVersion) * 31;
        int hash2 = HashCombiner.combine(
                HashCombiner.combine(
                        HashCombiner.combineString(
                                HashCombiner.combine(HashCombiner.hashInt(this.systemServerPid, hash, 31), 31, this.moduleVersionCode),
                                31,
                                this.buildId),
                        31,
                        this.bootElapsedMs),
                31,
                this.writtenAtMs);
        int hash3 = HashCombiner.hashInt(this.connectivityHooks, hash2, 31);
        int hash4 = HashCombiner.hashInt(this.slaveWifiHooks, hash3, 31);
        int hash5 = HashCombiner.hashInt(this.dualStaHooks, hash4, 31);
        // The hash of stage is added last without a further multiplication, so a null stage throws
        // here.
        return this.stage.hashCode() + hash5;
    }

    @Override
    public String toString() {
        // Produces text such as ModuleBeacon(formatVersion=2, systemServerPid=1000, ..., stage=x),
        // with fields in declaration order and a null string printed as null.
        StringBuilder builder = new StringBuilder("ModuleBeacon(formatVersion=").append(this.formatVersion).append(", systemServerPid=").append(this.systemServerPid).append(", moduleVersionCode=");
        builder.append(this.moduleVersionCode);
        builder.append(", buildId=");
        builder.append(this.buildId);
        builder.append(", bootElapsedMs=");
        builder.append(this.bootElapsedMs);
        builder.append(", writtenAtMs=");
        builder.append(this.writtenAtMs);
        builder.append(", connectivityHooks=");
        builder.append(this.connectivityHooks);
        builder.append(", slaveWifiHooks=");
        builder.append(this.slaveWifiHooks);
        builder.append(", dualStaHooks=");
        builder.append(this.dualStaHooks);
        builder.append(", stage=");
        builder.append(this.stage);
        builder.append(")");
        return builder.toString();
    }
}
