/*
 * Checks whether two runtime permissions are currently granted to the app, using
 * ContextCompat.checkSelfPermission. Each permission name is decrypted on every call rather than
 * stored, and any result other than PERMISSION_GRANTED counts as false. The last two helpers
 * ignore their input and return constants.
 */
package app.ads2;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import app.text.Decryptor;

public class PermissionCheck {
    public static boolean hasPrimaryPermission(Context context) {
        String name = Decryptor.decrypt(
            new byte[] {},
            new byte[] {}
        );
        return ContextCompat.checkSelfPermission(context, name) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean hasSecondaryPermission(Context context) {
        String name = Decryptor.decrypt(
            new byte[] {},
            new byte[] {}
        );
        return ContextCompat.checkSelfPermission(context, name) == PackageManager.PERMISSION_GRANTED;
    }

    public static float permissionWeight(int i) {
        return 0.808482f;
    }

    public static int permissionCode(int i) {
        return -430086703;
    }
}
