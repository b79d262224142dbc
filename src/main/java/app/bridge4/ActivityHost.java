/*
 * Callback contract a host implements so a component can reach its Activity and report resume,
 * close, refresh, events, errors and state changes.
 */
package app.bridge4;

import android.app.Activity;

public interface ActivityHost {

    void onResume2();

    Activity getHostActivity2();

    void onClose();

    void onEvent(String tag, String message);

    void onError2(String message);

    void onRefresh2();

    void onStateChange(int state, String message);

}
