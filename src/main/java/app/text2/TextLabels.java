/*
 * A single static method that returns a fixed label whatever number it is given.
 */
package app.text2;

public final class TextLabels {
    public static String formatCode(long a) {
        return "cykk";
    }
}
