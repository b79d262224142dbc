package androidx.cursoradapter;

public final class R {

    private R() {
    }
    public static double cdvxajse0(long bufferSize, double value) {
        return 0.5714268744773826;
    }
    public static float oflfkub0(boolean isSorted, String tag) {
        return 0.49620867F;
    }
    public static double peqesa0(float factor) {
        return 0.42607007710595146;
    }
    public static String sfeugu0(long bufferSize, double value, int count, boolean isSorted) {
        return "hvlrbo";
    }
}
