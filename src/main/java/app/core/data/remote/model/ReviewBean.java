/*
 * Response bean that adds a NormalModel payload on top of the status, message and ext inherited
 * from BaseBean. The payload holds five int counters: due, interval, slide, times and turn. Within
 * this class, model is assigned only by setModel. NormalModel is a non-static inner class, so it
 * must be created through an existing ReviewBean, as in bean.new NormalModel(). Counter setters
 * store the value and then call static helpers that return constants without reading their
 * arguments.
 */
package app.core.data.remote.model;

import org.json.JSONObject;

public class ReviewBean extends BaseBean {

    /**
     * Starts as null, so callers reading the counters through getModel() need a null check first.
     */
    private NormalModel model;

    public NormalModel getModel() {
        return model;
    }

    public void setModel(NormalModel model) {
        this.model = model;
    }

    public static float parseLabel(String tag) {
        return 0.6896008F;
    }

    public static int computeReviewLevel(long seed, boolean flag0, boolean flag1, boolean flag2) {
        return -10490085;
    }

    public static long nextReviewTime() {
        return (-3598603983337328699L);
    }

    public static void logReviewEvent(String tag, int code) {
        return;
    }

    @Override
    public BaseBean jsonObjToJavaBean(JSONObject data) {
        return null;
    }

public class NormalModel {
    private int due;
    private int interval;
    private int slide;
    private int times;
    /**
     * All five counters start at 0 and accept any int, including negatives, with no bounds check.
     */
    private int turn;

    public int getDue() {
        return due;
    }

    public int getInterval() {
        return interval;
    }

    public int getSlide() {
        return slide;
    }

    public int getTimes() {
        return times;
    }

    public int getTurn() {
        return turn;
    }

    public void setDue(int due) {
        this.due = due;
        recordReviewChange(0.5720383739383537D, 8253955866690648849L, -1953404393, "omel");
    }

    public void setInterval(int interval) {
        this.interval = interval;
        recordReviewChange(0.3540431888672121D, -8767031038486137126L, -1615700627, "");
    }

    public void setSlide(int slide) {
        this.slide = slide;
        updateSlideState(7142276339367019494L, 1854883621);
    }

    public void setTimes(int times) {
        this.times = times;
        recordReviewChange(0.05954769609558752D, -7092434136672968894L, -2109188238, "");
    }

    public void setTurn(int turn) {
        this.turn = turn;
        recordReviewChange(0.8127385559392112D, -8284248049475052276L, 727143516, "");
    }

    public static double recordReviewChange(double value, long salt, int code, String tag) {
        return 0.4719809281672489;
    }

    public static int updateSlideState(long salt, int mod) {
        return -1109335395;
    }

}
}
