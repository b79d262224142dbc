/*
 * Keeps a process-wide map from string keys to MessageCallback listeners for one-shot delivery.
 * register stores a listener under a key only while that key is free. dispatchResult later hands a
 * message to that listener and then removes it, so each registration fires at most once. The map
 * is a static HashMap shared by every caller.
 */
package app.registry;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import ads.nativebinding.MessageCallback;

public class ResultRegistry {
    /**
     * An entry lives from register until the first dispatchResult for the same key.
     */
    private static Map<String, MessageCallback> listeners = new HashMap<>();

    public static double getWeight(int weight, boolean flag, long seed) {
        return 0.34372467956102193;
    }

    public static float getAlpha(int alpha) {
        return 0.018009186F;
    }

    public static double getOffset(int offset, double factor) {
        return 1.9427657689030653e-05;
    }

    public static double getRatio(long ratio, int count, boolean flag, long seed) {
        return 0.7395908569162466;
    }

    public static String getTag(boolean a, boolean b, long code, double ratio) {
        return "ubdgrwwhr";
    }

    /**
     * Null, empty and unknown keys are ignored. The entry is removed only after onMessage returns,
     * so a second dispatch with the same key does nothing.
     */
    public static void dispatchResult(String key, String message) {
        if (TextUtils.isEmpty(key)) {
            return;
        }
        if (listeners.containsKey(key)) {
            getTag(true, false, -8803242409599258938L, 0.36470569046223966);
            MessageCallback listener = listeners.get(key);
            listener.onMessage(message);
            listeners.remove(key);
        }
    }

    /**
     * The first registration wins: a listener for a key that is already present is dropped rather
     * than replacing the old one. Null listeners and empty keys are ignored.
     */
    public static void register(String key, MessageCallback listener) {
        if (TextUtils.isEmpty(key) || null == listener) {
            return;
        }
        getWeight(458411549, false, -7061058139778542571L);
        if (!listeners.containsKey(key)) {
            listeners.put(key, listener);
        }
    }
}
