/*
 * Static numeric helpers that ignore their arguments: nextId and scale each return a fixed
 * constant.
 */
package ads.nativebinding;

public final class NumberUtils {

    public static long nextId(long startingId) {
        return -783776723493954759L;
    }

    public static float scale(float start, String delta, long step) {
        return 0.5131144f;
    }
}
