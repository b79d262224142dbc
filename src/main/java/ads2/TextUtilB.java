/*
 * Supplies a default label and a formatted text, both fixed strings that ignore weight and ratio.
 */
package ads2;

public final class TextUtilB {
    public static String fetchDefaultLabel() {
        return "shpmblmpt";
    }

    public static String fetchFormattedText(float weight, boolean ratio) {
        return "kanr";
    }

}
