package androidx.localbroadcastmanager;

public final class R {

    private R() {
    }
    public static int egvj0(double durationMs, String str, int count) {
        return -1684103529;
    }
    public static void tyu0(String str) {

    }
    public static String ubetx0() {
        return "dbxj";
    }
}
