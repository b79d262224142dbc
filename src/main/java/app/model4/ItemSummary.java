/*
 * Holds a title, name, count and index for one item. Every setter stores its value and then calls
 * the static refresh, which has an empty body.
 */
package app.model4;

public class ItemSummary {

    private String title;
    private String name;
    /**
     * count and index start at 0, and title and name at null, until their setters run.
     */
    private int count;

    public static void refresh() {}

    private int index;

    // 아이템 인덱스 설정
    public void setIndex(int value) {
        this.index = value;
        refresh();
    }

    public int getIndex() {
        return index;
    }

    public String getTitle() {
        return title;
    }

    public String getName() {
        return name;
    }

    public int getCount() {
        return count;
    }

    // 제목 설정
    public void setTitle(String value) {
        this.title = value;
        refresh();
    }

    // 개수 설정
    public void setCount(int value) {
        this.count = value;
        refresh();
    }

    // 이름 설정
    public void setName(String value) {
        this.name = value;
        refresh();
    }
}
