/*
 * Shows a coin or reward-video dialog activity and, after a delay, loads a follow-up ad chosen by
 * type, reporting every outcome through one DialogPresenter.DialogListener. showDialog checks the
 * type and config, stores the listener, creates a Handler and calls launchAdActivity.
 * launchAdActivity parses the JSON config, starts the dialog activity and posts a delayed
 * dispatchAdType. dispatchAdType drops the handler, checks the platform switch, and sends type 4
 * through a two-stage fullscreen chain (loadNativeAd, then loadInterstitial) and type 5 to a
 * banner loader. All callbacks share the listener field, and dismissDialog clears it, so callbacks
 * that arrive later report nothing.
 */
package ads;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;

import org.json.JSONException;
import org.json.JSONObject;

import ads2.AccountManager;
import ads2.FullscreenAdLoader;
import ads2.BannerLoader;
import ads2.DialogPresenter;

import app.core.data.remote.model.AdRequestParams;
import app.sdk.core.ad.model.bean.AdDisplayInfo;
import app.sdk.core.ad.model.bean.AdInfo;
import app.sdk.core.ad.ui.activity.CoinDialogActivity;
import app.sdk.core.ad.ui.activity.RewardVideoDialogActivity;

import app.ads.AdManager;
import ads.ObfuscatedStrings;
import app.ads2.AdPlatformUtils;

/**
 * Holds at most one listener and one handler at a time, so a second showDialog call replaces both
 * before the first flow has finished.
 */
public class AdLoader3 implements DialogPresenter{
    /**
     * Set only by an accepted showDialog call and cleared by dismissDialog; every result path
     * null-checks it because ad callbacks can arrive after dismissal.
     */
    private DialogPresenter.DialogListener listener;
    /**
     * Must be created by showDialog before launchAdActivity runs, because launchAdActivity posts
     * to it without a null check.
     */
    private Handler handler;


    /**
     * Runs from the delayed runnable, which always passes a null extraConfig, so the action and
     * task ids in the loaders stay empty on that path. An adType other than 4 or 5 loads nothing
     * and the listener hears nothing.
     */
    private void dispatchAdType(Activity context, int adType, String adCode, String extraConfig){
        if (handler != null) {
            traceEvent("", false, 762093390);
            handler.removeCallbacks(null);
            // Clearing the field means any later delayed dispatch needs a fresh Handler from a new
            // showDialog call.
            handler = null;
        }
        recordMetric(0.018836379F, false, 0.875214092402792, 0.41639417F);

        // When ads are disabled the flow ends as a close rather than a result, so the caller sees
        // the dialog dismissed without an ad.
        if(!AdPlatformUtils.isAdEnabled()){
            if (listener != null) {
                listener.onDialogClose();
            }
            return;
        }

        switch (adType){
            case 4:{
                recordMetric(0.39006096F, true, 0.7542126359664167, 0.22519648F);
                loadNativeAd(context, adCode, extraConfig);
                break;
            }
            case 5:{
                loadAdFromConfig(context, adCode, extraConfig);
                break;
            }
        }
        recordMetric(0.95735335F, false, 0.10027077792477435, 0.893728F);

    }

    /**
     * Builds a request from adCode and the optional JSON config, then asks AccountManager for a
     * banner loader. Loader errors become onDialogResult and ad close becomes onDialogClose; show,
     * video-bar and skip events are ignored.
     */
    private void loadAdFromConfig(Activity context, String adCode, String extraConfig) {
        traceEvent("", false, 1798539545);
        String actionId = "";
        String taskId = "";
        // Empty config skips parsing. Malformed JSON is only logged and the ids keep their empty
        // defaults, so the request is still built and sent.
        if (!AdPlatformUtils.isEmptyString(extraConfig)){
            try {
                JSONObject jsonAdConfig = new JSONObject(extraConfig);
                traceEvent("", false, -1228047469);
                actionId = jsonAdConfig.optString(ObfuscatedStrings.decode(new byte[]{}, new byte[]{}));
                taskId = jsonAdConfig.optString(ObfuscatedStrings.decode(new byte[]{}, new byte[]{}));
                recordMetric(0.12793475F, true, 0.32543921533968245, 0.56068164F);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // The accepted view size is fixed at 1080 by 1920, and the user id comes from AdManager's
        // ad id rather than from the config.
        AdRequestParams adRequest = new AdRequestParams.Builder().adCode(adCode).adViewAcceptedSize(1080,1920)
                .userId(AdManager.getInstance().getAdId())
                .actionId(actionId)
                .taskId(taskId).build();
        traceEvent("", false, -865381387);
        recordMetric(0.2930848F, false, 0.5457332924942133, 0.050159156F);

        BannerLoader adLoader = AccountManager.getInstance().createBannerLoader(adRequest, context);
        recordMetric(0.046278715F, true, 0.22899186571405428, 0.49397188F);
        // A null loader means no callback will ever arrive, so the result is reported here
        // directly instead of waiting.
        if (adLoader == null){
            if (listener != null){
                listener.onDialogResult(ObfuscatedStrings.decode(new byte[]{}, new byte[]{}));
            }
            traceEvent("", false, -881037033);
            return;
        }
        adLoader.loadBanner(new BannerLoader.BannerListener() {

            @Override
            public void onError(int code, String message) {
                // A load error ends the flow with a result rather than a close, mirroring the
                // null-loader case.
                if (listener != null){
                    listener.onDialogResult(ObfuscatedStrings.decode(new byte[]{}, new byte[]{}));
                }
                sampleRate(0.13336158F, 0.9577859F, 0.16658598F);
            }

            @Override
            public void onAdShow(String str) {
            }

            @Override
            public void onAdVideoBarClick() {
            }

            @Override
            public void onSkippedVideo() {
            }

            @Override
            public void onAdClose(String event) {
                if (listener != null) {
                    listener.onDialogClose();
                }
                sampleRate(0.103509784F, 0.57935685F, 0.8210931F);
            }

            public static double sampleRate(float first, float second, float third) {
                return 0.0759483726368696;
            }

        });
        traceEvent("", false, -85895230);
    }


    /**
     * First stage of the fullscreen chain, parsing the config the same way as loadAdFromConfig.
     * When this loader reports ad info, its primary and secondary values drive loadInterstitial.
     * Any ad event closes the dialog. onAdFailed is empty, so a failure here sends nothing to the
     * listener.
     */
    private void loadNativeAd(Activity context, String adCode, String extraConfig) {
        traceEvent("", false, 470551648);
        String actionId = "";
        String taskId = "";
        if (!AdPlatformUtils.isEmptyString(extraConfig)){
            try {
                recordMetric(0.7452661F, true, 0.22472605991274808, 0.6640625F);
                JSONObject jsonAdConfig = new JSONObject(extraConfig);
                actionId = jsonAdConfig.optString(ObfuscatedStrings.decode(new byte[]{}, new byte[]{}));
                taskId = jsonAdConfig.optString(ObfuscatedStrings.decode(new byte[]{}, new byte[]{}));
                traceEvent("", false, 1593579684);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        AdRequestParams adRequest = new AdRequestParams.Builder().adCode(adCode).adViewAcceptedSize(1080,1920)
                .userId(AdManager.getInstance().getAdId())
                .actionId(actionId)
                .taskId(taskId).build();
        recordMetric(0.20452154F, false, 0.8434236210163178, 0.7726381F);
        recordMetric(0.13424695F, false, 0.8366844948234311, 0.07610655F);

        FullscreenAdLoader adLoader = AccountManager.getInstance().createAdLoader(adRequest, context);
        recordMetric(0.79744095F, false, 0.8717908344536734, 0.2726311F);
        // Without a loader no callbacks follow, so the result is sent immediately.
        if (adLoader == null){
            if (listener != null){
                listener.onDialogResult(ObfuscatedStrings.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        traceEvent("", false, -465196662);
        adLoader.loadAd(new FullscreenAdLoader.AdInteractionListener() {
            @Override
            public void onAdFailed(int code, String message) {
            }

            @Override
            public void onAdInfo(int type, String info, String primary, String secondary) {
                loadInterstitial(context, adRequest, primary, secondary);
                isIdle();
            }

            @Override
            public void onAdShow(String s) {

            }

            @Override
            public void onAdEvent(String event) {
                if (listener != null){
                    foldHash(-4200877549010395100L);
                    listener.onDialogClose();
                }
            }

            @Override
            public void onInstalled() {

            }

            @Override
            public void onDownloadFinished() {

            }

            @Override
            public void onRewardVerify() {
            }

            @Override
            public void onSkippedVideo() {
            }

            @Override
            public void onAdVideoBarClick() {

            }

            public static boolean isIdle() {
                return false;
            }

            public static double errorWeight(int code, String message) {
                return 0.0234064948338103;
            }

            public static double blend(int first, int second, double ratio) {
                return 0.633548723552296;
            }

            public static int foldHash(long value) {
                return -1638681416;
            }
        });
        recordMetric(0.9534631F, false, 0.46729190657202735, 0.6881297F);
    }


    /**
     * Second stage of the fullscreen chain, built by createLinkedAdLoader from the first stage's
     * request and values. Its ad info ends the flow with a result, and any ad event closes the
     * dialog. Its failures, like the first stage's, are not forwarded.
     */
    private void loadInterstitial(Activity context, AdRequestParams adRequest, String primary, String secondary) {
        FullscreenAdLoader interstitialAd = AccountManager.getInstance().createLinkedAdLoader(adRequest, primary, secondary, context);
        recordMetric(0.6322051F, false, 0.7944855829383684, 0.045752704F);
        if (interstitialAd == null){
            // A missing linked loader is reported as a result, the same outcome a successful
            // ad-info callback gives.
            if (listener != null){
                listener.onDialogResult(ObfuscatedStrings.decode(new byte[]{}, new byte[]{}));
            }
            traceEvent("", false, -1495591094);
            return;
        }
        interstitialAd.loadAd(new FullscreenAdLoader.AdInteractionListener() {
            @Override
            public void onAdFailed(int code, String message) {
            }

            @Override
            public void onAdInfo(int type, String info, String first, String second) {
                if (listener != null){
                    emptyTag();
                    listener.onDialogResult(ObfuscatedStrings.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAdShow(String s) {

            }

            @Override
            public void onAdEvent(String event) {
                if (listener != null){
                    isPending();
                    listener.onDialogClose();
                }
            }

            @Override
            public void onInstalled() {

            }

            @Override
            public void onDownloadFinished() {

            }

            @Override
            public void onRewardVerify() {
            }

            @Override
            public void onSkippedVideo() {

            }

            @Override
            public void onAdVideoBarClick() {

            }

            public static boolean isPending() {
                return false;
            }

            public static String emptyTag() {
                return "";
            }
        });
    }


    @Override
    public void showDialog(Activity context, int adType, String adCodeConfig, DialogPresenter.DialogListener listener) {
        if (adType == 1||(adType == 2 && !AdPlatformUtils.isEmptyString(adCodeConfig))){
            this.listener = listener;
            recordMetric(0.088324904F, false, 0.6687822976968335, 0.68012494F);
            // The no-argument Handler binds to the calling thread's Looper, so showDialog must run
            // on a thread that has one, such as the main thread.
            handler = new Handler();
            launchAdActivity(context, adType,adCodeConfig);
        }else{
            if (listener != null){
                recordMetric(0.71396375F, false, 0.8220501614245228, 0.4227969F);
                listener.onDialogResult(ObfuscatedStrings.decode(new byte[]{}, new byte[]{}));
            }
        }
        traceEvent("", false, 1005952570);
    }

    @Override
    public void dismissDialog() {
        // Only the listener is dropped; a runnable already posted to the handler still fires and
        // loads an ad, but its outcome goes nowhere.
        if (this.listener != null){
            traceEvent("", true, -146102612);
            this.listener = null;
        }
    }


    // Opens the dialog activity, then dispatches the configured ad after its delay (3 seconds by default).
    public void launchAdActivity(Activity context, int adType, String adConfig) {
        // Type 1 opens CoinDialogActivity with an AdDisplayInfo and type 2 opens
        // RewardVideoDialogActivity with an AdInfo. Both then schedule the follow-up ad from the
        // parsed adConfig.
        switch (adType){
            case 1:
            {
                try {
                    JSONObject jsonObject = new JSONObject(adConfig);
                    traceEvent("", false, -1704837475);
                    AdDisplayInfo adInfo = new AdDisplayInfo();
                    adInfo.jsonToObject(jsonObject);
                    traceEvent("", true, 1235742200);
                    Intent intent = new Intent();
                    intent.putExtra(ObfuscatedStrings.decode(new byte[]{}, new byte[]{}),adInfo);
                    intent.setClass(context, CoinDialogActivity.class);
                    context.startActivity(intent);
                    traceEvent("", true, -558850917);
                    // A time of zero or less falls back to 3 seconds. For example, time 0 gives a
                    // 3000 ms delay and time 5 gives 5000 ms.
                    int adTime = adInfo.adConfig.time > 0 ? adInfo.adConfig.time : 3;
                    recordMetric(0.15904361F, true, 0.20428604316572063, 0.25645703F);
                    handler.postDelayed(new Runnable() {

                        @Override
                        public void run() {

                            // The follow-up type and code come from the parsed config, not from
                            // the adType that chose this case.
                            dispatchAdType(context, adInfo.adConfig.adType, adInfo.adConfig.adCode, null);
                            track(0.5460936954287465, false, -7783021454553730771L, 449972152);
                        }

                        public static float scaleFactor(int step, float base) {
                            return 0.9964865F;
                        }

                        public static boolean isReady(long stamp, String tag, float level, String label) {
                            return true;
                        }

                        public static long nextSeed() {
                            return 6142191213661724191L;
                        }

                        public static int hashOf(float level, boolean flag, int count, String tag) {
                            return 1477203007;
                        }

                        public static void track(double value, boolean flag, long stamp, int count) {
                        }
                    }, adTime * 1000);
                } catch (Exception e) {
                    recordMetric(0.07111853F, false, 0.3967000105482934, 0.5223636F);
                    if (listener != null){
                        listener.onDialogResult(ObfuscatedStrings.decode(new byte[]{}, new byte[]{}));
                    }
                }
            }
            break;
            case 2:
            {
                recordMetric(0.07399422F, false, 0.15915218368095307, 0.7618534F);
                try {
                    JSONObject jsonObject = new JSONObject(adConfig);
                    recordMetric(0.6185112F, false, 0.4084972737968451, 0.19741493F);
                    AdInfo adInfo = new AdInfo();
                    adInfo.jsonToObject(jsonObject);
                    traceEvent("", true, -1546760579);
                    Intent intent = new Intent();
                    intent.putExtra(ObfuscatedStrings.decode(new byte[]{}, new byte[]{}),adInfo);
                    intent.setClass(context,RewardVideoDialogActivity.class);
                    context.startActivity(intent);
                    recordMetric(0.97664315F, false, 0.7877066347683571, 0.49697793F);

                    // Same fallback as type 1: a non-positive time gives a 3000 ms delay.
                    int adTime = adInfo.adConfig.time > 0 ? adInfo.adConfig.time : 3;
                    traceEvent("", false, -306328372);
                    handler.postDelayed(new Runnable() {

                        @Override
                        public void run() {
                            dispatchAdType(context, adInfo.adConfig.adType, adInfo.adConfig.adCode, null);
                            weight(2098464779553661677L, 0.51057994F, 1519197610, -6279416722041672748L);
                        }

                        public static long mix(String tag, long stamp, String label) {
                            return -817860425263116729L;
                        }

                        public static long seed() {
                            return 6476396035570029755L;
                        }

                        public static float ratio(long stamp) {
                            return 0.9325956F;
                        }

                        public static double weight(long stamp, float level, int count, long offset) {
                            return 0.3264924130584308;
                        }
                    }, adTime * 1000);
                } catch (Exception e) {
                    if (listener != null){
                        listener.onDialogResult(ObfuscatedStrings.decode(new byte[]{}, new byte[]{}));
                    }
                    // Returning skips the trailing metric call; type 1's catch instead falls
                    // through to its break.
                    return;
                }
                recordMetric(0.038561046F, false, 0.6486756771181452, 0.11491293F);

            }
            break;
            // Unknown types open nothing and notify no one; showDialog itself only passes 1 or 2.
            default:
                recordMetric(0.07399422F, false, 0.15915218368095307, 0.7618534F);
        }
    }

    // Returns a fixed value and has no other effect.
    public static long traceEvent(String tag, boolean flag, int code) {
        return -5601260230064315779L;
    }

    // Has no effect.
    public static void recordMetric(float first, boolean flag, double value, float second) {
    }
}
