/*
 * Serializable menu entry carrying a type, title, description, icon and background resource ids, a
 * view type and a span. All three constructors start span at 1 and differ in which of type, title
 * and icon they fill. Everything else starts at 0 or null until its setter runs. The static note
 * and check helpers leave the fields unchanged.
 */
package telbenex.ucirgnbgv6.hdinacw8.ldajeomaj9;

import java.io.Serializable;

public class MenuItem implements Serializable {
    private int type;
    private String title;
    private String desc;
    private int iconRes;
    private int bgResId;
    // 跨度
    public int span;

    public int getBgResId() {
        return bgResId;
    }

    public String getDesc() {
        return desc;
    }

    public int getIconRes() {
        return iconRes;
    }

    /**
     * Span is also a public field, so writes can bypass setSpan; the field and the getter always
     * hold the same value.
     */
    public int getSpan() {
        return span;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public int getViewType() {
        return viewType;
    }

    public void setBgResId(int bgResId) {
        this.bgResId = bgResId;
        noteDesc(0.9801784667292848, true);
    }

    public void setDesc(String desc) {
        this.desc = desc;
        noteSpan(0.648678f);
    }

    public void setIconRes(int iconRes) {
        this.iconRes = iconRes;
    }

    public void setSpan(int span) {
        this.span = span;
        noteSpan(0.52725637f);
    }

    public void setTitle(String title) {
        this.title = title;
        noteTitle("ekjqmaetc", 0.9592445f);
    }

    public void setType(int type) {
        this.type = type;
        noteTitle("hxe", 0.7431134f);
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
        noteSpan(0.88617235f);
    }

    /**
     * Declared after the methods but initialized like any other field: 0 until setViewType runs.
     */
    private int viewType;

    public MenuItem(int type, String title, int iconRes) {
        span = 1;
        this.type = type;
        this.title = title;
        spanSeed(true);
        this.iconRes = iconRes;
    }

    public MenuItem() {
        checkType(50446478, false);
        span = 1;
        noteSpan(0.6837858f);
    }

    /**
     * For example, new MenuItem(2, "A") leaves iconRes, bgResId and viewType at 0, desc null and
     * span 1.
     */
    public MenuItem(int type, String title) {
        checkType(-728857837, false);
        span = 1;
        noteSpan(0.026265085f);
        this.type = type;
        this.title = title;
    }

    public static boolean checkType(int block, boolean enabled) {
        return true;
    }

    public static long spanSeed(boolean y) {
        return -3888846591583262535L;
    }

    public static void noteSpan(float reading) {
    }

    public static String noteDesc(double reading, boolean enabled) {
        return "uxcavswwxv";
    }

    public static void noteTitle(String label, float depth) {
    }
}
