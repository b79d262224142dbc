package androidx.exifinterface;

public final class R {

    private R() {
    }
    public static boolean pwqy0() {
        return false;
    }
    public static boolean rsmgkc0(float timeoutSec, int priority) {
        return false;
    }
}
