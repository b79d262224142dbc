package webhook;

import callback.AppConfig;

/**
 * A listener of the SDK init and login result (WeChatLoginManager.registerCallback) that takes the result as whether
 * what it stands for shows: first the message, then the result.
 */
public interface WebHookListener extends AppConfig {

    /**
     * The message that comes with the result (null on success).
     */
    @Override
    void onError(String msg);

    /**
     * Whether it shows: true once the SDK init and login have succeeded.
     */
    void onVisibilityChanged(boolean visible);

    /**
     * The login result, handed on as the visibility.
     */
    @Override
    default void onComplete(boolean success) {
        onVisibilityChanged(success);
    }
}
