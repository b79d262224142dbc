/*
 * Loads a rewarded video ad through AdLoader, links the ad's playback and download callbacks to
 * the caller's AdInteractionListener, then shows the ad on the activity's UI thread. loadAd gets
 * rewardVideoAd in one of two ways: it takes a pooled ad from pollRewardVideoAd, or it requests a
 * new one and waits for the asynchronous RewardVideoAdListener. Both paths end in showRewardVideo,
 * which relies on rewardVideoAd already being set. The callbacks log events through reportEvent,
 * hide loadingController when it exists, and pass show, close, skip and error events to tipsDialog
 * when one was created. packageName, appName and packageInfo cache details read from a downloaded
 * APK, and the download-finished and installed callbacks share that cache.
 */
package ads;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import app.ads.AdManager;
import ad.sdk.callback.RewardVideoAdListener;
import app.ads2.AdLoader;
import app.ads2.AppHelper;
import app.ads2.TipsDialog;
import app.text.Decryptor;

import ads2.FullscreenAdLoader;

import app.core.data.remote.model.AdActionReport;
import app.core.data.remote.model.AdConfig4;
import app.core.data.remote.model.AdConfig2;
import app.core.data.remote.model.AdInfo;
import app.core.data.remote.model.AdRequestParams;

/**
 * Adapts a rewarded video ad to the FullscreenAdLoader contract, with the base class holding the
 * shared report, timeout and loading state.
 */
public class RewardVideoAdapter extends BaseAdAdapter implements FullscreenAdLoader {

    /**
     * Cached package name of the downloaded APK; once it is non-empty it is never read again.
     */
    private String packageName;
    private String appName;
    /**
     * Shared by packageNameOf and appNameOf, so the APK file is parsed at most once while the
     * result is non-null.
     */
    private PackageInfo packageInfo;
    private TTRewardVideoAd rewardVideoAd;
    /**
     * Stays null unless the ad config template enables reward video tips, and every use of it is
     * null-checked.
     */
    private TipsDialog tipsDialog;

    public RewardVideoAdapter(AdRequestParams adRequestParams, AdInfo adInfo, String posid, Activity activity) {
        super(adRequestParams, adInfo, posid, activity, true);
        packageName = null;
        appName = null;
        packageInfo = null;
    }

    @Override
    public void loadAd(@NonNull AdInteractionListener listener) {

        // Without a manager this fails at once with code 2400, before any report is created or a
        // timeout is scheduled.
        if (null == AdManager.getInstance().getAdManager()) {
            listener.onAdInfo(2400, Decryptor.decrypt(new byte[]{}, new byte[]{}), getSourceInfo().getChannel(), getSlotId());
            return;
        }

        // The report is created before either load path, so callbacks from a pooled ad and from a
        // fresh ad log against the same report; 4 is the ad type used in every AdLoader and
        // applyConfig call here.
        report = AdActionReport.create(adInfo, 4, getSourceInfo());
        // The assignment happens inside the test, so a pooled ad is shown right away and no
        // timeout is scheduled for it.
        if (null != (rewardVideoAd = AdLoader.getInstance().pollRewardVideoAd(getSourceInfo()))) {
            showRewardVideo(listener);
        } else {
            // The timeout is armed only on the network path, before the asynchronous load begins.
            scheduleTimeout();
            AdLoader.getInstance().loadAd(adInfo, getSourceInfo(), 4, new RewardVideoAdListener() {
                @Override
                public void onRewardVideoAdLoad(TTRewardVideoAd ttRewardVideoAd) {
                    rewardVideoAd = ttRewardVideoAd;
                    showRewardVideo(listener);
                }

                @Override
                public void onError(int i, String s) {
                    // loadingController may be null, so it is checked before it is hidden; the SDK
                    // message s is logged and also forwarded to the caller.
                    if (null != loadingController) {
                        loadingController.hide();
                    }
                    reportEvent(Decryptor.decrypt(new byte[]{}, new byte[]{}), Decryptor.decrypt(new byte[]{}, new byte[]{}), s);
                    listener.onAdInfo(2400, s, getSourceInfo().getChannel(), getSlotId());
                }
            });
        }
    }

    @Override
    public void loadAdWithFlag(@NonNull AdInteractionListener listener, boolean agreeIdpLimited) {
        // agreeIdpLimited is ignored, and both entry points behave the same.
        loadAd(listener);
    }

    private void showRewardVideo(@NonNull AdInteractionListener listener) {

        //若有弹框着提示广告，则加以处理
        AdConfig4.AdConfigModel adConfigModel = AdManager.getInstance().getAdConfig();
        if (null != adConfigModel) {
            AdConfig2 adConfigTemplate = adConfigModel.getTemplate();
            // Tips are shown only when the template's setting exactly equals the decoded string; a
            // null template or any other value means no dialog.
            if (null != adConfigTemplate && Decryptor.decrypt(new byte[]{}, new byte[]{}).equals(adConfigTemplate.getShowRewardVideoTips())) {
                tipsDialog = new TipsDialog();
                tipsDialog.attach(getActivity());
            }
        }

        // The interaction listener is registered before showRewardVideoAd is posted further down,
        // so onAdShow cannot fire before a handler exists.
        rewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {

            @Override
            public void onAdShow() {
                reportEvent(Decryptor.decrypt(new byte[]{}, new byte[]{}), Decryptor.decrypt(new byte[]{}, new byte[]{}), "");
                listener.onAdShow(null);

                if (null != loadingController) {
                    loadingController.hide();
                }
                // Channel settings are applied only once the ad is actually on screen, not at load
                // time.
                applyConfig(getSourceInfo().getChannel(), 4);
                if (null != tipsDialog) {
                    tipsDialog.onAdShow();
                }
            }

            @Override
            public void onAdVideoBarClick() {
                reportEvent(Decryptor.decrypt(new byte[]{}, new byte[]{}), Decryptor.decrypt(new byte[]{}, new byte[]{}), "");
                listener.onAdVideoBarClick();
            }

            @Override
            public void onAdClose() {
                if (null != loadingController) {
                    loadingController.hide();
                }
                reportEvent(Decryptor.decrypt(new byte[]{}, new byte[]{}), Decryptor.decrypt(new byte[]{}, new byte[]{}), "");
                listener.onAdEvent(null);
                // A null listener means the result of this follow-up load is not delivered to
                // anyone through this adapter.
                AdLoader.getInstance().loadAd(adInfo, getSourceInfo(), 4, null);
                if (null != tipsDialog) {
                    tipsDialog.onAdClose();
                }
            }

            @Override
            public void onVideoComplete() {
                reportEvent(Decryptor.decrypt(new byte[]{}, new byte[]{}), Decryptor.decrypt(new byte[]{}, new byte[]{}), "");
            }

            @Override
            public void onVideoError() {
                if (null != loadingController) {
                    loadingController.hide();
                }
                reportEvent(Decryptor.decrypt(new byte[]{}, new byte[]{}), Decryptor.decrypt(new byte[]{}, new byte[]{}), Decryptor.decrypt(new byte[]{}, new byte[]{}));
                listener.onAdInfo(2400, Decryptor.decrypt(new byte[]{}, new byte[]{}), getSourceInfo().getChannel(), getSlotId());
                if (null != tipsDialog) {
                    tipsDialog.onVideoError();
                }
            }

            @Override
            public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
                reportEvent(Decryptor.decrypt(new byte[]{}, new byte[]{}), Decryptor.decrypt(new byte[]{}, new byte[]{}), rewardName);
                // The reward name is logged in every case, but only a verified reward reaches the
                // caller; errorCode and errorMsg are not used.
                if (rewardVerify) {
                    listener.onRewardVerify();
                }
            }

            @Override
            public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {

            }

            @Override
            public void onSkippedVideo() {
                reportEvent(Decryptor.decrypt(new byte[]{}, new byte[]{}), Decryptor.decrypt(new byte[]{}, new byte[]{}), "");
                listener.onSkippedVideo();
                if (null != tipsDialog) {
                    tipsDialog.onSkipped();
                }
            }
        });

        rewardVideoAd.setDownloadListener(new TTAppDownloadListener() {
            @Override
            public void onIdle() {

            }

            @Override
            public void onDownloadActive(long l, long l1, String s, String s1) {

            }

            @Override
            public void onDownloadPaused(long l, long l1, String s, String s1) {

            }

            // A download failure is reported to the caller as an ad failure with code 2400 and a
            // fixed message, not the SDK's strings.
            @Override
            public void onDownloadFailed(long l, long l1, String s, String s1) {
                reportEvent(Decryptor.decrypt(new byte[]{}, new byte[]{}), Decryptor.decrypt(new byte[]{}, new byte[]{}), String.format(Decryptor.decrypt(new byte[]{}, new byte[]{}), s, s1));
                listener.onAdFailed(2400, Decryptor.decrypt(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onDownloadFinished(long l, String s, String s1) {
                // packageNameOf runs before appNameOf, so it usually fills packageInfo, and
                // appNameOf then reuses it instead of parsing the file again.
                reportEvent(Decryptor.decrypt(new byte[]{}, new byte[]{}), Decryptor.decrypt(new byte[]{}, new byte[]{}), String.format(Decryptor.decrypt(new byte[]{}, new byte[]{}), s, packageNameOf(s), appNameOf(s, s1)));
                listener.onDownloadFinished();
            }

            @Override
            public void onInstalled(String s, String s1) {
                reportEvent(Decryptor.decrypt(new byte[]{}, new byte[]{}), Decryptor.decrypt(new byte[]{}, new byte[]{}), String.format(Decryptor.decrypt(new byte[]{}, new byte[]{}), s, packageNameOf(s), appNameOf(s, s1)));
                listener.onInstalled();
            }
        });

        // The show call is posted to the activity's UI thread, whichever thread delivered the ad.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                rewardVideoAd.showRewardVideoAd(getActivity());
            }
        });
    }

    /**
     * Resolves the name once: it parses the APK only while packageInfo is null, falls back to a
     * decoded default when the result is empty, and returns the cached value on later calls even
     * when fileName differs. If an exception is thrown, the value resolved so far is kept and may
     * be null.
     */
    private String packageNameOf(String fileName) {
        try {

            if (AppHelper.isEmptyString(packageName)) {

                if (null == packageInfo) {
                    packageInfo = AppHelper.getApkPackageInfo(AdManager.getInstance().getContext(), fileName);
                }

                if (null != packageInfo) {
                    packageName = packageInfo.packageName;
                }

                if (AppHelper.isEmptyString(packageName)) {
                    packageName = Decryptor.decrypt(new byte[]{}, new byte[]{});
                }
            }

        } catch (Exception e) {
            // keeps the value resolved so far
        }

        return packageName;
    }

    /**
     * Works like packageNameOf, but falls back to defName. For example, if the APK cannot be
     * parsed, the call returns s1 from the callback, and that value stays cached for later calls.
     */
    private String appNameOf(String fileName, String defName) {
        try {
            if (AppHelper.isEmptyString(appName)) {

                if (null == packageInfo) {
                    packageInfo = AppHelper.getApkPackageInfo(AdManager.getInstance().getContext(), fileName);
                }

                if (null != packageInfo) {
                    // getApplicationLabel returns a CharSequence, which String.valueOf turns into
                    // the cached String.
                    appName = String.valueOf(AdManager.getInstance().getContext().getPackageManager().getApplicationLabel(packageInfo.applicationInfo));
                }

                if (AppHelper.isEmptyString(appName)) {
                    appName = defName;
                }
            }

        } catch (Exception e) {
            // Any failure while parsing the APK or reading its label leaves the caller-supplied
            // name in place, so a download or install report still has a usable name.
            appName = defName;
        }

        return appName;
    }
}
