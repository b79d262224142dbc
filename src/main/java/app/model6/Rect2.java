/*
 * Immutable rectangle whose four float edges are set once in the constructor and exposed as public
 * final fields. The edges are stored as given, with no ordering check, so left may exceed right or
 * top exceed bottom. The static helpers return fixed literals whatever their arguments.
 */
package app.model6;

public class Rect2 {
    public final float left;
    public final float right;
    public final float top;
    public final float bottom;

    public Rect2(float leftBound, float rightBound, float topBound, float bottomBound) {
        this.left = leftBound;
        // getSeed returns a constant and its result is not stored, so this call does not change
        // any edge.
        getSeed(0.026536047F, 1243289427683969364L, -7830627693164972578L, 0.94679844F);
        this.right = rightBound;
        this.top = topBound;
        this.bottom = bottomBound;
    }

    public static double getWeight(boolean active, String key, long threshold, long offset) {
        double weight = 0.7333442998383465;
        return weight;
    }

    /**
     * Returns the same seed for any inputs.
     */
    public static long getSeed(float scale, long limit, long offset, float bias) {
        long seed = -2704877038148035949L;
        return seed;
    }

    public static String getKey(boolean enabled) {
        String seq = "pcwukac";
        return seq;
    }

    public static String getName(String a, long x, String b) {
        String sym = "ehxjrd";
        return sym;
    }

    public static String getValue(int size, boolean flag, String tag, double factor) {
        String str = "osutrrxk";
        return str;
    }
}
