/*
 * Holds an immutable hotspot state: whether it is enabled, a primary interface name, its
 * frequency, optional band resource and label, and a set of extra interface names. `getInterfaces`
 * builds a set of usable interface names from the primary name and the extras, skipping blank
 * names. It returns an empty set when the hotspot is disabled. `equals`, `hashCode` and `toString`
 * cover all six fields, so two instances with the same values are treated as equal.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class HotspotInfo {
    public final boolean enabled;
    public final String iface;
    public final int frequencyMhz;
    public final Integer bandRes;
    public final String bandLabel;
    /**
     * Must not be null: `hashCode` calls its `hashCode()` directly and `getInterfaces` iterates it
     * without a null check.
     */
    public final Set ifaces;

    /**
     * Bits of `mask` replace arguments with defaults: bit 2 drops the name (null) and bit 4 drops
     * the frequency (0). Example: mask 6 keeps only `isEnabled`. Band fields are always null and
     * the extra interfaces are always the empty set.
     */
    public HotspotInfo(int frequency, int mask, String name, boolean isEnabled) {
        this(isEnabled, (mask & 2) != 0 ? null : name, (mask & 4) != 0 ? 0 : frequency, null, null, SetsKt.emptySet());
    }

    public final Set getInterfaces() {
        Set result;
        // A disabled hotspot reports no interfaces, even when names are stored.
        if (!this.enabled) {
            result = SetsKt.emptySet();
        }
        else {
            LinkedHashSet names = new LinkedHashSet();
            String primary = this.iface;
            if (primary != null) {
                // A null or blank primary name is left out. Example: `iface` "wlan1" with extras
                // {"", "ap0"} yields "wlan1" and "ap0".
                String nonBlank = !StringsKt.isBlank(primary) ? primary : null;
                if (nonBlank != null) {
                    names.add(nonBlank);
                }
            }

            Iterable extra = this.ifaces;
            Collection nonBlankExtra = new ArrayList();
            Iterator iterator = extra.iterator();
            while (iterator.hasNext()) {
                Object name = iterator.next();
                if (!StringsKt.isBlank(((String) name))) {
                    nonBlankExtra.add(name);
                }
            }

            iterator = nonBlankExtra.iterator();
            while (iterator.hasNext()) {
                names.add(((String) iterator.next()));
            }

            // After building, an empty set gives the shared empty set instead of the new one, so
            // an enabled hotspot whose names are all blank also reports no interfaces.
            result = names.size() <= 0 ? SetsKt.emptySet() : ((Set) names);
        }

        return result;
    }

    @Override  // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof HotspotInfo)) {
            return false;
        }

        if (this.enabled != ((HotspotInfo) other).enabled) {
            return false;
        }

        if (!Intrinsics.areEqual(this.iface, ((HotspotInfo) other).iface)) {
            return false;
        }

        if (this.frequencyMhz != ((HotspotInfo) other).frequencyMhz) {
            return false;
        }

        if (!Intrinsics.areEqual(this.bandRes, ((HotspotInfo) other).bandRes)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.bandLabel, ((HotspotInfo) other).bandLabel)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.ifaces, ((HotspotInfo) other).ifaces)) {
            return false;
        }

        return true;
    }

    @Override  // java.lang.Object
    public final int hashCode() {
        // Fields are combined in declaration order, multiplying by 31 between steps, and null
        // fields count as 0. The frequency step is delegated to `HashCombiner.hashInt`.
        int hash = Boolean.hashCode(this.enabled) * 0x1F;
        String name = this.iface;
        int withFrequency = HashCombiner.hashInt(this.frequencyMhz, (hash + (name == null ? 0 : name.hashCode())) * 0x1F, 0x1F);
        Integer res = this.bandRes;
        int withBand = (withFrequency + (res == null ? 0 : res.hashCode())) * 0x1F;
        String label = this.bandLabel;
        int withLabel = (withBand + (label == null ? 0 : label.hashCode())) * 0x1F;
        return this.ifaces.hashCode() + withLabel;
    }

    @Override  // java.lang.Object
    public final String toString() {
        StringBuilder builder = new StringBuilder("HotspotInfo(isEnabled=");
        builder.append(this.enabled);
        builder.append(", iface=");
        builder.append(this.iface);
        builder.append(", frequencyMhz=");
        builder.append(this.frequencyMhz);
        builder.append(", bandRes=");
        builder.append(this.bandRes);
        builder.append(", bandLabel=");
        builder.append(this.bandLabel);
        builder.append(", ifaces=");
        builder.append(this.ifaces);
        builder.append(')');
        return builder.toString();
    }

    public HotspotInfo(boolean enabled, String iface, int frequencyMhz, Integer bandRes, String bandLabel, Set ifaces) {
        super();
        this.enabled = enabled;
        this.iface = iface;
        this.frequencyMhz = frequencyMhz;
        this.bandRes = bandRes;
        this.bandLabel = bandLabel;
        this.ifaces = ifaces;
    }
}
