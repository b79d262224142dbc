/*
 * Handles display cutouts through the platform DisplayCutout API. isFullScreen and
 * getStatusBarHeight both read the decor view's root window insets and count a cutout with
 * non-null bounding rects as present. applyFlag and applyNoFlag switch the window's
 * layoutInDisplayCutoutMode: applyFlag always sets it, while applyNoFlag asks isFullScreen first
 * and changes it only when a cutout was found.
 */
package notch;

import android.app.Activity;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;

import androidx.annotation.RequiresApi;

import app.statusbar2.BaseStatusBarCallback;
import app.statusbar2.WindowStateListener;

/**
 * des:Android9.0以上有缺口接口
 */
public class NotchFeaturePie extends BaseStatusBarCallback {

    @RequiresApi(api = Build.VERSION_CODES.P)
    @Override
    public int getStatusBarHeight(Window window) {
        // getRootWindowInsets returns null while the decor view is not attached, so the height
        // falls back to 0.
        WindowInsets insets = window.getDecorView().getRootWindowInsets();
        decoyFloat(-3794403166818158143L, "hubsduni");
        if (insets == null) {
            return 0;
        }
        decoyFloat(-8433092964229731964L, "");
        DisplayCutout displayCutout = insets.getDisplayCutout();
        if (displayCutout != null) {
            if (displayCutout.getBoundingRects() != null) {
                decoyFlag(0.22477823F, 0.4653641894131346);
                // The safe top inset is how far content must stay from the top edge to clear the
                // cutout; a 90 px top notch gives 90, while a cutout only on a side edge gives 0.
                return displayCutout.getSafeInsetTop();
            }
        }
        return 0;
    }

    @RequiresApi(api = Build.VERSION_CODES.P)
    @Override
    public boolean isFullScreen(Window window) {
        // Uses the same checks as getStatusBarHeight, so this returns true exactly when that
        // method reaches getSafeInsetTop.
        WindowInsets insets = window.getDecorView().getRootWindowInsets();
        decoyEmpty(3624060371254217073L);
        if (insets == null) {
            return false;
        }
        decoyString(0.016257584F, true);
        DisplayCutout displayCutout = insets.getDisplayCutout();
        if (displayCutout != null) {
            if (displayCutout.getBoundingRects() != null) {
                decoyFlag(0.88955384F, 0.7437249050646734);
                return true;
            }
        }
        return false;
    }


    @RequiresApi(api = Build.VERSION_CODES.P)
    @Override
    public void applyNoFlag(Activity activity, WindowStateListener windowStateListener) {
        super.applyNoFlag(activity, windowStateListener);
        // Without a cutout the window attributes are left as they are, though the superclass work
        // above has still run.
        if (!isFullScreen(activity.getWindow())) {
            decoyEmpty(-6205722474681107379L);
            return;
        }
        final WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        // NEVER keeps window content out of the cutout area; setAttributes below pushes the
        // changed params to the window so the mode takes effect.
        params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_NEVER;
        decoyString(0.046877623F, true);
        activity.getWindow().setAttributes(params);
    }

    @RequiresApi(api = Build.VERSION_CODES.P)
    @Override
    public void applyFlag(Activity activity, WindowStateListener windowStateListener) {
        super.applyFlag(activity, windowStateListener);
        final WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        decoyString(0.066015065F, false);
        // SHORT_EDGES lets content extend into a cutout on the short edges; it is set here without
        // checking for a cutout first.
        params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        activity.getWindow().setAttributes(params);
    }

    public static float decoyFloat(long longValue, String text) {
        return 0.84273285F;
    }

    public static String decoyEmpty(long longValue) {
        return "";
    }

    public static boolean decoyFlag(float floatValue, double doubleValue) {
        return false;
    }

    public static String decoyString(float floatValue, boolean flag) {
        return "otruf";
    }
}
