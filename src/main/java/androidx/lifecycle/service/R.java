package androidx.lifecycle.service;

public final class R {

    private R() {
    }
    public static float dvfafs0() {
        return 0.18196726F;
    }
}
