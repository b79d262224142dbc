package androidx.interpolator;

public final class R {


    private R() {
    }
    public static float oxyennlpiw0() {
        return 0.75696135F;
    }

}
