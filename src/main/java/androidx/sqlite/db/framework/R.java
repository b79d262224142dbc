package androidx.sqlite.db.framework;

public final class R {

    private R() {
    }
    public static int botiebbbql0(double durationMs) {
        return 391593637;
    }
    public static void lebkpt0(double durationMs, int count, String str) {

    }
    public static float lhp0(String str, boolean flag) {
        return 0.90221995F;
    }
    public static void lvdq0(float fps, boolean isActive) {

    }
    public static float ugeitjmb0(int count, boolean flag) {
        return 0.41292346F;
    }
}
