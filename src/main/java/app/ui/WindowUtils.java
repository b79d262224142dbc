/*
 * Lets an activity's window draw its own status bar background and then sets its color.
 * makeStatusBarTransparent lays content out behind the status bar, turns on system bar background
 * drawing with a transparent color and, on Android P and later, lets content reach into short-edge
 * display cutouts. setStatusBarColor runs that setup only when the window lacks
 * FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS, so the layout change happens once per window.
 */
package app.ui;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;

/**
 * 窗口相关小工具类
 */
public class WindowUtils {
    /**
     * 设置状态栏颜色
     */
    public static void setStatusBarColor(@Nullable Activity activity, int color) {
        if (activity == null) {
            return;
        }
        Window window = activity.getWindow();
        if (window == null) {
            return;
        }
        // The color set below is drawn only while this flag bit is set, so the window is prepared
        // first when the bit is missing.
        if ((window.getAttributes().flags & WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS) != WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS) {
            makeStatusBarTransparent(activity);
        }

        window.setStatusBarColor(color);
    }

    /**
     * 使状态栏透明
     */
    @SuppressWarnings("Deprecation")
    public static void makeStatusBarTransparent(@Nullable Activity activity) {
        if (activity == null) {
            return;
        }

        // 设置状态栏透明
        Window window = activity.getWindow();
        if (window != null) {
            // LAYOUT_STABLE together with LAYOUT_FULLSCREEN lets content draw under the status bar
            // while the reported insets stay fixed.
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            );

            // 去掉状态栏半透明状态
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // FLAG_TRANSLUCENT_STATUS is cleared first because it would put the system scrim over
            // the chosen color.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);

            // 刘海屏
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                // SHORT_EDGES lets the window extend into a cutout on the short edges in both
                // orientations.
                layoutParams.layoutInDisplayCutoutMode =
                        WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
                window.setAttributes(layoutParams);
            }
        }
    }
}
