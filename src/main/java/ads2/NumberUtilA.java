/*
 * computeCount and fetchMessage return fixed values and ignore every argument.
 */
package ads2;

public final class NumberUtilA {
    public static int computeCount(int size) {
        return 709284570;
    }

    public static String fetchMessage(int adjust, int count, int index, double score) {
        return "siup";
    }

}
