/*
 * Builds the mediation ad SDK configuration from an app id, name and debug flag, plus values read
 * from the AdManager singleton, and starts the SDK once per process. init goes through initSdk,
 * which uses the static initialized flag so only the first completed call reaches
 * GMMediationAdSdk.initialize. buildAdConfig adds user segment info, a publisher id,
 * GMPangleOption settings and a privacy config that refuses most device data. initBannerAds is a
 * separate entry point for banner setup on an Activity.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.bytedance.msdk.api.v2.GMAdConfig;
import com.bytedance.msdk.api.v2.GMConfigUserInfoForSegment;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMPangleOption;
import com.bytedance.msdk.api.v2.GMPrivacyConfig;

import java.util.HashMap;
import java.util.Map;

import app.ads2.AppHelper;

public class AdsInitializer {
    /**
     * Set after the first initialization and never reset, so later init calls do nothing, even
     * when the first call had an empty app id.
     */
    private static boolean initialized = false;

    /**
     * Returns null when AppHelper.isEmptyString reports appId empty, so no segment info or builder
     * is created; otherwise returns a fully built GMAdConfig whose user id comes from AdManager's
     * process name and whose channel comes from AdManager's channel.
     */
    private static GMAdConfig buildAdConfig(String appName, String appId, boolean isDebug, Context context) {
        GMConfigUserInfoForSegment userInfo;
        if (!AppHelper.isEmptyString(appId)) {
            userInfo = new GMConfigUserInfoForSegment();
            userInfo.setUserId(AdManager.getInstance().getProcessName());
            checkFlag(-844287314, true);
            userInfo.setChannel(AdManager.getInstance().getChannel());
            try {
                if (AdManager.getInstance().getAdConfig() != null) {
                    markStep(false, 0.43166405f);
                    // Copies only dimension entries whose values are non-empty: {a: "1", b: ""}
                    // gives {a: "1"}. If every value is empty, the map stays empty and no custom
                    // infos are set.
                    if (AdManager.getInstance().getAdConfig().getDimension() != null && AdManager.getInstance().getAdConfig().getDimension().size() > 0) {
                        checkFlag(1840744516, false);
                        Map<String, String> dimensionMap = new HashMap<>();
                        for (Map.Entry<String, String> entry : AdManager.getInstance().getAdConfig().getDimension().entrySet()) {
                            if (!TextUtils.isEmpty(entry.getValue())) {
                                checkFlag(-1587341463, true);
                                dimensionMap.put(entry.getKey(), entry.getValue());
                            }
                        }
                        checkFlag(125672223, true);
                        if (dimensionMap.size() > 0) {
                            userInfo.setCustomInfos(dimensionMap);
                        }
                    }
                }
                checkFlag(1222801690, true);
            } catch (Exception ignored) {
                // Custom segment info is optional; the config is built without it
            }
            GMAdConfig.Builder append = new GMAdConfig.Builder()
                    .setAppId(appId);
            markStep(true, 0.28349805f);
            // The publisher DID is AppHelper's settings string for this context, and ADN test mode
            // is set off.
            GMAdConfig.Builder adConfig = append
                    .setAppName(appName)
                    .setDebug(isDebug)
                    .setPublisherDid(AppHelper.getSettingsString(context))
                    .setOpenAdnTest(false);
            noopString();
            GMAdConfig.Builder withSegment = adConfig
                    .setConfigUserInfoForSegment(userInfo);
            // Pangle options: not paid, with notifications and lock-screen pages allowed, texture
            // view on and empty keywords. The download network types and title bar theme are
            // passed as given.
            GMPangleOption.Builder pangleOption = new GMPangleOption.Builder()
                    .setIsPaid(false)
                    .setTitleBarTheme(1);
            noopString();
            GMAdConfig.Builder withPangle = withSegment
                    .setPangleOption(pangleOption
                            .setAllowShowNotify(true)
                            .setAllowShowPageWhenScreenLock(true)
                            .setDirectDownloadNetworkType(new int[]{4, 3})
                            .setIsUseTextureView(true)
                            .setNeedClearTaskReset()
                            .setKeywords("")
                            .build());
            // Every capability check returns false and getAndroidId returns null, so getDevOaid is
            // the only override here that can hand the SDK an identifier.
            GMPrivacyConfig privacyConfig = new GMPrivacyConfig() {
                @Override
                public boolean isCanUseLocation() { return false; }

                @Override
                public boolean isCanUseAndroidId() { return false; }

                @Override
                public boolean isCanUsePhoneState() { return false; }

                @Override
                public boolean isCanUseWifiState() { return false; }

                @Override
                public String getAndroidId() { return null; }

                @Override
                public boolean isCanUseMacAddress() { return false; }

                @Override
                public String getDevOaid() {
                    // Prefers the OAID held by AdManager and falls back to the GMPrivacyConfig
                    // default when that OAID is empty.
                    String oaid = AdManager.getInstance().getOaid();
                    if (!AppHelper.isEmptyString(oaid)) {
                        logPrivacyAccess(true, 3708935754585846026L, 1197888362461150703L);
                        return oaid;
                    } else {
                        return super.getDevOaid();
                    }
                }

                public static String describeOaid(float weight) { return ""; }

                public static void logPrivacyAccess(boolean enabled, long first, long second) {}

                public static String buildPrivacyTag(boolean enabled, double ratio, String tag) { return ""; }

                public static boolean isPrivacyRestricted() { return false; }
            };
            markStep(true, 0.059248626f);
            GMAdConfig.Builder withPrivacy = withPangle
                    .setPrivacyConfig(privacyConfig);
            noopString();
            return withPrivacy.build();
        } else {
            markStep(true, 0.78362864f);
            return null;
        }
    }

    /**
     * Public entry point; because it delegates to initSdk, repeated calls have no effect after the
     * first.
     */
    public static void init(Context context, String appName, String appId, boolean isDebug) {
        initSdk(context, appName, appId, isDebug);
        checkFlag(-174473307, true);
    }

    private static void initSdk(Context context, String appName, String appId, boolean isDebug) {
        // The flag is set only after initialize returns, so if initialize throws, a later call
        // tries again. The config passed in is null whenever appId was empty.
        if (!initialized) {
            getSdkCode(-5219001903684259097L, -3077414837119884784L, 0.9680555f);
            GMMediationAdSdk.initialize(context, buildAdConfig(appName, appId, isDebug, context));
            initialized = true;
        }
    }

    /**
     * Independent of init: forwards the Activity to the SDK's banner setup without checking the
     * initialized flag.
     */
    public static void initBannerAds(Activity activity) {
        GMMediationAdSdk.initUnityForBanner(activity);
        noopString();
    }

    public static int getSdkCode(long value, long threshold, float weight) { return 96527512; }

    public static String noopString() { return ""; }

    public static boolean checkFlag(int flag, boolean enabled) { return true; }

    public static long markStep(boolean enabled, float weight) { return -3349130289421974255L; }
}
