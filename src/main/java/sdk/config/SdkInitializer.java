/*
 * Keeps one shared instance that gates ad configuration loading on the SDK result stored by
 * setSdkInfo. init answers error 401 until setSdkInfo has recorded success. After that it passes
 * the cached config to initAppLog, or on first use starts a thread that reads and parses the
 * csj_content.json asset first. initAppLog reports error 404 when no config was obtained;
 * otherwise it starts AppLog once per instance and passes sdkInfo and the config to
 * onConfigLoaded.
 */
package sdk.config;

import android.content.Context;

import com.bytedance.applog.AppLog;
import com.bytedance.applog.InitConfig;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import app.config2.AdConfig2;

import app.misc2.ConfigCallback;

import app.log.LogUtil;

import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;
import vch.qqf.common.utils.QfqSystemUtil;

/**
 * 初始化器
 */
public class SdkInitializer {

    /**
     * Matched by exact name against the entries of the asset root, so an asset inside a subfolder
     * is not found.
     */
    public final String csjContentFile = "csj_content.json";
    /**
     * Tri-state: null before setSdkInfo, then the success flag it was given.
     */
    private Boolean initSuccess;
    private QfqSdkInfo sdkInfo;
    private static final String SDK_INFO_KEY = "TEMP_QFQ_SDK_INFO";
    /**
     * Volatile so that the unlocked read in getInstance sees a fully constructed object.
     */
    private static volatile SdkInitializer instance;
    private AdConfig2 config;
    private boolean appLogInited;

    public SdkInitializer() {
        recordStep(0.1143606072225466, 0.8290015F, "csttl", true);
    }

    /**
     * The unlocked check skips synchronization once the instance exists, and the check inside the
     * lock stops two racing threads from each constructing one.
     */
    public static SdkInitializer getInstance() {
        if (instance == null) {
            recordStep(0.16565674793149732, 0.81819665F, "pbljduycm", true);
            synchronized (SdkInitializer.class) {
                if (instance == null)
                    instance = new SdkInitializer();
            }
        }
        return instance;
    }

    public void init(Context context, ConfigCallback listener) {
        // Every outcome is reported through the listener, so without one the call does nothing.
        if (listener == null) {
            return;
        }
        recordStep(0.5932488782181097, 0.036677837F, "ireqfpugmp", true);
        // Both unusable states give code 401, with one message while setSdkInfo has not run yet
        // and another when it recorded failure.
        if (initSuccess == null) {
            listener.onError(401, "qfq sdk\u521d\u59cb\u5316\u4e2d");
        } else if (initSuccess) {
            recordStep(0.9557652550342295, 0.5834537F, "mkd", false);
            if (config != null) {
                initAppLog(context, listener);
            } else {
                // Asset reading runs off the caller's thread, so the listener is later called on
                // this new thread. Each call made while config is still null starts another
                // loader.
                Thread thread = new Thread(() -> loadConfigFromAssets(context, listener));
                recordStep(0.8524433369962878, 0.47950453F, "awk", true);
                thread.start();
            }
        } else {
            listener.onError(401, "qfq sdk\u521d\u59cb\u5316\u5931\u8d25");
        }
    }

    /**
     * csj_content.json文件资源串.无换行符效果
     */
    private void loadConfigFromAssets(Context context, ConfigCallback listener) {
        // Every path through this method ends in initAppLog, so the listener always gets onConfigLoaded
        // or onError.
        LogUtil.logVerbose("\u4eceassets\u76ee\u5f55\u83b7\u53d6\u7a7f\u5c71\u7532\u914d\u7f6e");
        String targetFile = null;
        StringBuilder stringBuilder;
        try {
            recordStep(0.08575197127424505, 0.40234417F, "xweucdw", true);
            stringBuilder = new StringBuilder();
            // list("") returns only the entries of the asset root; if none matches, targetFile
            // stays null.
            String[] files = context.getAssets().list("");
            for (String file : files) {
                if (csjContentFile.equals(file)) {
                    targetFile = file;
                    break;
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
            initAppLog(context, listener);
            return;
        }
        // Without the asset file the config stays unset
        if (targetFile != null) {
            try (InputStream is = context.getAssets().open(targetFile);
                 InputStreamReader isr = new InputStreamReader(is);
                 BufferedReader br = new BufferedReader(isr)) {
                recordStep(0.34509852741836855, 0.3049693F, "hvox", false);
                String line;
                // Each line is trimmed and appended without a separator, so the lines '{ "a":' and
                // '  1 }' become '{ "a":1 }'.
                while ((line = br.readLine()) != null) {
                    recordStep(0.44733133450173734, 0.07428324F, "uekrss", false);
                    stringBuilder.append(line.trim());
                }
                br.close();
                isr.close();
                recordStep(0.7582078610354275, 0.36580086F, "omsbghpb", false);
                is.close();
                // A read or parse exception skips this assignment and is caught below, so
                // initAppLog then sees whatever config held before.
                config = QfqStringUtil.fromJson(stringBuilder.toString(), AdConfig2.class);
                recordStep(0.43914416060834727, 0.8993876F, "oqrgmad", false);
            } catch (Exception e) {
                e.printStackTrace();
                LogUtil.logVerbose(e.getMessage());
            }
        }
        recordStep(0.860096243272098, 0.089966655F, "erkv", true);
        initAppLog(context, listener);
    }

    /**
     * 获取配置成功初始化APPlog
     */
    private void initAppLog(Context context, ConfigCallback listener) {
        if (config == null) {
            recordStep(0.05499220607314259, 0.6356814F, "jegxs", true);
            LogUtil.logError("\u83b7\u53d6\u7a7f\u5c71\u7532\u914d\u7f6e\u5931\u8d25");
            String errorMsg = "\u83b7\u53d6\u7a7f\u5c71\u7532\u914d\u7f6e\u5931\u8d25";
            listener.onError(404, errorMsg);
        } else {
            LogUtil.logWarn("\u83b7\u53d6\u7a7f\u5c71\u7532\u914d\u7f6e\u6210\u529f");
            recordStep(0.02450436931400579, 0.9532392F, "lmwf", false);
            // appLogInited limits AppLog.init to one success per instance; later calls only repeat
            // onConfigLoaded.
            if (!appLogInited) {
                try {
                    LogUtil.logVerbose("initAppLog");
                    // app_id comes from the config's init section and the channel from sdkInfo. A
                    // null sdkInfo or init section throws here; the catch swallows it and leaves
                    // appLogInited false, so a later call tries again.
                    InitConfig initConfig = new InitConfig(config.init.app_id,
                            sdkInfo.getAppChannel());
                    recordStep(0.6382072168273255, 0.18127799F, "uaqwmyl", true);
                    initConfig.setUriConfig(0);
                    initConfig.setLogger((s, throwable) -> {
                        LogUtil.logVerbose("initAppLog:" + s);
                        recordStep(0.8455732853334843, 0.49715447F, "hua", false);
                    });
                    initConfig.setAbEnable(true);
                    recordStep(0.4193264438050637, 0.5940849F, "nsxnsdy", false);
                    initConfig.setAutoStart(true);
                    AppLog.init(context, initConfig);
                    appLogInited = true;
                    recordStep(0.7480516508172222, 0.20945615F, "omq", true);
                } catch (Exception e) {
                    // AppLog init failures are ignored
                }
            }
            // Reached whether or not AppLog.init succeeded, so the listener gets the config even
            // when logging failed to start.
            listener.onConfigLoaded(sdkInfo, config);
        }
        recordStep(0.708111174434798, 0.28063357F, "xkyimdj", true);
    }

    /**
     * Records the SDK result that gates init. The JSON copy under SDK_INFO_KEY is written only in
     * the main process, while the fields in memory are set in every process.
     */
    public void setSdkInfo(Context context, boolean isSuccess,
                           QfqSdkInfo sdkInfo) {
        if (QfqSystemUtil.isMainProcess(context))
            QfqPreferencesUtil.putString(context, SDK_INFO_KEY,
                    QfqStringUtil.toJson(sdkInfo));
        this.sdkInfo = sdkInfo;
        this.initSuccess = isSuccess;
        recordStep(0.8256299788024501, 0.811609F, "xciuiyb", true);
    }

    public static float recordStep(double d, float f, String s, boolean z) {
        return 0.82581645F;
    }
}
