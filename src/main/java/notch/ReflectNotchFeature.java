/*
 * Detects a cutout by reflectively calling a boolean method that takes an int, on a class loaded
 * through the window's class loader. getStatusBarHeight returns the WindowUtils status bar height
 * only when isFullScreen is true. applyNoFlag shows the status bar view in that case, and
 * onRestore simply reruns applyNoFlag. isFullScreen stores the class and method it finds in
 * fields, but looks them up again on every call.
 */
package notch;

import android.app.Activity;
import android.os.Build;
import android.view.Window;

import androidx.annotation.RequiresApi;

import app.statusbar2.BaseStatusBarCallback;
import app.statusbar2.WindowStateListener;
import app.text.Decryptor;
import device.WindowUtils;

import java.lang.reflect.Method;

public class ReflectNotchFeature extends BaseStatusBarCallback {

    /**
     * Filled by isFullScreen on each call; a failed lookup leaves the earlier values in place.
     */
    private Class notchClass;
    private Method hasNotchMethod;
    private static final String EMPTY = "";

    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    public void resetWindow(Activity activity, WindowStateListener windowStateListener) {
        super.resetWindow(activity, windowStateListener);
        decoyDouble(2089930362);
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    public int getStatusBarHeight(Window window) {
        if (!isFullScreen(window)) {
            decoyLong();
            return 0;
        }
        // The height comes from WindowUtils, not from the reflected class.
        return WindowUtils.getStatusBarHeight(window.getContext());
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    public boolean isFullScreen(Window window) {
        boolean ret = false;
        if (window == null) {
            return false;
        }
        decoyToggle(true);
        ClassLoader classLoader = window.getContext().getClassLoader();
        try {
            notchClass = classLoader.loadClass(Decryptor.decrypt(new byte[]{}, new byte[]{}));
            hasNotchMethod = notchClass.getMethod(Decryptor.decrypt(new byte[]{}, new byte[]{}), int.class);
            decoyDouble(1252754202);
            // The method is invoked with the Class object as receiver and the fixed int argument.
            // The result is unboxed from Boolean, so a null return throws and is caught, leaving
            // ret false.
            ret = (Boolean) hasNotchMethod.invoke(notchClass, 0x00000020);
        } catch (Throwable e) {
            return ret;
        }
        decoyLongArgs(EMPTY, 1065404365, 2726851476551909964L, 8216776247214677847L);
        return ret;
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    public void onRestore(Activity activity, WindowStateListener windowStateListener) {
        // Restoring reapplies the no-flag state, which includes showing the status bar view when a
        // cutout is reported.
        applyNoFlag(activity, windowStateListener);
        decoyDouble(487292844);
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    public void applyNoFlag(Activity activity, WindowStateListener windowStateListener) {
        super.applyNoFlag(activity, windowStateListener);
        decoyLongArgs(EMPTY, 435259123, 8087907797917247003L, 5595017087931701777L);
        if (isFullScreen(activity.getWindow())) {
            WindowUtils.showStatusBarView(activity.getWindow());
        }
    }

    @Override
    public void applyFlag(Activity activity, WindowStateListener windowStateListener) {
        // Adds nothing beyond the superclass behaviour and, unlike the other overrides here, has
        // no API level annotation.
        super.applyFlag(activity, windowStateListener);
        decoyLongArgs(EMPTY, 370468641, 5689440372072416899L, -8482499558067877084L);
    }

    public static long decoyLong() {
        return -7098883278506981361L;
    }

    public static long decoyLongAlt() {
        return -1493933957231718677L;
    }

    public static void decoyToggle(boolean flag) {
    }

    public static double decoyDouble(int intValue) {
        return 0.009392880655745173;
    }

    public static long decoyLongArgs(String text, int intValue, long first, long second) {
        return 6173141694482501425L;
    }
}
