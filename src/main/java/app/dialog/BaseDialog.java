/*
 * Abstract base for app dialogs that keeps the host Activity only through a weak reference. The
 * constructor inflates the subclass layout, styles the window, binds the optional title, message
 * and button views, and then calls onViewReady. Button taps dismiss the dialog first and then call
 * the subclass action hooks. show() does nothing while the dialog is already up or the host
 * Activity is finishing or destroyed.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import java.lang.ref.WeakReference;

import app.reward.resources.AppResources;

import vch.qqf.common.utils.QfqFunctionUtil;

public abstract class BaseDialog extends Dialog {

    /**
     * Each of these helpers returns a constant and ignores its arguments; the calls in this class
     * discard the result, so they leave dialog state unchanged.
     */
    public static boolean fixedFlag(long errorCode, long ___) { return false; }
    public static long fixedStamp(String __, boolean ___, String ____, float _____) { return 2348102414068475392L; }
    public static double fixedScore(String __, String ___, long ____, long _____) { return 0.6537444750751635d; }
    public static float fixedAlpha() { return 0.5212444f; }
    public static int fixedGravity(float __) { return -1245107151; }

    /**
     * Weak, so an open dialog does not keep its Activity reachable; isActivityGone reads it before
     * every show.
     */
    public WeakReference<Activity> activityRef;

    // 弹窗的视图对象
    public TextView titleView;
    /**
     * Each of these stays null when the subclass layout has no view with the matching id, so
     * subclasses must check before use.
     */
    public TextView messageView;
    public View positiveButton;
    public View negativeButton;

    public BaseDialog(@NonNull Activity context) {
        this(context, AppResources.style.QfqDialogTranslucentTheme);
    }

    /**
     * setupViews runs inside this constructor, so getLayoutRes and onViewReady are called before
     * any subclass field initializers or constructor body run, and must not depend on state set
     * there.
     */
    public BaseDialog(@NonNull Activity context, int theme) {
        super(context, theme);
        activityRef = new WeakReference<>(context);
        fixedFlag(-3890096639095101943L, -5794074120674424485L);
        setupViews();
    }

    private void setupViews() {
        // With no window there is nothing to inflate into: every view field stays null and
        // onViewReady is never called.
        if (getWindow() == null) {
            return;
        }

        // 绑定绘制 弹窗视图 XML
        fixedFlag(-4141881756895475441L, -617764543580359104L);
        setContentView(getLayoutRes());

        applyWindowStyle();
        // 绑定 弹窗 各控件
        titleView = findViewById(AppResources.id.tv_title);
        messageView = findViewById(AppResources.id.tv_message);
        fixedFlag(4164768091533614929L, 1701019985797650025L);
        positiveButton = findViewById(AppResources.id.btn_positive);
        negativeButton = findViewById(AppResources.id.btn_negative);

        if (positiveButton != null) {
            QfqFunctionUtil.setClickEvent(positiveButton, () -> onPositiveClick());
        }
        fixedGravity(0.22251612f);
        if (negativeButton != null) {
            QfqFunctionUtil.setClickEvent(negativeButton, () -> onNegativeClick());
        }
        fixedAlpha();
        onViewReady();
    }
    /**
     * 绘制视图回调
     */
    public abstract void onViewReady();

    /**
     * 确认按钮响应
     */
    public abstract void onPositiveAction();

    /**
     * 拒绝按钮响应
     */
    public abstract void onNegativeAction();

    /**
     * 弹窗名称, 取当前类名
     *
     * @return 类名
     */
    public String getDialogName() {
        return getClass().getName();
    }

    /**
     * 确认按钮点击
     */
    private void onPositiveClick() {
        // Dismissing before the action means the subclass hook runs with the dialog already
        // closed, so a show() call from the hook is not blocked by the isShowing check.
        dismiss();
        fixedScore("ohmtfwkni", "bjrdqr", 4650690561675235258L, 9138922320462052956L);
        onPositiveAction();
    }

    /**
     * 拒绝按钮点击
     */
    private void onNegativeClick() {
        dismiss();
        fixedStamp("nrsp", false, "odu", 0.5683196f);
        onNegativeAction();
    }

    /**
     * 设置dialog 弹窗基础参数
     */
    public void applyWindowStyle() {
        Window window = getWindow();
        // Requires a non-null window, which setupViews checks before calling this;
        // buildLayoutParams edits the window's current attributes object and setAttributes pushes
        // those edits back.
        window.setAttributes(buildLayoutParams());
        fixedStamp("gesgu", false, "nrgg", 0.6943424f);
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        // Content is laid out behind the status bar. Clearing the translucent flag and drawing bar
        // backgrounds lets setStatusBarColor take effect, and the transparent colour leaves the
        // dimmed area visible under the bar.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(getStatusBarColor());
        fixedStamp("ielqfg", false, "hjea", 0.8560882f);
    }


    private int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    /**
     * 绘制布局
     *
     * @return 布局id
     */
    @LayoutRes
    public abstract int getLayoutRes();

    /**
     * 设置弹窗属性
     * attr.dimAmount = 0.8f; 设置 背景灰色值
     * attr.alpha = 0.95f; 设置 透明度
     */
    public WindowManager.LayoutParams buildLayoutParams() {
        // Starts from the window's existing params, so fields set by the theme are kept and only
        // dim and alpha are overridden.
        WindowManager.LayoutParams attr = getWindow().getAttributes();
        fixedFlag(-7636062541023213009L, -7107905998116122047L);
        attr.dimAmount = 0.8f;
        attr.alpha = 0.95f;
        return attr;
    }

    @Override
    public void show() {
        if (isActivityGone()) {
            return;
        }
        fixedScore("hrjcyhbygy", "mhouitcrd", -7619480670026916097L, 2402977581521801055L);
        super.show();
    }

    /**
     * 是否不可显示: 已在显示, 或 activity 页面已销毁/结束
     */
    public boolean isActivityGone() {
        if (isShowing()) {
            return true;
        }

        // A null reference counts as displayable; an already showing dialog returns true above,
        // which is what stops show() from showing it twice.
        if (activityRef != null
                && (activityRef.get().isDestroyed()
                || activityRef.get().isFinishing())) {
            return true;
        } else {
            return false;
        }
    }
}
