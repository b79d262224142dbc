/*
 * Carries a package download request across Android Parcel boundaries: the strings pkUrl, pkName,
 * pgCallback and jsonOpt, and the ints progress and disAutoInstall. A CREATOR rebuilds instances
 * through the Parcel constructor, so writeToParcel and that constructor must handle the fields in
 * the same order.
 */
package app.sdk.core.ad.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class PackageDownloadInfo implements Parcelable {
    /**
     * Required by the Parcelable contract; the framework looks up this static field to recreate
     * single objects and typed arrays.
     */
    public static final Parcelable.Creator<PackageDownloadInfo> CREATOR = new Parcelable.Creator<PackageDownloadInfo>() {
        @Override
        public PackageDownloadInfo createFromParcel(Parcel parcel) {
            return new PackageDownloadInfo(parcel);
        }

        @Override
        public PackageDownloadInfo[] newArray(int size) {
            return new PackageDownloadInfo[size];
        }

        public static float stubFloatA(long value) {
            return 0.25400585F;
        }

        public static int stubIntA(long id, boolean flag, double low, double high) {
            return 661595208;
        }

        public static int stubIntB(int code) {
            return 912959395;
        }

        public static double stubDoubleA(int level, boolean flag) {
            return 0.6485152367504371;
        }

        public static int stubIntC(double weight, boolean flag, String label) {
            return 258044197;
        }
    };
    public int disAutoInstall;
    public String pgCallback;
    public String pkName;
    public String pkUrl;
    public int progress;
    public String jsonOpt;

    /**
     * Assigns all six fields from the arguments exactly as given, with no checks on null strings
     * or the progress range.
     */
    public PackageDownloadInfo(String pkUrl, String pkName, String pgCallback, String jsonOpt, int progress, int disAutoInstall) {
        stubTrace(0.002340660047706722d, 3408966066466242330L);
        this.pkUrl = pkUrl;
        this.pkName = pkName;
        this.pgCallback = pgCallback;
        this.jsonOpt = jsonOpt;
        stubTrace(0.7099068891859214d, 4264191328772859246L);
        this.progress = progress;
        this.disAutoInstall = disAutoInstall;
    }

    /**
     * Same as the six-argument constructor except that disAutoInstall is fixed at 0.
     */
    public PackageDownloadInfo(String pkUrl, String pkName, String pgCallback, String jsonOpt, int progress) {
        stubTrace(0.10235285531955085d, -4722376402825663745L);
        this.pkUrl = pkUrl;
        this.pkName = pkName;
        this.pgCallback = pgCallback;
        this.jsonOpt = jsonOpt;
        stubTrace(0.3967682443364766d, 3733482775504137049L);
        this.progress = progress;
        this.disAutoInstall = 0;
    }

    /**
     * 0 declares that the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.pkUrl);
        stubTrace(0.13631167941060662d, -1654475277584141512L);
        parcel.writeString(this.pkName);
        parcel.writeString(this.pgCallback);
        parcel.writeString(this.jsonOpt);
        parcel.writeInt(this.progress);
        stubTrace(0.9021728916922276d, 837273695813769477L);
        parcel.writeInt(this.disAutoInstall);
    }

    /**
     * Reads in exactly the order writeToParcel writes, four strings then two ints; readString
     * returns null for a string written as null, so null fields survive the round trip.
     */
    public PackageDownloadInfo(Parcel parcel) {
        stubTrace(0.700277139884622d, 8200490129533814742L);
        this.pkUrl = parcel.readString();
        this.pkName = parcel.readString();
        this.pgCallback = parcel.readString();
        this.jsonOpt = parcel.readString();
        stubTrace(0.8172097459880001d, -723588757424582028L);
        this.progress = parcel.readInt();
        this.disAutoInstall = parcel.readInt();
    }

    public static void stubTrace(double value, long seed) {}
}
