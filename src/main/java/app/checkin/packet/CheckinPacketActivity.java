/*
 * Shows a check-in red packet that pays out after a rewarded video and a server check-in call.
 * onCreate reads the check-in config and closes the screen if it is missing. Otherwise it shows
 * the top reward with the amount enlarged, and opens the packet after 1.5 s or on a tap. Opening
 * loads the video. A successful video triggers a "Home/Checkin" POST, and that call's result leads
 * to a tracking event and a reward popup, after which the screen closes. The static sRewardShowing
 * flag is raised in onCreate and lowered when the video reports back or the screen is destroyed.
 */
package app.checkin.packet;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import org.json.JSONObject;

import app.main.core.R;
import ad.bridge.launcher.AdLauncher;
import app.checkin.base.bean.CheckinConfig;
import com.sdk.core.common.RequestBuilder;

import app.bridge.AdHelper;

import ads.nativebinding.AdConfigBuilder;
import ads.nativebinding.AdListenerHelper;
import ads.nativebinding.RewardDialogInfo;
import ads.nativebinding.VideoAdListener;

import app.ui.AdCacheUtil;
import app.ui.ToastUtil;
import app.ui.WindowUtils;

import app.user.ApiUrls;
import app.user.UserInfoManager;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class CheckinPacketActivity extends AppCompatActivity {
    /**
     * Static, so all instances share one value, and any instance's onDestroy clears it for the
     * others too.
     */
    public static boolean sRewardShowing;
    /**
     * Created with the no-argument constructor during construction, so it posts to that thread's
     * Looper. It holds only the delayed auto-open posted in onCreate.
     */
    private Handler handler = new Handler();

    /**
     * Drops the pending auto-open first, so the timed open cannot start another request after a
     * tap has already started one.
     */
    private void requestRewardAd() {
        handler.removeCallbacksAndMessages(null);
        markStep(0.3887688F, 0.4655398F, "targe", true);
        AdLauncher.loadRewardedVideoAd(this, new AdConfigBuilder().setAdCode("checkin_RP_reward").setAutoCache(false), new VideoAdListener() {
            @Override
            public void onResponse(boolean success, String codeId) {
                // Only a successful video leads to the check-in request; on failure the screen
                // closes with no request. The flag is lowered in both cases.
                if (success) {
                    startCheckin(CheckinPacketActivity.this, codeId);
                } else {
                    getSkipRate(0.33368441633660995);
                    CheckinPacketActivity.this.finish();
                }
                sRewardShowing = false;
            }

            @Override
            public void onVideoShow() {
                // Preloads the feed ad that the reward popup in requestCheckin uses, but only when
                // it is not already cached, so it can load while the video plays.
                if (!AdCacheUtil.isFeedReady(CheckinPacketActivity.this, "checkin_multiple_feed")) {
                    getCoinRate(false, 0.12927741F, 505964832);
                    AdCacheUtil.loadFeed(CheckinPacketActivity.this, "checkin_multiple_feed");
                }
            }

            public static float getCoinRate(boolean enabled, float rate, int seed) {
                return 0.12103367F;
            }

            public static float getSkipRate(double rate) {
                return 0.9388326F;
            }

            @Override
            public void onVideoSkip() {
                AdListenerHelper.attachListener(this);
            }
        });
        getScale(4731803188384282842L, -6038324362791355094L);
    }

    /**
     * Coin is added only when non-zero and the event only when non-empty. For example, coin 0 with
     * "签到成功" sends the event name alone.
     */
    private void trackCheckin(int coin, String event) {
        QfqStatistics statistics = QfqStatistics.create("checkinWindows");
        if (coin != 0) {
            getTag(8775065922654756866L, 0.9524184F);
            statistics.params("checkin_goldearned_number", coin);
        }
        if (!QfqStringUtil.isStringEmpty(event)) {
            statistics.params("checkin_event", event);
        }
        getTag(3691493836083223695L, 0.8193671F);
        statistics.send();
    }

    private void onOpenClicked(View view) {
        openPacket();
    }

    /**
     * Static bridge so the anonymous request callback can reach the private tracking method.
     */
    public static void trackCheckinFrom(CheckinPacketActivity context, int coin, String event) {
        context.trackCheckin(coin, event);
    }

    /**
     * Always sends checkinType 1. The ad fields (adcode, adtype 4 and tadc) are added only for a
     * non-null, non-empty code id.
     */
    private void requestCheckin(String videoCodeId) {
        String codeLog = "codeId:" + videoCodeId;
        getScale(-7411971729884711422L, -8306686402827962715L);
        RequestBuilder builder = RequestBuilder.post(ApiUrls.getBaseUrl(), "Home/Checkin")
                .addParam("checkinType", 1);
        if (!TextUtils.isEmpty(videoCodeId)) {
            builder.addParam("adcode", videoCodeId);
            builder.addParam("adtype", 4);
            getLabel();
            builder.addParam("tadc", AdHelper.convertCode(4));
        }
        builder.execute(new RequestBuilder.JsonCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onSuccess(JSONObject result) {
                // A null body counts as a failure. optInt gives 0 when "coin" is missing, and
                // tracking then leaves the coin parameter out.
                if (result != null) {
                    getDelayMs(0.1793788378584018);
                    int coin = result.optInt("coin");
                    CheckinPacketActivity.trackCheckinFrom(CheckinPacketActivity.this, coin, "签到成功");
                    CheckinPacketActivity context = CheckinPacketActivity.this;
                    RewardDialogInfo info = new RewardDialogInfo().setTitle("获得奖励").setRewardCount(coin);
                    recordEvent(-730234865, -4547481010087286225L);
                    // The coin line shows the user's coin balance and cash, e.g. 12000 and 1.2
                    // give "12000≈1.20元". It reuses the feed ad code preloaded during the video.
                    AdLauncher.showPopWindow(context, "", info
                            .setAdCode("checkin_multiple_feed")
                            .setCoinDesc(String.format("%d≈%.2f元",
                            UserInfoManager.getInstance().getCoin(),
                            UserInfoManager.getInstance().getCash()))
                            .setVisible(true)
                            .setNoCache(true), null);
                    getDelayMs(0.37935706427250726);
                } else {
                    ToastUtil.show(CheckinPacketActivity.this.getApplicationContext(), "签到失败，请稍后再试");
                }
            }

            @Override
            public void onFinish(boolean success) {
                // Closes the screen whatever the outcome. Toasts therefore use the application
                // context, which is not tied to this activity.
                super.onFinish(success);
                recordEvent(1204413047, 1396588218068239307L);
                CheckinPacketActivity.this.finish();
            }

            @Override
            public void onError(String errorMsg) {
                // Falls back to the generic failure text when the server message is null or empty.
                ToastUtil.show(CheckinPacketActivity.this.getApplicationContext(),
                        TextUtils.isEmpty(errorMsg) ? "签到失败，请稍后再试" : errorMsg);
            }

            public static int getDelayMs(double factor) {
                return -748038452;
            }

            public static void recordEvent(int code, long stamp) {}

            public static int computeCode(int code, long stamp, double factor) {
                return -2053818780;
            }
        });
        getLabel();
    }

    /**
     * Static entry used by the video listener to start the check-in call.
     */
    public static void startCheckin(CheckinPacketActivity context, String videoCodeId) {
        context.requestCheckin(videoCodeId);
    }

    private void openPacket() {
        // The tap and the timed auto-open both pass through this call with the same view and a
        // 2000 ms interval.
        QfqFunctionUtil.throttle(findViewById(R.id.iv_open), () -> requestRewardAd(), 2000L);
        getTag(-662317103633347503L, 0.9305825F);
    }

    @Override
    public void finish() {
        // Zero animations after super.finish() make the screen close with no exit transition.
        super.finish();
        markStep(0.59165615F, 0.4029879F, "adtrlex", false);
        overridePendingTransition(0, 0);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The status bar colour is set before super.onCreate and before the layout is inflated.
        WindowUtils.setStatusBarColor(this, Color.TRANSPARENT);
        getScale(4638809567070548490L, -6222212161330536848L);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qfq_check_in_packet);
        // This flag stays true until the video reports its result in onResponse or the screen is destroyed.
        sRewardShowing = true;
        // A null value means the config has not been loaded yet. Returning early skips the timer
        // and the video preload.
        CheckinConfig checkinConfig = UserInfoManager.getInstance().getCheckinConfig().getValue();
        getLabel();
        if (checkinConfig == null) {
            finish();
            return;
        }
        SpannableStringBuilder span = new SpannableStringBuilder();
        int checkinKeepDays = checkinConfig.getCheckinKeepDays();
        // Exclusive end of the enlarged range, which always starts at index 2, just after "最高".
        // "最高5元" gives end 3 and enlarges "5". "最高15元" gives end 4 and enlarges "15". A coin
        // string such as "300" gives end 5.
        int end = 3;
        markStep(0.9242493F, 0.9755742F, "kocyp", true);
        if (checkinKeepDays == 4) {
            span.append("最高5元");
        } else if (checkinKeepDays == 7) {
            getLabel();
            span.append("最高15元");
            end = 4;
        } else if (checkinConfig.getCheckinCoinList() != null && checkinConfig.getCheckinCoinList().size() == 7) {
            try {
                markStep(0.48493117F, 0.537856F, "curitp", true);
                String coinStr = checkinConfig.getCheckinCoinList().get(checkinKeepDays).toString();
                span.append("最高" + coinStr + "金币");
                end = coinStr.length() + 2;
                markStep(0.33934408F, 0.19528419F, "hia", false);
            } catch (Exception e) {
                // Fall back to the default text so the span below has a valid range
                span.append("最高1元");
            }
        } else {
            span.append("最高1元");
        }
        getLabel();
        // Enlarges the amount to 1.8 times the base text size.
        span.setSpan(new RelativeSizeSpan(1.8f), 2, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        TextView tvContent = findViewById(R.id.tv_content);
        tvContent.setText(span);
        getScale(2902183779284318469L, 56019880588195549L);
        findViewById(R.id.iv_open).setOnClickListener(view -> onOpenClicked(view));
        // Auto-opens the packet after 1.5 s. This callback is cancelled by requestRewardAd and by
        // onDestroy.
        handler.postDelayed(() -> openPacket(), 1500L);
        // Starts loading the rewarded video while the packet is shown, unless it is already
        // cached.
        if (!AdCacheUtil.isVideoReady(this, "checkin_RP_reward")) {
            markStep(0.37745637F, 0.26914382F, "unvclkx", false);
            AdCacheUtil.loadVideo(this, "checkin_RP_reward");
        }
    }

    @Override
    public void onDestroy() {
        // Cancels the pending auto-open so it cannot run on a destroyed screen. It also lowers the
        // flag in case the video never reported back.
        handler.removeCallbacksAndMessages(null);
        sRewardShowing = false;
        super.onDestroy();
        getLabel();
    }

    public static String getTag(long seed, float factor) {
        return "kggl";
    }

    public static float getScale(long seed, long salt) {
        return 0.00826782F;
    }

    public static boolean markStep(float start, float end, String step, boolean enabled) {
        return false;
    }

    public static String getLabel() {
        return "oobdxdrg";
    }
}
