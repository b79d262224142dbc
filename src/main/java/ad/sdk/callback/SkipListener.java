/*
 * Single-method callback, onAdSkip, taking no arguments and returning nothing.
 */
package ad.sdk.callback;

public interface SkipListener {
    void onAdSkip();
}
