package app.callback;

/**
 * Told when a dialog has been closed.
 */
public interface CloseCallback {

    /**
     * Called once the dialog is closed.
     */
    void close();
}
