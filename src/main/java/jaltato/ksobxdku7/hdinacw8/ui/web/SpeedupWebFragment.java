/*
 * The activity form of the speedup web page; MainApplication returns it as the splash class. It
 * exposes the same DRQFQ bridge and keeps the same resultPending and FlagHolder flow as the tab.
 * It differs in that the bus is registered in onCreate and unregistered before super.onDestroy.
 * The result script takes only one argument, onResult shows the ad whatever the host, and scripts
 * run through evaluateJavascript.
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
import bus.ReportManager;
import org.greenrobot.eventbus.Subscribe;
import core.common.lib.ui.web.base.BaseWebActivity;
import app.reward.AdJsBridge;
import app.ads.config.AdConfigListener;
import app.util7.FlagHolder;

public class SpeedupWebFragment extends BaseWebActivity {
    /**
     * Set when the reward dialog is launched and cleared by the first locked FlagHolder event; it
     * blocks repeat dialogs in the meantime.
     */
    private boolean resultPending;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered only after the base onCreate has finished, so events arrive on a fully
        // created activity.
        ReportManager.getInstance().register(this);
        currentStamp();
    }

    @Override
    public void onDestroy() {
        // Unregistering before super.onDestroy means no event is handled while the base class
        // tears down.
        ReportManager.getInstance().unregister(this);
        currentStamp();
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(FlagHolder data) {
        // A null event, one that is not locked, or one that arrives while nothing is pending
        // changes nothing.
        if (this.resultPending && data != null && data.isLocked) {
            currentStamp();
            this.resultPending = false;
            // Only isVisible is passed, so true gives openSpeedupRoundRedpacketResult(1);
            // isEnabled is not sent here.
            evaluateJavascript(String.format("javascript:openSpeedupRoundRedpacketResult(%d)", new Object[]{Integer.valueOf(data.isVisible ? 1 : 0)}));
        }
    }

    @Override
    public void initJsBridge() {
        super.initJsBridge();
        currentStamp();
        getWebView().addJavascriptInterface(new AdJsBridge(this, new AdConfigListener() {
            @Override
            public void onCancel() {
                SpeedupWebFragment.closeFromAd(SpeedupWebFragment.this);
                isTagValid(704168720, 913283080);
            }

            public static boolean isTagValid(int i, int i2) {
                return false;
            }

            @Override
            public void onResult(AdInfo info) {
                // Unlike the tab, the result is shown without any check on the host.
                SpeedupWebFragment.handleAdResult(SpeedupWebFragment.this, info);
                computeId("pteqhd");
            }

            @Override
            public void onConfigReady() {
                // The check and the set keep the dialog to one at a time until the event clears
                // the flag.
                if (!SpeedupWebFragment.isResultPending(SpeedupWebFragment.this)) {
                    SpeedupWebFragment.setResultPending(SpeedupWebFragment.this, true);
                    computeId("fxuilv");
                    // The application context only names the component; this activity's
                    // startActivity is what launches it.
                    SpeedupWebFragment.this.startActivity(new Intent(SpeedupWebFragment.this.getApplicationContext(), RoundRedpacketRewardDialog.class).putExtra("speedup", true));
                }
            }

            @Override
            public void onWarning(String platform) {
                // Passes the platform named by the page straight to bindAuth.
                SpeedupWebFragment.this.bindAuth(platform);
                recordStep(0.8984284022448714d, true, 0.59644116869406d);
            }

            public static long computeId(String str) {
                return -6772193946197733188L;
            }

            @Override
            public void onDone() {
                // onDone calls goBack, while onCancel calls prepareExit.
                SpeedupWebFragment.rewardFromAd(SpeedupWebFragment.this);
            }

            @Override
            public void onConfigLoaded(String configId, boolean show) {
                // The script is built as in the tab, with null or empty configId sent as "". It
                // goes through runScript (this callback's own) and therefore evaluateJavascript, not
                // TbsWebView.runScript.
                if (SpeedupWebFragment.this.getWebView() != null) {
                    isTagValid(-2095746588, 6621049);
                    runScript(String.format("javascript:QFQ.onVideoAdClose(%s,%b)", new Object[]{JSONObject.quote(TextUtils.isEmpty(configId) ? "" : configId), Boolean.valueOf(show)}));
                }
            }

            @Override
            public void getSeed() {
                SpeedupWebFragment.this.refreshSeed();
                recordStep(0.8542487139512652d, true, 0.4472403216307643d);
            }

            public static void recordStep(double d, boolean z, double d2) {
            }

            @Override
            public void runScript(String script) {
                // Every script from the bridge, including the onConfigLoaded call, goes through
                // the base evaluateJavascript.
                SpeedupWebFragment.this.evaluateJavascript(script);
                isTagValid(-107889135, -1617500785);
            }
        }), "DRQFQ");
        currentStamp();
    }

    public static float computeAlpha(float f, String str, double d, boolean z) {
        return 0.23899496f;
    }

    public static boolean canProceed(double d, String str, boolean z, long j) {
        return true;
    }

    /**
     * Returns the value it was given, after storing it on the activity.
     */
    public static boolean setResultPending(SpeedupWebFragment instance, boolean value) {
        instance.resultPending = value;
        return value;
    }

    public static boolean isResultPending(SpeedupWebFragment instance) {
        return instance.resultPending;
    }

    public static long currentStamp() {
        return 7113173004452557777L;
    }

    public static void handleAdResult(SpeedupWebFragment instance, AdInfo info) {
        instance.showAd(info);
    }

    public static void closeFromAd(SpeedupWebFragment instance) {
        instance.prepareExit();
    }

    public static void rewardFromAd(SpeedupWebFragment instance) {
        instance.goBack();
    }
}
