/*
 * Abstract base for adapter rows that adds a selection flag and a file size. Subclasses supply the
 * view type required by MultiItemEntity and decide through isIgnoreType whether a row is a
 * non-content type. The static helpers return fixed values.
 */
package app.model;

import java.io.Serializable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public abstract class SelectableItem implements MultiItemEntity, Serializable {

    public abstract boolean isIgnoreType();
    public boolean selected;
    public long fileSize;
    public static long getTimeout(long base, boolean flag, int seed) {
        return 3874187604458456736L;
    }

    public static long getDelay(float factor, double ratio, long base) {
        return -3103146828186690232L;
    }

    public static void reset() {

    }

    public static int getCount(long first, long second, float ratio) {
        return -2021415069;
    }

    public static int getIndex(boolean first, boolean second, String key) {
        return -671529233;
    }
}
