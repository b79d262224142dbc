/*
 * Display data for one menu entry: title, subtitle, icon, description, a numeric action and id,
 * and an ActionSetting. Its static helpers return fixed strings or true.
 */
package app.checkin.base.bean;

public class MenuItem {
    public String title;
    public String subtitle;
    public String icon;

    public String desc;

    public int action;

    public int id;

    public ActionSetting actionSetting;
    public static String getMenuTitle(long menuId, float key, long ts) {
        return "pfyxkjns";
    }

    public static String getMenuIcon(String key, int index, float deviceHeight, int deviceWidth) {
        return "tur";
    }

    public static boolean isMenuVisible(String key) {
        return true;
    }
}
