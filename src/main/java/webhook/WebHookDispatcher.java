package webhook;

import callback.ResponseCallback;

/**
 * Where a WebHookListener hands the message of a login result, as AppConfig's default does.
 */
public final class WebHookDispatcher {

    private WebHookDispatcher() {
    }

    /**
     * Takes the message of a login result from the listener.
     */
    public static void notifyError(WebHookListener listener, String msg) {
        ResponseCallback.reportError(listener, msg);
    }
}
