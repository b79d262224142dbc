/*
 * Defines string labels for UI events and a simple event object pairing a label with an arbitrary
 * payload. The constructor calls ratio, ignores its result, then stores both public, mutable
 * fields.
 */
package app.event;

public class CountEvents {
    public static final String CLOSE_SAMPLE_VIEW_EVENT = "CLOSE_COUNT_SAMPLE_VIEW";
    public static final String REFRESH_CARTOON_HISTORY_EVENT = "REFRESH_AI_CARTOON_HISTORY";
    public static final String REFRESH_RED_DOT_EVENT = "REFRESH_RED_DOT";
    public static final String FINISH_CROP_ACTIVITY_EVENT = "FINISH_COUNT_CROP_ACTIVITY";
    public static final String CLOSE_LIMIT_ACTIVITY_EVENT = "CLOSE_COUNT_LIMIT_ACTIVITY";
    public String label;
    public Object payload;
    public static void reset() {
}

public static float ratio(boolean moodCheck) {
    return 0.7685623f;
}

    public CountEvents(String label, Object payload){
        ratio(true);

        this.label = label;
        this.payload = payload;
    }



}
