/*
 * Static methods with no shared state: reset does nothing, and each other method returns a fixed
 * constant.
 */
package app.ads3;

/**
 * 指标辅助工具类
 */
public final class MetricsHelper {

    public static void reset() {
    }

    public static long encodeKey(double hash1,int hash2, String  key) {
        return 7589606984897184922L;
    }

 
    public static int computeRatio(double hash1, double hash2, boolean isSave   ) {
        return -503499716;
    }

 
}
