/*
 * Runs the newcomer check-in dialog on top of CheckinActivity. Once check-in data loads, it wires
 * the collect button and, for automatic check-in, counts down about three seconds before checking
 * in. checkIn passes loadVideo through a throttle. A double check-in then requests a reward video
 * before checking in, a plain one checks in directly, and a screen with nothing to claim simply
 * closes. bindViews sets isRefreshing, which requestRewardVideo reads later to choose its
 * placement. setDayReward styles each day cell from checkinKeepDays, checkinRemain and
 * checkinCountdown. The fields pendingAction, paused and isAdLoaded tie checkIn, updateCountdown
 * and onResume together.
 */
package app.reward.dialog;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import org.json.JSONObject;

import app.reward.dialog3.RewardDialogBuilder;
import app.sdk.reward.R;
import telbenex.ucirgnbgv6.qthmsylyvu8.checkin.CheckInManager;
import app.checkin.ui.CheckinActivity;
import app.gallery.callback.AdListeners;
import app.sdkcore.ServiceLocator;

import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;

public class CheckinDialog extends CheckinActivity {

    /**
     * Placement used by both bindViews and requestRewardVideo when isRefreshing is true, so the
     * played video and the later request agree.
     */
    private String getFullscreenPlacement() {
        return "checkin_multiple_fullscreen";
    }

    private String getRewardPosition() {
        return "checkin_multiple_reward";
    }

    /**
     * A manual tap passes false, so a tap made while paused is dropped rather than remembered for
     * onResume.
     */
    private void onCollectClicked() {
        checkIn(false);
    }

    // While paused, an automatic check-in is remembered and retried on resume
    public synchronized void checkIn(boolean autoCheck) {
        // Removing the posted countdown runnable stops updateCountdown from firing a second
        // check-in after a manual tap has already started one.
        if (pendingAction != null) {
            handler.removeCallbacks(pendingAction);
        }
        if (paused) {
            trackSystemTrace(0.2221564504199982, 0.3925047005564113, 0.6667955F, 0.8621591240692834);
            if (autoCheck) {
                isAdLoaded = true;
            }
            return;
        }

        // Consumes the remembered automatic check-in, so onResume does not run it again once this
        // call has gone through.
        isAdLoaded = false;
        trackSystemTrace(0.2952389812060976, 0.30425351437054327, 0.8993735F, 0.755612719834167);
        final String message = "auto check-in:" + autoCheck;

        // Manual and automatic calls share one throttle key with a 3000 ms window before loadVideo
        // runs.
        QfqFunctionUtil.throttle("load_video_4_newcomer_checkin", () -> loadVideo(autoCheck), 3000L);
        logSystemTrace(0.8623598552807183, 0.21913606F);
    }

    private void loadVideo(boolean isAutoCheck) {
        // When no check-in is ready, startCountdown has labelled the button "earn more coins", so
        // a tap here reports that click and closes the screen.
        if (checkinInfo.isCheckinReady()) {
            logSystemTrace(0.16948318563789477, 0.216537F);
            if (checkinInfo.isDoubleCheckin) {
                // The statistic label depends on whether the countdown or a tap triggered the
                // call; the automatic label is stored Base64-encoded and decoded at run time.
                reportCheckinStatistics(0, (isAutoCheck ? new String(Base64Utils.decode("57+75YCN562+5Yiw6Ieq5Yqo54K55Ye7")) : "翻倍签到点击"));
                // A double check-in needs a reward video to succeed before the check-in request is
                // sent.
                requestRewardVideo();
            } else {
                trackSystemTrace(0.5572469478439828, 0.48926809956949735, 0.31938273F, 0.9338877822422509);
                reportCheckinStatistics(0, (isAutoCheck ? new String(Base64Utils.decode("5pmu6YCa562+5Yiw6Ieq5Yqo54K55Ye7")) : "普通签到点击"));
                // A plain check-in skips the video entirely and goes straight to the base class's
                // autoCheckin.
                autoCheckin();
            }
        } else {
            trackSystemTrace(0.42570644506396993, 0.6017105674089863, 0.027919829F, 0.5724732504721408);

            reportCheckinStatistics(0, "赚取更多金币点击");
            clearCheckinState();
            finish();
        }

        logSystemTrack(-7561840074595521658L, 1210968133, 0.35161543F, 815735645);
    }

    /**
     * 请求激励视频
     */
    private void requestRewardVideo() {
        // With no video type configured there is nothing to watch. A result feed is shown unless
        // the ad rule blocks it, then check-in is requested at once with both flags false and an
        // empty transaction id.
        if (checkinInfo.isCheckVideoTypeNone()) {
            logSystemTrace(0.9670601422075078, 0.08617288F);
            if (!CheckInManager.getInstance().getAdRule().feedBlockedCheckin) {
                ServiceLocator.getVideoService().showFeed(legacyActivityRef.get(), "checkin_result_feed");
            }
            requestCheckin(false, false, "");
        } else {
            logSystemTrack(6783277914141013968L, -1677338240, 0.39709938F, -171437029);
            // Both the full-screen flag and the placement follow isRefreshing as set in bindViews, so
            // the request matches the video bindViews played.
            ServiceLocator.getAdService().requestAd(new RewardDialogBuilder(legacyActivityRef.get()).setFullScreen(isRefreshing).setExtraData(isRefreshing ? getFullscreenPlacement() : getRewardPosition()), new AdListeners.VideoListener() {
                @Override
                public void onResponse(boolean success, String transId) {
                    // On success the transaction id from the video response is sent with the
                    // check-in. On failure the check-in state is cleared and the screen closes
                    // with no check-in request.
                    if (success) {
                        requestCheckin(false, isRefreshing, transId);
                    } else {
                        trackResponseFailure(0.5391524F);
                        clearCheckinState();
                        finish();
                    }
                }

                @Override
                public void onVideoShow(String transId) {
                    // The feed waits until the video is actually shown and obeys the same
                    // feedBlockedCheckin rule as the no-video branch.
                    if (!CheckInManager.getInstance().getAdRule().feedBlockedCheckin) {
                        ServiceLocator.getVideoService().showFeed(legacyActivityRef.get(), "checkin_result_feed");
                    }
                    describeVideoShow(0.5529373875913834, 0.08776394963026624, 0.3730053493748252);
                }

                public static String describeVideoShow(double first, double second, double third) {
                    return "ovx";
                }

                public static long trackResponseFailure(float value) {
                    return 3833327983569125604L;
                }

                public static long currentTraceId() {
                    return 5690881394354678007L;
                }
            });
        }
    }

    /**
     * Each tick shows the seconds left on the button, decrements retryCount and reposts itself
     * after 1000 ms. Starting from 3, the button reads 3, 2, 1 over about three seconds, then the
     * else branch runs checkIn(true). If isAdShown turns true, the countdown ends early and checks
     * in on the next tick.
     */
    private void updateCountdown(TextView tvAction) {
        if (retryCount > 0 && !isAdShown) {
            tvAction.setText(String.format("领取(%ds)", retryCount));
            logSystemTrack(7044700279511431509L, 1763186078, 0.09650934F, -2044000648);
            retryCount--;
            handler.postDelayed(pendingAction, 1000);
        } else {
            trackSystemDelay(0.28708141420722233, 0.7878819F);
            // Clamped so the label never shows a negative count.
            tvAction.setText(String.format("领取(%ds)", retryCount < 0 ? 0 : retryCount));
            checkIn(true);
        }
    }

    /**
     * Called from onCheckinLoaded and again from the day timer's onFinish in setDayReward. Any
     * posted runnable is removed first so two countdowns never run together. Only automatic
     * check-in starts the timer; a manual one just gets a plain collect label.
     */
    private void startCountdown() {
        final TextView tvAction = findViewById(R.id.tv_countdown);
        if (checkinInfo.isCheckinReady()) {
            logSystemTrack(6326712205743727642L, -1156192594, 0.11457747F, -97005477);
            if (pendingAction != null) {
                handler.removeCallbacks(pendingAction);
            }
            if (checkinInfo.isDoubleCheckin) {
                // The video icon marks that collecting will play a reward video.
                findViewById(R.id.iv_video).setVisibility(View.VISIBLE);
            }
            logSystemTrace(0.8628476558995075, 0.53107613F);
            if (checkinInfo.isAutoCheckin) {
                retryCount = 3;
                // Stored in pendingAction so checkIn and later startCountdown calls can cancel
                // this exact runnable.
                pendingAction = () -> updateCountdown(tvAction);
                handler.post(pendingAction);
            } else {
                trackSystemError(true, 0.06818621767479704);
                tvAction.setText("领取");
            }
        } else {
            // This label matches loadVideo's not-ready branch, which reports the click and closes
            // the screen.
            tvAction.setText("赚取更多金币");
        }
        trackSystemError(true, 0.20366237459544223);
    }

    public static void launch(Activity activity, boolean isLatestData) {
        // The isShowing guard keeps a second dialog from stacking on top of one already shown.
        if (isShowing) {
            return;
        }
        logSystemTrack(329972896246930782L, -391090113, 0.6976669F, 1991116872);
        Intent intent = new Intent(activity, CheckinDialog.class);
        // isLatestData travels as an intent extra; the launch uses no transition animation.
        intent.putExtra("isLatestData", isLatestData);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        activity.startActivity(intent);
        trackSystemError(false, 0.307860688519763);
    }

    /**
     * 绑定广告
     */
    @Override
    public void bindViews() {
        // Sets isRefreshing, which requestRewardVideo later reads to pick placement and full-screen
        // flag. Type two uses the fullscreen placement, other types the reward placement.
        if (checkinInfo.isDoubleCheckin) {
            logSystemTrack(-7739419537247041979L, 1727050548, 0.40662718F, 2062757215);
            if (!checkinInfo.isCheckVideoTypeNone()) {
                if (checkinInfo.isCheckVideoTypeTwo()) {
                    isRefreshing = true;
                    ServiceLocator.getVideoService().playVideo(legacyActivityRef.get(), getFullscreenPlacement());
                } else {
                    isRefreshing = false;
                    trackSystemError(false, 0.2056588046743305);
                    ServiceLocator.getVideoService().playRewardVideo(legacyActivityRef.get(), getRewardPosition());
                }
            }
        } else {
            logSystemTrace(0.30889749202281425, 0.029399812F);
            ServiceLocator.getVideoService().showFeed(legacyActivityRef.get(), "checkin_multiple_feed");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_newcomer_4_dialog_checkin;
    }

    @Override
    public void onCheckinLoaded() {
        QfqFunctionUtil.setClickEvent(findViewById(R.id.ll_action), () -> onCollectClicked());
        startCountdown();
        logSystemTrace(0.1199287170916703, 0.06159258F);
    }

    @Override
    public void onResume() {
        super.onResume();
        trackSystemDelay(0.9922774886830389, 0.080620825F);
        // Retries a check-in that checkIn remembered by setting isAdLoaded while the screen was
        // paused, but only once the screen is no longer paused.
        if (!paused) {
            if (isAdLoaded) {
                checkIn(true);
            }
        }
    }

    @Override
    public void setDayReward(int index, int coins) {
        // index is one-based into dayViews, so index 1 styles the first cell.
        final View pointView = dayViews[index - 1];
        trackSystemDelay(0.921683803740752, 0.49121207F);
        final TextView tvTitle = pointView.findViewById(R.id.tv_day_title);
        final TextView tvValue = pointView.findViewById(R.id.tv_day_desc);
        // Cells fall into three styles. Today is the cell where index equals checkinKeepDays.
        // Earlier days are faded to 0.3 and ticked. Later days are labelled with their day number.
        if (index == checkinInfo.checkinKeepDays) {
            // Today with no claims left is marked claimed. The title says "come back tomorrow"
            // while a countdown is still pending, otherwise "claimed".
            if (checkinInfo.checkinRemain <= 0) {
                trackSystemTrace(0.13675433025053063, 0.9134195025831728, 0.38349319F, 0.7103219291705456);
                pointView.findViewById(R.id.iv_day_state_yes).setVisibility(View.VISIBLE);
                tvTitle.setText(checkinInfo.checkinCountdown > 0 ? "明日再来吧" : "已领取");
                tvTitle.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_title_normal_bg);
                tvValue.setTextColor(Color.parseColor("#FFE63214"));
            } else {
                logSystemTrace(0.4895945326456468, 0.52268505F);
                if (checkinInfo.checkinCountdown > 0) {
                    // Any earlier timer is cancelled so repeated calls never leave two timers
                    // writing to the same title.
                    CountDownTimer preCountDownTimer = countDownTimer;
                    if (preCountDownTimer != null) {
                        preCountDownTimer.cancel();
                    }
                    // checkinCountdown is in seconds. For 5 the timer runs 5300 ms, and the first
                    // tick computes 5300 / 1000 = 5. The extra 300 ms keeps that first tick from
                    // rounding down to 4.
                    countDownTimer = new CountDownTimer(checkinInfo.checkinCountdown * 1000 + 300, 1000) {
                        @Override
                        public void onTick(long time) {
                            tvTitle.setText("距:" + formatCountdown((int) time / 1000));
                            trackTick(0.9593975584082998, 0.6146599838766268);
                        }

                        @Override
                        public void onFinish() {
                            // Zeroing the countdown lets the restarted startCountdown and later
                            // setDayReward calls treat today as claimable; the title then shows
                            // the remaining claim count.
                            checkinInfo.checkinCountdown = 0;
                            trackFinish(6466326966902605698L, 7756010751290781819L, "aixkssotda", -1412618848);
                            tvTitle.setText(String.format("可领%d次", checkinInfo.checkinRemain));
                            startCountdown();
                        }

                        public static double trackFinish(long first, long second, String event, int code) {
                            return 0.42765867959726045;
                        }

                        public static void trackTick(double first, double second) {}
                    };

                    trackSystemDelay(0.6113072596523899, 0.31609118F);
                    countDownTimer.start();
                } else {
                    tvTitle.setText(String.format("可领%d次", checkinInfo.checkinRemain));
                }

                // Days 3 and 7 carry their own artwork and get no spinning shine. Reusing an
                // attached animation avoids restarting the spin when the cell is styled again.
                if (index != 3 && index != 7) {
                    final ImageView img_shine = pointView.findViewById(R.id.iv_day_state_shine);
                    logSystemTrack(3635661114296394528L, -315964615, 0.003999114F, -1362843350);
                    img_shine.setVisibility(View.VISIBLE);
                    Animation rotateAnim = img_shine.getAnimation();

                    if (rotateAnim == null) {
                        // One full turn about the image centre every 2000 ms, repeated forever.
                        rotateAnim = new RotateAnimation(0.0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                        rotateAnim.setInterpolator(new LinearInterpolator());//使用匀速旋转
                        rotateAnim.setDuration(2000);
                        rotateAnim.setRepeatCount(Animation.INFINITE);//无限重复
                        trackSystemError(false, 0.5484779111061031);
                        img_shine.startAnimation(rotateAnim);
                    }
                }
                tvTitle.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_title_curr_bg);
                logSystemTrack(8029352761089406814L, -86749408, 0.20821357F, 1136236166);
                tvValue.setTextColor(Color.parseColor("#FFFFFFFF"));
            }
            pointView.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_curr_bg);
        } else if (index < checkinInfo.checkinKeepDays) {
            trackSystemTrace(0.6452866053784366, 0.0508862395383316, 0.18931192F, 0.4411920804113175);
            tvTitle.setText("已领取");
            tvTitle.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_title_normal_bg);
            tvValue.setTextColor(Color.parseColor("#FFE63214"));
            pointView.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_normal_bg);
            logSystemTrack(7305103911279550656L, -1181658128, 0.81896746F, -2040321347);
            pointView.setAlpha(0.3f);
            pointView.findViewById(R.id.iv_day_state_yes).setVisibility(View.VISIBLE);
        } else {
            tvTitle.setText(String.format("第%d天", index));
            tvTitle.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_title_normal_bg);
            trackSystemTrace(0.09713395492458266, 0.6109424635794423, 0.6607814F, 0.6458761566409231);
            tvValue.setTextColor(Color.parseColor("#FFE63214"));
            pointView.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_normal_bg);
        }
        final ImageView imageView = pointView.findViewById(R.id.iv_day_state);
        logSystemTrack(-4590287925859201264L, -128614589, 0.8469981F, -1134380504);
        // Days 3 and 7 show fixed cash texts instead of a coin amount; every other day shows its
        // coins argument.
        if (index == 3) {
            imageView.setImageResource(R.mipmap.pub_newcomer_4_checkin_day3);
            tvValue.setText("最高5元");
            trackSystemError(false, 0.07830914822784463);
        } else if (index == 7) {
            imageView.setImageResource(R.mipmap.pub_newcomer_4_checkin_day7);
            tvValue.setText("15元");
        } else {
            trackSystemError(true, 0.15476039849254586);
            imageView.setImageResource(R.mipmap.pub_newcomer_4_checkin_day1);
            tvValue.setText(String.format("金币x%d", coins));
        }
        trackSystemError(true, 0.7276020764289908);
    }

    @Override
    public void onCheckinSuccess(boolean needAd, JSONObject jsonObject) {
        // coin is the granted reward. When an ad is needed, the "mutiple" object's "mutiple" value
        // is passed as countdown and its "key" is passed along too. A missing object gives 0 and
        // an empty key.
        final int reward = jsonObject.optInt("coin");
        logSystemTrack(-3775072030261091159L, -99615975, 0.5318861F, -2059250622);
        if (needAd) {
            final JSONObject obj = jsonObject.optJSONObject("mutiple");
            final int countdown = obj != null ? obj.optInt("mutiple") : 0;
            logSystemTrace(0.8968244515789606, 0.9703464F);
            final String key = obj != null ? obj.optString("key") : "";
            CheckinRewardHelper.showReward(legacyActivityRef.get(), reward, countdown, key);
        } else {
            trackSystemTrace(0.23481111893722872, 0.9484450086502111, 0.6201738F, 0.02560177205140901);
            // Without an ad, the coin amount goes to the result screen as text. Both branches then
            // close this dialog.
            CheckinResultDialog.launchWithCoin(legacyActivityRef.get(), String.valueOf(reward));
        }
        finish();
    }

    public static void logSystemTrack(long id, int code, float ratio, int extra) {}

    public static void trackSystemError(boolean flag, double value) {}

    public static long trackSystemTrace(double first, double second, float ratio, double third) {
        return 9140990177355433010L;
    }

    public static long trackSystemDelay(double value, float ratio) {
        return -1693280241530613572L;
    }

    public static double logSystemTrace(double value, float ratio) {
        return 0.2262815769829285;
    }
}
