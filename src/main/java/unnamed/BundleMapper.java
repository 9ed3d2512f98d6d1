package unnamed;

import android.os.Bundle;

import java.util.LinkedHashMap;

/**
 * Converts an Android [Bundle] into a [BundleState].
 */
public final class BundleMapper {
    /**
     * Builds a [BundleState] from the entries of the given bundle, or of
     * [defaultValue] when the bundle is null. With neither, the state is empty.
     *
     * @param defaultValue A fallback
     */
    public static BundleState fromBundle(Bundle bundle, Bundle defaultValue) {
        // A non-null bundle always takes precedence over the fallback.
        if (bundle == null) {
            bundle = defaultValue;
        }
        if (bundle == null) {
            BundleState state = new BundleState();
            new LinkedHashMap<>();
            // An empty bundle still goes through the builder below; only two nulls take this
            // shortcut.
            state.store = new StateStore(kotlin.collections.MapsKt.emptyMap());
            return state;
        }
        ClassLoader classLoader = BundleState.class.getClassLoader();
        // The class loader is set before any value is read, so values are resolved with this
        // class's loader.
        bundle.setClassLoader(classLoader);
        int size = bundle.size();
        // The bundle size is used as the capacity hint.
        SizedMapBuilder entries = new SizedMapBuilder(size);
        for (String key : bundle.keySet()) {
            entries.put(key, bundle.get(key));
        }
        SizedMapBuilder built = MapFactory.build(entries);
        BundleState state = new BundleState();
        new LinkedHashMap<>();
        state.store = new StateStore(built);
        return state;
    }
}
