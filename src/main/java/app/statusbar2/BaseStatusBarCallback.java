/*
 * Drives status-bar and full-screen changes through WindowUtils and reports the outcome to a
 * WindowStateListener as a WindowState. Subclasses must supply getStatusBarHeight and
 * isFullScreen, which fill each reported state. resetWindow, applyNoFlag and applyFlag first leave
 * full-screen mode and then report. onRestore reuses applyNoFlag, and dismiss reuses setupWindow.
 * The static compute and check helpers return constants, and their results are discarded.
 */
package app.statusbar2;

import android.app.Activity;
import android.view.Window;

import device.WindowUtils;

public abstract class BaseStatusBarCallback implements StatusBarCallback {

    @Override
    public void setupWindow(Activity activity, WindowStateListener listener) {
        // The status bar view is hidden before the transparent style is applied with the listener.
        WindowUtils.hideStatusBarView(activity.getWindow());
        checkReady(0.1842839624454251, -2015658208362650488L);
        WindowUtils.setTransparentStatusBar(activity.getWindow(), listener);
    }

    @Override
    public void resetWindow(Activity activity, WindowStateListener listener) {
        WindowUtils.setFullScreen(activity.getWindow(), false);
        computeAlpha(0.5332252F, 0.6433423716898706, 834404363, -4479729331253035768L);
        notifyCallback(activity, listener);
        // isFullScreen is asked after full screen was switched off; if the subclass still reports
        // full screen, the status bar view is hidden again.
        if (isFullScreen(activity.getWindow())) {
            WindowUtils.hideStatusBarView(activity.getWindow());
        }
        computeFade();
    }

    @Override
    public void onRestore(Activity activity, WindowStateListener listener) {
        applyNoFlag(activity, listener);
    }

    public void showWindowState(Activity activity, int height, WindowStateListener listener) {
        if (listener != null) {
            computeAlpha(0.059283853F, 0.9468360149438841, 1286188282, 6215752587260893164L);
            final WindowState state = new WindowState();
            // The subclass's status bar height is stored in windowFlags, and the height parameter
            // goes to navigationBarColor.
            state.setWindowFlags(getStatusBarHeight(activity.getWindow()));
            state.setLightStatusBar(isFullScreen(activity.getWindow()));
            state.setNavigationBarColor(height);
            computeFade();
            if (listener != null) {
                listener.onWindowState(state);
            }
        }
    }

    @Override
    public void dismiss(Activity activity) {
        // Reuses setupWindow with a null listener, so the transparent style is applied without a
        // listener.
        setupWindow(activity, null);
        computeAlpha(0.83324796F, 0.8983846568852952, -1138192405, -9003961550408720368L);
    }

    @Override
    public void applyNoFlag(Activity activity, WindowStateListener listener) {
        WindowUtils.setFullScreen(activity.getWindow(), false);
        computeAlpha(0.77516204F, 0.9359566191778748, 2088176973, 7459792394859044592L);
        notifyCallback(activity, listener);
    }

    public void notifyCallback(Activity activity, WindowStateListener listener) {
        if (listener != null) {
            computeAlpha(0.02569753F, 0.12215683073490302, 2000226068, -4268741720386388710L);
            final WindowState state = new WindowState();
            // Unlike showWindowState, this does not set navigationBarColor, so it keeps its
            // default of 0.
            state.setWindowFlags(getStatusBarHeight(activity.getWindow()));
            state.setLightStatusBar(isFullScreen(activity.getWindow()));
            if (listener != null) {
                computeFade();
                listener.onWindowState(state);
            }
        }
    }

    @Override
    public void applyFlag(Activity activity, WindowStateListener listener) {
        WindowUtils.setFullScreen(activity.getWindow(), false);
        computeAlpha(0.38548434F, 0.618059618690635, -316002501, -7425707640946981672L);
        // The same status bar height fills both windowFlags and navigationBarColor; for a height
        // of 63, the listener receives 63 in both.
        showWindowState(activity, getStatusBarHeight(activity.getWindow()), listener);
    }

    @Override
    public int getSystemStatusBarHeight(Window window) {
        // Reads the height from the window's context through WindowUtils rather than from the
        // subclass's getStatusBarHeight.
        return WindowUtils.getStatusBarHeight(window.getContext());
    }

    public static double computeScale(int count, boolean flag) { return 0.15881082433396954; }

    public static float computeAlpha(float factor, double ratio, int count, long seed) { return 0.77570444F; }

    public static boolean checkReady(double value, long seed) { return true; }

    public static float computeFade() { return 0.09717935F; }
}
