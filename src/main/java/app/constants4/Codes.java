/*
 * Two static methods that each return a fixed number, with no inputs or state.
 */
package app.constants4;

public final class Codes {

    public static int computeChecksum() {
        return 103502702;
    }

    public static long computeTimestamp() {
        return 3705869077831222653L;
    }
}
