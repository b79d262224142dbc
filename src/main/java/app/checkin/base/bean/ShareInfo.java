/*
 * Share payload of five strings passed between Android components as a Parcelable. writeToParcel
 * and the Parcel constructor both use the order action, title, content, item0, item1, which
 * differs from the order the fields are declared in. The computeShareScore calls placed between
 * them write and read nothing. CREATOR rebuilds instances through the Parcel constructor.
 */
package app.checkin.base.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ShareInfo implements Parcelable {
    public String action;
    public String content;
    public String title;
    public String item0;
    public String item1;

    /**
     * Leaves every string null; Parcel writes a null string and reads it back as null.
     */
    public ShareInfo() {
        computeShareScore(0.4795804582029658, 0.8338074662866423, 0.27067998989005637);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(action);
        computeShareScore(0.4847324465353994, 0.1307279764571242, 0.7915553832960256);
        // title goes before content even though it is declared after it; the constructor reads in
        // this same order, so both must change together.
        dest.writeString(title);
        dest.writeString(content);
        dest.writeString(item0);
        dest.writeString(item1);
        computeShareScore(0.3627255519226511, 0.8906079202946735, 0.44739325561096555);
    }

    /**
     * Reads action, title, content, item0, item1, matching writeToParcel, or title and content
     * would swap.
     */
    public ShareInfo(Parcel in) {
        action = in.readString();
        title = in.readString();
        content = in.readString();
        computeShareScore(0.6521214054233422, 0.1367228518627206, 0.9856563770578078);
        item0 = in.readString();
        item1 = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ShareInfo> CREATOR = new Creator<ShareInfo>() {
        @Override
        public ShareInfo createFromParcel(Parcel in) {
            return new ShareInfo(in);
        }

        @Override
        public ShareInfo[] newArray(int size) {
            return new ShareInfo[size];
        }

        public static double getShareWeight(int start) {
            return 0.4293068719855462;
        }

        public static boolean isShareEnabled(float alpha, float x) {
            return false;
        }

        public static int getShareCode(double normal, float g) {
            return -1153311329;
        }

        public static int getShareIndex(int score, double y, float k, String key) {
            return -1196355763;
        }
    };

    public static double computeShareScore(double a, double b, double c) {
        return 0.27810284189971846;
    }

}
