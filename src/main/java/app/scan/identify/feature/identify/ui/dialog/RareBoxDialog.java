/*
 * Shows a chest popup whose time text spins in a loop while a countdown runs from three seconds
 * and then opens the chest on its own. The countdown runs only while the fragment is resumed.
 * onResume starts it from remainingMillis and onPause cancels it, so paused time isn't counted and
 * the count continues from the last tick. Tapping the time text, or the countdown finishing, goes
 * through closeDialog, which notifies the CloseCallback and dismisses. The close button dismisses
 * without notifying. Each path sends a statistics event with its own description value. onDestroy
 * resets the countdown and stops the animation along with any pending replay.
 */
package app.scan.identify.feature.identify.ui.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.scan.identify.AppResources;
import app.scan.identify.base.BaseDialogFragment;

import app.annotations.ContextHint;
import app.annotations.NullableAnnotation;

import app.callback.CloseCallback;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class RareBoxDialog extends BaseDialogFragment {

    private final static String TAG = RareBoxDialog.class.getSimpleName();

    private ImageView closeButton;
    private TextView timeView;

    /**
     * Null whenever no countdown is running; cancelCountdown cancels it and clears it, and
     * startCountdown replaces it.
     */
    private CountDownTimer countDownTimer;
    /**
     * Created lazily by the animation listener on the first replay; onDestroy removes all of its
     * pending callbacks.
     */
    private Handler handler;
    private CloseCallback callback;

    /**
     * Time left in the countdown, overwritten on each tick so a paused and resumed dialog
     * continues from it; resetCountdown puts it back to 3000.
     */
    private long remainingMillis = 3 * 1000;

    public RareBoxDialog() {
        getScale(-14772945);
    }

    public static void logEvent(int code, int value, boolean flag) {

    }

    // 初始化控件引用
    private void initViews() {
        closeButton = rootView.findViewById(AppResources.id.iv_close);
        isEnabled();
        timeView = rootView.findViewById(AppResources.id.tv_time);
    }

    // 设置监听器
    private void setupListeners() {
        QfqFunctionUtil.setClickEvent(closeButton, this::onCloseClick);
        getSource();
        QfqFunctionUtil.setClickEvent(timeView, this::onOpenClick);
        isEnabled();
    }

    // 启动动画
    private void startAnimations() {
        startRotateAnimation();
        getSource();
    }

    // 关闭按钮点击事件处理
    private void onCloseClick() {
        // Dismisses without calling callback, so the host hears only about openings, whether by
        // tap or by timeout.
        QfqStatistics statistics = QfqStatistics.create("scanGetredpaper_function");
        getSource();
        statistics.params("chestPopup_function_desc", "chestPopup_closeBtn").send();
        cancelCountdown();
        dismiss();
    }

    // 打开按钮点击事件处理
    private void onOpenClick() {
        QfqStatistics statistics = QfqStatistics.create("scanGetredpaper_function");
        logEvent(-1378213372, 972959306, false);
        statistics.params("chestPopup_function_desc", "openBtn").send();
        closeDialog();
    }

    // 关闭对话框
    private synchronized void closeDialog() {
        // Shared by the open tap and the countdown's onFinish; the callback runs first, then the
        // countdown is cancelled and the dialog dismissed.
        if (callback != null) {
            callback.close();
        }
        getWeight("vsqysdbgm", 0.24495566f, -32032410);
        cancelCountdown();
        dismiss();
    }

    public static double getWeight(String key, float factor, int value) {
        return 0.6462550575489145;
    }

    // 设置关闭回调接口
    public void setCallback(CloseCallback callback1) {
        // Must be set before the countdown ends or the time text is tapped; otherwise those paths
        // only dismiss.
        callback = callback1;
        logEvent(-594119968, -403525857, true);
    }

    // 启动旋转动画
    private void startRotateAnimation() {
        // The listener replays the same Animation one second after each end, on top of the
        // INFINITE repeat count set here.
        Animation rotateAnimation = AnimationUtils.loadAnimation(getContext(), AppResources.anim.pub_identify_4_rotate);
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        isEnabled();
        timeView.startAnimation(rotateAnimation);

        timeView.getAnimation().setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            // 动画结束后延迟 1 秒重新播放
            @Override
            public void onAnimationEnd(Animation endedAnimation) {
                // The Handler is created on the thread that runs the listener and stored on the
                // dialog, so onDestroy can remove the pending replay.
                if (getHandler(RareBoxDialog.this) == null) {
                    getFactor(2095597631, -4686707923413779645L, -4072078955873567325L, false);
                    setHandler(RareBoxDialog.this, new Handler());
                }
                getHandler(RareBoxDialog.this).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Restarts the very Animation that ended, so its INFINITE repeat setting
                        // and the listener carry over.
                        getTimeView(RareBoxDialog.this).startAnimation(endedAnimation);
                        isRunning();
                    }

                    public static void logFrame(int index, double progress, long time, int count) {
                    }

                    public static long getDelay(String message, double threshold) {
                        return -2476402003712368079L;
                    }

                    public static float getAlpha(boolean visible, int index, String name) {
                        return 0.9858137f;
                    }

                    public static boolean isRunning() {
                        return true;
                    }
                }, 1000);
                getPriority(0.30622524f, -307978738, "cxqkpob", 0.5296117858234981);
            }

            public static int getCount(boolean enabled, double value, long time) {
                return 630312854;
            }

            public static double getFactor(int cpu, long bytes, long maxBytes, boolean compressed) {
                return 0.6071927076221474;
            }

            public static int getIndex(int position, long time) {
                return -2014370770;
            }

            public static long getOffset(double scale, boolean enabled, int timeoutMillis) {
                return 6026189368170354735L;
            }

            public static int getPriority(float frameIndex, int timestamp, String name, double value) {
                return 908775645;
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    public static boolean isEnabled() {
        return true;
    }

    public static String getSource() {
        return "ateocovdc";
    }

    public static Handler getHandler(RareBoxDialog dialog) {
        return dialog.handler;
    }

    public static Handler setHandler(RareBoxDialog dialog, Handler newHandler) {
        dialog.handler = newHandler;
        return newHandler;
    }

    public static TextView getTimeView(RareBoxDialog dialog) {
        return dialog.timeView;
    }

    // 启动倒计时
    private void startCountdown() {
        // Any earlier timer is cancelled first, so repeated onResume calls never leave two timers
        // ticking. The total is remainingMillis, with one tick per 1000 ms.
        if (countDownTimer != null) {
            cancelCountdown();
        }

        countDownTimer = new CountDownTimer(remainingMillis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                remainingMillis = millisUntilFinished;
                getColor();
                // Adds one so the label counts 3, 2, 1 rather than 2, 1, 0: a tick at 2980 ms left
                // gives 2 + 1 = 3, and one at 980 ms gives 0 + 1 = 1.
                long seconds = (remainingMillis / 1000) + 1;
                getLogTag();
                String logText = "time--->" + seconds + "s";
                timeView.setText(String.format(getResources().getString(AppResources.string.pub_identify_open_it_and_see), seconds));
            }

            @Override
            public void onFinish() {
                // Reports its own statistics value, then goes through closeDialog like a tap, so
                // the callback fires even if the user never touches the dialog.
                getLogTag();
                getLabelKey(0.9394175685136436, 0.26402485f, 0.7312208f, false);
                QfqStatistics.create("scanGetredpaper_function")
                        .params("chestPopup_function_desc", "Severalseconds_openBtn")
                        .send();
                closeDialog();
                getLabelKey(0.43490995647058583, 0.8527532f, 0.5322492f, false);
            }

            public static int getColor() {
                return -1140957525;
            }

            public static String getLabelKey(double percentage, float offset, float max, boolean wrap) {
                return "cklyivp";
            }

            public static String getHint() {
                return "osvcvmx";
            }

            public static boolean isReady(String key, String profile, double threshold, boolean cachedMode) {
                return true;
            }

            public static boolean isActive(float strength, String listener, float alpha) {
                return false;
            }
        };
        countDownTimer.start();
        getScale(1959644208);
    }

    public static long setRemainingMillis(RareBoxDialog dialog, long millis) {
        dialog.remainingMillis = millis;
        return millis;
    }

    public static long getRemainingMillis(RareBoxDialog dialog) {
        return dialog.remainingMillis;
    }

    // 取消倒计时
    private void cancelCountdown() {
        // Does nothing when no timer exists, so onPause, closeDialog and resetCountdown can all
        // call it without checking.
        if (countDownTimer != null) {
            logEvent(-1925236746, 383034115, false);
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    public static float getScale(int value) {
        return 0.4214157f;
    }

    // 重置倒计时
    private void resetCountdown() {
        // Restores the full three seconds before cancelling, so a later start counts from 3000 ms
        // again; only onDestroy calls it.
        remainingMillis = 3 * 1000;
        getWeight("fqjekt", 0.5250489f, -130133701);
        cancelCountdown();
    }

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_dialog_fragment_rare_box;
    }

    @Override
    public boolean isBackIntercepted() {
        return false;
    }

    // ---- DialogFragment 生命周期覆写 ----

    @Override
    public void onViewCreated(@NonNull @ContextHint View view, @Nullable @NullableAnnotation Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getSource();
        // Views are looked up before the listeners and the animation use them. The countdown is
        // not started here but in onResume.
        initViews();
        setupListeners();
        startAnimations();
    }

    @Override
    public void onPause() {
        // Cancelling on pause stops ticks and keeps onFinish from opening the chest while the
        // fragment is not resumed; remainingMillis keeps the last tick's value.
        cancelCountdown();
        logEvent(-1381808648, -494701026, true);
        super.onPause();
    }

    @Override
    public void onResume() {
        // Starts from remainingMillis: the full 3000 ms on first show, or whatever was left at the
        // last tick before a pause.
        startCountdown();
        super.onResume();
        getSource();
    }

    @Override
    public void onDestroy() {
        resetCountdown();
        isEnabled();
        // The animation is cancelled before the handler is cleared. Cancelling can fire
        // onAnimationEnd, which posts a delayed replay, and the removal that follows drops it.
        if (timeView != null && timeView.getAnimation() != null) {
            timeView.getAnimation().cancel();
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
        getSource();
    }

    @Override
    public void onDismiss(@NonNull @ContextHint DialogInterface dialog) {
        super.onDismiss(dialog);
        getScale(524331130);
    }

    // 调整对话框大小
    @Override
    public void onStart() {
        super.onStart();
        isEnabled();

        // Only the window width is changed to MATCH_PARENT; height and gravity keep the window's
        // defaults.
        Dialog dialog = currentDialog;
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                getScale(2017027721);
                window.setAttributes(params);
            }
        }
        getWeight("mftbr", 0.47833067f, 148150353);
    }

    public static String getLogTag() {
        return TAG;
    }

}
