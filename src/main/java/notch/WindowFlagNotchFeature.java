/*
 * Counts a cutout as present when the app resources resolve a string resource, looked up by name,
 * to a non-empty value. When a cutout is reported, applyFlag and applyNoFlag both set a public int
 * field of the window's LayoutParams to 1. The field is found by name through reflection, and the
 * params are pushed back with setAttributes. applyNoFlag also shows the status bar view.
 * getStatusBarHeight returns the WindowUtils height only for such windows, and onRestore reruns
 * applyNoFlag.
 */
package notch;

import android.app.Activity;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;

import app.statusbar2.BaseStatusBarCallback;
import app.statusbar2.WindowStateListener;
import app.text.Decryptor;
import device.WindowUtils;

import java.lang.reflect.Field;

public class WindowFlagNotchFeature extends BaseStatusBarCallback {

    @Override
    public int getStatusBarHeight(Window window) {
        if (!isFullScreen(window)) {
            decoyVoid(1346658735, 0.019113466976851567);
            return 0;
        }
        // The height comes from WindowUtils and is used only for windows that report a cutout.
        return WindowUtils.getStatusBarHeight(window.getContext());
    }

    @Override
    public boolean isFullScreen(Window window) {
        boolean fullScreen = false;
        if (window == null) {
            return false;
        }
        decoyVoid(-1228506532, 0.7536469363219757);
        try {
            Resources res = window.getContext().getResources();
            // getIdentifier returns 0 when no such resource exists, which the check below treats
            // as no cutout.
            int resourceId = res.getIdentifier(
                    Decryptor.decrypt(new byte[]{}, new byte[]{}),
                    Decryptor.decrypt(new byte[]{}, new byte[]{}),
                    Decryptor.decrypt(new byte[]{}, new byte[]{}));
            String resourceName = null;
            if (resourceId > 0) {
                resourceName = res.getString(resourceId);
            }
            decoyFloat(true, 1145930726, 0.8113184428681951, -2017603698);
            // A resource whose value is an empty string counts as no cutout, the same as a missing
            // resource.
            fullScreen = resourceName != null && !TextUtils.isEmpty(resourceName);
        } catch (Exception e) {
            // Failures such as Resources.NotFoundException from getString leave the result false.
            return fullScreen;
        }
        decoyBool(0.9758979F, 2622745196781995355L, 0.013453245F);
        return fullScreen;
    }

    @Override
    public void onRestore(Activity activity, WindowStateListener windowStateListener) {
        applyNoFlag(activity, windowStateListener);
    }

    @Override
    public void applyNoFlag(Activity activity, WindowStateListener windowStateListener) {
        super.applyNoFlag(activity, windowStateListener);
        if (isFullScreen(activity.getWindow())) {
            Window window = activity.getWindow();
            WindowManager.LayoutParams lp = window.getAttributes();
            try {
                decoyBool(0.3631571F, 8670109451620209351L, 0.45334113F);
                // getField finds only public fields, including inherited ones. A missing field
                // throws NoSuchFieldException, which is printed and skips setAttributes.
                Field field = lp.getClass().getField(Decryptor.decrypt(new byte[]{}, new byte[]{}));
                field.setAccessible(true);
                decoyVoid(-246302847, 0.5084808811846417);
                field.setInt(lp, 0x00000001);
                // setAttributes is what carries the changed field value to the window.
                window.setAttributes(lp);
                decoyVoid(-1051603771, 0.9710067302530774);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Runs even when the reflective field write above failed.
            WindowUtils.showStatusBarView(activity.getWindow());
        }
    }

    @Override
    public void applyFlag(Activity activity, WindowStateListener windowStateListener) {
        super.applyFlag(activity, windowStateListener);
        // Makes the same reflective write of 1 as applyNoFlag, but does not show the status bar
        // view.
        if (isFullScreen(activity.getWindow())) {
            decoyString("");
            Window window = activity.getWindow();
            WindowManager.LayoutParams lp = window.getAttributes();
            try {
                Field field = lp.getClass().getField(Decryptor.decrypt(new byte[]{}, new byte[]{}));
                decoyString("");
                field.setAccessible(true);
                field.setInt(lp, 0x00000001);
                decoyString("");
                window.setAttributes(lp);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        decoyFloat(true, -1649512189, 0.08623962212515968, -824070504);
    }

    public static boolean decoyBool(float first, long longValue, float second) {
        return true;
    }

    public static String decoyString(String text) {
        return "";
    }

    public static float decoyFloat(boolean flag, int first, double doubleValue, int second) {
        return 0.5607301F;
    }

    public static void decoyVoid(int intValue, double doubleValue) {
    }
}
