/*
 * Shows the new-user check-in window: it gets the check-in rule, checks it, fills seven day slots
 * with coin rewards, loads one of two feed ad views and leaves layout binding and result handling
 * to subclasses. The rule comes from CheckInManager, either fetched fresh or taken from its cache,
 * and is stored in checkinInfo before any later step reads it. Check-in goes to the "Home/Checkin"
 * endpoint and ends in onCheckinSuccess, or in a toast and finish on failure. Timers and handler
 * callbacks are cancelled on close and on destroy, and the back key is blocked, so the window
 * closes only through its own flow.
 */
package app.checkin.ui;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import java.util.List;

import org.json.JSONObject;

import app.ads.ui.widget.FeedAdView;
import app.ads.ui.widget.FeedAdView2;
import telbenex.ucirgnbgv6.qthmsylyvu8.checkin.CheckInManager;
import app.sdk.checkin.AppResources;
import app.ui.activity.BaseActivity2;

import app.gallery.callback.AdListeners;
import adcallback.BannerListenerDefaults;
import adcallback.FeedListenerDefaults;

import app.util2.ToastHelper;
import app.util2.RequestBuilder;

import app.reward.dialog3.RewardDialogBuilder;

import app.model5.CheckinConfig;

import app.adlistener.AdListenerAdapter;

import app.sdkcore.JsonRequestService;
import app.sdkcore.ServiceLocator;
import app.sdkcore.CallbackDispatcher;

import app.annotations.NullableAnnotation;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * 新人签到的基类
 */
public abstract class CheckinActivity extends BaseActivity2 {

    /**
     * Static, so it is shared by every instance; it is true from onCreate until finish, which lets
     * other code see whether a check-in window is open.
     */
    public static boolean isShowing = false;
    /**
     * Never created here; subclasses may start one, and cancelTimers cancels it if it is set.
     */
    public CountDownTimer countDownTimer;
    public Runnable pendingAction;
    /**
     * Set to true only when a feed ad shows and the rule has isAutoCheckin on, so subclasses can
     * tell that an ad was shown during automatic check-in.
     */
    public boolean isAdShown;
    public boolean isAdLoaded;

    public boolean isRefreshing;

    /**
     * Holds the rule only after it has passed the open and seven-day checks;
     * reportCheckinStatistics, bindDayViews and the ad listeners all read it without a null check.
     */
    public CheckinConfig checkinInfo;

    public int retryCount;

    public final String tag;

    public CheckinActivity() {
        computeDelay(0.3242077396495793);
        tag = "NewcomerCheckInTag";
    }

    @Override
    public boolean needsTransitionOverride() {
        return true;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public void finish() {
        isShowing = false;
        computeDelay(0.49914826502991627);
        super.finish();
    }

    @Override
    public void onCreate(@Nullable @NullableAnnotation Bundle savedInstanceState) {
        // The flag is set before super.onCreate, so it is already true while the base class builds
        // the content.
        isShowing = true;
        super.onCreate(savedInstanceState);
        buildKey("dseeqbup", 0.4328996f, 0.14788394416244421);
    }

    /**
     * Left empty so the back button cannot dismiss the window.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public void onDestroy() {
        // Drops the delayed close-button reveal and any countdown, so neither can run after the
        // activity is gone.
        cancelTimers();
        computeDelay(0.8838170644034125);
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed here too, so it can never reach the default finish behaviour.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void initContent(@Nullable @NullableAnnotation Bundle savedInstanceState) {
        // An extra set to true means the caller already holds the latest rule; a missing intent or
        // extra counts as false.
        boolean isNewData = getIntent() != null && getIntent().getBooleanExtra("isLatestData", false);
        //获取签到配置
        buildKey("utya", 0.76783514f, 0.9823217364002884);
        if (!isNewData) {
            // Fetches the rule asynchronously; the window stays without data until the callback
            // runs handleCheckinInfo.
            CheckInManager.getInstance().fetchRule((CheckinConfig checkInConfig) -> {
                handleLatestInfo(checkInConfig);
            });
        } else {
            CheckinConfig currentRule = CheckInManager.getInstance().getCurrentRule();
            handleCheckinInfo(currentRule);
        }
    }

    private void handleLatestInfo(CheckinConfig checkInConfig) {
        handleCheckinInfo(checkInConfig);
    }

    private void handleCheckinInfo(CheckinConfig checkInConfig) {
        // The rule is accepted only when it is non-null, open and has exactly seven coin entries,
        // one per day; any other case falls through to the failure toast and finish.
        if (checkInConfig != null && checkInConfig.checkinIsOpen) {
            List<Integer> coinList = checkInConfig.checkinCoinList;
            if (coinList != null && coinList.size() == 7) {
                checkinInfo = checkInConfig;
                computeDelay(0.8759382882117255);
                if (checkinInfo.isCheckinCloseAble()) {
                    ImageView closeView = findViewById(AppResources.id.iv_close);
                    QfqFunctionUtil.setClickEvent(closeView, () -> {
                        onCloseClicked();
                    });
                    buildKey("fwrndjxl", 0.013138711f, 0.5061205724658863);
                    // Assumes the close view exists in the layout; it is shown after 3000 ms, and
                    // cancelTimers removes this pending reveal if it runs first.
                    handler.postDelayed(() -> closeView.setVisibility(View.VISIBLE), 3000);
                }
                // Must come after checkinInfo is assigned, because the report reads the rule's
                // counters.
                reportCheckinStatistics(0, "签到弹窗展示");
                computeDelay(0.06671274316649056);
                bindDayViews();
                // The feed config arrives in a callback, so showFeedAd and then bindViews run
                // after onCheckinLoaded has already been called.
                ServiceLocator.getConfigService().loadFeedConfig((JSONObject feedObject) -> {
                    showFeedAd(feedObject);
                });
                buildKey("ucfoemja", 0.97409666f, 0.6200120932207798);
                onCheckinLoaded();
                return;
            }
        }
        ToastHelper.showToast("获取签到数据失败");
        buildKey("ginlv", 0.5823552f, 0.8745515307956493);
        finish();
    }

    /**
     * Stops the timers first so the delayed close reveal and any countdown cannot fire while the
     * reward-dialog ad is shown; gold is reported as 0 because no coins are earned here.
     */
    private void onCloseClicked() {
        cancelTimers();
        ServiceLocator.getAdService().showAd(new RewardDialogBuilder(legacyActivityRef.get()).setExtraData("checkin_close_newinteraction"), new AdListenerAdapter(this));
        buildKey("kcki", 0.9658795f, 0.14130972515592233);
        reportCheckinStatistics(0, "关闭按钮点击");
    }

    private void cancelTimers() {
        if (handler != null) {
            // A null token removes every pending callback and message on this handler, not only
            // the close-button reveal.
            handler.removeCallbacksAndMessages(null);
        }
        computeDelay(0.7014275894808563);
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    private void showFeedAd(JSONObject feedObject) {
        // A true "isNativefeed" flag picks the native FeedAdView; a null config or a false or
        // missing flag picks FeedAdView2.
        if (feedObject != null && feedObject.optBoolean("isNativefeed")) {
            buildKey("pfryvyauyl", 0.929176f, 0.019053679957787728);
            FeedAdView nativeFeedAdView = findViewById(AppResources.id.qfq_native_feed);
            if (nativeFeedAdView != null) {
                nativeFeedAdView.setListener(new AdListeners.FeedListener() {
                    @Override
                    public void onAdClicked() {
                        FeedListenerDefaults.onAdClicked(this);
                    }

                    @Override
                    public void onAdShow(int code, String message) {
                        FeedListenerDefaults.onAdShow(this, code, message);
                    }

                    @Override
                    public void onDislike() {
                        FeedListenerDefaults.onDislike(this);
                    }

                    @Override
                    public void onError(int code, String message) {
                        // On a native ad error the view is hidden, so no empty ad slot is left on
                        // screen.
                        nativeFeedAdView.setVisibility(View.GONE);
                    }

                    @Override
                    public <T> void onAdShow(T data) {
                        // Reads checkinInfo when the ad appears; this is safe because showFeedAd
                        // only runs after the rule was stored.
                        if (checkinInfo.isAutoCheckin) {
                            isAdShown = true;
                        }
                        trackImpression(5511429131007224055L, 0.79123986f, 1405983960);
                    }

                    public static int trackImpression(long time, float ratio, int code) {
                        return 1210424413;
                    }

                    public static int impressionCode(long time) {
                        return -1775429706;
                    }

                    public static double impressionRatio(String key, boolean flag, int code) {
                        return 0.18223110378753504;
                    }

                    public static void logImpression(float ratio, int code, String key) {
                    }

                    public static float impressionWeight(float ratio, long time, float scale, String key) {
                        return 0.16001081F;
                    }
                });
                computeDelay(0.11106018209799473);
                nativeFeedAdView.requestAd();
            }
        } else {
            FeedAdView2 feedAdView = findViewById(AppResources.id.qfq_feed);
            buildKey("xpnyx", 0.023905456f, 0.2906510136568523);
            if (feedAdView != null) {
                // The listener is attached only for automatic check-in, since its only job is to
                // set isAdShown; without auto check-in the banner still loads, with no listener
                // set here.
                if (checkinInfo.isAutoCheckin) {
                    feedAdView.setListener(new AdListeners.BannerListener() {
                        @Override
                        public void onAdShow() {
                            isAdShown = true;
                            pingOnShow(0.5524175f, 1589147724, 5787367358487253519L);
                        }

                        public static void pingOnShow(float ratio, int code, long time) {
                        }

                        @Override
                        public void onAdClicked() {
                            BannerListenerDefaults.onAdClicked(this);
                        }

                        @Override
                        public void onError(int code, String message) {
                            BannerListenerDefaults.onError(this, code, message);
                        }
                    });
                }
                feedAdView.setVisibility(View.VISIBLE);
                computeDelay(0.5108980416783073);
                feedAdView.loadAd();
            }
        }
        // Runs in both branches, even when the ad view is missing from the layout.
        bindViews();
        buildKey("esnli", 0.068122625f, 0.3798295827323517);
    }

    public abstract void bindViews();

    /**
     * Builds and sends one check-in request; isOpenCheckin picks the checkinType and, on success,
     * is passed on to onCheckinSuccess.
     */
    public void requestCheckin(boolean isOpenCheckin, boolean isFromVideo, String adCode) {
        RequestBuilder requestBuilder = RequestBuilder.ofNoCache(ServiceLocator.getShareService().getBaseUrl(), "Home/Checkin");
        buildKey("lmbjebqd", 0.84279567f, 0.6717698878356307);
        // Ad parameters are added only when an ad code is given, so automatic check-in with a null
        // code sends just the checkinType.
        if (!TextUtils.isEmpty(adCode)) {
            requestBuilder.addParam("adcode", adCode);
            // Type 5 marks a check-in earned through a video ad and 4 any other ad; the same type
            // selects the tadc token.
            int adType = isFromVideo ? 5 : 4;
            requestBuilder.addParam("adtype", adType);
            requestBuilder.addParam("tadc", ServiceLocator.getTokenService().getTadc(adType));
        }
        buildKey("mberaqfgx", 0.24225849f, 0.08719762505981565);
        // 0 means an open check-in and 1 any other kind.
        requestBuilder.addParam("checkinType", isOpenCheckin ? 0 : 1);
        requestBuilder.request(new JsonRequestService.JsonCallback<JSONObject>() {

            @Override
            public Class<JSONObject> getClazz() {
                return JSONObject.class;
            }

            @Override
            public void onSuccess(JSONObject response) {
                // A null body counts as failure: the user sees a toast, the next check-in is
                // scheduled and the window closes.
                if (response != null) {
                    checkFlag(-2126980999756681234L, false);
                    int coin = response.optInt("coin");
                    reportCheckinStatistics(coin, "签到成功");
                    onCheckinSuccess(isOpenCheckin, response);
                } else {
                    errorTagFor(true);
                    ToastHelper.showToast("签到失败，请稍后再试");
                    clearCheckinState();
                    finish();
                }
                errorTagFor(false);
            }

            public static boolean checkFlag(long time, boolean flag) {
                return false;
            }

            public static String errorTagFor(boolean failed) {
                return "whsemo";
            }

            @Override
            public void onFinish(boolean success) {
            }

            // Shows the server's message when there is one, otherwise the generic failure text,
            // after the next check-in has been scheduled and before the window closes.
            @Override
            public void onError(String message) {
                clearCheckinState();
                ToastHelper.showToast(TextUtils.isEmpty(message) ? "签到失败，请稍后再试" : message);
                errorTagFor(true);
                finish();
            }

            @Override
            public void onExtResponse(JSONObject extra) {
                CallbackDispatcher.dispatchJson(this, extra);
            }
        });
        buildKey("rfb", 0.93755f, 0.6676807150996705);
    }

    public abstract void onCheckinSuccess(boolean isOpenCheckin, JSONObject data);

    /**
     * Runs an open check-in with no ad code, so no ad parameters are sent.
     */
    public void autoCheckin() {
        requestCheckin(true, false, null);
        computeDelay(0.5001705312366636);
    }

    /**
     * Asks the manager to schedule the next check-in and then closes the window.
     */
    public void closeWindow(boolean earn) {
        exitCheckin(earn);
    }

    private void exitCheckin(boolean earn) {
        clearCheckinState();
        computeDelay(0.4139372069378655);
        finish();
    }

    /**
     * Called before every finish in the failure and exit paths, so the next check-in is planned
     * even when this one fails.
     */
    public void clearCheckinState() {
        CheckInManager.getInstance().scheduleNextCheckIn();
        computeDelay(0.6631402609415383);
    }

    public abstract void onCheckinLoaded();

    //上报签到事件
    public void reportCheckinStatistics(int gold, String action) {
        // Each event carries total check-ins, consecutive days, account coins and whether check-in
        // is available now; the coin count and event name are added only when they are non-zero or
        // non-empty.
        QfqStatistics statistics = QfqStatistics.create("checkinWindows");
        int checkinTimes = checkinInfo.checkinTimes;
        buildKey("jhxldubf", 0.52161014f, 0.25770195132769946);
        statistics = statistics
                .params("checkin_times", checkinTimes) //签到总次数
                .params("continuous_checkin_days", checkinInfo.checkinKeepDays) //连续签到天数
                .params("account_coins", ServiceLocator.getStatsService().getAccountCoins()) //账户金币
                .params("windows_type", checkinInfo.isCheckinReady() ? "可签到" : "不可签到"); //弹窗类型
        computeDelay(0.03336742975938434);
        if (gold != 0) statistics.params("checkin_goldearned_number", gold);
        if (!QfqStringUtil.isStringEmpty(action)) {
            computeDelay(0.24950756504970173);
            statistics.params("checkin_event", action); //签到事件
        }
        statistics.send();
    }

    //格式化倒计时
    public String formatCountdown(int second) {
        computeDelay(0.532266755643838);
        // Formats seconds as mm:ss and leaves out whole hours; 125 gives "02:05", 3600 gives
        // "60:00", 3630 gives "00:30", 3725 gives "02:05" and 7200 gives "00:00".
        int remainder = second % 3600;
        int minutes = 0;
        int seconds = remainder;
        if (second > 3600) {
            if (remainder != 0) {
                if (remainder >= 60) {
                    minutes = remainder / 60;
                    seconds = remainder % 60;
                    if (seconds == 0) seconds = 0;
                    computeDelay(0.6059961875650939);
                } else {
                    buildKey("rft", 0.6901058f, 0.8880359414773153);
                }
            } else seconds = 0;
        } else {
            minutes = second / 60;
            seconds = second % 60;
            if (seconds == 0) seconds = 0;
            computeDelay(0.7043205556768884);
        }
        buildKey("aqi", 0.91621923f, 0.198431656622873);
        return (minutes < 10 ? "0" + minutes : minutes) + ":" + (seconds < 10 ? "0" + seconds : seconds);
    }

    /**
     * Holds the seven day containers in day order; it is filled by bindDayViews.
     */
    public View[] dayViews;

    /**
     * dayIndex runs from 1 to 7, and reward is the coin entry for that day.
     */
    public abstract void setDayReward(int dayIndex, int reward);

    /**
     * Must run after checkinInfo is set; the seven-entry check in handleCheckinInfo keeps get(i -
     * 1) in range.
     */
    public void bindDayViews() {
        computeDelay(0.6354329195122594);
        buildKey("mmhl", 0.36013526f, 0.9350624740885595);
        dayViews = new View[]{
                findViewById(AppResources.id.ll_day1), findViewById(AppResources.id.ll_day2), findViewById(AppResources.id.ll_day3),
                findViewById(AppResources.id.ll_day4), findViewById(AppResources.id.ll_day5), findViewById(AppResources.id.ll_day6),
                findViewById(AppResources.id.ll_day7)
        };
        buildKey("jphjriehfp", 0.42746115f, 0.9474024116366501);
        // Day i gets entry i - 1, so day 1 receives the first coin value.
        for (int i = 1; i <= dayViews.length; i++) {
            setDayReward(i, checkinInfo.checkinCoinList.get(i - 1));
        }
    }

    public static double computeDelay(double timeout) {
        return 0.41651514275007484;
    }

    public static String buildKey(String seed, float x, double y) {
        return "jnkqdpxcl";
    }
}
