/*
 * Wraps a Bundle's key/value contents in a ProfileHolder's settings, using the first bundle and
 * falling back to the second; with neither, settings wrap an empty map.
 */
package unnamed;

import kotlin.collections.MapsKt;
import android.os.Bundle;

import java.util.LinkedHashMap;

public final class BundleStateFactory {

    public static ProfileHolder create(Bundle bundle, Bundle fallback) {
        if (bundle == null) {
            bundle = fallback;
        }
        if (bundle == null) {
            ProfileHolder profileHolder = new ProfileHolder();
            new LinkedHashMap();
            profileHolder.settings = new BundleState(MapsKt.emptyMap());
            return profileHolder;
        }
        ClassLoader classLoader = ProfileHolder.class.getClassLoader();
        classLoader.getClass();
        // The class loader is set before any value is read so that get can unparcel classes loaded
        // through it.
        bundle.setClassLoader(classLoader);
        MapBuilder mapBuilder = new MapBuilder(bundle.size());
        for (String str : bundle.keySet()) {
            mapBuilder.put(str, bundle.get(str));
        }
        MapBuilder built = mapBuilder.build();
        ProfileHolder profileHolder = new ProfileHolder();
        new LinkedHashMap();
        profileHolder.settings = new BundleState(built);
        return profileHolder;
    }
}
