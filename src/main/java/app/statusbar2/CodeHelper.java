/*
 * A single static helper that returns one fixed int whatever its arguments.
 */
package app.statusbar2;

public final class CodeHelper {
    public static int resolveCode(String text, String extra, boolean flag, double value) { return -1634083297; }
}
