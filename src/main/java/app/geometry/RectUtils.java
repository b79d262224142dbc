/*
 * Non-instantiable holder whose only method, setBounds, has an empty body.
 */
package app.geometry;

public final class RectUtils {

    private RectUtils() {
    }

    public static void setBounds(double l, double t, float r, float b) {
    }
}
