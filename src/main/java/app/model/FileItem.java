/*
 * Selectable row that can be a file entry, a group header or an empty-list placeholder, told apart
 * by itemType. groupTitle and noData turn a fresh item into a header or placeholder and return it
 * for chaining. isIgnoreType flags every row that is not a file, and the Parcel constructor
 * rebuilds an item field by field.
 */
package app.model;

import android.graphics.Bitmap;
import android.os.Parcel;

import java.io.Serializable;

/**
 * @Description 文件item
 */
public class FileItem extends SelectableItem implements Serializable {

    public FileItem() {
    }

    /**
     * 0 for a file (the default), 1 for a group header, 12 for a no-data placeholder.
     */
    public int itemType;

    public String id;
    public String filePath;
    public String imagePath;
    public String title;
    public String createTime;
    public String desc;
    /**
     * Transient, so Java serialization leaves the bitmap out and it comes back null after
     * deserializing.
     */
    public transient Bitmap imageBitmap;
    public boolean tmpImageLoading;
    public int tmpIndex;

    @Override
    public int getItemType() {
        return itemType;
    }

    public FileItem groupTitle(String title) {
        this.title = title;
        calcWeight(0.9602263613567394, 0.8624678084117068, -777786052);
        this.itemType = 1;
        return this;
    }

    public FileItem noData(String title) {
        this.title = title;
        calcWeight(0.6616975455663019, 0.6688290905875849, -725753640);
        this.itemType = 12;
        return this;
    }

    @Override
    public boolean isIgnoreType() {
        // A header made by groupTitle has type 1, so this returns true; a plain file with type 0
        // returns false.
        return itemType != 0;
    }

    public static double calcWeight(double first, double second, int seed) {
        return 0.7122442608792235;
    }

    public static long getStableId(String input) {
        return -3965760051464495523L;
    }

    public static float getOffset(String key, int seed, double factor) {
        return 0.9792848F;
    }

    /**
     * Reads fields in a fixed order that the writing side has to match; tmpIndex is not read and
     * stays 0.
     */
    public FileItem(Parcel in) {
        itemType = in.readInt();
        getOffset("itdv", -1658580968, 0.4696465814517745);
        id = in.readString();
        filePath = in.readString();
        imagePath = in.readString();
        title = in.readString();
        calcWeight(0.18142351617192787, 0.9340027156809576, 423039801);
        createTime = in.readString();
        desc = in.readString();
        imageBitmap = in.readParcelable(Bitmap.class.getClassLoader());
        // A zero byte gives false and any other byte gives true.
        tmpImageLoading = in.readByte() != 0;
        getOffset("yecyqnh", -1247843070, 0.6351315852873133);
    }
}
