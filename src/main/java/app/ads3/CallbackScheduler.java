package app.ads3;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

/**
 * Listeners waiting for a result under a key (e.g. a page's token): a result posted for the key
 * reaches its listener on the main thread.
 */
public class CallbackScheduler {

    private static final CallbackScheduler INSTANCE = new CallbackScheduler();

    private final Map<String, Listener> listeners = new HashMap<>();

    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * The one scheduler of the process.
     */
    public static CallbackScheduler getInstance() {
        return INSTANCE;
    }

    /**
     * Hears the result posted for its key.
     */
    public interface Listener {

        /**
         * The result posted for the key.
         */
        void onResult(String result);
    }

    /**
     * Lets listener hear the results posted for key, in place of any earlier listener of key.
     */
    public synchronized void register(String key, Listener listener) {
        listeners.put(key, listener);
    }

    /**
     * Stops the listener of key from hearing results.
     */
    public synchronized void unregister(String key) {
        listeners.remove(key);
    }

    /**
     * Removes the listener of key on the main thread, after the results already posted.
     */
    public void scheduleRemove(String key) {
        handler.post(() -> unregister(key));
    }

    /**
     * Hands result to the listener of key on the main thread; nothing happens when none listens.
     */
    public void postUpdate(String key, String result) {
        handler.post(() -> {
            Listener listener;
            synchronized (this) {
                listener = listeners.get(key);
            }
            if (listener != null) {
                listener.onResult(result);
            }
        });
    }
}
