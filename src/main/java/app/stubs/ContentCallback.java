package app.stubs;

/**
 * Told how starting a content SDK (content feeds, novels) ended.
 */
public interface ContentCallback {

    /**
     * The SDK is ready.
     */
    void onSuccess();

    /**
     * The SDK could not start, with a code and a message.
     */
    void onError(int code, String message);
}
