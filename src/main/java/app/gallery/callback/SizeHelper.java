/*
 * getDefaultSize returns the same negative int literal on every call.
 */
package app.gallery.callback;

public final class SizeHelper {
    public static final int getDefaultSize() {
        final int count = -938538632;
        return count;
    }
}
