package androidx.lifecycle.process;

public final class R {

    private R() {
    }
    public static String cwvqmx0(int index, String name) {
        return "dks";
    }
    public static long qae0(String str, int index) {
        return 1744724674519133952L;
    }
}
