/*
 * Pairs an int multiplier with a code read from the JSON key "multiplecode". The static helpers
 * ignore their arguments and either return constants or do nothing.
 */
package app.checkin.base.bean;

import com.google.gson.annotations.SerializedName;

public class MultipleInfo {
    public int multiple;
    @SerializedName("multiplecode")
    public String multipleCode;
    public static String getLabel(boolean first, int count, double value, boolean flag) {
        return "oofkmqbuna";
    }
    public static long getLimit(double value, float factor) {
        return 2084056225945580855L;
    }
    public static float getRate(long base, float factor) {
        return 0.59187746F;
    }
    public static long getDefaultId() {
        return 450712950987335098L;
    }
    public static void logValue(double value) {
    }
}
