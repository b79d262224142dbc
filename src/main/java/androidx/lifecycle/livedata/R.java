package androidx.lifecycle.livedata;

public final class R {

    private R() {
    }
    public static float etae0(boolean isSorted, float factor, double where, boolean isFound) {
        return 0.6228414F;
    }
    public static double iugajghtc0(long bufferSize, double where, long maxSize, String tag) {
        return 0.14220229034520293;
    }
    public static long jmyjd0(double where) {
        return -7467844086052779966L;
    }
}
