/*
 * Connects SDK calls to a backend through JSON HTTP requests: user login and lookup, reward list
 * queries, and coin-awarding ad event reports. Most public request methods first check AdManager's
 * init flag. They then build a JSONObject, send it with HttpRequestClient, parse the reply with
 * Gson and report back through the caller's listener. A successful login caches the user response
 * on AdManager with setAdResponse, and fetchSdkInfo, showPrivacy and the coin handlers read that
 * cache; logout clears it. Coin amounts returned by ad requests are written into the cached
 * response's ext, so later fetchSdkInfo calls see the new balance.
 */
package ads;

import android.app.Activity;

import com.google.gson.Gson;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.AdManager;
import app.ads2.AppConfig;
import app.ads2.AppHelper;
import app.ads2.PageRouter;
import app.ads2.ToastUtil;
import app.net.HttpRequestClient;

import ads2.AccountManager;
import ads2.SdkBridge;

import crypto.StringCipher;

import app.network.ResponseCallbacks;

import app.sdk.core.feature.common.error.RequestError;
import app.core.data.remote.model.RewardInfoBean;
import app.sdk.core.ad.model.response.CoinResponse;
import app.core.data.remote.model.MemberInfo;
import app.core.data.remote.model.RewardPreviewBean;
import app.core.data.remote.model.UserInfoBean;

/**
 * The only instance state is the optional log listener; user state lives in the AdManager
 * singleton, so several instances would share one cached user.
 */
public class UserService implements SdkBridge {
    /**
     * Both messages are built once at class load; this one goes to the ad and list listeners when
     * AdManager's init flag is unset.
     */
    private static final String uninitializedMessage = StringCipher.decrypt(new byte[]{}, new byte[]{});
    /**
     * Reported when putting a field into a request body throws JSONException, before any network
     * call.
     */
    private static final String requestErrorMessage = StringCipher.decrypt(new byte[]{}, new byte[]{});
    /**
     * Null until setLogListener is called; saveConfig drops its calls while this is null.
     */
    private LogListener listener;

    /**
     * Returns null whenever the SDK is not initialized, even for a valid bean. It reads getExt and
     * getModel without null checks; callers check the model but not the ext.
     */
    private MemberInfo toUserInfo(UserInfoBean userInfoBean) {
        //如果还未初始化，则_userInfo = null
        if (!AdManager.getInstance().getInitFlag().get()) {
            return null;
        }
        MemberInfo _userInfo = new MemberInfo();
        _userInfo.setCoin(userInfoBean.getExt().getCoin());
        _userInfo.setId(userInfoBean.getModel().getId());
        _userInfo.setNewMember(userInfoBean.getModel().isNewMember());

        // A new SimpleDateFormat is made on each call because that class is not thread-safe, and
        // these calls can come from network callbacks.
        DateFormat df = new SimpleDateFormat(StringCipher.decrypt(new byte[]{}, new byte[]{}));
        try {
            // If the time text does not parse, the exception is swallowed and the member is still
            // returned with no registration time set.
            Date date = df.parse(userInfoBean.getModel().getTime());
            _userInfo.setRegistTime(date);
        } catch (ParseException e) {
        }
        return _userInfo;
    }

    /**
     * 获取渠道名称
     *
     * @return 渠道名称
     */
    private String getChannelName() {
        // Starts from the default channel and switches to the secondary one only when appConfig
        // exists and useSecondaryChannel returns true.
        String channel = AppConfig.DEFAULT_CHANNEL;
        if (AdManager.getInstance().appConfig != null) {
            channel = AdManager.getInstance().appConfig.useSecondaryChannel() ? AppConfig.SECONDARY_CHANNEL : channel;
        }
        return channel;
    }

    @Override
    public void setUserListener(final UserInfoListener listener) {
        // Logs in again with an empty body; the result arrives later through the listener rather
        // than being kept here.
        loginWithInfo(null, listener);
    }

    @Override
    public void logout() {
        // Clearing the cache makes fetchSdkInfo return null and makes showPrivacy show a toast
        // until the next successful login.
        AdManager.getInstance().setAdResponse(null);
    }

    @Override
    public MemberInfo fetchSdkInfo() {
        // Needs both a cached response and its model; toUserInfo can still return null when the
        // init flag is unset.
        if (AdManager.getInstance().getAdResponse() != null && AdManager.getInstance().getAdResponse().getModel() != null) {
            return toUserInfo(AdManager.getInstance().getAdResponse());
        } else {
            return null;
        }
    }

    @Override
    public void requestUserInfo(final String token, final UserInfoListener listener) {
        // An empty token fails at once through onUserReady, with no network request.
        if (AppHelper.isEmptyString(token)) {
            listener.onUserReady(StringCipher.decrypt(new byte[]{}, new byte[]{}));
            return;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            // The token goes under a single key; loginWithInfo then adds the settings fields to
            // the same object.
            jsonObject.put(StringCipher.decrypt(new byte[]{}, new byte[]{}), token);
        } catch (JSONException e) {
            e.printStackTrace();
            listener.onUserReady(StringCipher.decrypt(new byte[]{}, new byte[]{}));
            return;
        }
        loginWithInfo(jsonObject, listener);
    }

    @Override
    public void reportEvent(final String event, final JSONObject info, final UserInfoListener listener) {
        // A null info object is reported as a failure. The event name is added only when it is
        // non-empty, and the caller's info object is changed in place before being sent as the
        // login body.
        if (info != null) {
            if (!AppHelper.isEmptyString(event)) {
                try {
                    info.put(StringCipher.decrypt(new byte[]{}, new byte[]{}), event);
                } catch (JSONException e) {
                    e.printStackTrace();
                    listener.onUserReady(StringCipher.decrypt(new byte[]{}, new byte[]{}));
                    return;
                }
            }
            loginWithInfo(info, listener);
        } else {
            listener.onUserReady(StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 使用SDK的用户信息登陆
     *
     * @param postData 请求参数
     * @param listener 用户信息回调监听器
     */
    private void loginWithInfo(JSONObject postData, final UserInfoListener listener) {
        // The init check lives here, so setUserListener, requestUserInfo and reportEvent all fail
        // through onUserReady when the SDK is uninitialized.
        if (!AdManager.getInstance().getInitFlag().get()) {
            listener.onUserReady(StringCipher.decrypt(new byte[]{}, new byte[]{}));
            return;
        }
        if (postData == null) {
            postData = new JSONObject();
        }
        // A JSONException here is only logged, and the request is still sent with whatever fields
        // were already added.
        try {
            //加入非标准的关键字
            String nonStandardValue = AppHelper.getSettingsString(AdManager.getInstance().getContext());
            String extraInfo = AppHelper.stubContextString(AdManager.getInstance().getContext());
            // Each value is added only when it is non-empty, so the body may carry neither field.
            if (!AppHelper.isEmptyString(nonStandardValue)) {
                postData.put(StringCipher.decrypt(new byte[]{}, new byte[]{}), nonStandardValue);
            }
            if (!AppHelper.isEmptyString(extraInfo)) {
                postData.put(StringCipher.decrypt(new byte[]{}, new byte[]{}), extraInfo);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpRequestClient.getInstance().sendJsonRequest(null,
                StringCipher.decrypt(new byte[]{}, new byte[]{}),
                postData, new ResponseCallbacks.SuccessListener<JSONObject>() {
                    @Override
                    public void onResponse(final JSONObject response) {
                        if (response != null) {
                            UserInfoBean userInfoBean = new Gson().fromJson(response.toString(), UserInfoBean.class);
                            // Success needs a parsed bean, a model and status 0. Anything else,
                            // including a null response, falls through to the failure call below.
                            if (userInfoBean != null && userInfoBean.getModel() != null && userInfoBean.getStatus() == 0) {
                                // The cache is set before the callback, so a listener that calls
                                // fetchSdkInfo sees the new user.
                                AdManager.getInstance().setAdResponse(userInfoBean);
                                // The listener gets the converted member, which is null if the SDK
                                // is uninitialized, together with the raw response text.
                                listener.onUserFailed(toUserInfo(userInfoBean), response.toString());
                                // AccountManager is started only if it is not already running.
                                // When tryStart(true) returns false, startDefault is used instead.
                                if(!AccountManager.getInstance().isStarted()){
                                    if(!AccountManager.getInstance().tryStart(true)){
                                        AccountManager.getInstance().startDefault();
                                    }
                                }
                                return;
                            }
                        }
                        // 加载失败
                        listener.onUserReady(StringCipher.decrypt(new byte[]{}, new byte[]{}));
                    }
                }, new ResponseCallbacks.ErrorListener() {
                    @Override
                    public void onError(RequestError error) {
                        // 加载失败
                        listener.onUserReady(StringCipher.decrypt(new byte[]{}, new byte[]{}));
                    }
                });
    }

    @Override
    public void queryAdList(int adsScene, boolean pullHistory, AdListListener listener) {
        if (!AdManager.getInstance().getInitFlag().get()) {
            listener.onListFailed(uninitializedMessage);
            return;
        }
        JSONObject postData = new JSONObject();
        try {
            // The body carries the scene number and the history flag under two keys.
            postData.put(StringCipher.decrypt(new byte[]{}, new byte[]{}), adsScene);
            postData.put(StringCipher.decrypt(new byte[]{}, new byte[]{}), pullHistory);
        } catch (JSONException e) {
            e.printStackTrace();
            listener.onListFailed(requestErrorMessage);
            return;
        }
        HttpRequestClient.getInstance().sendJsonRequest(null,
                StringCipher.decrypt(new byte[]{}, new byte[]{}),
                postData, new ResponseCallbacks.SuccessListener<JSONObject>() {
                    @Override
                    public void onResponse(final JSONObject response) {
                        // A null response produces no callback at all. A parsed reply with a
                        // missing model, a missing list or an empty list is reported through
                        // onListLoaded as an empty ArrayList, not as a failure.
                        if (response != null) {
                            RewardPreviewBean previewData = new Gson().fromJson(response.toString(), RewardPreviewBean.class);
                            if (previewData != null && previewData.getModel() != null && previewData.getModel().getRewardList() != null) {
                                if (previewData.getModel().getRewardList().size() > 0) {
                                    listener.onListLoaded(previewData.getModel().getRewardList());
                                    return;
                                }
                            }
                            // 空列表填充
                            listener.onListLoaded(new ArrayList<>());
                        }
                    }
                }, new ResponseCallbacks.ErrorListener() {
                    @Override
                    public void onError(RequestError error) {
                        // 加载失败
                        listener.onListFailed(StringCipher.decrypt(new byte[]{}, new byte[]{}));
                    }
                });
    }

    @Override
    public void loadBannerAd(String slotId, int platformId, String eventInfo, final RequestListener listener) {
        if (!AdManager.getInstance().getInitFlag().get()) {
            listener.onRequestFailed(uninitializedMessage);
            return;
        }
        // Banner and interstitial requests share postExtRequest and differ only in the URL string
        // passed.
        postExtRequest(slotId, platformId, eventInfo, StringCipher.decrypt(new byte[]{}, new byte[]{}), listener);
    }

    @Override
    public void loadInterstitial(String slotId,final int platformId, final String eventInfo, final RequestListener listener) {
        if (!AdManager.getInstance().getInitFlag().get()) {
            listener.onRequestFailed(uninitializedMessage);
            return;
        }
        postExtRequest(slotId, platformId, eventInfo, StringCipher.decrypt(new byte[]{}, new byte[]{}), listener);
    }

    /**
     * Callers pass their slot id as eventName; the body holds it along with the platform id and
     * the event info.
     */
    private void postExtRequest(final String eventName, final int platformId, final String eventInfo, String url, final RequestListener listener) {
        JSONObject postData = new JSONObject();
        try {
            postData.put(StringCipher.decrypt(new byte[]{}, new byte[]{}), eventName);
            postData.put(StringCipher.decrypt(new byte[]{}, new byte[]{}), platformId);
            postData.put(StringCipher.decrypt(new byte[]{}, new byte[]{}), eventInfo);
        } catch (JSONException e) {
            e.printStackTrace();
            listener.onRequestFailed(requestErrorMessage);
            return;
        }
        HttpRequestClient.getInstance().sendJsonRequest(null,
                url, postData, new ResponseCallbacks.SuccessListener<JSONObject>() {
                    @Override
                    public void onResponse(final JSONObject response) {
                        if (response != null) {
                            CoinResponse coinResponse = new Gson().fromJson(response.toString(), CoinResponse.class);
                            // Success needs status 0 plus both ext and model. The ext coin becomes
                            // the cached user's balance, and the model coin is reported as text,
                            // so a model coin of 50 gives "50". The cache update is skipped when
                            // no user is cached; the cached user's ext is assumed non-null.
                            if (coinResponse != null && coinResponse.getStatus() == 0) {
                                if (coinResponse.getExt() != null && coinResponse.getModel() != null) {
                                    // 奖励发放成功
                                    if (AdManager.getInstance().getAdResponse() != null) {
                                        AdManager.getInstance().getAdResponse().getExt().setCoin(coinResponse.getExt().getCoin());
                                    }
                                    listener.onRequestSuccess(coinResponse.getModel().getCoin() + "");
                                    return;
                                }
                            }
                        }
                        listener.onRequestFailed(StringCipher.decrypt(new byte[]{}, new byte[]{}));
                    }
                }, new ResponseCallbacks.ErrorListener() {
                    @Override
                    public void onError(RequestError error) {
                        listener.onRequestFailed(StringCipher.decrypt(new byte[]{}, new byte[]{}));
                    }
                });
    }

    @Override
    public void loadRewardVideo(String rewardId,final int platformId, final String eventInfo, final RequestListener listener) {
        if (!AdManager.getInstance().getInitFlag().get()) {
            listener.onRequestFailed(uninitializedMessage);
            return;
        }
        // Reward video and splash requests share postCoinRequest and differ only in the URL
        // string.
        postCoinRequest(rewardId, platformId, eventInfo, StringCipher.decrypt(new byte[]{}, new byte[]{}), listener);
    }

    @Override
    public void loadSplashAd(String eventName,final int platformId, final String eventInfo, final RequestListener listener) {
        if (!AdManager.getInstance().getInitFlag().get()) {
            listener.onRequestFailed(uninitializedMessage);
            return;
        }
        postCoinRequest(eventName, platformId, eventInfo, StringCipher.decrypt(new byte[]{}, new byte[]{}), listener);
    }

    @Override
    public void showPrivacy(Activity act, String privacyUrl) {
        // The page opens only after a successful login has cached a response; otherwise a short
        // toast is shown.
        if (AdManager.getInstance().getAdResponse() == null) {
            ToastUtil.showShort(act, StringCipher.decrypt(new byte[]{}, new byte[]{}));
        } else {
            PageRouter.openConfigPage(act, privacyUrl);
        }
    }

    /**
     * Builds the same body layout as postExtRequest but parses a RewardInfoBean and judges success
     * by the coin amount rather than by status.
     */
    private void postCoinRequest(String eventName, final int platformId, final String eventInfo, String url, final RequestListener listener) {
        JSONObject postData = new JSONObject();
        try {
            postData.put(StringCipher.decrypt(new byte[]{}, new byte[]{}), eventName);
            postData.put(StringCipher.decrypt(new byte[]{}, new byte[]{}), platformId);
            postData.put(StringCipher.decrypt(new byte[]{}, new byte[]{}), eventInfo);
        } catch (JSONException e) {
            e.printStackTrace();
            listener.onRequestFailed(requestErrorMessage);
            return;
        }
        HttpRequestClient.getInstance().sendJsonRequest(null,
                url, postData, new ResponseCallbacks.SuccessListener<JSONObject>() {
                    @Override
                    public void onResponse(final JSONObject response) {
                        if (response != null) {
                            RewardInfoBean coinResponse = new Gson().fromJson(response.toString(), RewardInfoBean.class);
                            if (coinResponse != null) {
                                // An award counts only when the model coin is above zero; a coin
                                // of 0 or a missing model is reported with the server's msg.
                                // Syncing the balance needs both a cached user and a reply ext.
                                if (coinResponse.getModel() != null && coinResponse.getModel().getCoin() > 0) {
                                    // 奖励发放成功
                                    if (AdManager.getInstance().getAdResponse() != null && coinResponse.getExt() != null) {
                                        AdManager.getInstance().getAdResponse().getExt().setCoin(coinResponse.getExt().getCoin());
                                    }
                                    listener.onRequestSuccess(coinResponse.getModel().getCoin() + "");
                                } else {
                                    // 奖励发放失败
                                    listener.onRequestFailed(coinResponse.getMsg());
                                }
                                return;
                            }
                        }
                        // Reached only when the response is null or Gson yields null; every parsed
                        // bean returns above.
                        listener.onRequestFailed(StringCipher.decrypt(new byte[]{}, new byte[]{}));
                    }
                }, new ResponseCallbacks.ErrorListener() {
                    @Override
                    public void onError(RequestError error) {
                        listener.onRequestFailed(StringCipher.decrypt(new byte[]{}, new byte[]{}));
                    }
                });
    }

    @Override
    public void saveConfig(final String key, final String value) {
        // Nothing is stored here; the key and value are only forwarded to the log listener when
        // one is set.
        if (listener != null) {
            listener.onLog(key, value);
        }
    }

    @Override
    public void setLogListener(LogListener listener) {
        this.listener = listener;
    }
}
