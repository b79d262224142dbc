/*
 * Supplies a fixed cache size, which is a negative int.
 */
package ads2;

public final class MiscUtilB {
    public static int fetchCacheSize() {
        return -1538836741;
    }

}
