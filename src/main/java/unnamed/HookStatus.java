/*
 * Whether the hotspot hook runs in the tethering process: LOADED when its beacon names the live
 * process and this build, NOT_LOADED when the process runs without a matching beacon,
 * VERSION_MISMATCH when the beacon comes from another build, UNKNOWN when nothing could be read.
 */
package unnamed;

public enum HookStatus {
    LOADED,
    NOT_LOADED,
    UNKNOWN,
    VERSION_MISMATCH
}
