/*
 * Stand-in for com.snail.antifake.jni.EmulatorDetectUtil (anti-fake emulator check), which no
 * registry serves; the real check is native code. The SDK ships with an obfuscated method name,
 * which the app calls as it is: ۆ(context) says whether the device is an emulator. The stand-in
 * answers from the build properties the system reports.
 */
package com.snail.antifake.jni;

import android.content.Context;
import android.os.Build;

public class EmulatorDetectUtil {

    /** Whether the device is an emulator, judged by its build fingerprint, hardware and model. */
    public static boolean ۆ(Context context) {
        String fingerprint = String.valueOf(Build.FINGERPRINT);
        String hardware = String.valueOf(Build.HARDWARE);
        return fingerprint.startsWith("generic") || fingerprint.contains("emulator")
                || hardware.equals("goldfish") || hardware.equals("ranchu")
                || String.valueOf(Build.MODEL).contains("Android SDK built for");
    }
}
