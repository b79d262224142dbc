package com.sdk.core.feature.reward.base;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.sdk.core.R;

import ads2.BannerView;
import app.ads3.CallbackScheduler;
import app.core.data.remote.model.AdInfo;
import app.core.data.remote.model.AdRequestParams;
import app.sdk.core.ad.model.bean.AdData;

/**
 * Base of the reward pop windows: the window's content and ad, its views, and the way a result
 * goes back to the page that opened it (under that page's id, through CallbackScheduler).
 */
public abstract class SplashAdActivity extends AppCompatActivity {

    /**
     * The window's content as the opening page handed it over.
     */
    public AdData adConfig;

    /**
     * The ad source chosen for the window's ad code; null when none serves it.
     */
    public AdInfo adParams;

    /**
     * The request for the window's ad.
     */
    public AdRequestParams adSlot;

    /**
     * The ad shown in the window; null when no channel serves it.
     */
    public BannerView adView;

    /**
     * The ad's creative style on its channel.
     */
    public int adType;

    /**
     * Whether the ad has shown, and whether it was clicked.
     */
    public boolean adShown;
    public boolean adClicked;

    /**
     * Whether the window waits for its ad before it closes.
     */
    public boolean isLoading;

    /**
     * The close area and controls, the light behind the icon, the icon and the count text.
     */
    public RelativeLayout closeLayout;
    public ImageView skipView;
    public ImageView skipButton;
    public ImageView backgroundView;
    public ImageView iconView;
    public TextView statusText;

    /**
     * The id results go back under (the digest of the opening page's address); null when no
     * page waits for one.
     */
    public String pageId;

    /**
     * The result that waits until the ad has shown.
     */
    public String tag;

    /**
     * When the ad below the window shows (the container's tag).
     */
    public static class DelayConfig {
        public int delay;
    }

    /**
     * Lays the ad view out once it is shown.
     */
    public abstract void setupAdView();

    /**
     * Shows the window's ad in container.
     */
    public abstract void showAd(RelativeLayout container);

    /**
     * Updates the window once its ad is placed.
     */
    public abstract void updateLayout();

    /**
     * Stops the window's animations.
     */
    public abstract void stopAnimations();

    /**
     * Adjusts the window once the ad has shown or failed.
     */
    public abstract void onAdFailed();

    /**
     * Shows the close controls and lets them be clicked, when the window listens to clicks.
     */
    public void loadAdConfig() {
        if (closeLayout != null) {
            closeLayout.setVisibility(View.VISIBLE);
        }
        if (this instanceof View.OnClickListener) {
            View.OnClickListener listener = (View.OnClickListener) this;
            if (closeLayout != null) {
                closeLayout.setOnClickListener(listener);
            }
            if (skipView != null) {
                skipView.setOnClickListener(listener);
            }
        }
    }

    /**
     * Hands data back to the page that opened the window and closes the window.
     */
    public void openPage(String data) {
        if (pageId != null) {
            CallbackScheduler.getInstance().postUpdate(pageId, data);
        }
        finishWithAnimation();
    }

    /**
     * Closes the window with its fade.
     */
    public void finishWithAnimation() {
        stopAnimations();
        finish();
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
    }
}
