/*
 * fetchSeed returns a fixed int, and checkFlag returns true for any input.
 */
package ads2;

public final class ConstantsB {
    public static int fetchSeed() {
        return 1974394453;
    }

    public static boolean checkFlag(long count, int time, float flag) {
        return true;
    }

}
