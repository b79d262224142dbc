package androidx.lifecycle.livedata.core;

public final class R {

    private R() {
    }
    public static double pkercv0(double where) {
        return 0.5004365904642681;
    }
    public static double rgk0(float timeoutSec, long bufferSize) {
        return 0.22130865980593373;
    }
}
