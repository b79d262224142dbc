/*
 * Keeps one floating view and moves it into the content FrameLayout of whichever activity starts
 * or resumes, then takes it out again on pause or stop. initLifecycle wires these steps to the
 * application's activity callbacks and registers a FloatAppCallback with WeChatLoginManager. When
 * that callback reports visible, registerWebHook installs a verifier in AdHelper whose execute
 * creates the view and sets a click that opens the feedback page for the last resumed activity.
 * rootLayoutRef is the shared target: show adds the view only when it is set, and attach2 sets it
 * even before the view exists. An activity recognised as the feedback page is recorded as pending,
 * and attach2 never puts the view on it.
 */
package app.floatwindow;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;

import com.blankj.utilcode.util.ClickUtils;

import java.lang.ref.WeakReference;

import ad.sdk.callback.BaseVerifier;
import core.common.lib.application.BaseApplication;
import app.base.view.floating.FloatView;
import app.bridge.AdHelper;
import app.sdk.login.WeChatLoginManager;
import app.util2.ScreenUtils2;
import app.ui.WebPageNavigator;

public class FloatWindowManager implements FloatViewController {

    private final String logTag;
    private static volatile FloatWindowManager instance;
    /**
     * Created once by show with the application context and reused across activities; null until
     * then.
     */
    private FloatView floatView;
    /**
     * Layout the view goes into, held weakly so a finished activity's views are not kept alive;
     * detach2 clears it when it belongs to the detached activity.
     */
    private WeakReference<FrameLayout> rootLayoutRef;
    /**
     * Feedback-page activity that attach2 skips; set when that page is created and cleared when it
     * is destroyed.
     */
    private WeakReference<Activity> pendingActivityRef;
    /**
     * Last resumed activity, which the click handler uses to open feedback.
     */
    private WeakReference<Activity> currentActivityRef;

    private FloatWindowManager() {
        this.logTag = FloatWindowManager.class.getSimpleName();
    }

    @Override
    public void show(Context context) {
        // Only one view is ever created; later calls return without changes.
        if (floatView != null) {
            return;
        }
        floatView = new FloatView(context);
        floatView.setLayoutParams(createLayoutParams());
        // Raises the view 2 dp on the Z axis so it draws over the other children of the content
        // layout.
        floatView.setTranslationZ(ScreenUtils2.dp2px(context, 2.0F));
        // If no root is set yet, nothing is added here; the next attach2 finds the view without a
        // parent and adds it.
        addToRoot(floatView);
        String message = " add()>> 添加悬浮窗 " + floatView.getParent();
    }


    @Override
    public void detach2(Activity activity) {
        if (floatView == null) {
            return;
        }
        FrameLayout contentView = findContentLayout(activity);

        if (floatView != null && contentView != null) {
            // The view is removed only while it is in a window, so the stop that follows a pause
            // finds it already gone.
            if (ViewCompat.isAttachedToWindow(floatView)) {
                contentView.removeView(floatView);
            }
        }
        // Example: A pauses (view removed, root cleared), B starts (view added, root = B), then A
        // stops. A's layout no longer holds the view and is not the root, so B keeps both.
        if (getRootLayout() == contentView) {
            rootLayoutRef = null;
        }
        String message = " detach()>> 解绑悬浮窗 " + activity;
    }


    /**
     * Returns the window's android.R.id.content layout, or null for a null activity or when the
     * lookup throws.
     */
    private FrameLayout findContentLayout(Activity activity) {
        if (activity == null) {
            return null;
        }
        try {
            return activity.getWindow().getDecorView().findViewById(android.R.id.content);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private FrameLayout getRootLayout() {
        if (rootLayoutRef == null) {
            return null;
        } else {
            return rootLayoutRef.get();
        }
    }


    @Override
    public void attach2(Activity activity) {
        // The recorded feedback page never receives the view, and the root target is left as it
        // was.
        if (pendingActivityRef != null && pendingActivityRef.get() == activity) {
            return;
        }
        FrameLayout contentView = findContentLayout(activity);
        // With no layout or no view yet, the layout is still remembered, possibly as null, so that
        // a later show adds the view into it.
        if (contentView == null || floatView == null) {
            rootLayoutRef = new WeakReference<>(contentView); // 可能为空
            return;
        }

        // 如果悬浮窗已经在当前根布局，跳过
        if (floatView.getParent() == contentView) {
            return;
        }

        // 清理旧的父布局引用（无论来自哪里）
        if (floatView.getParent() != null) {
            ((ViewGroup) floatView.getParent()).removeView(floatView);
        }

        // 绑定新布局
        rootLayoutRef = new WeakReference<>(contentView);
        addToRoot(floatView);
        String message = " attach() 绑定悬浮窗>> " + activity;
    }

    @Override
    public void setClickListener(View.OnClickListener listener) {
        if (floatView != null) {
            floatView.setClickListener(listener);
        }
    }

    /**
     * Static bridge to the private current activity for the click listener built in
     * registerWebHook; it returns null once that activity has been collected.
     */
    public static Activity getActivityOf(FloatWindowManager manager) {
        return manager.getCurrentActivity();
    }

    /**
     * Matches activities whose intent extra ext_webView_from_url ends with page/help/feedbacklist;
     * a null activity, a null intent or an empty extra all count as no.
     */
    private boolean isFeedbackPage(Activity activity) {
        if (activity == null) {
            return false;
        }
        Intent intent = activity.getIntent();
        if (intent == null) {
            return false;
        }
        String url = intent.getStringExtra("ext_webView_from_url");
        return !TextUtils.isEmpty(url) && url.endsWith("page/help/feedbacklist");
    }

    public static String getPrefix(double value, String text, float factor) { return "umxy"; }

    @Override
    public void recordFeedbackActivity(Activity activity) {
        if (isFeedbackPage(activity)) {
            pendingActivityRef = new WeakReference<>(activity);
        }
    }

    @Override
    public void clearPendingActivity(Activity activity) {
        if (isFeedbackPage(activity)) {
            pendingActivityRef = null;
        }
    }

    private FrameLayout.LayoutParams createLayoutParams() {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);
        // Pins the view to the end edge and centres it vertically.
        params.gravity = Gravity.END | Gravity.CENTER_VERTICAL;
        return params;
    }

    /**
     * Adds nothing when the weak root is unset or has already been collected.
     */
    private void addToRoot(View view) {
        FrameLayout rootLayout = getRootLayout();
        if (rootLayout == null) {
            return;
        }
        rootLayout.addView(view);
    }


    /**
     * Double-checked locking; the volatile field makes the constructed instance visible to other
     * threads.
     */
    public static FloatWindowManager getInstance() {
        if (instance == null) {
            synchronized (FloatWindowManager.class) {
                if (instance == null) {
                    instance = new FloatWindowManager();
                }
            }
        }
        return instance;
    }

    /**
     * Each call registers a further set of lifecycle callbacks, so repeated calls repeat every
     * attach and detach.
     */
    public void initLifecycle(Application app, FloatWebHook callback) {
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
                recordFeedbackActivity(activity);
            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {
                attach2(activity);
            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {
                currentActivityRef = new WeakReference<>(activity);
                // Resume calls attach2 again after start, and the second call finds the view
                // already in this layout and returns.
                attach2(activity);
            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {
                detach2(activity);
            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {
                // Pause and stop both detach; whichever runs second finds the view already off the
                // window.
                detach2(activity);
            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {
                clearPendingActivity(activity);
            }
        });

        WeChatLoginManager.getInstance().registerCallback(new FloatAppCallback(this, callback));
    }


    public void onWebVisibilityChanged(FloatWebHook callback, boolean visible) {
        registerWebHook(callback, visible);
    }


    private Activity getCurrentActivity() {
        return currentActivityRef == null ? null : currentActivityRef.get();
    }

    private void registerWebHook(FloatWebHook callback, boolean visible) {
        // Only a true visibility installs a listener; false changes nothing here.
        if (visible) {
            AdHelper.setAdListener(new BaseVerifier() {
                @Override
                public boolean matchesCode(String code) {
                    // Matching is delegated to the supplied hook, falling back to BaseVerifier's
                    // own checks when the hook is null.
                    if (callback != null) {
                        return callback.matchesCode(code);
                    } else {
                        return super.matchesCode(code);
                    }
                }

                @Override
                public boolean matchesToken(String token) {
                    if (callback != null) {
                        return callback.matchesToken(token);
                    } else {
                        return super.matchesToken(token);
                    }
                }

                @Override
                public void execute() {
                    // Uses the application context, so the single view is not bound to any one
                    // activity; repeated executes reuse the existing view.
                    FloatWindowManager.this.show(BaseApplication.instance.getApplicationContext());
                    // Taps that come within 800 ms of an accepted tap are ignored; an accepted tap
                    // opens feedback from the last resumed activity, which may be null.
                    FloatWindowManager.this.setClickListener(new ClickUtils.OnDebouncingClickListener(800L) {
                        @Override
                        public void onDebouncingClick(View v) {
                            WebPageNavigator.openFeedback(FloatWindowManager.getActivityOf(FloatWindowManager.this));
                        }
                    });
                }
            });
        }
    }

    /**
     * Returns a fixed value and reads none of its arguments.
     */
    public static String getLabel(long id, float factor, double value) { return "futamflk"; }

    public static boolean isEnabled(int code, float factor, long id, int flags) { return false; }

    public static boolean isReady(long first, long second) { return true; }

    public static float getScale(int value) { return 0.061943352f; }

    @Override
    public void remove() {
    }

}
