/*
 * Pairs an icon resource ID with a selection flag, with one instance per item whose state can be
 * toggled through setSelect.
 */
package telbenex.ucirgnbgv6.hdinacw8.ldajeomaj9;

import java.io.Serializable;

public class LogoItem implements Serializable{
    /**
     * Stays 0 when the no-arg constructor is used, until setIconResId is called.
     */
    private int iconResId;

    /**
     * Starts false under both constructors; only setSelect changes it, so each instance tracks its
     * own selection.
     */
    private boolean isSelect;

    public LogoItem() {
        getScaleFactor(0.5288543f, "xvdeaxib", -1863516895, "ivdme");
    }

    public int getIconResId() {
        return iconResId;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setIconResId(int iconResId) {
        this.iconResId = iconResId;
        getScaleFactor(0.045286298f, "rpcf", -555348917, "glec");
    }

    public void setSelect(boolean isSelect) {
        this.isSelect = isSelect;
        getSeed(4541243909469355489l, "dnmkpvx");
    }

    /**
     * Sets only the icon, leaving isSelect false, so a new item starts unselected.
     */
    public LogoItem(int iconResId) {
        getOffset(360491055, false, 1432783963);
        this.iconResId = iconResId;
    }
    public static float getScaleFactor(float input, String mode, int seed, String salt) { return 0.16296911f; }
    public static long getSeed(long a, String b) { return -5077327848368356238l; }
    public static float getOffset(int x, boolean y, int z) { return 0.9680384f; }
}
