/*
 * Stand-in for net.dorvevan.device.api.SecurityDevice (device-security SDK), which no registry
 * serves. It gathers no device data and talks to no server: starting is done at once (the listener
 * hears INIT_OK later on the main thread), and the device token it hands out is empty.
 */
package net.dorvevan.device.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class SecurityDevice {

    /** Code of a finished start. */
    public static final int INIT_OK = 10000;

    /** The one instance. */
    private static final SecurityDevice INSTANCE = new SecurityDevice();

    /** Only the one instance exists. */
    private SecurityDevice() {
    }

    /** The one instance. */
    public static SecurityDevice getInstance() {
        return INSTANCE;
    }

    /** Starts the SDK for the app appId; the listener hears INIT_OK on the main thread. */
    public void init(Context context, String appId, SecurityInitListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onInitFinish(INIT_OK));
    }

    /** This device's token: no device data is gathered, so it is empty. */
    public SecurityToken getDeviceToken() {
        return new SecurityToken();
    }
}
