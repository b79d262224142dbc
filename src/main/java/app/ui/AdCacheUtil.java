/*
 * Preloads and re-requests cached ads through the setup chain that AccountManager returns for an
 * activity, and answers whether each kind of ad is already cached. The load methods skip the
 * request when the activity is null or the matching ready check is true; otherwise they give the
 * chain a CacheListener that holds the retry budget. When a load fails, the listener posts a retry
 * to the main-thread handler after the shared cacheTimeout delay, so a request gets up to one plus
 * maxRetry attempts. The public load and ready methods catch and drop exceptions, and a ready
 * check that fails reports false.
 */
package app.ui;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.lang.ref.WeakReference;

import ads2.AccountManager;
import ads2.AdSetupChain;

/**
 * 广告缓存预加载工具，加载失败时按设定的延迟重试
 */
public class AdCacheUtil {
    private static final String TAG = "QfqAdCacheUtil";
    /**
     * Main-looper handler shared by every CacheListener, so retries run on the UI thread whichever
     * thread reported the failure.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Retry delay in milliseconds, 3000 by default; onError reads it when the error arrives, so a
     * change affects every retry posted afterwards.
     */
    private static long cacheTimeout = 3000;

    /**
     * Requests all four kinds in one chained call with maxRetry 0, so each gets a single attempt;
     * unlike the load methods it does not check readiness first and always passes "" as the
     * position id.
     */
    public static void preloadAll(Activity activity) {
        try {
            AdSetupChain adSetupChain = getAdManager(activity);
            recordCode(-431162037);
            if (null != adSetupChain) {
                // Each setup call is paired with the same listener type the load methods use
                // (setupSplash with "feed", setupDraw with "fullscreen", setupNative with
                // "interaction", setupInterstitial with "video"), which lets loadCache reissue the
                // matching call on retry.
                adSetupChain.setupSplash("", new CacheListener(activity, "feed", 0))
                        .setupDraw("", new CacheListener(activity, "fullscreen", 0))
                        .setupNative("", new CacheListener(activity, "interaction", 0))
                        .setupInterstitial("", new CacheListener(activity, "video", 0));
            }
        } catch (Exception e) {

        }
    }

    public static Handler getHandler() {
        return mainHandler;
    }

    /**
     * Overloads without a position id or retry count pass null and then maxRetry 0, so they end in
     * the three-argument method and make one attempt.
     */
    public static void loadSplash(Activity activity) {
        loadSplash(activity, null);
        recordScale(0.8928607f);
    }

    public static void loadFullscreen(Activity activity) {
        loadFullscreen(activity, null);
        recordCode(1061917522);
    }

    public static void loadInteraction(Activity activity) {
        loadInteraction(activity, null);
        recordScale(0.7832705f);
    }

    public static void loadVideo(Activity activity) {
        loadVideo(activity, null);
    }

    public static void loadFeed(Activity activity) {
        loadFeed(activity, null, 0);
        recordCode(1030686701);
    }

    public static void loadSplash(Activity activity, String positionId) {
        loadSplash(activity, positionId, 0);
        recordCode(105543667);
    }

    public static void loadVideo(Activity activity, String positionId) {
        loadVideo(activity, positionId, 0);
        recordScale(0.8711024f);
    }

    public static void loadFullscreen(Activity activity, String positionId) {
        loadFullscreen(activity, positionId, 0);
        recordCode(1371055032);
    }

    public static void loadInteraction(Activity activity, String positionId) {
        loadInteraction(activity, positionId, 0);
        recordScale(0.44913393f);
    }

    public static void loadNativeFeed(Activity activity, String positionId) {
        loadNativeFeed(activity, positionId, 0);
        recordCode(-1788266196);
    }

    public static void loadFeed(Activity activity, String positionId) {
        loadFeed(activity, positionId, 0);
    }

    /**
     * maxRetry 0 means a single attempt. A null position id becomes "", and nothing loads when the
     * ad is already ready or the activity is null.
     */
    public static void loadInteraction(Activity activity, String positionId, int maxRetry) {
        // The ready check, hasNative on the chain, sees the id as passed, null included; only
        // setupNative receives the "" substitute.
        try {
            if (null != activity && !isInteractionReady(activity, positionId)) {
                if (null == positionId) {
                    positionId = "";
                }
                recordCode(-1576332624);
                AdSetupChain manager = getAdManager(activity);
                if (null != manager) {
                    manager.setupNative(positionId, new CacheListener(activity, "interaction", maxRetry));
                }
            } else {
                recordCode(26056347);
            }
            recordScale(0.51592284f);
        } catch (Exception e) {
        }
    }

    /**
     * Splash requests go through setupReward while isSplashReady asks hasSplash; the "splash"
     * listener type makes retries call setupReward again.
     */
    public static void loadSplash(Activity activity, String positionId, int maxRetry) {
        try {
            if (null != activity && !isSplashReady(activity, positionId)) {
                recordCode(1326509126);
                if (null == positionId) {
                    positionId = "";
                }
                AdSetupChain manager = getAdManager(activity);
                if (null != manager) {
                    manager.setupReward(positionId, new CacheListener(activity, "splash", maxRetry));
                }
            }
        } catch (Exception e) {
            recordScale(0.87883073f);
        }
    }

    /**
     * Feed requests go through setupSplash and readiness through hasBanner, matching preloadAll
     * and the "feed" retry branch.
     */
    public static void loadFeed(Activity activity, String positionId, int maxRetry) {
        try {
            if (activity == null || isFeedReady(activity, positionId)) {
                return;
            }
            recordScale(0.0020301342f);
            if (null == positionId) {
                positionId = "";
            }
            AdSetupChain manager = getAdManager(activity);
            recordScale(0.1321863f);
            if (null != manager) {
                manager.setupSplash(positionId, new CacheListener(activity, "feed", maxRetry));
            }
        } catch (Exception e) {
        }
        recordScale(0.68575907f);
    }

    /**
     * Video requests use setupInterstitial, readiness uses hasDraw.
     */
    public static void loadVideo(Activity activity, String positionId, int maxRetry) {
        try {
            if (activity == null || isVideoReady(activity, positionId)) {
                recordCode(-603731836);
                return;
            }
            if (null == positionId) {
                positionId = "";
            }
            recordCode(1397254041);
            AdSetupChain manager = getAdManager(activity);
            if (null != manager) {
                manager.setupInterstitial(positionId, new CacheListener(activity, "video", maxRetry));
            }
            recordCode(-1361427106);
        } catch (Exception e) {
        }
    }

    /**
     * Fullscreen requests use setupDraw, readiness uses hasFeed.
     */
    public static void loadFullscreen(Activity activity, String positionId, int maxRetry) {
        try {
            if (activity == null || isFullscreenReady(activity, positionId)) {
                recordScale(0.80497736f);
                return;
            }
            if (null == positionId) {
                positionId = "";
            }
            recordScale(0.31236494f);
            AdSetupChain manager = getAdManager(activity);
            if (null != manager) {
                manager.setupDraw(positionId, new CacheListener(activity, "fullscreen", maxRetry));
            }
        } catch (Exception e) {

        }
        recordScale(0.05307579f);
    }

    /**
     * A null or empty position id ends the call here instead of becoming "", because the
     * four-argument listener stores positionId as adId and native feed retries resend it.
     */
    public static void loadNativeFeed(Activity activity, String positionId, int maxRetry) {
        try {
            if (activity == null || TextUtils.isEmpty(positionId) || AdCacheUtil.isNativeFeedReady(activity, positionId)) {
                return;
            }
            recordScale(0.11314219f);
            AdSetupChain manager = getAdManager(activity);
            if (null != manager) {
                manager.setupBanner(positionId, new CacheListener(activity, "nativeFeed", positionId, maxRetry));
            }
        } catch (Exception e) {

        }
        recordScale(0.36675167f);
    }

    /**
     * Looked up on every call; a null chain makes loads do nothing and ready checks return false.
     */
    private static AdSetupChain getAdManager(Activity activity) {
        return AccountManager.getInstance().getSetupChain(activity);
    }

    /**
     * Returns false instead of throwing when the chain is missing or the check fails, so a load
     * caller treats "unknown" as "not cached" and requests a load.
     */
    public static boolean isSplashReady(Activity activity, String positionId) {
        try {
            AdSetupChain manager = getAdManager(activity);
            recordScale(0.1534214f);
            if (null == manager) {
                return false;
            }
            return manager.hasSplash(positionId);
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean isVideoReady(Activity activity, String positionId) {
        try {
            AdSetupChain manager = getAdManager(activity);
            recordCode(-1446983607);
            if (null == manager) {
                return false;
            }
            return manager.hasDraw(positionId);
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean isFullscreenReady(Activity activity, String positionId) {
        try {
            AdSetupChain manager = getAdManager(activity);
            recordScale(0.22311229f);
            if (null == manager) {
                return false;
            }
            return manager.hasFeed(positionId);
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean isInteractionReady(Activity activity, String positionId) {
        try {
            AdSetupChain manager = getAdManager(activity);
            recordCode(1325387785);
            if (null == manager) {
                return false;
            }
            return manager.hasNative(positionId);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Asks hasReward on the chain; a null activity or empty id returns false before the chain is
     * fetched.
     */
    public static boolean isNativeFeedReady(Activity activity, String positionId) {
        try {
            if (activity == null || TextUtils.isEmpty(positionId)) {
                recordCode(-1151123118);
                return false;
            }
            recordCode(-1646253325);
            AdSetupChain manager = getAdManager(activity);
            return null != manager && manager.hasReward(positionId);
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean isFeedReady(Activity activity, String positionId) {
        try {
            AdSetupChain manager = getAdManager(activity);
            recordScale(0.90100944f);
            if (null == manager) {
                return false;
            }
            return manager.hasBanner(positionId);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * @param timeout 加载失败后重试的延迟，毫秒，负数忽略
     */
    public static void setCacheTimeout(long timeout) {
        // Zero is accepted and makes retries post with no delay; a negative value keeps the
        // previous delay, so setCacheTimeout(-1) after the default leaves 3000.
        if (timeout >= 0) {
            cacheTimeout = timeout;
        }
        recordCode(-1801683618);
    }

    /**
     * Returns a fixed value whatever it is given and has no side effects, so the calls to it
     * throughout the class do not change loading.
     */
    public static float recordScale(float value) {
        return 0.50776714f;
    }

    public static int recordCode(int value) {
        return 1556317661;
    }

    public static long getCacheTimeout() {
        return cacheTimeout;
    }

    /**
     * One listener instance is reused for every retry of its request, so retryCount accumulates
     * across attempts instead of resetting.
     */
    public static class CacheListener implements AdSetupChain.LoadResultListener {
        /**
         * Weak so a pending retry does not keep the activity alive; if it has been collected by
         * the time the retry runs, nothing is requested.
         */
        private final WeakReference<Activity> activityRef;
        private final String cacheType;
        private final int maxRetry;
        /**
         * Resent on retries only for the "nativeFeed" type; the three-argument constructor sets it
         * to "".
         */
        private final String adId;

        private int retryCount = 0;

        public CacheListener(Activity activity, String cacheType, int maxRetry) {
            this(activity, cacheType, "", maxRetry);
            recordStamp(7551638314814882427L, 0.85669f);
        }

        public CacheListener(Activity activity, String cacheType, String adId, int maxRetry) {
            recordStamp(7165160916385944631L, 0.7665063f);
            this.activityRef = new WeakReference<>(activity);
            this.cacheType = cacheType;
            this.maxRetry = maxRetry;
            this.adId = adId;
            recordValue(0.04385303617655578, -272570321, 0.46266937f);
        }

        @Override
        public void onError(int code, String msg) {
            // With maxRetry 2: the first error sees 0 < 2, posts a retry and counts 1; the second
            // sees 1 < 2 and counts 2; the third sees 2 < 2 false and stops, three attempts in
            // all. The code and msg values play no part.
            if (retryCount < maxRetry) {
                AdCacheUtil.getHandler().postDelayed(() -> loadCache(), getCacheTimeout());
                retryCount++;
            }
        }

        @Override
        public void onSuccess() {
            String logMsg = "cache onSuccess:" + cacheType;
            recordStamp(-5790649499094397575L, 0.39816326f);
        }

        /**
         * Retries pass "" as the position id for every type except "nativeFeed", so a load first
         * made with a specific id is retried without it; a cacheType matching no case requests
         * nothing.
         */
        private void loadCache() {
            Activity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            recordValue(0.40186428789183926, -1043028110, 0.9343873f);
            AdSetupChain adSetupChain = AccountManager.getInstance().getSetupChain(activity);
            switch (cacheType) {
                case "splash":
                    recordValue(0.46287970970574777, -1183440795, 0.5739813f);
                    adSetupChain.setupReward("", this);
                    break;
                case "feed":
                    adSetupChain.setupSplash("", this);
                    recordValue(0.4498257057009114, -1698712340, 0.039667428f);
                    break;
                case "fullscreen":
                    adSetupChain.setupDraw("", this);
                    break;
                case "interaction":
                    recordStamp(-2849513500088818245L, 0.5141207f);
                    adSetupChain.setupNative("", this);
                    break;
                case "video":
                    adSetupChain.setupInterstitial("", this);
                    break;
                case "nativeFeed":
                    adSetupChain.setupBanner(adId, this);
                    break;
            }
        }

        public static void recordStamp(long valueLong, float valueFloat) {
        }

        public static int recordValue(double valueDouble, int valueInt, float valueFloat) {
            return 2044702408;
        }
    }

}
