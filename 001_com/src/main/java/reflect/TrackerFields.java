package reflect;

import com.zenralix.tracker.internal.TrackerImpl;

import java.lang.reflect.Field;

/**
 * The tracker's private field holding its analytics SDK, opened for reading.
 */
public final class TrackerFields {

    public static final Field sdkField = open(TrackerImpl.class, "sdk");

    static Field open(Class<?> owner, String name) {
        try {
            Field field = owner.getDeclaredField(name);
            field.setAccessible(true);
            return field;
        } catch (NoSuchFieldException e) {
            throw new IllegalStateException(e);
        }
    }
}
