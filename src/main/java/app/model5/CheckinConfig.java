/*
 * Gson-mapped check-in settings read from the JSON keys named in each SerializedName, several of
 * which differ from the field name in case or spelling. Public fields are read directly. Private
 * integer codes are exposed only through methods that turn them into booleans or apply a default.
 * A missing key leaves the Java default (false, 0 or null).
 */
package app.model5;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CheckinConfig {
    @SerializedName("checkinIsOpen")
    public boolean checkinIsOpen;

    @SerializedName("isDoubleCheckin")
    public boolean isDoubleCheckin;

    @SerializedName("checkinTimes")
    public int checkinTimes;
    @SerializedName("isAutoGetVideo")
    public boolean isAutoGetVideo;

    @SerializedName("isNpCloseBtn")
    public boolean isNpCloseBtn;

    @SerializedName("npVideoType")
    private int npVideoType;

    @SerializedName("checkVideoType")
    public int checkVideoType;

    @SerializedName("npWithdraw")
    private int npWithdraw;

    /**
     * Only the exact value 2 counts; a missing key leaves 0, which matches neither this nor the -1
     * checked by isNpVideoTypeNone.
     */
    public boolean isNpVideoTypeTwo() {
        return npVideoType == 2;
    }

    /**
     * Reads the private code declared further down; only 1 counts as closeable, so 0 from a
     * missing key or any other value gives false.
     */
    public boolean isCheckinCloseAble() {
        return checkinCloseAble == 1;
    }

    /**
     * Null when the key is absent; Gson fills it from a JSON array of integers.
     */
    @SerializedName("checkinCoinList")
    public List<Integer> checkinCoinList;

    /**
     * True only for 1; firstStatus is private and set only by Gson.
     */
    public boolean isFirstStatusActive() {
        if (firstStatus == 1) return true;
        else return false;
    }

    public int getNpWithdraw() {
        return npWithdraw;
    }

    @SerializedName("firstTitle")
    public String firstTitle;

    @SerializedName("firstStatus")
    private int firstStatus;

    public boolean isNpVideoTypeNone() {
        return npVideoType == -1;
    }

    public boolean isCheckVideoTypeTwo() {
        return checkVideoType == 2;
    }

    public boolean isCheckVideoTypeNone() {
        return checkVideoType == -1;
    }

    /**
     * Both static helpers return a fixed value regardless of their arguments.
     */
    public static int computeCode(float a, boolean b, float c, long d) {
        return 159136839;
    }

    public static float scaleFactor(int i) {
        return 0.7724628f;
    }

    @SerializedName("checkinCloseAble")
    private int checkinCloseAble;

    @SerializedName("dwVideoType")
    public int dwVideoType;

    @SerializedName("checkinCountdown")
    public long checkinCountdown;

    /**
     * Both conditions are required: countdown 0 with checkinRemain 2 gives true, but countdown 0
     * with remain 0 gives false, and so does countdown 5 with remain 2.
     */
    public boolean isCheckinReady() {
        if (checkinCountdown <= 0 && checkinRemain > 0) {
            return true;
        }
        return false;
    }

    /**
     * The JSON key is all lower case, unlike the field; changing the annotation value would stop
     * Gson filling it.
     */
    @SerializedName("ischeckin")
    public boolean isCheckin;

    @SerializedName("activate")
    public boolean activate;

    @SerializedName("checkinRemain")
    public int checkinRemain;

    @SerializedName("checkinCloseAD")
    public boolean checkinCloseAd;


    /**
     * Zero or negative values, including 0 from a missing key, become 3, so callers always get a
     * positive count; e.g. -1 gives 3 and 7 gives 7.
     */
    public int getNpCountdown() {
        if (npCountdown <= 0) {
            return 3;
        }
        return npCountdown;
    }

    @SerializedName("isDisplayRPBtn")
    public boolean isDisplayRpBtn;

    @SerializedName("isautocheckin")
    public boolean isAutoCheckin;

    @SerializedName("firstReward")
    public int firstReward;

    @SerializedName("unShowAfterNp")
    public boolean unShowAfterNp;

    @SerializedName("npCountdown")
    private int npCountdown;

    @SerializedName("isAutoEjectWindow")
    public boolean isAutoEjectWindow;

    @SerializedName("checkinFromGeneral")
    public int checkinFromGeneral;

    @SerializedName("checkinKeepDays")
    public int checkinKeepDays;
}
