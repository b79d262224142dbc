/*
 * Describes one ad slot as a small serializable record. The constructor fixes the slot id, channel
 * and render type, while source, desc, adModule and adModuleName stay null until their setters
 * run.
 */
package app.core.data.remote.model;

import java.io.Serializable;

public class AdInfo implements Serializable {
    /**
     * 广告位
     */
    private String adId;
    /**
     * source has no constructor argument and is filled only through setSource.
     */
    private String source;
    /**
     * 渠道
     */
    private String channel;
    /**
     * 渲染类型
     */
    private int renderType;
    /**
     * desc is likewise set only through setDesc and stays null otherwise.
     */
    private String desc;
    /**
     * 广告所属渠道/tab
     */
    private String adModule;
    /**
     * 广告所属渠道名/tab名
     */
    private String adModuleName;

    /**
     * The only constructor, so every AdInfo starts with these three values. Nulls are kept as
     * given, and renderType accepts any int.
     */
    public AdInfo(String adId, String channel, int renderType) {
        this.adId = adId;
        this.channel = channel;
        this.renderType = renderType;
    }

    public String getAdId() {
        return adId;
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public String getAdModule() {
        return adModule;
    }

    public void setAdModule(String adModule) {
        this.adModule = adModule;
    }

    public String getAdModuleName() {
        return adModuleName;
    }

    public void setAdModuleName(String adModuleName) {
        this.adModuleName = adModuleName;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public int getRenderType() {
        return renderType;
    }

    public void setRenderType(int renderType) {
        this.renderType = renderType;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }
}
