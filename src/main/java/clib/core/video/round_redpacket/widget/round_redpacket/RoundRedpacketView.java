/*
 * Shows a red-packet widget that counts rounds of a timed circular progress animation and lets the
 * user claim a reward once every round is done. Each time a round ends before the last one, the
 * view sends a coin-award request, then restarts or rolls back the round depending on the result.
 * When `currentRound` reaches `totalRounds`, the view shows the hand hint, shows a feed ad and
 * schedules an automatic click after 10 s. A click at that point opens the reward dialog activity.
 * `setData` supplies round state from outside, `RewardDialogEvent` on the event bus reports the
 * dialog outcome, and `bindLifecycle` pauses and resumes the animation with the host.
 */
package clib.core.video.round_redpacket.widget.round_redpacket;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import clib.core.video.round_redpacket.R;
import clib.core.video.round_redpacket.widget.progress_bar.CircleProgressView;

import com.airbnb.lottie.LottieAnimationView;
import com.tencent.mmkv.MMKV;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import common.ToastUtil;
import common.HttpRequest;

import model.RewardResult;

import core.HttpCallbacks;
import core.CoreServices;
import core.CallbackDefaults;

import event.RewardDialogEvent;
import event.RefreshListener;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;

import vch.qqf.common.utils.QfqFunctionUtil;

public class RoundRedpacketView extends LinearLayout {
    /**
     * MMKV key that is set to true once a newcomer has used the skip to the last round, so
     * `initView` starts later instances with the skip off.
     */
    public final String firstSkipKey = "round_redpacket_first_skip_last_round";
    /**
     * Negative means no data and the view is hidden; a value that reaches `totalRounds` means the
     * reward can be claimed.
     */
    public int currentRound = -1;
    public int totalRounds;
    private LottieAnimationView redpacketAnim;
    private LottieAnimationView handClickAnim;
    private TextView tipText;
    private TextView roundCountText;
    private Handler handler;
    private Runnable autoClickRunnable;
    /**
     * True when the click came from the 10 s timer; it is passed to the dialog and replayed in
     * `onResume` if a paused view ignored it.
     */
    private boolean clickedFlag;
    private CircleProgressView progressView;
    private ValueAnimator progressAnimator;
    private boolean newcomerSkipRound;
    /**
     * Starts true, so the animator does not run and clicks are ignored until the bound lifecycle
     * reports `ON_RESUME`.
     */
    private boolean paused = true;
    /**
     * Blocks opening a second dialog until a `RewardDialogEvent` clears it.
     */
    private boolean rewardDialogShown;
    /**
     * Counts consecutive award-request errors; a success resets it to 0.
     */
    private int failCount;
    private RefreshListener refreshListener;
    private LifecycleObserver lifecycleObserver;
    private Lifecycle boundLifecycle;

    public RoundRedpacketView(Context context) {
        this(context, null);
    }

    public RoundRedpacketView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundRedpacketView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Inflates the layout and keeps the view GONE until `setData` makes it visible.
     */
    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_round_redpacket, this);
        setVisibility(GONE);
        handler = new Handler(Looper.getMainLooper());
        // 新人且未跳过过：首次直接进入最后一圈
        newcomerSkipRound = CoreServices.user().getRewardCount() <= 0 && !MMKV.defaultMMKV().decodeBool(firstSkipKey);

        handClickAnim = findViewById(R.id.lav_hand_click);
        tipText = findViewById(R.id.tv_round_tip);
        roundCountText = findViewById(R.id.tv_round_count);

        redpacketAnim = findViewById(R.id.lav_redpacket);
        redpacketAnim.ༀ(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // 停在第0帧位置
                redpacketAnim.setFrame(0);
            }
        });

        progressView = findViewById(R.id.progress_bar);
        progressView.setMaxProgress(100);
        // Animates from 0 to 100 to match the progress view's maximum, so one full sweep equals
        // one round; the 5000 ms duration stays in effect until the config arrives.
        progressAnimator = ValueAnimator.ofInt(0, 100);
        progressAnimator.setInterpolator(new LinearInterpolator());
        progressAnimator.setDuration(5000);
        CoreServices.config().fetch(json -> {
            applyCircleInterval(json);
        });
        progressAnimator.addUpdateListener(anim -> {
            updateProgress(anim);
        });
        progressAnimator.addListener(new AnimatorListenerAdapter() {
            // `ValueAnimator.cancel()` also calls `onAnimationEnd`, so this flag stops a cancelled
            // sweep from counting as a finished round.
            private boolean cancelled;

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                cancelled = false;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (cancelled) return;
                // For example, with `totalRounds` 3 and `currentRound` 2, this becomes 3 and the
                // all-done branch runs.
                currentRound++;
                // Otherwise the round is counted before the request; `onError` undoes the count,
                // and the throttle allows one request per round duration.
                if (isAllRoundsDone()) {
                    // 所有圈转完
                    refreshUi();
                    handler.postDelayed(autoClickRunnable, 10000);
                    // The ad calls need an Activity, so the ad is skipped when the view sits in
                    // another kind of context.
                    if (getContext() instanceof Activity) {
                        CoreServices.config().fetch(json -> {
                            handleCircleWindowFeed(json);
                        });
                    }
                } else {
                    // 一圈结束，请求接口，请求成功后插动画逻辑
                    // 一圈的时长内只调一次接口
                    QfqFunctionUtil.throttle("postReward", () -> scheduleRewardRequest(), animation.getDuration());
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                super.onAnimationCancel(animation);
                cancelled = true;
            }

            private void handleCircleWindowFeed(JSONObject json) {
                // Uses the native feed only when the config flag is true; a null config or a false
                // flag falls back to the regular feed ad.
                if (json != null && json.optBoolean("isCircleWindowsSupportNativeFeed")) {
                    CoreServices.ad().showNativeFeedAd((Activity) RoundRedpacketView.this.getContext(), "smallvideo_circlewindows_nativefeed");
                } else {
                    CoreServices.ad().showFeedAd((Activity) RoundRedpacketView.this.getContext(), "smallvideo_circlewindows_feed");
                }
            }

            private void scheduleRewardRequest() {
                requestRewardCoin();
            }
        });
        setOnClickListener(v -> onRedpacketClick(v));
        autoClickRunnable = () -> triggerAutoClick();
    }

    @Override
    public void onAttachedToWindow() {
        // The check avoids registering twice when the view is attached again;
        // `onDetachedFromWindow` unregisters it.
        super.onAttachedToWindow();
        // 注册事件总线
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    private void triggerAutoClick() {
        clickedFlag = true;
        performClick();
    }

    private void onRedpacketClick(View view) {
        // While paused the click is dropped, but `clickedFlag` stays set, so `onResume` clicks
        // again.
        if (paused) return;
        if (!isAllRoundsDone()) {
            ToastUtil.show(String.format("转满%d圈即可领取大额红包哦", totalRounds));
            return;
        }
        // 单独对点击领取按钮做800毫秒过滤
        QfqFunctionUtil.throttle(view, () -> showRewardDialog(), 800);
    }

    private void updateProgress(ValueAnimator animation) {
        int progress = (int) animation.getAnimatedValue();
        // Skips the progress update when the animated integer has not changed since the last
        // frame.
        if (progressView.getProgress() != progress) {
            progressView.setProgress(progress);
        }
    }

    private boolean isAllRoundsDone() {
        // `totalRounds` defaults to 0, so with `currentRound` 0 this already reports done before
        // `setData` has run.
        return currentRound >= totalRounds;
    }

    private void refreshUi() {
        // Shows progress as, for example, "2/3".
        roundCountText.setText(String.format("%d/%d", currentRound, totalRounds));
        boolean allRoundsDone = isAllRoundsDone();
        tipText.setVisibility(allRoundsDone ? VISIBLE : INVISIBLE);
        handClickAnim.setVisibility(allRoundsDone ? VISIBLE : INVISIBLE);
        if (allRoundsDone) {
            if (!handClickAnim.ਤ()) {
                handClickAnim.㹶();
            }
        } else {
            if (handClickAnim.ਤ()) {
                handClickAnim.ᣛ();
            }
            // In the not-done branch the bar is reset to 0 and the sweep restarts only when the
            // host is not paused.
            progressView.setProgress(0);
            // Cancelling first lets the listener mark the old sweep as cancelled, so it adds no
            // round before the new sweep starts.
            if (progressAnimator.isRunning()) {
                progressAnimator.cancel();
            }
            if (!paused) {
                progressAnimator.start();
            }
        }
    }

    private void stopRound() {
        if (progressAnimator.isRunning()) {
            progressAnimator.cancel();
        }
        if (handClickAnim.ਤ()) {
            handClickAnim.ᣛ();
        }
        if (null != handler) {
            // Removing every message also drops a pending auto click.
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        stopRound();
        EventBus.getDefault().unregister(this);
        super.onDetachedFromWindow();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RewardDialogEvent event) {
        if (null == event) return;
        if (event.manualClose) {
            // 主动关闭，需要重新拉取接口
            rewardDialogShown = false;
            setData(-1, 0);
            if (null != refreshListener) refreshListener.refresh();
        } else {
            // 新人第一次，标记
            if (newcomerSkipRound && !MMKV.defaultMMKV().decodeBool(firstSkipKey)) {
                // Persisting the key means the newcomer skip happens at most once across launches.
                MMKV.defaultMMKV().encode(firstSkipKey, true);
            }
            newcomerSkipRound = false;

            // 弹窗弹出标记
            rewardDialogShown = false;

            if (!event.success) {
                // 领取失败，被动关闭
                setData(-1, 0);
            } else {
                if (event.resetRound) {
                    currentRound = 0;
                    refreshUi();
                }
            }
        }
    }

    public void setData(int currRound, int total) {
        // Any negative round or non-positive total stops the animation and hides the view, keeping
        // the negative value as the "no data" marker.
        if (currRound < 0 || total <= 0) {
            stopRound();
            currentRound = currRound;
            setVisibility(GONE);
        } else {
            // State is rebuilt only when the view was hidden or the total changed, so repeated
            // calls with the same total do not restart a round in progress.
            if (currentRound < 0 || total != totalRounds) {
                stopRound();
                totalRounds = total;
                // 新人首次直接进入最后一圈
                if (CoreServices.user().getRewardCount() <= 0 && newcomerSkipRound && totalRounds > 1) {
                    // For example, a newcomer given a total of 5 starts at round 4 and needs one
                    // sweep to claim.
                    currentRound = totalRounds - 1;
                } else {
                    newcomerSkipRound = false;
                    currentRound = currRound;
                }
                refreshUi();
            }
            setVisibility(VISIBLE);
        }
    }

    /**
     * Static display for a guide: it sets the text, tip and 30% progress without touching
     * `currentRound`, the animator or the timers.
     */
    public void setData4Guide(int currRound, int total) {
        roundCountText.setText(String.format("%d/%d", currRound, total));
        tipText.setVisibility(VISIBLE);
        handClickAnim.setVisibility(INVISIBLE);
        progressView.setProgress(30);
        setVisibility(VISIBLE);
    }

    private void requestRewardCoin() {
        // Requests the award with `type` 2 and handles the result through
        // `HttpCallbacks.Callback`.
        HttpRequest.create(CoreServices.app().getBaseUrl(), "video/award-coin")
                .param("type", 2)
                .execute(new HttpCallbacks.Callback<RewardResult>() {

                    @Override
                    public Class<RewardResult> getClazz() {
                        return RewardResult.class;
                    }

                    @Override
                    public void onError(String msg) {
                        // 接口出错，圈数回退，重新转之前那一圈
                        ToastUtil.show(msg);
                        failCount++;
                        // With a limit of 3, the fourth consecutive error hides the view and asks
                        // the listener to refetch.
                        if (failCount > 3) {
                            // 连错多次，隐藏并刷新圈数
                            setData(-1, 0);
                            if (null != refreshListener) {
                                refreshListener.refresh();
                            }
                        } else {
                            // Undoes the increment from `onAnimationEnd`, so `refreshUi` reruns
                            // the same round.
                            currentRound--;
                            refreshUi();
                        }
                    }

                    @Override
                    public void onSuccess(RewardResult data) {
                        failCount = 0;
                        // 领取成功
                        redpacketAnim.㹶();

                        // 结果明确失败时隐藏，否则继续转圈
                        if (null == data || data.isSuccess()) {
                            refreshUi();
                        } else {
                            // 领取失败，被动关闭
                            setData(-1, 0);
                        }
                    }

                    @Override
                    public void onExtResponse(JSONObject object) {
                        CallbackDefaults.onExtResponse(this, object);
                    }

                    @Override
                    public void onFinish(boolean finished) {
                        CallbackDefaults.onFinish(this, finished);
                    }
                });
    }

    private void showRewardDialog() {
        // A manual click also cancels the pending auto click, so the dialog is not triggered a
        // second time.
        handler.removeCallbacks(autoClickRunnable);
        // Returns early while the dialog activity is showing or while a previous open has not yet
        // been answered by an event.
        if (RoundRedpacketRewardDialog.isShowing()) return;
        if (rewardDialogShown) return;
        rewardDialogShown = true;

        getContext().startActivity(new Intent(getContext(), RoundRedpacketRewardDialog.class)
                .putExtra("myClicked", clickedFlag)
                .putExtra("newcomerSkipRound", newcomerSkipRound));
        // Cleared after launching so that a later `onResume` does not click again.
        clickedFlag = false;
    }

    /**
     * Converts the configured seconds to milliseconds; a missing, zero or negative
     * `circleInterval` falls back to 5 s, and a value of 8 gives 8000 ms.
     */
    private void applyCircleInterval(JSONObject json) {
        int interval = 5;
        if (null != json) {
            interval = json.optInt("circleInterval");
        }
        progressAnimator.setDuration(1000 * (interval > 0 ? interval : 5));
    }

    public void setRefreshListener(RefreshListener listener) {
        this.refreshListener = listener;
    }

    /**
     * A null owner is ignored; binding again removes the previous observer first, so only one
     * lifecycle drives the view.
     */
    public void bindLifecycle(LifecycleOwner lifecycle) {
        if (null != lifecycle) {
            if (null != lifecycleObserver) {
                boundLifecycle.removeObserver(lifecycleObserver);
                lifecycleObserver = null;
            }
            lifecycleObserver = new LifecycleObserver() {
                @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
                public void onResume() {
                    paused = false;
                    // Resumes a paused sweep where it stopped; otherwise it starts a fresh sweep
                    // only if rounds remain and the view has data.
                    if (currentRound >= 0) {
                        if (null != progressAnimator) {
                            if (progressAnimator.isPaused()) {
                                progressAnimator.resume();
                            } else if (!isAllRoundsDone()) {
                                progressAnimator.start();
                            }
                        }
                    }

                    if (clickedFlag) {
                        performClick();
                    }
                }

                @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
                public void onPause() {
                    // Pausing instead of cancelling keeps the sweep position, so the round
                    // continues after `onResume`.
                    paused = true;
                    if (null != progressAnimator && progressAnimator.isRunning()) {
                        progressAnimator.pause();
                    }
                }
            };
            lifecycle.getLifecycle().addObserver(lifecycleObserver);
            boundLifecycle = lifecycle.getLifecycle();
        }
    }
}
