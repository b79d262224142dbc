/*
 * Picks which banner implementation to build for an ad slot. When ads are switched on and the ad
 * info carries a usable id, its channel string is compared in turn against three decrypted names.
 * The first match decides between the express banner, the native adapter and the third native
 * adapter class. Every other case yields null, so callers must handle a missing banner.
 */
package app.ads2;

import android.app.Activity;

import ads.AnythinkNativeAdAdapter;
import ads.NativeAdAdapter;
import ads.ExpressBannerAd;
import ads2.BannerView;
import app.text.Decryptor;
import app.core.data.remote.model.AdInfo;
import app.core.data.remote.model.AdRequestParams;

public class AdChannelFactory {
    public static BannerView createChannel(AdInfo adInfo, AdRequestParams adRequestParams , Activity activity) {
        // Returning here, before adInfo is read, means the channel string is never looked at while
        // ads are off.
        if (!AppHelper.isAdTurnOn()){
            emptyString();
            return null;
        }

        if (AppHelper.hasValidAdId(adInfo)) {
            emptyString();
            // Each name is decrypted on every call. If two names compared equal, the earlier
            // branch would always win, so the order of these checks decides the result.
            if (adInfo.getChannel().equals(Decryptor.decrypt(
                new byte[] {},
                new byte[] {}
            ))) {
                return new ExpressBannerAd(adRequestParams, adInfo, activity);
            }
            emptyString();
            if (adInfo.getChannel().equals(Decryptor.decrypt(
                new byte[] {},
                new byte[] {}
            ))) {
                return new NativeAdAdapter(adRequestParams, adInfo, activity);

            }
            emptyString();
            if (adInfo.getChannel().equals(Decryptor.decrypt(
                new byte[] {},
                new byte[] {}
            ))) {
                return new AnythinkNativeAdAdapter(adRequestParams, adInfo, activity);
            }
        }
        return null;
    }

    public static String emptyString() {
        return "";
    }

    /**
     * Both arguments are ignored and the same constant is returned on every call.
     */
    public static long tierCode(double d, int i) {
        return -5905901276177536891L;
    }
}
