// BaseMod stand-in: reads and writes a declared (private) field.
package basemod;

import java.lang.reflect.Field;

public class ReflectionHacks {
    @SuppressWarnings("unchecked")
    public static <T> T getPrivate(Object obj, Class<?> objClass, String field) {
        try {
            return (T) field(objClass, field).get(obj);
        } catch (ReflectiveOperationException e) {
            // A missing field throws here, whereas BaseMod's own version prints the error and
            // returns null.
            throw new RuntimeException(e);
        }
    }

    public static void setPrivate(Object obj, Class<?> objClass, String field, Object value) {
        try {
            field(objClass, field).set(obj, value);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    private static Field field(Class<?> objClass, String name) throws NoSuchFieldException {
        Field f = objClass.getDeclaredField(name);
        f.setAccessible(true);
        return f;
    }
}
