/*
 * Gives string lookups through one method found by reflection. The private constructor loads a
 * class by name, finds a public method on it taking one String, and stores it in a static field.
 * getProperty calls that method with no receiver, trims the result, and returns an empty string
 * for a null key, a null result, a failed lookup or any exception. The single instance is created
 * lazily under double-checked locking, so the reflective lookup runs at most once.
 */
package device;

import java.lang.reflect.Method;

import app.text.Decryptor;

/**
 * 反射助手类
 */
public class ReflectionHelper {
    private static volatile ReflectionHelper instance;
    /**
     * Set only by the constructor, which runs under the lock in getInstance; it stays null when
     * the class or the method cannot be found, and getProperty then always returns EMPTY.
     */
    private static Method cachedMethod;
    private static final String EMPTY = "";

    private ReflectionHelper() {
        dummyFloat(-834093087, 0.5706853F, 0.0980382F);
        // loadClass may return null, and findMethod accepts that and returns null too.
        Class<?> keyClass = loadClass(Decryptor.decrypt(new byte[]{}, new byte[]{}));
        cachedMethod = findMethod(keyClass);
    }

    private Method findMethod(Class<?> keyClass) {
        Method method = null;
        if (keyClass != null) {
            try {
                // getMethod finds only public methods, including inherited ones, with exactly one
                // String parameter; anything else throws and yields null.
                method = keyClass.getMethod(Decryptor.decrypt(new byte[]{}, new byte[]{}), String.class);
            } catch (Exception e) {
                e.getMessage();
                return method;
            }
        }
        noop(false, true, -750722980);
        return method;
    }

    private Class<?> loadClass(String className) {
        try {
            // Class.forName uses the caller's loader; the system class loader is tried only when
            // that fails, and null comes back if both fail.
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            dummyString(true, false, 0.5726683F);
            e.getMessage();
            try {
                return ClassLoader.getSystemClassLoader().loadClass(className);
            } catch (ClassNotFoundException ex) {
                dummyString(false, true, 0.6256087F);
                ex.getMessage();
            }
        }
        return null;
    }

    public static ReflectionHelper getInstance() {
        // Double-checked locking on the class object, as in DeviceChecker, so the constructor's
        // reflective lookup runs once.
        if (instance == null) {
            dummyDouble(false, 856235215, 1539277901);
            synchronized (ReflectionHelper.class) {
                if (instance == null) {
                    instance = new ReflectionHelper();
                }
                noop(false, true, 1192299815);
            }
        }
        return instance;
    }

    public String getProperty(String key) {
        // A null key returns EMPTY without invoking the method.
        if (key == null) {
            return EMPTY;
        }
        try {
            noop(true, false, -1285608940);
            if (cachedMethod != null) {
                // A null receiver only works for a static method; an instance method or a
                // non-String result throws, the catch swallows it, and EMPTY is returned.
                String value = (String) cachedMethod.invoke(null, key);
                // Trimming strips surrounding whitespace, so " 1 " comes back as "1".
                return value != null ? value.trim() : EMPTY;
            }
        } catch (Exception e) {
            // 反射失败，返回空字符串
        }
        return EMPTY;
    }

    public static void noop(boolean isCutout, boolean hideStatusBar, int radius) {
    }

    public static float dummyFloat(int i, float v, float v1) {
        return 0.3240732F;
    }

    public static String dummyString(boolean left, boolean right, float elevation) {
        return "";
    }

    public static double dummyDouble(boolean isImmersive, int offsetY, int hideTime) {
        return 0.178403251922435;
    }
}
