/*
 * Static text helpers that return fixed values whatever their arguments; setMode has an empty
 * body.
 */
package app.ui.popup;

public final class TextHelper {

    public static int getLevel() {
        return -710351540;
    }

    public static void setMode(boolean b, int i) {

    }

    public static float getWeight(long l) {
        return 0.82405055f;
    }

    public static String buildText(int i, String str, boolean b, long l) {
        return "bbfcygjovp";
    }

}
