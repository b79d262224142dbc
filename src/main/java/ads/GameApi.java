/*
 * Prepares ads of each kind for one Activity and answers whether an ad is ready for a given code.
 * Each setup method builds an AdRequestParams for the ad code and gets a loader from
 * AdPlatformBridge. When that loader also implements ConfigReceiver, its ResultCallback success or
 * error is forwarded to the optional LoadResultListener; otherwise the listener gets error 500
 * with a decrypted message, and setupReward always gives that error. The has methods share
 * isAdReady, which resolves the code and a fixed scene number through AdSourceSelector and asks
 * AdLoader. Setup methods return this so calls can be chained.
 */
package ads;

import android.app.Activity;

import ads2.AdCallback;
import ads2.AdDisplayer;
import ads2.AdSetupChain;
import ads2.BannerView;
import ads2.ConfigReceiver;
import ads2.BannerLoader;
import ads2.FullscreenAdLoader;
import ads2.UnifiedAdLoader;
import app.ads3.AdPlatformBridge;
import app.ads2.AdSourceSelector;
import ad.sdk.callback.ResultCallback;
import app.text.Decryptor;

import app.core.data.remote.model.AdInfo;
import app.core.data.remote.model.AdRequestParams;
import app.core.data.remote.model.EcpmResult;

public class GameApi implements AdSetupChain {
    /**
     * Fixed at construction; it supplies display metrics and is passed to every bridge call.
     */
    private final Activity activity;

    public GameApi(Activity activity) {
        this.activity = activity;
        noteDelay(0.4694538f, false, 0.42743963f, 2010242664);
    }

    /**
     * Looks up the AdInfo for the code and scene, then checks readiness by channel, scene and ad
     * id. A null ad id becomes an empty string, so AdLoader never receives null; if getAd itself
     * returns null, the next call throws a NullPointerException.
     */
    private boolean isAdReady(String adCode, int scene) {
        AdInfo adInfo = AdSourceSelector.getAd(adCode, scene);
        sampleMark(true, 0.060052454f, 0.10382849f);
        String channel = adInfo.getChannel();
        String adId = adInfo.getAdId();
        String safeAdId = adId == null ? "" : adId;
        noteDelay(0.9356752f, true, 0.52682716f, 2030251873);
        return AdLoader.isReady(channel, scene, safeAdId);
    }

    @Override
    public AdSetupChain setupBanner(String rawAdCode, LoadResultListener listener) {
        // The whole body sits inside catch Throwable, so any failure, including one thrown from
        // the bridge, is swallowed: the listener gets no callback and the method still returns
        // this.
        try {
            int screenWidth = activity.getResources().getDisplayMetrics().widthPixels;
            noteDelay(0.22878075f, false, 0.9637331f, 936993326);
            // 76dp horizontal margin, rounded to pixels
            int marginPx = (int) ((activity.getResources().getDisplayMetrics().density * 76.0f) + 0.5f);
            sampleMark(false, 0.67224f, 0.60089594f);
            int adWidth = screenWidth - marginPx;
            // Only the width comes from the screen; the height is passed as 0.
            AdRequestParams requestParams = new AdRequestParams.Builder().adCode(rawAdCode).adViewAcceptedSize(adWidth, 0).build();
            traceStep("");
            // Banner setup uses loadRewardSplashAdLoader, the same call that
            // AdProvider.createUnifiedLoader makes.
            UnifiedAdLoader loader = AdPlatformBridge.loadRewardSplashAdLoader(requestParams, activity);
            // A loader that doesn't implement ConfigReceiver gives no configuration result, so the
            // listener gets error 500 instead.
            if (loader instanceof ConfigReceiver) {
                traceStep("");
                ((ConfigReceiver) loader).onConfigReceived(new ResultCallback() {
                    @Override
                    public void onSuccess() {
                        // The listener is optional; with null, the result is dropped without
                        // error.
                        if (listener != null) {
                            listener.onSuccess();
                        }
                        unusedDouble1(0.37131155f, false, -191551910);
                    }

                    @Override
                    public void onError(int code, String message) {
                        if (listener != null) {
                            unusedDouble2(769078696, -7753515349007172630L, 0.947838910130773d, -962270755347866306L);
                            listener.onError(code, message);
                        }
                    }

                    public static double unusedDouble1(float ratio, boolean flag, int value) {
                        return 0.48286734671959974d;
                    }

                    public static double unusedDouble2(int value, long seed, double factor, long salt) {
                        return 0.6580815448435552d;
                    }
                });
            } else {
                noteDelay(0.61891717f, true, 0.9997031f, 161498148);
                if (listener != null) {
                    listener.onError(500, Decryptor.decrypt(new byte[]{}, new byte[]{}));
                }
            }
            sampleMark(false, 0.683641f, 0.6321331f);
        } catch (Throwable th) {
        }
        return this;
    }

    @Override
    public EcpmResult fetchAdInfo(int adKey, String rawAdCode) {
        // Uses the same lookup as isAdReady, with adKey in the scene slot, but returns AdLoader's
        // best eCPM entry instead of a readiness flag. A null ad id is again replaced by an empty
        // string.
        AdInfo adInfo = AdSourceSelector.getAd(rawAdCode, adKey);
        traceStep("");
        String channel = adInfo.getChannel();
        String adId = adInfo.getAdId();
        String safeAdId = adId == null ? "" : adId;
        noteDelay(0.18570316f, false, 0.2949046f, -1502958829);
        return AdLoader.getBestEcpmInfo(channel, adKey, safeAdId);
    }

    @Override
    public AdSetupChain setupInterstitial(String adCode, LoadResultListener listener) {
        // The size is a fixed 1080x1920. Unlike setupBanner, there is no try/catch here, so an
        // exception from the bridge reaches the caller.
        AdRequestParams.Builder builder = new AdRequestParams.Builder().adCode(adCode).adViewAcceptedSize(1080, 1920);
        sampleMark(true, 0.21054208f, 0.9721981f);
        FullscreenAdLoader loader = AdPlatformBridge.loadInterstitial(builder.build(), activity);
        noteDelay(0.44605166f, false, 0.3027038f, -307685084);
        if (loader instanceof ConfigReceiver) {
            ((ConfigReceiver) loader).onConfigReceived(new ResultCallback() {
                @Override
                public void onSuccess() {
                    if (listener != null) {
                        unusedInt1(1493949924, -5432894145279404682L);
                        listener.onSuccess();
                    }
                }

                @Override
                public void onError(int code, String message) {
                    if (listener != null) {
                        unusedBoolean1(-1284136693, 0.8994587894662722d);
                        listener.onError(code, message);
                    }
                }

                public static boolean unusedBoolean1(int value, double factor) {
                    return false;
                }

                public static String unusedString1() {
                    return "";
                }

                public static int unusedInt1(int value, long seed) {
                    return 1214707267;
                }
            });
        } else {
            noteDelay(0.41689146f, false, 0.7943718f, 476609096);
            if (listener != null) {
                listener.onError(500, Decryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        }
        return this;
    }

    @Override
    public boolean hasBanner(String adCode) {
        // Uses scene 0, the same as hasReward, so both methods give the same answer for the same
        // ad code.
        return isAdReady(adCode, 0);
    }

    @Override
    public AdSetupChain setupReward(String adCode, LoadResultListener listener) {
        // Reward setup loads nothing; a non-null listener gets error 500 at once.
        if (listener != null) {
            listener.onError(500, Decryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        noteDelay(0.23438442f, false, 0.43011308f, 1081042458);
        return this;
    }

    @Override
    public boolean hasInterstitial(String adCode) {
        // Interstitials use scene 7; each has method passes its own fixed scene number to
        // isAdReady.
        return isAdReady(adCode, 7);
    }

    @Override
    public AdSetupChain setupSplash(String adCode, LoadResultListener listener) {
        // Uses the same margin calculation and swallow-all try/catch as setupBanner.
        try {
            int screenWidth = activity.getResources().getDisplayMetrics().widthPixels;
            sampleMark(true, 0.46001107f, 0.49603045f);
            // 76dp horizontal margin, rounded to pixels
            int marginPx = (int) ((activity.getResources().getDisplayMetrics().density * 76.0f) + 0.5f);
            AdRequestParams.Builder builder = new AdRequestParams.Builder().adCode(adCode);
            noteDelay(0.9193818f, true, 0.091701984f, 1222348589);
            // Loads through loadRewardVideo, the call that AdProvider.createBannerRenderer uses.
            // Example: a 720 px screen with density 2.0 gives a margin of 152 px (152.5
            // truncated), so the accepted width is 568 with height 0.
            BannerView bannerView = AdPlatformBridge.loadRewardVideo(builder.adViewAcceptedSize(screenWidth - marginPx, 0).build(), activity);
            traceStep("");
            // Without ConfigReceiver, the listener gets error 500, as in the other setup methods.
            if (bannerView instanceof ConfigReceiver) {
                ((ConfigReceiver) bannerView).onConfigReceived(new ResultCallback() {
                    @Override
                    public void onSuccess() {
                        if (listener != null) {
                            listener.onSuccess();
                        }
                        unusedString1();
                    }

                    @Override
                    public void onError(int code, String message) {
                        if (listener != null) {
                            unusedDouble1(3127243135625839218L, 520099994, -3248702279741994883L, 768245200);
                            listener.onError(code, message);
                        }
                    }

                    public static double unusedDouble1(long seed, int value, long salt, int count) {
                        return 0.7949997532497606d;
                    }

                    public static float unusedFloat1(boolean flag, long seed, int value) {
                        return 0.6909899f;
                    }

                    public static float unusedFloat2() {
                        return 0.68166023f;
                    }

                    public static String unusedString1() {
                        return "";
                    }
                });
            } else {
                sampleMark(false, 0.3669843f, 0.44011962f);
                if (listener != null) {
                    listener.onError(500, Decryptor.decrypt(new byte[]{}, new byte[]{}));
                }
            }
        } catch (Throwable th) {
        }
        traceStep("");
        return this;
    }

    @Override
    public boolean hasReward(String adCode) {
        return isAdReady(adCode, 0);
    }

    @Override
    public boolean hasSplash(String adCode) {
        // Splash readiness is checked under scene 1.
        return isAdReady(adCode, 1);
    }

    @Override
    public boolean hasNative(String adCode) {
        // Native readiness is checked under scene 3.
        return isAdReady(adCode, 3);
    }

    @Override
    public boolean hasDraw(String adCode) {
        // Draw readiness is checked under scene 4.
        return isAdReady(adCode, 4);
    }

    @Override
    public AdSetupChain setupNative(String adCode, final LoadResultListener listener) {
        AdRequestParams.Builder builder = new AdRequestParams.Builder().adCode(adCode);
        traceStep("");
        // Sets interactionType 1 and gives no size. The bridge call matches the two-argument
        // AdProvider.createInteractionLoader.
        AdCallback adCallback = AdPlatformBridge.createBannerByChannelAlt(builder.interactionType(1).build(), activity);
        traceStep("");
        // Errors and successes are forwarded only when the returned AdCallback also implements
        // ConfigReceiver; otherwise the listener gets error 500.
        if (adCallback instanceof ConfigReceiver) {
            ((ConfigReceiver) adCallback).onConfigReceived(new ResultCallback() {
                @Override
                public void onSuccess() {
                    if (listener != null) {
                        listener.onSuccess();
                    }
                    unusedDouble1(2097320731);
                }

                @Override
                public void onError(int code, String message) {
                    if (listener != null) {
                        unusedFloat1("", -324846174);
                        listener.onError(code, message);
                    }
                }

                public static boolean unusedBoolean1(String label, double factor) {
                    return true;
                }

                public static int unusedInt1(long seed, long salt, boolean flag, float ratio) {
                    return -2000406214;
                }

                public static double unusedDouble1(int value) {
                    return 0.051393133811841185d;
                }

                public static float unusedFloat1(String label, int value) {
                    return 0.007241547f;
                }

                public static boolean unusedBoolean2(long seed, boolean first, boolean second) {
                    return false;
                }
            });
        } else {
            noteDelay(0.17542255f, true, 0.64318204f, 428698772);
            if (listener != null) {
                listener.onError(500, Decryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        }
        traceStep("");
        return this;
    }

    @Override
    public AdSetupChain setupDraw(String adCode, LoadResultListener listener) {
        // The size is a fixed 1080x1920, loaded through loadVideo, as AdProvider.createDrawLoader
        // does. There is no try/catch, so bridge exceptions propagate.
        AdRequestParams.Builder builder = new AdRequestParams.Builder().adCode(adCode).adViewAcceptedSize(1080, 1920);
        sampleMark(false, 0.1309877f, 0.24276042f);
        BannerLoader loader = AdPlatformBridge.loadVideo(builder.build(), activity);
        if (loader instanceof ConfigReceiver) {
            sampleMark(true, 0.9972572f, 0.00850153f);
            ((ConfigReceiver) loader).onConfigReceived(new ResultCallback() {
                @Override
                public void onSuccess() {
                    if (listener != null) {
                        unusedDouble1(0.6498482f);
                        listener.onSuccess();
                    }
                }

                @Override
                public void onError(int errorCode, String message) {
                    // The error code and message from the loader pass through to the listener
                    // unchanged.
                    if (listener != null) {
                        unusedLong1(false);
                        listener.onError(errorCode, message);
                    }
                }

                public static double unusedDouble1(float ratio) {
                    return 0.8261562048747537d;
                }

                public static float unusedFloat1(long seed) {
                    return 0.48727483f;
                }

                public static double unusedDouble2(int first, int second) {
                    return 0.6906704096974756d;
                }

                public static long unusedLong1(boolean flag) {
                    return 7643944536788206150L;
                }
            });
        } else {
            noteDelay(0.0060441494f, true, 0.5767531f, -134758308);
            if (listener != null) {
                listener.onError(500, Decryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        }
        sampleMark(false, 0.72712356f, 0.08637726f);
        return this;
    }

    @Override
    public boolean hasFeed(String adCode) {
        // Feed readiness is checked under scene 5.
        return isAdReady(adCode, 5);
    }

    @Override
    public AdSetupChain setupFeed(String adCode, LoadResultListener listener) {
        AdRequestParams.Builder builder = new AdRequestParams.Builder().adCode(adCode);
        sampleMark(true, 0.4744389f, 0.8676513f);
        // Loads through loadNativeAd, as AdProvider.createAdDisplayer does, with a fixed 1080x1920
        // accepted size.
        AdDisplayer adDisplayer = AdPlatformBridge.loadNativeAd(builder.adViewAcceptedSize(1080, 1920).build(), activity);
        if (adDisplayer instanceof ConfigReceiver) {
            traceStep("");
            ((ConfigReceiver) adDisplayer).onConfigReceived(new ResultCallback() {
                @Override
                public void onSuccess() {
                    if (listener != null) {
                        unusedVoid1(false, 0.40056473f);
                        listener.onSuccess();
                    }
                }

                @Override
                public void onError(int code, String message) {
                    if (listener != null) {
                        // The loader's code and message are forwarded as they are; only the
                        // no-ConfigReceiver case below uses 500.
                        listener.onError(code, message);
                    }
                    unusedBoolean1();
                }

                public static void unusedVoid1(boolean flag, float ratio) {
                }

                public static double unusedDouble1(float ratio) {
                    return 0.7410003947704721d;
                }

                public static boolean unusedBoolean1() {
                    return false;
                }
            });
        } else {
            sampleMark(false, 0.838956f, 0.2867211f);
            if (listener != null) {
                listener.onError(500, Decryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        }
        traceStep("");
        return this;
    }

    public static boolean traceStep(String stepPiece) {
        return true;
    }

    public static void noteDelay(float ratio, boolean flag, float t1, int delay) {
    }

    public static long sampleMark(boolean flag, float d1, float t1) {
        return 7391495236623611085L;
    }
}
