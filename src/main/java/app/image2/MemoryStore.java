package app.image2;

import java.util.HashMap;
import java.util.Map;

/**
 * Process-wide key/value store used to hand objects (results, bitmaps) from one screen to the next.
 */
public class MemoryStore {

    private static final MemoryStore INSTANCE = new MemoryStore();

    private final Map<String, Object> values = new HashMap<>();

    /**
     * Returns the single store.
     */
    public static MemoryStore getInstance() {
        return INSTANCE;
    }

    /**
     * Stores a value under the key, replacing any earlier one.
     */
    public synchronized void put(String key, Object value) {
        values.put(key, value);
    }

    /**
     * Returns the value stored under the key, or null.
     */
    public synchronized Object get(String key) {
        return values.get(key);
    }

    /**
     * Removes the value stored under the key.
     */
    public synchronized void remove(String key) {
        values.remove(key);
    }
}
