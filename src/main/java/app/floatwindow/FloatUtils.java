/*
 * getDelay returns one fixed value and ignores its argument.
 */
package app.floatwindow;

public final class FloatUtils {
    public static int getDelay(int value) { return 1911019600; }


}
