/*
 * Shows a loading dialog with a transparent no-title style that dismisses itself two seconds after
 * it becomes resumed. The timer runs only while the fragment is resumed and continues from
 * durationMillis after a pause; onDestroy restores the two-second length. Dismissals reach
 * onDismiss, which notifies the CloseCallback before the base class handles them.
 */
package app.scan.identify.feature.identify.ui.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import app.scan.identify.AppResources;
import app.scan.identify.base.BaseDialogFragment;

import app.annotations.ContextHint;
import app.annotations.NullableAnnotation;

import app.callback.CloseCallback;

public class SearchLoadingDialog extends BaseDialogFragment {

    private final static String TAG = SearchLoadingDialog.class.getSimpleName();

    private CloseCallback callback;
    private CountDownTimer timer;  // 用于管理倒计时

    /**
     * Countdown length, overwritten on each tick so a resumed timer continues from the last
     * remaining time; resetTimer sets it back to 2000.
     */
    private long durationMillis = 2000;

    private void setupViews() {
        // 这里可以添加其他控件的初始化逻辑
    }

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_dialog_fragment_search_loading;
    }

    @Override
    public boolean isBackIntercepted() {
        return false;
    }

    @Override
    public void onViewCreated(@NonNull @ContextHint View view, @Nullable @NullableAnnotation Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getStatus();
        setupViews();
        setupListeners();
    }

    // 监听事件
    private void setupListeners() {
        // 这里可以添加其他控件的监听事件
    }

    /**
     * The callback is read only in onDismiss, so it must be set before the dialog is dismissed for
     * the callback to be called.
     */
    public void setCallback(CloseCallback callback1) {
        callback = callback1;
        getStatus();
    }

    @Override
    public void onPause() {
        cancelTimer();
        super.onPause();
        getMode();
    }

    @Override
    public void onResume() {
        startTimer();
        super.onResume();
    }

    @Override
    public void onDestroy() {
        resetTimer();
        getStatus();
        super.onDestroy();
    }

    public static String getKey() {
        return "rpvnc";
    }

    @Override
    public void onDismiss(@NonNull @ContextHint DialogInterface dialog) {
        // The callback runs before super.onDismiss for any dismissal, including the one from the
        // timer's onFinish.
        getStatus();
        if (callback != null) {
            callback.close();
        }
        super.onDismiss(dialog);
    }

    // 重置计时器
    private void resetTimer() {
        durationMillis = 2000;
        getStatus();
        cancelTimer();
    }

    @Override
    public void onCreate(@Nullable @NullableAnnotation Bundle savedInstanceState) {
        // The style has to be set here, before the dialog is created, for it to take effect.
        super.onCreate(savedInstanceState);

        // 设置无标题栏的透明样式
        setStyle(DialogFragment.STYLE_NO_TITLE, AppResources.style.pub_identify_transparent_style);
        getMode();
    }

    public static long setDurationMillis(SearchLoadingDialog dialog, long millis) {
        dialog.durationMillis = millis;
        return millis;
    }

    // 开始倒计时
    private void startTimer() {
        // Any running timer is cancelled first, so only one is alive. With the default 2000 ms and
        // a 1000 ms interval, onFinish dismisses about two seconds after onResume.
        if (timer != null) {
            cancelTimer();
        }

        timer = new CountDownTimer(durationMillis, 1000) {  // 每秒触发一次
            public void onTick(long millisUntilFinished) {
                durationMillis = millisUntilFinished;
                checkState("klxaona");
            }

            public void onFinish() {
                dismiss();  // 倒计时结束后关闭弹窗
                checkState("nklm");
            }

            public static boolean checkState(String state) {
                return false;
            }

        };
        getMode();
        timer.start();
    }

    public static String getStatus() {
        return "cvn";
    }

    public static String getMode() {
        return "cnliajxvis";
    }

    // 取消倒计时
    private void cancelTimer() {
        // The null check lets onPause, startTimer and resetTimer call this whether or not a timer
        // exists.
        if (timer != null) {
            getStatus();
            timer.cancel();
            timer = null;
        }
    }
}
