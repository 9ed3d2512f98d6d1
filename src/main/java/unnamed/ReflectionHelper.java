/*
 * Field access by name for HotspotUpstreamController, which reaches the tethering module's
 * UpstreamNetworkMonitor only by reflection: the field is looked up on the class and then on its
 * superclasses, and made accessible.
 */
package unnamed;

import java.lang.reflect.Field;

public final class ReflectionHelper {
    public static Field getField(Class<?> type, String name) {
        for (Class<?> c = type; c != null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(name);
                field.setAccessible(true);
                return field;
            } catch (NoSuchFieldException notHere) {
            }
        }
        throw new IllegalStateException(new NoSuchFieldException(type.getName() + "." + name));
    }

    public static Object readField(Object target, String name) throws IllegalAccessException {
        return getField(target.getClass(), name).get(target);
    }
}
