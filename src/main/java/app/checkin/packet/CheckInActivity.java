/*
 * Shows a seven-day check-in popup driven by the check-in config that UserInfoManager publishes,
 * and runs two claim flows from it. onCreate binds the views, starts a ticker of random reward
 * messages and subscribes to the config. Each accepted config value goes through refreshView,
 * which paints the day tiles, buttons and countdown and may schedule an auto check-in. The normal
 * button posts a type-0 check-in, shows a reward dialog and, if the user picks doubling, plays a
 * rewarded video and then posts a multiple charge. The red-packet flow plays a rewarded video
 * first and then posts a type-1 check-in; most outcomes end by finishing the activity.
 */
package app.checkin.packet;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.tencent.mmkv.MMKV;

import java.lang.ref.WeakReference;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

import app.base.AppResources;
import ad.bridge.launcher.AdLauncher;
import com.sdk.core.common.RequestBuilder;
import app.checkin.base.bean.CheckinConfig;
import com.sdk.core.dialog.RewardResultActivity;
import ads.nativebinding.AdConfigBuilder;
import ads.nativebinding.AdListenerHelper;
import ads.nativebinding.RewardDialogInfo;
import ads.nativebinding.VideoAdListener;
import app.bridge.AdHelper;
import app.bridge.HttpCallbacks;
import app.bridge.ServiceLocator;
import app.ui.AdCacheUtil;
import app.util2.ScreenUtils2;
import app.ui.TimeFormatter;
import app.ui.ToastUtil;
import app.ui.WindowUtils;
import app.user.ApiUrls;
import app.user.UserInfoManager;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

import app.client.core.ui.widget.layout.round.RoundFrameLayout;

public class CheckInActivity extends AppCompatActivity {
    /**
     * Shared by all instances: set in onCreate and cleared in onDestroy, so start() refuses to
     * open a second popup while one is alive.
     */
    private static boolean isActive;
    /**
     * Passed to ad loaders and reward dialogs in place of a strong reference to this activity.
     */
    private WeakReference<Activity> activityRef;

    private LinearLayout parentLayout;
    private RoundFrameLayout adContainer;
    private ImageButton closeBtn;
    /**
     * Index i holds the view for day i+1; bindViews fills each of the three arrays with seven
     * entries in day order, and updateDayStates relies on that order.
     */
    private ImageView[] dayBgs;
    private LottieAnimationView[] dayAnims;
    private TextView[] dayStates;

    private TextView broadcastTv;
    private CheckinConfig checkinInfo;
    private TextView checkInInfoTv;
    private CountDownTimer countDownTimer;
    private ImageButton redPacketBtn;
    private Button normalBtn;

    private Runnable randomRedPacketRunnable;
    private Runnable autoCheckinRunnable;
    /**
     * Delay in seconds, from 2 to 5, before the next random broadcast message.
     */
    private int countdownSeconds = 0;
    /**
     * Built at construction with that thread's looper; it carries the broadcast ticker, the auto
     * check-in and the delayed red-packet video, and is cleared in onDestroy and on close.
     */
    private Handler handler = new Handler();
    /**
     * True when the caller says the config in UserInfoManager is already fresh; when false, the
     * first observed config value is dropped because onCreate requests a new one.
     */
    private boolean isLatestData = false;
    /**
     * Copied from the config; when true the red-packet button is the main action and the normal
     * button becomes a secondary text link.
     */
    private boolean displayRpBtn;

    @Override
    public void finish() {
        super.finish();
        // Zero resources suppress the exit transition, matching the no-animation flag used when
        // the popup is opened.
        overridePendingTransition(0, 0);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        WindowUtils.setStatusBarColor(this, Color.TRANSPARENT);
        super.onCreate(savedInstanceState);
        setContentView(AppResources.layout.activity_qfq_check_in_3);
        activityRef = new WeakReference<>(this);
        bindViews();
        // Starts the self-rescheduling message ticker before any config has arrived.
        refreshRandomRedPacket();
        isActive = true;

        Intent intent = getIntent();
        if (intent != null) {
            isLatestData = intent.getBooleanExtra("isLatestData", isLatestData);
        }

        if (!isLatestData) {
            // Without the fresh-data flag, a new config is requested; onCheckinInfoChanged skips
            // the stale value delivered on subscription.
            UserInfoManager.getInstance().startForResult(null, 0);
        }

        // Observing with this activity as owner ties the subscription to its lifecycle.
        UserInfoManager.getInstance().getCheckinConfig().observe(this, this::onCheckinInfoChanged);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            // Drops the pending ticker, auto check-in and delayed video runnables so none runs
            // against a destroyed activity.
            handler.removeCallbacksAndMessages(null);
        }

        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        isActive = false;
    }

    private void bindViews() {
        broadcastTv = findViewById(AppResources.id.broastTv);
        closeBtn = findViewById(AppResources.id.iv_close);
        dayBgs = new ImageView[]{
                findViewById(AppResources.id.iv_day1_bg),
                findViewById(AppResources.id.iv_day2_bg),
                findViewById(AppResources.id.iv_day3_bg),
                findViewById(AppResources.id.iv_day4_bg),
                findViewById(AppResources.id.iv_day5_bg),
                findViewById(AppResources.id.iv_day6_bg),
                findViewById(AppResources.id.iv_day7_bg)
        };
        dayAnims = new LottieAnimationView[]{
                findViewById(AppResources.id.lv_day1),
                findViewById(AppResources.id.lv_day2),
                findViewById(AppResources.id.lv_day3),
                findViewById(AppResources.id.lv_day4),
                findViewById(AppResources.id.lv_day5),
                findViewById(AppResources.id.lv_day6),
                findViewById(AppResources.id.lv_day7)
        };
        dayStates = new TextView[]{
                findViewById(AppResources.id.tv_day1_state),
                findViewById(AppResources.id.tv_day2_state),
                findViewById(AppResources.id.tv_day3_state),
                findViewById(AppResources.id.tv_day4_state),
                findViewById(AppResources.id.tv_day5_state),
                findViewById(AppResources.id.tv_day6_state),
                findViewById(AppResources.id.tv_day7_state)
        };
        checkInInfoTv = findViewById(AppResources.id.tv_check_in_info);
        // Hidden until updateCountdownText finds that check-in is unavailable.
        checkInInfoTv.setVisibility(View.GONE);
        redPacketBtn = findViewById(AppResources.id.btn_red_packet);
        normalBtn = findViewById(AppResources.id.btn_normal);
        adContainer = findViewById(AppResources.id.ad_container);
        parentLayout = findViewById(AppResources.id.ll_parent);
    }

    /**
     * Builds a broadcast line from a fixed prefix, six random lowercase letters (codes 97 to 122),
     * a number and a reward amount picked by bucket, then reschedules itself.
     */
    private void refreshRandomRedPacket() {
        Random random = new Random();
        String str = "";
        for (int i = 0; i < 6; i++) {
            int x = (int) (Math.random() * 26 + 97);
            str += (char) x;
        }
        // Ranges from 100 to 998, so it is always three digits; the span offset below depends on
        // that.
        int money1 = random.nextInt(899) + 100;
        String money2;
        // a is an int from 0 to 99, so the fractional thresholds act as integer cut points: 0 to
        // 15 covers 16 of 100 outcomes, 16 to 23 covers 8, 24 to 32 covers 9, and 81 to 99 falls
        // to the last branch with 19.
        int a = random.nextInt(100);
        if (a <= 15) {
            money2 = "6";
        } else if (a <= 23.75) {
            money2 = "5.25";
        } else if (a <= 32.5) {
            money2 = "4.12";
        } else if (a <= 41.25) {
            money2 = "3.88";
        } else if (a <= 61.25) {
            money2 = "2.16";
        } else if (a <= 70.0) {
            money2 = "2.24";
        } else if (a <= 80.0) {
            money2 = "1.88";
        } else {
            money2 = "1";
        }
        String text = "趣友" + str + money1 + " 获得" + money2 + "元红包";
        SpannableStringBuilder span = new SpannableStringBuilder(text);
        // Colors only the amount: the prefix has 2 characters, the letters 6, the number 3 and the
        // separator 3, so the amount always starts at index 14; for "5.25" the span runs from 14
        // to 18.
        span.setSpan(new ForegroundColorSpan(Color.parseColor("#FFB821")), 14, 14 + money2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        broadcastTv.setText(span);
        countdownSeconds = random.nextInt(4) + 2;
        // Removing the previous runnable first keeps a single pending tick even when this is
        // called outside the ticker.
        if (randomRedPacketRunnable != null) {
            handler.removeCallbacks(randomRedPacketRunnable);
        }
        handler.postDelayed(randomRedPacketRunnable = this::refreshRandomRedPacket, countdownSeconds * 1000);
    }

    /**
     * Handles each published config: the first call is swallowed when the data was stale, a null
     * value is ignored, and a closed check-in finishes the activity.
     */
    private void onCheckinInfoChanged(CheckinConfig info) {
        if (!isLatestData) {
            isLatestData = true;
            return;
        }
        if (info != null) {
            checkinInfo = info;
            if (!checkinInfo.isCheckinIsOpen()) {
                finish();
                return;
            }
            displayRpBtn = checkinInfo.isDisplayRPBtn();
            refreshView();
        }
    }

    /**
     * Opens the popup for a result and marks its data as fresh; returns without doing anything if
     * an instance is already active.
     */
    public static void start(Activity activity, int requestCode) {
        if (isActive) {
            return;
        }
        Intent intent = new Intent(activity, CheckInActivity.class);
        intent.putExtra("isLatestData", true);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Repaints everything from checkinInfo; the countdown timer calls it again when it reaches
     * zero.
     */
    private void refreshView() {
        if (checkinInfo == null) {
            return;
        }
        // The feed ad is loaded into adContainer on every refresh.
        AdLauncher.loadFeedInGroup(activityRef.get(), adContainer, "checkin_feed", null);
        // The close button is shown only when the closable value equals 1.
        closeBtn.setVisibility(checkinInfo.getCheckinCloseAble() == 1 ? View.VISIBLE : View.GONE);
        closeBtn.setOnClickListener(this::onCloseClick);
        refreshDays(checkinInfo.getCheckinKeepDays());
        updateRedPacketBtn();
        updateCountdownText();
        updateSignButton();
        // The auto check-in is replaced rather than stacked, so repeated refreshes leave at most
        // one pending; it fires 5000 ms later unless a click cancels it.
        if (checkinInfo.isIsautocheckin()) {
            if (autoCheckinRunnable != null) {
                handler.removeCallbacks(autoCheckinRunnable);
            }
            handler.postDelayed(autoCheckinRunnable = this::autoCheckin, 5000);
        }
        reportEvent(0, "签到弹窗展示");
        AdCacheUtil.loadFeed(activityRef.get(), "checkin_multiple_feed");
    }

    /**
     * With displayRpBtn off the red-packet button is hidden; otherwise it pulses when check-in is
     * available and takes the alternate background when not. The click listener is set in every
     * case, and onRedPacketClick finishes when check-in is unavailable.
     */
    private void updateRedPacketBtn() {
        if (displayRpBtn) {
            if (!isCheckinAvailable()) {
                redPacketBtn.setBackgroundResource(AppResources.drawable.sign_more_btn);
            } else {
                animScaleIn(redPacketBtn);
                redPacketBtn.setBackgroundResource(AppResources.drawable.sign_red_btn_bg);
            }
        } else {
            redPacketBtn.setVisibility(View.GONE);
        }
        redPacketBtn.setOnClickListener(this::onRedPacketClick);
    }

    /**
     * Three layouts: without the check-in flag the button is hidden; in red-packet mode it is a
     * plain text link showing the general coin amount, or hidden when unavailable; otherwise it is
     * the main pulsing button, or uses the alternate background when unavailable.
     */
    private void updateSignButton() {
        if (!checkinInfo.isIscheckin()) {
            normalBtn.setVisibility(View.GONE);
            return;
        }

        if (displayRpBtn) {
            if (!isCheckinAvailable()) {
                normalBtn.setVisibility(View.GONE);
            } else {
                normalBtn.setBackground(null);
                if (checkinInfo.getCheckinFromGeneral() > 0) {
                    normalBtn.setText("普通签到(" + checkinInfo.getCheckinFromGeneral() + "金币)");
                } else {
                    normalBtn.setText("普通签到");
                }
                normalBtn.setVisibility(View.VISIBLE);
                RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) normalBtn.getLayoutParams();
                lp.topMargin = ScreenUtils2.dp2px(CheckInActivity.this, 2f);
                normalBtn.setLayoutParams(lp);
            }
        } else {
            if (!isCheckinAvailable()) {
                normalBtn.setBackgroundResource(AppResources.drawable.sign_more_btn);
            } else {
                animScaleIn(normalBtn);
                normalBtn.setBackgroundResource(AppResources.drawable.normal_btn);
            }
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) normalBtn.getLayoutParams();
            lp.topMargin = ScreenUtils2.dp2px(CheckInActivity.this, 18f);
            normalBtn.setLayoutParams(lp);
            normalBtn.setVisibility(View.VISIBLE);
            normalBtn.setText(null);
        }
        // doCheckin finishes by itself when red-packet mode is off and check-in is unavailable.
        QfqFunctionUtil.setClickEvent(normalBtn, this::doCheckin);
    }

    /**
     * When check-in is unavailable, shows the come-back-tomorrow text if no claims remain, or
     * otherwise a live countdown to the next claim.
     */
    private void updateCountdownText() {
        if (!isCheckinAvailable()) {
            checkInInfoTv.setVisibility(View.VISIBLE);
            if (checkinInfo.getCheckinRemain() == 0) {
                checkInInfoTv.setText("明日再来吧");
            } else {
                checkInInfoTv.setText("距离下次签到：" + TimeFormatter.getInstance(getApplicationContext()).formatDuration(checkinInfo.getCheckinCountdown()));
                // Cancels any earlier timer so repeated refreshes never leave two timers writing
                // to the same view.
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                // The countdown is in seconds; for example, 90 becomes a 90000 ms timer that ticks
                // once per second.
                countDownTimer = new CountDownTimer(checkinInfo.getCheckinCountdown() * 1000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        checkInInfoTv.setText("距离下次签到：" + TimeFormatter.getInstance(getApplicationContext()).formatDuration((int) millisUntilFinished / 1000));
                    }

                    @Override
                    public void onFinish() {
                        // Zeroing the countdown lets isCheckinAvailable pass on the refresh that
                        // follows, provided claims remain.
                        checkinInfo.setCheckinCountdown(0);
                        refreshView();
                    }
                }.start();
            }
        } else {
            checkInInfoTv.setVisibility(View.GONE);
        }
    }

    private void refreshDays(int continuousDays) {
        if (checkinInfo == null) {
            return;
        }
        updateDayCoins();
        updateDayStates(continuousDays);
    }

    /**
     * Writes coin amounts only when the list has exactly seven entries, and only for days 1, 2, 4,
     * 5 and 6; list entries 2 and 6 are written to no view here.
     */
    private void updateDayCoins() {
        if (checkinInfo.getCheckinCoinList() != null && checkinInfo.getCheckinCoinList().size() == 7) {
            setDayCoinText(AppResources.id.tv_day1_coin, String.valueOf(checkinInfo.getCheckinCoinList().get(0)));
            setDayCoinText(AppResources.id.tv_day2_coin, String.valueOf(checkinInfo.getCheckinCoinList().get(1)));
            setDayCoinText(AppResources.id.tv_day4_coin, String.valueOf(checkinInfo.getCheckinCoinList().get(3)));
            setDayCoinText(AppResources.id.tv_day5_coin, String.valueOf(checkinInfo.getCheckinCoinList().get(4)));
            setDayCoinText(AppResources.id.tv_day6_coin, String.valueOf(checkinInfo.getCheckinCoinList().get(5)));
        }
    }

    /**
     * Looks the view up on every call without caching it; the returned view is not used by the
     * callers here.
     */
    private TextView setDayCoinText(@IdRes int id, CharSequence text) {
        TextView view = findViewById(id);
        view.setText(text);
        return view;
    }

    /**
     * Marks the first min(7, continuousDays) tiles; hasCheckinToday means no claims remain. The
     * tile equal to continuousDays, when claims remain, gets the green claimable style, the
     * remaining count and a looping Lottie animation, and every other visited tile is drawn as
     * claimed. With continuousDays 3 and 2 remaining, tiles 1 and 2 show claimed, tile 3 shows 2
     * claims, and tiles 4 to 7 keep their layout; zero or below visits no tile.
     */
    private void updateDayStates(int continuousDays) {
        boolean hasCheckinToday = checkinInfo.getCheckinRemain() == 0;
        int stateSize = dayStates.length > continuousDays ? continuousDays : dayStates.length;
        for (int i = 0; i < stateSize; i++) {
            int day = i + 1;
            boolean isSevenDays = day == 7;
            TextView view = dayStates[i];
            if (day == continuousDays && !hasCheckinToday) {
                view.setBackgroundResource(isSevenDays ? AppResources.drawable.ten_green_big : AppResources.drawable.tian_green_bottom);
                view.setText("可领" + checkinInfo.getCheckinRemain() + "次");
                LottieAnimationView animView = dayAnims[i];
                animView.setVisibility(View.VISIBLE);
                animView.playAnimation();
                animView.setRepeatCount(ValueAnimator.INFINITE);
            } else {
                // Day 3 and day 7 have their own gray backgrounds; all other days use the dark
                // style.
                dayBgs[i].setBackgroundResource(day == 3 ? AppResources.drawable.five_gray : isSevenDays ? AppResources.drawable.ten_gray : AppResources.drawable.tian_dark);
                view.setBackgroundResource(isSevenDays ? AppResources.drawable.ten_gray_big : AppResources.drawable.tian_gray_bottom);
                view.setText("已领取");
            }
        }
    }

    private void autoCheckin() {
        // Both the countdown and the remaining count are checked here. When no check-in is
        // available, it only reports an event.
        if (isCheckinAvailable()) {
            reportEvent(0, "红包签到点击");
            doRedPacketCheckin();
        } else {
            reportEvent(0, "赚取更多金币点击");
        }
    }

    /**
     * Sends one statistics event with the check-in count, streak, coin balance and whether the
     * countdown is running; the coin count and event name are added only when non-zero and
     * non-empty. checkinInfo must already be set.
     */
    private void reportEvent(int getCoinNum, String event) {
        QfqStatistics statistics = QfqStatistics.create("checkinWindows")
                .params("checkin_times", checkinInfo.getCheckinTimes())
                .params("continuous_checkin_days", checkinInfo.getCheckinKeepDays())
                .params("account_coins", UserInfoManager.getInstance().getCoin())
                .params("windows_type", checkinInfo.getCheckinCountdown() != 0 ? "不可签到" : "可签到");
        if (getCoinNum != 0) {
            statistics.params("checkin_goldearned_number", getCoinNum);
        }
        if (!QfqStringUtil.isStringEmpty(event)) {
            statistics.params("checkin_event", event);
        }
        statistics.send();
    }

    /**
     * Clears every pending runnable before finishing, so no auto check-in fires during the close.
     */
    private void onCloseClick(View view) {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        reportEvent(0, "关闭按钮点击");
        finish();
    }

    /**
     * An unavailable check-in just closes the popup; otherwise the pending auto check-in is
     * cancelled so the red-packet flow does not start twice.
     */
    private void onRedPacketClick(View view) {
        if (!isCheckinAvailable()) {
            finish();
            return;
        }
        if (autoCheckinRunnable != null) {
            handler.removeCallbacks(autoCheckinRunnable);
        }
        if (isCheckinAvailable()) {
            reportEvent(0, "红包签到点击");
            doRedPacketCheckin();
        } else {
            reportEvent(0, "赚取更多金币点击");
            finish();
        }
    }

    /**
     * Normal check-in: cancels the auto check-in, stores a preference flag, loads the doubling
     * video under rewardKey and posts Home/Checkin with type 0.
     */
    private void doCheckin() {
        if (!displayRpBtn && !isCheckinAvailable()) {
            finish();
            return;
        }
        if (autoCheckinRunnable != null) {
            handler.removeCallbacks(autoCheckinRunnable);
        }
        QfqPreferencesUtil.putBoolean(this, "normal_red_package", true);
        reportEvent(0, "普通签到点击");
        AdCacheUtil.loadVideo(activityRef.get(), "checkin_multiple_reward");
        RequestBuilder.post(ApiUrls.getBaseUrl(), "Home/Checkin")
                .addParam("checkinType", 0)
                .execute(new RequestBuilder.JsonCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onSuccess(JSONObject data) {
                        // A null body counts as failure and closes the popup after a toast.
                        if(data != null){
                            int coin = data.optInt("coin");
                            JSONObject multipleJson = data.optJSONObject("mutiple");
                            // The response carries a multiplier and a key under "mutiple"; the key
                            // later becomes the code posted to Charge/MultipleDo.
                            int mutiple = multipleJson.optInt("mutiple");
                            String key = multipleJson.optString("key");
                            reportCheckinEvent(CheckInActivity.this, coin, "签到成功");
                            Activity instance = activityRef.get();
                            // The dialog offers doubling: its callback receives "double" when that
                            // is chosen, which plays the rewarded video under rewardKey, and any
                            // other value closes the activity.
                            RewardResultActivity.start(instance,new RewardDialogInfo()
                                    .setTitle("获得奖励")
                                    .setRewardCount(coin)
                                    .setAdCode(feedKey)
                                    .setCoinDesc(String.format("%d≈%.2f元", UserInfoManager.getInstance().getCoin(), UserInfoManager.getInstance().getCash()))
                                    .setTopText("奖励翻倍")
                                    .setMultipleCount(mutiple)
                                    .setTopData("double")
                                    .setTopClose(true)
                                    .setNoCache(true),
                                    CheckInActivity.getSimpleClassNameOf(CheckInActivity.this),
                                    text -> {
                                        if ("double".equals(text)) {
                                            bridgeShowRewardVideo(CheckInActivity.this, key, rewardKey, feedKey);
                                            reportCheckinEvent(CheckInActivity.this, coin, "普通签到-翻倍奖励点击");
                                        }else{
                                            CheckInActivity.this.finish();
                                        }
                                    });

                            // Hides the popup content while the reward dialog is on top; the
                            // activity stays alive for the doubling callback.
                            MMKV.defaultMMKV().encode("need_cache_checkin_feed", false);
                            if (getParentLayout(CheckInActivity.this) != null) {
                                getParentLayout(CheckInActivity.this).setVisibility(View.INVISIBLE);
                            }
                        }else {
                            ToastUtil.show(CheckInActivity.this.getApplicationContext(), "签到失败，请稍后再试");
                            CheckInActivity.this.finish();
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        ToastUtil.show(CheckInActivity.this.getApplicationContext(), TextUtils.isEmpty(msg) ? "签到失败，请稍后再试" : msg);
                        CheckInActivity.this.finish();
                    }
                });
    }

    private void doRedPacketCheckin() {
        // Throttled under its own key, so taps or the auto check-in within 2000 ms start
        // showRedPacketResult only once; the content is hidden either way.
        QfqFunctionUtil.throttle("doCheckInPacket", () -> showRedPacketResult(), 2000);
        if (parentLayout != null) {
            parentLayout.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Plays a rewarded video for the code passed as type: on success the multiple charge is posted
     * with adCodeId, on failure the activity finishes, and onVideoShow loads a feed ad under key.
     */
    private void showRewardVideo(String adCodeId, String type, String key) {
        AdLauncher.loadRewardedVideoAd(activityRef.get(), new AdConfigBuilder()
                .setAdCode(type)
                .setAutoCache(false), new VideoAdListener() {

            @Override
            public void onResponse(boolean success, String adType) {
                if (success) {
                    callMultipleCharge(CheckInActivity.this, adCodeId, key);
                } else {
                    CheckInActivity.this.finish();
                }
            }

            @Override
            public void onVideoShow() {
                AdCacheUtil.loadFeed(activityRef.get(), key);
            }

            @Override
            public void onVideoSkip() {
                AdListenerHelper.attachListener(this);
            }
        });
    }

    /**
     * Claims the multiplied reward by posting the code to Charge/MultipleDo, and shows the result
     * only when status is 0 and model.coin is positive. The balance text comes from the response's
     * ext object. Every response path finishes the activity, and the finally block makes that hold
     * even if building the dialog throws.
     */
    private void doMultipleCharge(String adCodeId, String key) {
        JSONObject param = new JSONObject();
        try {
            param.put("code", adCodeId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ServiceLocator.getHttpClient().postJson(
                ApiUrls.getBaseUrl(), "Charge/MultipleDo", param,
                new HttpCallbacks.ResponseListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        if (response == null) {
                            CheckInActivity.this.finish();
                            return;
                        }
                        int status = response.optInt("status");
                        JSONObject model = response.optJSONObject("model");
                        int coin = 0;
                        if (model != null) {
                            coin = model.optInt("coin");
                        }

                        if (status == 0 && model != null && coin > 0) {
                            try {
                                JSONObject ext = response.optJSONObject("ext");
                                RewardResultActivity.launch(activityRef.get(),
                                        new RewardDialogInfo()
                                                .setTitle("获得奖励")
                                                .setRewardCount(coin)
                                                .setAdCode(key)
                                                .setCoinDesc(String.format("%d≈%.2f元",
                                                        ext.getInt("coin"), ext.optDouble("cash")))
                                                .setNoCache(true));
                            } catch (Exception e) {
                                e.printStackTrace();
                            } finally {
                                CheckInActivity.this.finish();
                            }
                        } else {
                            CheckInActivity.this.finish();
                        }
                    }

                    @Override
                    public void onErrorResponse(String error) {
                        CheckInActivity.this.finish();
                    }
                });
    }

    /**
     * Asks AdCacheUtil to load the checkin_feed slot for an activity supplied by a caller outside
     * this class.
     */
    public static void showFeedAd(Activity activity) {
        AdCacheUtil.loadFeed(activity, "checkin_feed");
    }

    /**
     * Red-packet video: on success the check-in is posted with the ad type the listener reports;
     * otherwise the activity finishes.
     */
    private void showRpReward() {
        AdLauncher.loadRewardedVideoAd(activityRef.get(), new AdConfigBuilder()
                .setAdCode("checkin_RP_reward")
                .setAutoCache(false), new VideoAdListener() {

            @Override
            public void onResponse(boolean success, String adType) {
                if (success) {
                    bridgeCheckinWithAdCode(CheckInActivity.this, adType);
                } else {
                    CheckInActivity.this.finish();
                }
            }

            @Override
            public void onVideoShow() {
                AdCacheUtil.loadFeed(activityRef.get(), "checkin_multiple_feed");
            }

            @Override
            public void onVideoSkip() {
                AdListenerHelper.attachListener(this);
            }
        });
    }

    /**
     * Posts Home/Checkin with type 1; when an ad code is present it also sends that code, ad type
     * 4 and the converted type. Success shows the reward, null data shows a toast, and the
     * activity finishes in both cases.
     */
    private void checkinWithAdCode(String adCode) {
        StringBuilder builder = new StringBuilder("codeId:");
        builder.append(adCode);
        RequestBuilder requestBuilder = RequestBuilder.post(ApiUrls.getBaseUrl(), "Home/Checkin")
                .addParam("checkinType", 1);
        if (!TextUtils.isEmpty(adCode)) {
            requestBuilder.addParam("adcode", adCode);
            requestBuilder.addParam("adtype", 4);
            requestBuilder.addParam("tadc", AdHelper.convertCode(4));
        }
        requestBuilder.execute(new RequestBuilder.JsonCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onSuccess(JSONObject data) {
                if(data != null){
                    int coin = data.optInt("coin");
                    reportCheckinEvent(CheckInActivity.this, coin, "签到成功");
                    RewardResultActivity.launch(activityRef.get(),
                            new RewardDialogInfo()
                                    .setRewardCount(coin)
                                    .setAdCode(feedKey)
                                    .setCoinDesc(String.format("%d≈%.2f元", UserInfoManager.getInstance().getCoin(), UserInfoManager.getInstance().getCash()))
                                    .setNoCache(true));
                }else{
                    ToastUtil.show(CheckInActivity.this.getApplicationContext(), "签到失败，请稍后再试");
                }
                CheckInActivity.this.finish();
            }

            @Override
            public void onError(String msg) {
                ToastUtil.show(CheckInActivity.this.getApplicationContext(),TextUtils.isEmpty(msg)?"签到失败，请稍后再试":msg);
                CheckInActivity.this.finish();
            }
        });
    }

    /**
     * Reads the config straight from UserInfoManager rather than from checkinInfo, and does
     * nothing if it is null. It loads the red-packet video, schedules it to play 2000 ms later,
     * and opens VideoRewardActivity with a headline chosen by streak length.
     */
    private void showRedPacketResult() {
        CheckinConfig value = UserInfoManager.getInstance().getCheckinConfig().getValue();
        if (value == null) {
            return;
        }
        AdCacheUtil.loadVideo(activityRef.get(), "checkin_RP_reward");
        handler.postDelayed(this::showRpReward, 2000);
        int day = value.getCheckinKeepDays();
        String data = "";
        switch (day) {
            case 4:
                data = "最高5元";
                break;
            case 7:
                data = "最高15元";
                break;
            default:
                // Other streaks index the coin list at the streak value, which is the entry for
                // the day after: a streak of 2 reads index 2, the day-3 amount, so 30 gives a
                // 30-coin headline. A short list or a zero amount falls back to the fixed cash
                // headline.
                int money = value.getCheckinCoinList() != null && value.getCheckinCoinList().size() > day ?
                        value.getCheckinCoinList().get(day) : 0;
                if (money > 0) {
                    data = String.format("最高%d金币", money);
                } else {
                    data = "最高1元";
                }
                break;
        }
        Intent intent = new Intent(activityRef.get(), VideoRewardActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.putExtra("data", data);
        startActivity(intent);
    }

    /**
     * Pulses a view in place: it scales from 1 to 1.1 about its center and fades from 1 to 0.9
     * alpha, each over 500 ms, reversing forever. A null view is ignored.
     */
    public static void animScaleIn(View view) {
        //放大缩小的动画
        ScaleAnimation scaleAnimation = new ScaleAnimation(1f, 1.1f, 1f, 1.1f, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(500);
        scaleAnimation.setFillAfter(true);
        scaleAnimation.setRepeatMode(ValueAnimator.REVERSE);
        scaleAnimation.setRepeatCount(ValueAnimator.INFINITE);
        //透明变化的动画
        AlphaAnimation alphaAnimation = new AlphaAnimation(1f, 0.9f);
        alphaAnimation.setDuration(500);
        alphaAnimation.setRepeatCount(1);
        alphaAnimation.setRepeatMode(ValueAnimator.REVERSE);
        alphaAnimation.setRepeatCount(ValueAnimator.INFINITE);
        alphaAnimation.setFillAfter(true);
        //动画集合
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.addAnimation(scaleAnimation);
        animationSet.addAnimation(alphaAnimation);
        if (view != null) view.startAnimation(animationSet);
    }

    /**
     * feedKey is the ad code for reward dialogs and feeds after a video; rewardKey is the code of
     * the doubling video loaded in doCheckin.
     */
    private final String feedKey = "checkin_multiple_feed";
    private final String rewardKey = "checkin_multiple_reward";

    /**
     * These static accessors reach private members through an explicit instance, so anonymous
     * callbacks and other classes can use them.
     */
    public static TextView getCheckInInfoTv(CheckInActivity context) {
        return context.checkInInfoTv;
    }

    public static void reportCheckinEvent(CheckInActivity context, int coin, String event) {
        context.reportEvent(coin, event);
    }

    public static void bridgeCheckinWithAdCode(CheckInActivity context, String adType) {
        context.checkinWithAdCode(adType);
    }

    public static CheckinConfig getCheckinInfo(CheckInActivity context) {
        return context.checkinInfo;
    }

    public static void refreshCheckinView(CheckInActivity context) {
        context.refreshView();
    }

    public static void bridgeShowRewardVideo(CheckInActivity context, String adCodeId, String type, String key) {
        context.showRewardVideo(adCodeId, type, key);
    }

    public static void callMultipleCharge(CheckInActivity context, String adCodeId, String key) {
        context.doMultipleCharge(adCodeId, key);
    }

    public static WeakReference getActivityRef(CheckInActivity context) {
        return context.activityRef;
    }

    public static String getSimpleClassNameOf(CheckInActivity context) {
        return context.getSimpleClassName();
    }

    private String getSimpleClassName() {
        return CheckInActivity.this.getClass().getSimpleName();
    }

    public static LinearLayout getParentLayout(CheckInActivity context) {
        return context.parentLayout;
    }

    /**
     * Check-in is possible only when the config is loaded, no countdown is running and at least
     * one claim remains; a zero countdown with zero claims left counts as unavailable.
     */
    public boolean isCheckinAvailable() {
        return checkinInfo != null && checkinInfo.getCheckinCountdown() == 0 && checkinInfo.getCheckinRemain() > 0;
    }

    // Fixed-value helpers; nothing reads their results.
    public static float padFloat(int seed, int index, long salt, boolean keepSide) {
        return 0.10434872f;
    }

    public static int padInt(double seed, boolean first, boolean reset, float offset) {
        return -269277779;
    }
}
