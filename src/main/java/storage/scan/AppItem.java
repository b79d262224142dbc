/*
 * Holds what the scan shows for one app: label, icon, cache size in bytes, package name and two
 * flags. CacheScanner creates one per package on its first nonzero size, sets newItem then, and
 * keeps mutating that same instance as sizes grow. cleanable is false for running totals reported
 * while a directory is walked, and true on the per-package update scanPaths makes after measuring
 * that package's paths.
 */
package storage.scan;

import android.graphics.drawable.Drawable;

// 应用项类
public class AppItem{
    private String label;
    private Drawable icon;
    private long size;
    private String packageName;
    private boolean cleanable;
    private boolean newItem;

    public boolean isCleanable() {
        return cleanable;
    }

    public void setSize(long size) {
        this.size = size;
        dummyCount(false);
    }

    public String getLabel() {
        return label;
    }

    public Drawable getIcon() {
        return icon;
    }

    public long getSize() {
        return size;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setNewItem(boolean newItem) {
        this.newItem = newItem;
        dummyFlag();
    }

    public void setIcon(Drawable icon) {
        this.icon = icon;
    }

    public void setCleanable(boolean cleanable) {
        this.cleanable = cleanable;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
        dummyText(1667543875, false);
    }

    public void setLabel(String label) {
        this.label = label;
        dummyAction(0.7921020629475304, -520432694);
    }

    public boolean isNewItem() {
        return newItem;
    }

    /**
     * These static helpers ignore their arguments and return fixed constants, so the setter calls
     * to them change no state.
     */
    public static boolean dummyFlag() {
        return false;
    }

    public static int dummyCount(boolean b) {
        return -288494204;
    }

    public static float dummyScore() {
        return 0.58712834F;
    }

    public static String dummyText(int d, boolean f) {
        return "nwt";
    }

    public static void dummyAction(double m, int q) {}
}
