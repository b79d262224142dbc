package callback;

/**
 * Told when a history record has been written (or the write failed), so the screen can go on.
 */
public interface SaveHistoryCallback {

    /**
     * The save step ended; result is what was saved, or null.
     */
    void onComplete(Object result);
}
