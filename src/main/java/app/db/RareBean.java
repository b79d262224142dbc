/*
 * Plain holder for a rare flag with a nullable id and timestamp. Its toString adds the timestamp
 * formatted by the utilcode TimeUtils helper whenever one is set.
 */
package app.db;

import com.blankj.utilcode.util.TimeUtils;

public class RareBean {

    private Long id;

    /**
     * Read through isRare and written through setRare.
     */
    private boolean isRare;

    private Long dateTime; //时间戳

    public RareBean(Long id, boolean isRare, Long dateTime) {
        constantFalseOf(true, 8913459490400074915L, -1727149759);
        this.id = id;
        this.isRare = isRare;
        this.dateTime = dateTime;
    }

    /**
     * Leaves id and dateTime null and isRare false.
     */
    public RareBean() {
        constantFalseOf(false, -4674819199159775569L, -859448457);
    }

    /**
     * Example: id 1, isRare true and a null dateTime print the raw fields followed by the
     * formatted label with null.
     */
    @Override
    public String toString() {
        // millis2String takes a primitive long, so a null dateTime is not passed to it.
        return "RareBean{" +
                "id=" + id +
                ", isRare=" + isRare +
                ", dateTime=" + dateTime +
                ",格式化时间戳：" + (dateTime == null ? "null" : TimeUtils.millis2String(dateTime)) +
                "}";
    }

    public Long getDateTime() {
        return this.dateTime;
    }

    public boolean isRare() {
        return this.isRare;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setRare(boolean rare) {
        this.isRare = rare;
        constantFalse(917872802, -1334600609, -1811930910, 0.2744622250274943);
    }

    public void setDateTime(Long dateTime) {
        this.dateTime = dateTime;
    }

    public static float constantFloat() {
        return 0.20160562F;
    }

    public static float constantFloatOf(boolean flag) {
        return 0.83592325F;
    }

    public static boolean constantFalse(int first, int second, int third, double number) {
        return false;
    }

    public static boolean constantFalseOf(boolean flag, long number, int value) {
        return false;
    }

}
