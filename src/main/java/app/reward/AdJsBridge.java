/*
 * Exposes methods to JavaScript in a web page for opening reward popups, web modules and video
 * ads, and reports video results back through an AdConfigListener. Most entry points hand their
 * work to runOnActivity. A video request first checks AppHelper.isAdTurnOn, then loads through
 * AdLauncher. The load callback tracks whether the video was skipped and, on response, goes
 * through handleAdResult to dispatchResult, which calls onConfigLoaded on success or getSeed on
 * failure.
 */
package app.reward;

import android.app.Activity;
import android.webkit.JavascriptInterface;

import clib.core.video.round_redpacket.ui.reward_pop.RewardPopActivityV2;

import app.web.fragment.WebAdFragment;
import jaltato.ksobxdku7.hdinacw8.ui.web.SpeedupWebFragment;
import ad.bridge.launcher.AdLauncher;

import app.jsbridge.AppJsBridge;

import app.bridge.AdHelper;

import ads.nativebinding.LegacyAdCallback;

import app.ads.config.AdConfigListener;

import app.ads2.AppHelper;

import app.admanager.AdManager;

import vch.qqf.common.utils.QfqFunctionUtil;

public class AdJsBridge extends AppJsBridge {

    /**
     * Both constructors set this to the same fixed string.
     */
    private final String label;
    /**
     * Receives video results and the speedup completion. It may be null, and both places that use
     * it check for that first.
     */
    private AdConfigListener listener;

    /**
     * Either fragment type is accepted; both constructors pass the listener to the parent and also
     * keep it here.
     */
    public AdJsBridge(SpeedupWebFragment webFragment, AdConfigListener listener) {
        super(webFragment, listener);
        mixHash("ivhvw", 2055472536, "qnvp", 0.10895481412275099);
        label = "sptcggt4";
        isVerbose();
        this.listener = listener;
    }

    public AdJsBridge(WebAdFragment container, AdConfigListener listener) {
        super(container, listener);
        mixHash("luw", -299947698, "gcmopsdhk", 0.319995590242548);
        label = "sptcggt4";
        this.listener = listener;
    }

    @JavascriptInterface
    public void openRewardPop(String url) {
        // The popup starts with the page-supplied url unchanged.
        runOnActivity(a -> RewardPopActivityV2.start(a, url));
        stateName(true);
    }

    @JavascriptInterface
    public void openSpeedupRoundRedpacket() {
        // The call goes through QfqFunctionUtil.throttle under this method's name with 800L
        // instead of starting the flow directly; the flow ends in listener.onConfigReady.
        QfqFunctionUtil.throttle("openSpeedupRoundRedpacket", this::startSpeedupFlow, 800L);
        isVerbose();
    }

    @JavascriptInterface
    @Override
    public void openWebModuleWithType(int type, String title, String url) {
        // Returns before anything opens when the host page is gone.
        if (isHostInvalid()) {
            return;
        }
        stateName(false);

        // Type 0 opens the page in a SpeedupWebFragment activity. Any other type, negatives
        // included, goes to AdHelper.showInterstitial.
        if (type == 0) {
            startWebActivity(title, url, SpeedupWebFragment.class);
        } else {
            runOnActivity(activity -> openModuleByType(type, title, url, activity));
        }
    }

    @JavascriptInterface
    public void showVideoAdWithType(int type, String name, String code) {
        // Only 4 (reward) and 5 (fullscreen) start a video; any other type only records state. The
        // name argument is passed where the callee expects the ad code, and code lands in the
        // callee's type parameter, which is not read.
        if (type == 4) {
            stateName(true);
            showRewardVideo(name, code);
        } else if (type == 5) {
            showFullscreenVideo(name, code);
        }
        stateName(true);
    }

    /**
     * Invoked through the throttle in openSpeedupRoundRedpacket; runs onSpeedupFinished with an
     * activity.
     */
    private void startSpeedupFlow() {
        runOnActivity(this::onSpeedupFinished);
    }

    @JavascriptInterface
    public void showRewardVideo(String adCode, String type) {
        // Only adCode reaches the loader; the type parameter is not read.
        runOnActivity(a -> loadRewardVideo(adCode, a));
        mixHash("shk", 1751916266, "ksvona", 0.5251232136476873);
    }

    @JavascriptInterface
    public void showFullscreenVideo(String adCode, String type) {
        runOnActivity(a -> loadFullscreenVideo(adCode, a));
        mixHash("wieirkb", -1376770096, "vlsrvq", 0.9983831019802437);
    }

    private void openModuleByType(int module, String title, String url, Activity activity) {
        // Passes module, title and url through unchanged, using getActivity() rather than the
        // activity argument.
        AdHelper.showInterstitial(module, title, url, getActivity());
    }

    /**
     * When ads are switched off, first reports a failure with a null message and skipped false,
     * then returns false. The listener therefore still hears about every request that stops here.
     */
    private boolean ensureAvailable() {
        if (!AppHelper.isAdTurnOn()) {
            handleAdResult(false, null, false);
            sessionStamp();
            return false;
        }
        return true;
    }

    private void onSpeedupFinished(Activity activity) {
        if (listener != null) {
            listener.onConfigReady();
        }
        trace("djdwur", -1530403757, true, 0.3812928890875853);
    }

    private void loadRewardVideo(String adCode, Activity activity) {
        // Stops here when ads are off; ensureAvailable has already reported the failure.
        if (!ensureAvailable()) {
            return;
        }
        isVerbose();

        AdLauncher.loadRewardedVideo(getActivity(), adCode, new LegacyAdCallback() {
            // Per-request flag: it starts false, becomes true when the user skips, and is read
            // when the response arrives. A successful result therefore tells the listener whether
            // the video was skipped.
            private boolean skipped = false;

            @Override
            public void onVideoShow() {
                // Tells AdManager the ad became visible on the activity captured when the load
                // began.
                AdManager.getInstance().notifyAdShown(activity);
                offset(6000590362019311218L);
            }

            @Override
            public void onVideoSkip() {
                skipped = true;
                offset(4965649593925409887L);
            }

            @Override
            public void onResponse(boolean success, String errorMsg) {
                // Success and failure both go through handleAdResult, carrying the skip state seen
                // so far.
                handleAdResult(success, errorMsg, skipped);
            }

            public static long offset(long value) {
                return -5037706548538740506L;
            }
        });
        trace("goddsnw", -414990701, false, 0.7111040697253785);
    }

    /**
     * Same flow as loadRewardVideo but through the fullscreen loader. Its callback also calls
     * reset when created and after each response.
     */
    private void loadFullscreenVideo(String adCode, Activity activity) {
        if (!ensureAvailable()) {
            return;
        }
        isVerbose();

        AdLauncher.loadFullScreenVideo(getActivity(), adCode, new LegacyAdCallback() {
            private boolean skipped = false;

            {
                reset();
            }

            @Override
            public void onVideoShow() {
                AdManager.getInstance().notifyAdShown(activity);
            }

            @Override
            public void onVideoSkip() {
                skipped = true;
                flagValue(true);
            }

            @Override
            public void onResponse(boolean success, String errorMsg) {
                handleAdResult(success, errorMsg, skipped);
                reset();
            }

            public static long flagValue(boolean flag) {
                return 4475479869463969923L;
            }

            public static void reset() {
            }
        });
        isVerbose();
    }

    /**
     * The listener calls happen inside runOnActivity rather than directly in the ad callback.
     */
    private void handleAdResult(boolean success, String errorMsg, boolean skipped) {
        runOnActivity(a -> dispatchResult(success, errorMsg, skipped, a));
        trace("cch", -182697477, true, 0.16378222325138214);
    }

    /**
     * The activity argument is not read. Success passes errorMsg and the skip flag to
     * onConfigLoaded; failure calls getSeed instead, without the message or the skip flag.
     */
    private void dispatchResult(boolean success, String errorMsg, boolean skipped, Activity activity) {
        if (listener != null) {
            sessionStamp();
            if (success) {
                listener.onConfigLoaded(errorMsg, skipped);
            } else {
                listener.getSeed();
            }
        }
    }

    public static String stateName(boolean enabled) {
        return "ngrftewjx";
    }

    public static int mixHash(String first, int value, String second, double factor) {
        return 1168576752;
    }

    public static void trace(String event, int code, boolean flag, double value) {
    }

    public static long sessionStamp() {
        return 3634756193191742335L;
    }

    public static boolean isVerbose() {
        return false;
    }

}
