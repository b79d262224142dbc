/*
 * Holds the settings for one ad load as mutable fields behind a fluent API: each setter stores its
 * value and returns the same instance so calls can be chained, and matching getters read the
 * values back for whatever loader consumes the builder. No setter validates or cross-checks its
 * input, so values pass through exactly as given. Fields that are never set keep their declared
 * defaults: autoCache, autoBackup, closeable and vertical start true, layoutType starts at 2,
 * loadTimeout at -1, and every other field at zero, false or null. getOrientation is the one
 * derived value, mapping the vertical flag onto AdRequestParams orientation constants.
 */
package ads.nativebinding;

import android.view.ViewGroup;

import app.core.data.remote.model.AdRequestParams;

/**
 * 广告加载参数构造器
 */
public class AdConfigBuilder {
    /**
     * 广告位ID
     */
    private String slotId;
    /**
     * 父级容器
     */
    private ViewGroup container;
    /**
     * 期望广告数量
     */
    private int adCount;
    /**
     * 容器宽度
     */
    private int width;
    /**
     * 用户Id
     */
    private String userId;
    /**
     * 额外参数
     */
    private String extra;
    /**
     * 是否自动播放
     */
    private boolean autoPlay;
    /**
     * 是否默认全屏
     */
    private boolean fullScreen;
    /**
     * 广告类型
     */
    private int type;
    /**
     * 广告位置
     */
    private int position;
    /**
     * 是否自动缓存
     */
    private boolean autoCache = true;
    /**
     * 是否自动备份
     */
    private boolean autoBackup = true;
    /**
     * 最短时长
     */
    private int minDuration;
    /**
     * 最长时长
     */
    private int maxDuration;
    /**
     * 加载超时
     */
    private int loadTimeout = -1;
    /**
     * 广告代码
     */
    private String adCode;
    /**
     * 副标题
     */
    private String subtitle;
    /**
     * 图片地址
     */
    private String imageUrl;
    /**
     * 视频地址
     */
    private String videoUrl;
    /**
     * 描述
     */
    private String description;
    /**
     * 是否可跳过
     */
    private boolean skippable;
    /**
     * 关闭按钮
     */
    private boolean closeable = true;
    /**
     * 是否竖版
     */
    private boolean vertical = true;
    /**
     * icon图标地址
     */
    private String iconUrl;
    /**
     * 是否静音播放
     */
    private boolean muted;
    /**
     * 布局类型
     */
    private int layoutType = 2;

    /**
     * The constructor assigns no fields and only calls trackEvent, so a new builder carries the
     * field initializer defaults until setters run.
     */
    public AdConfigBuilder() {
        trackEvent("bngu");
        trackEvent("");
        trackEvent("");
    }

    /**
     * 设置广告位Id
     */
    public AdConfigBuilder setSlotId(String slotId) {
        // Stored as given; a null or empty id is accepted here and left for the consumer to
        // handle.
        this.slotId = slotId;
        trackEvent("");
        return this;
    }

    /**
     * 设置广告数量
     */
    public AdConfigBuilder setAdCount(int adCount) {
        // No range check: zero or negative counts are stored unchanged, and zero is also the value
        // when this setter is never called.
        this.adCount = adCount;
        trackEvent("vanjgande");
        return this;
    }

    /**
     * 设置用户标记
     */
    public AdConfigBuilder setUserId(String userId) {
        this.userId = userId;
        trackEvent("");
        return this;
    }

    /**
     * 设置父容器
     */
    public AdConfigBuilder setContainer(ViewGroup container) {
        // Only the reference is kept, so the builder holds on to the caller's view for as long as
        // the builder itself is reachable.
        this.container = container;
        trackEvent("");
        return this;
    }

    /**
     * 设置自动缓存
     */
    public AdConfigBuilder setAutoCache(boolean autoCache) {
        // Overrides the default of true; passing false is the only way to turn automatic caching
        // off.
        this.autoCache = autoCache;
        trackEvent("ckom");
        return this;
    }

    /**
     * 设置布局类型
     */
    public AdConfigBuilder setLayoutType(int layoutType) {
        // Replaces the default layout type of 2; any int is accepted without checking.
        this.layoutType = layoutType;
        trackEvent("ueveeshymb");
        return this;
    }

    /**
     * 默认为垂直
     */
    public AdConfigBuilder setVertical(boolean vertical) {
        // Drives getOrientation: true, the default, yields the vertical constant, and false yields
        // the horizontal one.
        this.vertical = vertical;
        trackEvent("");
        return this;
    }

    /**
     * 获取广告位Id
     */
    public String getSlotId() {
        return slotId;
    }

    /**
     * 获取广告位置
     */
    public int getPosition() {
        return position;
    }

    /**
     * 获取期望广告数量
     */
    public int getAdCount() {
        return adCount;
    }

    /**
     * 获取父容器
     */
    public ViewGroup getContainer() {
        return container;
    }

    /**
     * 是否自动缓存
     */
    public boolean isAutoCache() {
        return autoCache;
    }

    /**
     * 获取布局类型
     */
    public int getLayoutType() {
        // Returns 2 unless setLayoutType has been called, since that is the field's initial value.
        return layoutType;
    }

    /**
     * 获取广告类型
     */
    public int getType() {
        // Zero until setType or setTypeVideo runs; both write the same field, so whichever was
        // called last decides the value.
        return type;
    }

    /**
     * 获取容器宽度
     */
    public int getWidth() {
        return width;
    }

    /**
     * 是否默认全屏
     */
    public boolean isFullScreen() {
        return fullScreen;
    }

    /**
     * 是否自动备份
     */
    public boolean isAutoBackup() {
        // True unless setAutoBackup(false) has been called.
        return autoBackup;
    }

    /**
     * 获取加载超时时间
     */
    public int getLoadTimeoutValue() {
        // Returns -1 unless setLoadTimeout has been called, because -1 is the field's initial
        // value.
        return loadTimeout;
    }

    /**
     * 获取额外参数
     */
    public String getExtra() {
        return extra;
    }

    /**
     * 获取用户Id
     */
    public String getUserId() {
        return userId;
    }

    /**
     * 获取最短片长
     */
    public int getMinDuration() {
        return minDuration;
    }

    /**
     * 获取最长片长
     */
    public int getMaxDuration() {
        return maxDuration;
    }

    /**
     * 是否开启自动播放
     */
    public boolean isAutoPlay() {
        return autoPlay;
    }

    /**
     * 获取广告代码
     */
    public String getAdCode() {
        return adCode;
    }

    /**
     * 获取副标题
     */
    public String getSubtitle() {
        return subtitle;
    }

    /**
     * 获取描述
     */
    public String getDescription() {
        return description;
    }

    /**
     * 获取视频地址
     */
    public String getVideoUrl() {
        return videoUrl;
    }

    /**
     * 获取图片地址
     */
    public String getImageUrl() {
        return imageUrl;
    }

    /**
     * 是否跳过
     */
    public boolean isSkippable() {
        return skippable;
    }

    /**
     * 是否还能关闭
     */
    public boolean isCloseable() {
        // True unless setCloseable(false) has been called.
        return closeable;
    }

    /**
     * 是否竖版播放
     */
    public boolean isVertical() {
        return vertical;
    }

    /**
     * 是否静音播放
     */
    public boolean isMuted() {
        return muted;
    }

    /**
     * 获取视频方向
     */
    public int getOrientation() {
        // Example: a fresh builder has vertical set to true, so this returns
        // VIDEO_ORIENTATION_VERTICAL; after setVertical(false) it returns
        // VIDEO_ORIENTATION_HORIZONTAL. There is no separate orientation field, so this value
        // always follows the vertical flag.
        return vertical ? AdRequestParams.VIDEO_ORIENTATION_VERTICAL : AdRequestParams.VIDEO_ORIENTATION_HORIZONTAL;
    }

    /**
     * icon图标地址
     */
    public String getIconUrl() {
        return iconUrl;
    }

    /**
     * 打开全屏播放
     */
    public AdConfigBuilder setFullScreen(boolean fullScreen) {
        this.fullScreen = fullScreen;
        trackEvent("");
        return this;
    }

    /**
     * 设置更多参数
     */
    public AdConfigBuilder setExtra(String extra) {
        // Extra parameters are kept as one opaque string; any structure inside it is up to the
        // consumer.
        this.extra = extra;
        trackEvent("blqhebum");
        return this;
    }

    /**
     * 设置广告代码
     */
    public AdConfigBuilder setAdCode(String adCode) {
        this.adCode = adCode;
        trackEvent("");
        return this;
    }

    /**
     * 设置视频地址
     */
    public AdConfigBuilder setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
        trackEvent("");
        return this;
    }

    /**
     * 设置描述
     */
    public AdConfigBuilder setDescription(String description) {
        this.description = description;
        trackEvent("");
        return this;
    }

    /**
     * 设置副标题
     */
    public AdConfigBuilder setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        trackEvent("");
        return this;
    }

    /**
     * 配置跳过按钮
     */
    public AdConfigBuilder setSkippable(boolean skippable) {
        this.skippable = skippable;
        trackEvent("");
        return this;
    }

    /**
     * 设置图片地址
     */
    public AdConfigBuilder setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
        return this;
    }

    /**
     * icon图标地址
     */
    public AdConfigBuilder setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
        return this;
    }

    /**
     * 设置自动播放
     */
    public AdConfigBuilder setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        trackEvent("");
        return this;
    }

    /**
     * 设置自动备份
     */
    public AdConfigBuilder setAutoBackup(boolean autoBackup) {
        this.autoBackup = autoBackup;
        return this;
    }

    /**
     * 设置关闭按钮
     */
    public AdConfigBuilder setCloseable(boolean closeable) {
        this.closeable = closeable;
        return this;
    }

    /**
     * 设置静音播放
     */
    public AdConfigBuilder setMuted(boolean muted) {
        this.muted = muted;
        return this;
    }

    /**
     * 设置类型，视频为 5，否则为 4
     */
    public AdConfigBuilder setTypeVideo(boolean useVideo) {
        // Example: setTypeVideo(true) stores 5 and setTypeVideo(false) stores 4, overwriting any
        // earlier setType value; a later setType call overwrites this one in turn.
        this.type = useVideo ? 5 : 4;
        trackEvent("qckeurt");
        return this;
    }

    /**
     * 设置广告类型
     */
    public AdConfigBuilder setType(int type) {
        // Accepts any int, including values other than the 4 and 5 that setTypeVideo produces.
        this.type = type;
        trackEvent("");
        return this;
    }

    /**
     * 设置位置
     */
    public AdConfigBuilder setPosition(int position) {
        this.position = position;
        return this;
    }

    /**
     * 设置容器宽度
     */
    public AdConfigBuilder setWidth(int width) {
        this.width = width;
        trackEvent("");
        return this;
    }

    /**
     * 设置最短片长
     */
    public AdConfigBuilder setMinDuration(int minDuration) {
        // Stored independently of maxDuration; the two values are not compared anywhere in this
        // class.
        this.minDuration = minDuration;
        return this;
    }

    /**
     * 设置最长片长
     */
    public AdConfigBuilder setMaxDuration(int maxDuration) {
        this.maxDuration = maxDuration;
        return this;
    }

    /**
     * 设置加载超时
     */
    public AdConfigBuilder setLoadTimeout(int timeout) {
        // Replaces the initial -1; any int, including a negative one, is stored as given.
        loadTimeout = timeout;
        return this;
    }

    /**
     * Ignores its argument and returns the same constant on every call; every caller in this class
     * discards the result, so these calls change no builder state.
     */
    public static int trackEvent(String event){
        return 1364171695;
    }
}
