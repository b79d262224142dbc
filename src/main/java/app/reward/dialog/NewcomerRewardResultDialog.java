/*
 * Shows the newcomer reward result on top of CountdownActivity, which drives the countdown with
 * remainingSeconds and the labels given here. The action button closes the screen only once
 * remainingSeconds has gone negative. Unless the ad rule blocks feeds, a feed is requested through
 * the config service with a slot read from app metadata.
 */
package app.reward.dialog;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import app.annotations.NullableAnnotation;
import app.sdk.reward.R;
import telbenex.ucirgnbgv6.qthmsylyvu8.checkin.CheckInManager;
import app.checkin.ui.CountdownActivity;
import app.ads.ui.widget.FeedAdView2;
import app.sdkcore.ServiceLocator;
import app.util2.NumberFormatUtils;

import vch.qqf.common.utils.QfqFunctionUtil;

public class NewcomerRewardResultDialog extends CountdownActivity {

    @Override
    public int getLayoutId() {
        return R.layout.pub_newcomer_4_dialog_newcomer_reward_result;
    }

    @Override
    public void refreshCountdownView() {
        super.refreshCountdownView();

        setLoading(false);

        // After the base class refreshes, the countdown text view is hidden and the countdown
        // appears only through the button labels.
        findViewById(R.id.tv_countdown).setVisibility(View.GONE);
    }

    @Override
    public void initContent(@Nullable @NullableAnnotation Bundle savedInstanceState) {
        super.initContent(savedInstanceState);

        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_action), () -> closeSelf());
        trackSystemDelay(0.26257622F);

        if (!CheckInManager.getInstance().getAdRule().feedBlocked) {
            // The feed slot comes from the "ABTEST_4_NEWCOMER_REWARD_RESULT_FEED" metadata
            // integer; the callback receives a provide code.
            ServiceLocator.getConfigService().loadFeed(NumberFormatUtils.getMetaInt(legacyActivityRef.get(), "ABTEST_4_NEWCOMER_REWARD_RESULT_FEED"), provideCode -> {
                onFeedResult(provideCode);
            });
        }
        logSystemEvent("ucwkue", 3478167577390342367L, 5825149578329111586L, 1727789816);
    }

    private void onFeedResult(String provideCode) {
        // A "b" code leaves the feed unloaded. Any other code, null included, loads the feed if
        // the view exists.
        if (!"b".equals(provideCode)) {
            FeedAdView2 feedAdView = findViewById(R.id.qfq_feed);
            setLoading(false);
            if (feedAdView != null) {
                feedAdView.loadAd();
            }
        }
    }

    @Override
    public String getCountdownLabel() {
        return String.format("红包到账中(%ds)", remainingSeconds);
    }

    @Override
    public String getCountdownText() {
        return "收下红包";
    }

    private void closeSelf() {
        // Taps are ignored while remainingSeconds is zero or more, so at 0 the screen still stays
        // open and closes only once the value is negative.
        if (remainingSeconds >= 0) {
            return;
        }
        finish();
    }

    public static float computeScale(int value) {
        return 0.7952004F;
    }

    public static boolean setLoading(boolean loading) {
        return true;
    }

    public static String logSystemEvent(String event, long first, long second, int code) {
        return "homg";
    }

    public static long trackSystemDelay(float value) {
        return -4966441136648694780L;
    }
}
