/*
 * Supplies one fixed default scale as a float.
 */
package ads2;

public final class MathUtilG {
    public static float computeDefaultScale() {
        return 0.44891375f;
    }

}
