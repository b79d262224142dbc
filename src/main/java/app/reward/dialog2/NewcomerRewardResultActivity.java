/*
 * Shows a newcomer reward result dialog on top of `CountdownActivity`'s countdown, supplying its
 * layout, the "receiving reward (Ns)" label and the final "collect reward" text. The countdown
 * button starts dark while seconds remain and returns to the normal background on each refresh. A
 * feed ad loads unless the ad rule disables feeds or the A/B test returns style "b".
 */
package app.reward.dialog2;

import android.os.Bundle;

import androidx.annotation.Nullable;

import app.ads.ui.widget.FeedAdView2;
import telbenex.ucirgnbgv6.qthmsylyvu8.checkin.CheckInManager;
import app.sdk.newcomer.AppResources;
import app.checkin.ui.CountdownActivity;

import app.util2.NumberFormatUtils;

import app.sdkcore.ServiceLocator;

import app.annotations.NullableAnnotation;

import vch.qqf.common.utils.QfqFunctionUtil;

public class NewcomerRewardResultActivity extends CountdownActivity {

    @Override
    public void initContent(@Nullable @NullableAnnotation Bundle savedInstanceState) {
        super.initContent(savedInstanceState);
        if (remainingSeconds > 0) {
            countdownView.setBackgroundResource(AppResources.drawable.pub_newcomer_4_reward_result_v1_btn_dark);
        }
        // The close handler is attached immediately, whatever time remains on the countdown.
        QfqFunctionUtil.setClickEvent(countdownView, this::closeSelf);

        if (!CheckInManager.getInstance().getAdRule().feedDisabled) {
            // The A/B test id comes from an app metadata entry, and the result arrives
            // asynchronously in `onFeedResult`.
            ServiceLocator.getConfigService().fetchAbTest(NumberFormatUtils.getMetaInt(legacyActivityRef.get(), "ABTEST_4_NEWCOMER_REWARD_RESULT_FEED"), this::onFeedResult);
        }
    }

    private void onFeedResult(String style) {
        if (!"b".equals(style)) {
            FeedAdView2 feedContainer = findViewById(AppResources.id.qfq_feed);
            // A null check allows a layout that has no feed container.
            if (feedContainer != null) {
                feedContainer.loadAd();
            }
        }
    }

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_newcomer_4_dialog_newcomer_reward_result_v1;
    }

    @Override
    public void refreshCountdownView() {
        super.refreshCountdownView();
        countdownView.setBackgroundResource(AppResources.drawable.pub_newcomer_4_reward_result_v1_btn);
    }

    @Override
    public String getCountdownLabel() {
        return String.format("奖励到账中(%ds)", remainingSeconds);
    }

    @Override
    public String getCountdownText() {
        return "收下奖励";
    }

    private void closeSelf() {
        finish();
    }
}
