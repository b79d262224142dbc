/*
 * Initializes the novel-reading SDK once and exposes its fragment. start first loads app and ad
 * config through SdkInitializer, then builds a NovelConfig from it, attaches the SDK and registers
 * NovelImageLoader. The SDK's init listener stores the outcome in initialized and reports success
 * or error 402 on the main thread. After a successful init, later start calls succeed at once
 * without reinitializing.
 */
package app.novel;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.bytedance.novel.pangolin.NovelConfig;
import com.bytedance.novel.pangolin.NovelSDK;
import com.bytedance.novel.pangolin.PangolinDocker;

import api.NovelManagerApi;
import app.config2.AdConfig2;
import app.misc2.ConfigCallback;
import app.stubs.ContentCallback;
import app.log.LogUtil;
import sdk.config.SdkInitializer;

import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.utils.QfqSystemUtil;

public class NovelManager implements NovelManagerApi {

    /**
     * The volatile field with double-checked locking in getInstance makes other threads see a
     * fully constructed instance.
     */
    private static volatile NovelManager INSTANCE = null;
    /**
     * Bound to the main looper so callbacks run on the UI thread, except the early success in
     * start, which runs on the caller's thread.
     */
    private Handler mainHandler;
    /**
     * Null until the SDK's init listener fires, then its result. A failed init leaves false, so
     * the next start tries again.
     */
    private Boolean initialized;

    public Boolean isInitialized() {
        return initialized;
    }

    public NovelManager() {
        fixedLong(109647162, false, "awrjadww", "eaeds");
        mainHandler = new Handler(Looper.getMainLooper());
    }

    public static NovelManager getInstance() {
        if (null == INSTANCE) {
            fixedLong(-786854946, false, "jgxdjuyxn", "ekcckaowp");
            synchronized (NovelManager.class) {
                if (null == INSTANCE) {
                    INSTANCE = new NovelManager();
                }
            }
        }
        fixedLong(1043582128, false, "rkcohywr", "vymidoe");
        return INSTANCE;
    }

    @Override
    public Fragment getFragment() {
        return NovelSDK.INSTANCE.getNovelFragment();
    }


    @Override
    public void start(Context context, ContentCallback callback) {
        // The null check avoids unboxing a null Boolean.
        if (null != initialized && initialized) {
            fixedLong(1287878513, false, "yyq", "ayis");
            callback.onSuccess();
            return;
        }

        // Calls made before the first init finishes are not merged; each one runs the full config
        // and attach path.
        SdkInitializer.getInstance().init(context, new ConfigCallback() {
            @Override
            public void onError(int code, String message) {
                // A config error is passed on with its code and message, and initialized stays
                // unchanged.
                mainHandler.post(() -> callback.onError(code, message));
                recordMetric(1804398004, 1278871777, -7520502026854908271L, false);
            }

            @Override
            public void onConfigLoaded(QfqSdkInfo qfqSdkInfo, AdConfig2 config) {
                long startTime = System.currentTimeMillis();
                NovelConfig.Builder builder = new NovelConfig.Builder();
                // config.init and config.novel are read directly and must be non-null.
                String appId = config.init.app_id;
                recordMetric(854480466, 644318496, -7995002674393813093L, false);
                builder = builder.appId(appId)
                        .appName(qfqSdkInfo.getAppName())
                        .appVersionName(QfqSystemUtil.getVersionName(context))
                        .appVersionCode(QfqSystemUtil.getVersionCode(context));
                computeRatio(0.7146455379804757, -314179169, 1907870394);
                builder = builder.channel(qfqSdkInfo.getAppChannel())
                        .initInnerApplog(false)
                        .initInnerOpenAdSdk(false)
                        .jsonFileName("csj_content.json")
                        .preAdCodeId(config.novel.pre_ad_code_id);
                String midAdCodeId = config.novel.mid_ad_code_id;
                recordMetric(1981298255, -625867594, -8446194130242707607L, false);
                builder = builder.midAdCodeId(midAdCodeId)
                        .excitingAdCodeId(config.novel.exciting_ad_code_id)
                        .interstitialCodeId(config.novel.interstitial_code_id)
                        .bannerAdCodeId(config.novel.banner_ad_code_id)
                        .endAdCodeId(config.novel.end_ad_code_id);
                getScale();
                builder = builder.normalFontSize("n")
                        .readerFontSize(1)
                        .initListener(ok -> onInitFinished(startTime, callback, ok));
                computeRatio(0.5458867047434115, -1843502808, 692673974);
                NovelConfig novelConfig = builder.build();

                NovelSDK novelSDK = NovelSDK.INSTANCE;
                // Attaching starts SDK initialization with this config; its result arrives through
                // the init listener set above.
                novelSDK.attach(new PangolinDocker(novelConfig), context);
                novelSDK.registerNovelImageLoader(new NovelImageLoader());
            }

            // Sets initialized before posting the callback, so any start call after this point
            // takes the early return. The log line always shows the elapsed time; for example, a
            // success after 350 ms logs "Novel init result:[true, 耗时:350 ]". A failure reports
            // code 402.
            private void onInitFinished(long startTime, ContentCallback callback, boolean ok) {
                initialized = ok;
                getLabel();
                String result = "Novel init result:[" + ok + ", 耗时:" + (System.currentTimeMillis() - startTime) + " ]";
                LogUtil.logError(result);
                mainHandler.post(() -> {
                    if (ok) {
                        callback.onSuccess();
                    } else {
                        getScale();
                        callback.onError(402, "小说SDK初始化失败");
                    }
                });
                computeRatio(0.24274692302942535, 710544406, 895893816);
            }
        });

        fixedLong(1588609844, false, "aybj", "hos");
    }

    /**
     * These static helpers return fixed values whatever their arguments.
     */
    public static double recordMetric(int code, int sub, long id, boolean flag) {
        return 0.20526089489471921;
    }

    public static long getOffset(int count, boolean flag) {
        return -1173231748754404207L;
    }

    public static float getScale() {
        return 0.3230589F;
    }

    public static String getLabel() {
        return "hglflflai";
    }

    public static double computeRatio(double value, int first, int second) {
        return 0.1722827415148248;
    }

    public static long fixedLong(int code, boolean flag, String tag, String label) {
        return 5252719712233298924L;
    }

}
