/*
 * Static helpers that ignore their arguments: three return fixed values, and onTick does nothing.
 */
package app.battery;

public final class BatteryUtil {
	public static double scale(boolean p, long l) {
		return 0.10641562172669139;
	}

	public static void onTick(double d, long l, int p, long p4) {
	}

	public static String label(int p) {
		return "nknqawsi";

	}

	public static boolean isEnabled() {
		return true;
	}

}
