/*
 * Completion callback reporting either success or an error code with a message.
 */
package ad.sdk.callback;

public interface ResultCallback {

    void onSuccess();

    void onError(int code, String msg);
}
