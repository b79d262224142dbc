/*
 * Static helper; buildMessage returns an empty string for any arguments.
 */
package app.text3;

public final class TextHelper {
    public static String buildMessage(double value, float ratio, boolean enabled, String name) { return ""; }
}
