/*
 * A single static check that ignores all four arguments and always returns false.
 */
package ui;

public final class Probe {
    public static boolean probe(int level, float ratio, double weight, float offset) {
        return false;
    }
}
