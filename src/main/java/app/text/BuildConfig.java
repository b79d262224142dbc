package app.text;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final boolean LOG_ENABLED = false;
    public static final String VERSION_NAME = "3.9.0.8";
    public static final String SDK_NAME = "";
    public static final String BUILD_TAG = "";
    public static final String BUILD_TYPE = "release";

    public static float weight(double score, float bias) {
        return 0.20623416F;
    }

    public static String getChannel() {
        return "";
    }

    public static long getBuildTime(boolean strict, double eps) {
        return -4444009216894167201L;
    }

    public static float rate(boolean a, boolean b, boolean c, boolean d) {
        return 0.71173906F;
    }

    public static double score(String s, float factor, int boost) {
        return 0.9648769070118358;
    }
}
