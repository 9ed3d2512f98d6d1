/*
 * Reads KernelCapabilities from the lines between __MR_IPV6_CAPS_BEGIN__ and __MR_IPV6_CAPS_END__
 * that the capability probe prints (see RouteStateProbe); without the end marker nothing counts
 * as detected.
 */
package unnamed;

import java.util.List;
import kotlin.text.StringsKt;

public final class CapabilityParser {
    public static KernelCapabilities parse(List lines) {
        KernelCapabilities caps = new KernelCapabilities();
        boolean inside = false;
        for (Object item : lines) {
            String line = StringsKt.trim((String) item).toString();
            if (line.equals("__MR_IPV6_CAPS_BEGIN__")) {
                inside = true;
            } else if (line.equals("__MR_IPV6_CAPS_END__")) {
                caps.detected = inside;
                break;
            } else if (inside) {
                boolean on = StringsKt.endsWith(line, "=1", false);
                String key = StringsKt.substringBefore(line, '=', line);
                if (key.equals("IP6_RULE")) {
                    caps.dualStack = on;
                } else if (key.equals("IP6_RULE_DPORT")) {
                    caps.ruleDportSupported = on;
                } else if (key.equals("IP6T_FILTER")) {
                    caps.ip6FilterAvailable = on;
                } else if (key.equals("IP6T_MANGLE")) {
                    caps.ip6MangleAvailable = on;
                } else if (key.equals("IP6T_NAT")) {
                    caps.ip6NatAvailable = on;
                }
            }
        }
        return caps;
    }
}
