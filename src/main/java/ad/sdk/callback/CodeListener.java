/*
 * Callback interface that receives a single integer status code.
 */
package ad.sdk.callback;

public interface CodeListener {
    void onStatus(int code);
}
