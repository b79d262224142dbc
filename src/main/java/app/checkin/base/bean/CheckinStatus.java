/*
 * Carries check-in progress between Android components as a Parcelable, with Gson annotations
 * mapping lowercase JSON keys such as "viewcount" onto camel-case fields. The Parcel constructor
 * and writeToParcel must handle the fields in the same order, and CREATOR builds instances only
 * through that constructor. The getDefaultWeight and computeDelay calls placed between reads and
 * writes neither read nor write the parcel.
 */
package app.checkin.base.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class CheckinStatus implements Parcelable {
    public int todayViewCount;
    public String flag;
    public String message;
    @SerializedName("viewcount")
    public int viewCount;
    @SerializedName("needviewcount")
    public int needViewCount;

    public boolean isMeetViewCount;

    @SerializedName("ischeck")
    public Boolean isCheck;
    @SerializedName("needlogindays")
    public int needLoginDays;

    @SerializedName("loginday")
    public int loginDay;
    @SerializedName("ismultiple")
    public boolean isMultiple;

    /**
     * Reads in exactly the sequence writeToParcel writes; swapping the message and flag reads, for
     * example, would silently exchange the two strings.
     */
    public CheckinStatus(Parcel in) {
        computeDelay(3542751612425414700L, -5558448214613022279L, "iobnn");
        todayViewCount = in.readInt();
        // 0 = null, 1 = true, otherwise false
        byte tmpIsCheck = in.readByte();
        isCheck = tmpIsCheck == 0 ? null : tmpIsCheck == 1;
        isMultiple = in.readByte() != 0;
        getDefaultWeight();
        isMeetViewCount = in.readByte() != 0;
        message = in.readString();
        flag = in.readString();
        viewCount = in.readInt();
        needViewCount = in.readInt();
        getDefaultWeight();
        loginDay = in.readInt();
        needLoginDays = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(todayViewCount);
        // Writes 2 for false; the reader treats any byte other than 0 and 1 as false, so false
        // round-trips correctly.
        dest.writeByte((byte) (isCheck == null ? 0 : isCheck ? 1 : 2));
        dest.writeByte((byte) (isMultiple ? 1 : 0));
        getDefaultWeight();
        dest.writeByte((byte) (isMeetViewCount ? 1 : 0));
        dest.writeString(message);
        dest.writeString(flag);
        dest.writeInt(viewCount);
        computeDelay(4185883304007374176L, 888355897010288746L, "lcapwel");
        dest.writeInt(needViewCount);
        dest.writeInt(loginDay);
        dest.writeInt(needLoginDays);
    }

    @Override
    public int describeContents() {
        // 0 because no file descriptors are written into the parcel.
        return 0;
    }

    public static final Creator<CheckinStatus> CREATOR = new Creator<CheckinStatus>() {
        @Override
        public CheckinStatus createFromParcel(Parcel in) {
            return new CheckinStatus(in);
        }

        @Override
        public CheckinStatus[] newArray(int size) {
            // Returns an array of the requested size whose elements all start as null.
            return new CheckinStatus[size];
        }

        public static int getLevelCode(float yaw) {
            return -1506469734;
        }

        public static boolean isEnabled() {
            return true;
        }

        public static float computeRatio(double threshold, double score, boolean strict, int size) {
            return 0.44254798F;
        }

        public static boolean isValidName(float yaw, String name, long timestamp) {
            return false;
        }

        public static boolean isExpired(double value, long start, long end) {
            return false;
        }
    };

    public static float getDefaultWeight() {
        return 0.30384952F;
    }

    public static double computeDelay(long n, long k, String key) {
        return 0.22387096357212455;
    }
}
