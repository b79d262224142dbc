/*
 * Static helpers that each return a fixed constant or do nothing, whatever arguments are passed;
 * the class is final and keeps no state.
 */
package app.util3;

public final class ConstUtils {
    public static long hashKey(String weblink) { return -2233735762018575307L; }
    public static void warmUp(double multiplecount, boolean sizerate) { }
    public static long fixedTimestamp() { return 7535961629003714105L; }
    public static double fixedMix(float ____, float _____) { return 0.11259335663855641d; }
    public static int fixedHash(float ___, int ____, float _____, String ______) { return -739033875; }
}
