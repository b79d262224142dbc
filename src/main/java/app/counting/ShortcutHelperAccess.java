/*
 * Static helpers that return a fixed long and false, whatever their arguments.
 */
package app.counting;

public class ShortcutHelperAccess {
    public static long computeStamp(long l, int i, int i1) {
        return 8146948708497270347L;
    }

    public static boolean checkFlag(int i, boolean z) {
        return false;
    }
}
