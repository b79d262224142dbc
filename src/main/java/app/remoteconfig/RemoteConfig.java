/*
 * Holds the app's remote-configuration values as plain mutable fields, each read through a getter
 * and, for most, written through a setter. The constructor gives many fields their defaults, and
 * the rest keep Java's defaults (0, false or null) until a setter writes them. Setters only store
 * the value they are given. Many then call one of the static helpers at the bottom, but those
 * helpers read and write no fields and every result is dropped, so no value is checked, clamped or
 * derived and no order of setter calls matters. Fields are read and written without locking.
 */
package app.remoteconfig;

public class RemoteConfig
{
    /**
     * The constructor sets neither this field nor intervalUploadBatteryStatus, so both read 0 on a
     * new instance; their setters accept any int, including zero or negative values.
     */
    private int tabClickInterval;
    private int intervalUploadBatteryStatus;

    /**
     * floatEntrance starts as null, and setFloatEntrance stores whatever string it gets, null
     * included; showFloatPacket starts false.
     */
    private String floatEntrance;
    private boolean showFloatPacket;

    /**
     * Stays 0 until setExpiredAt runs; nothing in this class compares it with the current time, so
     * any expiry check has to happen in the caller.
     */
    private long expiredAt;

    // 自动走路的提示信息
    private boolean hasWalkNotice;

    // 上拉加载数量
    private int pullUpNumber = 10;

    // 上拉加载间隔
    private int pullUpInterval;

    // 是否显示资源位提示
    private boolean resNotice;

    /**
     * Has no constructor default, so isGuide() returns false until setGuide(true) is called.
     */
    private boolean isGuide;

    //是否支持自动写入日历
    private boolean supportWriteCalendar;

    /**
     * The constructor sets this to 30 while openSplash2 keeps its default of false, so a new
     * instance has the time filled in but that flag off.
     */
    private int splash2Time;

    private boolean openSplash2;
    //是否打开模块化开屏
    private boolean openModuleSplash;

    /**
     * Defaults to 240 from the constructor; setSpeedUpInterval replaces it without any range
     * check.
     */
    private int speedUpInterval;

    private int maxPacketTimes;

    /**
     * Starts as null; setCalendarDeeplink stores the string unchanged, so callers must handle null
     * or empty links.
     */
    private String calendarDeeplink;

    //是否使用原生提现
    private boolean isNativeWithdraw;

    public boolean isHideInteractionAfterSigningNew()
    {
        return hideInteractionAfterSigningNew;
    }

    public boolean isShowFullScreenInstead()
    {
        return showFullScreenInstead;
    }

    public boolean isRewardVideo()
    {
        return isRewardVideo;
    }

    /**
     * The constructor sets this to true. setHideInteractionAfterSigningNew writes only this field,
     * and hideInteractionAfterSigning is a separate flag that starts false.
     */
    private boolean hideInteractionAfterSigningNew;

    private boolean showFullScreenInstead;

    //自动显示提现弹窗
    private boolean autoShowWithdrawDialog;

    public boolean isAutoPlayVideoTheNextDay()
    {
        return autoPlayVideoTheNextDay;
    }

    /**
     * No setter or constructor step here assigns userLabelAnchor, so this returns null unless the
     * field is written by some other means.
     */
    public String getUserLabelAnchor()
    {
        return userLabelAnchor;
    }

    public int getRewardSplashDelayTime()
    {
        return rewardSplashDelayTime;
    }

    private boolean autoPlayVideoTheNextDay;

    private String userLabelAnchor;
    /**
     * The constructor sets this to "reward", and setFragmentPackAdCode overwrites it, null
     * included.
     */
    private String fragmentPackAdCode;

    public String getFragmentPackAdCode()
    {
        return fragmentPackAdCode;
    }

    private boolean isSupportAutoSign;
    /**
     * Returns the raw comma-separated string, "10,5" by default. It is never split or parsed here,
     * so callers must parse it and cope with null or malformed text passed to the setter.
     */
    public String getOccurrenceOfVideoInterval() {
        return occurrenceOfVideoInterval;
    }
    private String occurrenceOfVideoInterval;
    private boolean carouseEndsShowingAd;
    private boolean isShowReceivePacketTips;

    /**
     * Defaults to 120 from the constructor; it is read on its own, independent of
     * isShowReceivePacketTips, which defaults to true.
     */
    public int getReceivePacketTipsInterval() {
        return receivePacketTipsInterval;
    }
    private boolean closeMissionCompleted;

    public boolean isCloseMissionCompleted() {
        return closeMissionCompleted;
    }

    /**
     * Stores the flag. The refreshConfig call that follows has an empty body, so nothing else
     * reacts to the change.
     */
    public void setCloseMissionCompleted(boolean closeMissionCompleted) {
        this.closeMissionCompleted = closeMissionCompleted;
        refreshConfig();
    }

    private int receivePacketTipsInterval;

    public int getSplash2Time()
    {
        return splash2Time;
    }

    //双倍新人
    private boolean isDoubleNewcomerReward;
    //加载的新人激励视频的id
    private String newcomerAdCode;
    //激励视频集合的id
    private String newcomerAllAdCode;

    public boolean isDoubleNewcomerReward() {
        return isDoubleNewcomerReward;
    }

    public String getNewcomerAllAdCode() {
        return newcomerAllAdCode;
    }


    public String getNewcomerAdCode()
    {
        return newcomerAdCode;
    }

    /**
     * Assigns defaults one by one. The helper calls mixed in between touch no fields, so they
     * cannot change any of these values. pullUpNumber (10) and onSwitch (false) get their values
     * from field initializers, which Java runs before this body even though onSwitch is declared
     * further down. Fields not listed here keep 0, false or null.
     */
    public RemoteConfig()
    {
        // Every helper result in this constructor is discarded, so these calls leave all fields
        // exactly as the assignments around them set them.
        computeDelay(true, 0.3578127946054399, 0.28092664F);
        pullUpInterval = 1800;
        resNotice = false;
        splash2Time = 30;
        refreshConfig();
        openModuleSplash = true;
        computeDelay(true, 0.8595134657326516, 0.8598949F);
        speedUpInterval = 240;
        checkFlag(0.40988243F, false, "badoqd", -2024476015);
        maxPacketTimes = 3;
        checkFlag(0.8228029F, false, "titniyhmoo", 351761704);
        isNativeWithdraw = true;
        computeScale(true, 0.9409982F);
        hideInteractionAfterSigningNew = true;
        computeScale(false, 0.60878265F);
        showFullScreenInstead = true;
        computeScale(false, 0.47290337F);
        autoShowWithdrawDialog = true;
        checkFlag(0.9727274F, true, "rfxmbywyn", 1610365243);
        autoPlayVideoTheNextDay = false;
        refreshConfig();
        fragmentPackAdCode = "reward";
        computeScale(false, 0.55486417F);
        isSupportAutoSign = true;
        computeScale(false, 0.7779812F);
        occurrenceOfVideoInterval = "10,5";
        carouseEndsShowingAd = false;
        checkFlag(0.014596343F, true, "veckmu", -2094428625);
        isShowReceivePacketTips = true;
        computeDelay(false, 0.6296874173305445, 0.6982506F);
        receivePacketTipsInterval = 120;
        checkFlag(0.036516607F, false, "djwgihddeu", -585197178);

        // false is already a boolean field's default, so dropping this assignment would not change
        // a new instance.
        closeMissionCompleted=false;

        computeScale(true, 0.8503978F);
        isRewardVideo = true;
        computeDelay(true, 0.9019831622799837, 0.8146078F);

        isDoubleNewcomerReward = true;

        refreshConfig();
        // rewardSplashDelayTime ends at 3 and isOpenCharacter at false, which is also that field's
        // Java default.
        rewardSplashDelayTime = 3;
        isOpenCharacter = false;
    }

    public boolean isShowReceivePacketTips() {
        return isShowReceivePacketTips;
    }

    public void setShowReceivePacketTips(boolean showReceivePacketTips) {
        isShowReceivePacketTips = showReceivePacketTips;
    }

    public boolean isNativeWithdraw()
    {
        return isNativeWithdraw;
    }

    public void setSupportWriteCalendar(boolean supportWriteCalendar)
    {
        this.supportWriteCalendar = supportWriteCalendar;
    }

    public boolean isSupportWriteCalendar()
    {
        return supportWriteCalendar;
    }

    /**
     * Stores the link unchanged; the computeDelay result that follows is dropped and has no effect
     * on calendarDeeplink.
     */
    public void setCalendarDeeplink(String calendarDeeplink)
    {
        this.calendarDeeplink = calendarDeeplink;
        computeDelay(false, 0.7083178526991434, 0.39607048F);
    }

    public String getCalendarDeeplink()
    {
        return calendarDeeplink;
    }

    public boolean isGuide()
    {
        return isGuide;
    }

    /**
     * The computeScale call after the assignment returns a value that is never used, so isGuide
     * holds exactly the given value.
     */
    public void setGuide(boolean guide)
    {
        isGuide = guide;
        computeScale(true, 0.42321128F);
    }

    public boolean isHasWalkNotice()
    {
        return hasWalkNotice;
    }

    public int getPullUpNumber()
    {
        return pullUpNumber;
    }

    public int getPullUpInterval()
    {
        return pullUpInterval;
    }

    public boolean isResNotice()
    {
        return resNotice;
    }

    public void setResNotice(boolean resNotice)
    {
        this.resNotice = resNotice;
        computeScale(true, 0.51859814F);
    }

    /**
     * No bound check is made: a count of 0 or a negative number replaces the default of 10 as it
     * is.
     */
    public void setPullUpNumber(int pullUpNumber)
    {
        this.pullUpNumber = pullUpNumber;
        refreshConfig();
    }

    /**
     * Replaces the constructor default of 1800 with any int, including zero or negative values.
     */
    public void setPullUpInterval(int pullUpInterval)
    {
        this.pullUpInterval = pullUpInterval;
        refreshConfig();
    }

    public void setHasWalkNotice(boolean hasWalkNotice)
    {
        this.hasWalkNotice = hasWalkNotice;
        refreshConfig();
    }

    public boolean isShowFloatPacket() {
        return showFloatPacket;
    }

    public int getIntervalUploadBatteryStatus() {
        return intervalUploadBatteryStatus;
    }

    public String getFloatEntrance() {
        return floatEntrance;
    }

    public void setShowFloatPacket(boolean showFloatPacket) {
        this.showFloatPacket = showFloatPacket;
        checkFlag(0.124483824F, false, "hpkosowc", 1341462213);
    }

    public void setFloatEntrance(String floatEntrance) {
        this.floatEntrance = floatEntrance;
    }

    public void setIntervalUploadBatteryStatus(int intervalUploadBatteryStatus) {
        this.intervalUploadBatteryStatus = intervalUploadBatteryStatus;
        computeDelay(false, 0.806256566886468, 0.9146758F);
    }

    public int getTabClickInterval() {
        return tabClickInterval;
    }

    public void setTabClickInterval(int tabClickInterval) {
        this.tabClickInterval = tabClickInterval;
    }

    /**
     * The initializer on the onSwitch declaration makes this false until setOnSwitch is called.
     */
    public boolean isOnSwitch() {
        return onSwitch;
    }

    public boolean isOpenSplash2()
    {
        return openSplash2;
    }

    /**
     * Overwrites the constructor value of 30; the openSplash2 flag is left untouched and must be
     * set on its own.
     */
    public void setSplash2Time(int splash2Time)
    {
        this.splash2Time = splash2Time;
        computeDelay(false, 0.4636400494788029, 0.7706045F);
    }

    public void setOpenSplash2(boolean openSplash2)
    {
        this.openSplash2 = openSplash2;
    }

    public void setOnSwitch(boolean onSwitch) {
        this.onSwitch = onSwitch;
    }

    public long getExpiredAt() {
        return expiredAt;
    }

    public void setExpiredAt(long expiredAt) {
        this.expiredAt = expiredAt;
    }

    /**
     * The initializer runs before the constructor body, so the value is false from the start even
     * though the field is declared below the constructor.
     */
    private boolean onSwitch = false;

    /**
     * This field and the next three have no constructor defaults, so each starts false.
     * hideInteractionAfterSigningNew starts true instead.
     */
    private boolean showInteractionAfterSplash;

    private boolean showInteractionAfterDialogClose;

    private boolean hideInteractionAfterSigning;

    private boolean gdtHideInteractionAfterSigning;

    //是否开启激励视频
    private boolean isRewardVideo;

    /**
     * Set to 3 by the constructor; setRewardSplashDelayTime stores any int without checking it.
     */
    private int rewardSplashDelayTime;


    private boolean isOpenCharacter;

    public boolean isGdtHideInteractionAfterSigning() {
        return gdtHideInteractionAfterSigning;
    }

    public void setGdtHideInteractionAfterSigning(boolean gdtHideInteractionAfterSigning) {
        this.gdtHideInteractionAfterSigning = gdtHideInteractionAfterSigning;
        computeScale(false, 0.043931305F);
    }

    public boolean isHideInteractionAfterSigning() {
        return hideInteractionAfterSigning;
    }

    public boolean isShowInteractionAfterDialogClose() {
        return showInteractionAfterDialogClose;
    }

    public void setShowInteractionAfterDialogClose(boolean showInteractionAfterDialogClose) {
        this.showInteractionAfterDialogClose = showInteractionAfterDialogClose;
        checkFlag(0.8747076F, false, "qoirmxluqs", 923288913);
    }

    /**
     * Writes only the older hideInteractionAfterSigning field, not hideInteractionAfterSigningNew.
     * A caller must set the field whose getter it actually reads.
     */
    public void setHideInteractionAfterSigning(boolean hideInteractionAfterSigning) {
        this.hideInteractionAfterSigning = hideInteractionAfterSigning;
        computeDelay(true, 0.9617538386267654, 0.10869104F);
    }

    public boolean isShowInteractionAfterSplash() {
        return showInteractionAfterSplash;
    }

    public void setShowInteractionAfterSplash(boolean showInteractionAfterSplash) {
        this.showInteractionAfterSplash = showInteractionAfterSplash;
        checkFlag(0.8696237F, true, "clycn", -761476355);
    }

    public boolean isOpenModuleSplash()
    {
        return openModuleSplash;
    }

    public void setOpenModuleSplash(boolean openModuleSplash)
    {
        this.openModuleSplash = openModuleSplash;
    }

    public int getSpeedUpInterval()
    {
        return speedUpInterval;
    }

    public void setSpeedUpInterval(int speedUpInterval)
    {
        this.speedUpInterval = speedUpInterval;
        refreshConfig();
    }

    public int getMaxPacketTimes()
    {
        return maxPacketTimes;
    }

    /**
     * Replaces the constructor default of 3 with no limit check; a value of 0 or less is stored as
     * given.
     */
    public void setMaxPacketTimes(int maxPacketTimes)
    {
        this.maxPacketTimes = maxPacketTimes;
    }

    /**
     * The parameter name differs from the field's, but the method writes isNativeWithdraw, which
     * the constructor sets to true.
     */
    public void setNativeWithdraw(boolean useNativeWithdraw)
    {
        isNativeWithdraw = useNativeWithdraw;
        computeDelay(false, 0.12519417794941945, 0.40087718F);
    }

    public void setShowFullScreenInstead(boolean showFullScreenInstead)
    {
        this.showFullScreenInstead=showFullScreenInstead;
        refreshConfig();
    }

    public void setHideInteractionAfterSigningNew(boolean hideInteractionAfterSigningNew) {
        this.hideInteractionAfterSigningNew = hideInteractionAfterSigningNew;
        checkFlag(0.8104062F, false, "glwjxwaqlo", 223442419);
    }

    public void setAutoShowWithdrawDialog(boolean autoShowWithdrawDialog) {
        this.autoShowWithdrawDialog = autoShowWithdrawDialog;
    }

    public boolean isAutoShowWithdrawDialog() {
        return autoShowWithdrawDialog;
    }

    public void setAutoPlayVideoTheNextDay(boolean autoPlayVideoTheNextDay) {
        this.autoPlayVideoTheNextDay = autoPlayVideoTheNextDay;
        computeDelay(true, 0.6154326659851063, 0.7079584F);
    }

    public void setFragmentPackAdCode(String fragmentPackAdCode) {
        this.fragmentPackAdCode = fragmentPackAdCode;
        computeScale(false, 0.0848279F);
    }

    public boolean isSupportAutoSign() {
        return isSupportAutoSign;
    }

    public void setSupportAutoSign(boolean supportAutoSign) {
        isSupportAutoSign = supportAutoSign;
        checkFlag(0.40589845F, true, "yfhucjqve", -1848394187);
    }

    /**
     * Stored without validation, so a value such as "10" or "a,b" reaches callers of
     * getOccurrenceOfVideoInterval exactly as written.
     */
    public void setOccurrenceOfVideoInterval(String occurrenceOfVideoInterval) {
        this.occurrenceOfVideoInterval = occurrenceOfVideoInterval;
        refreshConfig();
    }

    public boolean isCarouseEndsShowingAd() {
        return carouseEndsShowingAd;
    }

    public void setCarouseEndsShowingAd(boolean carouseEndsShowingAd) {
        this.carouseEndsShowingAd = carouseEndsShowingAd;
    }

    public void setReceivePacketTipsInterval(int receivePacketTipsInterval) {
        this.receivePacketTipsInterval = receivePacketTipsInterval;
        refreshConfig();
    }

    public void setDoubleNewcomerReward(boolean doubleNewcomerReward) {
        isDoubleNewcomerReward = doubleNewcomerReward;
        checkFlag(0.7542154F, false, "chyqsr", 63007622);
    }

    public void setNewcomerAdCode(String newcomerAdCode) {
        this.newcomerAdCode = newcomerAdCode;
        computeScale(true, 0.5855513F);
    }

    public void setNewcomerAllAdCode(String newcomerAllAdCode) {
        this.newcomerAllAdCode = newcomerAllAdCode;
        computeDelay(true, 0.229078954395039, 0.4286759F);
    }

    public void setRewardSplashDelayTime(int rewardSplashDelayTime) {
        this.rewardSplashDelayTime = rewardSplashDelayTime;
        checkFlag(0.6680422F, true, "xffothnu", -1207401426);
    }

    public boolean isOpenCharacter() {
        return isOpenCharacter;
    }

    /**
     * Unlike most setters here, this one calls no helper after storing the flag, which the
     * constructor sets to true.
     */
    public void setRewardVideo(boolean rewardVideo) {
        isRewardVideo = rewardVideo;
    }

    public void setOpenCharacter(boolean openCharacter) {
        isOpenCharacter = openCharacter;
        computeScale(true, 0.059383333F);
    }

    /**
     * The body is empty. Calls from the constructor and from setters such as setPullUpNumber and
     * setSpeedUpInterval change nothing beyond the assignment made just before them.
     */
    public static void refreshConfig() {}

    // Always returns false; the arguments are ignored.
    public static boolean checkFlag(float threshold, boolean invert, String salt, int modifier) {
        // Every call site in this class ignores this result, so the boolean never affects a stored
        // setting.
        return false;
    }

    // Always returns a fixed value; the arguments are ignored.
    public static float computeScale(boolean cond, float val) {
        // Each caller in this class drops the returned float, so no field ever depends on it.
        return 0.71616036F;
    }

    // Always returns a fixed value; the arguments are ignored.
    public static double computeDelay(boolean cond, double delay, float mul) {
        // The returned double is never read by any caller in this class, so setters that call this
        // method behave as plain assignments.
        return 0.9344052663847626;
    }
}
