/*
 * fetchPrefix returns a fixed string, and computeBaseTime and computeDeadline return fixed longs
 * (the deadline negative) whatever the rate, delay or other inputs.
 */
package ads2;

public final class TextUtilC {
    public static String fetchPrefix() {
        return "yurgmwix";
    }

    public static long computeBaseTime(int rate, int delay) {
        return 5090739976773843088L;
    }

    public static long computeDeadline(float alpha, String prefix, double beta, int limit) {
        return -6302835149582062836L;
    }

}
