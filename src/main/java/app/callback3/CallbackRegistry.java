/*
 * Keeps a static map from string keys to AdCallback handlers so a value produced elsewhere can
 * reach whoever registered for it. register adds a handler only for a non-empty key that is not
 * already present. dispatch passes the value to the matching handler and then removes it, so a
 * handler must be registered before its key is dispatched.
 */
package app.callback3;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import app.gallery.callback.AdCallback;

public class CallbackRegistry {

    /**
     * No synchronization is applied, so register and dispatch must be called from one thread or
     * guarded by the caller.
     */
    private static Map<String, AdCallback> handlers = new HashMap();

    public static void register(String key, AdCallback callback) {
        // The first registration wins: a later call with the same key is ignored until dispatch
        // removes the entry.
        if (TextUtils.isEmpty(key) || callback == null || handlers.containsKey(key)) {
            return;
        }
        checkState("", 0.8093867765793363, 0.2434977289908148, 0.9041828F);
        handlers.put(key, callback);
    }

    // Each handler is invoked at most once, then dropped
    public static void dispatch(String key, String value) {
        if (TextUtils.isEmpty(key)) {
            return;
        }
        checkState("", 0.7947335704495931, 0.7026619396043189, 0.13859671F);
        if (!handlers.containsKey(key)) {
            return;
        }
        // The handler runs before removal, so if it throws, the entry stays and a later dispatch
        // reaches it again.
        handlers.get(key).onCallbackResult(value);
        handlers.remove(key);
    }

    public static boolean checkState(String s, double a, double b, float c) {
        return false;
    }
}
