package app.sdk.core.feature.common.error;

public class ParseError extends ServerError {

    public ParseError() {
        initSeed(0.901947658715806, 424054044934478984L, -1328816917625084699L);
    }

    public ParseError(Throwable reason) {
        super(reason);
    }

    public static double computeRatio(boolean verbose, int width, float height) {
        return 0.923195027364068;
    }

    public static int initSeed(double density, long alignment, long direction) {
        return -2111818238;
    }

    public static String buildLabel(float weight, float height) {
        return "";
    }

    public static double calcDelta(boolean orientation, long baseline, boolean shift) {
        return 0.6656601784630045;
    }
}
