/*
 * Contract for applying status-bar styles to an activity's window and reporting the result through
 * a WindowStateListener.
 */
package app.statusbar2;

import android.app.Activity;
import android.view.Window;

/**
 * 状态栏样式控制
 */
public interface StatusBarCallback {
    void setupWindow(Activity activity, WindowStateListener listener);

    void resetWindow(Activity activity, WindowStateListener listener);

    /**
     * The height and full-screen queries supply the values placed in each reported WindowState.
     */
    int getStatusBarHeight(Window window);
    int getSystemStatusBarHeight(Window window);
    boolean isFullScreen(Window window);

    void onRestore(Activity activity, WindowStateListener listener);

    void dismiss(Activity activity);

    void applyNoFlag(Activity activity, WindowStateListener listener);

    void applyFlag(Activity activity, WindowStateListener listener);
}
