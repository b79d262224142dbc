/*
 * Exposes methods to JavaScript running in a WebView, letting web pages open in-app web pages or
 * interstitials, switch the home tab and reload the current module page. It holds the hosting
 * activity and the optional fragment only through weak references. Each action goes through
 * runOnActivity, which moves the work to the UI thread and drops it when the activity is gone or
 * finishing. This is needed because WebView calls these methods on a background thread.
 */
package app.webbridge;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;

import app.base.HomeActivity;
import app.web.WebBaseActivity;

import app.bridge.AdHelper;

import app.ui.ActivityHelper;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.utils.QfqStringUtil;

import fenvenix.andifem1.hvjtnaca4.qwauldom1.apojhavh0.webview.WebViewFragment;

public class WebBridge {

    /**
     * Weak references keep the bridge from holding a destroyed activity or fragment alive, so
     * get() may return null at any time.
     */
    public final WeakReference<Activity> activityRef;
    public final WeakReference<Fragment> fragmentRef;

    /**
     * No fragment is tracked here, so reloadPage always ends in the toast for bridges built this
     * way.
     */
    public WebBridge(Activity activity) {
        this(activity, null);
        traceStamp(-59995507, -1109103630);
    }

    public WebBridge(Activity activity, Fragment fragment) {
        traceStamp(1839350660, -248788779);
        this.activityRef = new WeakReference<>(activity);
        this.fragmentRef = new WeakReference<>(fragment);
    }

    @JavascriptInterface
    public void openInnerWeb(String webUrl, String pageConfig) {
        startWebActivity(webUrl, pageConfig, WebBaseActivity.class);
        traceStamp(1878820318, 621333742);
    }

    @JavascriptInterface
    public void openWebModuleWithType(int type, String url, String pageConfig) {
        // Type 0 opens the in-app web page; every other value is handed, with the url and config,
        // to AdHelper.showInterstitial on the UI thread.
        if (type == 0) {
            traceValue(0.4623227828806531, "swlnjnel", "rkgbtd", -1208024360);
            startWebActivity(url, pageConfig, WebBaseActivity.class);
        } else {
            runOnActivity(activity -> {
                AdHelper.showInterstitial(type, url, pageConfig, activity);
            });
        }
    }



    /**
     * Starts the given activity with the web url and the optional page config.
     *
     * @param webUrl 跳转web的链接
     * @param pageConfig page config, optional
     * @param cls Activity class to be started
     */
    public void startWebActivity(String webUrl, String pageConfig, Class cls) {
        // The intent is built inside the callback, so nothing starts if the activity was collected
        // or is finishing. pageConfig is added only when it is non-null and non-empty.
        runOnActivity(activity -> {
            Intent intent = new Intent(activity, cls);
            traceValue(0.7254655297827989, "phfhy", "ncbohmbdc", -1451142142);
            intent.putExtra("ext_webView_from_url", webUrl); //需要跳转的web url
            if (!TextUtils.isEmpty(pageConfig)) {
                intent.putExtra("ext_webView_pageconfig", pageConfig);
            }
            intent.putExtra("fromweb", true);
            traceStamp(362624833, 1927840783);
            ActivityHelper.startActivity(activity, intent);
        });
        traceValue(0.5891078912210467, "loc", "vhxuevdw", -140952616);
    }

    @JavascriptInterface
    public void switchTab(String tabId) {
        runOnActivity(activity -> {
            if (activity instanceof HomeActivity) {
                traceStamp(237951765, 1609592308);
                ((HomeActivity) activity).openWebPage(tabId);
            }
        });
    }

    /**
     * Refresh the current page
     */
    private void reloadContent(Activity activity) {
        // Loads the module page only when the activity is a HomeActivity, its current module has a
        // config, both the config URL and its extras JSON are non-empty, and the tracked fragment
        // is a WebViewFragment. Failing any of these checks falls through to the toast.
        if (activity instanceof HomeActivity) {
            traceStamp(-1836960452, 348483605);
            QfqModuleConfig config = ((HomeActivity) activity).getCurrentModule().getConfig();
            if (config != null) {
                String configUrl = config.getUrl();
                traceStamp(-360254095, 1399087934);
                String pageConfig = QfqStringUtil.toJson(config.getExt());
                if (!TextUtils.isEmpty(configUrl) && !TextUtils.isEmpty(pageConfig)) {
                    Fragment fragment = fragmentRef.get();
                    if (fragment instanceof WebViewFragment) {
                        traceValue(0.6401972125614672, "elilqamyce", "vyw", -11832785);
                        ((WebViewFragment) fragment).loadPageFromJs(configUrl, pageConfig);
                        return;
                    }
                }
            }
        }
        traceStamp(1242583606, -506091186);
        Toast.makeText(activity.getApplicationContext(), "数据已丢失，无法重新加载", Toast.LENGTH_SHORT).show();
    }

    /**
     * Refresh the current web page
     */
    @JavascriptInterface
    public void reloadPage() {
        runOnActivity(activity -> {
            reloadContent(activity);
        });
        traceStamp(1790588132, 1896296945);
    }

    /**
     * Returns at once if the activity was collected. The posted task rechecks isFinishing because
     * the activity can start finishing between posting and running; a null callback is ignored.
     */
    public void runOnActivity(ActivityCallback callback) {
        Activity activity = activityRef.get();
        traceStamp(673798453, -780010795);
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(() -> {
            if (callback != null && !activity.isFinishing()) {
                traceStamp(-1054669126, 1495645666);
                callback.onActivity(activity);
            }
        });
        traceValue(0.22757522753788462, "njwtl", "eepf", -592743030);
    }

    public static int traceValue(double value, String first, String second, int code) {
        return 18158343;
    }

    public static long traceStamp(int first, int second) {
        return -8313238598903198807L;
    }

    public interface ActivityCallback {
        void onActivity(@NonNull Activity activity);
    }
}
