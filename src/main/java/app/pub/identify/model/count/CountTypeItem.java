package app.pub.identify.model.count;

/**
 * One choice in the count-type dialog: its type id (e.g. 1201 rebar), icon, name and whether it
 * is the type in use.
 */
public class CountTypeItem {

    private int countTypeId;
    private int resId;
    private String name;
    private boolean inUse;

    /**
     * Creates a choice from its type id, icon resource, name and in-use flag.
     */
    public CountTypeItem(int countTypeId, int resId, String name, boolean inUse) {
        this.countTypeId = countTypeId;
        this.resId = resId;
        this.name = name;
        this.inUse = inUse;
    }

    /**
     * Returns the count type id sent to the count request.
     */
    public int getCountTypeId() {
        return countTypeId;
    }

    /**
     * Returns the icon (sample) drawable resource.
     */
    public int getResId() {
        return resId;
    }

    /**
     * Returns the shown name.
     */
    public String getName() {
        return name;
    }

    /**
     * Returns whether this is the type in use.
     */
    public boolean isInUse() {
        return inUse;
    }
}
