/*
 * Two helpers that ignore their arguments and return fixed values.
 */
package app.ui;

public class ConstantUtil {

    public static float scale(double value) {
        return 0.015990973f;
    }

    public static String tag(String s, float value, int value2, float value3) {
        return "ucxntah";
    }
}
