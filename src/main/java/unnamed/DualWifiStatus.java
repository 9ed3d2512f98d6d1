/*
 * Holds an immutable snapshot of Wi-Fi state: scan progress and results, an in-progress
 * connection, the secondary and primary links, hotspot settings and an error text. Callers change
 * it by building a new instance through copy, whose keepMask picks, field by field, between this
 * object's value and the argument. equals, hashCode and toString cover every field in constructor
 * order, so two snapshots holding the same values compare equal. The no-argument constructor fills
 * in defaults and builds a capability from the device's Build fields.
 */
package unnamed;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import android.os.Build;

import java.util.List;

/**
 * 2番目のWiFi接続状態と、現在アクティブなWiFiの状態を保持する。
 */
public final class DualWifiStatus {

    /**
     * Must not be null, because hashCode calls capability.hashCode() and isActive reads
     * capability.checking without a null check. The no-argument constructor supplies one from
     * defaultCapability.
     */
    public final DualWifiCapability capability;
    public final boolean isScanning;
    /**
     * Must not be null, because hashCode dereferences it; the default instance uses EmptyList. The
     * constructor stores the given list reference as it is.
     */
    public final List scanResults;
    /**
     * isActive reads this flag; copy maps it and the two connecting strings to mask bits 8, 16 and
     * 32.
     */
    public final boolean isConnecting;
    public final String connectingSsid;
    public final String connectingBssid;
    public final boolean secondaryConnected;
    /** A secondary associated with no address yet (resolveRoute), and its SSID. */
    public final boolean secondaryNotHooked;
    /**
     * Only the full constructor can set this field and secondaryNotHooked; the no-argument
     * constructor leaves them null and false.
     */
    public final String pendingSecondarySsid;
    /**
     * Secondary link fields use copy mask bits 128 (secondarySsid) through 4096 (secondaryRssi),
     * and bit 64 is secondaryConnected.
     */
    public final String secondarySsid;
    public final String secondaryBssid;
    public final String secondaryIp;
    public final String secondaryIface;
    public final int secondaryFreq;
    public final int secondaryRssi;
    /**
     * Primary link fields use copy mask bits 8192 (primarySsid) through 262144 (primaryRssi) and
     * default to null or 0.
     */
    public final String primarySsid;
    public final String primaryBssid;
    public final String primaryIp;
    public final String primaryIface;
    public final int primaryFreq;
    public final int primaryRssi;
    /**
     * Hotspot fields take copy mask bits 524288 (isHotspotEnabled), 1048576 (hotspotIface) and so
     * on, doubling up to 268435456 for hotspotUpdateFailed.
     */
    public final boolean isHotspotEnabled;
    public final String hotspotIface;
    public final int hotspotFreq;
    /**
     * This is a nullable boxed Integer. equals uses Intrinsics.areEqual and hashCode adds 0 for
     * null, so a null value and a set value never compare equal.
     */
    public final Integer hotspotBandRes;
    public final String hotspotBand;
    /**
     * The no-argument constructor sets this to "default" and hotspotUpstreamActive to "none", not
     * null.
     */
    public final String hotspotUpstreamTarget;
    public final String hotspotUpstreamActive;
    /**
     * Must not be null, because hashCode calls hotspotHookState.hashCode() directly; the default
     * is HookStatus.UNKNOWN.
     */
    public final HookStatus hotspotHookState;
    public final boolean isHotspotSwitching;
    public final boolean hotspotUpdateFailed;
    /**
     * Null means there is no error; equals, hashCode and toString all accept null here.
     */
    public final String errorMessage;

    /**
     * Reads Build.MODEL, MANUFACTURER, VERSION.RELEASE and VERSION.SDK_INT, each in its own try
     * block that turns any Throwable into a kotlin Result failure instead of letting it escape. A
     * failure or a null string becomes an empty string, and a failed SDK_INT becomes 0. Example:
     * if reading Build.MODEL throws, model becomes an empty string while the other three values
     * are still read normally.
     */
    private static DualWifiCapability defaultCapability() {
        Object modelCharacters;
        try {
            modelCharacters = Build.MODEL;
        } catch (Throwable e) {
            // The failure object wraps the Throwable, so the instanceof test below can tell a
            // failed read from a real value, even from a null one.
            modelCharacters = kotlin.ResultKt.createFailure(e);
        }
        boolean modelCharactersFailed = modelCharacters instanceof kotlin.Result.Failure;
        String model = modelCharactersFailed ? null : (String) modelCharacters;
        // Covers both a failed read and a Build.MODEL that is itself null.
        if (model == null) {
            model = "";
        }
        Object manufacturerCharacters;
        try {
            manufacturerCharacters = Build.MANUFACTURER;
        } catch (Throwable e) {
            manufacturerCharacters = kotlin.ResultKt.createFailure(e);
        }
        // Follows the same pattern as the model: a failure or a null value gives an empty
        // manufacturer.
        String manufacturer = (String) (manufacturerCharacters instanceof kotlin.Result.Failure ? null : manufacturerCharacters);
        if (manufacturer == null) {
            manufacturer = "";
        }
        String androidVersion;
        Object androidVersionCharacters;
        try {
            androidVersionCharacters = Build.VERSION.RELEASE;
        } catch (Throwable th) {
            androidVersionCharacters = kotlin.ResultKt.createFailure(th);
        }
        androidVersion = (String) (androidVersionCharacters instanceof kotlin.Result.Failure ? null : androidVersionCharacters);
        if (androidVersion == null) {
            androidVersion = "";
        }
        Object sdkIntInteger;
        try {
            sdkIntInteger = Build.VERSION.SDK_INT;
        } catch (Throwable th) {
            sdkIntInteger = kotlin.ResultKt.createFailure(th);
        }
        // The failure case is replaced by Integer.valueOf(0) before unboxing, so the cast to
        // Number and intValue() never receive a Result failure.
        int sdkInt = ((Number) (sdkIntInteger instanceof kotlin.Result.Failure ? Integer.valueOf(0) : sdkIntInteger)).intValue();
        // The family is always AOSP_PIXEL, whatever the manufacturer string says, and the
        // profile's last argument is an empty string.
        OemUiStyle deviceFamily = OemUiStyle.AOSP_PIXEL;
        DeviceProfile romInfo = new DeviceProfile(deviceFamily, model, manufacturer, androidVersion, sdkInt, "");
        ResourceRef normalized = ResourceRef.AUTO;
        // The three leading flags are false and the remaining arguments are null, empty strings or
        // 0, with ResourceRef.AUTO passed twice; only romInfo carries device data.
        return new DualWifiCapability(false, false, false, null, null, "", romInfo, normalized, normalized, 0, "", "", "", "");
    }

    /**
     * In keepMask, a set bit keeps this object's field and a clear bit takes the argument. Bits follow
     * constructor order, from 1 for capability to 536870912 for errorMessage. Example: 1073741821
     * has only bit value 2 clear, so only isScanning comes from isScanning. Mask 0 takes every argument.
     * Bits above 29 are ignored.
     * secondaryNotHooked and pendingSecondarySsid are always this object's (resolveRoute sets them).
     */
    public static DualWifiStatus copy(
            DualWifiStatus original,
            DualWifiCapability capability,
            boolean isScanning,
            List scanResults,
            boolean isConnecting,
            String connectingSsid,
            String connectingBssid,
            boolean secondaryConnected,
            String secondarySsid,
            String secondaryBssid,
            String secondaryIp,
            String secondaryIface,
            int secondaryFreq,
            int secondaryRssi,
            String primarySsid,
            String primaryBssid,
            String primaryIp,
            String primaryIface,
            int primaryFreq,
            int primaryRssi,
            boolean isHotspotEnabled,
            String hotspotIface,
            int hotspotFreq,
            Integer hotspotBandRes,
            String hotspotBand,
            String hotspotUpstreamTarget,
            String hotspotUpstreamActive,
            HookStatus hotspotHookState,
            boolean isHotspotSwitching,
            boolean hotspotUpdateFailed,
            String errorMessage,
            int keepMask
    ) {
        // original must not be null, since every field is read from it, including the two that
        // ignore the mask. Example: keepMask 536870911 sets every bit from 1 up to 268435456, so
        // the copy keeps every field except errorMessage and replaces only the error text.
        return new DualWifiStatus(
                (keepMask & 1) != 0 ? original.capability : capability,
                (keepMask & 2) != 0 ? original.isScanning : isScanning,
                (keepMask & 4) != 0 ? original.scanResults : scanResults,
                (keepMask & 8) != 0 ? original.isConnecting : isConnecting,
                (keepMask & 16) != 0 ? original.connectingSsid : connectingSsid,
                (keepMask & 32) != 0 ? original.connectingBssid : connectingBssid,
                (keepMask & 64) != 0 ? original.secondaryConnected : secondaryConnected,
                original.secondaryNotHooked,
                original.pendingSecondarySsid,
                (keepMask & 128) != 0 ? original.secondarySsid : secondarySsid,
                (keepMask & 256) != 0 ? original.secondaryBssid : secondaryBssid,
                (keepMask & 512) != 0 ? original.secondaryIp : secondaryIp,
                (keepMask & 1024) != 0 ? original.secondaryIface : secondaryIface,
                (keepMask & 2048) != 0 ? original.secondaryFreq : secondaryFreq,
                (keepMask & 4096) != 0 ? original.secondaryRssi : secondaryRssi,
                (keepMask & 8192) != 0 ? original.primarySsid : primarySsid,
                (keepMask & 16384) != 0 ? original.primaryBssid : primaryBssid,
                (keepMask & 32768) != 0 ? original.primaryIp : primaryIp,
                (keepMask & 65536) != 0 ? original.primaryIface : primaryIface,
                (keepMask & 131072) != 0 ? original.primaryFreq : primaryFreq,
                (keepMask & 262144) != 0 ? original.primaryRssi : primaryRssi,
                (keepMask & 524288) != 0 ? original.isHotspotEnabled : isHotspotEnabled,
                (keepMask & 1048576) != 0 ? original.hotspotIface : hotspotIface,
                (keepMask & 2097152) != 0 ? original.hotspotFreq : hotspotFreq,
                (keepMask & 4194304) != 0 ? original.hotspotBandRes : hotspotBandRes,
                (keepMask & 8388608) != 0 ? original.hotspotBand : hotspotBand,
                (keepMask & 16777216) != 0 ? original.hotspotUpstreamTarget : hotspotUpstreamTarget,
                (keepMask & 33554432) != 0 ? original.hotspotUpstreamActive : hotspotUpstreamActive,
                (keepMask & 67108864) != 0 ? original.hotspotHookState : hotspotHookState,
                (keepMask & 134217728) != 0 ? original.isHotspotSwitching : isHotspotSwitching,
                (keepMask & 268435456) != 0 ? original.hotspotUpdateFailed : hotspotUpdateFailed,
                (keepMask & 536870912) != 0 ? original.errorMessage : errorMessage
        );
    }

    /**
     * True while capability.checking is set, a secondary link is connected, or a connection is in
     * progress. Scanning or an enabled hotspot alone does not count: with isScanning true and
     * those three false, the result is false.
     */
    public final boolean isActive() {
        return this.capability.checking || this.secondaryConnected || this.isConnecting;
    }

    /**
     * Compares all the fields. hotspotHookState is compared by reference. Any field added here
     * must also go into hashCode, copy, toString and both constructors.
     */
    @Override
    public boolean equals(Object obj) {
        // The identity check runs first. The fields are then checked in constructor order, and the
        // first mismatch returns false. Intrinsics.areEqual is a null-safe equals, so two null
        // strings are equal.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DualWifiStatus)) {
            return false;
        }
        DualWifiStatus other = (DualWifiStatus) obj;
        if (!Intrinsics.areEqual(this.capability, other.capability)) {
            return false;
        }
        if (this.isScanning != other.isScanning) {
            return false;
        }
        // Uses the list's own equals, so two distinct lists with the same elements in the same
        // order match.
        if (!Intrinsics.areEqual(this.scanResults, other.scanResults)) {
            return false;
        }
        if (this.isConnecting != other.isConnecting) {
            return false;
        }
        if (!Intrinsics.areEqual(this.connectingSsid, other.connectingSsid)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.connectingBssid, other.connectingBssid)) {
            return false;
        }
        if (this.secondaryConnected != other.secondaryConnected) {
            return false;
        }
        // These two fields count for equality even though copy can never change them.
        if (this.secondaryNotHooked != other.secondaryNotHooked) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pendingSecondarySsid, other.pendingSecondarySsid)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.secondarySsid, other.secondarySsid)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.secondaryBssid, other.secondaryBssid)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.secondaryIp, other.secondaryIp)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.secondaryIface, other.secondaryIface)) {
            return false;
        }
        // Primitive ints and booleans are compared directly with !=, with no boxing.
        if (this.secondaryFreq != other.secondaryFreq) {
            return false;
        }
        if (this.secondaryRssi != other.secondaryRssi) {
            return false;
        }
        if (!Intrinsics.areEqual(this.primarySsid, other.primarySsid)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.primaryBssid, other.primaryBssid)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.primaryIp, other.primaryIp)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.primaryIface, other.primaryIface)) {
            return false;
        }
        if (this.primaryFreq != other.primaryFreq) {
            return false;
        }
        if (this.primaryRssi != other.primaryRssi) {
            return false;
        }
        if (this.isHotspotEnabled != other.isHotspotEnabled) {
            return false;
        }
        if (!Intrinsics.areEqual(this.hotspotIface, other.hotspotIface)) {
            return false;
        }
        if (this.hotspotFreq != other.hotspotFreq) {
            return false;
        }
        if (!Intrinsics.areEqual(this.hotspotBandRes, other.hotspotBandRes)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.hotspotBand, other.hotspotBand)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.hotspotUpstreamTarget, other.hotspotUpstreamTarget)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.hotspotUpstreamActive, other.hotspotUpstreamActive)) {
            return false;
        }
        if (this.hotspotHookState != other.hotspotHookState) {
            return false;
        }
        if (this.isHotspotSwitching != other.isHotspotSwitching) {
            return false;
        }
        if (this.hotspotUpdateFailed != other.hotspotUpdateFailed) {
            return false;
        }
        // Once every earlier field has matched, the last field decides the result directly.
        return Intrinsics.areEqual(this.errorMessage, other.errorMessage);
    }

    @Override
    public int hashCode() {
        // Builds the hash by folding one field at a time in constructor order, and each
        // HashCombiner call gets 31 as its multiplier. The inline steps add a field's hashCode, or
        // 0 for null, and then multiply by 31. Every field compared in equals is folded in here.
        int result = HashCombiner.combineBoolean(capability.hashCode() * 31, 31, isScanning);
        result = HashCombiner.combineBoolean((scanResults.hashCode() + result) * 31, 31, isConnecting);
        result = (result + (connectingSsid == null ? 0 : connectingSsid.hashCode())) * 31;
        result = HashCombiner.combineBoolean((result + (connectingBssid == null ? 0 : connectingBssid.hashCode())) * 31, 31,
                secondaryConnected);
        result = HashCombiner.combineString(HashCombiner.combineBoolean(result, 31, secondaryNotHooked), 31, pendingSecondarySsid);
        result = (result + (secondarySsid == null ? 0 : secondarySsid.hashCode())) * 31;
        result = (result + (secondaryBssid == null ? 0 : secondaryBssid.hashCode())) * 31;
        result = (result + (secondaryIp == null ? 0 : secondaryIp.hashCode())) * 31;
        result = (result + (secondaryIface == null ? 0 : secondaryIface.hashCode())) * 31;
        result = HashCombiner.hashInt(secondaryFreq, result, 31);
        result = HashCombiner.hashInt(secondaryRssi, result, 31);
        result = (result + (primarySsid == null ? 0 : primarySsid.hashCode())) * 31;
        result = (result + (primaryBssid == null ? 0 : primaryBssid.hashCode())) * 31;
        result = (result + (primaryIp == null ? 0 : primaryIp.hashCode())) * 31;
        result = (result + (primaryIface == null ? 0 : primaryIface.hashCode())) * 31;
        result = HashCombiner.hashInt(primaryFreq, result, 31);
        // primaryRssi and isHotspotEnabled are folded in one nested call: hashInt runs first, then
        // combineBoolean on its result.
        result = HashCombiner.combineBoolean(HashCombiner.hashInt(primaryRssi, result, 31), 31, isHotspotEnabled);
        result = (result + (hotspotIface == null ? 0 : hotspotIface.hashCode())) * 31;
        result = HashCombiner.hashInt(hotspotFreq, result, 31);
        result = (result + (hotspotBandRes == null ? 0 : hotspotBandRes.hashCode())) * 31;
        // hotspotBand is added inline first, then hotspotUpstreamTarget and hotspotUpstreamActive
        // go through combineString, innermost first.
        result = HashCombiner.combineString(HashCombiner.combineString(
                (result + (hotspotBand == null ? 0 : hotspotBand.hashCode())) * 31, 31, hotspotUpstreamTarget), 31,
                hotspotUpstreamActive);
        result = HashCombiner.combineBoolean(HashCombiner.combineBoolean((hotspotHookState.hashCode() + result) * 31, 31,
                isHotspotSwitching), 31, hotspotUpdateFailed);
        // errorMessage is added last, without a further multiply by 31, and a null message
        // contributes 0.
        return result + (errorMessage != null ? errorMessage.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Prints every field as name=value in constructor order inside DualWifiStatus(...);
        // StringBuilder.append prints null fields as the text null.
        StringBuilder sb = new StringBuilder();
        sb.append("DualWifiStatus(capability=");
        sb.append(capability);
        sb.append(", isScanning=");
        sb.append(isScanning);
        sb.append(", scanResults=");
        sb.append(scanResults);
        sb.append(", isConnecting=");
        sb.append(isConnecting);
        sb.append(", connectingSsid=");
        sb.append(connectingSsid);
        sb.append(", connectingBssid=");
        sb.append(connectingBssid);
        sb.append(", secondaryConnected=");
        sb.append(secondaryConnected);
        sb.append(", secondaryNotHooked=");
        sb.append(secondaryNotHooked);
        sb.append(", pendingSecondarySsid=");
        sb.append(pendingSecondarySsid);
        sb.append(", secondarySsid=");
        sb.append(secondarySsid);
        sb.append(", secondaryBssid=");
        sb.append(secondaryBssid);
        sb.append(", secondaryIp=");
        sb.append(secondaryIp);
        sb.append(", secondaryIface=");
        sb.append(secondaryIface);
        sb.append(", secondaryFreq=");
        sb.append(secondaryFreq);
        sb.append(", secondaryRssi=");
        sb.append(secondaryRssi);
        sb.append(", primarySsid=");
        sb.append(primarySsid);
        sb.append(", primaryBssid=");
        sb.append(primaryBssid);
        sb.append(", primaryIp=");
        sb.append(primaryIp);
        sb.append(", primaryIface=");
        sb.append(primaryIface);
        sb.append(", primaryFreq=");
        sb.append(primaryFreq);
        sb.append(", primaryRssi=");
        sb.append(primaryRssi);
        sb.append(", isHotspotEnabled=");
        sb.append(isHotspotEnabled);
        sb.append(", hotspotIface=");
        sb.append(hotspotIface);
        sb.append(", hotspotFreq=");
        sb.append(hotspotFreq);
        sb.append(", hotspotBandRes=");
        sb.append(hotspotBandRes);
        sb.append(", hotspotBand=");
        sb.append(hotspotBand);
        sb.append(", hotspotUpstreamTarget=");
        sb.append(hotspotUpstreamTarget);
        sb.append(", hotspotUpstreamActive=");
        sb.append(hotspotUpstreamActive);
        sb.append(", hotspotHookState=");
        sb.append(hotspotHookState);
        sb.append(", isHotspotSwitching=");
        sb.append(isHotspotSwitching);
        sb.append(", hotspotUpdateFailed=");
        sb.append(hotspotUpdateFailed);
        sb.append(", errorMessage=");
        sb.append(errorMessage);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Stores each argument as given, with no null checks, no defaults and no copy of the list.
     * Callers must still pass non-null capability, scanResults and hotspotHookState for hashCode
     * and isActive to work.
     */
    public DualWifiStatus(
            DualWifiCapability capability,
            boolean isScanning,
            List scanResults,
            boolean isConnecting,
            String connectingSsid,
            String connectingBssid,
            boolean secondaryConnected,
            boolean secondaryNotHooked,
            String pendingSecondarySsid,
            String secondarySsid,
            String secondaryBssid,
            String secondaryIp,
            String secondaryIface,
            int secondaryFreq,
            int secondaryRssi,
            String primarySsid,
            String primaryBssid,
            String primaryIp,
            String primaryIface,
            int primaryFreq,
            int primaryRssi,
            boolean isHotspotEnabled,
            String hotspotIface,
            int hotspotFreq,
            Integer hotspotBandRes,
            String hotspotBand,
            String hotspotUpstreamTarget,
            String hotspotUpstreamActive,
            HookStatus hotspotHookState,
            boolean isHotspotSwitching,
            boolean hotspotUpdateFailed,
            String errorMessage
    ) {
        this.capability = capability;
        this.isScanning = isScanning;
        this.scanResults = scanResults;
        this.isConnecting = isConnecting;
        this.connectingSsid = connectingSsid;
        this.connectingBssid = connectingBssid;
        this.secondaryConnected = secondaryConnected;
        this.secondaryNotHooked = secondaryNotHooked;
        this.pendingSecondarySsid = pendingSecondarySsid;
        this.secondarySsid = secondarySsid;
        this.secondaryBssid = secondaryBssid;
        this.secondaryIp = secondaryIp;
        this.secondaryIface = secondaryIface;
        this.secondaryFreq = secondaryFreq;
        this.secondaryRssi = secondaryRssi;
        this.primarySsid = primarySsid;
        this.primaryBssid = primaryBssid;
        this.primaryIp = primaryIp;
        this.primaryIface = primaryIface;
        this.primaryFreq = primaryFreq;
        this.primaryRssi = primaryRssi;
        this.isHotspotEnabled = isHotspotEnabled;
        this.hotspotIface = hotspotIface;
        this.hotspotFreq = hotspotFreq;
        this.hotspotBandRes = hotspotBandRes;
        this.hotspotBand = hotspotBand;
        this.hotspotUpstreamTarget = hotspotUpstreamTarget;
        this.hotspotUpstreamActive = hotspotUpstreamActive;
        this.hotspotHookState = hotspotHookState;
        this.isHotspotSwitching = isHotspotSwitching;
        this.hotspotUpdateFailed = hotspotUpdateFailed;
        this.errorMessage = errorMessage;
    }

    /**
     * Calls defaultCapability on every construction, so each default instance reads the Build
     * fields afresh. All other fields are false, 0 or null, except scanResults (EmptyList), the
     * two upstream strings ("default" and "none") and hotspotHookState (UNKNOWN). With these
     * values, isActive depends only on the capability's checking flag.
     */
    public DualWifiStatus() {
        this(defaultCapability(), false, EmptyList.INSTANCE, false, null, null, false,
                false, null,
                null, null, null, null, 0, 0, null, null, null, null, 0, 0,
                false, null, 0, null, null, "default", "none",
                HookStatus.UNKNOWN, false, false, null);
    }
}
