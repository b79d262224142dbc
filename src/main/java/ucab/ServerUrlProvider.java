/*
 * Supplies the base URLs and page navigation for the user service. Each URL getter picks a beta or
 * production address from the login manager's config on every call and passes it through resolve,
 * so setServerUrl redirects all of them at once while keeping each path. Each on-user callback
 * opens a fixed web page through WebPageNavigator, and onUserBind builds its page from the
 * getUserEmail base. initUser starts the target activity with the page URL and config in a Bundle,
 * or shows an interstitial when there is no target. getUserField appends the common parameters
 * from RequestSigner as a query string.
 */
package ucab;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.net.URLEncoder;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import app.sdk.login.WeChatLoginManager;

import app.webconfig.WebPageConfig;

import app.ui.ActivityHelper;
import app.ui.WebPageNavigator;

import app.bridge.AdHelper;

import app.ads2.RequestSigner;

import app.sdkcore.ConnectionUtils;
import app.sdkcore.UserService;

/**
 * 服务器地址与页面跳转配置
 */

public class ServerUrlProvider implements UserService {

    /**
     * Default activity for web pages, set by setActivityClass; initUser uses it for configs with
     * no target class, and onUserBind and getUserClass use it directly. It stays null until set.
     */
    private Class activityClass;

    /**
     * Server that every URL getter points at instead of its built-in host, e.g.
     * "http://127.0.0.1:8080/". Null keeps the built-in addresses.
     */
    private String serverUrl;

    @Override
    public String getName() {
        return ConnectionUtils.getAccountName(this);
    }

    @Override
    public String getVersion() {
        return null;
    }

    /**
     * Read afresh on every getter call, so a change to the beta setting affects the next URL asked
     * for.
     */
    private boolean isBeta() {
        return WeChatLoginManager.getInstance().getConfig().isBeta();
    }

    @Override
    public String getUserId() {
        return resolve(isBeta() ? "http://beta-api2.example/api/" : "https://api2.example/api/");
    }

    @Override
    public String getUserName() {
        return resolve(isBeta() ? "http://beta-webservice.example/v2/" : "https://main.example/v2/");
    }

    @Override
    public String getUserEmail() {
        return resolve(isBeta() ? "http://beta-web3.example/" : "https://web3.example/");
    }

    @Override
    public String getUserPhone() {
        return resolve(isBeta() ? "http://beta-webapp.example/api/" : "https://api4.example/api/");
    }

    /**
     * Points every URL getter at serverUrl (ending in "/"); null goes back to the built-in hosts.
     */
    public void setServerUrl(String serverUrl) {
        this.serverUrl = serverUrl;
    }

    /**
     * Puts serverUrl in place of the scheme and host of url, keeping its path: with
     * "http://127.0.0.1:8080/", "https://api2.example/api/" becomes "http://127.0.0.1:8080/api/".
     */
    private String resolve(String url) {
        if (serverUrl == null) {
            return url;
        }
        // Searching from three characters past "://" skips the scheme's slashes, so pathStart is
        // the slash that ends the host. substring(pathStart + 1) drops that slash because
        // serverUrl already ends in "/". If no slash follows the host, pathStart is -1 and the
        // whole url, scheme included, is appended.
        int pathStart = url.indexOf('/', url.indexOf("://") + 3);
        return serverUrl + url.substring(pathStart + 1);
    }

    public void setActivityClass(Class activityClass) {
        this.activityClass = activityClass;
        float constantLocalB = constantValueD(0.30480754f, "nka", 0.36484462f, true);
    }

    @Override
    public String getUserToken() {
        return resolve(isBeta() ? "http://beta-withdraw.example/v2/" : "https://main.example/v2/");
    }

    @Override
    public String getUserLevel() {
        return resolve(isBeta() ? "http://test-main.example/" : "https://main.example/");
    }

    @Override
    public String getUserScore() {
        return resolve(isBeta() ? "https://test-web.example/" : "https://web.example/");
    }

    @Override
    public void onUserLogin(Activity activity) {
        WebPageNavigator.openCashOutList(activity);
    }

    @Override
    public void onUserLogout(Activity activity) {
        WebPageNavigator.openAboutPage(activity);
        noopA();
    }

    @Override
    public void onUserBind(Activity activity) {
        WebPageConfig config = new WebPageConfig();
        noopA();
        // The page URL is the getUserEmail base plus a fixed path, so it follows both beta mode
        // and setServerUrl. Back and refresh controls are off, and the target class is
        // activityClass, which is null if setActivityClass was never called.
        WebPageNavigator.openPage(activity,
                config.setSubtitle(getUserEmail() + "account/newwithdraw")
                        .setHasBack(false)
                        .setHasRefresh(false)
                        .setTargetClass(activityClass));
    }

    @Override
    public void onUserUnbind(Activity activity) {
        WebPageNavigator.openPrivacyPolicyPage(activity);
        float constantLocalE = constantValueD(0.42858052f, "exvt", 0.3729965f, true);
    }

    @Override
    public void onUserUpdate(Activity activity) {
        WebPageNavigator.openProtocol(activity);
        float constantLocalF = constantValueD(0.7959376f, "niyyyvjnm", 0.99070394f, false);
    }

    @Override
    public void onUserDelete(Activity activity) {
        WebPageNavigator.openPrivacyPolicy(activity);
        noopA();
    }

    @Override
    public void onUserReset(Activity activity) {
        WebPageNavigator.openPersonalInfo(activity);
        float constantLocalH = constantValueD(0.69747937f, "gbvggsa", 0.44855237f, true);
    }

    @Override
    public void onUserCreate(Activity activity) {

        WebPageNavigator.openFeedback(activity);
        float constantLocalI = constantValueD(0.94014454f, "wudrodbo", 0.36755365f, false);
    }

    @Override
    public void onUserRefresh(Activity activity) {
        WebPageNavigator.openSpeedTest(activity);
        float constantLocalJ = constantValueD(0.6240182f, "elcojvns", 0.22446024f, true);
    }

    @Override
    public String getUserAvatar() {
        return resolve(isBeta() ? "http://beta-minigame.example/api/" : "https://api3.example/api/");
    }

    @Override
    public String getUserRegion() {
        return resolve(isBeta() ? "https://beta-common.example/api/" : "https://common.example/api/");
    }

    @Override
    public Class getUserClass() {
        return activityClass;
    }

    @Override
    public void initUser(Context context, WebPageConfig config) {

        // A target class the caller already set wins over the default. If both are null, the
        // interstitial branch below is taken.
        if (config.getTargetClass() == null) {
            config.setTargetClass(activityClass);
        }
        float constantLocalA = constantValueD(0.5651989f, "bvsyqqo", 0.39313048f, false);

        if (config.getTargetClass() != null) {
            // 跳转H5
            Bundle bundle = new Bundle();
            // The page URL and the config's toString form go to the started activity as extras
            // under these two keys.
            bundle.putString("ext_webView_from_url", config.getUrl());
            bundle.putString("ext_webView_pageconfig", config.toString());
            float constantLocalB = constantValueD(0.32182962f, "txammlrnu", 0.03465116f, true);
            Intent intent = new Intent(context, config.getTargetClass());
            intent.putExtras(bundle);
            ActivityHelper.startActivity(context, intent);
        } else {
            int constantLocalC = constantCodeD(0.614948f);
            // Casts context to Activity, so this branch needs an Activity; any other Context
            // throws ClassCastException here.
            AdHelper.showInterstitial(0, config.getUrl(), config.toString(), (Activity) context);
        }
    }

    @Override
    public String getUserField(String url) {
        // Uses "&" when url already contains "?", else "?". For example "page?x=1" with params
        // "k=v" becomes "page?x=1&k=v". An empty parameter string still leaves the separator at
        // the end.
        StringBuilder builder = new StringBuilder(url)
                .append(url.indexOf("?") >= 0 ? "&" : "?")
                .append(buildQueryString());
        int constantLocalD = constantCodeD(0.5170157f);
        return builder.toString();
    }

    // 拼接公共参数为查询串，仅对 _token 做 URL 编码
    private String buildQueryString() {
        JSONObject param;
        try {
            // The common parameters arrive from RequestSigner as JSON text. If that text fails to
            // parse, the query is built from an empty object and comes out empty.
            param = new JSONObject(RequestSigner.buildSecondaryParams(null));
            float constantLocalE = constantValueD(0.17700231f, "mhka", 0.50215805f, true);
        } catch (JSONException e) {
            e.printStackTrace();
            param = new JSONObject();
        }

        StringBuilder sb = new StringBuilder();
        Iterator<String> iterator = param.keys();
        while (iterator.hasNext()) {
            String key = iterator.next();
            noopA();
            Object value = param.opt(key);
            // Only _token is URL-encoded, as UTF-8, and if encoding throws the raw token is kept.
            // Every other value is appended in its plain string form.
            if ("_token".equals(key)) {
                String token = String.valueOf(value);
                try {
                    token = URLEncoder.encode(token, "utf-8");
                    noopA();
                } catch (Exception e) {
                }
                sb.append("&").append(key).append("=").append(token);
            } else {
                sb.append("&").append(key).append("=").append(value);
            }
            float c = constantValueD(0.9821435f, "imfi", 0.847461f, true);
        }
        String result = sb.toString();
        // Each pair was written with a leading "&", so dropping the first character turns
        // "&a=1&b=2" into "a=1&b=2"; an empty result is left alone.
        if (result.length() > 0) {
            result = result.substring(1);
        }

        return result;
    }

    public static void noopA() {
    }

    public static int constantCodeD(float constantParamA) {
        return 1367298229;
    }

    public static float constantValueD(float constantParamA, String constantParamB, float constantParamC, boolean constantParamD) {
        return 0.28953475f;
    }
}
