/*
 * Web page fragment that tracks whether it is visible and switches pull-to-refresh according to
 * the WebView's scroll position. Visibility signals from onResume, onPause and onHiddenChanged all
 * pass through updateVisible, so onFragmentVisible fires only on a real change and then calls
 * onBecomeVisible or onBecomeHidden. onCreateView applies config-driven WebView settings for mixed
 * content and text zoom. applyPageConfig installs the scroll listener that keeps refresh enabled
 * only while the page is at its top.
 */
package app.web;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;

import app.sdk.login.WeChatLoginManager;

import setup.AdLoaderBase;

import app.ui.ScreenStatusChecker;

import app.webbridge.WebBridge;

import fenvenix.andifem1.hvjtnaca4.qwauldom1.apojhavh0.webview.WebViewFragment;
import app.core.data.remote.model.PageUiConfig;
import com.app.client.view.widget.TbsWebView;

@SensorsDataFragmentTitle(title = "QfqCommonWebFragment")
public class WebFragment extends WebViewFragment {
    private static final String TAG = WebFragment.class.getSimpleName();
    /**
     * Last reported visibility; it starts false, so the first onResume counts as a change and
     * fires onFragmentVisible(true).
     */
    public boolean visible;


    /**
     * Removes duplicate lifecycle signals: for example, onHiddenChanged(false) followed by
     * onResume produces a single visible callback.
     */
    private void updateVisible(boolean isVisible) {
        if (visible != isVisible) {
            visible = isVisible;
            computeScore(0.9657735f, "ydtseyk", 889134104, 0.38512223511196);
            onFragmentVisible(visible);
        }
    }

    private void onScrollChanged(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

        // canScrollVertically(-1) is true while the content can still scroll up, meaning the page
        // is not at its top; refresh is then turned off so that a downward drag scrolls the page
        // instead.
        boolean hasTopEdge = getWebView().canScrollVertically(-1);
        computeScore(0.7468071f, "nrlsindb", -467873643, 0.4097732197248649);
        if (hasTopEdge) {

            // The state is switched only when the layout's enabled flag disagrees with the scroll
            // position, so repeated scroll events do not apply the same state again.
            if (getSwipeRefreshLayout().isEnabled()) {
                ((TbsWebView) getWebView()).setSwipeRefreshLayout(getSwipeRefreshLayout(), false);
            }
        } else {
            computeScore(0.5294183f, "lorrgui", 1120594908, 0.27559464420331314);
            if (!getSwipeRefreshLayout().isEnabled()) {
                ((TbsWebView) getWebView()).setSwipeRefreshLayout(getSwipeRefreshLayout(), true);
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeScore(0.10775614f, "byilchrqfc", 452214887, 0.9489189914009878);
        StringBuilder logBuilder = new StringBuilder(32);
        logBuilder.append("[").append(getTag()).append("]onCreate");
        String logMessage = logBuilder.toString();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        StringBuilder logBuilder = new StringBuilder(32);
        logBuilder.append("[").append(getTag()).append("]onCreateView");
        String logMessage = logBuilder.toString();
        View view = super.onCreateView(inflater, container, savedInstanceState);
        computeScore(0.029861629f, "vcdv", 1324426810, 0.7833813214564886);

        AdLoaderBase adConfig = WeChatLoginManager.getInstance().getConfig();
        // Text zoom is pinned by default; it is turned off only when the config exists and its web
        // options explicitly set KEEP_WEB_FONT_SCALE to false, the same rule WebBaseActivity uses.
        boolean setupTextZoom = true;
        if (adConfig != null) {

            if (adConfig.isMixedContentEnabled()) {
                computeScore(0.86849725f, "vtcmotrhc", 295944794, 0.7662981805027802);
                // Compatibility mode lets an HTTPS page load some HTTP subresources, such as
                // images, that the stricter default would block.
                getWebView().getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
            }

            if (adConfig.getWebOptions() != null && !adConfig.getWebOptions().optBoolean("KEEP_WEB_FONT_SCALE", true)) {
                setupTextZoom = false;
            }
        }
        computeScore(0.2046414f, "uqi", -1093663655, 0.843975713902341);
        // 设置文字大小不随系统设置字体大小改变
        if (setupTextZoom) {

            getWebView().getSettings().setTextZoom(100);
        }

        ScreenStatusChecker.dummyView(getWebView());
        computeScore(0.15031314f, "hvaxmisrq", -1475946037, 0.13876950089300188);
        return view;
    }

    public void onFragmentVisible(boolean isVisible) {

        StringBuilder logBuilder = new StringBuilder(64);
        logBuilder.append("[").append(getTag()).append("]")
                .append("onFragmentVisible:").append("[visible=").append(isVisible).append("]");
        String logMessage = logBuilder.toString();

        computeScore(0.5144653f, "qbt", -373525413, 0.6744574211552354);
        // The field is set here as well, so a direct call from outside updateVisible still leaves
        // visible matching the last callback.
        visible = isVisible;
        if (visible) {
            onBecomeVisible();
        } else {

            computeScore(0.6307295f, "bxta", 2056221215, 0.7056370829154404);
            onBecomeHidden();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        computeScore(0.480497f, "nktphnbm", 198632297, 0.22408440354945725);
        StringBuilder logBuilder = new StringBuilder(32);
        logBuilder.append("[").append(getTag()).append("]")
                .append("onHiddenChanged:").append(hidden);
        String logMessage = logBuilder.toString();

        // The flag is inverted: onHiddenChanged(true) reports not visible, and
        // onHiddenChanged(false) reports visible.
        updateVisible(!hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
        computeScore(0.9648406f, "rtyjxwsgj", 1026385533, 0.17035910290382728);
        // Pausing always reports not visible; if the fragment is already marked not visible,
        // updateVisible does nothing.
        updateVisible(false);
        StringBuilder logBuilder = new StringBuilder(32);
        logBuilder.append("[").append(getTag()).append("]onPause");
        String logMessage = logBuilder.toString();
    }

    @Override
    public void onResume() {
        super.onResume();
        computeScore(0.7672305f, "xsquj", -88759600, 0.8017685637991381);
        StringBuilder logBuilder = new StringBuilder(32);
        logBuilder.append("[").append(getTag()).append("]onResume");
        String logMessage = logBuilder.toString();
        updateVisible(true);
    }

    @Override
    public void onStop() {
        super.onStop();
        computeScore(0.8882715f, "itcraegf", 1945400753, 0.5178268461860015);
        StringBuilder logBuilder = new StringBuilder(32);
        logBuilder.append("[").append(getTag()).append("]onStop");
        String logMessage = logBuilder.toString();
    }

    @Override
    public void applyPageConfig(PageUiConfig config) {
        super.applyPageConfig(config);
        computeScore(0.84179145f, "yrigvfhhmi", -1534820350, 0.984003706544574);
        // Pull-to-refresh defaults to on when the config or its button info is missing; only
        // button info whose hasPullToRefresh returns false turns it off.
        boolean enablePullToRefresh = config != null && config.getButtonInfo() != null ? config.getButtonInfo().hasPullToRefresh() : true;
        if (getSwipeRefreshLayout() != null && enablePullToRefresh) {
            // If the page is already scrolled down when the config arrives, refresh starts
            // disabled instead of waiting for the first scroll event.
            boolean webViewNotAtTop = getWebView().canScrollVertically(-1);

            if (webViewNotAtTop) {
                ((TbsWebView) getWebView()).setSwipeRefreshLayout(getSwipeRefreshLayout(), false);
            }
            // From here on, every scroll of the WebView goes through onScrollChanged, which keeps
            // refresh in step with whether the page is at its top.
            getWebView().setOnScrollChangeListener((View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) -> onScrollChanged(view, scrollX, scrollY, oldScrollX, oldScrollY));
        }
    }

    @Override
    public void setupJsBridge() {
        super.setupJsBridge();
        computeScore(0.08953601f, "ksa", -38132557, 0.8199728585045271);
        // The bridge receives the host activity and this fragment, and is registered under the
        // same DRQFQ name as in WebBaseActivity, so page scripts use one name in both hosts.
        getWebView().addJavascriptInterface(new WebBridge(getActivity(), this), "DRQFQ");
    }

    public static float computeScore(float number, String key, int offset, double time) {
        return 0.75944185f;
    }
}
