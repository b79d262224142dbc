/*
 * Runs the daily check-in screen as an activity built on CheckinActivity. In onCheckinLoaded it
 * starts a rotating winner line and shows a plain check-in button, a red-packet button, or both,
 * chosen by flags on checkinInfo; setDayReward and bindDayViews fill in the seven day tiles and
 * the next check-in countdown. A tap on either button, or a five-tick auto countdown, leads to a
 * check-in, which on the red-packet path is preceded by a reward video. The result arrives in
 * onCheckinSuccess, which opens CheckinResultActivity, and a doubled result can lead to a second
 * video and a claim through requestMultipleChargeFor. Inherited state (handler, pendingAction,
 * retryCount, paused, isAdLoaded) ties together the countdowns, the retry deferred to onResume,
 * and the cleanup in finish.
 */
package app.reward.dialog2;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

import java.util.Locale;
import java.util.Random;

import org.json.JSONObject;

import telbenex.ucirgnbgv6.qthmsylyvu8.checkin.CheckInManager;
import app.sdk.newcomer.AppResources;
import app.checkin.ui.CheckinActivity;
import app.reward.dialog.RewardVideoActivity;

import app.gallery.callback.AdListeners;
import app.gallery.callback.AdStateHelper;

import app.util2.ToastHelper;
import app.util2.ScreenUtils2;
import app.util2.RequestBuilder;

import app.reward.dialog3.RewardDialogBuilder;
import app.reward.dialog3.RewardPayload;

import app.model5.CheckinConfig;

import app.sdkcore.JsonRequestService;
import app.sdkcore.ServiceLocator;
import app.sdkcore.AdManager;
import app.sdkcore.CallbackDispatcher;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CheckInDialog extends CheckinActivity {

    /**
     * Both button fields stay null until onCheckinLoaded looks them up, so refreshViews and the
     * update methods must not run before that.
     */
    private ImageButton btnRedPacket;
    private Button btnNormal;
    /**
     * showRandomWinnerTip sets this to a value from 2 to 5.
     */
    private int tipTime; // 播报刷新间隔（秒）
    /**
     * Holds the last scheduled tip callback so that it can be removed before a new one is posted,
     * which keeps only one tip loop running.
     */
    private Runnable tipRunnable;

    /**
     * Makes a button pulse without end: it grows to 110% around its own centre and fades slightly,
     * then reverses, each half taking 500 ms. A null target is ignored.
     */
    private void animScaleIn(View target) {
        if (target == null) return;
        ScaleAnimation scaleAnimation = new ScaleAnimation(1.0f, 1.1f, 1.0f, 1.1f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(500);
        scaleAnimation.setFillAfter(true);
        scaleAnimation.setRepeatMode(ScaleAnimation.REVERSE);
        scaleAnimation.setRepeatCount(ScaleAnimation.INFINITE);
        // 透明度
        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.9f);
        alphaAnimation.setDuration(500);
        alphaAnimation.setRepeatCount(1);
        alphaAnimation.setRepeatMode(Animation.REVERSE);
        alphaAnimation.setRepeatCount(Animation.INFINITE);
        alphaAnimation.setFillAfter(true);
        // 集合动画
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.addAnimation(scaleAnimation);
        animationSet.addAnimation(alphaAnimation);
        // Clears any pulse already running on the view, so calling this again on every refresh
        // does not stack animations.
        target.clearAnimation();
        target.startAnimation(animationSet);
    }

    /**
     * Shows the plain check-in button only when isCheckin is set and either no red-packet button
     * is shown or check-in is ready. Otherwise the button is hidden. For example, isCheckin true,
     * isDisplayRpBtn true and not ready gives GONE, because then the red-packet button is the one
     * that leads the user on.
     */
    private void updateNormalButton() {
        if (checkinInfo.isCheckin && (!checkinInfo.isDisplayRpBtn || checkinInfo.isCheckinReady())) {
            // Next to the red-packet button, the plain button becomes a text link with no
            // background, for example "普通签到(20金币)" when checkinFromGeneral is 20.
            if (checkinInfo.isDisplayRpBtn) {
                btnNormal.setBackground(null);
                if (checkinInfo.checkinFromGeneral > 0) {
                    btnNormal.setText(String.format("普通签到(%d金币)", checkinInfo.checkinFromGeneral));
                } else {
                    btnNormal.setText("普通签到");
                }
            } else {
                // When the plain button is alone and check-in is not ready, it shows the "more"
                // artwork. Its click then reaches doNormalCheckIn, which finishes the screen.
                if (!checkinInfo.isCheckinReady()) {
                    btnNormal.setBackgroundResource(AppResources.mipmap.pub_newcomer_4_checkin_v1_sign_more_btn);
                } else {
                    animScaleIn(btnNormal);
                    btnNormal.setBackgroundResource(AppResources.mipmap.pub_newcomer_4_checkin_v1_sign_normal_btn);
                    if (checkinInfo.isAutoCheckin) {
                        // Starts a countdown of five one-second ticks that ends in a forced
                        // check-in. handler.post runs the first tick at once, and storing the
                        // reference in pendingAction lets a tap cancel the ticks.
                        retryCount = 5;
                        handler.post(pendingAction = this::tickNormalCountdown);
                    }
                }
                btnNormal.setText(null);
            }
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) btnNormal.getLayoutParams();
            // The margin is 2 dp under the red-packet button and 18 dp when the plain button
            // stands alone.
            layoutParams.topMargin = ScreenUtils2.dp2px(this, checkinInfo.isDisplayRpBtn ? 2 : 18);
            btnNormal.setLayoutParams(layoutParams);
            btnNormal.setVisibility(View.VISIBLE);
            QfqFunctionUtil.setClickEvent(btnNormal, this::onNormalClick);
        } else {
            btnNormal.setVisibility(View.GONE);
        }
    }

    /**
     * Claims the multiplied reward for the key from a doubled result by calling Charge/MultipleDo
     * with that key as "code". Every path except a positive coin amount ends the activity at once.
     * A positive amount opens a result screen, and the activity finishes when that screen reports
     * it closed. loc becomes the ad code on that screen.
     */
    private void requestMultipleChargeFor(final String key, final String loc) {
        RequestBuilder.ofNoCache(ServiceLocator.getShareService().getBaseUrl(), "Charge/MultipleDo")
                .addParam("code", key)
                .request(new JsonRequestService.JsonCallback<JSONObject>() {
                    // Callback for the result screen; the activity closes only after the user
                    // leaves that screen.
                    private void onDialogClosed(String s) {
                        finish();
                    }

                    @Override
                    public Class<JSONObject> getClazz() {
                        return JSONObject.class;
                    }

                    @Override
                    public void onError(String code) {
                        // Shows the error code text as a toast and then closes the dialog.
                        ToastHelper.showToast(code);
                        fixedScore("hpxvubnkyi", false, "hkiyytlkv");
                        finish();
                    }

                    @Override
                    public void onSuccess(JSONObject json) {
                        int coin = 0;
                        if (json != null) {
                            // A null response or a missing "coin" field leaves coin at 0, which
                            // leads to the failure toast below.
                            coin = json.optInt("coin");
                        }
                        fixedTag(0.5898724F, 8342437401653194152L, true);
                        if (coin > 0) {
                            String moneyValue;
                            String moneyType;
                            // Amounts over 10000 coins are shown in yuan at 10000 coins per yuan
                            // with one decimal. For example, 15000 becomes "1.5" 元, while exactly
                            // 10000 stays "10000" 金币.
                            if (coin > 10000) {
                                moneyValue = String.format(Locale.getDefault(), "%.1f", (float) coin / 10000f);
                                moneyType = "元";
                                fixedLabel(0.9540825457835886);
                            } else {
                                moneyValue = String.format(Locale.getDefault(), "%d", coin);
                                moneyType = "金币";
                            }
                            fixedScore("lgkonh", true, "vfsffnbt");
                            // Uses the Activity held by legacyActivityRef as the host for the
                            // result screen, not this instance.
                            Activity act = legacyActivityRef.get();
                            RewardPayload payload = new RewardPayload().setTitle("获得奖励").setRewardCount(moneyValue);
                            fixedTag(0.7489469F, 5386270159234776924L, false);
                            RewardPayload payload1 = payload.setRewardUnit(moneyType).setAdCode(loc).setText1("奖励到账中").setText2("收下奖励");
                            emptyBoolDouble(false, true, 0.13669983962751708, 0.9975282F);
                            CheckinResultActivity.start(act, payload1
                                            .setTime(1).setNoCache(true),
                                    getClassName2(), s5 -> onDialogClosed(s5));
                            fixedScore("wleykfstnd", true, "ybm");
                        } else {
                            ToastHelper.showToast("奖励失败, 请稍后再试");
                            finish();
                        }
                        fixedTag(0.90882397F, -8650181669548365840L, true);
                    }

                    public static void emptyBoolDouble(boolean ahxagsk, boolean dtockpllw, double mjyyuhiqkp, float vrih) {
                    }

                    public static void emptyFloatDouble(float rnrshw, double uwffykps, long vxbcq, boolean npfrs) {
                    }

                    public static String fixedLabel(double ytfirev) {
                        return "ehw";
                    }

                    public static float fixedScore(String ceubp, boolean ejace, String ptwbsta) {
                        return 0.663534F;
                    }

                    public static String fixedTag(float tzkwd, long ijlmq, boolean gnxeq) {
                        return "oss";
                    }

                    @Override
                    public void onExtResponse(JSONObject json) {
                        // Extra responses and the finish signal are only passed on to
                        // CallbackDispatcher; no dialog state changes here.
                        CallbackDispatcher.dispatchJson(this, json);
                    }

                    @Override
                    public void onFinish(boolean done) {
                        CallbackDispatcher.dispatchResult(this, done);
                    }
                });
    }

    /**
     * One tick of the red-packet auto countdown. While ticks remain and isAdShown is false, it
     * posts itself again one second later. With retryCount set to 5 by updateRedPacketButton, the
     * posts run at 5, 4, 3, 2 and 1, and the sixth run forces the check-in. Once isAdShown becomes
     * true, the countdown stops at once and forces the check-in.
     */
    private void tickRedPacketCountdown() {
        if (retryCount > 0 && !isAdShown) {
            handler.postDelayed(pendingAction, 1000);
            retryCount--;
        } else {
            doRedPacketCheckIn(true);
        }
    }

    /**
     * Shows the reward video for the red-packet check-in through AdManager.resumeAd. A successful
     * view sends the check-in with the video's transId, and any other outcome closes the dialog
     * without checking in.
     */
    private void showRewardVideo(boolean fullScreen, String loc) {
        AdManager ad = ServiceLocator.getAdService();
        ad.resumeAd(new RewardDialogBuilder(legacyActivityRef.get()).setFullScreen(fullScreen).setExtraData(loc).setEnabled(false), new AdListeners.VideoListener() {
            @Override
            public void onResponse(boolean success, String transId) {
                if (success) {
                    fixedFlag(0.63984054F, false, 0.90683407F, 1507953340017490901L);
                    requestCheckin(false, false, transId);
                } else {
                    finish();
                }
                fixedFlag(0.3999262F, true, 0.68468225F, -7294815380468697741L);
            }

            @Override
            public void onVideoShow(String adId) {
                // When the video appears, the feed ad for "checkin_multiple_feed" is shown as
                // well.
                ServiceLocator.getVideoService().showVideo(legacyActivityRef.get(), "checkin_multiple_feed");
                fixedId(true, 0.12437764132157803, "apjjfg");
            }

            @Override
            public void onAdVideoBarClick() {
                // Ad bar clicks and skips are passed to AdStateHelper and do not change check-in
                // state.
                AdStateHelper.onStateChanged(this);
            }

            @Override
            public void onVideoSkip() {
                AdStateHelper.onStateReset(this);
            }

            public static boolean fixedFlag(float nhqz, boolean bjijcy, float iwvblo, long cgbzc) {
                return true;
            }

            public static long fixedId(boolean gmscie, double nrvyikxe, String rildoap) {
                return -3294808411783228875L;
            }
        });
    }

    /**
     * Binds day tile day (1 to 7) to its coin amount; day 0 or 8 would index outside dayViews.
     * Days 3 and 7 get no coin text and use their own artwork. The first branch is the current day
     * when claims remain. If the current day has checkinRemain 0, it skips the first branch, is
     * not greater than checkinKeepDays, and so shows as claimed in gray.
     */
    @Override
    public void setDayReward(int day, int coin) {
        View dayLi = dayViews[day - 1];
        TextView tvDayTitle = dayLi.findViewById(AppResources.id.tv_day_title);
        ImageView ivDayBg = dayLi.findViewById(AppResources.id.iv_day_bg);
        boolean isFullDay = day == 7;
        if (day != 3 && day != 7) {
            ((TextView) dayLi.findViewById(AppResources.id.tv_day_coin)).setText(String.valueOf(coin));
        }
        if (day == checkinInfo.checkinKeepDays && checkinInfo.checkinRemain > 0) {
            tvDayTitle.setBackgroundResource(isFullDay ? AppResources.mipmap.pub_newcomer_4_checkin_v1_day_bottom_green_big : AppResources.mipmap.pub_newcomer_4_checkin_v1_day_bottom_green);
            // Shows how many claims remain, for example "可领2次" when checkinRemain is 2.
            tvDayTitle.setText("可领" + checkinInfo.checkinRemain + "次");
            LottieAnimationView lottieAnimationView = dayLi.findViewById(AppResources.id.lv_day);
            // Only start the animation when isAnimating() is false, so repeated binding doesn't restart it.
            if (!lottieAnimationView.isAnimating()) {
                lottieAnimationView.setVisibility(View.VISIBLE);
                lottieAnimationView.playAnimation();
                // A repeat count of -1 makes the Lottie animation loop without end.
                lottieAnimationView.setRepeatCount(-1);
            }
            ivDayBg.setImageResource(isFullDay ? AppResources.mipmap.pub_newcomer_4_checkin_v1_day_ten_red : (day == 3 ? AppResources.mipmap.pub_newcomer_4_checkin_v1_day_five_red : AppResources.mipmap.pub_newcomer_4_checkin_v1_day_normal_light));
        } else if (day > checkinInfo.checkinKeepDays) {
            tvDayTitle.setText(String.format("第%d天", day));
            tvDayTitle.setBackgroundResource(isFullDay ? AppResources.mipmap.pub_newcomer_4_checkin_v1_day_bottom_orange_big : AppResources.mipmap.pub_newcomer_4_checkin_v1_day_bottom_orange);
            ivDayBg.setImageResource(day == 7 ? AppResources.mipmap.pub_newcomer_4_checkin_v1_day_ten_red : (day == 3 ? AppResources.mipmap.pub_newcomer_4_checkin_v1_day_five_red : AppResources.mipmap.pub_newcomer_4_checkin_v1_day_normal_light));
        } else {
            tvDayTitle.setText("已领取");
            tvDayTitle.setBackgroundResource(isFullDay ? AppResources.mipmap.pub_newcomer_4_checkin_v1_day_bottom_gray_big : AppResources.mipmap.pub_newcomer_4_checkin_v1_day_bottom_gray);
            ivDayBg.setImageResource(day == 7 ? AppResources.mipmap.pub_newcomer_4_checkin_v1_day_ten_gray : (day == 3 ? AppResources.mipmap.pub_newcomer_4_checkin_v1_day_five_gray : AppResources.mipmap.pub_newcomer_4_checkin_v1_day_normal_dark));
        }
    }

    /**
     * Runs after loading and again when the next check-in countdown ends, so the buttons follow
     * the current checkinInfo.
     */
    private void refreshViews() {
        updateRedPacketButton();
        updateNormalButton();
    }

    /**
     * Starts the "double reward" flow for a result key. With video type none, it shows the feed ad
     * and claims at once. Otherwise type two uses a fullscreen ad and any other type uses a reward
     * ad, and the claim is made only after a successful view.
     */
    private void playDoubleVideo(final String key) {
        if (checkinInfo.isCheckVideoTypeNone()) {
            // 免视频
            ServiceLocator.getVideoService().showVideo(legacyActivityRef.get(), "checkin_multiple_feed");
            requestMultipleChargeFor(key, "checkin_multiple_feed");
        } else {
            boolean isFullscreen = checkinInfo.isCheckVideoTypeTwo();
            String loc = isFullscreen ? "checkin_multiple_fullscreen" : "checkin_multiple_reward";
            AdManager ad = ServiceLocator.getAdService();
            ad.resumeAd(new RewardDialogBuilder(legacyActivityRef.get()).setFullScreen(isFullscreen).setExtraData(loc), new AdListeners.VideoListener() {
                @Override
                public void onVideoShow(String adId) {
                    ServiceLocator.getVideoService().showVideo(legacyActivityRef.get(), "checkin_multiple_feed");
                    fixedCode("gmpgjbhd", true, 0.220545F, "ixksh");
                }

                @Override
                public void onResponse(boolean success, String transId) {
                    if (success) {
                        // Both paths claim with "checkin_multiple_feed" as the ad code for the
                        // result screen, whichever video placement was used.
                        requestMultipleChargeFor(key, "checkin_multiple_feed");
                        fixedCode("qtecs", false, 0.47643065F, "elqhngsg");
                    } else {
                        // A failed or incomplete video shows a toast and closes the dialog, so the
                        // doubled reward is given up.
                        ToastHelper.showToast("无效视频, 请稍后再试");
                        finish();
                        fixedCode("bfnerle", false, 0.25549227F, "dlbebie");
                    }
                }

                @Override
                public void onAdVideoBarClick() {
                    AdStateHelper.onStateChanged(this);
                }

                @Override
                public void onVideoSkip() {
                    AdStateHelper.onStateReset(this);
                }

                public static int fixedCode(String qeslb, boolean neaonluk, float dpilcx, String cpel) {
                    return -1026024483;
                }

                public static void emptyDoubleDouble(double pzato, double zvicpvwoqg, String bzxwxohash, int ztwquxp) {
                }

                public static long fixedId2(boolean snusdmb, int qvnrpmsl, String kkkf) {
                    return -6615826657268444488L;
                }
            });
        }
    }

    /**
     * Shows the red-packet button only when isDisplayRpBtn is set. When check-in is ready it gets
     * the red artwork, the pulse and, with isAutoCheckin, the same five-tick auto countdown as the
     * plain button. updateNormalButton starts its own countdown only when this button is hidden,
     * so only one countdown is ever started from a refresh.
     */
    private void updateRedPacketButton() {
        if (!checkinInfo.isDisplayRpBtn) {
            btnRedPacket.setVisibility(View.GONE);
        } else {
            if (!checkinInfo.isCheckinReady()) {
                btnRedPacket.setBackgroundResource(AppResources.mipmap.pub_newcomer_4_checkin_v1_sign_more_btn);
            } else {
                btnRedPacket.setBackgroundResource(AppResources.mipmap.pub_newcomer_4_checkin_v1_sign_red_btn);
                animScaleIn(btnRedPacket);
                if (checkinInfo.isAutoCheckin) {
                    retryCount = 5;
                    handler.post(pendingAction = this::tickRedPacketCountdown);
                }
            }
            QfqFunctionUtil.setClickEvent(btnRedPacket, this::onRedPacketClick);
            btnRedPacket.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Runs the plain check-in from a tap (forced false) or a countdown timeout (forced true).
     * While paused, a forced call only sets isAdLoaded so that onResume can repeat it, and a tap
     * is dropped. When not paused it clears that flag and cancels any pending countdown tick
     * before acting. If check-in is not ready, it closes the dialog.
     */
    private void doNormalCheckIn(boolean forced) {
        if (paused) {
            if (forced) {
                isAdLoaded = true;
            }
        } else {
            isAdLoaded = false;

            if (pendingAction != null) {
                handler.removeCallbacks(pendingAction);
            }
            if (checkinInfo.isCheckinReady()) {
                // The "checkin_result_feed" ad is shown here only when the ad rule from
                // CheckInManager is disabled.
                if (!CheckInManager.getInstance().getAdRule().enabled) {
                    ServiceLocator.getVideoService().showVideo(legacyActivityRef.get(), "checkin_result_feed");
                }
                reportCheckinStatistics(0, forced ? "普通签到超时点击" : "普通签到点击");
                autoCheckin();
            } else {
                finish();
            }
        }
    }

    /**
     * Same pause and deferral rules as doNormalCheckIn, for the red-packet button. When ready, it
     * hands off to the throttled red-packet flow. When not ready, the button shows the "more"
     * artwork; the tap is reported and the dialog closes.
     */
    private void doRedPacketCheckIn(boolean forced) {
        if (paused) {
            if (forced) {
                isAdLoaded = true;
            }
        } else {
            isAdLoaded = false;
            if (pendingAction != null) {
                handler.removeCallbacks(pendingAction);
            }
            if (checkinInfo.isCheckinReady()) {
                reportCheckinStatistics(0, "红包签到点击");
                scheduleRedPacketCheckIn();
            } else {
                reportCheckinStatistics(0, "赚取更多金币点击");
                finish();
            }
        }
    }

    /**
     * Same tick logic as tickRedPacketCountdown but decrements before posting; the count of delays
     * is the same, so the forced plain check-in also comes after about five seconds.
     */
    private void tickNormalCountdown() {
        if (retryCount > 0 && !isAdShown) {
            retryCount--;
            handler.postDelayed(pendingAction, 1000);
        } else {
            doNormalCheckIn(true);
        }
    }

    /**
     * Starts the dialog with no transition animation. It does nothing while isShowing is set, so
     * repeated calls do not stack copies. requestLatest is passed on as the "isLatestData" extra.
     */
    public static void launch(Activity act, boolean requestLatest) {
        if (!isShowing) {
            Intent intent = new Intent(act, CheckInDialog.class);
            intent.putExtra("isLatestData", requestLatest);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            act.startActivity(intent);
        }
    }

    private void scheduleRedPacketCheckIn() {
        // Passes the red-packet flow through QfqFunctionUtil.throttle under the key
        // "doCheckInPacket" with a 2000 ms window.
        QfqFunctionUtil.throttle("doCheckInPacket", this::performRedPacketCheckIn, 2_000L);
    }

    /**
     * With video type none, the feed ad is shown and the check-in is sent at once without a
     * transaction id. Otherwise it shows a placement ad, opens RewardVideoActivity with a prize
     * tip, and after 2000 ms starts the reward video, whose success sends the check-in.
     */
    private void performRedPacketCheckIn() {
        if (checkinInfo.isCheckVideoTypeNone()) {
            ServiceLocator.getVideoService().showVideo(legacyActivityRef.get(), "checkin_multiple_feed");
            // 立即打开
            requestCheckin(false, false, null);
        } else {
            boolean isFullscreen = checkinInfo.isCheckVideoTypeTwo();
            String loc = isFullscreen ? "checkin_RP_fullscreen" : "checkin_RP_reward";
            if (isFullscreen) {
                ServiceLocator.getVideoService().showVideoFullscreen(legacyActivityRef.get(), loc);
            } else {
                ServiceLocator.getVideoService().showVideoReward(legacyActivityRef.get(), loc);
            }
            handler.postDelayed(() -> showRewardVideo(isFullscreen, loc), 2_000);
            String tip1 = null;
            // The tip text depends on the streak day: day 4 gives "最高5元" and day 7 gives "最高15元".
            // Any other day reads checkinCoinList at checkinKeepDays - 1, so checkinKeepDays must
            // be from 1 to the list size. For example, a day 2 entry of 300 gives "最高300金币", and 0
            // gives "最高1元".
            switch (checkinInfo.checkinKeepDays) {
                case 4:
                    tip1 = "最高5元";
                    break;
                case 7:
                    tip1 = "最高15元";
                    break;
                default:
                    int total = checkinInfo.checkinCoinList.get(checkinInfo.checkinKeepDays - 1);
                    tip1 = total > 0 ? String.format("最高%d金币", total) : "最高1元";
                    break;
            }
            Intent in = new Intent(legacyActivityRef.get(), RewardVideoActivity.class);
            in.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            in.putExtra("data", tip1);
            startActivity(in);
        }
    }

    private void onRedPacketClick() {
        doRedPacketCheckIn(false);
    }

    private void onRewardDismissed(String key) {
        finish();
    }

    /**
     * Static entry point so that other code can start the multiple-reward claim on a given dialog
     * instance.
     */
    public static void requestMultipleCharge(CheckInDialog checkInDialog, String key, String loc) {
        checkInDialog.requestMultipleChargeFor(key, loc);
    }

    private void onNormalClick() {
        doNormalCheckIn(false);
    }

    /**
     * Callback from the doubled result screen. Only the action "double", which matches the
     * payload's click data, starts the double-video flow and reports the tap with the coin amount;
     * any other action closes the dialog.
     */
    private void handleDoubleChoice(final String key, int coin, String action) {
        if ("double".equals(action)) {
            playDoubleVideo(key);
            reportCheckinStatistics(coin, "普通签到-翻倍奖励点击");
        } else {
            finish();
        }
    }

    /**
     * Puts a randomly generated line in broastTv and then reposts itself every 2 to 5 seconds. The
     * name is six random lowercase letters followed by a number from 100 to 998 (nextInt(899) +
     * 100), which always has three digits.
     */
    private void showRandomWinnerTip() {
        Random random = new Random();
        // 随机名称
        String text = "";
        for (int i = 0; i < 6; i++) {
            text += (char) (Math.random() * 26 + 'a');
        }
        int i = random.nextInt(899) + 100;
        String money;
        // An integer from 0 to 99 picks the amount; the fractional thresholds act on whole
        // numbers. The counts are 16 for "6", 8 for "5.25", 9 each for "4.12", "3.88" and "2.24",
        // 20 for "2.16", 10 for "1.88" and 19 for "1", 100 in all.
        double moneyRandom = random.nextInt(100);
        if (moneyRandom <= 15) {
            money = "6";
        } else if (moneyRandom <= 23.75) {
            money = "5.25";
        } else if (moneyRandom <= 32.5) {
            money = "4.12";
        } else if (moneyRandom <= 41.25) {
            money = "3.88";
        } else if (moneyRandom <= 61.25) {
            money = "2.16";
        } else if (moneyRandom <= 70) {
            money = "2.24";
        } else if (moneyRandom <= 80) {
            money = "1.88";
        } else {
            money = "1";
        }
        String result = "趣友" + text + i + " 获得" + money + "元红包";
        SpannableStringBuilder spannable = new SpannableStringBuilder(result);
        // The amount always starts at index 14: the prefix "趣友" (2 chars), 6 letters, 3 digits and
        // " 获得" (3 chars) add up to 14. For "5.25", the span colours indices 14 to 17. A longer
        // name or number would move the highlight.
        spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#FFB821")), 14, 14 + money.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        setTextById(AppResources.id.broastTv, spannable);
        tipTime = random.nextInt(4) + 2;
        // Removes the previous callback before posting, so a call from outside the loop does not
        // start a second chain.
        if (tipRunnable != null) {
            handler.removeCallbacks(tipRunnable);
        }
        handler.postDelayed(tipRunnable = () -> showRandomWinnerTip(), tipTime * 1000);
    }

    /**
     * Entry point after check-in data is loaded. The buttons must be looked up first, because
     * showRandomWinnerTip does not need them but refreshViews dereferences both.
     */
    @Override
    public void onCheckinLoaded() {
        btnRedPacket = findViewById(AppResources.id.btn_red_packet);
        btnNormal = findViewById(AppResources.id.btn_normal);
        showRandomWinnerTip();
        refreshViews();
    }

    @Override
    public void onCheckinSuccess(boolean isDouble, JSONObject json) {
        // Hides the main content so that only the result screen opened below is visible.
        findViewById(AppResources.id.ll_parent).setVisibility(View.INVISIBLE);
        int coin = json.optInt("coin");
        if (isDouble) {
            // The server field is spelled "mutiple". If it is missing, the key becomes "" and the
            // multiplier becomes 0, and the result screen still opens.
            JSONObject multiple = json.optJSONObject("mutiple");
            String key = multiple != null ? multiple.optString("key") : "";
            int times = multiple != null ? multiple.optInt("mutiple") : 0;
            Activity act = legacyActivityRef.get();
            RewardPayload payload = new RewardPayload().setTitle("获得奖励");
            // The doubled result carries click data "double"; handleDoubleChoice compares the
            // returned action with this value.
            RewardPayload payload1 = payload.setRewardCount(String.valueOf(coin)).setAdCode("checkin_result_feed").setMultipleText("奖励翻倍")
                    .setText1("奖励到账中");
            RewardPayload payload2 = payload1.setText2("收下奖励").setTime(1).setMultipleCount(times).setClickData("double");
            CheckinResultActivity.start(act, payload2.setVideo(true).setNoCache(true), getClassName2(),
                    s3 -> handleDoubleChoice(key, coin, s3));
        } else {
            Activity act = legacyActivityRef.get();
            RewardPayload payload = new RewardPayload().setTitle("获得奖励");
            RewardPayload payload1 = payload.setRewardCount(String.valueOf(coin)).setAdCode("checkin_multiple_feed").setText1("奖励到账中")
                    .setText2("收下奖励").setTime(1);
            // For a plain result there is no follow-up, and the dialog closes as soon as the
            // result screen reports back.
            CheckinResultActivity.start(act, payload1.setNoCache(true), getClassName2(), s2 -> onRewardDismissed(s2));
        }
    }

    /**
     * super.bindDayViews() must run first so that the day tiles exist. Then the info line shows
     * "明日再来吧" when no claims remain, a live countdown when checkinCountdown is positive, and
     * nothing otherwise.
     */
    @Override
    public void bindDayViews() {
        super.bindDayViews();
        TextView tvCheckInInfo = findViewById(AppResources.id.tv_check_in_info);
        long countdownSec = checkinInfo.checkinCountdown;
        if (countdownSec > 0 || checkinInfo.checkinRemain <= 0) {
            tvCheckInInfo.setVisibility(View.VISIBLE);
            if (checkinInfo.checkinRemain <= 0) {
                tvCheckInInfo.setText("明日再来吧");
            } else {
                // Cancels any earlier timer so that binding again does not leave two timers
                // writing to the same TextView.
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                // The extra 300 ms makes the first tick show the full number of seconds. For 60 s
                // the timer runs 60300 ms, and the first tick shows 60, then 59, and so on.
                countDownTimer = new CountDownTimer(countdownSec * 1000 + 300, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        tvCheckInInfo.setText("距离下次签到：" + formatCountdown((int) millisUntilFinished / 1000));
                        fixedText(false, 0.71754605F, 4527773007672740512L, "ebdvubgc");
                    }

                    @Override
                    public void onFinish() {
                        // Resets the stored countdown to 0 and refreshes only the two buttons; the
                        // info text stays as last set.
                        getState(CheckInDialog.this).checkinCountdown = 0L;
                        fixedText(true, 0.0041922927F, -5164577872527033349L, "yjdl");
                        refreshAll(CheckInDialog.this);
                    }

                    public static String fixedText(boolean ixldhl, float qmfovg, long bowxcdk, String ve) {
                        return "qoqqvo";
                    }

                    public static double fixedRatio(String eueqhcel, long udwjlts, double qibadoa) {
                        return 0.3216160285829922;
                    }

                    public static long fixedId3(float ljoikp, float uuxef, double izccejzfpy) {
                        return -2361939540056996L;
                    }

                    public static float fixedScale(String gxwobq, int onzmy, double nfstdled, double qoop) {
                        return 0.9190032F;
                    }

                    public static void emptyBoolStringFloat(boolean dfgqgisj, String sexh, float xlswj) {
                    }
                }.start();
            }
        } else {
            tvCheckInInfo.setVisibility(View.GONE);
        }
    }

    @Override
    public void bindViews() {

    }

    /**
     * Static access to refreshViews, used by the countdown timer to refresh the buttons.
     */
    public static void refreshAll(CheckInDialog checkInDialog) {
        checkInDialog.refreshViews();
    }

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_newcomer_4_dialog_checkin_v1;
    }

    /**
     * Finishes a check-in that was deferred while paused. isAdLoaded is set only by a forced call
     * that arrived while paused. The call is forced again on whichever button type is shown, so if
     * it finds the activity paused it defers once more.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!paused && isAdLoaded) {
            String t = "checkin onresue isDisplayRPBtn:" + checkinInfo.isDisplayRpBtn;
            if (checkinInfo.isDisplayRpBtn) {
                doRedPacketCheckIn(true);
            } else {
                doNormalCheckIn(true);
            }
        }
    }

    /**
     * Clears the check-in state before the activity finishes; every path that closes the dialog
     * through finish() goes through here.
     */
    @Override
    public void finish() {
        clearCheckinState();
        super.finish();
    }

    /**
     * Static access to the dialog's checkinInfo; the countdown timer uses it to reset
     * checkinCountdown.
     */
    public static CheckinConfig getState(CheckInDialog dlg) {
        return dlg.checkinInfo;
    }

    public static long markStep() {
        return -1882331911659432796L;
    }

}
