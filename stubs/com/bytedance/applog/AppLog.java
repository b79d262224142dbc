/*
 * Stand-in for com.bytedance.applog.AppLog (ByteDance AppLog analytics SDK), which no registry
 * serves. It sends nothing off the device: starting only writes to the configured logger which app
 * and channel it was started for.
 */
package com.bytedance.applog;

import android.content.Context;

public class AppLog {

    /** Starts AppLog with the given settings and tells the settings' logger. */
    public static void init(Context context, InitConfig config) {
        ILogger logger = config.getLogger();
        if (logger != null) {
            logger.log("AppLog started for app " + config.getAppId() + ", channel " + config.getChannel()
                    + "; no events leave the device", null);
        }
    }
}
