/*
 * One-method callback that hands back a String result, so a lambda can implement it.
 */
package app.gallery.callback;

public interface AdCallback {
    void onCallbackResult(String result);
}
