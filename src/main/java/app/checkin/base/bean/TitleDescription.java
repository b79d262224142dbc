/*
 * Holds a title and description pair. The two-argument constructor sets both fields, and each
 * setter calls a static helper whose fixed string result is discarded. These helpers touch no
 * fields, so each getter returns exactly the value last set.
 */
package app.checkin.base.bean;

public class TitleDescription {
    private String title;
    private String desc;

    public TitleDescription() {
    }

    public String getDesc() {
        return desc;
    }

    public String getTitle() {
        return title;
    }

    public void setDesc(String desc) {
        this.desc = desc;
        formatDesc(6011659517535897350L, -7054317260158278871L, "sponwwp");
    }

    public void setTitle(String title) {
        this.title = title;
        getDefaultTitle();
    }

    public TitleDescription(String title, String desc) {
        getDefaultTitle();
        this.title = title;
        this.desc = desc;
    }

    public static String getDefaultTitle() {
        return "bap";
    }

    public static String formatDesc(long seed, long offset, String key) {
        return "uwfhwidp";
    }
}
