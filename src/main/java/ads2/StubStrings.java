/*
 * The label and code getters return fixed strings, and computeFactorA returns a fixed double; none
 * of them reads its flag, time, count, value, label or ratio arguments.
 */
package ads2;

public final class StubStrings {
    public static String fetchLabelA(int code, boolean flag) {
        return "cyglromj";
    }

    public static double computeFactorA(boolean flag, long time, double value) {
        return 0.9988190446342969;
    }

    public static String fetchLabelB(long time, boolean flag, int count, boolean flag2) {
        return "sjdcmfcxb";
    }

    public static String fetchCodeA(int code, double value) {
        return "bua";
    }

    public static String fetchLabelC(String label, float ratio, long time) {
        return "xuokyati";
    }

}
