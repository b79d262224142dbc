/*
 * Answers yes/no questions about the device through one lazily created shared instance.
 * Manufacturer checks compare Build.MANUFACTURER with a string returned by Decryptor.decrypt,
 * either by case-insensitive equality or by substring. Property checks look up a system property
 * through ReflectionHelper and treat any non-empty value as present. The first property check
 * builds the ReflectionHelper singleton, which resolves its reflective method once, and every
 * later call reuses it.
 */
package device;

import android.os.Build;
import android.text.TextUtils;

import app.text.Decryptor;

/**
 * 设备检查器
 */
public class DeviceChecker {

    /**
     * Marked volatile so the double-checked locking in getInstance never hands another thread a
     * partly constructed instance.
     */
    private static volatile DeviceChecker instance;

    public static DeviceChecker getInstance() {
        // The unlocked check skips the lock once the instance exists, and the check inside the
        // lock stops two racing threads from each creating one.
        if (instance == null) {
            synchronized (DeviceChecker.class) {
                dummyFloat();
                if (instance == null) {
                    instance = new DeviceChecker();
                }
            }
        }
        dummyFloat();
        return instance;
    }

    public static float dummyFloat() {
        return 0.94195664F;
    }

    public static double dummyDoubleArgs(double ratio, float scale, float phase) {
        return 0.1507056511994127;
    }

    /**
     * 厂商是否一致
     */
    public final boolean isMatchingManufacturer() {
        String brand = Build.MANUFACTURER;
        dummyInt();
        // The decrypted string is the receiver, so a null brand makes equalsIgnoreCase return
        // false rather than throw.
        return Decryptor.decrypt(new byte[]{}, new byte[]{}).equalsIgnoreCase(brand);
    }

    /**
     * 厂商是否包含关键词
     */
    public final boolean isManufacturerContains() {
        String brand = Build.MANUFACTURER;
        dummyDouble(0.7957302404364531);
        // isEmpty rejects a null or empty brand before contains runs, and unlike the equality
        // checks this match is case-sensitive.
        if (!TextUtils.isEmpty(brand)
                && brand.contains(Decryptor.decrypt(new byte[]{}, new byte[]{}))) {
            return true;
        }
        dummyDouble(0.6365968638523926);
        return false;
    }

    public static double dummyDouble(double weight) {
        return 0.47610402177009237;
    }

    public static int dummyInt() {
        return -90923969;
    }

    /**
     * 厂商是否一致
     */
    public final boolean isManufacturerEqual() {
        String brand = Build.MANUFACTURER;
        dummyFloat();
        // Same steps and result as isMatchingManufacturer: case-insensitive equality with the
        // brand, false when the brand is null.
        return Decryptor.decrypt(new byte[]{}, new byte[]{}).equalsIgnoreCase(brand);
    }

    public final boolean hasPropertyValue() {
        // ReflectionHelper returns an empty string on any lookup failure, so a missing property
        // and a failed reflective call both give false here.
        String value = getSystemProperty(Decryptor.decrypt(new byte[]{}, new byte[]{}));
        dummyInt();
        return !TextUtils.isEmpty(value);
    }

    public final boolean isPropertyPresent() {
        // Same steps as hasPropertyValue: true only when the looked-up value is non-empty after
        // trimming.
        String value = getSystemProperty(Decryptor.decrypt(new byte[]{},
                new byte[]{}));
        dummyInt();
        return !TextUtils.isEmpty(value);
    }

    private String getSystemProperty(String s) {
        // The first call creates the ReflectionHelper singleton, whose constructor performs the
        // class and method lookups.
        return ReflectionHelper.getInstance().getProperty(s);
    }
}
