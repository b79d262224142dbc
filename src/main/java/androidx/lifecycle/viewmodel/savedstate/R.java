package androidx.lifecycle.viewmodel.savedstate;

public final class R {

    private R() {
    }
    public static long cdqfknna0(String str) {
        return -6206825527496099941L;
    }
    public static int gxki0(boolean flag, String str, int count) {
        return 686744199;
    }
    public static float kwejbo0(float fps, double durationMs) {
        return 0.5121808F;
    }
}
