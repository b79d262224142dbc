package app.user;

/**
 * One row of the user centre and settings lists: its title, its key (what a click opens), its
 * icon and the text shown on the right (the version, for example).
 */
public class MenuItem {

    /**
     * Text of the row.
     */
    public String title;

    /**
     * Key of the row ("feedback", "privacy", "version" ...), switched on when it is clicked.
     */
    public String id;

    /**
     * Drawable id of the row's icon.
     */
    public int iconRes;

    /**
     * Text on the right of the row; empty shows the arrow instead.
     */
    public String value;

    /**
     * Builds a row from its title, key, icon and right-hand text.
     */
    public MenuItem(String title, String id, int iconRes, String value) {
        this.title = title;
        this.id = id;
        this.iconRes = iconRes;
        this.value = value;
    }
}
