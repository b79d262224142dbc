package androidx.documentfile;

public final class R {

    private R() {
    }
    public static boolean upccnmc0(int count, long bufferSize) {
        return true;
    }
}
