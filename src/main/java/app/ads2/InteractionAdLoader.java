package app.ads2;

import java.lang.reflect.Field;

/**
 * Reads the fields of an ad SDK's objects that have no getter, by name, for the ad reports.
 */
public class InteractionAdLoader {

    /**
     * The value of the field named name of target, declared in its class or a superclass; null
     * when target is null or has no such field.
     */
    public static Object getValue(Object target, String name) {
        for (Class<?> type = target == null ? null : target.getClass(); type != null; type = type.getSuperclass()) {
            try {
                Field field = type.getDeclaredField(name);
                field.setAccessible(true);
                return field.get(target);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (IllegalAccessException | RuntimeException e) {
                return null;
            }
        }
        return null;
    }
}
