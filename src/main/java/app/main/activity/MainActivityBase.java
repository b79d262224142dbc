/*
 * Main screen base that, after the login manager's callback reports agreement, sets up tabs and a
 * process lifecycle observer, and after the main page state arrives runs startup work through a
 * serial task queue on the main handler. Tasks run from the head of taskQueue one at a time, 200
 * ms apart, only while the page is shown and not paused. A task stays at the head until
 * finishSplashStep posts onTaskFinished, which removes it and schedules the next. Push intents are
 * parsed and answered through a push manager loaded by reflection. Service starts made in
 * background are buffered and flushed on the next process ON_START.
 */
package app.main.activity;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Base64;
import android.view.KeyEvent;

import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.startup.InitializationProvider;

import com.tencent.smtt.sdk.WebView;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

import app.base.HomeActivity;
import app.sdk.login.WeChatLoginManager;
import app.checkin.base.bean.TitleDescription;
import app.checkin.base.bean.UserCenterInfo;
import app.checkin.base.bean.UserInfo;
import app.checkin.base.bean.ApiResult;
import app.settings.PermissionActivity;
import app.privacy.PrivacyActivity;
import app.privacy.SplashManager;
import sdk.framework.base.splash.ui.SplashAdActivity;
import sdk.framework.base.widget.BottomTabBar;

import app.client.core.AppResources;
import app.web.fragment.WebAdFragment;

import app.reward.dialog3.RewardDialogBuilder;

import app.ui.popup.PopupEventSink;

import app.ui.BarHeightHelper;

import app.sdkcore.ServiceLocator;

import loader.AdLoaderFactory;

import app.user.UserInfoManager;

import app.annotations.NullableAnnotation;

import app.lifecycle.ActivityCallbackDelegate;

import app.model2.SessionInfo;

import app.webconfig.WebPageConfig;

import app.livestate.MainLooperState;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.bottom_tab.BottomTabManager;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.utils.QfqSystemUtil;

import thirdparty.privacy.manager.core.agreement.PrivacyManager;

/**
 * 应用的主Activity
 */
public abstract class MainActivityBase extends HomeActivity {
    /**
     * Created on the main looper in initContentView. The task scheduler, finishSplashStep and the
     * pending-service flush all post through it.
     */
    public Handler mainHandler;
    /**
     * mainPageShown becomes true in onState and gates all scheduling. paused mirrors
     * onPause/onResume. foreground mirrors process ON_START/ON_STOP and changes only after
     * registerLifecycleObserver has run.
     */
    public boolean mainPageShown, paused, foreground;
    /**
     * Service starts deferred while foreground is false, drained first-in first-out by
     * flushPendingTasks.
     */
    private List<Runnable> pendingServiceTasks = new ArrayList<>();
    /**
     * False when onCreate found this instance was not the task root. onDestroy then skips the
     * shared teardown and sets it back to true.
     */
    private boolean isTaskRoot = true;
    public WeakReference<Activity> activityRef;
    private BarHeightHelper barHeightHelper;


    @Override
    public Resources getResources() {
        // A subclass returning true makes the activity ignore the system font scale. For example,
        // a 1.3 system scale yields resources built at 1.0.
        if (shouldResetFontScale()) {//如果需要重置字体大小为1.0
            Resources res = super.getResources();
            if (res.getConfiguration().fontScale != 1.0f) {//如果字体大小不为1.0
                // setToDefaults leaves fontScale at 1.0. A new configuration context is built on
                // every call while the system scale differs.
                Configuration newConfig = new Configuration();
                newConfig.setToDefaults();//设置默认值
                Context newContext = createConfigurationContext(newConfig);
                res = newContext.getResources();
            }
            return res;
        } else {
            return super.getResources();
        }
    }


    @Override
    public void onCreate(@Nullable @NullableAnnotation Bundle savedInstanceState) {
        // A non-root instance handles its launching push intent here, before super.onCreate. The
        // root instance handles it later in onState.
        if (!isTaskRoot()) {//如果不是根任务
            isTaskRoot = false;
            handlePushIntent(getIntent());
        }
        super.onCreate(savedInstanceState);
    }


    //处理应用内消息推送、系统通知栏的推送
    private void handlePushIntent(Intent intent) {
        // 如果未设置个推AppID，则不处理推送
        if (intent == null || TextUtils.isEmpty(QfqSystemUtil.getMetaData(getApplicationContext(), "GETUI_APPID"))) {
            return;
        }
        // 如果包含个推SDK的初始化器，启用推送
        boolean hasGTInitializer;
        // Push handling goes on only if the androidx startup InitializationProvider declares the
        // initializer meta-data key. Any lookup failure, such as the provider not being found,
        // counts as absent.
        try {
            ComponentName provider = new ComponentName(getPackageName(), InitializationProvider.class.getName());
            ProviderInfo info = getPackageManager().getProviderInfo(provider, PackageManager.GET_META_DATA);
            hasGTInitializer = info.metaData != null && info.metaData.containsKey("qlib.core.getui.sdk.GeTuiInitializer");
        } catch (Exception e) {
            hasGTInitializer = false;
            e.printStackTrace();
        }
        if (!hasGTInitializer) {
            return;
        }
        // 透传消息存在payload字段
        String payload = intent.getStringExtra("payload");
        if (!TextUtils.isEmpty(payload)) {// 判断如果payload不为空，则进行解析
            try {
                // The payload is Base64-encoded JSON. Bad Base64 throws IllegalArgumentException
                // and bad JSON throws JSONException; both are only logged, and the gtaction part
                // below still runs.
                payload = new String(Base64.decode(payload, Base64.DEFAULT));
                // 转换为json对象
                JSONObject json = new JSONObject(payload);
                // Only actionType "switchTab" acts. Its actionValue is stored in BottomTabManager,
                // whose observer from onPrivacyResult routes tab values to openTabPage.
                switch (json.optString("actionType")) {
                    case "switchTab":
                        BottomTabManager.getInstance().putValue(json.optString("actionValue"));
                        break;
                }
            } catch (JSONException | IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
        try {
            String gtAction = intent.getStringExtra("gtaction");
            String gtTaskId;
            String gtMsgId;
            if (!TextUtils.isEmpty(gtAction)) {
                // The push manager is reached only by reflection, so a missing class or method
                // throws and is swallowed by the catch below.
                Class<?> pushManagerCls = Class.forName("com.igexin.sdk.PushManager");
                Object pushManagerInstance = pushManagerCls.getDeclaredMethod("getInstance").invoke(null);
                // 请验证client id一致性
                gtTaskId = intent.getStringExtra("gttask");
                gtMsgId = intent.getStringExtra("gtmessageid");
                // With no message id, one is made by hashing taskId + clientId + a dash-free UUID
                // with MD5 and writing it as unsigned hex. Leading zero bytes drop, so the id can
                // be shorter than 32 characters, and a null taskId enters the hash as "null". When
                // an id is present, a click event is reported instead.
                if(TextUtils.isEmpty(gtMsgId)){
                    String clientId = (String) pushManagerCls.getMethod("getClientid", Context.class).invoke(pushManagerInstance, getApplicationContext());
                    String data = gtTaskId + clientId + UUID.randomUUID().toString().replaceAll("-", "");
                    MessageDigest md = MessageDigest.getInstance("MD5");
                    byte[] digest = md.digest(data.getBytes(StandardCharsets.UTF_8));
                    BigInteger bigInt = new BigInteger(1, digest);
                    gtMsgId = bigInt.toString(16);
                }else{
                    QfqStatistics.create("getuiEvent")
                            .params("getui_event", "点击")
                            .params("messageid", gtMsgId)
                            .send();
                }
                String msg = String.format("[taskid:%s, gtaction:%s, msgId:%s]", gtTaskId, gtAction, gtMsgId);
                Method sendFeedbackMessageMethod = pushManagerCls.getDeclaredMethod("sendFeedbackMessage", Context.class, String.class, String.class, int.class);
                // Integer.parseInt throws NumberFormatException for a non-numeric gtaction; it is
                // caught and ignored, so no feedback is sent.
                boolean result = (boolean) sendFeedbackMessageMethod.invoke(pushManagerInstance, getApplicationContext(), gtTaskId, gtMsgId, Integer.parseInt(gtAction));
            }
        } catch (Exception ignore) {
        }
    }



    @Override
    public void initContentView(@Nullable Bundle savedInstanceState) {
        mainHandler = new Handler(getMainLooper());
        activityRef = new WeakReference<>(this);
        super.initContentView(savedInstanceState);
        // Attached after super.initContentView, through the weak reference set just above.
        barHeightHelper = BarHeightHelper.attach(activityRef.get());
        // Captured once, so the start-page event is reported here or, only after agreement, in
        // onPrivacyResult, never both for one call.
        boolean privacyShown = PrivacyActivity.isPrivacyShown(getApplicationContext());
        if (privacyShown) {
            reportInitState("启动页展示");
        }

        setAutoRefresh(false);
        WeChatLoginManager.getInstance().addCallback(agreed -> onPrivacyResult(privacyShown, agreed));
    }

    private void onPrivacyResult(boolean privacyShown, boolean agreed) {
        // When the callback reports no agreement, nothing is set up: no lifecycle observer, no
        // tabs and no tab observer.
        if (agreed) {
            if (!privacyShown) {
                reportInitState("启动页展示");
            }
            registerLifecycleObserver();
            setupTabs2();
            BottomTabManager.getInstance().observer(tab -> openTabPage(tab));
        }
    }

    private void openTabPage(String tab) {
        // Empty tab values from BottomTabManager are ignored.
        if (!TextUtils.isEmpty(tab)) {
            openWebPage(tab);
        }
    }

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_main_activity_main;
    }
    /**
     * Subclass hooks. initApp calls setupPages and initListeners, and onPrivacyResult calls
     * setupTabs2. getInitTask may return null, in which case nothing is queued.
     */
    public abstract void setupPages();
    public abstract void setupTabs2();
    public abstract void initListeners();
    public void onUserDataChanged(UserInfo userInfo, UserCenterInfo ucInfo) {
    }
    public abstract Runnable getInitTask();


    //任务调度状态：0 空闲，1 已调度
    private int postState;

    //任务队列
    private List<Runnable> taskQueue = new ArrayList<>();

    /**
     * Default keeps the system font scale. Subclasses override to force 1.0 in getResources.
     */
    public boolean shouldResetFontScale() {
        return false;
    }

    @Override
    public void onState(int state) {
        // Set before initApp so the tasks it posts can be scheduled at once instead of waiting for
        // onResume.
        mainPageShown = true;

        super.onState(state);
        reportInitState("进入主页面展示");
        initApp();
        PermissionActivity.setItems(buildPermissionItems());//权限说明列表
        // Unregistered in onDestroy. Lets handleSplashActivity see splash activities created later
        // in the process.
        getApplication().registerActivityLifecycleCallbacks(activityCallbacks);


        UserInfoManager.getInstance().observeInfo(this, userInfo -> {
            onUserInfoLoaded(userInfo);
        });
        handlePushIntent(getIntent());
    }


    private void onUserInfoLoaded(ApiResult<UserCenterInfo> userInfo) {
        // A null result gives null ext and null model. saveSession then skips storing, and
        // onUserDataChanged receives two nulls.
        UserInfo extInfo = userInfo == null ? null : userInfo.ext;
        saveSession(extInfo);

        UserCenterInfo ucInfo = userInfo == null ? null : (UserCenterInfo) userInfo.model;
        onUserDataChanged(extInfo, ucInfo);
    }



    private void saveSession(UserInfo userInfo) {
        if (userInfo != null) {
            SessionInfo session = new SessionInfo(userInfo.getSystime(), userInfo.getTs(),
                    userInfo.getToken(), userInfo.getLtype(), userInfo.getUid(), userInfo.getSc(),
                    userInfo.getCoin(), userInfo.getToday(), userInfo.getCash());
            ServiceLocator.getStatsService().saveSession(session);
        }
    }


    /**
     * Order matters. The splash config task is queued first for logged-in users, then insertIndex
     * is set just past what is queued so inserted tasks follow it. For example, with only
     * loadSplashConfig queued, insertIndex becomes 1, and an insertTask call lands at index 1,
     * ahead of the init task appended after it.
     */
    public void initApp() {
        loadSplashConfigIfLogin();
        checkAppUpdate();
        setupPages();
        Runnable initTask = getInitTask();
        insertIndex = taskQueue.size();//设置插入索引为任务队列的大小，确保新任务被添加到队列末尾
        if (initTask != null) {
            postTask(initTask);
        }
        initListeners();
    }

    /**
     * 只有注册成功的用户才会请求闪屏页配置
     */
    public void loadSplashConfigIfLogin() {
        if (isUserLoggedIn()) {
            postTask(this::loadSplashConfig);
        }
    }


    /**
     * Login and ad availability use the same token check.
     */
    public boolean isUserLoggedIn() {
        return ServiceLocator.getTokenService().hasToken();
    }


    public boolean isAdEnabled() {
        return ServiceLocator.getTokenService().hasToken();
    }






    /**
     * Position where insertTask puts its next task. Each insert increments it and each finished
     * task decrements it, so inserted tasks keep arrival order right behind the running head.
     */
    private int insertIndex;

    /**
     * When idle, or when busy with insertIndex above 0, the task goes to insertIndex clamped to
     * 0..size. When busy with insertIndex at or below 0, it goes to index 1, behind the running
     * head. For example, [A running, B] with insertIndex 1 becomes [A, C, B] with insertIndex 2,
     * and a second insert gives [A, C, D, B].
     */
    public synchronized void insertTask(Runnable runnable) {
        if (postState == 0 || insertIndex > 0) {
            int taskId = insertIndex < 0 ? 0 : (insertIndex > taskQueue.size() ? taskQueue.size() : insertIndex);
            taskQueue.add(taskId, runnable);
        } else {
            taskQueue.add(1, runnable);
        }
        if (insertIndex < 0) {
            insertIndex = 0;
        }
        insertIndex++;
        scheduleNextTask();
    }

    /**
     * Goes to index 0 when idle, or to index 1 right behind the running head when busy.
     * insertIndex is bumped so later insertTask calls land after this task.
     */
    public synchronized void insertTaskFirst(Runnable runnable) {
        taskQueue.add(postState == 0 ? 0 : 1, runnable);
        if (insertIndex < 0) {
            insertIndex = 0;
        }
        insertIndex++;
        scheduleNextTask();
    }

    /**
     * Appends and schedules. addTask below only appends, so its task waits until the next
     * scheduleNextTask, for example from onResume or a finished task.
     */
    public void postTask(Runnable runnable) {
        taskQueue.add(runnable);
        scheduleNextTask();
    }

    public void addTask(Runnable runnable) {
        taskQueue.add(runnable);
    }


    /**
     * Allows at most one pending post at a time, because postState 1 blocks further posts. The 200
     * ms delay spaces out tasks. An empty queue resets the state to idle.
     */
    public void scheduleNextTask() {
        if (taskQueue.size() > 0) {
            if (postState == 0 && mainPageShown && !isPaused()) {
                postState = 1;
                mainHandler.postDelayed(this::runNextTask, 200);
            }
        } else {
            postState = 0;
        }
    }

    /**
     * The head is run but not removed. Each queued task is expected to end with finishSplashStep;
     * until then postState stays 1 and no other task starts.
     */
    private void runNextTask() {
        if (canRunNextTask()) {
            Runnable next = taskQueue.get(0);
            next.run();
        }
    }

    private boolean canRunNextTask() {
        // Resetting to idle here lets the scheduleNextTask call in onResume post again after a
        // pause.
        if (isPaused() || !mainPageShown || taskQueue.size() <= 0) {
            postState = 0;
            return false;
        }
        return true;
    }

    public boolean isPaused() {
        return paused;
    }

    /**
     * 具体任务执行完成的回调
     */
    private void onTaskFinished() {
        // Finishes that arrive while idle are ignored, such as a close callback after
        // canRunNextTask reset the state. Removing the head shifts inserted positions down by one,
        // hence the decrement.
        if (postState == 1) {
            insertIndex--;
            if (taskQueue.size() > 0) {
                taskQueue.remove(0);
            }
            postState = 0;
            scheduleNextTask();
        }
    }

    @Override
    public void showMainContent() {
        super.showMainContent();
        // Reported after super.showMainContent, and then the after-splash ad config is fetched for
        // logged-in users only.
        reportInitState("启动页有效展示");
        loadAfterSplashConfig();
    }

    public void reportInitState(String reportMsg) {
        QfqStatistics.create("app_init_w").params("init_state_w", reportMsg).send();
    }

    /**
     * 只有注册成功的用户才会请求在闪屏页后展示的广告
     */
    public void loadAfterSplashConfig(){
        if (isUserLoggedIn()) {
            ServiceLocator.getConfigService().fetchConfig(this::showAfterSplashAd);
        }
    }

    /**
     * 闪屏页消失之后展示视频广告
     */
    private void showAfterSplashAd(JSONObject result) {
        // Needs afterSplashad true. Type "interaction" plays the interaction video; any other or
        // missing type plays fullscreen. This path does not touch the task queue.
        if (result != null && result.optBoolean("afterSplashad")) {
            if ("interaction".equals(result.optString("afterSplashadType"))) {
                ServiceLocator.getVideoService().playInteraction(activityRef.get(), "splash_interaction");
            } else {
                ServiceLocator.getVideoService().playFullscreen(activityRef.get(), "splash_fullscreen");
            }
        }
    }

    @Override
    public boolean openWebPage(String url) {
        // Fallback only when super fails on a non-empty url. The "qfq_web_draw_packet" tag opens
        // the share service base URL plus "game/lucky" with an orange status bar and no refresh.
        // Any other url is handed to MainLooperState, and its result is returned.
        boolean success = super.openWebPage(url);
        if (!success && !TextUtils.isEmpty(url)) {
            String pageTag = "qfq_web_draw_packet";
            if(pageTag.equals(url)){
                WebPageConfig config = new WebPageConfig().setUrl(ServiceLocator.getShareService().getBaseUrl()+"game/lucky")
                        .setStatusbarColor("#f76a1a").setHasRefresh(false);
                ServiceLocator.getShareService().initUser(activityRef.get(), config);

                return true;
            }
            return MainLooperState.getInstance().postTask(url);
        }
        return success;
    }

    public void checkAppUpdate() {
        // The loader runs only when statistics are not to be initialized, a token exists and the
        // locator callback is not yet ready.
        if (!shouldInitStatistics() &&
                ServiceLocator.getTokenService().hasToken() &&
                !ServiceLocator.getInstance().getCallback().isReady()) {
            AdLoaderFactory.getInstance()
                    .load(getApplicationContext(), "YOUR_APP_KEY", this::onAdStateChanged);
        }
    }

    private void onAdStateChanged(int result) {
        // A result of 1 queues onPrivacyAccepted as a serial task, so it waits for any running
        // task and then releases the queue itself.
        if (result == 1 && !privacyAccepted) {//结果为1且尚未通知时，排队执行
            postTask(() -> {
                onPrivacyAccepted();
            });
        }
    }

    /**
     * Static, so the privacy notification is sent at most once per process, across all instances
     * of this activity.
     */
    private static boolean privacyAccepted;

    private void onPrivacyAccepted() {
        if (!privacyAccepted) {
            privacyAccepted = true;
            PrivacyManager.notifyPrivacyAccepted(activityRef.get());
        }
        // Called even when already notified, so the queued task still completes and the queue
        // moves on.
        finishSplashStep();
    }

    private void onAdClosed(boolean success, String tag) {
        finishSplashStep();
    }

    /**
     * 任务执行完成后调用此方法
     */
    public void finishSplashStep() {
        // Waits 100 ms before removing the finished head and scheduling the next task. Ad close
        // callbacks in this class and its splash listener all end here.
        mainHandler.postDelayed(this::onTaskFinished, 100);
    }


    @Override
    public void onDestroy() {
        // Shared teardown is done only by the root instance, so a non-root copy closing does not
        // remove the tab or process observers.
        if (isTaskRoot) {
            BottomTabManager.getInstance().removeObserver();
            if (lifecycleObserver != null) {
                ProcessLifecycleOwner.get().getLifecycle().removeObserver(lifecycleObserver);
            }
            pendingServiceTasks.clear();
            onCleanup();
        }
        if(barHeightHelper != null){
            barHeightHelper.release();
        }
        if (!taskQueue.isEmpty()) {
            taskQueue.clear();
        }
        if (mainHandler != null) {
            // Drops any pending runNextTask or onTaskFinished posts, so none run against a
            // destroyed activity.
            mainHandler.removeCallbacksAndMessages(null);
        }
        UserInfoManager.getInstance().getInfoLiveData().removeObservers(this);
        getApplication().unregisterActivityLifecycleCallbacks(activityCallbacks);
        isTaskRoot = true;
        super.onDestroy();
    }

    public void onCleanup() {
    }

    @Override
    public boolean isMemberCheckEnabled() {
        return true;
    }


    private void onFullscreenAdClosed(boolean shown) {
        finishSplashStep();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            // Back is consumed when the current web tab handles it. onBackPressed repeats the same
            // check for paths that reach it directly.
            if (handleBackPressed()) {
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }


    public boolean handleBackPressed() {
        // Finds the module of the current tab page. Only a WebAdFragment page can take over back:
        // its web view goes back first, and if it cannot, the fragment's exiting flag still
        // consumes the key.
        BottomTabBar pagerView = tabPager;
        IQfqModule currentModule = null;
        if (pagerView != null) {
            int index = pagerView.getCurPageIndex();
            currentModule = pagerView.getModule(index);
        }

        if (currentModule != null && currentModule.getFragment() != null && currentModule.getFragment() instanceof WebAdFragment) {
            WebAdFragment fragment = (WebAdFragment) currentModule.getFragment();
            WebView webView = fragment.getWebView();
            if (webView != null && webView.canGoBack()) {
                webView.goBack();
                return true;
            } else if (fragment.isExiting()) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void onBackPressed() {
        if (!handleBackPressed()) {
            super.onBackPressed();
        }
    }


    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Push intents that arrive while the activity already exists are handled the same way as
        // launch intents.
        handlePushIntent(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clears paused and restarts a queue that canRunNextTask stopped during the pause.
        paused = false;
        scheduleNextTask();
    }

    @Override
    public void onPause() {
        super.onPause();
        paused = true;
    }

    /**
     * 查询app 否在前台
     */
    public void registerLifecycleObserver() {
        // Re-registering replaces the previous observer and discards buffered service starts, so
        // only one observer is active.
        if (lifecycleObserver != null) {
            ProcessLifecycleOwner.get().getLifecycle().removeObserver(lifecycleObserver);
        }
        pendingServiceTasks.clear();
        lifecycleObserver = new LifecycleObserver() {
            // Process ON_START, meaning the app came to the foreground. Buffered service starts
            // are flushed before the subclass hook runs.
            @OnLifecycleEvent(Lifecycle.Event.ON_START)
            public void onForeground() {
                foreground = true;
                flushPendingTasks();
                onForegroundReady();
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
            public void onBackground() {
                foreground = false;
                onAppBackground();
            }
        };
        ProcessLifecycleOwner.get().getLifecycle().addObserver(lifecycleObserver);
    }

    private LifecycleObserver lifecycleObserver;

    public void onForegroundReady() {
    }

    public void onAppBackground() {
    }

    public boolean isActivityGone() {
        return isFinishing() || isDestroyed();
    }

    public void flushPendingTasks() {
        // Stops as soon as the app goes background or the activity is finishing or destroyed; the
        // remaining tasks stay buffered. Each task is posted to the handler rather than run
        // inline.
        while (foreground && !isActivityGone() && pendingServiceTasks.size() > 0) {
            Runnable task = pendingServiceTasks.get(0);
            pendingServiceTasks.remove(0);
            mainHandler.post(task::run);
        }
    }

    /**
     * 启动服务；应用不在前台时先缓存，回到前台后再启动
     */
    public void startServiceCompat(Intent intent, boolean foregroundService) {
        // On API 26 to 30 a foreground service is started at once with startForegroundService,
        // whatever the foreground state. On 31 and up, or for plain services, it starts only in
        // foreground and is buffered otherwise. Start failures are swallowed.
        if (foregroundService) {
            int sdkInt = Build.VERSION.SDK_INT;
            if (sdkInt >= Build.VERSION_CODES.O && sdkInt < Build.VERSION_CODES.S) {
                try {
                    startForegroundService(intent);
                } catch (Exception ignore) {
                }
                return;
            }
        }
        if (foreground) {
            try {
                startService(intent);
            } catch (Exception ignore) {
            }
        } else {
            pendingServiceTasks.add(() -> startServiceSafely(intent));
        }
    }

    private void startServiceSafely(Intent intent) {
        try {
            startService(intent);
        } catch (Exception ignore) {
        }
    }


    public void handleSplashActivity(Activity activity) {
        // Reacts only when ads are enabled and a SplashAdActivity is created with code "splash2"
        // or "splash2_backup". A missing intent yields an empty code.
        if (!isAdEnabled()) {
            return;
        }
        if (activity != null) {
            String code = activity.getIntent() != null ? activity.getIntent().getStringExtra("code") : "";
            if (("splash2".equals(code) || "splash2_backup".equals(code)) && activity instanceof SplashAdActivity) {
                ServiceLocator.getConfigService().fetchConfig(this::handleAfterSplash2Ad);
            }
        }
    }

    private void handleAfterSplash2Ad(JSONObject result) {
        // Needs afterSplash2ad true. The ad type comes from afterSplashadType, the same key the
        // first splash config uses.
        if (result == null || !result.optBoolean("afterSplash2ad")) {
            return;
        }
        boolean isAdTypeInteraction = "interaction".equals(result.optString("afterSplashadType"));
        // When the splash manager reports a state, the listener queues a serial task that shows
        // the ad. The task ends through finishSplashStep when the ad closes, releasing the queue.
        SplashManager.getInstance().addListener(new PopupEventSink() {
            @Override
            public void onState(int state) {
                if (isAdTypeInteraction) {
                    postTask(this::loadInteractionAd);
                } else {
                    postTask(this::loadFullscreenAd);
                }
            }

            @Override
            public void onEvent(String type, String eventType, String data) {
            }

            private void finishStep(boolean shown, String target) {
                finishSplashStep();
            }

            private void onClosed(boolean shown) {
                finishSplashStep();
            }

            private void loadInteractionAd() {
                ServiceLocator.getAdService().showInteraction(new RewardDialogBuilder(activityRef.get())
                        .setExtraData("splash2_interaction")
                        .setEnabled(false), (shown, target) -> finishStep(shown, target));
            }

            private void loadFullscreenAd() {
                ServiceLocator.getAdService().showFullscreen(new RewardDialogBuilder(activityRef.get())
                        .setExtraData("splash2_fullscreen")
                        .setEnabled(false), shown -> onClosed(shown));
            }
        });

        // The video plays right away, apart from the queued ad that the listener shows later.
        if (isAdTypeInteraction) {
            ServiceLocator.getVideoService().playInteraction(activityRef.get(), "splash2_interaction");
        } else {
            ServiceLocator.getVideoService().playFullscreen(activityRef.get(), "splash2_fullscreen");
        }
    }

    /**
     * Forwards to the delegate through super, then checks the created activity for the second
     * splash ad.
     */
    private final ActivityCallbackDelegate activityCallbacks = new ActivityCallbackDelegate() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            super.onActivityCreated(activity, savedInstanceState);
            handleSplashActivity(activity);
        }
    };

    public void registerActivityCallback(ActivityCallbackDelegate callback) {
        activityCallbacks.setDelegate(callback);
    }



    /**
     * Four entries, each with an empty description. Subclasses may override to change the
     * permission explanation list.
     */
    public List<TitleDescription> buildPermissionItems() {
        List<TitleDescription> permissionDesList = new ArrayList<>();
        permissionDesList.add(new TitleDescription("管理文件存储授权", ""));
        permissionDesList.add(new TitleDescription("手机电话权限", ""));
        permissionDesList.add(new TitleDescription("地理位置权限", ""));
        permissionDesList.add(new TitleDescription("日历权限", ""));
        return permissionDesList;
    }

    private void loadSplashConfig() {
        // Queued by loadSplashConfigIfLogin. handleAfterSplash finishes this task when the ad
        // closes, or at once when the config is null or turns the ad off, so the queue moves on in
        // both cases.
        ServiceLocator.getConfigService().fetchConfig(this::handleAfterSplash);
    }

    private void handleAfterSplash(JSONObject result) {
        if (result != null && result.optBoolean("afterSplashad")) {
            String type = result.optString("afterSplashadType");
            if("interaction".equals(type)){
                ServiceLocator.getAdService().showInteraction(new RewardDialogBuilder(activityRef.get())
                        .setExtraData("splash_interaction")
                        .setEnabled(false), (success, tag) -> onAdClosed(success, tag));
            }else{
                ServiceLocator.getAdService().showFullscreen(new RewardDialogBuilder(activityRef.get())
                        .setExtraData("splash_fullscreen")
                        .setEnabled(false), shown -> onFullscreenAdClosed(shown));
            }
        } else {
            finishSplashStep();
        }
    }

}
