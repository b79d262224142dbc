/*
 * Shows a newcomer reward dialog whose amount comes from the current check-in rule, then moves the
 * user through an optional reward ad to a server claim. initContent reads the rule and formats the
 * amount. It then either runs a one-second countdown on the shared handler that starts the video
 * flow at zero, or waits for a tap; when enabled, a close button appears after two seconds.
 * startVideoLoad clears pending handler work and hands off to showVideoReward, which either claims
 * at once or shows a transition screen and, two seconds later, an ad whose result feeds
 * requestReward. requestReward claims the reward and opens a result page, while a failed claim or
 * no reward goes through leavePage before the page finishes.
 */
package app.reward.dialog;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.tencent.mmkv.MMKV;

import java.util.Locale;

import org.json.JSONObject;

import app.ads.ui.widget.FeedAdView;
import app.ads.ui.widget.FeedAdView2;
import telbenex.ucirgnbgv6.qthmsylyvu8.checkin.CheckInManager;
import app.core.reward.R;
import app.reward.dialog2.NewcomerRewardResultActivity;
import app.ui.activity.BaseActivity2;

import app.gallery.callback.AdListeners;

import app.util2.NumberFormatUtils;
import app.util2.RequestBuilder;
import app.util2.ToastHelper;

import app.model5.CheckinConfig;

import app.reward.dialog3.RewardDialogBuilder;

import sdk.callback.AdListenerAdapter;

import app.sdkcore.JsonRequestService;
import app.sdkcore.ServiceLocator;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 新人红包弹窗页面
 */
public class NewcomerRewardActivity extends BaseActivity2 {

    /**
     * Read once in initContent, before the flag is stored as false, and sent with every statistics
     * event.
     */
    private boolean firstShow;
    /**
     * Remaining countdown seconds, decremented by the handler runnable; onCountdownClick also
     * reads it to pick the event label.
     */
    private int countdownSeconds;
    /**
     * Set by the feed ad listeners in auto mode; it ends the countdown early and starts the video
     * flow on the next tick.
     */
    private boolean adShown;
    /**
     * The rule loaded in initContent; later methods read it without a null check because
     * initContent finishes the page when it is null.
     */
    private CheckinConfig config;
    /**
     * Assigned only when isNpCloseBtn is set, so it stays null otherwise, and showVideoReward
     * checks for that.
     */
    private ImageView closeButton;
    private LinearLayout countdownLayout;




    @Override
    public int getLayoutId() {
        // The ids used below are looked up in whichever of the two layouts is chosen here.
        return CheckInManager.getInstance().isNewcomerSource() ? R.layout.pub_newcomer_4_dialog_newcomer_reward_v1 : R.layout.pub_newcomer_4_dialog_newcomer_reward;
    }

    @Override
    public void initContent(@Nullable Bundle savedInstanceState) {
        config = CheckInManager.getInstance().getCurrentRule();
        // There is no rule yet, so the page shows a toast and closes; the return keeps the code
        // below from reading a null config.
        if (null == config) {
            ToastHelper.showToast("数据初始化中");
            finish();
            return;
        }
        final int needAmount = config.firstReward;
        // The key defaults to true, so the first show reads true and at once stores false; later
        // shows report false.
        firstShow = MMKV.defaultMMKV().decodeBool("is_first_show_newcomer_reward_dialog", true);
        if (firstShow) {
            MMKV.defaultMMKV().encode("is_first_show_newcomer_reward_dialog", false);
        }
        reportReward(needAmount, "新人礼弹窗展示");

        //金额设置
        final float moneyValue;
        final String unit;
        String showMoney;
        // Amounts above 10000 are divided by 10000 and shown with one decimal in yuan, for example
        // 25000 becomes 2.5 元; exactly 10000 stays in the coin branch as 10000 金币.
        if (needAmount > 10000) {
            moneyValue = (float) needAmount / 10000;
            showMoney = String.format(Locale.getDefault(), "%.1f", moneyValue);
            unit = "元";
        } else {
            moneyValue = needAmount;
            showMoney = String.format(Locale.getDefault(), "%d", needAmount);
            unit = "金币";
        }
        setTextById(R.id.tv_money, showMoney);
        setTextById(R.id.tv_unit, unit);

        countdownLayout = findViewById(R.id.ll_countdown);
        QfqFunctionUtil.setClickEvent(countdownLayout, () -> onCountdownClick(needAmount, moneyValue, unit));

        //倒计时视频类型设置
        findViewById(R.id.iv_countdown_video).setVisibility(config.isNpVideoTypeNone() ? View.GONE : View.VISIBLE);
        // Each tick shows the remaining seconds, decrements, and reposts one second later; at
        // zero, or once a feed ad has shown, it starts the video flow. With a countdown of 3 the
        // button shows 3, 2, 1, then 0 and loads.
        if (config.isAutoGetVideo) {
            //倒计时
            countdownSeconds = config.getNpCountdown();
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (countdownSeconds > 0 && !adShown) {
                        setTextById(R.id.tv_countdown, String.format("领取奖励(%ds)", countdownSeconds));
                        countdownSeconds--;
                        handler.postDelayed(this::run, 1000);
                    } else {
                        // Clamps to zero so that a negative starting countdown is never displayed.
                        setTextById(R.id.tv_countdown, String.format("领取奖励(%ds)", countdownSeconds < 0 ? 0 : countdownSeconds));
                        startVideoLoad(moneyValue, unit);
                    }
                }
            });
        } else {
            // Without auto mode, only a tap on the countdown layout starts the video flow.
            setTextById(R.id.tv_countdown, "领取奖励");

        }

        if (config.isNpCloseBtn) {
            //关闭按钮设置
            closeButton = findViewById(R.id.iv_close);
            QfqFunctionUtil.setClickEvent(closeButton, () -> onCloseClicked());

            // This reveal shares the handler with the countdown, so the removeCallbacksAndMessages
            // calls in startVideoLoad and onCloseClicked cancel it if it has not run yet.
            handler.postDelayed(() -> showCloseButton(), 2000);
        }

        //feed流
        ServiceLocator.getConfigService().addListener(this::loadFeed);
    }

    /**
     * Runs after a claim; a null config or a false isNativefeed flag falls through to the standard
     * feed.
     */
    private void onConfigLoaded(JSONObject config) {
        if (null != config && config.optBoolean("isNativefeed")) {
            ServiceLocator.getVideoService().showNativeFeed(legacyActivityRef.get(), "checkin_nativiefeed");
        } else {
            ServiceLocator.getVideoService().showFeed(legacyActivityRef.get(), "checkin_newfeed");
        }
    }

    /**
     * Picks the native or standard feed view from the same isNativefeed flag. In auto mode, an ad
     * being shown sets adShown and cuts the countdown short.
     */
    private void loadFeed(JSONObject config) {
        if (null != config && config.optBoolean("isNativefeed")) {
            FeedAdView feedAdView = findViewById(R.id.qfq_native_feed);
            if (null != feedAdView) {
                feedAdView.setListener(new AdListeners.FeedListener() {
                    @Override
                    public void onError(int i, String s) {
                        feedAdView.setVisibility(View.GONE);
                    }

                    @Override
                    public <T> void onAdShow(T t) {
                        // The qualified field is needed because loadFeed's JSONObject parameter
                        // shadows the config field.
                        if (NewcomerRewardActivity.this.config.isAutoGetVideo) {
                            adShown = true;
                        }
                    }
                });
                feedAdView.requestAd();
            }
        } else {
            FeedAdView2 feedAdView = findViewById(R.id.qfq_feed);
            if (null != feedAdView) {
                if (NewcomerRewardActivity.this.config.isAutoGetVideo) {
                    feedAdView.setListener(new AdListeners.BannerListener() {
                        @Override
                        public void onAdShow() {
                            adShown = true;
                        }
                    });
                }
                feedAdView.setVisibility(View.VISIBLE);
                feedAdView.loadAd();
            }
        }

        // this.config is the check-in rule, not the JSON parameter. When the rule has no video
        // type, the ad rule decides between an A/B bucket lookup for a feed and a direct
        // fullscreen or reward ad.
        if (this.config.isNpVideoTypeNone()) {
            if (!CheckInManager.getInstance().getAdRule().enabled) {
                ServiceLocator.getConfigService().fetchBucket(NumberFormatUtils.getMetaInt(legacyActivityRef.get(), "ABTEST_4_NEWCOMER_REWARD_RESULT_FEED"), this::onFeedResult);
            } else {
                if (this.config.isNpVideoTypeTwo()) {
                    ServiceLocator.getVideoService().showFullscreen(legacyActivityRef.get(), "np_fullscreen");
                } else {
                    ServiceLocator.getVideoService().showReward(legacyActivityRef.get(), "np_reward");
                }
            }
        }
    }

    private void showCloseButton() {
        closeButton.setVisibility(View.VISIBLE);
    }

    private void onCountdownClick(int needAmount, float moneyValue, String unit) {
        // Auto mode with the countdown already at zero uses the label decoded from Base64; every
        // other tap is reported as a button click.
        reportReward(needAmount, config.isAutoGetVideo && countdownSeconds <= 0 ? new String(Base64Utils.decode("5oyJ6ZKu6Ieq5Yqo54K55Ye76Kem5Y+R")) : "新人礼按钮点击");
        startVideoLoad(moneyValue, unit);
    }

    private void reportReward(int amount, String event) {
        QfqStatistics.create("npWindows")
                .params("gold_number", amount)
                .params("first_time", firstShow)
                .params("np_event", event)
                .send();
    }

    /**
     * Disabling the button and hiding the close icon block repeat taps. With no video type the
     * reward is claimed at once as rewarded. Otherwise the transition screen shows, for example,
     * +2.5元 or +500.0金币, and the ad is scheduled 2 s later.
     */
    private void showVideoReward(float moneyValue, String unit) {
        countdownLayout.setClickable(false);
        if (null != closeButton) {
            closeButton.setVisibility(View.INVISIBLE);
        }
        if (config.isNpVideoTypeNone()) {
            requestReward(true, moneyValue, unit);
        } else {
            handler.postDelayed(() -> showRewardAd(moneyValue, unit), 2000);
            Intent intent = new Intent(this, RewardVideoActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            intent.putExtra("data", String.format(Locale.getDefault(), "+%.1f%s", moneyValue, unit));
            startActivity(intent);
        }
    }

    /**
     * Clears the pending countdown and close-reveal posts, then requests the exit interstitial,
     * with this activity passed to the listener adapter.
     */
    private void onCloseClicked() {
        handler.removeCallbacksAndMessages(null);
        //进行退出插屏展示
        ServiceLocator.getAdService().showAd(new RewardDialogBuilder(legacyActivityRef.get()).setExtraData("np_close_newinteraction"), new AdListenerAdapter(this));
    }

    /**
     * leavePage is given false here, so the alarm is scheduled whatever isFromServer holds.
     */
    private void exitPage(boolean isFromServer) {
        leavePage(false);
        finish();
    }

    private void leavePage(boolean isFromServer) {
        // The newcomer alarm is scheduled only for a non-server exit; the check-in manager is told
        // about the page in both cases.
        if (!isFromServer) {
            CheckInManager.getInstance().scheduleNewcomerAlarm();
        }
        CheckInManager.getInstance().onPageEnter(legacyActivityRef.get());
    }

    private void onFeedResult(String armId) {
        // A feed is shown only when the bucket arm is not "b" and a user is logged in.
        if (!"b".equals(armId) && ServiceLocator.getTokenService().isLoggedIn()) {
            ServiceLocator.getVideoService().showFeed(legacyActivityRef.get(), "np_award_feed");
        }
    }

    private void startVideoLoad(float moneyValue, String unit) {
        //关闭延时操作
        handler.removeCallbacksAndMessages(null);

        // The call is throttled under this key with an 800 window, because both the countdown end
        // and a tap can arrive here.
        QfqFunctionUtil.throttle("newcomer_load_video", () -> {
            showVideoReward(moneyValue, unit);
        }, 800);
    }

    private void showRewardAd(float moneyValue, String unit) {
        // Video type two selects the fullscreen ad and its tag; any other type selects the reward
        // ad.
        boolean isFullscreen = config.isNpVideoTypeTwo();
        ServiceLocator.getAdService().showRewardVideo(new RewardDialogBuilder(legacyActivityRef.get())
                .setExtraData(isFullscreen ? "np_fullscreen" : "np_reward").setFullScreen(isFullscreen).setEnabled(false), new AdListeners.VideoListener() {
            @Override
            public void onVideoShow(String showedFrom) {
                if (!CheckInManager.getInstance().getAdRule().enabled) {
                    ServiceLocator.getConfigService().fetchBucket(NumberFormatUtils.getMetaInt(legacyActivityRef.get(), "ABTEST_4_NEWCOMER_REWARD_RESULT_FEED"), this::onFeedResult);
                }
            }

            private void onFeedResult(String armId) {
                if (!"b".equals(armId) && ServiceLocator.getTokenService().isLoggedIn()) {
                    ServiceLocator.getVideoService().showFeed(legacyActivityRef.get(), "np_award_feed");
                }
            }

            @Override
            public void onResponse(boolean isRewarded, String showedFrom) {
                // The ad's reward result decides between a claim and a plain exit; npVideo is
                // logged with where the ad was shown.
                requestReward(isRewarded, moneyValue, unit);
                ServiceLocator.getStatsService().logEvent("npVideo", showedFrom, null);

            }
        });
    }

    private void requestReward(boolean isRewarded, float moneyValue, String unit) {
        // Queues the post-claim feed on the config service before the claim outcome is known.
        ServiceLocator.getConfigService().addListener(configData -> onConfigLoaded(configData));
        if (isRewarded) {
            // A non-cached Home/DoFirst request for the current user id makes the claim.
            RequestBuilder.ofNoCache(ServiceLocator.getShareService().getUserId(), "Home/DoFirst").request(new JsonRequestService.JsonCallback<JSONObject>() {
                @Override
                public Class<JSONObject> getClazz() {
                    return JSONObject.class;
                }

                @Override
                public void onSuccess(JSONObject data) {
                    Intent intent;
                    // The same newcomer-source check that picked the layout also chooses the
                    // result activity or the result dialog; the coin extra uses one decimal, as
                    // the transition text does.
                    if (CheckInManager.getInstance().isNewcomerSource()) {
                        intent = new Intent(legacyActivityRef.get(), NewcomerRewardResultActivity.class);
                    } else {
                        intent = new Intent(legacyActivityRef.get(), NewcomerRewardResultDialog.class);
                    }
                    intent.putExtra("coin", String.format(Locale.getDefault(), "%.1f", moneyValue)).putExtra("unit", unit);
                    startActivity(intent);
                    //上报新人礼完成
                    QfqStatistics.create("npWindows")
                            .params("gold_number", data.optInt("coin"))
                            .params("first_time", firstShow)
                            .params("np_event", "新人礼完成")
                            .send();
                }

                @Override
                public void onError(String errorMsg) {
                    leavePage(false);
                }

                @Override
                public void onFinish(boolean isCache) {
                    // Finishes the page once the request ends, after either onSuccess or onError.
                    finish();
                }
            });
        } else {
            // No reward was earned, so the page leaves and closes without a request.
            leavePage(false);
            finish();
        }
    }

    /**
     * Back is ignored, so the page closes only through the reward or close flow.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean isDialogStyle() {
        return true;
    }

    @Override
    public int getBackgroundColor() {
        // Zero is a fully transparent ARGB colour.
        return 0;
    }

    /**
     * Public entry that leads to exitPage, which then finishes the page.
     */
    public void dismiss(boolean isServer) {
        exitPage(isServer);
    }
}
