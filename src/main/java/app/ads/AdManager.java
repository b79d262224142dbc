package app.ads;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdManager;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import ads2.AdConfig2;
import app.core.data.remote.model.AdConfig3;
import app.core.data.remote.model.AdConfig4;
import app.core.data.remote.model.UserInfoBean;

/**
 * 广告 SDK 的管理入口（单例）：SDK 初始化时收到的应用配置、服务端下发的广告配置、登录后的用户回包和
 * 初始化是否完成。
 */
public class AdManager {

    private static final AdManager INSTANCE = new AdManager();

    /**
     * 应用交给 SDK 的配置（AccountManager.init 时设置），未初始化时为 null
     */
    public AdConfig2 appConfig;

    private Context context;

    /**
     * 服务端下发的广告配置，未下发时为 null
     */
    private AdConfig4.AdConfigModel adConfig;

    /**
     * 登录回包（用户 id、金币），未登录时为 null
     */
    private UserInfoBean adResponse;

    /**
     * SDK 初始化（广告配置已到）是否完成
     */
    private final AtomicBoolean initFlag = new AtomicBoolean(false);

    /**
     * 穿山甲 SDK 初始化后的广告管理器，未初始化时为 null
     */
    private TTAdManager ttAdManager;

    /**
     * 各广告平台与类型的展示、点击次数
     */
    private final Map<String, Integer> actionCounts = new HashMap<>();

    public static AdManager getInstance() {
        return INSTANCE;
    }

    /**
     * 设备的 OAID：没有链接移动安全联盟（MSA）SDK，取不到，为空串
     */
    public String getOaid() {
        return "";
    }

    /**
     * SDK 用的 Application Context，初始化前为 null
     */
    public Context getContext() {
        return context;
    }

    /**
     * 记下 SDK 用的 Context（取其 Application Context）
     */
    public void setContext(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * 服务端下发的广告配置，未下发时为 null
     */
    public AdConfig4.AdConfigModel getAdConfig() {
        return adConfig;
    }

    /**
     * 同 getAdConfig
     */
    public AdConfig4.AdConfigModel getConfig() {
        return adConfig;
    }

    /**
     * 记下服务端下发的广告配置
     */
    public void setAdConfig(AdConfig4.AdConfigModel adConfig) {
        this.adConfig = adConfig;
    }

    /**
     * 登录回包，未登录或已退出时为 null
     */
    public UserInfoBean getAdResponse() {
        return adResponse;
    }

    /**
     * 记下登录回包；null 表示退出登录
     */
    public void setAdResponse(UserInfoBean adResponse) {
        this.adResponse = adResponse;
    }

    /**
     * SDK 初始化是否完成的标记
     */
    public AtomicBoolean getInitFlag() {
        return initFlag;
    }

    /**
     * 当前用户 id（登录回包里的），未登录时为 null
     */
    public String getProcessName() {
        return adResponse == null || adResponse.getModel() == null ? null : adResponse.getModel().getId();
    }

    /**
     * 登录 token（登录回包 ext 里的），未登录时为空串
     */
    public String getToken2() {
        return adResponse == null || adResponse.getExt() == null || adResponse.getExt().getToken() == null
                ? "" : adResponse.getExt().getToken();
    }

    /**
     * 广告请求带的用户 id：当前用户 id，未登录时为 null
     */
    public String getAdId() {
        return getProcessName();
    }

    /**
     * 应用交给 SDK 的媒体配置（渠道、媒体 id、激励与开屏广告位），未初始化时为 null
     */
    public AdConfig3 getMediaInfo() {
        return appConfig == null ? null : appConfig.getSettings();
    }

    /**
     * 穿山甲 SDK 的广告管理器；广告平台启动（AccountManager.tryStart/startDefault）前为 null
     */
    public TTAdManager getAdManager() {
        return ttAdManager;
    }

    /**
     * 保存穿山甲 SDK 初始化后的广告管理器
     */
    public void setAdManager(TTAdManager ttAdManager) {
        this.ttAdManager = ttAdManager;
    }

    /**
     * 记一次广告平台的展示或点击（type 为广告类型），按平台和类型计数
     */
    public synchronized void reportAction(String platform, int type) {
        String key = platform + "_" + type;
        Integer count = actionCounts.get(key);
        actionCounts.put(key, count == null ? 1 : count + 1);
    }

    /**
     * 应用 id（应用交给 SDK 的配置里的），未初始化时为 null
     */
    public String getAppId() {
        return appConfig == null ? null : appConfig.getRegion();
    }

    /**
     * 上报用的应用 id，同 getAppId
     */
    public String getCachedAppId() {
        return getAppId();
    }

    /**
     * 上报用的登录 token，同 getToken2
     */
    public String getCachedToken() {
        return getToken2();
    }

    /**
     * 应用渠道（配置里登录管理器传入的应用渠道），未初始化时为 null
     */
    public String getChannel() {
        return appConfig == null ? null : appConfig.getUserId();
    }

    /**
     * 接入 SDK 的应用名（配置里登录管理器传入的应用名），未初始化时为 null
     */
    public String getSdkName() {
        return appConfig == null ? null : appConfig.getChannel();
    }
}
