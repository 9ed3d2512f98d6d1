/*
 * The module state as ModuleStatePublisher sets it in the property sys.multiroute.state: the
 * Settings.Global record's fields without the build stamp and wall-clock time, so that it fits
 * a system property value (at most 91 characters).
 */
package unnamed;

public final class MatcherUtils {
    public static String format(int pid, long bootTime, int coreCount, int slaveCount, int dualCount, String stage) {
        return "v=1;pid=" + pid + ";boot=" + bootTime + ";cs=" + coreCount + ";slave=" + slaveCount + ";dual=" + dualCount
                + ";stage=" + stage;
    }
}
