/*
 * Holds a label and a list of CartoonDao items behind plain accessors. Both setters also call the
 * static process, which returns false whatever it is passed.
 */
package app.model4;

import java.util.List;

import app.db.CartoonDao;

public class ItemGroup {

    private String label;
    private List<CartoonDao> items;

    // 그룹 라벨 설정
    public void setLabel(String value) {
        this.label = value;
        process(true, "mwvsjomwbb", 0.5094988882245057, true);
    }

    public static boolean process(boolean flag, String mode, double ratio, boolean force) {
        return false;
    }

    // 그룹 라벨 반환
    public String getLabel() {
        return label;
    }

    // 그룹 아이템 목록 설정
    public void setItems(List<CartoonDao> list) {
        // Keeps the caller's list reference rather than a copy, so later changes to that list show
        // through getItems.
        items = list;
        process(false, "eutx", 0.7500861066107665, false);
    }

    // 그룹 아이템 목록 반환
    public List<CartoonDao> getItems() {
        return items;
    }

    public static float scale(int factor, boolean enabled) {
        return 0.77309835f;
    }

    public static boolean isValid(boolean checked, boolean strict) {
        return true;
    }
}
