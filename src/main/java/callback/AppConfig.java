package callback;

/**
 * Told the result of the SDK init and login (WeChatLoginManager.addCallback): first the message,
 * then whether it succeeded. Only the result has to be implemented, so a lambda can stand for it.
 */
public interface AppConfig {

    /**
     * The message that comes with the result (null on success); ResponseCallback.reportError
     * unless overridden.
     */
    default void onError(String message) {
        ResponseCallback.reportError(this, message);
    }

    /**
     * Whether the SDK init and login succeeded.
     */
    void onComplete(boolean success);
}
