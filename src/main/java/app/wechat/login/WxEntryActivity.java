/*
 * Receives callbacks from the WeChat open SDK and routes each response by its type. A login
 * authorization code is exchanged with the backend for user info, a share result is rebroadcast
 * locally, and a type 19 response refreshes the user from the server and relaunches the app. The
 * isInitialized flag in WeChatLoginManager's config decides whether a successful authorization
 * completes a login or a binding; the binding path reports through StateLiveData instead. User
 * info obtained from WeChat is cached in preferences by updateWxLoginInfo before the manager is
 * told to proceed. The activity has no UI of its own and finishes in every onReq and onResp
 * branch.
 */
package app.wechat.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.json.JSONObject;

import app.sdk.login.WeChatLoginManager;
import com.sdk.core.common.RequestBuilder;

import app.module.ModuleManager;

import app.share.StateLiveData;
import app.share.WeChatHelper;

import app.ui.ToastUtil;

import app.user.ActionHandler;
import app.user.ApiUrls;
import app.user.UserInfoManager;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqPreferencesUtil;

/**
 * Both entry points pass the current intent to IWXAPI.handleIntent, which dispatches it to onReq
 * or onResp on this handler.
 */
public class WxEntryActivity extends Activity implements IWXAPIEventHandler {


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The app ID comes from the navigation config; when no API instance is returned, the
        // intent is not handled.
        IWXAPI iwxapi = WeChatHelper.getApi(this, ModuleManager.getInstance().getNavigationConfig().getWeChatAppID());
        if (iwxapi == null) {
            return;
        }
        iwxapi.handleIntent(getIntent(), this);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent is needed so that getIntent below returns the new intent rather than the one
        // that first created the activity.
        setIntent(intent);
        IWXAPI iwxapi = WeChatHelper.getApi(this, ModuleManager.getInstance().getNavigationConfig().getWeChatAppID());
        if (iwxapi == null) {
            return;
        }
        iwxapi.handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq req) {
        // Requests started from WeChat are not handled; the activity just closes.
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        // result stays empty unless the login was cancelled or denied, so only those two cases
        // show a toast.
        String result = "";
        String str = "rsp type:" + resp.getType() + " rsp errCode:" + resp.errCode + " rsp msg:" + resp.errStr;
        switch (resp.getType()) {
            case 1://登录
            {
                switch (resp.errCode) {
                    case BaseResp.ErrCode.ERR_OK: {
                        // The auth code is sent with the login config's app ID to
                        // WeiXin/GetUserInfo, and the reply goes to onUserInfoReceived or
                        // onUserInfoFailed. A response that is not a SendAuth.Resp falls through
                        // without any request.
                        if (resp instanceof SendAuth.Resp) {
                            SendAuth.Resp authResp = (SendAuth.Resp) resp;
                            String code = authResp.code;
                            RequestBuilder.get(ApiUrls.getWxUserInfoUrl(), "WeiXin/GetUserInfo")
                                    .addParam("code", code)
                                    .addParam("appId", WeChatLoginManager.getInstance().getConfig().getAppId())
                                    .execute(new RequestBuilder.JsonCallback<JSONObject>(JSONObject.class) {
                                        @Override
                                        public void onSuccess(JSONObject userInfo) {
                                            onUserInfoReceived(userInfo);
                                        }

                                        @Override
                                        public void onError(String error) {
                                            super.onError(error);
                                            onUserInfoFailed(error);
                                        }
                                    });
                        }
                        break;
                    }
                    case BaseResp.ErrCode.ERR_USER_CANCEL:
                        onLoginCancelled();
                        result = "登陆取消";
                        break;
                    case BaseResp.ErrCode.ERR_AUTH_DENIED:
                        onLoginRejected();
                        result = "登陆被拒绝";
                        break;
                    // Besides showing no toast, these codes make no manager or StateLiveData
                    // update; the activity just finishes.
                    default:
                        // 其他错误码不提示
                        break;
                }
                if (!TextUtils.isEmpty(result)) {
                    ToastUtil.show(getApplicationContext(), result);
                }
                // finish is called here even while the user-info request started above is still
                // pending.
                finish();
                break;
            }
            case 2://分享
                switch (resp.errCode) {
                    // Sharing maps ERR_OK to 1 and every other code, including cancel, to 0.
                    case BaseResp.ErrCode.ERR_OK: //分享成功
                        sendShareResult(1);
                        finish();
                        break;
                    default: // 分享失败
                        sendShareResult(0);
                        finish();
                        break;
                }
                break;
            // Type 19 finishes first, then re-fetches the user from v1/getuser and starts the
            // app's launcher activity; the launch does not wait for the request, whose result
            // arrives later.
            case 19:
                finish();
                RequestBuilder.get(ApiUrls.getUserUrl(), "v1/getuser")
                        .execute(new RequestBuilder.JsonCallback<ActionHandler>(ActionHandler.class) {
                            @Override
                            public void onSuccess(ActionHandler response) {
                                super.onSuccess(response);
                                if (response != null) {
                                    UserInfoManager.getInstance().setNavigator(response);
                                }
                                // A null response, or one whose isValid is false, counts as a
                                // failed bind, while only a non-null response replaces the
                                // navigator. resp.errStr here is the WeChat response's error text
                                // captured from onResp, not a server message.
                                boolean loginSuccess = response != null && response.isValid();
                                QfqStatistics statistics = QfqStatistics.create("bind_wechat");
                                if (loginSuccess) {
                                    statistics.params("bind_state", "微信绑定成功");
                                } else {
                                    statistics.params("bind_state", "微信绑定失败")
                                            .params("bind_fail", resp.errStr);
                                }
                                statistics.send();
                                StateLiveData.getInstance().setState(loginSuccess);
                            }

                            @Override
                            public void onError(String error) {
                                super.onError(error);
                                QfqStatistics.create("bind_wechat")
                                        .params("bind_state", "微信绑定失败")
                                        .params("bind_fail", "v1/getuser接口请求异常")
                                        .send();
                                // A failed request always reports false to StateLiveData.
                                StateLiveData.getInstance().setState(false);
                            }
                        });
                // 打开应用
                Intent launchIntentForPackage = getPackageManager().getLaunchIntentForPackage(getPackageName());
                if (launchIntentForPackage != null) {
                    // NEW_TASK with RESET_TASK_IF_NEEDED starts the launcher activity in, or
                    // brings forward, the app's own task, as a home-screen launch would.
                    launchIntentForPackage.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                            | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                    try {
                        startActivity(launchIntentForPackage);
                    } catch (Exception e) {
                        // 启动失败时忽略
                    }
                }
                break;

            default:
                finish();
                break;
        }
    }

    /**
     * isInitialized selects the flow: true means a login, reported through markLoginFailed and a
     * wechatLogin event, while false means a bind, reported only by setting StateLiveData to
     * false.
     */
    public void onLoginCancelled() {
        if (WeChatLoginManager.getInstance().getConfig().isInitialized()) {
            WeChatLoginManager.getInstance().markLoginFailed("登陆取消");
            QfqStatistics.create("wechatLogin").params("login_state", "登陆取消").send();
        }else {
            StateLiveData.getInstance().setState(false);
        }

    }

    /**
     * Uses the same login-versus-bind split as onLoginCancelled, with a different reason string.
     */
    public void onLoginRejected() {
        if (WeChatLoginManager.getInstance().getConfig().isInitialized()) {
            WeChatLoginManager.getInstance().markLoginFailed("登陆拒绝");
            QfqStatistics.create("wechatLogin").params("login_state", "登陆拒绝").send();
        }else {
            StateLiveData.getInstance().setState(false);
        }

    }

    /**
     * Cached WeChat info is cleared first in both flows. In the bind flow the user also sees a
     * toast; in the login flow the manager gets a fixed reason while the statistics event carries
     * the backend error text.
     */
    public void onUserInfoFailed(String errMsg) {
        updateWxLoginInfo(false, null, null);
        if (WeChatLoginManager.getInstance().getConfig().isInitialized()) {
            QfqStatistics.create("wechatLogin").params("login_state", "登陆失败:" + errMsg).send();
            WeChatLoginManager.getInstance().markLoginFailed("微信授权成功后,提交后端失败");
        }else {
            StateLiveData.getInstance().setState(false);
            ToastUtil.show(getApplicationContext(), "微信绑定失败");
        }

    }

    public void onUserInfoReceived(JSONObject userInfo) {
        // optString returns an empty string for a missing key, so a null userInfo and a reply
        // without openid both fail the isEmpty checks below.
        String openId = userInfo == null ? null : userInfo.optString("openid");
        if (WeChatLoginManager.getInstance().getConfig().isInitialized()) {
            if (TextUtils.isEmpty(openId)) {
                updateWxLoginInfo(false, null, null);
                QfqStatistics.create("wechatLogin").params("login_state", "登陆失败,缺少openid").send();
                WeChatLoginManager.getInstance().markLoginFailed("登陆失败,缺少openid");
            } else {
                QfqStatistics.create("wechatLogin").params("login_state", "登陆成功").send();
                // On success the openid and the full JSON are cached before loginWithOpenId is
                // called; the bind branch below does the same before bindWeChatInfo.
                updateWxLoginInfo(true, openId, userInfo.toString());
                WeChatLoginManager.getInstance().loginWithOpenId(getApplicationContext());
            }
        }else {
            if (TextUtils.isEmpty(openId)) {
                QfqStatistics.create("wechatLogin").params("login_state", "微信绑定失败,缺少openid").send();
                updateWxLoginInfo(false, null, null);
                StateLiveData.getInstance().setState(false);
                ToastUtil.show(getApplicationContext(), "微信绑定失败");
            } else {
                QfqStatistics.create("wechatLogin").params("login_state", "微信绑定获取用户信息成功").send();
                updateWxLoginInfo(true, openId, userInfo.toString());
                WeChatLoginManager.getInstance().bindWeChatInfo(getApplicationContext());
            }
        }

    }

    /**
     * succ true stores the openid and the raw JSON and resets the bind_success flag to false. succ
     * false removes all three keys, so a failed attempt leaves no earlier openid behind. For
     * example, userInfo {"openid":"x"} stores login_wx_openid = x and login_wx_info_detail = that
     * JSON text.
     */
    private void updateWxLoginInfo(boolean succ, String openid, String infoDetail) {
        if (succ) {
            QfqPreferencesUtil.putString(getApplicationContext(), "login_wx_openid", openid);
            QfqPreferencesUtil.putString(getApplicationContext(), "login_wx_info_detail", infoDetail);
            QfqPreferencesUtil.putBoolean(getApplicationContext(), "login_wx_info_detail_bind_success", false);
        } else {
            QfqPreferencesUtil.remove(getApplicationContext(), "login_wx_openid");
            QfqPreferencesUtil.remove(getApplicationContext(), "login_wx_info_detail");
            QfqPreferencesUtil.remove(getApplicationContext(), "login_wx_info_detail_bind_success");
        }
    }

    /**
     * 发送分享结果
     *
     * @param result 1 成功, 0 失败
     */
    private void sendShareResult(int result) {
        // The broadcast goes through LocalBroadcastManager, so only receivers registered in this
        // process for this action get the SHARE_RESULT extra.
        Intent intent = new Intent();
        //设置动作
        intent.setAction("THIRD_APP_TO_QFQ_SDK_WXSHARE_BROASTRECEIVE");
        intent.putExtra("SHARE_RESULT", result);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }
}
