package vch.qqf.common.utils;

import android.text.TextUtils;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * JSON (Gson) and string helpers.
 */
public class QfqStringUtil {

    /**
     * The one Gson for all reads and writes.
     */
    private static final Gson gson = new Gson();

    /**
     * The object as JSON; "" for null or when it cannot be written.
     */
    public static String toJson(Object object) {
        if (object == null) {
            return "";
        }
        try {
            return gson.toJson(object);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * The JSON read as this class; null for empty or unreadable JSON.
     */
    public static <T> T fromJson(String json, Class<T> classOfT) {
        try {
            return gson.fromJson(json, classOfT);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * The JSON read as this (generic) type; null for empty or unreadable JSON.
     */
    public static <T> T fromJson(String json, Type typeOfT) {
        try {
            return gson.fromJson(json, typeOfT);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Whether the string is null or empty.
     */
    public static boolean isStringEmpty(String text) {
        return TextUtils.isEmpty(text);
    }

    /**
     * String.format of the arguments.
     */
    public static String format(String format, Object... args) {
        return String.format(format, args);
    }
}
