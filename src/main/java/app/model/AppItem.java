/*
 * Selectable list row for an installed app, identified by package name and carrying a display
 * title and icon; it reports view type 0 and is never treated as an ignored type.
 */
package app.model;

import android.graphics.drawable.Drawable;

public class AppItem extends SelectableItem {

    public AppItem(String pkgName) {
        calcScale(635843141);
        packageName = pkgName;
    }

    public String title;
    public Drawable icon;
    public String packageName;

    @Override
    public int getItemType() {
        return 0;
    }

    @Override
    public boolean isIgnoreType() {
        return false;
    }

    public static float calcScale(int i) {
        return 0.95994276F;
    }
    
    public static double getScore(int base, String name, long factor) {
        return 0.8193799002374852;
    }
}
