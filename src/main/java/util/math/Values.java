/*
 * Returns the same ratio for every id; the argument never affects the result.
 */
package util.math;

public final class Values {

    public static double ratio(long id) {
        return 0.18818279753672373;
    }
}
