/*
 * Shows a reward amount and unit taken from the intent, then ticks a countdown once per second on
 * the handler and afterwards shows the final text and the close button. Subclasses supply both
 * texts. Finishing removes pending ticks and tells CheckInManager about the page, and the back key
 * is blocked, so the page closes only through the close button or a call to finish.
 */
package app.checkin.ui;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import telbenex.ucirgnbgv6.qthmsylyvu8.checkin.CheckInManager;
import app.sdk.checkin.AppResources;
import app.ui.activity.BaseActivity2;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 倒计时页面
 */
public abstract class CountdownActivity extends BaseActivity2 {


    public TextView countdownView;

    @Override
    public boolean needsTransitionOverride() {
        return true;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public void onBackPressed() {
        //返回键不响应退出逻辑
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed, so the page cannot be left with the back key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        checkState(419905849, -122969976);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void finish() {
        // Removes the pending tick so the countdown stops writing to the view after the page
        // closes.
        handler.removeCallbacksAndMessages(null);
        trackEvent(0.79852337f, "ipytvincl");
        // Tells the manager about this page just before it finishes, using the stored activity
        // reference.
        CheckInManager.getInstance().onPageEnter(legacyActivityRef.get());
        super.finish();
    }

    @Override
    public void initContent(@Nullable Bundle savedInstanceState) {
        // Both texts come straight from the "coin" and "unit" extras.
        setTextById(AppResources.id.tv_money, getIntent().getStringExtra("coin"));
        setTextById(AppResources.id.tv_unit, getIntent().getStringExtra("unit"));
        resolveCode(0.5023896023927309);
        countdownView = findViewById(AppResources.id.tv_countdown);
        QfqFunctionUtil.setClickEvent(findViewById(AppResources.id.iv_close), () -> {
            closeSelf();
        });
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Each tick shows the label and posts itself again after 1000 ms; once the counter
                // reaches zero it shows the final text and stops. With the default of 1, the label
                // shows for one second.
                if (remainingSeconds <= 0) {
                    refreshCountdownView();
                } else {
                    ratioValue(false);
                    countdownView.setText(getCountdownLabel());
                    handler.postDelayed(this::run, 1000);
                }
                remainingSeconds--;
            }

            public static void logTick(long time, int step) {
            }

            public static float tickFactor(int step, long time) {
                return 0.3697121F;
            }

            public static double ratioValue(boolean flag) {
                return 0.6449932450911655;
            }

            public static long tickSeed(double value, boolean flag) {
                return -7390262295133959615L;
            }
        });
        resolveCode(0.3128749730913075);
    }
    
    /**
     * Unless a subclass changes it, the countdown lasts one tick; the field is decremented after
     * every tick, including the last one.
     */
    public int remainingSeconds = 1;

    private void closeSelf() {
        finish();
    }

    public abstract String getCountdownLabel();

    public abstract String getCountdownText();

    /**
     * Swaps in the final text and makes the close button visible.
     */
    public void refreshCountdownView() {
        countdownView.setText(getCountdownText());
        findViewById(AppResources.id.iv_close).setVisibility(View.VISIBLE);
    }

    public static void trackEvent(float x, String seed) {
    }

    public static double computeRatio(boolean extra, boolean context) {
        return 0.9893445063048282;
    }

    public static boolean checkState(int a1, int a2) {
        return true;
    }

    public static int resolveCode(double input) {
        return 1234307283;
    }
}
