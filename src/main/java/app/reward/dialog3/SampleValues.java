package app.reward.dialog3;

/**
 * Four static helpers, each returning the same constant on every call regardless of arguments; the
 * class holds no state.
 */
public final class SampleValues {
    public static double sampleRatio(double value) {
        return 0.7446659244223814;
    }

    public static float sampleScale(String code, boolean flag) {
        return 0.5605613f;
    }

    public static long sampleId() {
        return -8731547386036235402L;
    }

    public static double sampleWeight(boolean flag) {
        return 0.42594905355318136;
    }
}
