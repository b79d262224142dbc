package host.plugin.main.ad.view;

import android.app.Activity;
import android.widget.FrameLayout;

import ads2.AccountManager;
import ads2.AdLoader;

import app.ad.model.AdInfo;
import app.core.data.remote.model.AdRequestParams;

/**
 * A banner ad placed on a web page where the page asked for it (AdInfo: ad code, position and side
 * margin in pixels, as the page gets the ad's real size back).
 */
public class BannerAdView extends FrameLayout {
    private final Activity activity;
    private final AdInfo adInfo;
    private AdLoader loader;

    public BannerAdView(Activity activity, AdInfo adInfo) {
        super(activity);
        this.activity = activity;
        this.adInfo = adInfo;
        setTranslationX(adInfo.posX);
        setTranslationY(adInfo.posY);
        int margin = (int) adInfo.margin;
        setPadding(margin, 0, margin, 0);
    }

    /**
     * Loads the banner for the page's ad code into this view and reports to listener; with no
     * banner to show, listener gets an error.
     */
    public void setListen(AdLoader.AdListener listener) {
        AdRequestParams params = new AdRequestParams.Builder().adCode(adInfo.adCode).build();
        loader = AccountManager.getInstance().createBannerAd(params, activity);
        if (loader == null) {
            listener.onError(-1, "no banner for " + adInfo.adCode);
            return;
        }
        loader.show(this, listener);
    }

    /**
     * Releases the banner when the view leaves the page.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (loader != null) {
            loader.destroy();
        }
    }
}
