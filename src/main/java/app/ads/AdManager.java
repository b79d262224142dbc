package app.ads;

/**
 * 广告 SDK 的管理入口（单例）。这里只有调用到的成员：设备的 OAID。
 */
public class AdManager {

    private static final AdManager INSTANCE = new AdManager();

    public static AdManager getInstance() {
        return INSTANCE;
    }

    /**
     * 设备的 OAID：没有链接移动安全联盟（MSA）SDK，取不到，为空串
     */
    public String getOaid() {
        return "";
    }
}
