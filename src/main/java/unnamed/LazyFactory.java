/*
 * The initializers of SuHelper's lazy values, chosen by kind: 15 the config service, 16 the
 * auxiliary shell that runs the probes' commands, 17 the holder of the hotspot shell.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class LazyFactory implements Function0 {
    public final int kind;

    public LazyFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 15:
                return new ConfigService();
            case 16:
                return RootShell.open("aux");
            default:
                return new ShellHolder();
        }
    }
}
