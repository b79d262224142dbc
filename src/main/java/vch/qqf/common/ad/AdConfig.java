package vch.qqf.common.ad;

import android.app.Activity;
import android.text.TextUtils;
import android.view.ViewGroup;

/**
 * The settings of one ad request handed to QfqAdLoader: where it shows, which codes it uses and
 * the texts of its dialog.
 */
public class AdConfig {

    private Activity activity;
    private String adCode;
    private String adCode2;
    private boolean vertical;
    private boolean autoCache;
    private boolean autoBackup;
    private boolean loadMixVideo;
    private boolean loadFullScreenVideo;
    private int dialogType;
    private int adType;
    private String preDesc;
    private int number;
    private String unit;
    private String text1;
    private String text2;
    private ViewGroup container;

    /**
     * True when there is no activity to show in or no ad code to load.
     */
    public boolean isInvalid() {
        return activity == null || TextUtils.isEmpty(adCode);
    }

    /**
     * The activity the ad shows in.
     */
    public Activity getActivity() {
        return activity;
    }

    /**
     * The ad code to load.
     */
    public String getAdCode() {
        return adCode;
    }

    /**
     * The second ad code, used by the mixed video.
     */
    public String getAdCode2() {
        return adCode2;
    }

    /**
     * Whether the video is shown upright.
     */
    public boolean isVertical() {
        return vertical;
    }

    /**
     * Whether the ad is cached after use.
     */
    public boolean isAutoCache() {
        return autoCache;
    }

    /**
     * Whether a backup ad is loaded ahead.
     */
    public boolean isAutoBackup() {
        return autoBackup;
    }

    /**
     * Whether the mixed (splash and interstitial) video is loaded.
     */
    public boolean isLoadMixVideo() {
        return loadMixVideo;
    }

    /**
     * Whether a full-screen video is loaded instead of a rewarded one.
     */
    public boolean isLoadFullScreenVideo() {
        return loadFullScreenVideo;
    }

    /**
     * The dialog shown before the video: 1 for number and unit, any other value for two texts.
     */
    public int getDialogType() {
        return dialogType;
    }

    /**
     * The video type passed on to the ad launcher.
     */
    public int getAdType() {
        return adType;
    }

    /**
     * The text before the number in the dialog.
     */
    public String getPreDesc() {
        return preDesc;
    }

    /**
     * The number shown in the dialog.
     */
    public int getNumber() {
        return number;
    }

    /**
     * The unit after the number in the dialog.
     */
    public String getUnit() {
        return unit;
    }

    /**
     * The first text of the two-text dialog.
     */
    public String getText1() {
        return text1;
    }

    /**
     * The second text of the two-text dialog.
     */
    public String getText2() {
        return text2;
    }

    /**
     * The view group the interstitial is shown in.
     */
    public ViewGroup getContainer() {
        return container;
    }

    // The setters below fill the request and return this, so a caller builds the config in one chain.

    public AdConfig setActivity(Activity activity) {
        this.activity = activity;
        return this;
    }

    public AdConfig setAdCode(String adCode) {
        this.adCode = adCode;
        return this;
    }

    public AdConfig setAdCode2(String adCode2) {
        this.adCode2 = adCode2;
        return this;
    }

    public AdConfig setVertical(boolean vertical) {
        this.vertical = vertical;
        return this;
    }

    public AdConfig setAutoCache(boolean autoCache) {
        this.autoCache = autoCache;
        return this;
    }

    public AdConfig setAutoBackup(boolean autoBackup) {
        this.autoBackup = autoBackup;
        return this;
    }

    public AdConfig setLoadMixVideo(boolean loadMixVideo) {
        this.loadMixVideo = loadMixVideo;
        return this;
    }

    public AdConfig setLoadFullScreenVideo(boolean loadFullScreenVideo) {
        this.loadFullScreenVideo = loadFullScreenVideo;
        return this;
    }

    public AdConfig setDialogType(int dialogType) {
        this.dialogType = dialogType;
        return this;
    }

    public AdConfig setAdType(int adType) {
        this.adType = adType;
        return this;
    }

    public AdConfig setPreDesc(String preDesc) {
        this.preDesc = preDesc;
        return this;
    }

    public AdConfig setNumber(int number) {
        this.number = number;
        return this;
    }

    public AdConfig setUnit(String unit) {
        this.unit = unit;
        return this;
    }

    public AdConfig setText1(String text1) {
        this.text1 = text1;
        return this;
    }

    public AdConfig setText2(String text2) {
        this.text2 = text2;
        return this;
    }

    public AdConfig setContainer(ViewGroup container) {
        this.container = container;
        return this;
    }
}
