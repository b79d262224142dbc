/*
 * Singleton that shows splash ads and reports their outcome to registered PopupEventSink
 * listeners. startSplash checks the white list and the intercept, then opens the configured splash
 * activity directly when the app is in the foreground, or fires the launcher intent through a
 * PendingIntent otherwise. loadSplash then arms a timeout on the main looper, loads the ad into
 * the container, and retries once on a backup channel returned by the failure callback.
 * finishSplash hands each listener one onState result and removes it. initBackgroundSplash adds a
 * process lifecycle observer that times each stay in the background and, on return, starts splash2
 * or splash2_backup in turn.
 */
package app.privacy;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;
import java.util.Set;

import app.sdk.login.WeChatLoginManager;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.bridge.AdHelper;
import app.bridge.ServiceLocator;

import app.ui.popup.AppPopupHandler;
import app.ui.popup.PopupEventSink;
import app.ui.popup.StringChecker;

import app.ui.ActivityHelper;
import app.ui.AppUtils2;

import ads2.AccountManager;
import ads2.NativeAdView;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

import app.core.data.remote.model.AdRequestParams;

/**
 * 闪屏管理
 */
public class SplashManager {
    private static final String TAG = "icw7";
    //---------------闪屏标识配置----------------
    /**
     * 闪屏标识
     */
    public static final String SPLASH_CODE = "splash";
    /**
     * 后台返回时加载的闪屏
     */
    public static final String SPLASH2_CODE = "splash2";
    /**
     * 后台返回时与 splash2 交替加载的闪屏
     */
    public static final String SPLASH_BACKUP_CODE = "splash2_backup";

    //---------------------------------------------
    /**
     * 闪屏加载超时消息
     */
    private static final int MSG_LOAD_TIMEOUT = 46;
    /**
     * Created eagerly, so getInstance never returns null; config stays null until init runs in the
     * main process.
     */
    private static final SplashManager INSTANCE = new SplashManager();
    private static final String CONFIG_KEY = "qfq_splash_config";
    /**
     * Each listener is added at most once and is removed in finishSplash after its onState call,
     * so a listener must re-register for every splash.
     */
    private final List<PopupEventSink> listeners = new ArrayList<>();
    private SplashConfig config;
    /**
     * True from the start of rendering until finishSplash; while set, a return from the background
     * does not start another splash.
     */
    private boolean loading = false;
    private StringChecker intercept;
    /**
     * Set only when splash2 or splash2_backup actually renders, so a failed load does not advance
     * the alternation.
     */
    private String lastBackgroundCode;
    /**
     * System.nanoTime at ON_STOP; 0 means no background stay is being timed.
     */
    private long backgroundStartTime;
    /**
     * Runs on the main looper, so finishSplash(4) runs on the main thread whatever thread armed
     * the timeout.
     */
    private final Handler timeoutHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == MSG_LOAD_TIMEOUT) {
                finishSplash(4);
            }
        }
    };
    private SplashManager() {
    }
    public static SplashManager getInstance() {
        return INSTANCE;
    }

    public static String getTag() {
        return TAG;
    }

    /**
     * Registers nothing unless enable is true and the HTTP client reports enabled; each qualifying
     * call adds another observer.
     */
    private void registerLifecycleObserver(final Application application, boolean enable) {
        if (enable && ServiceLocator.getHttpClient().isEnabled()) {
            ProcessLifecycleOwner.get().getLifecycle().addObserver(new LifecycleObserver() {
                @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
                public void onBackground() {
                    // nanoTime is monotonic, so changing the wall clock cannot change the measured
                    // background time.
                    backgroundStartTime = System.nanoTime();
                }

                @OnLifecycleEvent(Lifecycle.Event.ON_START)
                public void onForeground() {
                    // A background splash starts only while WeChatLoginManager reports the app in
                    // the foreground, only if the app stayed away longer than maxTimeout, and never
                    // while another load is running.
                    if (WeChatLoginManager.getInstance().isInForeground() && isTimeout() && !loading) {
                        startSplash(application, getBackgroundSplashCode());
                    }
                    // Reset on every ON_START, so isTimeout returns false until the next ON_STOP,
                    // even when no splash was started.
                    backgroundStartTime = 0L;
                }
            });
        }
    }

    /**
     * 本地缓存的配置优先, 都没有时使用默认配置
     */
    private void initConfig(Context context, SplashConfig defaultConfig) {
        // A saved config always wins over the one passed to init; the passed one is used only if
        // nothing could be read.
        SplashConfig savedConfig = QfqStringUtil.fromJson(QfqPreferencesUtil.getString(context, CONFIG_KEY),
                SplashConfig.class);
        if (savedConfig != null) {
            defaultConfig = savedConfig;
        }
        if (defaultConfig == null) {
            defaultConfig = new SplashConfig();
        }
        config = defaultConfig;
    }

    /**
     * Cancels the load timeout once an ad has rendered and forwards onEvent to every listener
     * without removing any of them.
     */
    private void notifyShow(String code, String id, String type) {
        cancelTimeout();
        for (PopupEventSink listener : listeners) {
            listener.onEvent(code, id, type);
        }
    }

    /**
     * 通过 PendingIntent 启动应用入口页
     */
	private static void sendSplashIntent(Context context, String code) {
        // Without a launch intent for this package the method does nothing, and no listener is
        // told.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent == null) {
            return;
        }
        intent.putExtra("code", code);
        // A random request code keeps this PendingIntent from matching an earlier one. From API 31
        // (S) a mutability flag is required, so FLAG_MUTABLE is used there, and FLAG_ONE_SHOT
        // below it.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, new Random(System.nanoTime()).nextInt(), intent,
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_MUTABLE : PendingIntent.FLAG_ONE_SHOT);
        try {
            pendingIntent.send();
        } catch (PendingIntent.CanceledException e) {
            e.printStackTrace();
        }
    }
	/**
	 * A null code skips the white-list check and is passed to the intercept as null.
	 */
	public static void onLogout(Context context) {
        startSplash(context, null);
    }

    public static void startSplash(Context context, String code) {
        // Only the two background codes are suppressed by the white list, and only when the root
        // component's class name appears in it.
        if (SPLASH2_CODE.equals(code) || SPLASH_BACKUP_CODE.equals(code)) {
            ComponentName baseComponent = ActivityHelper.getRootComponent(context);
            if (baseComponent != null) {
                String className = baseComponent.getClassName();
                //白名单页面在前台时不展示后台闪屏
                for (String whiteName : IQfqModule.splashWhiteList) {
                    if (whiteName.equals(className)) {
                        return;
                    }
                }
            }
        }
        StringChecker checker = getInstance().getIntercept();
        // A rejected code ends the splash with result 3, which tells every listener and clears the
        // list.
        if (checker != null && !checker.test(code)) {
            getInstance().finishSplash(3);
            return;
        }
        // The foreground path needs getConfig() to be non-null, which requires init to have run in
        // the main process.
        if (AppUtils2.isAppForeground(context)) {
            Bundle bundle = new Bundle();
            bundle.putString("code", code);
            Intent intent = new Intent(context, getInstance().getConfig().getSplashActivity());
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            intent.putExtras(bundle);
            ActivityHelper.startActivity(context, intent);
        } else {
            sendSplashIntent(context, code);
        }
        // Suppresses the transition animation only when the caller is an Activity.
        if (context instanceof Activity) {
            ((Activity) context).overridePendingTransition(0, 0);
        }
    }

    public static Set<String> getSplashWhiteList() {
        return IQfqModule.splashWhiteList;
    }
	@SuppressLint("AllowAllHostnameVerifier")
    private void loadSplash(final Activity activity, final ViewGroup adContainer, final String code,
                            final String backupChannel, final boolean isOtherSplash) {
        //获取广告容器高度
        Context context = activity.getApplicationContext();
        // Example: a screen height of 2000, a window state of 100 and a bottom padding of 50 give
        // an accepted ad height of 2050.
        int adHeight = QfqDensityUtil.getScreenHeight(context) + AdHelper.getWindowState(activity) -
                adContainer.getPaddingBottom();
        AdRequestParams requestParams = new AdRequestParams.Builder()
                .adCode(code)
                .adViewAcceptedSize(QfqDensityUtil.getScreenWidth(context), adHeight)
                .isOtherSplash(isOtherSplash)
                .build();
        final NativeAdView ad;
        // Only the first attempt, which has no backup channel, arms the timeout; the retry keeps
        // the pending one. A pending timeout means a first attempt is already running, so a second
        // call returns without loading.
        if(TextUtils.isEmpty(backupChannel)){
            if (timeoutHandler.hasMessages(MSG_LOAD_TIMEOUT)) {
                return;
            }
            final long timeoutMillis;            
            if (config == null || config.getLoadSplashTimeout() <= 0) {
                timeoutMillis = 15000L;
            } else {
                timeoutMillis = config.getLoadSplashTimeout();
            }
            timeoutHandler.sendEmptyMessageDelayed(MSG_LOAD_TIMEOUT, timeoutMillis);
            ad = AccountManager.getInstance().loadAd(requestParams, activity);
        }
        else{
            ad = AccountManager.getInstance().loadAd(requestParams, backupChannel, activity);
        }
        // Results passed to finishSplash: 0 when loaded, 1 on the ad's own timeout, 2 on a null ad
        // or failure, 3 on an intercept rejection, and 4 from the handler timeout.
        if (ad == null) {
            finishSplash(2);
            return;
        }
        //闪屏广告上报
        QfqStatistics.create("appSenseVisitor").send();
        boolean shouldCache = config == null || config.isShouldCache();
        // Set only after an ad object exists; a null ad never marks loading as started.
        loading = true;
        ad.renderNativeWithFlag(adContainer, new NativeAdView.NativeAdListener() {
            @Override
            public void onAdLoaded() {
                finishSplash(0);
            }
            @Override
            public void onAdLoadFailed(int errorCode, String message, String message2) {
                //首次加载失败且返回了备用渠道时, 使用备用渠道重新加载
                if (TextUtils.isEmpty(backupChannel) && !TextUtils.isEmpty(message2)) {
                    ad.destroy();
                    loadSplash(activity, adContainer, code, message2, isOtherSplash);
                } else {
                    finishSplash(2);
                }
            }

            @Override
            public void onTimeout() {
                finishSplash(1);
            }

            @Override
            public void onAdRendered(String id, String type) {
                // Only background codes are recorded, which drives getBackgroundSplashCode's
                // alternation.
                if (code.equals(SplashManager.SPLASH2_CODE) || code.equals(SplashManager.SPLASH_BACKUP_CODE)) {
                    lastBackgroundCode = code;
                }
                notifyShow(code, id, type);
            }

            @Override
            public void onAdClicked() {
            }
        }, shouldCache);
        // Only a ComponentActivity exposes a lifecycle here, so for any other Activity the ad is
        // not destroyed automatically. The observer removes itself on ON_DESTROY.
        if (activity instanceof ComponentActivity) {
            ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        source.getLifecycle().removeObserver(this);
                        ad.destroy();
                    }
                }
            });
        }
    }

    /**
     * Clears every message on this handler; MSG_LOAD_TIMEOUT is the only one ever sent to it.
     */
    private void cancelTimeout() {
        if (timeoutHandler.hasMessages(MSG_LOAD_TIMEOUT)) {
            timeoutHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Null and duplicate listeners are ignored.
     */
    public void addListener(PopupEventSink listener) {
        if (listener == null) {
            return;
        }
        if (listeners.contains(listener)) {
            return;
        }
        listeners.add(listener);
    }

    public void showSplash(Activity activity, ViewGroup adContainer, String code, boolean isOtherSplash) {
        loadSplash(activity, adContainer, code, null, isOtherSplash);
    }

    public void setIntercept(StringChecker intercept) {
        this.intercept = intercept;
    }

    public void showOtherSplash(Activity activity, ViewGroup adContainer, String code) {
        showSplash(activity, adContainer, code, true);
    }

    /**
     * Outside the main process both config loading and the AppPopupHandler callback are skipped,
     * so getConfig stays null there.
     */
    public void init(Application application, SplashConfig splashConfig) {
        if (!AppUtils2.isMainProcess(application)) {
            return;
        }
        initConfig(application, splashConfig);
        WeChatLoginManager.getInstance().addCallback(new AppPopupHandler(this, application));
    }

    public StringChecker getIntercept() {
        return intercept;
    }

    /**
     * Result 4 comes from the timeout message that has just been delivered, so there is nothing to
     * cancel.
     */
    public void finishSplash(int result) {
        loading = false;
        if (result != 4) {
            cancelTimeout();
        }
        Iterator<PopupEventSink> iterator = listeners.iterator();
        while (iterator.hasNext()) {
            iterator.next().onState(result);
            iterator.remove();
        }
    }

    /**
     * 是否在后台停留超过配置的最大时长
     */
    public boolean isTimeout() {
        if (config != null && config.isSupportTimeoutStarted()) {
            if (backgroundStartTime == 0L) {
                return false;
            }
            // Nanoseconds are converted to whole milliseconds; for example 45 s in the background
            // gives 45000, which is greater than 30000, so the result is true.
            return (System.nanoTime() - backgroundStartTime) / 1000000L > config.getMaxTimeout();
        }
        return false;
    }

    /**
     * 后台返回时在 splash2 与 splash2_backup 之间交替
     */
    public String getBackgroundSplashCode() {
        if (lastBackgroundCode == null) {
            return SPLASH2_CODE;
        }
        // Sequence: with nothing recorded, splash2; after splash2, splash2_backup; after
        // splash2_backup, splash2 again.
        return lastBackgroundCode.equals(SPLASH2_CODE) ? SPLASH_BACKUP_CODE : SPLASH2_CODE;
    }

    public void init(Application application) {
        init(application, null);
    }

    public SplashConfig getConfig() {
        return config;
    }

    /**
     * Call after init: with a null config, isTimeout always returns false and no background splash
     * ever starts.
     */
    public void initBackgroundSplash(Application application, boolean enable) {
        registerLifecycleObserver(application, enable);
    }
}
