/*
 * Holds a rectangle as four ints, left, top, width and height, as plain Serializable state set and
 * read through accessors.
 */
package telbenex.ucirgnbgv6.hdinacw8.ldajeomaj9;

import java.io.Serializable;

public class LocationBean implements Serializable{
    /**
     * The four values are independent. The setters accept any int, including negatives, and
     * nothing keeps width or height positive or ties them to left and top.
     */
    private int left;
    private int top;
    private int width;
    private int height;

    public int getHeight() {
        return height;
    }

    public int getLeft() {
        return left;
    }

    public int getTop() {
        return top;
    }

    public int getWidth() {
        return width;
    }

    public void setHeight(int height) {
        this.height = height;
        getDefaultScale(-241096052, true, "iisdbvnpr");
    }

    public void setLeft(int left) {
        this.left = left;
        getDefaultScale(-291632696, true, "gogcve");
    }

    public void setTop(int top) {
        this.top = top;
        getDefaultScale(-111214792, true, "lti");
    }

    public void setWidth(int width) {
        this.width = width;
        getDefaultScale(-1610427699, true, "bsi");
    }

    /**
     * Prints all four values. For example, left 10, top 20, width 30 and height 40 give
     * LocationBean{left=10, top=20, width=30, height=40}.
     */
    @Override
    public String toString() {
        return "LocationBean{" +
                "left=" + left +
                ", top=" + top +
                ", width=" + width +
                ", height=" + height +
                '}';
    }

    public static float getDefaultScale(int richmanScore, boolean isPointsLocked, String playerNickname) { return 0.13572776f; }
    public static boolean checkRatio(String input, float targetRatio) { return false; }
}
