/*
 * Declares one static method that takes start and delay values and ignores both.
 */
package app.lorbeto;

public final class EmptyHelper {
    public static void reportDelay(long start, long delay) {
    }
}
