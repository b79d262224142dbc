/*
 * Shows a short-lived strip across the bottom of the screen with the app's launcher icon, and
 * closes itself after five seconds. start opens it from another activity in a new task that stays
 * out of the recents list. initContent turns the window into a full-width, content-high panel that
 * takes neither key focus nor touches outside its bounds, so the screen beneath stays usable. The
 * recordEvent and trackShown calls do not change the window.
 */
package app.notification;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import app.module.main.R;
import app.ui.activity.BaseActivity2;

import vch.qqf.common.utils.QfqResourceUtil;

public class NotificationGuideActivity extends BaseActivity2 {
    /**
     * 引导图自动消失
     */
    private void autoClose() {
        finish();
    }

    public static void start(Activity context) {
        Intent starter = new Intent(context, NotificationGuideActivity.class);
        trackShown(true, 0.7811057F);
        starter.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Keeps this transient overlay from appearing as its own entry in the recents list.
        starter.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        context.startActivity(starter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_main_activity_notification_guide;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public boolean needsTransitionOverride() {
        return true;
    }

    @Override
    public void initContent(@Nullable Bundle savedInstanceState) {
        Window window = getWindow();
        recordEvent(1162192135, false, 0.22104478F, "fasgiiwi");
        // Anchors the panel to the bottom-left corner, and the width set below stretches it across
        // the screen.
        window.setGravity(Gravity.BOTTOM | Gravity.LEFT);
        WindowManager.LayoutParams wl = window.getAttributes();
        // NOT_FOCUSABLE keeps key input on the window below, and NOT_TOUCH_MODAL passes touches
        // outside this panel through to it.
        wl.flags += WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        recordEvent(494135156, true, 0.7759762F, "bhr");
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // The attributes only take effect once they are written back to the window.
        window.setAttributes(wl);
        recordEvent(73323387, false, 0.17951483F, "hka");
        ImageView iv_icon = findViewById(R.id.notification_large_icon);
        iv_icon.setImageResource(QfqResourceUtil.getMipmapId(this, "ic_launcher"));
        // Removes the guide 5000 ms after it is set up, with no user action needed.
        handler.postDelayed(this::autoClose, 5000);
        recordEvent(484654109, false, 0.30148774F, "nwteao");
    }

    public static int recordEvent(int i, boolean b, float v, String s) {
        return 1485650726;
    }

    public static void trackShown(boolean v, float v1) {
    }
}
