/*
 * Holds a remote configuration as a plain serializable object. It groups scalar strings, an int
 * array, a RiskIndicator block of integer thresholds and one flag, a Download block that lists
 * GuideInfo entries, and navigation settings in BottomNavigationList form. Every member is a field
 * with a matching getter and setter. Nothing is parsed, validated or given a default beyond Java's
 * own: null for objects, 0 for ints and false for booleans. Download, GuideInfo and
 * BottomNavigationList are inner classes tied to an AdConfig2 instance, while RiskIndicator is
 * static and stands alone.
 */
package app.core.data.remote.model;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class AdConfig2 implements Serializable {
    /**
     * aci and brp are opaque strings that this class only stores and returns unchanged.
     */
    private String aci;
    private String brp;
    private Download download;
    /**
     * Null until set. getLiveStateInterval returns this same array rather than a copy, so writing
     * into it changes this config. No length, order or range of the values is enforced here.
     */
    private int[] liveStateInterval;
    private String rewardVideoTips;
    /**
     * Held as text rather than a boolean, so whatever it signals depends on how readers compare
     * the string. It is null when absent.
     */
    private String showRewardVideoTips;
    private RiskIndicator riskIndicator;
    private String xiQuAppID;
    private String weChatAppID;
    /**
     * Also a String rather than a boolean, so an absent value reads as null, not false.
     */
    private String requirePrivacyAgreement;
    /**
     * Each element has the same BottomNavigationList shape as bottomNavigationList and
     * verifyBottomNavigationList. The list itself may be null or empty.
     */
    private List<BottomNavigationList> channelNavigationList;
    private String umengAppkey;
    private BottomNavigationList verifyBottomNavigationList;
    private String umengMessageSecret;
    private BottomNavigationList bottomNavigationList;


    public String getAci() {
        return aci;
    }

    public void setAci(String aci) {
        this.aci = aci;
    }

    public String getBrp() {
        return brp;
    }

    public void setBrp(String brp) {
        this.brp = brp;
    }

    public Download getDownload() {
        return download;
    }

    public void setDownload(Download download) {
        this.download = download;
    }

    public int[] getLiveStateInterval() {
        return liveStateInterval;
    }

    public void setLiveStateInterval(int[] liveStateInterval) {
        this.liveStateInterval = liveStateInterval;
    }

    public String getRewardVideoTips() {
        return rewardVideoTips;
    }

    public void setRewardVideoTips(String rewardVideoTips) {
        this.rewardVideoTips = rewardVideoTips;
    }

    public String getShowRewardVideoTips() {
        return showRewardVideoTips;
    }

    public void setShowRewardVideoTips(String showRewardVideoTips) {
        this.showRewardVideoTips = showRewardVideoTips;
    }

    public RiskIndicator getRiskIndicator() {
        return riskIndicator;
    }

    public void setRiskIndicator(RiskIndicator riskIndicator) {
        this.riskIndicator = riskIndicator;
    }

    public String getXiQuAppID() {
        return xiQuAppID;
    }

    public void setXiQuAppID(String xiQuAppID) {
        this.xiQuAppID = xiQuAppID;
    }

    public String getWeChatAppID() {
        return weChatAppID;
    }

    public void setWeChatAppID(String weChatAppID) {
        this.weChatAppID = weChatAppID;
    }

    public String getRequirePrivacyAgreement() {
        return requirePrivacyAgreement;
    }

    public void setRequirePrivacyAgreement(String requirePrivacyAgreement) {
        this.requirePrivacyAgreement = requirePrivacyAgreement;
    }

    public BottomNavigationList getBottomNavigationList() {
        return bottomNavigationList;
    }

    public void setBottomNavigationList(BottomNavigationList bottomNavigationList) {
        this.bottomNavigationList = bottomNavigationList;
    }

    /**
     * Returns the stored list itself, so callers that add or remove entries alter this config
     * directly.
     */
    public List<BottomNavigationList> getChannelNavigationList() {
        return channelNavigationList;
    }

    public void setChannelNavigationList(List<BottomNavigationList> channelNavigationList) {
        this.channelNavigationList = channelNavigationList;
    }

    public String getUmengAppkey() {
        return umengAppkey;
    }

    public void setUmengAppkey(String umengAppkey) {
        this.umengAppkey = umengAppkey;
    }

    public BottomNavigationList getVerifyBottomNavigationList() {
        return verifyBottomNavigationList;
    }

    public void setVerifyBottomNavigationList(BottomNavigationList verifyBottomNavigationList) {
        this.verifyBottomNavigationList = verifyBottomNavigationList;
    }

    public String getUmengMessageSecret() {
        return umengMessageSecret;
    }

    public void setUmengMessageSecret(String umengMessageSecret) {
        this.umengMessageSecret = umengMessageSecret;
    }

    /**
     * Static nested class, so it can be created and serialized without an enclosing AdConfig2.
     * Every field is a primitive, so a value that was never set reads as 0 or false rather than
     * null. Callers therefore cannot tell an unset threshold from an explicit zero.
     */
    public static class RiskIndicator implements Serializable {
        private int clickManyTimesInterval; //点击间隔时间
        /**
         * These counters and limits are plain ints with no bounds check, so negative values are
         * stored as given.
         */
        private int ctr;
        private int ctrDisplayCount;
        private int displayCount;
        private int ecpm;
        private int ecpmCount;
        private int ecpmDuration;
        private int feedLimit;
        private int limit;
        private int multiAdCount;
        private int multiClickCount;

        /**
         * The only boolean in this block. It reads false when never set and is read through
         * isShowExitNow.
         */
        private boolean showExitNow;
        private int splashLimit;

        public int getClickManyTimesInterval() {
            return clickManyTimesInterval;
        }

        public void setClickManyTimesInterval(int clickManyTimesInterval) {
            this.clickManyTimesInterval = clickManyTimesInterval;
        }

        public int getCtr() {
            return ctr;
        }

        public void setCtr(int ctr) {
            this.ctr = ctr;
        }

        public int getCtrDisplayCount() {
            return ctrDisplayCount;
        }

        public void setCtrDisplayCount(int ctrDisplayCount) {
            this.ctrDisplayCount = ctrDisplayCount;
        }

        public int getDisplayCount() {
            return displayCount;
        }

        public void setDisplayCount(int displayCount) {
            this.displayCount = displayCount;
        }

        public int getEcpm() {
            return ecpm;
        }

        public void setEcpm(int ecpm) {
            this.ecpm = ecpm;
        }

        public int getEcpmCount() {
            return ecpmCount;
        }

        public void setEcpmCount(int ecpmCount) {
            this.ecpmCount = ecpmCount;
        }

        public int getEcpmDuration() {
            return ecpmDuration;
        }

        public void setEcpmDuration(int ecpmDuration) {
            this.ecpmDuration = ecpmDuration;
        }

        public int getFeedLimit() {
            return feedLimit;
        }

        public void setFeedLimit(int feedLimit) {
            this.feedLimit = feedLimit;
        }

        public int getLimit() {
            return limit;
        }

        public void setLimit(int limit) {
            this.limit = limit;
        }

        public int getMultiAdCount() {
            return multiAdCount;
        }

        public void setMultiAdCount(int multiAdCount) {
            this.multiAdCount = multiAdCount;
        }

        public int getMultiClickCount() {
            return multiClickCount;
        }

        public void setMultiClickCount(int multiClickCount) {
            this.multiClickCount = multiClickCount;
        }

        public boolean isShowExitNow() {
            return showExitNow;
        }

        public void setShowExitNow(boolean showExitNow) {
            this.showExitNow = showExitNow;
        }

        public int getSplashLimit() {
            return splashLimit;
        }

        public void setSplashLimit(int splashLimit) {
            this.splashLimit = splashLimit;
        }
    }

    /**
     * Inner (non-static) class, so creating one needs an enclosing config, as in config.new
     * Download(). Serializing a Download also writes the AdConfig2 it belongs to.
     */
    public class Download implements Serializable {
        /**
         * autoTime, ejectCount and interval are stored as given and default to 0 when absent.
         */
        private int autoTime;
        private int ejectCount;
        private int interval;
        /**
         * Defaults to false when never set. It is read through isOnoff rather than a get-prefixed
         * getter.
         */
        private boolean onoff;
        /**
         * Null when absent. getList hands back this same list, not a copy.
         */
        private List<GuideInfo> list;

        public int getAutoTime() {
            return autoTime;
        }

        public void setAutoTime(int autoTime) {
            this.autoTime = autoTime;
        }

        public int getEjectCount() {
            return ejectCount;
        }

        public void setEjectCount(int ejectCount) {
            this.ejectCount = ejectCount;
        }

        public int getInterval() {
            return interval;
        }

        public void setInterval(int interval) {
            this.interval = interval;
        }

        public List<GuideInfo> getList() {
            return list;
        }

        public void setList(List<GuideInfo> list) {
            this.list = list;
        }

        public boolean isOnoff() {
            return onoff;
        }

        public void setOnoff(boolean onoff) {
            this.onoff = onoff;
        }
    }

    /**
     * Another inner class bound to an AdConfig2 instance. It pairs a package name with a url, and
     * nothing here links the two or checks either for null.
     */
    public class GuideInfo implements Serializable {
        private String packageName;
        private String url;

        public String getPackageName() {
            return packageName;
        }

        public void setPackageName(String packageName) {
            this.packageName = packageName;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    /**
     * Inner class shared by three AdConfig2 fields: the main navigation, the verify navigation and
     * each entry of the channel list. Nothing here checks defaultIndex or defaultIndexV2 against
     * the size of list, and both read 0 when unset.
     */
    public class BottomNavigationList implements Serializable {
        private List<String> channel;
        private int defaultIndex;
        private int defaultIndexV2;
        /**
         * Entries are untyped maps, so callers have to cast each value they read by key. A missing
         * key yields null from the map, not an error.
         */
        private List<Map<String, Object>> list;

        public List<String> getChannel() {
            return channel;
        }

        public void setChannel(List<String> channel) {
            this.channel = channel;
        }

        public int getDefaultIndex() {
            return defaultIndex;
        }

        public void setDefaultIndex(int defaultIndex) {
            this.defaultIndex = defaultIndex;
        }

        public int getDefaultIndexV2() {
            return defaultIndexV2;
        }

        public void setDefaultIndexV2(int defaultIndexV2) {
            this.defaultIndexV2 = defaultIndexV2;
        }

        /**
         * Returns the stored list directly, so changes made through it show up in this object.
         */
        public List<Map<String, Object>> getList() {
            return list;
        }

        public void setList(List<Map<String, Object>> list) {
            this.list = list;
        }
    }
}
