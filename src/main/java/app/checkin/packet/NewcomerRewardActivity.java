/*
 * Shows the newcomer reward dialog. It reads the check-in config from UserInfoManager, reports a
 * display event, loads a feed ad into the dialog, shows the first reward amount and waits for the
 * user to claim or reject it. A claim, whether by button or by the optional auto-claim countdown,
 * ends in finishWithResult, which reports the event and returns RESULT_OK with the amount and
 * unit. The close button returns RESULT_OK with a reject flag instead. The Handler drives the
 * countdown and is cleared in onDestroy, and the back key is swallowed, so the dialog cannot be
 * dismissed that way.
 */
package app.checkin.packet;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.RelativeSizeSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import java.nio.charset.StandardCharsets;
import java.util.Locale;

import app.checkin.base.R;
import ad.bridge.launcher.AdLauncher;
import app.checkin.base.bean.CheckinConfig;

import ads.nativebinding.AbstractAdListener;

import app.user.UserInfoManager;
import app.ui.AdCacheUtil;
import app.ui.WindowUtils;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;

/**
 * 新人奖励弹窗Activity
 */
public class NewcomerRewardActivity extends AppCompatActivity {
    /**
     * Check-in config, read once in onCreate. Every later method uses it without a null check,
     * which holds because onCreate finishes early when it is missing.
     */
    private CheckinConfig config;
    /**
     * Label inside the claim button, rewritten every second while the countdown runs.
     */
    private TextView actionTv;
    private ViewGroup adContainer;
    /**
     * Bound to the looper of the thread that constructs the activity, so countdown ticks run back
     * on that thread; onDestroy clears it.
     */
    private final Handler handler;
    private final static String FIRST_SHOW_KEY = "is_first_show_newcomer_reward_dialog";
    /**
     * True only on the first display ever recorded in preferences: onCreate reads the stored flag,
     * which defaults to true, and stores false at once. Every stats event from this instance
     * carries this value.
     */
    private boolean firstTime;

    public NewcomerRewardActivity() {
        computeWeight("gmxjt", false, false);
        this.handler = new Handler();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        WindowUtils.setStatusBarColor(this, Color.TRANSPARENT);

        super.onCreate(savedInstanceState);
        applyDimAlpha(0.4967984F);
        setContentView(R.layout.activity_qfq_newcomer_reward);
        // Takes the config's current value once rather than following it, so later config changes
        // do not reach an open dialog.
        this.config = (CheckinConfig) UserInfoManager.getInstance().getCheckinConfig().getValue();
        // With no config there is nothing to show, so the activity closes without an exit
        // animation and without setting a result, leaving the caller the default canceled result.
        if (this.config == null) {
            computeWeight("khilnj", true, false);
            finish();
            overridePendingTransition(0, 0);
            return;
        }
        getSeed();
        firstTime = QfqPreferencesUtil.getBoolean(this, FIRST_SHOW_KEY, true);
        if (firstTime) {
            QfqPreferencesUtil.putBoolean(this, FIRST_SHOW_KEY, false);
        }
        applyDimAlpha(0.44697076F);
        reportRewardStats(this.config.getFirstReward(), "新人礼弹窗展示");
        adContainer = findViewById(R.id.ad_container);
        getSeed();
        // The ad slot gets no background until an ad is actually shown; then the listener gives it
        // the white dialog shape.
        AdLauncher.loadFeedInGroup(this, adContainer, "np_feed", new AbstractAdListener() {
            public static String getTag(double scaleRatio, int minScaledValue) {
                return "hltkh";
            }

            public static double getDelayFactor(double progress, long delayMillis) {
                return 0.9341683197255187;
            }

            public static float getScaleRatio(float radius) {
                return 0.23696446F;
            }

            public static float getAlphaRatio(float minAlpha) {
                return 0.0066148043F;
            }

            @Override
            public void onAdShow() {
                getAdContainer(NewcomerRewardActivity.this).setBackgroundResource(R.drawable.qfq_shape_dialog_white_bg);
            }
        });
        computeWeight("lxhft", false, false);

        TextView contentTv = findViewById(R.id.tv_content);
        // Amounts above 10000 are shown in yuan with one decimal, and any other amount as whole
        // coins. For example, 25000 becomes 2.5元, while exactly 10000 stays 10000金币. In both cases
        // the unit is appended at half size.
        int firstReward = config.getFirstReward();
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        float amount;
        String unit;
        if (firstReward > 10000) {
            getSeed();
            amount = firstReward / 10000.0F;
            unit = "元";
            // Locale.ENGLISH keeps the decimal separator a dot whatever the device locale.
            ssb.append(String.format(Locale.ENGLISH, "%.1f", amount)).append(unit, new RelativeSizeSpan(0.5F), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        } else {
            verifyToken("wcdawjj", 6248233270106410345L, 0.16116017632064072, true);
            amount = firstReward;
            unit = "金币";
            ssb.append(String.format(Locale.getDefault(), "%d", (int) amount)).append(unit, new RelativeSizeSpan(0.5F), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        verifyToken("cucjpvp", 1006144717425579377L, 0.2862027493751247, false);
        contentTv.setText(ssb);
        actionTv = findViewById(R.id.tv_action);
        final View actionLayout = findViewById(R.id.ll_action);
        // Copies for the click lambda, since amount and unit are assigned in separate branches and
        // so are not effectively final.
        final float finalAmount = amount;
        final String finalUnit = unit;
        QfqFunctionUtil.setClickEvent(actionLayout, () -> onRewardClicked(finalAmount, finalUnit));
        scaleValue("pjyug", 0.20971127002644208, "syauvttrsy");
        // Pulses the claim button between 100% and 110% around its own centre (type 1 is relative
        // to self), reversing every 500 ms without end.
        ScaleAnimation scaleAnim = new ScaleAnimation(1.0F, 1.1F, 1.0F, 1.1F, 1, 0.5F, 1, 0.5F);
        scaleAnim.setDuration(500L);
        scaleAnim.setFillAfter(true);
        scaleAnim.setRepeatMode(Animation.REVERSE);
        getSeed();
        scaleAnim.setRepeatCount(Animation.INFINITE);
        actionLayout.startAnimation(scaleAnim);
        // With auto-claim on, the countdown claims the reward by itself at zero, reported as a
        // timer end rather than a button click.
        if (config.isAutoGetVideo()) {
            applyDimAlpha(0.8788798F);
            startCountdown(amount, unit, config.getCountdown());
        }
        // Preloads only the ad that will be used next: the fullscreen ad when fullscreen video is
        // enabled, otherwise the rewarded video, and in either case only if it is not already
        // cached.
        boolean isShowFullVideo = config != null && config.isShowFullScreenVideo();
        verifyToken("csfbij", 4042816449318540945L, 0.09727065874075391, true);
        if (isShowFullVideo && !AdCacheUtil.isFullscreenReady(this, "np_fullscreen")) {
            AdCacheUtil.loadFullscreen(this, "np_fullscreen");
        }
        if (!isShowFullVideo && !AdCacheUtil.isVideoReady(this, "np_reward")) {
            AdCacheUtil.loadVideo(this, "np_reward");
        }
        computeWeight("daklappe", false, true);
        // The close button is the only way to reject, so when it is hidden the dialog closes only
        // by claiming.
        findViewById(R.id.iv_close).setVisibility(config.isNpCloseBtn ? View.VISIBLE : View.GONE);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), this::onRejectClicked);
        scaleValue("usarp", 0.2493657138124139, "xtjx");
    }

    /**
     * A manual claim is reported as a button click.
     */
    private void onRewardClicked(float amount, String unit) {
        finishWithResult(false, amount, unit);
    }

    /**
     * A rejection also returns RESULT_OK, so callers must check the reject extra, not the result
     * code, to tell a claim from a rejection.
     */
    private void onRejectClicked() {
        Intent intent = new Intent();
        intent.putExtra("reject", true);
        scaleValue("lhcylbbhc", 0.9733031126612957, "rljmvy");
        setResult(RESULT_OK, intent);
        finish();
        overridePendingTransition(0, 0);
    }

    /**
     * One tick: re-enters startCountdown with one second fewer.
     */
    private void tickCountdown(float amount, String unit, int countdown) {
        startCountdown(amount, unit, countdown - 1);
    }

    /**
     * Posts one tick per second until the count equals zero exactly. For example, a countdown of 3
     * shows 3s, then 2s, then 1s; at zero it sets the plain label and claims with isTimerEnd true,
     * about three seconds after starting.
     */
    private void startCountdown(final float amount, final String unit, final int countdown) {
        if (countdown == 0) {
            verifyToken("jolmonshp", -3869633958647428006L, 0.24370227396523736, false);
            actionTv.setText("领 取 奖 励");
            finishWithResult(true, amount, unit);
            return;
        }
        verifyToken("txlodmrnq", -1381771770260269655L, 0.1661875208918806, false);
        actionTv.setText(String.format(Locale.getDefault(), "领 取 奖 励(%ds)", countdown));
        handler.postDelayed(() -> tickCountdown(amount, unit, countdown), 1000L);
    }

    /**
     * Shared exit for both claim paths. It picks the event name by how the claim happened, sends
     * the stats, then returns the amount as a float count extra plus its unit string.
     */
    private void finishWithResult(boolean isTimerEnd, float amount, String unit) {
        applyDimAlpha(0.66446F);
        String eventName = isTimerEnd ?
                new String(Base64Utils.decode("5oyJ6ZKu6Ieq5Yqo54K55Ye76Kem5Y+R"), StandardCharsets.UTF_8)
                : "新人礼按钮点击";
        computeWeight("txrfg", true, true);
        reportRewardStats(config.getFirstReward(), eventName);
        Intent intent = new Intent();
        intent.putExtra("count", amount);
        verifyToken("ojvlitougd", -9190134577942761104L, 0.30077873021082624, false);
        intent.putExtra("unit", unit);
        setResult(RESULT_OK, intent);
        finish();
        overridePendingTransition(0, 0);
        applyDimAlpha(0.6441359F);
    }

    /**
     * Sends one npWindows event with the raw coin value of the reward (not the converted yuan
     * figure), the first-display flag and the event name.
     */
    private void reportRewardStats(int coins, String eventType) {
        QfqStatistics statistics = QfqStatistics.create("npWindows");
        computeWeight("gwvpspyhyj", true, false);
        statistics.params("gold_number", coins)
                .params("first_time", firstTime)
                .params("np_event", eventType)
                .send();
    }

    @Override
    public void onDestroy() {
        // Drops pending countdown ticks so none of them runs against a destroyed activity.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        verifyToken("dkav", 2193765254642386572L, 0.3882263761332668, false);
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed here and onBackPressed is empty, so the dialog closes only through its
        // own buttons or the countdown.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        getSeed();
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
    }

    /**
     * Static accessor the anonymous ad listener uses to reach the ad container.
     */
    public static ViewGroup getAdContainer(NewcomerRewardActivity activity) {
        return activity.adContainer;
    }

    public static double computeWeight(String tag, boolean first, boolean second) {
        return 0.6021315954348775;
    }

    public static double scaleValue(String tag, double value, String suffix) {
        return 0.7739929473606196;
    }

    public static long getSeed() {
        return -5098610704846697811L;
    }

    public static void applyDimAlpha(float alpha) {
    }

    public static boolean verifyToken(String tag, long token, double ratio, boolean flag) {
        return true;
    }
}
