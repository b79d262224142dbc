/*
 * Runs the app's SDK start-up and login sequence as one shared singleton. init() must run first in
 * the main process: it stores the config, fixes the channel and app id, and builds the listener
 * that AccountManager calls when it finishes. initSdk() or startSdk() then starts AccountManager.
 * On completion the listener picks a login path, and login() reports the result through
 * notifyInitResult() to the queued AppConfig callbacks. After a successful login the stored WeChat
 * profile is bound to the account, and the outcome is published through StateLiveData.
 */
package app.sdk.login;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.bytedance.hume.readapk.HumeSDK;
import com.google.gson.reflect.TypeToken;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import app.base.AppResources;
import app.checkin.base.bean.ApiResult;
import app.ads.loader.AdLoaderImpl;
import app.ads.loader.ConfigLoaderImpl;
import app.ads.loader.DataLoaderImpl;
import app.ads.loader.NetworkLoaderImpl;
import app.ads.loader.ReportEventLoaderImpl;
import app.ads.loader.StatisticsLoaderImpl;
import app.privacy.PrivacyActivity;
import app.privacy.SplashManager;
import com.sdk.core.common.RequestBuilder;

import app.intent.IntentHandler;

import setup.PermissionHelper;
import setup.AdLoaderBase;
import callback.AppConfig;
import webhook.WebHookListener;

import app.bridge.AdHelper;
import app.bridge.ReportSender;
import app.bridge.ServiceLocator;

import app.ui.AppUtils2;
import app.ui.ToastUtil;

import ads2.AdConfig2;
import ads2.AdStatusListener;
import ads2.SdkBridge;
import ads2.AccountManager;

import app.user.ActionHandler;
import app.user.ApiUrls;
import app.user.UserInfoManager;

import app.share.StateLiveData;

import app.module.ModuleManager;

import sdk.config.SdkInitializer;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.QfqStatistics;
import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.report.QfqReportEvent;
import vch.qqf.common.service.QfqService;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

import app.core.data.remote.model.MemberInfo;

/**
 * Holds mutable login state (loginState, initResult, retryCount, callbacks) with no
 * synchronization, so the public entry points are expected to be called from one thread.
 */
public class WeChatLoginManager {

    /**
     * Values stored in loginState alongside 0 (not started) and 3 (set by markLoginFailed);
     * isLoggedIn counts 1, 2 and 3 but not 4.
     */
    private static final byte STATE_WX_AUTO = 1;
    private static final byte STATE_WX_MANUAL = 2;
    private static final byte STATE_WX_LOGIN = 4;

    private static final String SP_LOGIN_WX_OPENID = "login_wx_openid";
    private static final String SP_LOGIN_WX_INFO_DETAIL = "login_wx_info_detail";
    private static final String SP_WX_INFO_DETAIL_BIND_SUCCESS = "login_wx_info_detail_bind_success";

    private static final String TAG = "ctrjhgvjp3";
    private static final WeChatLoginManager INSTANCE = new WeChatLoginManager();

    /** 应用前后台状态，在前台时为true */
    private static final MutableLiveData<Boolean> foregroundState = new MutableLiveData<>();

    private AdLoaderBase config;
    private PermissionHelper loginListener;
    /**
     * Waiting init/login listeners; notifyInitResult empties the list only after a success, so
     * after a failure they stay and hear the next result too.
     */
    private final List<AppConfig> callbacks = new ArrayList<>();
    private AdStatusListener initCallback;
    /**
     * Three states: null while no result is known, then true or false from notifyInitResult; init,
     * initSdk, startSdk and logout put it back to null.
     */
    private Boolean initResult = null;
    /** 授权之后才进行sdk的初始化操作 */
    private boolean permissionGranted;
    /**
     * Written from several places: 4 when login() starts, 1 when no stored openId exists, 3 on
     * markLoginFailed, and 0 on SDK failure, reset or logout.
     */
    private byte loginState = 0;
    /** 绑定微信信息失败时的重试次数 */
    private int retryCount = 0;
    /** 命中其中之一时不走openId登录，直接自动登录 */
    private Set<String> memberIds = new HashSet<>();
    private boolean pending = false;
    private IntentHandler deviceInfo;

    public static WeChatLoginManager getInstance() {
        return INSTANCE;
    }
    private WeChatLoginManager() {}

    /**
     * Start-up is only allowed once the privacy screen has been shown, so this flag gates initSdk.
     */
    private static boolean checkPermission(Context context) {
        return PrivacyActivity.isPrivacyShown(context);
    }

    public static MutableLiveData getForegroundState() {
        return foregroundState;
    }

    /**
     * Needs init() to have set config. Prefers the configured id; when that is empty it takes the
     * id from the navigation config and writes it back, so later calls skip the lookup. May still
     * return an empty or null id.
     */
    public String getWeChatAppId(Context context) {
        String wxAppId = config.getWeChatAppId();
        if (TextUtils.isEmpty(wxAppId)) {
            app.core.data.remote.model.AdConfig2 navigationConfig = ModuleManager.getInstance().getNavigationConfig();
            if (navigationConfig != null) {
                wxAppId = navigationConfig.getWeChatAppID();
                config.setWeChatAppId(wxAppId);
            }
        }
        return wxAppId;
    }

    /**
     * Does nothing outside the main process, after an earlier success, or before privacy
     * acceptance; in the last case startSdk is the later way in.
     */
    public void initSdk(Application context) {
        if (!AppUtils2.isMainProcess(context) || isInitSuccess()) {

            return;
        }
        permissionGranted = checkPermission(context);
        String flag = "initSdk permissionFlag:" + (permissionGranted ? "开始sdk初始化" : "隐私协议");
        if (!permissionGranted) {
            return;
        }

        // Both are set by init(), so calling this before init() throws.
        if (config == null || initCallback == null) {
            throw new IllegalArgumentException();
        }

        AdConfig2 config2 = new AdConfig2.AdConfigBuilder()
                .withRegion(config.getAppId())
                .withChannel(config.getAppName())
                .withUserId(config.getAppChannel())
                .withToken("5.5.4")
                .withPlacementId(context.getPackageName())
                .withDescription(config.getDescription())
                .withMuted(config.isDebug())
                .withDebug(config.isTestMode())
                .withSettings(config.getSettings())
                .withTags(new HashSet<String>(){{
                    add("20002");
                }})
                .build();

        // Clearing the result makes addCallback queue listeners until the new attempt reports.
        initResult = null;
        AccountManager.init(context, config2, initCallback);
    }

    /**
     * Starts the SDK once privacy has been accepted after an initSdk call that returned early; it
     * exits if the flag is already true, so it runs at most once per flag reset.
     */
    public void startSdk(Context context) {
        if (!AppUtils2.isMainProcess(context)) { return; }
        if (permissionGranted) return;

        if (initCallback == null) {
            throw new IllegalArgumentException();
        }

        // When the HTTP client reports start-up as disabled, the flag stays false, so a later call
        // can still start the SDK.
        if (ServiceLocator.getHttpClient().isInitDisabled()) return;
        // Set before starting so that a repeat call returns at the check above.
        permissionGranted = true;
        initResult = null;
        AccountManager.start(initCallback);
    }

    public AdLoaderBase getConfig() { return config; }

    /**
     * Ids are only added, never removed; tryLogin compares them with the device name to skip the
     * openId login.
     */
    public void addMemberIds(Set<String> memberIds) {
        this.memberIds.addAll(memberIds);
    }

    /**
     * Example: after loginWithOpenId finds no openId it sets 1, so this returns true; during
     * login() the state is 4 and this returns false.
     */
    public boolean isLoggedIn() {
        return loginState == STATE_WX_AUTO || loginState == STATE_WX_MANUAL || loginState == 3;
    }

    public void setListener(PermissionHelper listener) {
        this.loginListener = listener;
    }

    public IntentHandler getDeviceInfo() {
        return deviceInfo;
    }

    /**
     * Runs only when sharing is enabled, a navigator exists that allows binding, and it has no
     * share code yet. The code is then read from the clipboard, and nothing is sent if that is
     * empty too.
     */
    public void bindShareCode(Context context) {
        ActionHandler navigator = UserInfoManager.getInstance().getNavigator();
        if(config.isShareEnabled() && navigator != null && navigator.canBindShareCode){
            String code = navigator.shareCode;
            if (TextUtils.isEmpty(code)) {
                String codeParam = AppUtils2.getClipboardCode(context);
                if(!TextUtils.isEmpty(codeParam)){
                    RequestBuilder.post(ApiUrls.getBaseUrl(), "v1/bindsharecode")
                            .addParam("shareCode", codeParam)
                            .execute(new RequestBuilder.JsonCallback<JSONObject>(JSONObject.class){
                                @Override
                                public void onSuccess(JSONObject o) {
                                    super.onSuccess(o);
                                    // The navigator is read again when the response arrives, and
                                    // the code is recorded locally only after the server accepts
                                    // it.
                                    UserInfoManager.getInstance().getNavigator().shareCode = codeParam;
                                }
                            });
                }
            }
        }
    }

    /**
     * Asynchronous; a null body leaves the current navigator in place.
     */
    public void fetchUserInfo(Context context) {
        RequestBuilder.get(ApiUrls.getBaseUrl(), "v1/getuser").execute(new RequestBuilder.JsonCallback<ActionHandler>(ActionHandler.class) {
            @Override
            public void onSuccess(ActionHandler actionHandler) {
                super.onSuccess(actionHandler);
                if (actionHandler != null) {
                    UserInfoManager.getInstance().setNavigator(actionHandler);
                }
            }
        });
    }

    /**
     * Reads the UMENG_CHANNEL meta-data entry. A missing entry gives the text "null" through
     * String.valueOf, while a failure such as absent meta-data is caught and gives null.
     */
    private static String getUmengChannel(Context context) {
        String umengChannel = null;
        try {
            umengChannel =String.valueOf(context.getPackageManager().getApplicationInfo(
                    context.getPackageName(), PackageManager.GET_META_DATA).metaData.get("UMENG_CHANNEL"));
        }catch (Exception e){
            String msg = "获取友盟渠道失败:" + e.getMessage();
        }
        return umengChannel;
    }

    /**
     * A channel of exactly "0" is replaced by the HumeSDK channel when that one is non-empty;
     * other values, null included, pass through.
     */
    private static String resolveChannel(Context context) {
        String channel = getUmengChannel(context);
        if ("0".equals(channel)) {
            String hera = HumeSDK.getChannel(context);
            if (!TextUtils.isEmpty(hera)) {
                channel = hera;
            }
        }

        return channel;

    }

    /**
     * Must come before initSdk/startSdk because it supplies config and initCallback.
     */
    public void init(Application context, AdLoaderBase config) {
        // These two loaders are set before the process check, so statistics and event reporting
        // are wired in every process, not only the main one.
        QfqStatistics.init(new StatisticsLoaderImpl());
        QfqReportEvent.init(new ReportEventLoaderImpl());

        if (!AppUtils2.isMainProcess(context)) { return; }
        if (config == null) { throw new IllegalArgumentException(); }
        // Clears callbacks, result, state, retry count, permission flag, device info and listener,
        // so a second init starts from scratch.
        reset();

        registerLifecycleObserver();
        this.config = config;
        if (TextUtils.isEmpty(this.config.getAppName())) {
            this.config.setAppName(context.getString(AppResources.string.app_name));
        }
        // The channel always comes from the manifest through resolveChannel and overwrites
        // whatever the caller's config held.
        this.config.setAppChannel(resolveChannel(context));

        // Manifest meta-data overrides the config's app id and md5 only when present and
        // non-empty.
        String qfqAppId = AppUtils2.getMetaData(context, "QFQ_APP_ID");
        if (!TextUtils.isEmpty(qfqAppId)) {
            this.config.setAppId(qfqAppId);
        }
        String qfqAppMd5 = AppUtils2.getMetaData(context, "QFQ_APP_MD5");
        if (!TextUtils.isEmpty(qfqAppMd5)) {
            this.config.setAppMd5(qfqAppMd5);
        }

        // Invoked by AccountManager after init or start; this is the only place the login flow is
        // started on SDK success.
        initCallback = new AdStatusListener() {
            @Override
            public void onComplete() {
                // A registered PermissionHelper takes over and receives onSdkReady instead of any
                // automatic login.
                if(getListener(WeChatLoginManager.this) != null){
                    getListener(WeChatLoginManager.this).onSdkReady();
                }else if(getConfigOf(WeChatLoginManager.this).isWeChatLoginEnabled() && (ServiceLocator.getHttpClient().isAppOpen() || !getConfigOf(WeChatLoginManager.this).isAutoLoginEnabled())) {
                    WeChatLoginManager.loginFromContext(WeChatLoginManager.this, context);
                } else {
                    // 不走微信登录，直接自动登录
                    login(context, null);
                }
                // Runs on every success path, listener or not, so the mini-program launcher is
                // always registered.
                initWeChat(context);
            }

            @Override
            public void onMessage(String msg) {
                // SDK failure drops the state to 0 and fails every queued callback, which stay
                // queued.
                setLoginStateValue((byte) 0);
                notifyInitResult(false, "SDK初始化失败：" + msg);
            }

        };
        // Recomputed here because reset() above set it to false.
        permissionGranted = checkPermission(context);
        String permission = "init:[permissionFlag=" + permissionGranted + "]";
    }

    public static void initWeChat(Context context) {
        setupWeChat(context);
    }

    /**
     * Registers a handler on the SDK bridge that opens a WeChat mini program (release type) from
     * the given original id and path. With no WeChat app id nothing is registered.
     */
    private static void setupWeChat (Context context) {
        SdkBridge sdkBridge = AccountManager.getSdkBridge();
        String wxAppId = getInstance().getWeChatAppId(context);
        String openLog = "initWeChat:"+wxAppId;
        if (!TextUtils.isEmpty(wxAppId)) {
            sdkBridge.setLogListener((originalId, path) -> {
                IWXAPI wxapi = WXAPIFactory.createWXAPI(context, wxAppId);
                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                req.userName = originalId;
                req.path = path;
                req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
                wxapi.sendReq(req);
            });
        }
    }

    public static AdLoaderBase getConfigOf(WeChatLoginManager manager) {
        return manager.config;
    }

    /**
     * Reads false until the process lifecycle has delivered its first start or stop event, since
     * the value starts as null.
     */
    public static boolean isInForeground() {
        Boolean result = foregroundState.getValue();
        return result != null && result;
    }

    public static LiveData<Boolean> getForegroundLiveData() {
        return foregroundState;
    }

    public static int getRetryCount(WeChatLoginManager manager) {
        return manager.retryCount;
    }

    public static String getTag() { return TAG; }

    /**
     * Returns the value just assigned, as Java assignment expressions do.
     */
    public static byte setLoginState(WeChatLoginManager manager, byte state) {
        return manager.loginState = state;
    }

    /**
     * Post-increment: returns the count before the increment, e.g. 0 is returned and the field
     * becomes 1.
     */
    public static int incrementRetryCount(WeChatLoginManager manager) {
        return manager.retryCount++;
    }

    public static PermissionHelper getListener(WeChatLoginManager manager) {
        return manager.loginListener;
    }

    public static void loginFromContext(WeChatLoginManager manager, Context context) {
        manager.tryLogin(context);
    }

    public static void updateUserInfo(WeChatLoginManager manager, String headImg, String nickName) {
        manager.setLoginInfo(headImg, nickName);
    }

    public static void rebuildSdkInfo(WeChatLoginManager manager) {
        manager.buildSdkInfo();
    }

    /**
     * A device whose name is in memberIds skips the stored-openId lookup and logs in with a null
     * openId; any other device needs a saved openId.
     */
    private void tryLogin(Context context) {
        boolean shouldAutoLogin = false;
        if (memberIds.size() != 0) {
            for (String id : memberIds) {
                if (id.equals(AdHelper.getDeviceName())) {
                    shouldAutoLogin = true;
                    break;
                }
            }
        }
        if (shouldAutoLogin) { login(context, null); }
        else { loginWithOpenId(context); }
    }

    /**
     * 最终的登录发起
     * @param context
     * @param openId 微信登录的openId为登录参数,自动登录需要传null
     */
    public void login(Context context, String openId) {
        // Marks login as in progress; isLoggedIn stays false until another state is written.
        loginState = STATE_WX_LOGIN;

        JSONObject params = new JSONObject();
        // A null openId means automatic login. In this listener the onUserFailed method carries
        // the success path, and onUserReady carries the failure path.
        AccountManager.getSdkBridge().reportEvent(openId, params, new SdkBridge.UserInfoListener() {
            @Override
            public void onUserFailed(MemberInfo info, String msg) {
                ReportSender.setEnabled(false);
                // The message is parsed as JSON into ApiResult<ActionHandler>; a null result or
                // model skips the bound check and the navigator update.
                ApiResult<ActionHandler> response = (ApiResult<ActionHandler>) QfqStringUtil.fromJson(msg,
                        new TypeToken<ApiResult<ActionHandler>>() {
                }.getType());

                // An account already bound to WeChat publishes true at once; otherwise a bind from
                // the stored WeChat profile is tried, only if WeChat login is enabled.
                if (response != null && response.model != null && response.model.isWeChatBound()) {
                    StateLiveData.getInstance().setState(true);
                } else {
                    if (getConfigOf(WeChatLoginManager.this).isWeChatLoginEnabled()) {
                        bindWeChatInfo(context);
                    }
                }

                if (response != null && response.model != null) {
                    UserInfoManager.getInstance().setNavigator(response.model);
                }
                fetchUserInfo(context);
                // Order matters: the SDK info is rebuilt from the freshly stored user data before
                // it is handed to SdkInitializer and before callbacks hear of success.
                rebuildSdkInfo(WeChatLoginManager.this);
                // The content SDKs start from the announced info.
                SdkInitializer.getInstance().setSdkInfo(context, true, QfqService.getInstance().getSdkInfo());
                // Success is reported even if the bind or user fetch started above is still
                // running or later fails.
                notifyInitResult(true, null);
            }

            @Override
            public void onUserReady(String errorMsg) {
                // The login failure reaches callbacks, but loginState stays 4.
                notifyInitResult(false, "用户登陆失败："+errorMsg);
            }
        });
    }

    /**
     * Marks the user as a WeChat login (loginType 1) with the bound avatar and nickname; does
     * nothing when no navigator is stored.
     */
    private void setLoginInfo(String headImg, String nickName) {
        if (UserInfoManager.getInstance().getNavigator() != null) {
            UserInfoManager.getInstance().getNavigator().loginType = 1;
            UserInfoManager.getInstance().getNavigator().headImgUrl = headImg;
            UserInfoManager.getInstance().getNavigator().nickname = nickName;
        }
    }

    /**
     * Each call adds a new observer; ON_START sets the shared foreground value to true and ON_STOP
     * sets it to false.
     */
    private void registerLifecycleObserver() {
        ProcessLifecycleOwner.get().getLifecycle().addObserver(
                new LifecycleObserver() {
                    @OnLifecycleEvent(Lifecycle.Event.ON_START)
                    public void onForeground() {
                        WeChatLoginManager.getForegroundState().setValue(true);
                    }
                    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
                    public void onBackground() {
                        WeChatLoginManager.getForegroundState().setValue(false);
                    }
                }
        );
    }

    /**
     * Works in two steps: refresh the fields of any SdkInfo QfqService already has, then build a
     * full new one from config and AdHelper values and publish it. Requires config to be set.
     */
    private void buildSdkInfo() {
        QfqSdkInfo sdkInfo = QfqService.getInstance().getSdkInfo();
        // On the first login no info exists yet, so only the new object is built.
        if (sdkInfo != null) {
            sdkInfo.setAppChannel(config.getAppChannel());
            sdkInfo.setTurn(AdHelper.getTurn2());
            sdkInfo.setAdTurn(AdHelper.getAdTurn2());
            sdkInfo.setAppOpen(ServiceLocator.getHttpClient().isAppOpen());
            sdkInfo.setMemberId(AdHelper.getToken());
            sdkInfo.setCsjId(AdHelper.getSdkKey());
            sdkInfo.setAdPopConfirm(AdHelper.getAdPopConfirm());
        }
        // The new object also gets the four loader implementations, which the refreshed existing
        // one does not.
        QfqSdkInfo info = new QfqSdkInfo();

        info.setDebug(config.isDebug());
        info.setAppId(config.getAppId());
        info.setAppName(config.getAppName());
        info.setAppChannel(config.getAppChannel());
        info.setTurn(AdHelper.getTurn2());
        info.setAdTurn(AdHelper.getAdTurn2());
        info.setAppOpen(ServiceLocator.getHttpClient().isAppOpen());
        info.setMemberId(AdHelper.getToken());
        info.setCsjId(AdHelper.getSdkKey());
        info.setLogEnabled(config.isLogEnabled());
        // These two entries are written into config's custom map before it is copied, so every
        // rebuild overwrites them with current values.
        config.putCustomConfig("teenagerMode", config.getTeenagerMode());
        config.putCustomConfig("deviceId", AdHelper.getAdSlot());
        info.setCustomConfig(config.getCustomConfig());

        info.setQfqAdLoader(new AdLoaderImpl());
        info.setQfqDataLoader(new DataLoaderImpl());
        info.setQfqNetworkLoader(new NetworkLoaderImpl());
        info.setQfqConfigInterfaceLoader(new ConfigLoaderImpl());
        info.setAdPopConfirm(AdHelper.getAdPopConfirm());
        // Publishes the new info to the base initializer, then saves it as JSON in the default
        // MMKV store under "QfqSdkInfo".
        QfqBaseInitializer.notifySdkInitSuccess(info);

        MMKV.defaultMMKV().encode("QfqSdkInfo", QfqStringUtil.toJson(info));

    }

    /**
     * Leaves config, initCallback, memberIds and the saved preferences untouched; only in-memory
     * progress is cleared.
     */
    private void reset() {
        callbacks.clear();
        initResult = null;
        loginState = 0;
        retryCount = 0;
        permissionGranted = false;
        deviceInfo = null;
        loginListener = null;
    }

    /**
     * False both before any result (null) and after a failure.
     */
    public boolean isInitSuccess() {
        return initResult != null && initResult;
    }

    /**
     * With a result already known the callback hears it at once. After success it is not kept;
     * after failure it is also queued for the next attempt.
     */
    public void addCallback(AppConfig callback) {
        if (initResult != null) {
            callback.onComplete(isInitSuccess());
            if (isInitSuccess()) {
                return;
            }
        }
        // Duplicates are skipped by equals, so re-adding the same listener does not notify it
        // twice.
        if (!callbacks.contains(callback)) {
            String message = "addCallback:" + Thread.currentThread().getName();

            callbacks.add(callback);
        }
    }

    /**
     * Adds a listener that takes the SDK init and login result as a visibility (as addCallback does).
     */
    public void registerCallback(WebHookListener callback) {
        addCallback(callback);
    }

    /**
     * An empty stored openId ends the attempt at once: state becomes 1 and callbacks receive a
     * failure without any network call.
     */
    public void loginWithOpenId(Context context) {
        String openId = QfqPreferencesUtil.getString(context, SP_LOGIN_WX_OPENID, "");

        if (TextUtils.isEmpty(openId)) {
            loginState = STATE_WX_AUTO;
            notifyInitResult(false, "微信自动登陆失败,本地没有openId");
            return;
        }
        login(context, openId);
    }

    /**
     * Publishes through StateLiveData whether the account is bound. It returns true without a
     * request when an earlier bind succeeded, a profile is stored and the navigator reports
     * binding, and false when no usable stored profile exists.
     */
    public void bindWeChatInfo(Context context) {
        String userInfoStr = QfqPreferencesUtil.getString(context, SP_LOGIN_WX_INFO_DETAIL);
        boolean bindSuccess = QfqPreferencesUtil.getBoolean(context, SP_WX_INFO_DETAIL_BIND_SUCCESS, false);
        ActionHandler navigator = UserInfoManager.getInstance().getNavigator();
        boolean tokenAlive = navigator != null && navigator.isWeChatBound();
        if (bindSuccess && !TextUtils.isEmpty(userInfoStr) && tokenAlive) {
            StateLiveData.getInstance().setState(true);
            return;
        }

        if (TextUtils.isEmpty(userInfoStr)) {
            StateLiveData.getInstance().setState(false);
            return;
        }
        JSONObject json = null;
        try {
            json = new JSONObject(userInfoStr);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Malformed JSON is logged above and leaves json null, which is treated like an empty
        // profile.
        if (json == null) {
            StateLiveData.getInstance().setState(false);
            return;
        }
        String headimgurl = json.optString("headimgurl");
        String nickname = json.optString("nickname");
        // Missing JSON fields are sent as empty strings, or 0 for sex, because optString/optInt
        // never throw.
        RequestBuilder.post(ApiUrls.getBaseUrl(), "share/bindwechat")
                // wechatId
                .addParam("wechatId", getWeChatAppId(context))
                // openId
                .addParam("openId", json.optString("openid"))
                // unionId
                .addParam("unionId", json.optString("unionid"))
                // 昵称
                .addParam("nickname", json.optString("nickname"))
                // 性别
                .addParam("sex", json.optInt("sex"))
                // 省份
                .addParam("province", json.optString("province"))
                // 城市
                .addParam("city", json.optString("city"))
                // 头像地址
                .addParam("headImgUrl", json.optString("headimgurl"))
                // 国家
                .addParam("country", json.optString("country"))
                // 语言
                .addParam("language", json.optString("language"))
                .execute(new RequestBuilder.JsonCallback<JSONObject>(JSONObject.class){
                    @Override
                    public void onError(String error) {
                        super.onError(error);
                        // The server's "already bound" message is treated as success: local
                        // profile, published state and the saved flag are updated the same way as
                        // after a bind.
                        if ("该微信号已绑定，无需重复绑定".equals(error)) {
                            updateUserInfo(WeChatLoginManager.this, headimgurl, nickname);
                            StateLiveData.getInstance().setState(true);
                            QfqPreferencesUtil.putBoolean(context, SP_WX_INFO_DETAIL_BIND_SUCCESS, true);
                        } else {
                            // Any other error is retried once: the first failure raises retryCount
                            // from 0 to 1 and calls this method again, and a second failure shows
                            // the error and publishes false.
                            if (getRetryCount(WeChatLoginManager.this) == 0) {
                                incrementRetryCount(WeChatLoginManager.this);
                                bindWeChatInfo(context);
                            } else {
                                ToastUtil.show(context, error);
                                StateLiveData.getInstance().setState(false);
                            }
                        }

                        String message = "bindWechatInfoError memberId:" + AdHelper.getToken() + " error:" + error;
                        // Every error, the "already bound" case included, is reported as a
                        // wechatLogin statistics event with the member token.
                        QfqStatistics.create("wechatLogin").params("login_state", "memberId:" + AdHelper.getToken() + " error:" + error).send();
                    }

                    @Override
                    public void onSuccess(JSONObject o) {
                        super.onSuccess(o);
                        // The saved flag lets later calls take the early return above; the user
                        // info is fetched again so the navigator reflects the server.
                        QfqPreferencesUtil.putBoolean(context, SP_WX_INFO_DETAIL_BIND_SUCCESS, true);
                        updateUserInfo(WeChatLoginManager.this, headimgurl, nickname);
                        fetchUserInfo(context);
                        StateLiveData.getInstance().setState(true);
                    }
                });
    }

    public void setDeviceInfo(IntentHandler deviceInfo) {
        this.deviceInfo = deviceInfo;
    }
    /**
     * 通知初始化结果
     * @param result
     * @param msg
     */
    public void notifyInitResult(boolean result, String msg) {
        // Stored before notifying, so a callback that calls addCallback or isInitSuccess sees the
        // new result.
        initResult = result;
        String message = "notifySdkInitResult:[success=" + result + "]-[message=" + msg + "]-" + Thread.currentThread().getName();
        // Each callback gets onError first, with null on success, and then onComplete.
        for (AppConfig callback : callbacks) {
            callback.onError(msg);
            callback.onComplete(result);
        }
        // Only success empties the list, so after a failure the same callbacks are notified again
        // by the next attempt.
        if (result) {
            final String message1 = "clear Callback:" + Thread.currentThread().getName();

            callbacks.clear();
        }
    }

    /**
     * 清空微信sp缓存数据
     * @param context
     */
    public void clearLoginCache(Context context) {
        // Removes the openId, the WeChat profile and the bind flag; logout clears only the openId.
        QfqPreferencesUtil.remove(context, SP_LOGIN_WX_OPENID);
        QfqPreferencesUtil.remove(context, SP_LOGIN_WX_INFO_DETAIL);
        QfqPreferencesUtil.remove(context, SP_WX_INFO_DETAIL_BIND_SUCCESS);
    }

    /**
     * 退出登录
     * @param context
     * @param delete 是否注销账号
     */
    public void logout(Context context, boolean delete) {
        //清空本地openId
        QfqPreferencesUtil.putString(context, SP_LOGIN_WX_OPENID, "");
        // An account deletion also sets the "logout_close_account" preference; the rest of the
        // logout is the same either way.
        if (delete) {
            QfqPreferencesUtil.putBoolean(context, "logout_close_account", true);
        }
        // Clears progress so the next login starts fresh, but queued callbacks and the listener
        // are kept, unlike reset().
        initResult = null;
        loginState = 0;
        retryCount = 0;
        SplashManager.onLogout(context);
    }

    public byte getLoginState() { return loginState; }
    /**
     * State 3 counts as logged in for isLoggedIn, while callbacks still receive a failure with the
     * given message.
     */
    public void markLoginFailed(String msg) {
        loginState = 3;
        notifyInitResult(false, msg);
    }
    /**
     * Writes the state directly with no checks.
     */
    public void setLoginStateValue(byte st) { loginState = st; }
}
