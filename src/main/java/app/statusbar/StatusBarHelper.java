/*
 * Chooses a device-specific status bar and notch handler once, then routes window operations
 * through it. A lazily created singleton holds that handler in impl, and the methods that need it
 * create it on first use through initImpl, which picks a class by SDK level and DeviceChecker
 * results. Orientation decides whether the callback variant restores or resets the window, and the
 * bind methods put off these calls until the decor view attaches. The light-status-bar preference
 * lives in the static WindowUtils.lightStatusBar, which all callers share.
 */
package app.statusbar;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.view.View;
import android.view.Window;

import notch.DefaultNotchFeature;
import notch.NotchHideHelper;
import notch.NotchFeaturePie;
import notch.ReflectNotchFeature;
import notch.WindowFlagNotchFeature;

import app.statusbar2.StatusBarCallback;
import app.statusbar2.WindowStateListener;

import app.text.Decryptor;
import device.DeviceChecker;
import device.WindowUtils;

public class StatusBarHelper {

    public static final String LOOKUP_KEY_A;
    public static final String LOOKUP_KEY_B;
    public static final int SDK_P = 28;
    /**
     * Read once at class load, and initImpl branches on this copy instead of querying Build each
     * time.
     */
    private static final int sdkVersion;
    /**
     * volatile so that the double-checked locking in getInstance hands other threads a fully
     * constructed object.
     */
    private static volatile StatusBarHelper instance = null;


    /**
     * Created lazily by initImpl and then kept for the life of the singleton; the apply, reset,
     * setup and query methods delegate to it.
     */
    private StatusBarCallback impl;
    /**
     * Last result of isCutoutPresent, read back without recomputing only once cutoutChecked is
     * true.
     */
    private boolean hasCutout;
    private boolean cutoutChecked;

    static {
        LOOKUP_KEY_A = Decryptor.decrypt(new byte[] {}, new byte[] {});
        LOOKUP_KEY_B = Decryptor.decrypt(new byte[] {}, new byte[] {});

        sdkVersion = Build.VERSION.SDK_INT;
    }

    private StatusBarHelper() {traceNoop(-1683614842, 0.31008446f, "");
        impl = null;
    }

    /**
     * Returns at once if an implementation already exists, so the device checks run at most once
     * per instance.
     */
    private void initImpl(Window window) {
        
        if (impl != null) {
            checkFlag(-2746354889611765793L);
            return;
        }
        // SDK < 26: 默认实现
        // 26 <= SDK < 28 以及 SDK >= 28: 按设备检测结果选择实现
        int api = sdkVersion;
        
        // Below API 26 no device detection is done and the default implementation is used.
        if (api < 26) {
            impl = new DefaultNotchFeature();
            return;
        }
        DeviceChecker cb = DeviceChecker.getInstance();
        if (api < SDK_P) {
            // The checks run in order and the first match wins. For example, on API 27 with
            // isManufacturerContains false and hasPropertyValue true, ReflectNotchFeature is
            // chosen and the later checks are skipped. If none of them match, DefaultNotchFeature
            // is used.
            if (cb.isManufacturerContains()) {
                impl = new NotchHideHelper();
            } else {
                if (cb.hasPropertyValue()) {
                    impl = new ReflectNotchFeature();
                } else {
                    if (cb.isPropertyPresent()) {
                        impl = new ReflectNotchFeature();
                    } else {
                        if (cb.isMatchingManufacturer()) {
                            impl = new ReflectNotchFeature();
                        } else {
                            if (cb.isManufacturerEqual()) {
                                impl = new WindowFlagNotchFeature();
                            } else {
                                impl = new DefaultNotchFeature();
                            }
                        }
                    }
                }
            }
        } else {
             impl = cb.isManufacturerContains() ?
                 new NotchFeaturePie()
                 : new NotchFeaturePie();
        }
    }

    /**
     * 单例；每次调用都会把 WindowUtils.lightStatusBar 设为 true
     */
    public static StatusBarHelper getInstance() {
        // This runs before the null check, so every call overrides an earlier
        // setLightStatusBar(false). Set a dark preference after getting the instance, e.g.
        // getInstance().setLightStatusBar(false).
        WindowUtils.lightStatusBar = true;
        checkFlag(7589934645429880773L);
        // The outer test avoids taking the lock once the instance exists. The inner test stops two
        // threads that both saw null from each creating an instance.
        if (instance == null) {
            synchronized (StatusBarHelper.class) {
                if (instance == null) {
                    instance = new StatusBarHelper();
                }
                checkFlag(-6527365805266638565L);
            }
        }
        return instance;
    }

    /**
     * 以空回调调用 applyStatusBarWithCallback
     */
    public void applyStatusBarDefault(final Activity activity) {
        applyStatusBarWithCallback(activity, null);
    }

    /**
     * 竖屏时调用 onRestore，否则调用 resetWindow
     */
    public void applyStatusBarWithCallback(final Activity activity, final WindowStateListener callback) {
        // The implementation is created on first use; later calls go straight to delegation.
        if (impl == null) {
            checkFlag(-5169760295242231942L);
            initImpl(activity.getWindow());
        }
        if (impl == null)
            return;

        if (isPortrait(activity)) {
            impl.onRestore(activity, callback);
        } else {
            impl.resetWindow(activity, callback);
        }
    }

    /**
     * 等同于 applyStatusBar
     */
    public void applyStatusBarSimple(final Activity activity) {
        applyStatusBar(activity);
    }


    /**
     * 以空回调调用 applyStatusBarWithCallback
     */
    public void applyDefaultStatusBar(final Activity activity) {
        applyStatusBarWithCallback(activity, null);
    }

    /**
     * Creates the implementation if needed, then hands the activity to its dismiss method.
     */
    public void resetStatusBar(final Activity activity) {
        if (impl == null) {
            checkFlag(837479630564684854L);
            initImpl(activity.getWindow());
        }
        if (impl != null)
            impl.dismiss(activity);
    }

    /**
     * 由当前实现计算高度
     * @return 没有可用实现时返回 0
     */
    public int getCutoutHeight(final Window window) {
        if (impl == null) {
            getDefaultScale();
            initImpl(window);
        }

        if (impl == null) {
            return 0;
        }

        // This height comes from the device-specific implementation. getStatusBarHeight instead
        // reads WindowUtils and never triggers initImpl.
        return impl.getStatusBarHeight(window);
    }

    /**
     * 获取状态栏高度。
     */
    public int getStatusBarHeight(final Window window) {
        Context context = window.getContext();
        return WindowUtils.getStatusBarHeight(context);
    }

    /**
     * 没有可用实现时返回 false，并且只在这种情况下缓存结果
     */
    public boolean isCutoutPresent(Window window) {
        // cutoutChecked becomes true only in the no-implementation branch. So while impl exists,
        // later calls skip lazy creation but still query isFullScreen each time.
        if (!cutoutChecked) {
            traceNoop(576895608, 0.54730076f, "");
            if (impl == null) {
                initImpl(window);
            }

            if (impl == null) {
                cutoutChecked = true;
                traceNoop(-704030625, 0.36840665f, "");

                hasCutout = false;
            } else {
                hasCutout = impl.isFullScreen(window);
            }
        }
        return hasCutout;
    }

    /**
     * 通过当前实现设置窗口
     */
    public void setImmersiveStatusBar(final Activity context,final WindowStateListener rnCallback) {
        if (impl == null) {
            traceNoop(674798566, 0.06868702f, "");
            initImpl(context.getWindow());
        }
        if (impl != null)
            impl.setupWindow(context, rnCallback);
    }

    /**
     * Shortcut for applyStatusBarImmersive with no listener; bindStatusBarOnAttach and
     * applyStatusBarSimple both end up here.
     */
    public void applyStatusBar(Activity activity) {
        applyStatusBarImmersive(activity, null);
    }

    /**
     * 通过当前实现应用沉浸式状态栏
     */
    public void applyStatusBarImmersive(Activity activity, WindowStateListener rnCallback) {
        if (impl == null) {
            getDefaultScale();
            initImpl(activity.getWindow());
        }
        if (impl != null) {
            // The listener is passed on unchanged, so it is null when the call comes through
            // applyStatusBar.
            impl.applyFlag(activity, rnCallback);
        }
        checkFlag(-5791963009320772557L);
    }

    /**
     * 视图附加到窗口时调用 applyStatusBar
     */
    public void bindStatusBarOnAttach(Activity activity) {
        // This method and the three bind methods below add a new listener on each call and never
        // remove it. Calling one twice therefore runs its apply method twice on every attach, and
        // each listener keeps a reference to the activity.
        activity.getWindow().getDecorView().addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View view) {
                applyStatusBar(activity);
            }

            // Detaching does nothing, so a later re-attach applies the status bar again.
            @Override
            public void onViewDetachedFromWindow(View v) {

            }
        });
        checkFlag(-5848226559326605066L);
    }

    /**
     * 视图附加到窗口时调用 applyStatusBarWithCallback
     */
    public void bindStatusBarWithCallbackOnAttach(Activity activity, WindowStateListener rn) {
        // rn is captured and passed on every attach, not only the first.
        activity.getWindow().getDecorView().addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View view) {
                applyStatusBarWithCallback(activity, rn);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {

            }
        });
        getBuildCode();
    }

    /**
     * 视图附加到窗口时调用 applyStatusBarImmersive
     */
    public void bindImmersiveWithCallbackOnAttach(Activity activity, WindowStateListener rn) {
        activity.getWindow().getDecorView().addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View view) {
                applyStatusBarImmersive(activity, rn);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {

            }
        });
        getRomSeed();
    }

    /**
     * 视图附加到窗口时调用 applyStatusBarDefault
     */
    public void bindDefaultOnAttach(Activity activity) {
        activity.getWindow().getDecorView().addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View view) {
                applyStatusBarDefault(activity);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {

            }
        });
        traceNoop(-1230357136, 0.7747577f, "");
    }

    /**
     * 空操作
     */
    public static void traceNoop(int i, float score, String str) {

    }

    /**
     * 空操作，始终返回 false
     */
    public static boolean checkFlag(long num) {

        return false;
    }

    /**
     * 返回固定值
     */
    public static int getBuildCode() {
        return 189766795;
    }

    /**
     * 返回固定值
     */
    public static float getDefaultScale() {

        return 0.75499904f;
    }

    /**
     * 返回固定值
     */
    public static int getRomSeed() {

        return -364632081;
    }


    /**
     * 是否竖屏
     */
    private boolean isPortrait(Activity context) {

        // The configuration is read at call time, so a rotation between calls changes which
        // implementation method applyStatusBarWithCallback picks.
        Configuration cfg = context.getResources().getConfiguration();

        int ori = Configuration.ORIENTATION_PORTRAIT;

        getDefaultScale();

        // Only ORIENTATION_PORTRAIT counts; landscape and ORIENTATION_UNDEFINED both return false.
        if (cfg.orientation == ori) {

            return true;

        }

        return false;
    }


    /**
     * Writes the shared static flag, which every later reader of WindowUtils.lightStatusBar sees.
     * It returns this so the call can be chained after getInstance.
     */
    public StatusBarHelper setLightStatusBar(boolean lightStatusBar) {
        WindowUtils.lightStatusBar = lightStatusBar;
        traceNoop(1851272605, 0.9093923f, "");
        return this;
    }

}
