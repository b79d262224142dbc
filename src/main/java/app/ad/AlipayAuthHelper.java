/*
 * Links an app account to an Alipay account through two flows that both end in a backend bind
 * call. authorize opens the Alipay auth page with OpenAuthTask; authorizeWithSign has the backend
 * sign a parameter string, then runs AuthTask.authV2 on a worker thread and handles the result on
 * the main looper. When no Alipay app id is cached yet, fetchAppId loads it and pid from the
 * backend and re-enters the flow that isSignRequired records. Each path reports once through
 * deliverResult, which clears the stored callback.
 */
package app.ad;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.alipay.sdk.app.AuthTask;
import com.alipay.sdk.app.OpenAuthTask;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import app.media.AdProvider;
import core.common.lib.application.BaseApplication;
import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.loader.QfqNetworkLoader;

public class AlipayAuthHelper implements AdProvider {
    private final String tag = AlipayAuthHelper.class.getSimpleName();

    /**
     * Needed by every network step; fetchAppId, startSignAuth and bindAlipayAccount return without
     * reporting anything while it or its network loader is null.
     */
    private QfqSdkInfo mSdkInfo;
    /**
     * Sorted, URL-encoded auth parameters; the signature is appended to this string before the
     * worker thread reads it.
     */
    private String orderInfo;
    /**
     * Single callback slot: each new authorize call replaces it, and deliverResult clears it after
     * the first result.
     */
    private AdCallback callback;

    /**
     * Alipay app id from the backend, cached here; both flows go through fetchAppId while it is
     * empty.
     */
    private String appId;
    private String pid;
    /**
     * Set before any fetch so that fetchAppId's success handler resumes the flow the caller
     * started.
     */
    private boolean isSignRequired;
    private Handler mainHandler;

    /**
     * The backend of the sign and bind requests; the app's server setting replaces both hosts.
     */
    private String getBaseUrl() {
        // A value for BaseApplication.SERVER_URL_KEY in the system properties wins; otherwise the
        // host follows mSdkInfo's debug flag, and a null mSdkInfo picks the non-debug host.
        return System.getProperty(BaseApplication.SERVER_URL_KEY, mSdkInfo != null && mSdkInfo.isDebug() ? "http://test.backend.example/" : "https://backend.example/");
    }

    @Override
    public void setSdkInfo(QfqSdkInfo sdkInfo) {
        mSdkInfo = sdkInfo;
    }

    @Override
    public void authorize(Activity activity, String appId, int reqCode, AdCallback callback) {
        // Callback and flow flag are stored first, because fetchAppId reads both when it re-enters
        // this method.
        this.callback = callback;
        isSignRequired = false;
        if (TextUtils.isEmpty(this.appId)) {
            fetchAppId(activity, appId, reqCode);
        } else {
            Map<String, String> authInfoMap = new HashMap<>();
            // Built from the cached field, not the appId argument; the argument only goes into
            // target_id.
            String info = "https://authweb.alipay.com/auth?auth_type=PURE_OAUTH_SDK&app_id=" + this.appId + "&scope=auth_user&state=init";
            authInfoMap.put("url", info);

            // 拉起授权页面
            String target_id = "qfq_alipay_" + appId;
            OpenAuthTask task = new OpenAuthTask(activity);
            task.execute(target_id, OpenAuthTask.BizType.AccountAuth, authInfoMap,
                    (code, msg, authMsg) -> {
                        String result = " onResult()>> " + String.format("结果码: %s\n结果信息: %s\n结果数据: %s", code, msg, bundleToString(authMsg));

                        // 获取授权的 授权码 auth_code
                        if (code == 9000) {
                            // Only code 9000 carries an auth_code to bind; 4001 and every other
                            // code end the flow with a failure message.
                            bindAlipayAccount(activity, authMsg.getString("auth_code"));
                        } else if (code == 4001) {
                            deliverResult(false, "未安装支付宝");
                        } else {
                            deliverResult(false, "支付宝授权失败！");
                        }
                    }, false);
        }
    }

    @Override
    public void authorizeWithSign(Activity activity, String appId, int reqCode, AdCallback callback) {
        this.isSignRequired = true;
        this.callback = callback;
        if (TextUtils.isEmpty(this.appId)) {
            fetchAppId(activity, appId, reqCode);
        } else {
            startSignAuth(activity, callback);
        }
    }

    /**
     * Flow: build params with a new request id, ask the backend to sign them, run authV2 with the
     * signed string off the main thread, then parse its result in mainHandler and bind on success.
     */
    public void startSignAuth(Activity activity, AdCallback callback) {
        if (mSdkInfo == null) {
            return;
        }
        if (mSdkInfo.getQfqNetworkLoader() == null) {
            return;
        }
        String requestId = generateRequestId();
        // The request id, not an app id, fills the first parameter and ends up as target_id.
        Map<String, String> authParams = buildAuthParams(requestId, true);
        orderInfo = buildSortedParams(authParams);
        JSONObject authJson = new JSONObject();
        try {
            authJson.put("_appid", mSdkInfo.getAppId());
            authJson.put("content", orderInfo);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String requestText = "请求参数：" + authJson.toString();

        // The body holds the SDK's app id under _appid and the unsigned parameter string under
        // content.
        mSdkInfo.getQfqNetworkLoader().postQfqDataWithPath(getBaseUrl(), "Share/AlipayRsaSign", authJson, new QfqNetworkLoader.QfqNetworkCallback() {
            @Override
            public void onResponse(JSONObject response) {
                String logText = "onResponse: sign" + response.toString();
                try {
                    // Only status 0 with a non-empty model.sign continues; any other status, or an
                    // exception here, reports through onErrorResponse.
                    if (response != null && response.optInt("status") == 0) {
                        JSONObject model = response.optJSONObject("model");
                        String rsaSign = model.optString("sign");
                        if (!TextUtils.isEmpty(rsaSign)) {
                            // The signature is appended without URL encoding, unlike the other
                            // values.
                            orderInfo += "&sign=" + rsaSign;
                            String signText = "startZfbAuth()>> sign:" + orderInfo;
                            // The runnable is built for each signed auth, with this call's
                            // activity and this helper's order string.
                            Runnable authRunnable = () -> {
                                AuthTask task = new AuthTask(activity);
                                Map<String, String> result = task.authV2(orderInfo, true);
                                Message msg = new Message();
                                msg.what = 0;
                                msg.obj = result;
                                mainHandler.sendMessage(msg);
                            };
                            // AuthTask.authV2 runs on this thread and its result map goes back to
                            // the main looper as a message with what 0.
                            Thread authThread = new Thread(authRunnable);
                            authThread.start();
                        } else {
                            deliverResult(false, "支付宝签名为空");
                        }
                    } else {
                        onErrorResponse("");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    onErrorResponse(e.getMessage());
                }
            }

            @Override
            public void onErrorResponse(String errInfo) {
                String logText = "getThirdAppId 支付宝签名为空：" + errInfo;
                deliverResult(false, "获取支付宝签名为空");
            }
        });
        // A handler on the main looper is made for each signed auth, for this helper and activity.
        // It parses the result map that the worker thread sends as msg.obj.
        mainHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(@NonNull Message msg) {
                super.handleMessage(msg);
                @SuppressWarnings("unchecked")
                Map<String, String> result = (Map<String, String>) msg.obj;
                // With an empty resultStatus the handler delivers nothing and the callback stays
                // set.
                String resultStatus = result.get("resultStatus");
                Set<Map.Entry<String, String>> entries = result.entrySet();
                for (Map.Entry<String, String> entry : entries) {
                    String logText = " onResult()>> key:" + entry.getKey() + "  value:" + entry.getValue();
                }
                if (!TextUtils.isEmpty(resultStatus)) {
                    String resultInfo = result.get("result");
                    if (resultStatus.equals("9000")) {
                        // Each piece is key=value; split("=")[1] keeps the text between the first
                        // and second '='.
                        String[] strings = splitAuthResult(resultInfo);
                        String resCode = "";
                        String authCode = "";
                        for (String string : strings) {
                            if (string.contains("result_code")) {
                                resCode = string.split("=")[1];
                            } else if (string.contains("auth_code")) {
                                authCode = string.split("=")[1];
                            }
                        }

                        // Only a result_code of 200 leads to the bind call; a missing result_code
                        // leaves resCode empty and reports failure.
                        if (resCode.equals("200")) {
                            bindAlipayAccount(activity, authCode);
                        } else {
                            deliverResult(false, "系统异常");
                        }
                    } else if (resultStatus.equals("6001")) {
                        deliverResult(false, "用户中途取消");
                    } else {
                        deliverResult(false, "系统异常");
                    }
                }
            }
        };
    }

    /**
     * Only does work while no app id is cached; the caller's appId is sent as _appid with no
     * explicit base URL.
     */
    @Override
    public void fetchAppId(Activity activity, String appId, int reqCode) {
        if (mSdkInfo == null) {
            return;
        }
        if (mSdkInfo.getQfqNetworkLoader() == null) {
            return;
        }
        if (TextUtils.isEmpty(this.appId)) {
            JSONObject authJson = new JSONObject();
            try {
                authJson.put("_appid", appId);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            mSdkInfo.getQfqNetworkLoader().getQfqDataWithPath(null, "AlipayPrivateKeyGet", authJson, new QfqNetworkLoader.QfqNetworkCallback() {
                @Override
                public void onResponse(JSONObject response) {
                    String logText = "getThirdAppId onResponse()>> " + response;
                    try {
                        if (response != null && response.optInt("status") == 0) {
                            JSONObject model = response.optJSONObject("model");
                            // Both fields are cached before the check, so a later call with an
                            // empty aliPayId fetches again.
                            AlipayAuthHelper.this.appId = model.optString("aliPayId");
                            AlipayAuthHelper.this.pid = model.optString("pid");
                            if (!TextUtils.isEmpty(AlipayAuthHelper.this.appId)) {
                                // Re-enters the stored flow; with appId now set that call goes
                                // straight to the auth step.
                                if (AlipayAuthHelper.this.isSignRequired) {
                                    authorizeWithSign(activity, appId, reqCode, AlipayAuthHelper.this.callback);
                                } else {
                                    authorize(activity, appId, reqCode, AlipayAuthHelper.this.callback);
                                }
                            } else {
                                deliverResult(false, "支付宝平台应用id为空");
                            }
                        } else {
                            onErrorResponse("");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        onErrorResponse(e.getMessage());
                    }
                }

                @Override
                public void onErrorResponse(String errInfo) {
                    String logText = "getThirdAppId 支付宝授权失败：" + errInfo;
                    deliverResult(false, "获取支付宝平台应用id失败");
                }
            });
        }
    }

    /**
     * Posts the auth code to the backend; status 0 reports success, and any other status reports
     * the status followed by the response's msg.
     */
    private void bindAlipayAccount(Activity activity, String authCode) {
        if (mSdkInfo == null) {
            return;
        }
        if (mSdkInfo.getQfqNetworkLoader() == null) {
            return;
        }
        JSONObject authJson = new JSONObject();
        try {
            authJson.put("code", authCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        mSdkInfo.getQfqNetworkLoader().postQfqDataWithPath(getBaseUrl(), "Share/BindAlipay", authJson, new QfqNetworkLoader.QfqNetworkCallback() {
            @Override
            public void onResponse(JSONObject response) {
                String logText = "bindAlipay onResponse()>> " + response;
                try {
                    if (response != null) {
                        // With no callback left, a response is read but nothing is reported.
                        if (callback != null) {
                            int status = response.optInt("status");
                            if (status == 0) {
                                deliverResult(true, "支付宝绑定成功");
                            } else {
                                deliverResult(false, status + "：" + response.optString("msg"));
                            }
                        }
                    } else {
                        onErrorResponse("");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    onErrorResponse(e.getMessage());
                }
            }

            @Override
            public void onErrorResponse(String errInfo) {
                String logText = "bindAlipay 支付宝授权失败: " + errInfo;
                deliverResult(false, "绑定支付宝失败！");
            }
        });
    }

    /**
     * Sorts keys and joins encoded pairs with '&', no trailing '&'. Example: {"b":"x y","a":"1"}
     * gives keys a, b and the string "a=1&b=x+y".
     */
    private String buildSortedParams(Map<String, String> params) {
        List<String> keys = new ArrayList<>(params.keySet());
        Collections.sort(keys);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < keys.size() - 1; i++) {
            String key = keys.get(i);
            sb.append(buildParam(key, params.get(key), true)).append("&");
        }
        // The last pair is appended outside the loop so no '&' follows it.
        String lastKey = keys.get(keys.size() - 1);
        sb.append(buildParam(lastKey, params.get(lastKey), true));
        return sb.toString();
    }

    /**
     * app_id comes from the cached field and the first argument becomes target_id; pid falls back
     * to a fixed text while no pid was fetched.
     */
    private Map<String, String> buildAuthParams(String appId, boolean isSignRequired) {
        Map<String, String> params = new HashMap<>();
        params.put("app_id", this.appId);
        params.put("pid", TextUtils.isEmpty(pid) ? "YOUR_ALIPAY_PID" : pid);
        params.put("apiname", "com.alipay.account.auth");
        params.put("method", "alipay.open.auth.sdk.code.get");
        params.put("app_name", "mc");
        params.put("biz_type", "openservice");
        params.put("product_id", "APP_FAST_LOGIN");
        params.put("scope", "kuaijie");
        params.put("target_id", appId);
        params.put("halfScreenAuth", "true");
        params.put("auth_type", "AUTHACCOUNT");
        // RSA2 when a signature is requested, RSA otherwise; startSignAuth always passes true.
        params.put("sign_type", isSignRequired ? "RSA2" : "RSA");
        return params;
    }

    /**
     * With encode set, the value is URL-encoded as UTF-8 and the raw value is the fallback if that
     * throws.
     */
    private String buildParam(String k, String v, boolean encode) {
        StringBuilder sb = new StringBuilder();
        sb.append(k).append("=");
        if (encode) {
            try {
                sb.append(URLEncoder.encode(v, "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                sb.append(v);
            }
        } else {
            sb.append(v);
        }
        return sb.toString();
    }

    /**
     * Ten digits of month, day, hour, minute and second followed by the random int's decimal text,
     * cut to 15 characters. Example: random -123456 adds its first five characters, "-1234".
     */
    private String generateRequestId() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("MMddHHmmss", Locale.getDefault());
        String time = dateFormat.format(new Date());
        String random = (new Random()).nextInt() + "";
        return (time + random).substring(0, 15);
    }

    /**
     * Writes each entry as key=>value on its own line; used only to build a log string.
     */
    private String bundleToString(Bundle bundle) {
        if (bundle == null) {
            return "null";
        }
        StringBuilder sb = new StringBuilder();
        for (String key : bundle.keySet()) {
            sb.append(key).append("=>").append(bundle.get(key)).append("\n");
        }
        return sb.toString();
    }

    /**
     * 将支付宝授权结果分割成数组
     */
    private String[] splitAuthResult(String authResult) {
        // Drops the last character whatever it is, then splits on '&'. Example:
        // "result_code=200&auth_code=abc;" gives "result_code=200" and "auth_code=abc".
        authResult = authResult.substring(0, authResult.length() - 1);
        return authResult.split("&");
    }

    /**
     * Gives each callback at most one result; later results are dropped until a new authorize call
     * stores another callback.
     */
    private void deliverResult(boolean success, String message) {
        if (callback != null) {
            callback.onResult(success, message);
            callback = null;
        }
    }
}
