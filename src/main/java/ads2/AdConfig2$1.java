/*
 * Three defaults and a label, each returned as a fixed constant that ignores any argument passed
 * in.
 */
package ads2;

public class AdConfig2$1 {

    public static float defaultOpacity() {
        return 0.3733188f;
    }

    public static float defaultScaleB() {
        return 0.9709378f;
    }

    public static boolean defaultEnabled() {
        return false;
    }

    public static String fetchLabelD(String code) {
        return "cse";
    }

}
