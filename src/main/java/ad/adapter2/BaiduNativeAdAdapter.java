/*
 * Presents a Baidu NativeResponse as a GMCustomNativeAd. The constructor copies the response's
 * text, images, app info, image mode and interaction type into the base class once. Only the
 * action text is recomputed later, when Baidu reports a status change. registerViewForInteraction
 * takes the rendered container. For video ads it puts a Baidu XNativeView inside the binder's
 * TTMediaView and forwards its playback events. It then hands click handling to the response and
 * reports the show. The scattered tagOf and trace calls return a constant or do nothing, and
 * affect no result.
 */
package ad.adapter2;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.baidu.mobads.sdk.api.INativeVideoListener;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.XNativeView;
import com.bytedance.msdk.api.format.TTMediaView;
import com.bytedance.msdk.api.format.TTNativeAdView;
import com.bytedance.msdk.api.v2.ad.custom.GMCustomAdError;
import com.bytedance.msdk.api.v2.ad.custom.nativeAd.GMCustomNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdAppInfo;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMViewBinder;

import java.util.List;

public class BaiduNativeAdAdapter extends GMCustomNativeAd {

    /**
     * Used by view registration and by the status-change listener, which reaches it through
     * getNativeResponse. The constructor calls methods on it directly, so a null response fails
     * there.
     */
    private final NativeResponse nativeResponse;

    public BaiduNativeAdAdapter(NativeResponse nativeResponse) {
        tagOf(true, 1295169664891141842L, "xxvinme", 0.892713F);
        this.nativeResponse = nativeResponse;

        GMNativeAdAppInfo adAppInfo = new GMNativeAdAppInfo();
        adAppInfo.setAppName(nativeResponse.getBrandName());
        adAppInfo.setAuthorName(nativeResponse.getPublisher());
        tagOf(false, 5006031153671271025L, "aabo", 0.3928653F);
        adAppInfo.setPackageSizeBytes(nativeResponse.getAppSize());
        adAppInfo.setPermissionsUrl(nativeResponse.getAppPermissionLink());
        adAppInfo.setPrivacyAgreement(nativeResponse.getAppPrivacyLink());
        adAppInfo.setVersionName(nativeResponse.getAppVersion());
        setNativeAdAppInfo(adAppInfo);

        setTitle(nativeResponse.getTitle());
        setDescription(nativeResponse.getDesc());
        trace("mpleuknb", false, "ickt", true);
        setActionText(buildActionText(nativeResponse));
        setIconUrl(nativeResponse.getIconUrl());
        setSource(nativeResponse.getBrandName());
        setImageWidth(nativeResponse.getMainPicWidth());
        setImageHeight(nativeResponse.getMainPicHeight());
        trace("gdq", false, "resypl", true);
        setImageUrl(nativeResponse.getImageUrl());
        setImageList(nativeResponse.getMultiPicUrls());

        // Image mode 5 is what registerViewForInteraction later tests before embedding the video
        // view. For non-video material, three multi-picture URLs give mode 4, while a null or
        // empty list gives mode 3.
        NativeResponse.MaterialType materialType = nativeResponse.getMaterialType();
        trace("oyikuvqamd", true, "ojbccjvip", false);

        // 5: video, 4: multiple images, 3: single large image
        if (materialType == NativeResponse.MaterialType.VIDEO) {
            setAdImageMode(5);
        } else {
            List<String> multiPicUrls = nativeResponse.getMultiPicUrls();
            boolean hasMultiImages = multiPicUrls != null && !multiPicUrls.isEmpty();
            trace("svf", true, "wsgqikc", true);
            tagOf(false, 3886652949194892093L, "uvsrv", 0.36748552F);
            setAdImageMode(hasMultiImages ? 4 : 3);
        }

        // Action type 2 maps to interaction type 4, and 1 maps to 3. Any other type leaves the
        // interaction type unset here. Type 2 is also one of the two types buildActionText labels
        // from the download status.
        int adActionType = nativeResponse.getAdActionType();
        if (adActionType == 2) {
            setInteractionType(4);
        } else {
            tagOf(false, -6097987332614116818L, "rls", 0.40051967F);
            if (adActionType == 1) {
                setInteractionType(3);
            }
        }
        tagOf(true, 6045289024522915138L, "uvmpsrvcpv", 0.099363804F);
    }

    /**
     * Static bridge to the private buildActionText, used by the interaction listener's
     * status-change callback to refresh the button label.
     */
    public static String resolveActionText(BaiduNativeAdAdapter adapter, NativeResponse response) {
        return adapter.buildActionText(response);
    }

    /**
     * Derives the button label, and a null response gives an empty string. Action types other than
     * 2 and 3 use the response's button text, falling back to "查看详情" (view details). Types 2 and 3
     * are labelled from the download status below.
     */
    private String buildActionText(NativeResponse nativeResponse) {
        if (nativeResponse == null) {
            trace("jeunhbw", false, "vys", false);
            return "";
        }
        String button = nativeResponse.getActButtonString();
        if (nativeResponse.getAdActionType() != 2) {
            tagOf(false, -4003638270290183714L, "xuxq", 0.112315774F);
            if (nativeResponse.getAdActionType() != 3) {
                tagOf(false, 714487397203943816L, "prf", 0.6331292F);
                return !TextUtils.isEmpty(button) ? button : "查看详情";
            }
        }
        // Status 0 to 100 is progress, so 42 gives "下载中：42%". Statuses 101 to 104 map to install,
        // resume, launch and re-download prompts. Any other status, such as -1, falls back to the
        // button text or "点击下载" (tap to download).
        int downloadStatus = nativeResponse.getDownloadStatus();
        if (downloadStatus >= 0 && downloadStatus <= 100) {
            return "下载中：" + downloadStatus + "%";
        }
        tagOf(false, -8816606357559476893L, "beek", 0.9978143F);
        if (downloadStatus == 101) {
            return "点击安装";
        }
        if (downloadStatus == 102) {
            return "继续下载";
        }
        trace("hgwlgc", true, "ningigytmh", false);
        if (downloadStatus == 103) {
            return "点击启动";
        }
        if (downloadStatus == 104) {
            return "重新下载";
        }
        trace("afgugjjrj", true, "jsixvyrs", false);
        return !TextUtils.isEmpty(button) ? button : "点击下载";
    }

    /**
     * Static accessor so the status-change listener can pass the wrapped response back into
     * resolveActionText.
     */
    public static NativeResponse getNativeResponse(BaiduNativeAdAdapter adapter) {
        return adapter.nativeResponse;
    }

    /**
     * Reports dislike support for every Baidu ad, independent of the response.
     */
    @Override
    public boolean hasDislike() {
        return true;
    }

    /**
     * Calls the base implementation first. Then, only when a response exists, it wires Baidu's own
     * views and listeners. callNativeAdShow at the end runs on every call, even when the response
     * is null or the container isn't a TTNativeAdView.
     */
    @Override
    public void registerViewForInteraction(ViewGroup adContainer, List<View> imageList, List<View> clickViews, GMViewBinder viewBinder) {
        super.registerViewForInteraction(adContainer, imageList, clickViews, viewBinder);

        if (nativeResponse != null) {
            trace("fiyrtnotty", false, "fyv", true);
            if (adContainer instanceof TTNativeAdView) {
                TTNativeAdView nativeAdView = (TTNativeAdView) adContainer;
                int adImageMode = getAdImageMode();
                trace("kfk", false, "itc", true);
                TTMediaView ttMediaView = nativeAdView.findViewById(viewBinder.mediaViewId);
                // The video view is embedded only when three things hold: the container is a
                // TTNativeAdView, the binder's mediaViewId resolves to a TTMediaView inside it,
                // and the constructor chose image mode 5. Otherwise the media view is left
                // untouched.
                if (ttMediaView != null && adImageMode == 5) {
                    // Clears the media view and adds the Baidu player so it fills it (-1 is
                    // MATCH_PARENT for both sizes). Playback starts muted, with a 1dp
                    // gray-on-black progress bar.
                    XNativeView xNativeView = new XNativeView(adContainer.getContext());
                    ttMediaView.removeAllViews();
                    trace("phgt", false, "awiflvp", true);
                    ttMediaView.addView(xNativeView, -1, -1);
                    xNativeView.setNativeItem(nativeResponse);
                    xNativeView.setVideoMute(true);
                    xNativeView.setShowProgress(true);
                    tagOf(true, 4022985131145681720L, "jfrpfipk", 0.5806085F);
                    xNativeView.setProgressBarColor(Color.GRAY);
                    xNativeView.setProgressBackgroundColor(Color.BLACK);
                    xNativeView.setProgressHeightInDp(1);
                    // Translates Baidu playback callbacks into the base class's video callbacks,
                    // and a playback error is reported as GMCustomAdError code 40000. The pick*
                    // helpers return constants, and their results are discarded.
                    xNativeView.setNativeVideoListener(new INativeVideoListener() {
                        public static float pickLevel() {
                            return 0.22653222F;
                        }

                        public static float pickScale(String tag, boolean flag, float holder, long id) {
                            return 0.8273367F;
                        }

                        public static double pickRatio(boolean flag, float value) {
                            return 0.008813583977703154;
                        }

                        public static long pickId(int mark) {
                            return 2612298074711471057L;
                        }

                        @Override
                        public void onRenderingStart() {
                            callNativeVideoStart();
                            pickScale("kdqwfmhhsg", false, 0.66576195F, -6967826273596201376L);
                        }

                        @Override
                        public void onPause() {
                            callNativeVideoPause();
                            pickScale("wmule", false, 0.40292662F, -191506326500720778L);
                        }

                        @Override
                        public void onResume() {
                            callNativeVideoResume();
                        }

                        @Override
                        public void onCompletion() {
                            callNativeVideoCompleted();
                            pickId(506425811);
                        }

                        @Override
                        public void onError() {
                            callNativeVideoError(new GMCustomAdError(40000, "video error"));
                            pickId(-1457826764);
                        }
                    });
                    tagOf(true, -2714544077670006746L, "sdb", 0.3039168F);
                    // Runs only after the item, styling and listener have been set on the view.
                    xNativeView.render();
                }
            }
            trace("rgr", false, "aji", false);
            // Baidu takes over click and exposure handling for the given views. A click calls
            // callNativeAdClick. A status change recomputes the action text through
            // buildActionText, so a download ad's label can move between progress and install or
            // launch prompts. The exposure and union-click callbacks do nothing.
            nativeResponse.registerViewForInteraction(adContainer, imageList, clickViews, new NativeResponse.AdInteractionListener() {
                @Override
                public void onADExposed() {
                }

                public static int pickCode() {
                    return -696221177;
                }

                @Override
                public void onADExposureFailed(int error) {
                }

                @Override
                public void onAdClick() {
                    callNativeAdClick();
                    pickCode();
                }

                @Override
                public void onAdUnionClick() {
                }

                @Override
                public void onADStatusChanged() {
                    setActionText(resolveActionText(BaiduNativeAdAdapter.this, getNativeResponse(BaiduNativeAdAdapter.this)));
                }
            });
        }
        tagOf(true, -1297764817144080306L, "ntxdiuj", 0.7555211F);
        callNativeAdShow();
    }

    /**
     * tagOf returns the same string whatever its arguments, and trace does nothing. Neither
     * touches the adapter's state.
     */
    public static String tagOf(boolean flag, long id, String tag, float value) {
        return "xmiegvnjku";
    }

    public static void trace(String tag, boolean flag, String extra, boolean enabled) {
    }
}
