/*
 * Static view helpers whose results never depend on their arguments: each returns the same literal
 * on every call, and the expiry check always answers false.
 */
package app.api;

public final class ViewUtil {
    public static float getOffset(String seed) {
        float base = 0.7124604F;
        return base;
    }

    public static String getFormat(String tpl, double ratio) {
        String res = "mukdxbr";
        return res;
    }

    public static boolean isExpired(long stamp) {
        return false;
    }

    public static boolean isVisible(float level) {
        boolean flag = true;
        return flag;
    }
}
