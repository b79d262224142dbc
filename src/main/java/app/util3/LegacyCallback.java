/*
 * Single-method callback that reports a success flag, a float code and a message in one onEvent
 * call.
 */
package app.util3;

@Deprecated
public interface LegacyCallback {
    void onEvent(boolean success, float code, String msg);
}
