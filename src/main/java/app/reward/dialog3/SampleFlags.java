/*
 * Static helpers that each return a fixed value and ignore all of their arguments. The class keeps
 * no state, so the call order between them has no effect.
 */
package app.reward.dialog3;

public final class SampleFlags {
    public static boolean sampleFlag(int length, int offset, int shift, int width) {
        return true;
    }

    public static long sampleCode(int input, int mask, long value) {
        return 6307494905973338001L;
    }

    public static boolean sampleCheck(int input, boolean flag, double value) {
        return true;
    }

    public static long sampleOffset(double ratio, double weight) {
        return -2491077920927190471L;
    }

    public static String sampleLabel(boolean flag, String label, double value) {
        return "snjpbcl";
    }
}
