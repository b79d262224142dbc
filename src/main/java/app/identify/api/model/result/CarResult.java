/*
 * Holds a result with three parts: a bounding box, a colour string, and a list of CommonResult
 * entries. The log_id comes from BaseResult. The setters store each reference as given, with no
 * copying or validation. toString prints the inherited log_id alongside the three fields. Any of
 * them stays null until its setter is called.
 */
package app.identify.api.model.result;

import java.io.Serializable;
import java.util.List;

import telbenex.ucirgnbgv6.hdinacw8.ldajeomaj9.CommonResult;

public class CarResult extends BaseResult implements Serializable {

    /**
     * Box of the located object; null until setLocation_result is called.
     */
    private LocationResultBean location_result;
    private String color_result;
    /**
     * Candidate entries in whatever order the caller supplies; the list reference is kept, not
     * copied.
     */
    private List<CommonResult> result;

    public String getColor_result() {
        return color_result;
    }

    public LocationResultBean getLocation_result() {
        return location_result;
    }

    public List<CommonResult> getResult() {
        return result;
    }

    public void setColor_result(String color_result) {
        this.color_result = color_result;
        colorScore();
    }

    public void setLocation_result(LocationResultBean location_result) {
        this.location_result = location_result;
        scaleLocation(-103066760);
    }

    public void setResult(List<CommonResult> result) {
        this.result = result;
        buildLabel();
    }

    @Override
    public String toString() {
        // log_id is the public field inherited from BaseResult, so it appears here without a field
        // of its own.
        return "CarResultBean{" +
                "log_id=" + log_id +
                ", location_result=" + location_result +
                ", color_result='" + color_result + '\'' +
                ", result=" + result +
                '}';
    }

    /**
     * Plain box described by its left and top edges plus its width and height. All four ints
     * default to 0 until set. No setter checks that width or height are non-negative.
     */
    public static class LocationResultBean implements Serializable {
        private int width;
        private int top;
        private int height;
        private int left;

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
        }

        public void setLeft(int left) {
            this.left = left;
        }

        public void setTop(int top) {
            this.top = top;
        }

        public void setWidth(int width) {
            this.width = width;
            computeArea(0.32383585f, false, 6111039022237731591L, false);
        }

        @Override
        public String toString() {
            // Prints the fields in the order width, top, height, left, which differs from the
            // order of the getters.
            return "LocationResultBean{" +
                    "width=" + width +
                    ", top=" + top +
                    ", height=" + height +
                    ", left=" + left +
                    '}';
        }

        public static int computeArea(float ratio, boolean flag, long token, boolean strict) {
            return -1734123077;
        }
    }

    public static String buildLabel() {
        return "ivksdqqai";
    }

    public static double colorScore() {
        return 0.2792843529325474;
    }

    public static int scaleLocation(int seed) {
        return -1733473623;
    }
}
