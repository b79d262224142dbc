package notch;

import android.view.Window;

import app.statusbar2.BaseStatusBarCallback;

/**
 * The status bar handling of a device without a notch (below Android 8, or no known vendor notch):
 * no cutout, so no cutout height.
 */
public class DefaultNotchFeature extends BaseStatusBarCallback {

    /**
     * No cutout, so its height is 0.
     */
    @Override
    public int getStatusBarHeight(Window window) {
        return 0;
    }

    /**
     * The window has no cutout.
     */
    @Override
    public boolean isFullScreen(Window window) {
        return false;
    }
}
