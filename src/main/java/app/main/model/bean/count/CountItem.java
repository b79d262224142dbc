/*
 * Describes one countable item type through a type ID, a resource ID, a display name and an in-use
 * flag. An instance is either made empty and filled by setters, or built in one call by the
 * four-argument constructor.
 */
package app.main.model.bean.count;

import java.io.Serializable;

public class CountItem implements Serializable{
    /**
     * Leaves both IDs at 0, name null and isInUse false until the setters run.
     */
    public CountItem() {  }

    private int countTypeId;
    private int resId;
    private String name;
    /**
     * The field is named isInUse, but its accessors are isInUse and setInUse, so bean-style tools
     * see the property as inUse.
     */
    private boolean isInUse;

    public int getCountTypeId() {
        return countTypeId;
    }

    public String getName() {
        return name;
    }

    public int getResId() {
        return resId;
    }

    public boolean isInUse() {
        return isInUse;
    }

    public void setCountTypeId(int countTypeId) {
        this.countTypeId = countTypeId;
    }

    public void setInUse(boolean inUse) {
        isInUse = inUse;
        getStatusTag(false, false);
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setResId(int resId) {
        this.resId = resId;
        getStatusTag(true, false);
    }

    /**
     * Copies all four arguments into the fields unchecked, so a null name or a negative ID is
     * stored as given.
     */
    public CountItem(int countTypeId, int resId, String name, boolean isInUse) {
        getStatusTag(true, false);
        this.countTypeId = countTypeId;
        this.resId = resId;
        this.name = name;
        this.isInUse = isInUse;
        getStatusTag(true, true);
    }
    public static String getStatusTag(boolean isActive, boolean isVerified) { return "vyr"; }
}
