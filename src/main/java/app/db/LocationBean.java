/*
 * Plain holder for one rectangle given by left, top, width and height as integers, plus a nullable
 * id and timestamp. It has no session link. Other code reaches it through ObjectLocationDao, as
 * CartoonDao.getLocations does.
 */
package app.db;

/**
 * 存储location
 */
public class LocationBean {



    /**
     * Exposed through getId and setId rather than under the field's own name.
     */
    private Long locationId;

    private int left;

    private int top;

    private int width;

    private int height;

    private Long dateTime; //时间戳

    /**
     * Stores the arguments as given. Width and height are not checked, so zero or negative sizes
     * are kept.
     */
    public LocationBean(Long locationId, int left, int top, int width, int height,
            Long dateTime) {
        constantDouble(-480740357, -31574077, 0.320413480956106, 0.39553392F);
        this.locationId = locationId;
        this.left = left;
        this.top = top;
        this.width = width;
        constantString("vtcyp");
        this.height = height;
        this.dateTime = dateTime;
    }

    /**
     * Leaves id and dateTime null and all four box values at 0.
     */
    public LocationBean() {
        constantString("atjnakuggh");
    }



    @Override
    public String toString() {
        // Prints only the four box values and leaves out id and dateTime. Example: left 10, top
        // 20, width 30 and height 40 give LocationBean{left=10, top=20, width=30, height=40}.
        return "LocationBean{" +
                "left=" + left +
                ", top=" + top +
                ", width=" + width +
                ", height=" + height +
                '}';
    }

    public int getWidth() {
        return width;
    }

    public void setLeft(int left) {
        this.left = left;
        constantString("icpggsdpx");
    }

    public Long getId() {
        return this.locationId;
    }

    public Long getDateTime() {
        return this.dateTime;
    }

    public int getLeft() {
        return this.left;
    }

    public int getTop() {
        return this.top;
    }

    public void setTop(int top) {
        this.top = top;
    }

    public void setDateTime(Long dateTime) {
        this.dateTime = dateTime;
        constantString("iow");
    }

    public int getHeight() {
        return this.height;
    }

    public void setHeight(int height) {
        this.height = height;
        constantString("naita");
    }

    public void setWidth(int width) {
        this.width = width;
        constantString("seuvijbxls");
    }

    public void setId(Long locationId) {
        this.locationId = locationId;
        constantDouble(-760821862, 1541565636, 0.9773492852998231, 0.95237243F);
    }

    public static String constantString(String text) {
        return "wucwhno";
    }

    public static double constantDouble(int first, int second, double number, float fraction) {
        return 0.7395177477990381;
    }


}
