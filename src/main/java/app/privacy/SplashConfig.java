/*
 * Holds the settings for splash-ad loading: tip texts, caching and consent flags, the
 * background-return timeout, permission texts, an entry activity and a retry count.
 * SplashManager.initConfig prefers a copy read from preferences under its config key over one
 * passed to init, and falls back to the no-argument constructor when neither exists. The field
 * initializers are the defaults: caching on, consent required, background timeout checking on, and
 * a 30000 ms background limit.
 */
package app.privacy;

import android.app.Activity;

import app.ui.popup.StringChecker;

public class SplashConfig {
    /**
     * 闪屏加载过程中的弹窗提示
     */
    private String loadSplashTips;
    /**
     * 需要重新加载闪屏的弹窗提示
     */
    private String reloadSplashTips;
    /**
     * 闪屏加载失败的弹窗提示
     */
    private String loadSplashErrorTips;
    /**
     * 需要缓存闪屏
     */
    private boolean shouldCache = true;
    /**
     * 是否必须同意协议才能看广告
     */
    private boolean mustAgreeProtocol = true;
    /**
     * 是否支持判断超时
     */
    private boolean supportTimeoutStarted = true;
    /**
     * 判断超时的最大时长, 毫秒
     */
    private long maxTimeout = 30 * 1000L;
    /**
     * 闪屏加载超时时间, 毫秒
     */
    private long loadSplashTimeout;
    /**
     * 存储权限文案
     */
    private String storagePermissionTips;
    /**
     * 手机信息权限文案
     */
    private String phonePermissionTips;
    /**
     * 使用拦截校验闪屏标识是否支持的拦截器
     */
    private StringChecker intercept;
    /**
     * 闪屏入口
     */
    private Class<? extends Activity> splashActivity;
    /**
     * 自动重试次数
     */
    private int autoRetryTimes;

    /**
     * Sets only the three tip texts; every other field keeps its initializer default.
     */
    public SplashConfig(String loadSplashTips, String reloadSplashTips, String loadSplashErrorTips) {
        this.loadSplashTips = loadSplashTips;
        this.reloadSplashTips = reloadSplashTips;
        this.loadSplashErrorTips = loadSplashErrorTips;
    }

    /**
     * Leaves all tips null and all defaults in place; SplashManager.initConfig uses this when no
     * saved or passed config is available.
     */
    public SplashConfig() {
    }

    public int getAutoRetryTimes() {
        return autoRetryTimes;
    }

    public void setAutoRetryTimes(int autoRetryTimes) {
        this.autoRetryTimes = autoRetryTimes;
    }

    public boolean isMustAgreeProtocol() {
        return mustAgreeProtocol;
    }

    public void setMustAgreeProtocol(boolean mustAgreeProtocol) {
        this.mustAgreeProtocol = mustAgreeProtocol;
    }

    public String getLoadSplashTips() {
        return loadSplashTips;
    }

    public void setLoadSplashTips(String loadSplashTips) {
        this.loadSplashTips = loadSplashTips;
    }

    public String getReloadSplashTips() {
        return reloadSplashTips;
    }

    public void setReloadSplashTips(String reloadSplashTips) {
        this.reloadSplashTips = reloadSplashTips;
    }

    public String getLoadSplashErrorTips() {
        return loadSplashErrorTips;
    }

    public void setLoadSplashErrorTips(String tips) {
        this.loadSplashErrorTips = tips;
    }

    /**
     * When false, SplashManager.isTimeout always returns false, so returning from the background
     * never starts a splash.
     */
    public boolean isSupportTimeoutStarted() {
        return supportTimeoutStarted;
    }

    public void setSupportTimeoutStarted(boolean supportTimeoutStarted) {
        this.supportTimeoutStarted = supportTimeoutStarted;
    }

    public long getMaxTimeout() {
        // SplashManager.isTimeout compares the whole milliseconds spent in the background against
        // this with a strict greater-than, so at the 30000 ms default exactly 30000 ms away does
        // not count, but 30001 ms does.
        return maxTimeout;
    }

    /**
     * 最大超时时间, 毫秒
     */
    public void setMaxTimeout(long maxTimeout) {
        this.maxTimeout = maxTimeout;
    }

    /**
     * Passed as the flag argument of renderNativeWithFlag in SplashManager.loadSplash; a missing
     * config there is treated as true.
     */
    public boolean isShouldCache() {
        return shouldCache;
    }

    public void setShouldCache(boolean shouldCache) {
        this.shouldCache = shouldCache;
    }

    /**
     * Zero unless set; SplashManager.loadSplash replaces any value of 0 or less with 15000 ms
     * before arming its timeout message.
     */
    public long getLoadSplashTimeout() {
        return loadSplashTimeout;
    }

    public void setLoadSplashTimeout(long loadSplashTimeout) {
        this.loadSplashTimeout = loadSplashTimeout;
    }

    public String getStoragePermissionTips() {
        return storagePermissionTips;
    }

    public void setStoragePermissionTips(String storagePermissionTips) {
        this.storagePermissionTips = storagePermissionTips;
    }

    public String getPhonePermissionTips() {
        return phonePermissionTips;
    }

    public void setPhonePermissionTips(String phonePermissionTips) {
        this.phonePermissionTips = phonePermissionTips;
    }

    public StringChecker getIntercept() {
        return intercept;
    }

    /**
     * 设置拦截校验闪屏标识是否支持的拦截器
     */
    public void setIntercept(StringChecker intercept) {
        this.intercept = intercept;
    }

    public Class<? extends Activity> getSplashActivity() {
        // With no activity set, SplashManager.startSplash opens PrivacyPortraitActivity in the
        // foreground path.
        if (splashActivity == null) {
            return PrivacyPortraitActivity.class;
        }
        return splashActivity;
    }

    /**
     * 设置后台返回时启动的闪屏页
     */
    public void setSplashActivity(Class<? extends Activity> splashActivity) {
        this.splashActivity = splashActivity;
    }
}
