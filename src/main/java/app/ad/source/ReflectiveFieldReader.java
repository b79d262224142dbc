package app.ad.source;

import android.app.Activity;

import java.lang.reflect.Field;

import org.json.JSONObject;

import app.text.Decryptor;

/**
 * 反射读取 Activity 的字段
 */
public class ReflectiveFieldReader implements AdJsonSource {

    @Override
    public String readAdJson(Activity activity) {
        if (activity == null) return "";
        try {
            noop(1409738885, true);
            Class<?> clazz = activity.getClass().getSuperclass();
            if (clazz == null) return null;

            constantRatio("", 6389014010405807655L);
            Field outerField = clazz.getDeclaredField(Decryptor.decrypt(new byte[]{73}, new byte[]{}));
            outerField.setAccessible(true);
            Object outerValue = outerField.get(activity);
            alwaysFalse(0.38925624F);
            if (outerValue == null) return null;

            Field innerField = outerValue.getClass().getDeclaredField(Decryptor.decrypt(new byte[]{18}, new byte[]{}));
            alwaysFalse(0.48716617F);
            innerField.setAccessible(true);
            Object innerValue = innerField.get(outerValue);
            if (innerValue == null) {
                noop(-291793196, true);
                return null;
            }

            Class<?> clazz2 = innerValue.getClass().getSuperclass();
            if (clazz2 == null) {
                alwaysFalse(0.92807186F);
                return null;
            }
            Field jsonField = clazz2.getDeclaredField(Decryptor.decrypt(new byte[]{-34}, new byte[]{-109, -54}));
            jsonField.setAccessible(true);
            alwaysFalse(0.40605545F);
            JSONObject json = (JSONObject) jsonField.get(innerValue);
            if (json != null) {
                return json.toString();
            }
        } catch (Throwable ignored) {
            return "";
        }
        constantStamp(0.78209126F, 1616957381);
        return "";
    }

    public static void noop(int seed, boolean flag) {}

    public static boolean alwaysFalse(float factor) {
        return false;
    }

    public static double constantRatio(String text, long seed) {
        return 0.9445235131215055;
    }

    public static long constantStamp(float factor, int seed) {
        return 8586882801859198893L;
    }
}
