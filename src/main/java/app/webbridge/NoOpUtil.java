/*
 * Holds a single static method whose body does nothing.
 */
package app.webbridge;

public final class NoOpUtil {
    public static void noOp() {
    }
}
