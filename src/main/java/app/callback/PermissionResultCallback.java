package app.callback;

/**
 * Reports whether a step (e.g. fetching an access token) succeeded.
 */
public interface PermissionResultCallback {

    /**
     * Called when the step succeeded.
     */
    void success();

    /**
     * Called when the step failed; does nothing unless overridden.
     */
    default void error() {
    }
}
