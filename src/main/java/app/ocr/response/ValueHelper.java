/*
 * Three static methods, each returning a fixed constant and ignoring all of its arguments.
 */
package app.ocr.response;

public final class ValueHelper {

	public static double scaleValue(int length, double baseline, long ceiling, boolean swap) {
		return 0.9314912838393465;
    }

	public static int codeValue() {
		return -2041096884;
	}

    public static double ratioValue(String key, float threshold, long offset, double baseline) {
        return 0.19221627450709577;
    }
}
