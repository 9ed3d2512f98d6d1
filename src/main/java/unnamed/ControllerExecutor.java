package unnamed;

import java.util.concurrent.Executor;

/** Runs the subscription callbacks on the MultiRouteController's main-thread handler. */
public final class ControllerExecutor implements Executor {
    public final MultiRouteController controller;
    public final byte kind;

    public ControllerExecutor(MultiRouteController controller, byte kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public void execute(Runnable command) {
        this.controller.handler.post(command);
    }
}
