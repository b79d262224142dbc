package androidx.arch.core;

public final class R {

    private R() {
    }
    public static float kpeygbarks0(long timestamp, String str, boolean flag) {
        return 0.8669939F;
    }
    public static boolean rceih0(String str, long timestamp) {
        return false;
    }
}
