package host.plugin.main.ad.view;

import android.app.Activity;
import android.widget.FrameLayout;

import ads2.AccountManager;
import ads2.BannerView;

import app.ad.model.AdInfo;
import app.core.data.remote.model.AdRequestParams;

/**
 * A feed ad placed on a web page where the page asked for it (AdInfo: ad code, position and side
 * margin in pixels, as the page gets the ad's real size back).
 */
public class AdFeedView extends FrameLayout {
    private final Activity activity;
    private final AdInfo adInfo;
    private BannerView feedView;

    public AdFeedView(Activity activity, AdInfo adInfo) {
        super(activity);
        this.activity = activity;
        this.adInfo = adInfo;
        setTranslationX(adInfo.posX);
        setTranslationY(adInfo.posY);
        int margin = (int) adInfo.margin;
        setPadding(margin, 0, margin, 0);
    }

    /**
     * Loads the feed ad for the page's ad code into this view and reports to listener; with no ad
     * to show, listener gets an error.
     */
    public void setListen(BannerView.BannerViewListener listener) {
        AdRequestParams params = new AdRequestParams.Builder().adCode(adInfo.adCode).build();
        feedView = AccountManager.getInstance().createFeedView(params, activity);
        if (feedView == null) {
            listener.onError(-1, "no feed ad for " + adInfo.adCode);
            return;
        }
        feedView.showBannerIn(this, listener);
    }

    /**
     * Releases the ad when the view leaves the page.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (feedView != null) {
            feedView.destroyBanner();
        }
    }
}
