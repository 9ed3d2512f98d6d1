/* The route sheet opened for one row: its rule key, its app (null when not installed), its override. Written. */
package unnamed;

import com.dorvaza.model.AppItem;

public final class AppRoute extends BatchSpec {
    public final String key;
    public final AppItem app;
    public final String target;

    public AppRoute(String key, AppItem app, String target) {
        this.key = key;
        this.app = app;
        this.target = target;
    }

    @Override
    public boolean canRemove() {
        return target != null;
    }

    @Override
    public AppItem getAppItem() {
        return app;
    }

    @Override
    public String getTarget() {
        return target;
    }
}
