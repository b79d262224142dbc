package callback;

import app.callback.PermissionResultCallback;

/**
 * Static twins of the callback interfaces' default methods, for overriders that call the default.
 */
public final class CallbackDefaults {

    private CallbackDefaults() {
    }

    /**
     * The default PermissionResultCallback.error(): does nothing.
     */
    public static void error(PermissionResultCallback callback) {
    }
}
