/*
 * Holds check-in settings, mostly in private fields read through getters and written through
 * setters. Many setters store their value and then call a static helper such as refreshCheckin,
 * refreshCountdown or updateCountdown. These helpers read no fields and return constants that the
 * callers discard, so they never change what a getter returns. getCountdown picks a positive
 * countdown through a chain of fallbacks, and the video-type integers become yes/no answers
 * through small query methods. QfqNoticeModel is the element type of noticeList.
 */
package app.checkin.base.bean;

import java.util.List;

public class CheckinConfig {
    private String firstTitle;
    private int firstReward;
    private int firstStatus;
    private int firstCountdown;
    private List<QfqNoticeModel> noticeList;
    private int checkinCountdown;
    private int checkinCloseAble;
    /**
     * Second choice in getCountdown, used only when countdown is zero or negative.
     */
    private int npCountdown;
    private boolean isautocheckin;
    private boolean ischeckin;
    private int checkinRemain;
    /**
     * Read by noVideo4Checkin, which tests for -1, and by showFullScreen4Checkin, which tests for
     * 2; any other value makes both return false.
     */
    public int checkVideoType;
    private boolean isAutoEjectWindow;
    public int dwVideoType;
    private int checkinKeepDays;
    public boolean checkinCloseAD;
    /**
     * Read by isShowFullScreenVideo (2) and isNoVideo4NewCommer (3 or -1); no method in this class
     * assigns it.
     */
    private int npVideoType;
    public int npWithdraw;
    private int checkinTimes;
    private int checkinFromGeneral;
    /**
     * Holds the same kind of value as the public checkinList, but the two are separate lists and
     * nothing here copies one into the other.
     */
    private List<Integer> checkinCoinList;
    /**
     * First choice in getCountdown when greater than zero; no method in this class assigns it.
     */
    private int countdown;
    private boolean isDisplayRPBtn;
    /**
     * Public, and separate from checkinCoinList; no method in this class reads or writes it.
     */
    public List<Integer> checkinList;
    public boolean unShowAfterNp;
    private boolean checkinIsOpen;
    private boolean isAutoGetVideo;
    public boolean activate;
    public boolean isNpCloseBtn;
    public boolean isDoubleCheckin;

    public int getCheckinCloseAble() {
        return checkinCloseAble;
    }

    /**
     * Returns the stored list object itself, so a caller that modifies it changes this config;
     * null if never assigned.
     */
    public List<Integer> getCheckinCoinList() {
        return checkinCoinList;
    }

    public int getCheckinCountdown() {
        return checkinCountdown;
    }

    public int getCheckinFromGeneral() {
        return checkinFromGeneral;
    }

    public int getCheckinKeepDays() {
        return checkinKeepDays;
    }

    public int getCheckinRemain() {
        return checkinRemain;
    }

    public int getCheckinTimes() {
        return checkinTimes;
    }

    // Falls back to npCountdown, then to a default of 8
    public int getCountdown() {
        // Zero or negative counts as unset: countdown 5 returns 5, countdown 0 with npCountdown 3
        // returns 3, and both at 0 return 8.
        if (countdown > 0) {
            return countdown;
        }
        // The float from refreshCountdown is dropped and the method reads no fields, so this call
        // cannot change which fallback is returned.
        refreshCountdown();
        if (npCountdown > 0) {
            return npCountdown;
        }
        return 8;
    }

    public int getFirstCountdown() {
        return firstCountdown;
    }

    public int getFirstReward() {
        return firstReward;
    }

    public int getFirstStatus() {
        return firstStatus;
    }

    public String getFirstTitle() {
        return firstTitle;
    }

    public List<QfqNoticeModel> getNoticeList() {
        return noticeList;
    }

    public boolean isAutoEjectWindow() {
        return isAutoEjectWindow;
    }

    public boolean isAutoGetVideo() {
        return isAutoGetVideo;
    }

    public boolean isCheckinIsOpen() {
        return checkinIsOpen;
    }

    public boolean isDisplayRPBtn() {
        return isDisplayRPBtn;
    }

    public boolean isIsautocheckin() {
        return isautocheckin;
    }

    public boolean isIscheckin() {
        return ischeckin;
    }

    /**
     * True only for npVideoType 3 or -1; any other value, including the int default 0, gives
     * false.
     */
    public boolean isNoVideo4NewCommer() {
        return npVideoType == 3 || npVideoType == -1;
    }

    /**
     * Tests only for 2, so this method and isNoVideo4NewCommer never both return true for the same
     * npVideoType.
     */
    public boolean isShowFullScreenVideo() {
        return npVideoType == 2;
    }

    /**
     * Only -1 gives true; the int default 0 gives false.
     */
    public boolean noVideo4Checkin() {
        return checkVideoType == -1;
    }

    public void setAutoEjectWindow(boolean autoEjectWindow) {
        // The value is stored before the helper runs, and the helper is static and returns a
        // constant, so the order does not affect the stored field.
        isAutoEjectWindow = autoEjectWindow;
        refreshCheckin();
    }

    public void setAutoGetVideo(boolean autoGetVideo) {
        isAutoGetVideo = autoGetVideo;
        refreshCountdown();
    }

    public void setCheckinCloseAble(int checkinCloseAble) {
        this.checkinCloseAble = checkinCloseAble;
        // updateCountdown ignores all four literal arguments and returns a fixed double that is
        // not kept here.
        updateCountdown(-1235200355, -3776611681339113678L, 1107344085, 0.5928379695874362);
    }

    public void setCheckinCoinList(List<Integer> checkinCoinList) {
        this.checkinCoinList = checkinCoinList;
        refreshCountdown();
    }

    public void setCheckinCountdown(int checkinCountdown) {
        this.checkinCountdown = checkinCountdown;
        refreshCountdown();
    }

    public void setCheckinFromGeneral(int checkinFromGeneral) {
        this.checkinFromGeneral = checkinFromGeneral;
    }

    public void setCheckinIsOpen(boolean open) {
        checkinIsOpen = open;
        updateCountdown(1087174552, -506018565735354652L, -469068652, 0.0379298561746747);
    }

    public void setCheckinKeepDays(int checkinKeepDays) {
        this.checkinKeepDays = checkinKeepDays;
        refreshCheckin();
    }

    public void setCheckinRemain(int checkinRemain) {
        this.checkinRemain = checkinRemain;
        refreshCheckin();
    }

    public void setCheckinTimes(int checkinTimes) {
        this.checkinTimes = checkinTimes;
        refreshCheckin();
    }

    public void setDisplayRPBtn(boolean displayRPBtn) {
        isDisplayRPBtn = displayRPBtn;
        refreshCheckin();
    }

    public void setFirstCountdown(int firstCountdown) {
        this.firstCountdown = firstCountdown;
    }

    public void setFirstReward(int firstReward) {
        this.firstReward = firstReward;
    }

    public void setFirstStatus(int firstStatus) {
        this.firstStatus = firstStatus;
        getFirstDelay();
    }

    public void setFirstTitle(String firstTitle) {
        this.firstTitle = firstTitle;
        refreshCountdown();
    }

    public void setIsautocheckin(boolean isautocheckin) {
        this.isautocheckin = isautocheckin;
        refreshCheckin();
    }

    /**
     * Stores only the value with no helper call, in the same way as setCheckinFromGeneral,
     * setFirstCountdown and setFirstReward.
     */
    public void setIscheckin(boolean ischeckin) {
        this.ischeckin = ischeckin;
    }

    public void setNoticeList(List<QfqNoticeModel> noticeList) {
        this.noticeList = noticeList;
        updateCountdown(-1025314614, 3476339601848521516L, 952310365, 0.6877454536788122);
    }

    /**
     * Same test as isShowFullScreenVideo, but reads checkVideoType instead of npVideoType.
     */
    public boolean showFullScreen4Checkin() {
        return checkVideoType == 2;
    }

    public static float getFirstDelay() {
        return 0.35079008F;
    }

    public static int getCheckinCode(int i, float n) {
        return -558081274;
    }

    /**
     * Static and reads no instance state, so calling it from a setter cannot alter the field that
     * setter just assigned.
     */
    public static float refreshCheckin() {
        return 0.2316311F;
    }

    public static double updateCountdown(int first, long seed, int second, double factor) {
        return 0.5544910433505194;
    }

    public static float refreshCountdown() {
        return 0.5323331F;
    }

    /**
     * Name/value pair for one entry of noticeList; each setter stores its value and then calls a
     * static helper whose result is dropped.
     */
    public static class QfqNoticeModel {
        private String name;
        private String value;

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }

        public void setName(String name) {
            this.name = name;
            computeNoticeCode(1813403461, 0.7594389F, 3080460185415751806L);
        }

        public void setValue(String value) {
            this.value = value;
            refreshNotice();
        }

        public static float computeNoticeCode(int i, float chunkId, long items) {
            return 0.67840576F;
        }

        /**
         * Returns false for every input.
         */
        public static boolean checkNotice(long siteId, double f, String key, long offset) {
            return false;
        }

        public static long getNoticeDelay(boolean enabled, long packetId, float scale, boolean repeat) {
            return -3921167480780196062L;
        }

        public static float getNoticePriority(double start, long flags, int value) {
            return 0.9124215F;
        }

        public static int refreshNotice() {
            return -860091792;
        }
    }
}
