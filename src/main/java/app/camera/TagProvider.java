/*
 * Supplies one fixed tag string through a static accessor.
 */
package app.camera;

public final class TagProvider {

    public static String tagName() {
        return "pyeo";
    }
}
