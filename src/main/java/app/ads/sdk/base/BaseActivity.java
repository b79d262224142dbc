/*
 * Base for app screens. onCreate colours the status bar, may turn off transitions, sets up a
 * main-thread handler and a weak self-reference, and fixes the orientation. It then inflates
 * getLayoutId and calls initContent. Subclasses supply the layout and content and may override the
 * transition, orientation and theme-colour hooks. On API 26 a translucent or floating window never
 * gets a fixed orientation, neither at creation nor on later requests.
 */
package app.ads.sdk.base;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import app.base.AppResources;

import app.ui.WindowUtils;

import app.annotations.NullableAnnotation;

/**
 * 基类Activity，封装一些公共代码
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Bound to the main looper in onCreate; onDestroy clears all its pending callbacks and
     * messages so none run after the screen is gone.
     */
    public Handler handler;
    public WeakReference<BaseActivity> activityRef;

    // 是否取消过渡动画
    public boolean hasCustomTransition() {
        return false;
    }

    public boolean isDestroyedOrFinishing() {
        return isFinishing() || isDestroyed();
    }

    // 获取布局资源
    @LayoutRes
    public abstract int getLayoutId();

    // 初始化内容
    public abstract void initContent(@Nullable Bundle savedInstanceState);

    @Override
    public void onCreate(@Nullable @NullableAnnotation Bundle savedInstanceState) {
        WindowUtils.setStatusBarColor(this, getThemeColor());
        if (hasCustomTransition()) {
            //取消掉进入和退出动画
            overridePendingTransition(0, 0);
        }
        super.onCreate(savedInstanceState);
        activityRef = new WeakReference<>(this);
        handler = new Handler(getMainLooper());
        // On API 26 a translucent window may not hold a fixed orientation, so the declared one is
        // reset to unspecified. Otherwise getPreferredOrientation is requested when the current
        // configuration reports a different value.
        if (Build.VERSION.SDK_INT == 26 && isWindowTranslucent()) {
            clearFixedOrientation();
        } else if (getResources().getConfiguration().orientation != getPreferredOrientation()) {
            setRequestedOrientation(getPreferredOrientation());
        }
        setContentView(getLayoutId());

        initContent(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }

        super.onDestroy();
    }

    @Override
    public void finish() {
        super.finish();
        // The transition is overridden after super.finish so that it applies to the exit
        // animation.
        if (hasCustomTransition()) {
            //取消掉进入和退出动画
            overridePendingTransition(0, 0);
        }
    }

    /**
     * Reads the theme's window attributes through the internal styleable array and asks the hidden
     * ActivityInfo.isTranslucentOrFloating. Any reflection failure is printed and yields false, so
     * the window is then treated as opaque.
     */
    private boolean isWindowTranslucent() {
        boolean result = false;
        try {
            @SuppressLint("PrivateApi") Class clazz = Class.forName("com.android.internal.R$styleable");
            Field field = clazz.getField("Window");
            TypedArray typedArray = obtainStyledAttributes((int[]) field.get(null));
            @SuppressLint("DiscouragedPrivateApi") Method method = ActivityInfo.class.getMethod("isTranslucentOrFloating", TypedArray.class);
            method.setAccessible(true);
            result = (Boolean) method.invoke(null, typedArray);
            typedArray.recycle();
            method.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Sets the orientation in the activity's private ActivityInfo to unspecified; returns false if
     * the field cannot be reached.
     */
    @SuppressLint("PrivateApi")
    private boolean clearFixedOrientation() {
        boolean result = false;
        try {
            Class clazz = Activity.class;
            Field field = clazz.getDeclaredField("mActivityInfo");
            field.setAccessible(true);
            ActivityInfo activityInfo = (ActivityInfo) field.get(this);
            activityInfo.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            field.setAccessible(false);
            result = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // Drops requests on API 26 for translucent windows, which also covers callers other than
        // onCreate.
        if (Build.VERSION.SDK_INT == 26 && isWindowTranslucent()) {
            return;
        }
        super.setRequestedOrientation(requestedOrientation);
    }

    public int getPreferredOrientation() {
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    public int getThemeColor() {
        return getResources().getColor(AppResources.color.main_theme_color);
    }

    /**
     * Throws NullPointerException if tvId is not in the current layout, since findViewById then
     * returns null.
     */
    public TextView setTitleText(@IdRes int tvId, CharSequence text) {
        TextView textView = findViewById(tvId);
        textView.setText(text);
        return textView;
    }
}
