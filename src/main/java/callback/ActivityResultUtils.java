package callback;

import android.util.SparseArray;

/**
 * The listeners waiting for an activity result, by request code, which the result fragments
 * register and answer.
 */
public final class ActivityResultUtils {

    /**
     * The listener of each request code that has not had its result yet.
     */
    public static final SparseArray<ActivityResultListener> listeners = new SparseArray<>();

    private ActivityResultUtils() {
    }
}
