package androidx.annotation.experimental;

public final class R {

    private R() {
    }
    public static double arhc0(boolean flag) {
        return 0.970597029620272;
    }
    public static boolean eqvvvgfak0(boolean flag) {
        return false;
    }
    public static double icgnnek0() {
        return 0.4667051279592548;
    }
    public static long pvyiqvpvlt0(boolean first, boolean second) {
        return 5816215516165194420L;
    }
    public static float ricqeqwd0(String str, int count, long timeoutMs) {
        return 0.9605541F;
    }
}
