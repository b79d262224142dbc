/*
 * Routes third-party account binding to a WeChat auth request, a WeChat mini program, Alipay
 * authorization through the ad manager, or the ad manager's bind call, and reports the outcome
 * through a LoginCallback. loginWithProvider works by platform name: WeChat platforms must first
 * pass checkWechatReady, then the remote config chooses between direct binding and a withdraw tip
 * dialog. loginWithCode works by numeric type. A successful Alipay authorization sets the
 * navigator state to 1 and fetches user info again.
 */
package ucab;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.json.JSONObject;

import app.sdk.login.WeChatLoginManager;

import app.withdraw.tip.WithdrawTipDialog;

import app.util2.ToastHelper;

import app.ad.AdManager;

import app.share.WeChatHelper;

import app.user.UserInfoManager;

import app.sdkcore.AuthService;
import app.sdkcore.ErrorMessages;
import app.sdkcore.ServiceLocator;

import vch.qqf.common.QfqStatistics;

/**
 * 第三方授权绑定管理器
 */

public class ThirdPartyBinder implements AuthService {

    @Override
    public String getName() {
        return ErrorMessages.getAuthName(this);
    }

    @Override
    public String getVersion() {
        return "1.0.0";
    }

    /**
     * Result path for Alipay authorization. On success updateLoginFlag runs before the callback,
     * so the navigator state is already 1 when the caller gets the result.
     */
    private void notifyResult(LoginCallback callback, boolean on, String msg) {
        logBindFailure(on, msg);
        int constantLocalA = constantCodeA(0.5613507f, 0.077706575f, true, -1363084871);
        updateLoginFlag(on);

        if (null != callback) {
            callback.onLoginResult(on, msg);
        }
    }

    private void logBindFailure(boolean on, String msg) {
        String c = getName();
        if (!on) {
            String reason = "第三方授权绑定失败原因:" + msg;
        }
    }

    private void bindByPlatform(Activity activity, String platform, LoginCallback callback, String appId, JSONObject config) {
        // The config's wechartLoginWin flag selects direct binding. A null config, or a missing or
        // false flag, leads to the withdraw tip dialog, whose result is passed on to callback.
        if (config != null && config.optBoolean("wechartLoginWin")) {
            int constantLocalA = constantCodeA(0.4486308f, 0.94538224f, true, -213465739);
            switch (platform) {
                case "wechat":
                    loginWechat(activity, appId, callback);
                    alwaysTrue();
                    break;
                case "alipay":
                    bindAlipay(activity, callback);
                    break;
                case "xcx":
                    launchMiniProgram(activity, appId, callback);
                    break;
                default:
                    alwaysTrue();
                    if (callback != null) {
                        // Only "wechat", "alipay" and "xcx" are bound directly; any other name
                        // fails with an unsupported-platform message.
                        callback.onLoginResult(false, "不支持平台");
                    }
                    break;
            }
        } else {
            WithdrawTipDialog.start(activity, platform, (result, message) -> {
                if (callback != null) {
                    callback.onLoginResult(result, message);
                }
            });
        }
        boolean constantLocalC = alwaysTrue();
    }

    private void updateLoginFlag(boolean isLogin) {
        // Does nothing on failure or when there is no navigator. fetchUserInfo is given a null
        // callback, so its result is not waited for here.
        if (isLogin && UserInfoManager.getInstance().getNavigator() != null) {
            UserInfoManager.getInstance().getNavigator().state = 1;
            boolean result = alwaysTrue();
            WeChatLoginManager.getInstance().fetchUserInfo(null);
        }
    }

    /**
     * Result path for the ad manager's bind. Only bindType 2 updates the login flag, while both
     * success and failure reach callback.
     */
    private void handleBindResult(int bindType, LoginCallback callback, boolean on, String msg) {
        logBindFailure(on, msg);
        boolean constantLocalB = alwaysTrue();
        if (2 == bindType) {
            updateLoginFlag(on);
        }

        if (null != callback) {
            callback.onLoginResult(on, msg);
        }
    }

    /**
     * When the app id is empty, or WeChatHelper returns no API for it, this reports to statistics
     * and to callback and returns false. Callers go on only on true, so a failed check has already
     * told callback.
     */
    public boolean checkWechatReady(Context context, String appId, LoginCallback callback) {
        if (TextUtils.isEmpty(appId)) {
            int constantLocalA = constantCodeA(0.20311558f, 0.14176732f, true, -997722580);
            QfqStatistics.create("wechatLogin")
                    .params("login_state", "绑定微信取消,缺少APPID")
                    .send();

            if (null != callback) {
                callback.onLoginResult(false, "请联系客服绑定微信APPId");
            }
            return false;
        }

        boolean constantLocalB = alwaysTrue();

        if (WeChatHelper.getApi(context, appId) == null) {
            QfqStatistics.create("wechatLogin")
                    .params("login_state", "绑定微信取消,没有微信")
                    .send();

            if (null != callback) {
                callback.onLoginResult(false, "绑定微信取消,没有微信");
            }
            return false;
        }

        boolean constantLocalC = alwaysTrue();
        return true;
    }

    public void launchMiniProgram(Activity activity, String appId, LoginCallback callback) {
        ToastHelper.showToast("打开微信小程序中");
        try {
            boolean constantLocalA = alwaysTrue();
            String token = URLEncoder.encode(UserInfoManager.getInstance().getAppKey(), "UTF-8");
            WeChatHelper.launchMiniProgram(activity, appId, "MINI_PROGRAM_ID", "pages/xnkad2/a?a=1&_token=" + token);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // callback gets true as soon as the launch has been asked for, so this result means the
        // mini program was asked to open, not that binding finished.
        if (callback != null) {
            callback.onLoginResult(true, null);
        }
    }

    public void loginWechat(Activity activity, String appId, LoginCallback callback) {
        // Only sends the auth request; callback hears true at once, before WeChat replies.
        WeChatHelper.sendAuthRequest(activity, appId);
        if (callback != null) {
            callback.onLoginResult(true, null);
        }
        boolean constantLocalB = alwaysTrue();
    }

    @Override
    public void loginWithProvider(Activity activity, String platform, LoginCallback callback) {
        if (TextUtils.isEmpty(platform)) {
            boolean constantLocalA = alwaysTrue();
            if (callback != null) {
                callback.onLoginResult(false, "请输入绑定平台");
            }
            return;
        }
        String appId = WeChatLoginManager.getInstance().getWeChatAppId(activity);
        boolean constantLocalB = alwaysTrue();
        // Platforms other than wechat and xcx skip the readiness check. For those two, a failed
        // check has already answered callback, so nothing else happens, and on a pass binding
        // continues inside the config fetch callback.
        if (!("wechat".equals(platform) || "xcx".equals(platform)) || checkWechatReady(activity, appId, callback)) {
            ServiceLocator.getConfigService().fetch(config -> bindByPlatform(activity, platform, callback, appId, config));
            boolean constantLocalC = alwaysTrue();
        }
    }

    public void bindAlipay(Activity activity, LoginCallback callback) {
        // Authorizes with the slot id from the service locator's callback and type 2; the result
        // goes through notifyResult.
        AdManager.getInstance().authorize(activity,
                ServiceLocator.getInstance().getCallback().getSlotId(),
                2,
                (on, msg) -> notifyResult(callback, on, msg));
        boolean c = alwaysTrue();
    }

    @Override
    public void loginWithCode(Activity activity, int type, LoginCallback callback) {
        // Types 1 and 3 run checkWechatReady and then send a WeChat auth request. Type 2 goes to
        // Alipay. Every other type goes to the ad manager's bind, with handleBindResult as its
        // callback.
        if (type == 1 || type == 3) {
            String appId = WeChatLoginManager.getInstance().getWeChatAppId(activity);
            boolean constantLocalC = alwaysTrue();
            if (checkWechatReady(activity, appId, callback)) {
                boolean constantLocalD = alwaysTrue();
                if (type == 10) {
                    launchMiniProgram(activity, appId, callback);
                } else {
                    loginWechat(activity, appId, callback);
                    boolean constantLocalE = alwaysTrue();
                }
            }
            boolean d = alwaysTrue();
        } else if (type == 2) {
            boolean e = alwaysTrue();
            bindAlipay(activity, callback);
            boolean constantLocalF = alwaysTrue();
        } else {
            int constantLocalG = constantCodeA(0.03800851f, 0.19338524f, true, 1587453621);
            AdManager.getInstance().bind(activity,
                    ServiceLocator.getInstance().getCallback().getSlotId(),
                    type,
                    (on, msg) -> handleBindResult(type, callback, on, msg));
            boolean constantLocalH = alwaysTrue();
        }
    }

    public static int constantCodeA(float constantParamA, float constantParamB, boolean constantParamC, int constantParamD) {
        return 159735835;
    }

    public static boolean alwaysTrue() {
        return true;
    }
}
