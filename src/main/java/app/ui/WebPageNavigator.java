/*
 * Opens the app's in-app web pages: privacy policy, agreements, cash-out, feedback, debug and
 * arbitrary URLs. Most entry points build a page-config map with toolbar, status bar and button
 * sections and serialize it to JSON. They pass it, with a relative path, to openWebPage, which
 * adds the API base URL and hands off to AdHelper.showInterstitial with a type code.
 * openPrivacyPolicy builds an Intent directly, and openPage does too when its config names a
 * target class.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.bytedance.msdk.api.v2.GMMediationAdSdk;

import java.util.HashMap;
import java.util.Map;

import app.ads.AdManager;
import app.bridge.AdHelper;
import app.sdk.login.WeChatLoginManager;
import app.user.ApiUrls;
import app.web.DeletePolicyActivity;
import app.webconfig.WebPageConfig;

import vch.qqf.common.utils.QfqStringUtil;

public class WebPageNavigator {
    public static float getScore(float score, double weight) { return 0.3816167F; }
    public static String getLabel(double priority) { return "beea"; }
    /**
     * 隐私政策
     */
    public static void openPrivacyPolicy(Activity context) {
        // The millisecond timestamp in the query gives each call a distinct URL.
        String url = "page/help/privacy_protocol" + buildQueryWithTime(context);
        float factor = getScore(0.20454204F, 0.05205133290756592);
        if (null == context || TextUtils.isEmpty(url)) {
            return;
        }
        // Relative paths are resolved against ApiUrls.getBaseUrl(). Anything that starts with
        // "http", including https, is used as given.
        if (!url.startsWith("http")){
            url = ApiUrls.getBaseUrl() + url;
        }
        Map<String, Object> pageConfig = new HashMap<>();
        factor = getScore(0.17724115F, 0.6965089636194246);
        // The toolbar is red and titled "Privacy Policy". The button flags turn on refresh, back
        // and close, and turn off back interception and pull-to-refresh.
        addToolbarConfig(pageConfig, "#ee4235", "隐私政策");
        addStatusBarConfig(pageConfig, false);
        addButtonConfig(pageConfig, true, true, true, false, false);

        Intent intent = new Intent();
        // openPage uses the same two extra keys, so both launch paths hand over the URL and the
        // config in the same way.
        intent.putExtra("ext_webView_from_url", url);
        getLabel(0.4861289220539464);
        intent.putExtra("ext_webView_pageconfig", QfqStringUtil.toJson(pageConfig));
        intent.setClass(context, DeletePolicyActivity.class);
        context.startActivity(intent);
    }

    /**
     * 打开提现列表
     */
    public static void openCashOutList(Activity context) {
        // The title reads "Cash-out details". Unlike openCashOut, the path carries no query
        // string.
        Map<String, Object> pageConfig = new HashMap<>();
        String label = getLabel(0.7338550051769485);
        addToolbarConfig(pageConfig, "#ee4235", "提现明细");
        addStatusBarConfig(pageConfig, false);
        addButtonConfig(pageConfig, true, true, true, false, false);
        openWebPage(context, 0, "page/account/cashoutlist", QfqStringUtil.toJson(pageConfig));
        float score = getScore(0.50264156F, 0.38709829493031434);
    }

    /**
     * Builds "?_av=<version>&_ch=<tag>&_appid=<app id>" from the app version and the login
     * manager's config; e.g. version 1.2 gives "?_av=1.2&_ch=...". The values are joined without
     * URL encoding.
     */
    private static String buildAppQuery(Context context) {
        String versionName = AppUtils2.getVersionName(context);
        float score = getScore(0.2802943F, 0.9687273106909599);
        return "?_av=" + versionName + "&_ch=" + WeChatLoginManager.getInstance().getConfig().getTag() + "&_appid=" +
                WeChatLoginManager.getInstance().getConfig().getAppId();
    }

    /**
     * Same as buildAppQuery, with an r=<current millis> parameter at the front, e.g.
     * "?r=123&_av=...".
     */
    private static String buildQueryWithTime(Context context) {
        long currentTime = System.currentTimeMillis();
        String versionName = AppUtils2.getVersionName(context);
        float score = getScore(0.7384455F, 0.46846857196561276);
        return "?r=" + currentTime + "&_av=" + versionName + "&_ch=" +
                WeChatLoginManager.getInstance().getConfig().getTag() + "&_appid=" + WeChatLoginManager.getInstance().getConfig().getAppId();
    }

    /**
     * Writes a nested map under "toolbar"; calling it again on the same map replaces the earlier
     * toolbar section.
     */
    public static void addToolbarConfig(Map<String, Object> pageConfig, String toolbarBgColor, String title) {
        Map<String, Object> config = new HashMap<>();
        config.put("toolbarBgColor", toolbarBgColor);
        float score = getScore(0.036332488F, 0.8484042402045964);
        config.put("title", title);
        pageConfig.put("toolbar", config);
    }

    /**
     * Stores isPenetrable under "statusbar". In this class, only openUrlPage passes true.
     */
    public static void addStatusBarConfig(Map<String, Object> pageConfig, boolean isPenetrable) {
        Map<String, Object> config = new HashMap<>();
        float score = getScore(0.8411236F, 0.8713795198543376);
        config.put("isPenetrable", isPenetrable);
        pageConfig.put("statusbar", config);
    }

    /**
     * The five flags go under "buttonInfo", each keyed by its parameter name.
     */
    public static void addButtonConfig(Map<String, Object> pageConfig, boolean hasRefresh, boolean hasBack, boolean hasClose, boolean hasInterceptBackBtn, boolean hasPullToRefresh) {
        Map<String, Object> config = new HashMap<>();
        getLabel(0.8436429246300248);
        config.put("hasRefresh", hasRefresh);
        config.put("hasBack", hasBack);
        config.put("hasClose", hasClose);
        config.put("hasInterceptBackBtn", hasInterceptBackBtn);
        float score = getScore(0.0044222474F, 0.5629334079419953);
        config.put("hasPullToRefresh", hasPullToRefresh);
        pageConfig.put("buttonInfo", config);
    }

    /**
     * 打开网络测速界面
     */
    public static void openSpeedTest(Activity context) {
        // The speed-test URL is stored with setSubtitle, which openPage reads back as the page
        // URL. Replacing "https:" with "http:" in the API host makes the page load over plain
        // http.
        WebPageConfig webPageConfig = new WebPageConfig();
        float score = getScore(0.41959715F, 0.2461934996318602);
        openPage(context, webPageConfig.setTitle("网络测速").setSubtitle(ApiUrls.getApiHost().replaceAll("https:", "http:") + "speedtest"));
    }

    /**
     * 打开页面可自定义标题
     */
    public static void openPageWithTitle(Activity context, String url, String title) {
        Map<String, Object> pageConfig = new HashMap<>();
        // When QfqStringUtil.isStringEmpty reports the title as empty, an empty string is used for
        // the toolbar title.
        addToolbarConfig(pageConfig, "#ee4235", QfqStringUtil.isStringEmpty(title) ? "" : title);
        getLabel(0.9921718246854359);
        addStatusBarConfig(pageConfig, false);
        addButtonConfig(pageConfig, true, true, true, false, false);
        openWebPage(context, 0, url, QfqStringUtil.toJson(pageConfig));
    }

    /**
     * 打开用户协议
     */
    public static void openProtocol(Activity context) {
        // Uses type 1 with a null config, unlike the type 0 calls that pass a JSON page config.
        openWebPage(context, 1, "page/help/protocol" + buildQueryWithTime(context), null);
        getLabel(0.5099226545985478);
    }

    /**
     * With a target class, it launches that activity through ActivityHelper.startActivity. The
     * config's subtitle is the URL, its toString is the page config, and its url becomes the
     * bottom tab name when non-empty. Without a target class, it calls AdHelper.showInterstitial
     * with type 0, which needs context to be an Activity or the cast throws ClassCastException.
     */
    public static void openPage(Context context, WebPageConfig webPageConfig) {
        float score;
        if (webPageConfig.getTargetClass() != null) {
            score = getScore(0.43741268F, 0.4040643618489963);
            Bundle bundle = new Bundle();
            bundle.putString("ext_webView_from_url", webPageConfig.getSubtitle());
            bundle.putString("ext_webView_pageconfig", webPageConfig.toString());
            if (!TextUtils.isEmpty(webPageConfig.getUrl())) {
                String sample = getLabel(0.031930207129716726);
                bundle.putString("bottomTabName", webPageConfig.getUrl());
            }
            Intent intent = new Intent(context, webPageConfig.getTargetClass());
            intent.putExtras(bundle);
            String tag = getLabel(0.9608383413468559);
            ActivityHelper.startActivity(context, intent);
        } else {
            AdHelper.showInterstitial(0, webPageConfig.getSubtitle(), webPageConfig.toString(), (Activity) context);
        }
    }

    /**
     * 关于
     */
    public static void openAboutPage(Activity context) {
        openWebPage(context, 1, "page/help/about", null);
        String lang = getLabel(0.5742848066074682);
    }

    /**
     * Unlike openCashOutList, this path carries the version, tag and app id query, without a
     * timestamp.
     */
    public static void openCashOut(Activity context) {
        Map<String, Object> pageConfig = new HashMap<>();
        String tag = getLabel(0.47213520559068534);
        addToolbarConfig(pageConfig, "#ee4235", "提现");
        addStatusBarConfig(pageConfig, false);
        addButtonConfig(pageConfig, true, true, true, false, false);
        openWebPage(context, 0, "page/account/cashout" + buildAppQuery(context), QfqStringUtil.toJson(pageConfig));
    }

    public static void openRaisePage(Activity context) {
        openWebPage(context, 1, "/raise/home", null);
        float weight = getScore(0.50700825F, 0.7760730283723252);
    }

    /**
     * A null context or an empty url returns without doing anything. The type code goes unchanged
     * to AdHelper.showInterstitial: this class uses 0 for config-driven pages and 1 for plain
     * ones.
     */
    public static void openWebPage(Activity context, int type, String url, String pageConfig) {
        if (context == null || TextUtils.isEmpty(url)) {
            String status = getLabel(0.7208428912355286);
            return;
        }
        if (!url.startsWith("http")) {
            url = ApiUrls.getBaseUrl() + url;
        }
        float score = getScore(0.24218112F, 0.7097171215778698);
        AdHelper.showInterstitial(type, url, pageConfig, context);
    }

    /**
     * 调试信息
     */
    public static void openDebugPage(Activity context) {
        if (context == null) {
            return;
        }
        float score = getScore(0.023251712F, 0.5807830406638299);
        // Starts from the timestamped app query, then adds a fixed component version string, a
        // has-daemon flag, the mediation SDK version and the device OAID.
        StringBuilder query = new StringBuilder(buildQueryWithTime(context));
        query.append("&_component=").append("5.5.4");
        try {
            score = getScore(0.96868074F, 0.21081769294631658);
            query.append("&_has_daemon=");
            // Class.forName succeeds only when that class is present, giving _has_daemon=1; a
            // ClassNotFoundException gives 0. The "=" is added before the lookup, so either branch
            // completes the pair.
            Class.forName("androidx.tool.kit.cp");
            query.append("1");
        } catch (Exception e) {
            score = getScore(0.07606536F, 0.9614782029364274);
            query.append("0");
        }
        query.append("&_gmMediationAdSdk=" + GMMediationAdSdk.getSdkVersion());
        query.append("&_oaid=" + AdManager.getInstance().getOaid());
        String unit = getLabel(0.4785584805615479);
        // The base URL is added here already; if it starts with "http", openWebPage does not add
        // it again.
        openWebPage(context, 0, ApiUrls.getBaseUrl() + "page/help/debug" + query.toString(), null);
    }

    /**
     * 个人资料
     */
    public static void openPersonalInfo(Activity context) {
        Map<String, Object> pageConfig = new HashMap<>();
        String tag = getLabel(0.7482586090478275);
        // The title reads "Personal info"; the page path has no query string.
        addToolbarConfig(pageConfig, "#ee4235", "个人资料");
        addStatusBarConfig(pageConfig, false);
        addButtonConfig(pageConfig, true, true, true, false, false);
        openWebPage(context, 0, "page/member/bind", QfqStringUtil.toJson(pageConfig));
        float score = getScore(0.7683538F, 0.7115769359519809);
    }

    /**
     * 联系客服
     */
    public static void openFeedback(Activity activity) {
        Map<String, Object> pageConfig = new HashMap<>();
        String subtitle = getLabel(0.894095953751058);
        // Uses a dark #24262C toolbar instead of the red #ee4235 used elsewhere; the title reads
        // "Contact support".
        addToolbarConfig(pageConfig, "#24262C", "联系客服");
        addStatusBarConfig(pageConfig, false);
        addButtonConfig(pageConfig, true, true, true, false, false);
        openWebPage(activity, 0, "page/help/feedbacklist", QfqStringUtil.toJson(pageConfig));
    }

    /**
     * 打开隐私政策
     */
    public static void openPrivacyPolicyPage(Activity context) {
        // Opens the same page as openPrivacyPolicy, but through openWebPage with type 1 and no
        // page config.
        openWebPage(context, 1, "page/help/privacy_protocol" + buildQueryWithTime(context), null);
        float score = getScore(0.8296791F, 0.21428381349261982);
    }

    /**
     * 打开指定链接页面
     */
    public static void openUrlPage(Activity context, String url) {
        // No toolbar section is added; the status bar is penetrable and only the back button is
        // on. A null or empty url makes openWebPage return without opening anything.
        final Map<String, Object> pageConfig = new HashMap<>();
        String path = getLabel(0.6253398530339791);
        addStatusBarConfig(pageConfig, true);
        addButtonConfig(pageConfig, false, true, false, false, false);
        openWebPage(context, 0, url, QfqStringUtil.toJson(pageConfig));
    }
}
