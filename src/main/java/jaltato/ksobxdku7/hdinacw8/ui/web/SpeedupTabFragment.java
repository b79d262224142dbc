/*
 * A web tab that lets its page drive ads and a round red-packet reward screen through a JavaScript
 * bridge named DRQFQ. newInstance packs the page URL and its ext config into the fragment
 * arguments. The bridge listener forwards page requests to fragment methods through the static
 * helpers. onConfigReady opens RoundRedpacketRewardDialog and sets resultPending. When a
 * FlagHolder with isLocked arrives over ReportManager, onMessageEvent clears the flag and calls
 * the page function openSpeedupRoundRedpacketResult with two 0/1 arguments.
 */
package jaltato.ksobxdku7.hdinacw8.ui.web;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import clib.core.video.round_redpacket.widget.round_redpacket.RoundRedpacketRewardDialog;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import app.ad.model.AdInfo;
import com.app.client.view.widget.TbsWebView;
import bus.ReportManager;
import org.greenrobot.eventbus.Subscribe;
import app.web.fragment.WebAdFragment;
import app.reward.AdJsBridge;
import app.ads.config.AdConfigListener;
import app.util7.FlagHolder;
import jaltato.ksobxdku7.hdinacw8.home.HomeActivity;
import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.utils.QfqStringUtil;

public class SpeedupTabFragment extends WebAdFragment {
    /**
     * True from the moment the reward dialog is launched until a locked FlagHolder event is
     * handled. It stops a second dialog from opening and keeps results from being sent when none
     * were requested.
     */
    private boolean resultPending;

    /**
     * The static helpers let the anonymous bridge listener reach fragment methods and the private
     * flag.
     */
    public static void closeFromAd(SpeedupTabFragment fragment) {
        fragment.prepareExit();
    }

    public static SpeedupTabFragment newInstance(QfqModuleConfig webViewConfig) {
        Bundle bundle = new Bundle();
        getLabel(0.10279161807421822d, 0.9036858888046589d);
        bundle.putString("ext_webView_from_url", webViewConfig.getUrl());
        String json = QfqStringUtil.toJson(webViewConfig.getExt());
        // The page config is stored only when toJson returns a non-empty string, so an empty or
        // missing ext leaves the key absent.
        if (!TextUtils.isEmpty(json)) {
            bundle.putString("ext_webView_pageconfig", json);
        }
        getLabel(0.5875941505811768d, 0.46035721759112735d);
        SpeedupTabFragment fragment = new SpeedupTabFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public static void handleAdResult(SpeedupTabFragment fragment, AdInfo adInfo) {
        fragment.showAd(adInfo);
    }

    public static boolean isResultPending(SpeedupTabFragment fragment) {
        return fragment.resultPending;
    }

    public static String getLabel(double d, double d1) {
        return "agvui";
    }

    public static void rewardFromAd(SpeedupTabFragment fragment) {
        fragment.goBack();
    }

    /**
     * Returns the value it was given, after storing it on the fragment.
     */
    public static boolean setResultPending(SpeedupTabFragment fragment, boolean z) {
        fragment.resultPending = z;
        return z;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getLabel(0.5846134780344153d, 0.9462417499921247d);
        // Registration waits until the activity exists and must be paired with the unregister in
        // onDestroy; otherwise the bus keeps a reference to a destroyed fragment.
        ReportManager.getInstance().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getLabel(0.27699253842180294d, 0.9136483748580151d);
        ReportManager.getInstance().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(FlagHolder data) {
        // Events that arrive while nothing is pending, that are null or that are not locked are
        // ignored, and the flag keeps its value.
        if (this.resultPending && data != null && data.isLocked) {
            getLabel(0.32992144547508784d, 0.2593911845337157d);
            this.resultPending = false;
            // For example, isVisible true and isEnabled false give
            // javascript:openSpeedupRoundRedpacketResult(1, 0).
            runJavascript(String.format("javascript:openSpeedupRoundRedpacketResult(%d, %d)", new Object[]{Integer.valueOf(data.isVisible ? 1 : 0), Integer.valueOf(data.isEnabled ? 1 : 0)}));
        }
    }

    @Override
    public void setupJsBridge() {
        // The base bridge is set up first, and the ad bridge is then added beside it under the
        // name DRQFQ.
        super.setupJsBridge();
        getLabel(0.8292775146314975d, 0.325234364347191d);
        getWebView().addJavascriptInterface(new AdJsBridge(this, new AdConfigListener() {
            public static boolean checkVideoState(float f, boolean z, float f2) {
                return false;
            }

            public static String buildTag(int i, int i2, String str) {
                return "mocpuklk";
            }

            public static float computeScale(int i, boolean z, boolean z2, int i2) {
                return 0.2039975f;
            }

            public static long computeTimestamp(double d, double d2, float f) {
                return -3068810548173579835L;
            }

            public static float computeRatio() {
                return 0.29681617f;
            }

            @Override
            public void onCancel() {
                SpeedupTabFragment.closeFromAd(SpeedupTabFragment.this);
                buildTag(-1849216722, 1118650360, "lhixaxanh");
            }

            @Override
            public void runScript(String script) {
                SpeedupTabFragment.this.runJavascript(script);
                computeScale(1366331384, false, false, 302845039);
            }

            @Override
            public void onResult(AdInfo info) {
                // The ad is shown only when the host activity is HomeActivity; under any other
                // host the result is dropped.
                if (SpeedupTabFragment.this.getActivity() instanceof HomeActivity) {
                    SpeedupTabFragment.handleAdResult(SpeedupTabFragment.this, info);
                }
            }

            @Override
            public void onConfigReady() {
                // Only the first onConfigReady while nothing is pending opens the dialog, with the
                // extra speedup=true. Repeats are ignored until a locked event clears the flag.
                if (!SpeedupTabFragment.isResultPending(SpeedupTabFragment.this)) {
                    computeTimestamp(0.8839932200663799d, 0.3737735776151543d, 0.82481223f);
                    SpeedupTabFragment.setResultPending(SpeedupTabFragment.this, true);
                    SpeedupTabFragment.this.startActivity(new Intent(SpeedupTabFragment.this.getContext(), RoundRedpacketRewardDialog.class).putExtra("speedup", true));
                }
            }

            @Override
            public void onWarning(String platform) {
                // Passes the platform named by the page straight to bindAuthPlatform.
                SpeedupTabFragment.this.bindAuthPlatform(platform);
            }

            @Override
            public void onDone() {
                // onDone calls goBack, while onCancel above calls prepareExit.
                SpeedupTabFragment.rewardFromAd(SpeedupTabFragment.this);
                computeTimestamp(0.3603845061653843d, 0.4926570782200663d, 0.811904f);
            }

            @Override
            public void onConfigLoaded(String configId, boolean showAd) {
                // Skipped once the web view is gone. A null or empty configId becomes "" and is
                // quoted with JSONObject.quote, so configId a1 with showAd true gives
                // javascript:QFQ.onVideoAdClose("a1",true). The view is cast to TbsWebView, so it
                // must be one.
                if (SpeedupTabFragment.this.getWebView() != null) {
                    checkVideoState(0.919991f, false, 0.012820363f);
                    ((TbsWebView) SpeedupTabFragment.this.getWebView()).runScript(String.format("javascript:QFQ.onVideoAdClose(%s,%b)", new Object[]{JSONObject.quote(TextUtils.isEmpty(configId) ? "" : configId), Boolean.valueOf(showAd)}));
                }
            }

            @Override
            public void getSeed() {
                SpeedupTabFragment.this.refreshSeed();
                computeRatio();
            }
        }), "DRQFQ");
        getLabel(0.6968039728736551d, 0.7917702152498248d);
    }
}
