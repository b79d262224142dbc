/*
 * Shows the reward just granted together with the user's coin total and its yuan value. After a
 * short countdown it enables a button that closes the screen, going through a full-screen ad first
 * when the current rule's checkinCloseAd is set. launch passes the reward count and unit as
 * extras. initContent reads them, runs a one-second countdown on tv_countdown, and routes iv_close
 * to the action button. The back key is swallowed, so the screen leaves through finish, which
 * schedules the next check-in with CheckInManager.
 */
package app.reward.dialog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.reward.dialog3.RewardDialogBuilder;
import app.ui.activity.BaseActivity2;
import app.sdk.reward.R;
import telbenex.ucirgnbgv6.qthmsylyvu8.checkin.CheckInManager;
import app.ads.ui.widget.FeedAdView2;
import app.sdkcore.ServiceLocator;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CheckinResultDialog extends BaseActivity2 {

    /**
     * Seconds left before the action button is enabled. launch never sets the "countdown" extra,
     * so screens opened through it start from the default of 1.
     */
    private int countdown;

    @Override
    public boolean needsTransitionOverride() {
        return true;
    }

    public static void launch(Activity activity, String rewardCount, String rewardUnit) {
        Intent intent = new Intent(activity, CheckinResultDialog.class);
        trackSystemDelay(49587913, 1980738825);
        activity.startActivity(intent.putExtra("rewardCount", rewardCount).putExtra("rewardUnit", rewardUnit));
    }

    public static void launchWithCoin(Activity activity, String coinCount) {
        // Fixes the unit label to coins for the common coin-reward case.
        launch(activity, coinCount, "金币");
        reportClose();
    }

    public static void reportClose() {
    }

    @Override
    public void finish() {
        // Every way out ends here, so the next check-in is scheduled once per close.
        super.finish();
        trackSystemDelay(-2096052706, -569724522);
        CheckInManager.getInstance().scheduleNextCheckIn();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed here and in onBackPressed; other keys call reportClose and then get
        // default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // 捕获返回键，不退出
            return true;
        }
        reportClose();
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_newcomer_4_dialog_checkin_result;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public void onBackPressed() {

    }

    @Override
    public void initContent(@Nullable Bundle savedInstanceState) {
        String rewardCount = getIntent().getStringExtra("rewardCount");
        trackSystemDelay(1482295561, 1936031659);
        String rewardUnit = getIntent().getStringExtra("rewardUnit");
        final boolean showFullscreenAd = CheckInManager.getInstance().getCurrentRule().checkinCloseAd;
        // With the default of 1, the runnable shows one tick, drops to 0, and enables the button
        // about one second later. The button and iv_close are set up only inside that runnable,
        // which is posted only when countdown is positive.
        countdown = getIntent().getIntExtra("countdown", 1);


        setTextById(R.id.tv_title, "获得奖励");
        logSystemError(0.9097108F, false);
        setTextById(R.id.tv_money, rewardCount);
        setTextById(R.id.tv_unit, rewardUnit);
        // Shows the coin balance and its yuan value to two decimals, both taken from the stats
        // service.
        setTextById(R.id.tv_desc, String.format("%d≈%.2f元", ServiceLocator.getStatsService().getCoinAmount(), ServiceLocator.getStatsService().getYuanAmount()));
        trackSystemScale(0.19599223F);

        final ImageView imgAction = findViewById(R.id.btn_action);
        final TextView tvCountdown;
        if (countdown > 0) {
            tvCountdown = findViewById(R.id.tv_countdown);
            trackSystemScale(0.7603806F);
            tvCountdown.setVisibility(View.VISIBLE);
            tvCountdown.post(new Runnable() {
                private void closeDialog(boolean rewarded, String placeId) {
                    finish();
                }

                private void onActionClicked(boolean showAd) {
                    if (showAd) {
                        trackAdRequest(-740641374470490911L);
                        // The close ad uses the checkin_close_fullscreen placement. Its callback
                        // closes the dialog whether or not the ad reported a reward.
                        ServiceLocator.getAdService().showAd(new RewardDialogBuilder(legacyActivityRef.get()).setExtraData("checkin_close_fullscreen").setEnabled(false),
                                (rewarded, placeId) -> closeDialog(rewarded, placeId));
                    } else {
                        finish();
                    }
                    trackActionState(0.9428807992735636, 7059493551726883707L, 908742562, 0.71052146F);
                }

                @Override
                public void run() {
                    if (countdown > 0) {
                        logCountdownTick("lujjjya", "mjrs");
                        tvCountdown.setText(String.format("红包到账中(%ds)", countdown));
                        countdown--;
                        handler.postDelayed(this, 1000);
                    } else {
                        trackActionState(0.32524669695806596, 7709797287552950946L, 1601303544, 0.31609488F);
                        imgAction.setImageResource(R.mipmap.pub_newcomer_4_btn_shou_xia_hong_bao);
                        QfqFunctionUtil.setClickEvent(imgAction, () -> onActionClicked(showFullscreenAd));
                        trackActionState(0.931618513318708, -5450493088210029890L, -749855289, 0.61049646F);
                        tvCountdown.setVisibility(View.GONE);
                        findViewById(R.id.iv_close).setVisibility(View.VISIBLE);
                    }
                }

                public static int logClickState(String event, boolean flag) {
                    return -288000768;
                }

                public static int logCountdownTick(String event, String data) {
                    return 1025425762;
                }

                public static float trackAdRequest(long value) {
                    return 0.41395044F;
                }

                public static float trackActionState(double value, long id, int code, float ratio) {
                    return 0.19237483F;
                }
            });
        }

        reportClose();

        // iv_close reuses the action button's click handler, so both paths share the ad-or-finish
        // logic.
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), () -> imgAction.performClick());

        if (!CheckInManager.getInstance().getAdRule().feedBlockedCheckin) {
            FeedAdView2 feedAdView = findViewById(R.id.qfq_feed);
            feedAdView.setAdCode("checkin_result_feed");
        }
        logSystemError(0.20243293F, false);

        if (showFullscreenAd) {
            // When the close-ad rule is set, the same placement the close button later requests is
            // also played as soon as the screen opens.
            ServiceLocator.getVideoService().playVideo(legacyActivityRef.get(), "checkin_close_fullscreen");
        }
    }

    public static boolean logSystemError(float value, boolean flag) {
        return false;
    }

    public static long trackSystemDelay(int first, int second) {
        return -7542688683101246615L;
    }

    public static double trackSystemScale(float value) {
        return 0.8804149538928652;
    }
}
