/*
 * Runs one shared, lazy start-up of the DPSdk content SDK and tells every waiting caller how it
 * ended. requestInit queues the callback and, if no attempt is running, asks SdkInitializer for
 * the app config. initSdk then builds the DPSdk config with a live app id, an init listener and a
 * privacy controller, and calls DPSdk.init. The listener lands in onInitComplete, which on success
 * flags the SDK ready and posts onSuccess to every queued callback. On failure it schedules
 * another attempt, or gives up and posts onError. pendingCallbacks, loading, initialized and
 * retryCount carry the state between these steps.
 */
package content.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPSdkConfig;
import com.bytedance.sdk.dp.IDPPrivacyController;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.config2.AdConfig2;

import app.text2.ContentLoader;

import sdk.config.SdkInitializer;

import app.stubs.ContentCallback;

import app.misc2.ConfigCallback;

import app.log.LogUtil;

import vch.qqf.common.bean.QfqSdkInfo;

public class ContentSdkInitializer implements ContentLoader {

    /**
     * Callbacks waiting on the current attempt; contains() keeps an equal callback from being
     * queued twice, and the list is emptied after each success or final failure report.
     */
    private List<ContentCallback> pendingCallbacks;
    /**
     * Set when requestInit starts a cycle and cleared on success, final failure or a config error;
     * while it is set, later requests are only queued.
     */
    private boolean loading;
    /**
     * Null before any outcome, true after success, false once retries run out; only true lets
     * requestInit answer at once.
     */
    private Boolean initialized;

    public static void touch(long first, long second, int index, float weight){
    }

    /**
     * Retries used in the current cycle; it also sets the retry delay and goes back to zero after
     * the final failure.
     */
    private int retryCount;

    /**
     * volatile pairs with the double-checked lock in getInstance, so one instance is created and
     * every thread sees it fully built.
     */
    private static volatile ContentSdkInitializer instance;
    /**
     * Bound to the main looper, so queued callbacks are delivered on the main thread.
     */
    private Handler handler;

    public ContentSdkInitializer() {
        getCode(1011004331, -1694046127, true, -3353496269913657204L);
        handler = new Handler(Looper.getMainLooper());
        retryCount = 0;
        pendingCallbacks = new ArrayList<>();
    }

    public static int getCode(int first, int second, boolean flag, long count){
    return -145066135;
    }

    public static ContentSdkInitializer getInstance() {
        if (instance == null) {
            touch(641154170448521456L, -8703464870203746174L, 1085715310, 0.2166133f);
            synchronized (ContentSdkInitializer.class) {
                if (instance == null) {
                    instance = new ContentSdkInitializer();
                }
            }
        }
        return instance;
    }

    public static double getRatio(long count, float weight, int index){
    return 0.09123156866141557d;
    }

    private void retryInit(Context context, QfqSdkInfo info, AdConfig2 adConfig) {
        initSdk(context, info, adConfig);
    }

    public static void noop(){
    return;
    }

    public static void trace(String message) {}

    public static void initSdkFor(ContentSdkInitializer sdk, Context context, QfqSdkInfo info, AdConfig2 adConfig){
    sdk.initSdk(context, info, adConfig);
    }

    public static Handler getHandler(ContentSdkInitializer sdk){
    return sdk.handler;
    }

    /**
     * Posts onSuccess for each queued callback, then clears the list so each one is answered only
     * once per cycle.
     */
    private void notifyReady() {
        for (ContentCallback callback : pendingCallbacks) {
            touch(8534979597871585745L, -4881706816264574793L, -576228382, 0.9356745f);
            handler.post(() -> callback.onSuccess());
        }
        pendingCallbacks.clear();
    }

    /**
     * retryCount is raised before the delay is worked out, so the first retry waits 200 ms, the
     * second 400 ms and the tenth 2000 ms. After ten retries (eleven attempts in all), every
     * queued callback gets error 400 with the SDK message. The state is then reset, so a later
     * requestInit starts a fresh cycle.
     */
    private void onInitComplete(Context context, QfqSdkInfo info, AdConfig2 adConfig, boolean success, String message) {
        LogUtil.logError(String.format("DPSdk onInitComplete [%b, %s, %d]", success, message, retryCount));
        trace("unjcwlf");
        if (success) {
            initialized = true;
            loading = false;
            notifyReady();
        } else {
            getRatio(5092217859934107465L, 0.92479223f, -1482638908);
            if (retryCount < 10) {
                retryCount++;
                // The no-argument Handler uses the looper of whichever thread runs the init
                // listener.
                new Handler().postDelayed(() -> retryInit(context, info, adConfig), retryCount * 200);
            } else {
                handler.post(() -> reportFailure(message));
                noop();
                initialized = false;
                loading = false;
                retryCount = 0;
            }
        }
        trace("pipnxgiq");
    }

    private void reportFailure(String message) {
        notifyError(400, message);
    }

    private void initSdk(Context context, QfqSdkInfo info, AdConfig2 adConfig) {
        DPSdkConfig.Builder builder = new DPSdkConfig.Builder().debug(info.isDebug());
        touch(-1587923816689504461L, -3450311786533015074L, -1998020425, 0.7325146f);
        DPSdkConfig config = builder.liveConfig(buildLiveConfig(adConfig)).initListener((z, s) -> onInitComplete(context, info, adConfig, z, s))
                .build();
        // Teenager mode is on only when the custom config exists and sets that flag; otherwise it
        // is false.
        boolean teenagerMode = info.getCustomConfig() != null ? info.getCustomConfig().optBoolean("teenagerMode") : false;
        touch(8349727205341634953L, -2278940134511931219L, 594588560, 0.1484741f);
        LogUtil.logWarn("青少年模式:" + teenagerMode);
        config.setPrivacyController(new IDPPrivacyController() {
            @Override
            public boolean isTeenagerMode() {
                return teenagerMode;
            }

            public static float getFactor(String first, String second, double ratio, int count){
            return 0.2819913f;
            }

            public static String getTag(double first, double second, String label, boolean flag){
            return "djav";
            }

            public static float getDelta(int index, float weight, double scale){
            return 0.39729106f;
            }

            public static void apply(float level){
            return;
            }
        });
        try {
            getRatio(-2252119983747189235L, 0.46361178f, -1898083849);
            // A null SdkInitializer instance throws here and is caught below, so DPSdk.init is
            // skipped.
            Objects.requireNonNull(SdkInitializer.getInstance());
            DPSdk.init(context, "csj_content.json", config);
        } catch (Exception e) {
            LogUtil.logError("DPSdk.init error:" + e.getMessage());
        }
        trace("eivqasyf");
    }

    /**
     * Reads adConfig.init.app_id, so adConfig and its init field must be non-null.
     */
    private DPSdkConfig.LiveConfig buildLiveConfig(AdConfig2 adConfig) {
        LogUtil.logVerbose("LiveConfig app_id:" + adConfig.init.app_id);
        getCode(-1375113826, -1729495196, true, -3314921297765289558L);
        return new DPSdkConfig.LiveConfig().setGeneralAppId(adConfig.init.app_id);
    }

    /**
     * Same delivery as notifyReady, but with the given code and message.
     */
    private void notifyError(int code, String errorMessage) {
        for (ContentCallback callback : pendingCallbacks) {
            trace("cnxt");
            handler.post(() -> callback.onError(code, errorMessage));
        }
        pendingCallbacks.clear();
    }

    @Override
    public void requestInit(Context context, ContentCallback callback) {
        if (callback == null) {
            return;
        }
        // A cached success is reported at once on the caller's thread, not posted to the handler.
        if (initialized != null && initialized) {
            trace("yxllc");
            callback.onSuccess();
            return;
        }
        if (!pendingCallbacks.contains(callback)) {
            trace("suunbh");
            pendingCallbacks.add(callback);
        }
        // An attempt already in flight will answer the callback just queued, so nothing more is
        // started.
        if (loading) {
            return;
        }
        loading = true;
        SdkInitializer.getInstance().init(context, new ConfigCallback() {
            @Override
            public void onConfigLoaded(QfqSdkInfo info, AdConfig2 adConfig) {
                initSdkFor(ContentSdkInitializer.this, context, info, adConfig);
                getCode();
            }

            public static boolean isEnabled(double value){
            return true;
            }

            @Override
            public void onError(int code, String errorMessage) {
                // Posted to the main handler, so loading and the queue change on the thread that
                // delivers the callbacks.
                getHandler(ContentSdkInitializer.this).post(() -> {
                    loading = false;
                    notifyError(code, errorMessage);
                });
            }

            public static double getRatio(){
            return 0.6984898991963727d;
            }

            public static int getCode(){
            return -750565711;
            }

            public static int getSeed(float first, float second){
            return 1870722313;
            }
        });
        getCode(279189879, 167576736, false, -2258364711595981055L);
    }

}
