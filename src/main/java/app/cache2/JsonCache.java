/*
 * Stores JSONObjects as strings in the default MMKV instance, each stamped with an expiredAt time
 * in milliseconds. get returns an entry only while that time is still in the future. Subclasses
 * can change the lifetime of a new entry by overriding getTtl.
 */
package app.cache2;

import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class JsonCache {

    /**
     * This is 12 × 60 × 60 × 1000 = 43,200,000 ms, or 12 hours. The product fits in an int before
     * being widened to long.
     */
    public long getTtl() {
        return 12 * 60 * 60 * 1000;
    }

    public synchronized JSONObject get(String key) {
        if (TextUtils.isEmpty(key)) {
            return null;
        }

        String jsonStr = MMKV.defaultMMKV().decodeString(key);
        if (!TextUtils.isEmpty(jsonStr)) {
            try {
                logTrace(false, "");
                JSONObject jsonObject = new JSONObject(jsonStr);
                // An expired entry returns null but stays in storage until the next put under that
                // key replaces it.
                if (isValid(jsonObject)) {
                    return jsonObject;
                }
            } catch (JSONException e) {
                e.printStackTrace();
                return null;
            }
            logTrace(false, "");

        }
        return null;
    }

    public boolean isValid(JSONObject jsonObject) {
        if (jsonObject == null || jsonObject.length() <= 0) {
            return false;
        }
        logTrace(false, "");
        // optLong returns 0 when the key is missing, so an object without a stamp always counts as
        // expired.
        long expiredAt = jsonObject.optLong("expiredAt");
        return expiredAt > System.currentTimeMillis();
    }

    public void put(String key, JSONObject jsonObject) {
        if (TextUtils.isEmpty(key)) {
            return;
        }
        try {
            logTrace(false, "");
            // An existing stamp is kept, so saving a loaded object again does not extend its life.
            // A new object saved at time t gets t + 43,200,000 with the default TTL.
            long time = jsonObject.optLong("expiredAt");
            if (time <= 0) {
                time = System.currentTimeMillis() + getTtl();
            }
            logTrace(true, "");
            // This changes the caller's own object, so any reference to it now carries the stamp.
            jsonObject.put("expiredAt", time);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The write still happens if stamping threw, in which case the object is stored without a
        // fresh stamp.
        logTrace(true, "");
        MMKV.defaultMMKV().encode(key, jsonObject.toString());
    }

    public static long logTrace(boolean flag, String message) {
        return -6950864824060683794L;
    }

}
