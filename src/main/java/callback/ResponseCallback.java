package callback;

/**
 * The default body of AppConfig.onError, which the implementing classes call themselves.
 */
public final class ResponseCallback {

    private ResponseCallback() {
    }

    /**
     * Takes the message of an init result; there is nothing more to do with it.
     */
    public static void reportError(AppConfig callback, String message) {
    }
}
