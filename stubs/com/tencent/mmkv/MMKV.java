/*
 * Stand-in for com.tencent.mmkv.MMKV (Tencent MMKV key-value store). The real library keeps its
 * data in a native memory-mapped file, and its native library can't be loaded on the Robolectric
 * JVM. This Java replacement keeps each MMKV id in the app's SharedPreferences of the same name,
 * so values persist within the process and across restarts like the real store. Only the members
 * the app calls are here. As in MMKV, an empty key stores nothing and reads the default, and a
 * number stored as int can be read back as long and the other way round.
 */
package com.tencent.mmkv;

import android.app.AppGlobals;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

public class MMKV {

    /** Id of the default instance, as in MMKV. */
    private static final String DEFAULT_MMAP_ID = "mmkv.default";

    /** The default instance, made on first use. */
    private static MMKV defaultInstance;

    /** The Application whose preferences hold this instance's values. */
    private final Application app;

    /** Preferences file that holds this instance's values. */
    private final SharedPreferences store;

    /**
     * Opens the store kept under the given id in the app's preferences.
     */
    private MMKV(Application app, String mmapID) {
        this.app = app;
        store = app.getSharedPreferences(mmapID, Context.MODE_PRIVATE);
    }

    /**
     * Returns the process-wide default instance.
     */
    public static synchronized MMKV defaultMMKV() {
        // The process's Application: under the host each test starts a new one, with its own store.
        Application current = AppGlobals.getInitialApplication();
        if (defaultInstance == null || defaultInstance.app != current) {
            defaultInstance = new MMKV(current, DEFAULT_MMAP_ID);
        }
        return defaultInstance;
    }

    /**
     * Stores an int under key. Returns false when the key is empty.
     */
    public boolean encode(String key, int value) {
        return encode(key, (long) value);
    }

    /**
     * Stores a long under key. Returns false when the key is empty.
     */
    public boolean encode(String key, long value) {
        if (key == null || key.isEmpty()) {
            return false;
        }
        store.edit().putLong(key, value).apply();
        return true;
    }

    /**
     * Stores a boolean under key. Returns false when the key is empty.
     */
    public boolean encode(String key, boolean value) {
        if (key == null || key.isEmpty()) {
            return false;
        }
        store.edit().putBoolean(key, value).apply();
        return true;
    }

    /**
     * Stores a string under key; null removes the key. Returns false when the key is empty.
     */
    public boolean encode(String key, String value) {
        if (key == null || key.isEmpty()) {
            return false;
        }
        if (value == null) {
            store.edit().remove(key).apply();
        } else {
            store.edit().putString(key, value).apply();
        }
        return true;
    }

    /**
     * Reads the boolean under key, or false.
     */
    public boolean decodeBool(String key) {
        return decodeBool(key, false);
    }

    /**
     * Reads the boolean under key, or defaultValue when nothing is stored. A stored number reads
     * as true when it isn't zero.
     */
    public boolean decodeBool(String key, boolean defaultValue) {
        Object value = read(key);
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        if (value instanceof Number) {
            return ((Number) value).longValue() != 0;
        }
        return defaultValue;
    }

    /**
     * Reads the int under key, or 0.
     */
    public int decodeInt(String key) {
        return decodeInt(key, 0);
    }

    /**
     * Reads the int under key, or defaultValue when nothing is stored.
     */
    public int decodeInt(String key, int defaultValue) {
        return (int) decodeLong(key, defaultValue);
    }

    /**
     * Reads the long under key, or 0.
     */
    public long decodeLong(String key) {
        return decodeLong(key, 0L);
    }

    /**
     * Reads the long under key, or defaultValue when nothing is stored. A stored boolean reads
     * as 1 or 0.
     */
    public long decodeLong(String key, long defaultValue) {
        Object value = read(key);
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        if (value instanceof Boolean) {
            return (Boolean) value ? 1L : 0L;
        }
        return defaultValue;
    }

    /**
     * Reads the string under key, or null.
     */
    public String decodeString(String key) {
        return decodeString(key, null);
    }

    /**
     * Reads the string under key, or defaultValue when no string is stored.
     */
    public String decodeString(String key, String defaultValue) {
        Object value = read(key);
        return value instanceof String ? (String) value : defaultValue;
    }

    /**
     * SharedPreferences-style read of the string under key, or defValue.
     */
    public String getString(String key, String defValue) {
        return decodeString(key, defValue);
    }

    /**
     * SharedPreferences-style write of a string under key; returns this store.
     */
    public MMKV putString(String key, String value) {
        encode(key, value);
        return this;
    }

    /**
     * Returns the value stored under key, or null when the key is empty or unset.
     */
    private Object read(String key) {
        if (key == null || key.isEmpty()) {
            return null;
        }
        return store.getAll().get(key);
    }
}
