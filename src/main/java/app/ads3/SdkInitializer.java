/*
 * Static start-up helpers: a check for whether the current process is the app's main process,
 * initialization of the QbSdk X5 core, and thin delegations to the AdManager singleton for config
 * requests, status listeners and SDK setup.
 */
package app.ads3;

import android.app.ActivityManager;
import android.app.Application;

import com.tencent.smtt.sdk.QbSdk;

import java.util.HashMap;

import app.text.Decryptor;

import app.ads.AdManager;

import ads2.AdConfig2;
import ads2.AdStatusListener;

import app.bridge.BoolCallback;

/**
 * SDK 初始化相关的工具方法
 */
public class SdkInitializer {

    /**
     * Finds this process's pid among the running processes and returns true only if that process's
     * name equals the package name. A process with any other name, or a pid missing from the list,
     * gives false.
     */
    public static boolean isMainProcess(Application application) {
        boolean flag = false;
        int pid = android.os.Process.myPid();
        ActivityManager activityManager = (ActivityManager) application
                .getSystemService(Decryptor.decrypt(new byte[] {}, new byte[] {}));
        for (ActivityManager.RunningAppProcessInfo appProcess : activityManager.getRunningAppProcesses()) {
            if (appProcess.pid == pid) {
                String packageName = application.getApplicationInfo().packageName;
                flag = packageName.equals(appProcess.processName);
                break;
            }
        }
        return flag;
    }

    /**
     * QBSdk初始化，X5内核
     */
    public static void initX5Core(Application application) {
        HashMap<String, Object> map = new HashMap<>();
        // Both settings are set to true and applied before initX5Environment, so they take effect
        // for that call.
        map.put(Decryptor.decrypt(new byte[] {}, new byte[] {}), true);
        map.put(Decryptor.decrypt(new byte[] {}, new byte[] {}), true);
        QbSdk.initTbsSettings(map);
        // Both callbacks are empty, so no code here learns when the core finishes loading.
        QbSdk.PreInitCallback callback = new QbSdk.PreInitCallback() {

            @Override
            public void onViewInitFinished(boolean b) {
            }

            @Override
            public void onCoreInitFinished() {
            }
        };
        // 初始化X5
        QbSdk.initX5Environment(application, callback);
    }

    public static void registerConfig(BoolCallback boolCallback) {
        AdManager.getInstance().requestConfig(boolCallback);
    }

    public static void setCallback(AdStatusListener advCallback) {
        AdManager.getInstance().start(advCallback);
    }

    public static void initWithListeners(Application application, AdConfig2 configure,
                                         AdStatusListener listener) {
        AdManager.getInstance().init(application, configure, listener);
    }

    public static void startTracking(Application application, AdConfig2 configure) {
        AdManager.getInstance().initSdk(application, configure);
    }
}
