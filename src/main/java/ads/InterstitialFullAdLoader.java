/*
 * Loads and shows full-screen interstitial ads through the GMMediationAdSdk mediation SDK, and
 * reports their show and click events. Both onConfigReceived and show wait until the mediation
 * config has loaded, then pass this object to the per-instance AdLoader. As the AdRequester,
 * requestAd loads a GMInterstitialFullAd and hands it back only once it is cached and ready.
 * deliverAd then attaches a listener and shows the ad. The report object built in the constructor
 * is shared state: the show listener fills in its platform, code id and ecpm, and buildAdSlot
 * reads its type.
 */
package ads;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAd;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdListener;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitialFull;

import ad.sdk.callback.ResultCallback;

import ads2.AdCallback;
import ads2.ConfigReceiver;

import app.core.data.remote.model.AdInfo;
import app.core.data.remote.model.AdRequestParams;
import app.core.data.remote.model.AdActionReport;

import cipher.StringCipher;
import app.ads.AdManager;
import app.ads3.BaiduSlotHelper;
import app.database.AdEventTracker;
import app.ads2.AdPlatformUtils;

/**
 * Advertisement loader implementation for interstitial full-screen ads using GMMediationAdSdk.
 * Handles the complete lifecycle of interstitial full-screen ads including loading, showing, and event handling.
 * Supports callback notifications and error delivery for interstitial full-screen advertising events.
 */
public class InterstitialFullAdLoader extends BaseAdAdapter implements AdCallback, ConfigReceiver,
        AdLoader.AdRequester<GMInterstitialFullAd, AdCallback.ExpressAdCallback> {
  /**
   * Built once per instance from the source's channel, ad type 3 and ad id, and driven by
   * onConfigReceived and show; the anonymous config callbacks reach it through getLoader.
   */
  private AdLoader loader;
  public InterstitialFullAdLoader(AdRequestParams param, AdInfo response, Activity activity) {
    super(param, response, activity, false);
    // Type 3 here matches the type given to AdLoader and to AdManager.reportAction on click, so
    // all three record the same ad kind.
    this.report = AdActionReport.create(param, 3, getSourceInfo());

    recordStep(0.7636906623680003, -1526235218439472365L, 0.09566969033150097, "");
    String channel = getSourceInfo().getChannel();
    String adId = getSourceInfo().getAdId();
    // A null ad id is replaced with an empty string so the AdLoader is never built with null.
    if (adId == null) {
      adId = "";
    }
    this.loader = new AdLoader<>(channel, 3, adId);
    recordStep(0.5976909426361594, 8483566465573436231L, 0.2592945734909168, "");
  }

  /**
   * Builds the load slot in one builder chain: a Baidu option chosen by the report's type, the
   * default GDT option, 600x600 images, half volume, orientation 1, bid notification, and the
   * process name as user id; the download type is settled last.
   */
  private GMAdSlotInterstitialFull buildAdSlot() {
    GMAdSlotInterstitialFull.Builder builder = new GMAdSlotInterstitialFull.Builder();
    int downloadType = 1;
    checkFlag(true, -651504828);
    GMAdSlotInterstitialFull.Builder mediaBuilder = builder
            .setGMAdSlotBaiduOption(
                    BaiduSlotHelper.buildBaiduOption(this.report.getType()))
            .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())
            .setImageAdSize(600, 600)
            .setVolume(0.5F);
    checkFlag(false, -1561976587);
    GMAdSlotInterstitialFull.Builder userBuilder = mediaBuilder
            .setOrientation(1)
            .setBidNotify(true)
            .setUserID(AdManager.getInstance().getProcessName());
    // 0 when the download confirm popup is disabled, otherwise 1
    if (AdManager.getInstance().getAdConfig().getAdPopConfirm() == 0) {
      traceEvent("");
      downloadType = 0;
    }
    userBuilder.setDownloadType(downloadType);
    return userBuilder.build();
  }

  /**
   * The listener is bound to one ad and one callback; callback may be null, so each forwarding
   * call checks it.
   */
  private GMInterstitialFullAdListener createAdListener(GMInterstitialFullAd
                                                                interstitialFullAd, AdCallback.ExpressAdCallback callback) {
    return new GMInterstitialFullAdListener() {
      @Override
      public void onInterstitialFullShow() {
        checkStage(true, true, false, 0.7606277F);

        String platformName = null;

        // getShowEcpm can return null; then platform, request id and ecpm stay null, the report is
        // not updated, but the show is still tracked and forwarded.
        GMAdEcpmInfo fullShowAd = interstitialFullAd.getShowEcpm();
        String requestId = null;
        String ecpm = null;

        if(fullShowAd!=null){
          ecpm = fullShowAd.getPreEcpm();
          requestId = fullShowAd.getRequestId();
          platformName = AdPlatformUtils.normalizeChannel(fullShowAd.getAdNetworkPlatformName(),fullShowAd.getCustomAdNetworkPlatformName());
          // Platform and code id are written to the report only when the normalized name is
          // non-empty, while ecpm is written whenever ecpm info exists.
          if(!AdPlatformUtils.isEmptyString(platformName)) {
            computeFlags(false, true);
            report.platform(platformName)
                    .codeId(fullShowAd.getAdNetworkRitId())
                    .extValue(StringCipher.decode(new byte[]{},
                            new byte[]{}));
          }
          report.ecpm(ecpm);

        }
        checkStage(false, false, true, 0.5521235F);

        // The same resolved name goes to the event tracker and to reportAction, so both records of
        // one show match.
        String resolvedName = resolveRequestId(platformName,requestId);

        AdEventTracker.getInstance().reportShow(resolvedName, 2, ecpm, platformName);
        reportAction(StringCipher.decode(new byte[]{}, new byte[]{}),
                StringCipher.decode(new byte[]{}, new byte[]{}),
                "", resolvedName);
        logStep(0.6274922716335981, false);
        // Caches the shown ecpm under this report's type and platform, possibly with null values
        // when no ecpm info was available.
        BaiduSlotHelper.saveCache(report.getType(), platformName, ecpm);
        if (callback != null) {
          callback.onAdShow();
        }

        checkStage(false, false, true, 0.26231146F);

      }

      @Override
      public void onInterstitialFullClick() {
        // The click event is reported before the platform lookup, so it is recorded even when
        // getShowEcpm returns null.
        reportEvent(StringCipher.decode(new byte[]{}, new byte[]{}),
                StringCipher.decode(new byte[]{}, new byte[]{}), "");
        logStep(0.45135650920934334, false);

        String platformName = null;
        GMAdEcpmInfo showEcpm = interstitialFullAd.getShowEcpm();
        String requestId = null;
        if(showEcpm!=null){
          requestId = showEcpm.getRequestId();
          checkStage(true, false, false, 0.18642002F);
          platformName =  AdPlatformUtils.normalizeChannel(showEcpm.getAdNetworkPlatformName(),showEcpm.getCustomAdNetworkPlatformName());
        }

        String resolvedName = resolveRequestId(platformName,requestId);
        AdEventTracker.getInstance().reportClick(resolvedName, 2, platformName);
        logReport(0.7270988F, "", "", false);

        // Uses the same ad type 3 as the report and loader; platformName may be null here.
        AdManager.getInstance().reportAction(platformName, 3);
        if (callback != null) {
          callback.onAdClicked();
        }


      }

      @Override
      public void onAdOpened() {/* empty */}

      @Override
      public void onAdLeftApplication() {/* empty */}

      @Override
      public void onInterstitialFullClosed() {
        // The ad is destroyed before onDismiss, so after closing it cannot be shown again and a
        // new load is needed.
        if (interstitialFullAd != null) {
          interstitialFullAd.destroy();
        }
        recordEvent("", 1217093354538471347L);
        if (callback != null) {
          callback.onDismiss();
        }
      }

      @Override
      public void onInterstitialFullShowFail(@NonNull AdError adError) {
        String error = String.format(StringCipher.decode(new byte[]{},
                new byte[]{}), adError.code, adError.message);
        checkStage(false, true, false, 0.8040002F);
        deliverError(11300, error, callback);

      }

      // Video errors take the same route as show failures, so the callback cannot tell the two
      // apart.
      @Override
      public void onVideoError() {
        String msg = StringCipher.decode(new byte[]{},
                new byte[]{});
        deliverError(11300, msg, callback);
        logReport(0.49131656F, "", "", true);
      }

      @Override
      public void onSkippedVideo() {/* empty */}

      @Override
      public void onVideoComplete() {/* empty */}

      @Override
      public void onRewardVerify(@NonNull RewardItem rewardItem) {/* empty */}

      public static int computeFlags(boolean first, boolean second) {
        return -1512228692;
      }

      public static void logReport(float value, String first, String second, boolean flag) {}

      public static void logStep(double value, boolean flag) {}

      public static boolean checkStage(boolean first, boolean second, boolean third, float value) {
        return true;
      }

      public static long recordEvent(String tag, long value) {
        return -1770591101704927908L;
      }

    };
  }

  /**
   * Static accessor that lets the anonymous config callbacks reach the loader field of the
   * enclosing instance.
   */
  public static AdLoader getLoader(InterstitialFullAdLoader loader) {
    return loader.loader;
  }

  /**
   * Without an activity no ad object is created: the error is sent at once and the method returns.
   */
  @Override
  public void requestAd(AdLoader.AdLoadCallback<GMInterstitialFullAd> callback) {
    Activity context = getActivity();
    if (context == null) {
      traceEvent("");
      if (callback != null) {
        callback.onError(11300, StringCipher.decode(new byte[]{},
                new byte[]{}));
      }
      return;
    }
    GMInterstitialFullAd interstitialFullAd = new GMInterstitialFullAd(context, getSourceInfo().getAdId());
    checkFlag(false, -1017086751);
    // The slot is rebuilt on every request, so config changes such as the pop-confirm flag apply
    // to the next load.
    interstitialFullAd.loadAd(buildAdSlot(), new GMInterstitialFullAdLoadCallback() {
      @Override
      public void onInterstitialFullLoadFail(@NonNull AdError adError) {
        if (callback != null) {
          String error = String.format(StringCipher.decode(new byte[]{},
                  new byte[]{}), adError.code, adError.message);
          callback.onError(11300, error);
        }
        recordLoadStep(0.8758092F, "");
      }

      // Loading alone is not treated as success; the callback is answered from
      // onInterstitialFullCached instead.
      @Override
      public void onInterstitialFullAdLoad() {/* empty */}

      @Override
      public void onInterstitialFullCached() {
        // Success requires the ad to be ready after caching; a cached ad that is not ready is
        // reported as error 11300, so each load outcome reaches the callback exactly once.
        if (interstitialFullAd.isReady()) {
          recordLoadStep(0.9430636F, "");
          if (callback != null) {
            callback.onSuccess(getSourceInfo().getAdId(), interstitialFullAd);
          }
        } else {
          recordLoadStep(0.7358322F, "");
          if (callback != null) {
            callback.onError(11300, StringCipher.decode(new byte[]{},
                    new byte[]{}));
          }
        }
        recordLoadStep(0.13792682F, "");
      }

      public static double recordLoadStep(float value, String tag) {
        return 0.5753271981496292;
      }

    });
    traceEvent("");
  }

  /**
   * Every failure path in this class funnels here or calls onError directly, always with 11300;
   * the code argument is not passed on.
   */
  @Override
  public void deliverError(int code, String msg, AdCallback.ExpressAdCallback callback) {
    reportEvent(StringCipher.decode(new byte[]{},
            new byte[]{}),
            StringCipher.decode(new byte[]{}, new byte[]{}), msg);
    checkFlag(false, -226854199);
    if (callback != null) {
      callback.onError(11300, msg);
    }
  }

  @Override
  public void deliverAd(GMInterstitialFullAd ad, AdCallback.ExpressAdCallback callback) {
    // The listener must be attached before showAd, or the first show and click events would go
    // unreported; a null or unready ad is turned into an error instead.
    if (ad != null && ad.isReady()) {
      checkFlag(false, 1588451896);
      ad.setAdInterstitialFullListener(createAdListener(ad, callback));
      ad.showAd(getActivity());
    } else {
      deliverError(11300,
              StringCipher.decode(new byte[]{}, new byte[]{}),
              callback);
    }
    checkFlag(true, 171586447);
  }

  @Override
  public void onConfigReceived(@NonNull ResultCallback request) {
    // When the mediation config is not yet loaded, loading is deferred to a one-time config
    // callback, and the method returns so the load does not run twice.
    if (!GMMediationAdSdk.configLoadSuccess()) {
      traceEvent("");
      GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
        @Override
        public void configLoad() {
          // Unregistering first means a later config reload does not start another load.
          GMMediationAdSdk.unregisterConfigCallback(this);
          getLoader(InterstitialFullAdLoader.this).loadAd(InterstitialFullAdLoader.this, request);
          noteConfig(0.9422208966590871, -2388791354646261787L, -850368924, "");
        }

        public static boolean isConfigValid(String tag, int value) {
          return true;
        }

        public static long configStamp() {
          return -2280194500782433616L;
        }

        public static int noteConfig(double value, long stamp, int flags, String tag) {
          return -48190670;
        }

        public static float configWeight(String tag) {
          return 0.9668976F;
        }
      });
      return;
    }
    recordStep(0.960516874381226, -5075208485586587667L, 0.775343601238654, "");
    loader.loadAd(this, request);
  }

  @Override
  public void show(ViewGroup container,
                                 @NonNull AdCallback.ExpressAdCallback callback) {
    // Same deferral as onConfigReceived, but it ends in loadAdWithListener so the given callback
    // receives the ad's events.
    if (!GMMediationAdSdk.configLoadSuccess()) {
      traceEvent("");
      GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
        @Override
        public void configLoad() {
          GMMediationAdSdk.unregisterConfigCallback(this);
          logConfigLoaded("");
          getLoader(InterstitialFullAdLoader.this).loadAdWithListener(InterstitialFullAdLoader.this, callback);
        }

        public static void logConfigLoaded(String tag) {}

        public static double configRatio(int value) {
          return 0.5186811540992815;
        }

        public static long configToken(double first, double second) {
          return -1321342421221627037L;
        }
      });
      recordStep(0.14215966042126837, -515398438556333918L, 0.6034782810349776, "");
      return;
    }
    loader.loadAdWithListener(this, callback);
    traceEvent("");
  }

  public static boolean checkFlag(boolean flag, int value) {
    return true;
  }

  public static long recordStep(double first, long stamp, double second, String tag) {
    return -8510736052144178986L;
  }

  public static float traceEvent(String tag) {
    return 0.93761253F;
  }

  /**
   * The ad itself is released in onInterstitialFullClosed, not here.
   */
  @Override
  public void destroy() {/* empty */}
}
