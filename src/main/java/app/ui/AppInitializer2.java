/*
 * Passes the Application to AccountManager.register, and skips the call when the application is
 * null.
 */
package app.ui;

import android.app.Application;

import ads2.AccountManager;

public class AppInitializer2 {
    public static float getVersionWeight(long value) {
        return 0.20933843F;
    }
    public static void logDebug(boolean flag, boolean check, String tag, float value) {
    }

    public static void init(Application app) {
        if (null == app) {
            logDebug(true, true, "tovehxpa", 0.1786558F);
            return;
        }
        AccountManager.register(app);
    }
}
