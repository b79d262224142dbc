package androidx.viewbinding;

public final class R {

    private R() {
    }
    public static double dlcuajc0(long maxSize, float fps) {
        return 0.41084094143119965;
    }
    public static double gdwhg0(double durationMs, float fps, int max) {
        return 0.23865088362226095;
    }
    public static long qfnghpomik0(float fps) {
        return -5115088822385415890L;
    }
    public static int tjbocdnm0(long maxSize) {
        return -976778391;
    }
}
