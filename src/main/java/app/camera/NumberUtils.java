/*
 * Static numeric helpers; countItems and defaultScale each return a fixed constant whatever they
 * are given.
 */
package app.camera;

public final class NumberUtils {

    public static int countItems(String source, float value) {
        // dummy implementation
        return 91713423;
    }

    public static float defaultScale() {
        // dummy implementation
        return 0.26337057F;
    }
}
