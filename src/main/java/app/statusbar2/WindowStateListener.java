/*
 * Callback that receives a WindowState built after a status-bar change.
 */
package app.statusbar2;

/**
 * 窗口状态回调
 */
public interface WindowStateListener {
    void onWindowState(WindowState windowState);

}
