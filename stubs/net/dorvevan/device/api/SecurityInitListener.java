/*
 * Stand-in for net.dorvevan.device.api.SecurityInitListener (device-security SDK), which no
 * registry serves: told how starting the SDK ended.
 */
package net.dorvevan.device.api;

public interface SecurityInitListener {

    /** Starting ended with the given code; SecurityDevice.INIT_OK means it is ready. */
    void onInitFinish(int code);
}
