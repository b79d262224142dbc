/*
 * Runs the app's start screen: a full-screen page with a timed progress bar, a WeChat login button
 * and a container where a splash ad is shown. onCreate builds the views, reads the "code" extra
 * into sourceCode and, once privacy terms are accepted, calls loadSplash, which starts the
 * progress animation, registers a login listener and may init the login SDK. When the animation
 * ends without a successful login, it retries loadSplash up to the configured count and then shows
 * a tap-to-retry message. Login results come in through notifyLoginResult on the UI thread, and
 * success leads to loadSplashAd, whose listener finishes the activity. The static helpers at the
 * end read and write the private retry and animation state from outside the class.
 */
package app.sdk.core.splash.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import sdk.framework.base.splash.ui.SplashAdActivity;

import java.util.Locale;

import app.sdk.core.R;
import app.sdk.login.WeChatLoginManager;
import app.privacy.PrivacyActivity;
import app.privacy.SplashConfig;
import app.privacy.SplashManager;

import setup.AdLoaderBase;
import callback.AppConfig;

import app.bridge.AdHelper;

import app.ui.popup.PopupEventSink;

import app.ui.AppInitializer2;
import app.ui.ToastUtil;

import app.share.WeChatHelper;

import listener.WxLoginListener;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.AnimationUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;
import vch.qqf.common.utils.QfqSystemUtil;

public abstract class SplashLoginActivity extends SplashAdActivity {

    /**
     * Taken from the "code" intent extra, and "splash" when that is missing or empty; "splash"
     * runs the progress animation and keeps the container padding, while any other value shows
     * user info instead and removes the padding.
     */
    public String sourceCode;

    /**
     * Static, so it is shared by every instance; set true in onCreate and false in onDestroy.
     */
    public static boolean isSplashShowing;

    public ViewGroup splashContainer;

    /**
     * Replaced on each startProgressAnimation; null until the first start.
     */
    public ValueAnimator progressAnimator;

    public final String TAG = "QfqSplashActivity";

    // 微信登陆视图
    private ImageView wxLoginButton;

    // 加载进度
    private ProgressBar progressBar;

    // 微信登陆进度bar
    private View progressContainer;

    // 微信登陆状态
    private TextView statusText;

    // 请求次数
    private int retryCount;

    // 微信登陆进度动画是否被取消了
    private boolean animationCancelled;

    // 是否已登陆成功
    private boolean loginDone;

    // 是否已经点击了登陆
    private boolean loginClicked;

    // 默认的微信登陆监听器
    private AppConfig wxLoginCallback;

    /**
     * Left empty so the back button never closes the splash; onKeyDown also consumes KEYCODE_BACK.
     */
    @Override
    public void onBackPressed() {
        // 按返回键不退出应用
    }

    /**
     * Subclasses choose the orientation; onCreate passes this value to setRequestedOrientation
     * before any layout is set.
     */
    @Override
    public abstract int getRequestedOrientation();

    /*
     * 切记初始化views，确保控件赋值完成
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(getRequestedOrientation());
        isSplashShowing = true;
        /**
         * 设置为全屏
         */
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Must come after requestWindowFeature, which Android rejects once content is set, and
        // before initViews, whose findViewById calls need the inflated layout.
        setContentView(getLayoutId());
        initViews();
        // A missing intent or missing extra gives null, which the next check turns into "splash".
        sourceCode = getIntent() != null ? getIntent().getStringExtra("code") : null;
        if (TextUtils.isEmpty(sourceCode)) {
            sourceCode = "splash";
        }
        // Nothing loads here until privacy is accepted; onActivityResult with request code 70
        // covers the agreement result and calls onLoginSuccess.
        if (PrivacyActivity.ensurePrivacyAccepted(this)) {
            loadSplash(false);
            QfqStatistics.create("app_init_w").params("init_state_w", "启动页展示").send();
        }
    }

    /**
     * Overridable, but any replacement layout must contain the ids that initViews and showUserInfo
     * look up.
     */
    public int getLayoutId() {
        return R.layout.activity_qfq_splash;
    }

    /**
     * activity销毁回调
     */
    @Override
    public void onDestroy() {
        isSplashShowing = false;
        // Cancelling fires the animator's cancel and then end callbacks; with animationCancelled
        // set, the end handler does not auto-retry.
        stopProgressAnimation();
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // 拦截back键
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 初始化部分视图
     */
    public void initViews() {
        splashContainer = findViewById(R.id.splash_container);
        // The tag is set before showSplash receives this container in loadSplashAd.
        splashContainer.setTag("SPLASH_CONTAINER_TAG");

        progressContainer = findViewById(R.id.ll_progress_container);
        progressBar = findViewById(R.id.pb_splash);
        statusText = findViewById(R.id.tv_status);
        initLoginViews();
    }

    /**
     * 初始化登陆界面视图
     */
    private void initLoginViews() {
        wxLoginButton = findViewById(R.id.btn_wx_login);
        // Read once here; the click handler keeps this value even if the config changes later.
        boolean requirePrivacy = isPrivacyCheckRequired();
        CheckBox privacyCheckbox = findViewById(R.id.cb_privacy);
        // The checkbox is shown only when the check is required and the view exists; the empty
        // branch leaves the layout's own visibility.
        if (!requirePrivacy || privacyCheckbox == null) {

        } else privacyCheckbox.setVisibility(View.VISIBLE);

        // 处理微信登陆点击
        if (wxLoginButton != null) {
            wxLoginButton.setOnClickListener(v -> {
                onWxLoginClick(requirePrivacy, privacyCheckbox, v);
            });
        }
        // One-shot flag: it is copied into the login config and then removed, so it affects only
        // this start.
        if (QfqPreferencesUtil.getBoolean(getApplicationContext(), "login_with_wx_once")) {
            WeChatLoginManager.getInstance().getConfig().setLoginWithWxOnce(true);
            QfqPreferencesUtil.remove(getApplicationContext(), "login_with_wx_once");
        }
        // When privacy is required, the top image and the ad container lose their padding.
        if (WeChatLoginManager.getInstance().getConfig().isPrivacyRequired()) {
            findViewById(R.id.iv_splash_top).setPadding(0, 0, 0, 0);
            findViewById(R.id.splash_container).setPadding(0, 0, 0, 0);
        }
    }

    /**
     * 点击登陆
     */
    private void onWxLoginClick(boolean requirePrivacy, CheckBox privacyRadio, View view) {
        // State 2 is set further down by this same method, so taps after that point return here
        // until the state is changed elsewhere.
        if (WeChatLoginManager.getInstance().getLoginState() == 2) {
            return;
        }
        QfqStatistics.create("wechatLogin").params("login_state", "登陆点击").send();
        // A missing checkbox counts as agreed; only a present, unchecked one blocks the login.
        if (requirePrivacy) {
            if (null != privacyRadio && !privacyRadio.isChecked()) {
                ToastUtil.show(getApplicationContext(), "请勾选同意协议");
                QfqStatistics.create("wechatLogin").params("login_state", "登陆取消,未勾选同意协议").send();
                return;
            }
        }
        // The state is set before the AppId, WeChat and account checks; each failing check calls
        // markLoginFailed and returns.
        WeChatLoginManager.getInstance().setLoginStateValue((byte) 2);

        if (TextUtils.isEmpty(WeChatLoginManager.getInstance().getWeChatAppId(getApplicationContext()))) {
            WeChatLoginManager.getInstance().markLoginFailed("未绑定微信APPId");
            ToastUtil.show(getApplicationContext(), "请联系客服绑定微信APPId");
            QfqStatistics.create("wechatLogin").params("login_state", "登陆取消,缺少APPID").send();
            return;
        }

        // A null API is treated as WeChat being unavailable; this case shows no toast.
        if (WeChatHelper.getApi(getApplicationContext(), WeChatLoginManager.getInstance().getWeChatAppId(getApplicationContext())) == null) {
            WeChatLoginManager.getInstance().markLoginFailed("登陆取消,没有微信");
            QfqStatistics.create("wechatLogin").params("login_state", "登陆取消,没有微信").send();
            return;
        }
        // The "logout_close_account" preference defaults to false, so login goes ahead unless it
        // was stored as true.
        if (QfqPreferencesUtil.getBoolean(getApplicationContext(), "logout_close_account", false)) {
            WeChatLoginManager.getInstance().markLoginFailed("登陆取消,账户已注销");
            ToastUtil.show(getApplicationContext(), getResources().getString(R.string.qfq_logout));
            QfqStatistics.create("wechatLogin").params("login_state", "登陆取消,账户已注销").send();
            return;
        }
        // The button is hidden before the auth request is sent; the result comes back later
        // through the registered login callback.
        wxLoginButton.clearAnimation();
        wxLoginButton.invalidate();
        wxLoginButton.setVisibility(View.GONE);
        WeChatHelper.sendAuthRequest(getApplicationContext(), WeChatLoginManager.getInstance().getWeChatAppId(getApplicationContext()));
        // Starts the bar only if none is running, so a load animation already in progress is not
        // restarted.
        if (null == progressAnimator || !progressAnimator.isRunning()) {
            startProgressAnimation();
        }
    }

    /**
     * 加载闪屏广告
     */
    public void loadSplashAd() {
        // Non-"splash" sources drop the padding, and showSplash gets true as its last argument for
        // them.
        if (!"splash".equals(sourceCode)) {
            splashContainer.setPadding(0, 0, 0, 0);
        }
        // onState ends the splash with a fade; onEvent only stops the progress bar and shows the
        // user info.
        SplashManager.getInstance().addListener(new PopupEventSink() {
            @Override
            public void onState(int state) {
                showUserInfo();
                finish();
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            }

            @Override
            public void onEvent(String first, String second, String third) {
                stopProgressAnimation();
                showUserInfo();
            }
        });
        SplashManager.getInstance().showSplash(this, splashContainer, sourceCode,
                !"splash".equals(sourceCode));
    }

    /**
     * 显示用户信息
     */
    public void showUserInfo() {
        AdLoaderBase config = WeChatLoginManager.getInstance().getConfig();
        // Returns quietly unless the login config is valid and a non-empty token exists.
        if (config == null || !config.isValid()) {
            return;
        }
        String userId = AdHelper.getToken();
        if (TextUtils.isEmpty(userId)) {
            return;
        }
        TextView userTips = findViewById(R.id.tv_user);
        userTips.setVisibility(View.VISIBLE);
        // For example, token "abc" and a turn value of 3 give "【abc + 3】"; %d requires the second
        // value to be an integer type.
        userTips.setText(QfqStringUtil.format("【%s + %d】", userId, AdHelper.getTurn2()));
        // The label hides again after 500 ms.
        userTips.postDelayed(() -> {
            userTips.setVisibility(View.GONE);
        }, 500);
    }

    /**
     * 开始加载广告
     */
    public void loadSplash(boolean wxLoginClick) {
        if ("splash".equals(sourceCode)) {
            startProgressAnimation();
        } else {
            showUserInfo();
        }
        // 微信登陆监听
        if (wxLoginCallback == null) {
            // Created once per activity, because of the null check, so retries and reloads do not
            // register duplicate callbacks.
            wxLoginCallback = new WxLoginListener(this);
            WeChatLoginManager.getInstance().addCallback(wxLoginCallback);
        }
        // 没有用户点击登陆，为重试登陆，则检查登陆状态
        if (loginClicked || retryCount > 0) {
            // A user retry or an auto retry always re-inits the SDK and clears the click flag; a
            // first load inits only when not logged in.
            loginClicked = false;
            WeChatLoginManager.getInstance().initSdk(getApplication());
        }else if (!WeChatLoginManager.getInstance().isLoggedIn()) {
            WeChatLoginManager.getInstance().initSdk(getApplication());
        }
        // Subclass hook, run at the end of every loadSplash, including retries.
        onSplashLoaded();
    }

    
    public abstract void onSplashLoaded();

    /**
     * 获取加载错误时文字提示信息
     *
     * @return String
     */
    public String getLoadErrorTip() {
        // Used only when the config gives no error tip.
        return "加载失败，点击重试";
    }

    /**
     * 展示加载错误信息
     */
    private void showLoadError() {
        // Cancelling here marks the animation as cancelled, so its end handler will not start
        // another retry.
        if (null != progressAnimator && progressAnimator.isRunning()) {
            progressAnimator.cancel();
        }
        String errorTips = SplashManager.getInstance().getConfig().getLoadSplashErrorTips();
        if (TextUtils.isEmpty(errorTips)) {
            errorTips = getLoadErrorTip();
        }
        statusText.setVisibility(View.VISIBLE);
        statusText.setText(errorTips);
        // The whole progress area becomes the retry target.
        progressContainer.setOnClickListener(view -> {
            onLoginClick(view);
        });
    }

    private void onLoginClick(View view) {
        // The listener is cleared first so a second tap cannot start a second load; loginClicked
        // makes loadSplash re-init the SDK.
        progressContainer.setOnClickListener(null);
        loginClicked = true;
        loadSplash(true);
    }

    /**
     * 微信授权失败回调处理
     */
    private void showLoginFailed() {
        // Acts only when the login state is 3; all other states leave the screen as it is.
        if (WeChatLoginManager.getInstance().getLoginState() != 3) {
            return;
        }
        if (null != progressAnimator && progressAnimator.isRunning()) {
            progressAnimator.cancel();
        }
        // Set to 100 by hand, since the animation itself stops at 99.
        progressBar.setProgress(100);

        statusText.setVisibility(View.VISIBLE);
        statusText.setText("微信登录失败, 点击重试");
        progressContainer.setVisibility(View.VISIBLE);
        progressContainer.setOnClickListener(view -> {
            onLoginClick(view);
        });
    }

    /**
     * 启动进度条动画
     */
    private void startProgressAnimation() {
        if (progressAnimator != null) {
            progressAnimator.cancel();
            progressAnimator = null;
        }
        // Runs from 1 to 99, so the bar reaches 100 only through showLoginFailed.
        progressAnimator = ValueAnimator.ofInt(1, 99);
        SplashConfig config = SplashManager.getInstance().getConfig();
        progressContainer.setVisibility(View.VISIBLE);
        progressAnimator.addUpdateListener(animation -> {
            onProgressUpdate(config, animation);
        });
        progressAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationCancel(Animator animation) {
                animationCancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // 如果已经登陆
                if (WeChatLoginManager.getInstance().isLoggedIn()) {
                    // When logged in, the end of the bar goes to showLoginFailed, which changes
                    // nothing unless the login state is 3.
                    showLoginFailed();
                    return;
                }

                // 动画未被取消且未登陆成功时，自动重试或提示加载失败
                if (!animationCancelled && !loginDone) {
                    if (retryCount < SplashManager.getInstance().getConfig().getAutoRetryTimes()) {
                        retryCount++;
                        loadSplash(true);
                    } else {
                        showLoadError();
                        retryCount = 0;
                    }
                }
            }
        });
        progressAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        // A null config or a timeout of 0 or less gives 15000 ms.
        progressAnimator.setDuration(config != null && config.getLoadSplashTimeout() > 0 ? config.getLoadSplashTimeout() : 15000L);
        // 修正系统动画时长缩放设置
        AnimationUtil.fixDurationScale();
        progressAnimator.start();
        // Cleared after start so that this run's end handler can retry.
        animationCancelled = false;
    }

    private void onProgressUpdate(SplashConfig config, ValueAnimator animation) {
        int progress = (Integer) animation.getAnimatedValue();
        progressBar.setProgress(progress);
        String tipTxt;
        // Config tip strings are used as format patterns: the retry pattern gets (retryCount,
        // progress), the load pattern gets progress, and any format error falls back to the
        // built-in text, e.g. retryCount 1 and progress 40 give "正在重试加载第1次…40%".
        if (WeChatLoginManager.getInstance().isLoggedIn()) {
            tipTxt = String.format("微信登录中…%d%%", progress);
        } else if (retryCount > 0) {
            try {
                tipTxt = String.format(Locale.getDefault(), TextUtils.isEmpty(config.getReloadSplashTips()) ?
                        "正在重试加载第%d次…%d%%" : config.getReloadSplashTips(), retryCount, progress);
            } catch (Exception e) {
                tipTxt = String.format(Locale.getDefault(), "正在重试加载第%d次…%d%%", retryCount, progress);
            }
        } else {
            try {
                tipTxt = String.format(Locale.getDefault(), TextUtils.isEmpty(config.getLoadSplashTips()) ?
                        "正在加载资源…%d%%" : config.getLoadSplashTips(), progress);
            } catch (Exception e) {
                tipTxt = String.format(Locale.getDefault(), "正在加载资源…%d%%", progress);
            }
        }
        statusText.setText(tipTxt);
    }

    /**
     * 登陆结果回调，统一处理
     */
    private void onLoginResult(boolean success) {
        // Setting loginDone stops the animation end handler from retrying or showing the load
        // error.
        if (success) {
            // 设置登陆完成
            loginDone = true;
            // With the defaults, both branches end in loadSplashAd, since retryLoadSplashAd just
            // calls it; they differ only when overridden.
            if (shouldSkipSplashAd()) {
                retryLoadSplashAd();
            } else {
                loadSplashAd();
            }
            WeChatLoginManager.getInstance().bindShareCode(getApplicationContext());
        } else {
            // On failure, the button is shown again only when the SDK reports logged in; otherwise
            // it stays hidden.
            if (wxLoginButton != null) {
                if (WeChatLoginManager.getInstance().isLoggedIn()) {
                    stopProgressAnimation();
                    if (3 == WeChatLoginManager.getInstance().getLoginState()) {
                        showLoginFailed();
                    }
                    wxLoginButton.setVisibility(View.VISIBLE);
                } else {
                    wxLoginButton.setVisibility(View.GONE);
                }
            }
        }
        // The subclass is told the result in both the success and failure cases.
        onSplashStateChanged(success);
    }

    /**
     * 同意隐私协议后调用
     */
    
    public abstract void onLoginSuccess();
    
    /**
     * 加载状态回调
     * @param isSuccess
     */
    public abstract void onSplashStateChanged(boolean isSuccess);

    /**
     * 检测是否显示广告
     */
    public boolean shouldSkipSplashAd() {
        return false;
    }

    /**
     * 停止进度条动画
     */
    public void stopProgressAnimation() {
        // The animator is cancelled only if it is running, but the container is hidden either way.
        if (progressAnimator != null && progressAnimator.isRunning()) {
            progressAnimator.cancel();
        }
        progressContainer.setVisibility(View.GONE);
    }

    private void postLoginResult(boolean success) {
        // Moves the result onto the UI thread, since onLoginResult changes views and may be
        // reached from other threads through notifyLoginResult.
        runOnUiThread(() -> onLoginResult(success));
    }

    public void retryLoadSplashAd() {
        loadSplashAd();
    }

    /**
     * 是否需要展示隐私协议
     */
    public boolean isPrivacyCheckRequired() {
        // Both conditions must hold: the UMENG_CHANNEL meta-data equals "0" and the login config
        // requires privacy.
        return "0".equals(QfqSystemUtil.getMetaData(getApplicationContext(), "UMENG_CHANNEL"))
                && WeChatLoginManager.getInstance().getConfig().isPrivacyRequired();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 70: a cancel broadcasts EXIT_APP and finishes, OK initializes the app and calls
        // onLoginSuccess, and any other result code is ignored.
        if (requestCode == 70) {
            if (resultCode == Activity.RESULT_CANCELED) {
                // 不同意退出程序
                exitApp();
            } else if (resultCode == Activity.RESULT_OK) {
                //同意隐私协议
                AppInitializer2.init(getApplication());
                onLoginSuccess();
            }
        }
    }

    private void exitApp() {
        sendBroadcast(new Intent("EXIT_APP"));
        finish();
    }

    public void notifyLoginResult(boolean success) {
        postLoginResult(success);
    }

    /**
     * Sets the count and returns the same value.
     */
    public static int setRetryCount(final SplashLoginActivity inst, final int count) {
        inst.retryCount = count;
        return count;
    }

    public static void callShowLoadError(final SplashLoginActivity inst) {
        inst.showLoadError();
    }

    public static void callShowLoginFailed(final SplashLoginActivity inst) {
        inst.showLoginFailed();
    }

    public static boolean isAnimationCancelled(final SplashLoginActivity inst) {
        return inst.animationCancelled;
    }

    public static int getRetryCount(final SplashLoginActivity inst) {
        return inst.retryCount;
    }

    public static boolean setAnimationCancelled(final SplashLoginActivity inst, final boolean cancelled) {
        inst.animationCancelled = cancelled;
        return cancelled;
    }

    public static boolean isLoginDone(final SplashLoginActivity inst) {
        return inst.loginDone;
    }

    /**
     * Post-increment: it returns the old count, so 2 returns 2 and leaves the field at 3.
     */
    public static int incrementRetryCount(final SplashLoginActivity inst) {
        return inst.retryCount++;
    }

}
