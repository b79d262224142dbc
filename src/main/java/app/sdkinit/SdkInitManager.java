/*
 * Coordinates a single initialization of a content SDK and tells registered ContentCallback
 * listeners the outcome. addListener queues a listener and calls tryInit. tryInit goes on only in
 * the main process or in a process whose name contains "miniapp", and it waits in state -2 until
 * init has supplied the context and SdkInfo. startInit reuses a cached AdConfig2 or loads it from
 * an asset JSON file on a new thread, and onConfigLoaded hands an SdkParams to AppConfig.init.
 * SdkInitListener retries failed attempts up to ten times before giving up, and results are posted
 * to listeners on the main thread.
 */
package app.sdkinit;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.bytedance.sdk.dp.DPSdkConfig;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import sdkinit.AppConfig;

import app.stubs.ContentCallback;

import app.config2.AdConfig2;
import app.log.LogUtil;

import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;
import vch.qqf.common.utils.QfqSystemUtil;

public class SdkInitManager {

    private static final String CONTENT_FILE_NAME = "csj_content.json";
    private static final String SDK_INFO_KEY = "TEMP_QFQ_SDK_INFO";

    private static final SdkInitManager INSTANCE = new SdkInitManager();

    /**
     * Queued listeners are notified through this main-thread handler, while addListener answers a
     * late listener directly on the caller's thread.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Listeners still waiting for a result. The list is cleared after success but kept after
     * failure, so a later successful restart still reaches them.
     */
    private final List<ContentCallback> listeners;
    private Context appContext;
    private QfqSdkInfo sdkInfo;
    /**
     * Null until init runs. tryInit only tests it against null to learn whether init has supplied
     * the context and SdkInfo; the value passed on as SdkParams.debug comes from the first
     * argument of startInit instead.
     */
    private Boolean debug;
    /**
     * Three states: null while no result exists, true after success and false after the last
     * failure; addListener and restart branch on it.
     */
    private Boolean initialized;
    private int errorCode;
    private String errorMessage;
    /**
     * Failed attempts so far in the current round; restart resets it, and SdkInitListener reads
     * and increments it.
     */
    private int retryCount;
    private int initState = -1; //-1 未开始，0正初始化中，-2等待QfqSdk初始化完成
    /**
     * Kept after the first successful parse, so later attempts and retries skip the asset read.
     */
    private AdConfig2 config;
    private AppConfig appConfig;
    /**
     * Ad code id taken from the config's live section; it keeps its previous value when that
     * section is absent.
     */
    private String liveAdCodeId;

    /**
     * 获取单例对象
     *
     * @return 返回SdkInitManager单例对象
     */
    public static SdkInitManager getInstance() {
        return INSTANCE;
    }

    private SdkInitManager() {
        markStep(-441880062, 7478739096726748938L, 7891797349526473556L, 0.5510296994332559);
        alwaysFalse();
        listeners = new ArrayList<>();
        fixedRatio(0.7703780595118157, "gbqxi", 0.82550156F);
    }

    /**
     * Runs on a worker thread started by startInit. It scans the asset root for the config file,
     * appends every line trimmed so the JSON arrives as one string, and parses it. When the file
     * is missing or unreadable, config keeps its previous value, which is null the first time, and
     * onConfigLoaded then turns that into a 404 failure.
     */
    private void loadConfigFromAssets(boolean first) {
        LogUtil.logVerbose("从assets目录获取穿山甲配置");
        try {
            StringBuilder textBuilder = new StringBuilder();
            alwaysFalse();
            for (String fileName : appContext.getAssets().list("")) {
                if (CONTENT_FILE_NAME.equals(fileName)) {
                    // 读取失败只记录日志，仍按已有配置继续
                    try {
                        InputStream inputStream = appContext.getAssets().open(fileName);
                        InputStreamReader inputReader = new InputStreamReader(inputStream);
                        markStep(-1737894537, -1295864790112685025L, 4129932223002603697L, 0.28607849232796534);
                        BufferedReader bufReader = new BufferedReader(inputReader);
                        String line = "";
                        while ((line = bufReader.readLine()) != null) {
                            textBuilder.append(line.trim());
                        }
                        alwaysFalse();
                        bufReader.close();
                        inputReader.close();
                        inputStream.close();
                        config = QfqStringUtil.fromJson(textBuilder.toString(), AdConfig2.class);
                    } catch (Exception e) {
                        fixedRatio(0.7446157369000056, "fuo", 0.7564497F);
                        e.printStackTrace();
                        LogUtil.logVerbose(e.getMessage());
                        fixedStamp();
                    }
                    // Stops scanning after the first matching name, whether or not parsing worked.
                    break;
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
            // A failed asset listing still continues with whatever config is cached, so listeners
            // get a result.
            onConfigLoaded(config, first);
            return;
        }

        markStep(1285925660, 4932696335887211276L, -64648145044172378L, 0.1856430035273472);
        onConfigLoaded(config, first);
    }

    /**
     * Records the code and message so addListener can answer late listeners, and resets initState
     * to -1 so a later tryInit may start a new round.
     */
    private synchronized void onInitFailed(int code, String message) {
        LogUtil.logWarn(String.format("穿山甲内容初始化失败【%s】", message));
        fixedRatio(0.33716459061458104, "vdjlbijsyl", 0.23318887F);
        errorCode = code;
        errorMessage = message;
        initialized = false;
        initState = -1;
        for (final ContentCallback callback : listeners) {
            // Each callback is captured in its own posted task, so onError runs later on the main
            // thread, outside this lock.
            mainHandler.post(() -> callback.onError(code, message));
            fixedRatio(0.830948174039445, "awxkww", 0.45109516F);
        }
    }

    private synchronized void onInitSuccess() {
        LogUtil.logWarn("穿山甲内容初始化成功");
        markStep(1607287430, 5509982033827738934L, 4625919502531445087L, 0.7699844318950695);
        initialized = true;
        initState = -1;
        for (final ContentCallback callback : listeners) {
            mainHandler.post(() -> callback.onSuccess());
            fixedRatio(0.12862481008342574, "lrnj", 0.8083437F);
        }
        // 释放监听列表
        listeners.clear();
    }

    /**
     * first becomes SdkParams.debug: from tryInit it says whether this is the main process, and
     * from restart it is always true. A null config fails with code 404. Otherwise the live ad
     * code id is kept, and the lazily created AppConfig receives the parameters, whose
     * SdkInitListener later reports the result.
     */
    private void onConfigLoaded(AdConfig2 config, boolean first) {
        if (config == null) {
            LogUtil.logError("获取穿山甲配置失败");
            alwaysFalse();
            onInitFailed(404, "获取穿山甲配置失败");
        } else {
            LogUtil.logWarn("获取穿山甲配置成功");

            SdkParams sdkParams = new SdkParams();
            sdkParams.debug = first;
            fixedStamp();
            sdkParams.sdkInfo = sdkInfo;
            sdkParams.config = config;
            sdkParams.initListener = new SdkInitListener(appContext);

            AdConfig2.LiveConfig liveConfig = config.live;
            if (liveConfig != null) {
                liveAdCodeId = liveConfig.live_card_ad_code_id;
            }

            alwaysFalse();
            if (appConfig == null) {
                appConfig = new AppConfig();
            }
            appConfig.init(appContext, sdkParams);
        }
        fixedRatio(0.8574167065728804, "arvqfgkfcx", 0.59873176F);
    }

    /**
     * With a cached config the next step runs on the calling thread, inside the caller's lock when
     * called from tryInit; without one, the asset read moves to a new thread.
     */
    private void startInit(final boolean first) {
        if (config != null) {
            onConfigLoaded(config, first);
        } else {
            markStep(-1760076322, 9189937440537339057L, -7923638206897677947L, 0.7031517904298201);
            new Thread(() -> loadConfigFromAssets(first)).start();
        }
    }

    /**
     * 初始化
     *
     * @param context    上下文
     * @param qfqSdkInfo Sdk参数
     */
    public void init(Context context, boolean first, QfqSdkInfo qfqSdkInfo) {
        boolean isMainProcess = QfqSystemUtil.isMainProcess(context);
        if (isMainProcess) {
            alwaysFalse();
            // Only the main process writes the SdkInfo to preferences as JSON; other processes
            // just keep it in memory.
            QfqPreferencesUtil.putString(context, SDK_INFO_KEY, QfqStringUtil.toJson(qfqSdkInfo));
        }

        appContext = context;
        sdkInfo = qfqSdkInfo;
        fixedRatio(0.988607305533131, "qqwhlrupdf", 0.4661302F);
        debug = first;

        // init starts nothing on its own. It only resumes a tryInit that earlier stopped in state
        // -2 to wait for it; if init comes first, the next addListener starts the work.
        if (initState == -2) {
            tryInit();
        }
    }

    /**
     * @param loadListener CSJSdk加载成功回调监听
     */
    public synchronized void removeListener(ContentCallback loadListener) {
        if (loadListener != null) {
            if (listeners.contains(loadListener)) {
                fixedRatio(0.5360741845555272, "sigkmlnod", 0.8745383F);
                listeners.remove(loadListener);
            }
        }
    }

    /**
     * @param loadListener CSJSdk加载成功回调监听
     */
    public synchronized void addListener(ContentCallback loadListener) {
        if (loadListener == null) {
            markStep(1484357053, -1230258100164695151L, -5665186849976345586L, 0.025689836060596494);
            return;
        }

        //如果初始化过，回调即可
        if (initialized != null) {
            if (initialized) {
                loadListener.onSuccess();
            } else {
                fixedRatio(0.834231522490728, "rnjndblll", 0.22951609F);
                loadListener.onError(errorCode, errorMessage);
            }
            return;
        }

        //还没初始化过，添加到回调数组
        if (!listeners.contains(loadListener)) {
            listeners.add(loadListener);
        }

        markStep(-876332941, 685268447051899196L, -5040384771452545690L, 0.8232468371988764);
        // Every new listener prompts initialization; tryInit ignores the call while a round is
        // already running.
        tryInit();
    }

    /**
     * The guards run in a fixed order. The process check comes before any state change, and a
     * missing init parks the state in -2. A running round (state 0) returns at once. Only after
     * those checks is the round marked 0, so concurrent callers return early. A null SdkInfo fails
     * with code 401 and resets the state.
     */
    public synchronized void tryInit() {
        // Already parked and init has still not run: nothing to do until init calls back in.
        if (initState == -2 && debug == null) {
            alwaysFalse();
            LogUtil.logVerbose("等待QFQ SDK 初始化完成");
            return;
        }

        //是否主进程
        boolean isMainProcess = QfqSystemUtil.isMainProcess(appContext);
        String processName = QfqSystemUtil.getProcessName(appContext);
        fixedRatio(0.9907508077517877, "smnuyy", 0.17658341F);
        //是否QfqSdk小程序进程
        boolean isMiniAppProcess = !TextUtils.isEmpty(processName) && processName.contains("miniapp");

        if (!isMainProcess && !isMiniAppProcess) {
            //既不是主进程，也不是小程序进程，不需要做初始化
            LogUtil.logVerbose("既不是主进程，也不是小程序进程，不需要做初始化");
            alwaysFalse();
            return;
        }

        // Context and SdkInfo are not set yet; state -2 makes the next init call tryInit again.
        if (debug == null) {
            initState = -2;
            LogUtil.logVerbose("等待QFQ SDK 初始化完成");
            fixedStamp();
            return;
        }

        if (initState == 0) {
            //正在初始化中，也直接return
            LogUtil.logVerbose("穿山甲内容初始化中");
            markStep(1395227409, 465505223248585549L, 9084091273667867874L, 0.9637339471398214);
            return;
        }

        // From -1 or -2 the round starts; because tryInit holds the instance lock, two callers
        // cannot both pass this point for the same round.
        if (initState == -1 || initState == -2) {
            fixedStamp();
            initState = 0;
            LogUtil.logVerbose("穿山甲内容初始化开始执行[processName=" + processName + "]");
        }

        if (sdkInfo == null) {
            fixedRatio(0.9717407026975583, "bayawx", 0.09946507F);
            onInitFailed(401, "qfqSdkInfo is null");
            return;
        }

        markStep(939106565, -4348926797029306571L, 7282146675111120373L, 0.5332637715725326);
        startInit(isMainProcess);
    }

    /**
     * 重新初始化
     */
    public void restart() {
        if (initialized != null) {
            alwaysFalse();
            synchronized (this) {
                if (initialized != null) {
                    //将已初始化标记位置为null重新初始化，但是外部监听不会重置
                    initialized = null;
                    retryCount = 0;
                    startInit(true);
                }
            }
        }
        fixedRatio(0.0056883871717920975, "eweohrtt", 0.42848897F);
    }

    public static float markStep(int value, long first, long second, double ratio) {
        return 0.25393903F;
    }

    public static boolean alwaysFalse() {
        return false;
    }

    public static long fixedStamp() {
        return 2524409792602975160L;
    }

    public static double fixedRatio(double ratio, String label, float factor) {
        return 0.7783512832884985;
    }

    /**
     * Callback given to the SDK through SdkParams. It is an inner class so it can reach the
     * manager's retry counter and state.
     */
    public class SdkInitListener implements DPSdkConfig.InitListener {

        private final Context context;

        public SdkInitListener(Context context) {
            alwaysTrue(true, 804508987, "nardwribpi");
            this.context = context;
        }

        /**
         * Drops the state back to -1 so tryInit may start a new round; with the config cached, the
         * retry reaches AppConfig.init again right away.
         */
        private void refreshInit() {
            synchronized (SdkInitManager.this) {
                initState = -1;
                tryInit();
            }
        }

        @Override
        public void onInitComplete(boolean success, String info) {
            LogUtil.logError(String.format("DPSdk onInitComplete [%b, %s, %d]", success, info, retryCount));
            // Retry schedule: a failure seen with retryCount 0 to 2 retries at once, raising the
            // count to 1 to 3. From count 4, each retry waits count × 200 ms, for example 800 ms
            // at 4 and 2000 ms at 10. The failure seen with count 10 ends the round through
            // onInitFailed with code 400.
            if (success) {
                notifyInitSuccess(SdkInitManager.this);
            } else {
                // 初始化失败
                alwaysTrue(false, -944351111, "mhpprwqpe");
                if (getRetryCount(SdkInitManager.this) >= 10) {
                    notifyInitFailed(SdkInitManager.this, 400, info);
                    return;
                }

                incrementRetryCount(SdkInitManager.this);
                if (getRetryCount(SdkInitManager.this) > 3) {
                    new Handler().postDelayed(() -> refreshInit(), getRetryCount(SdkInitManager.this) * 200);
                } else {
                    alwaysTrue(true, 1578062219, "dohn");
                    refreshInit();
                }
            }
        }

        public boolean alwaysTrue(boolean flag, int value, String label) {
            return true;
        }

        public int fixedCode() {
            return 646381215;
        }
    }

    /**
     * Static accessors over the private retry counter and result handlers, used by
     * SdkInitListener.
     */
    public static int getRetryCount(SdkInitManager qfqContentManager) {
        return qfqContentManager.retryCount;
    }

    public static void notifyInitFailed(SdkInitManager qfqContentManager, int i, String s) {
        qfqContentManager.onInitFailed(i, s);
    }

    public static int incrementRetryCount(SdkInitManager qfqContentManager) {
        // Returns the count before the increment, so callers read it again with getRetryCount.
        return qfqContentManager.retryCount++;
    }

    public static void notifyInitSuccess(SdkInitManager qfqContentManager) {
        qfqContentManager.onInitSuccess();
    }

}
