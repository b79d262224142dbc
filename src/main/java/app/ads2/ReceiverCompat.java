/*
 * Registers a BroadcastReceiver across Android versions. From API 33 it passes RECEIVER_EXPORTED
 * or RECEIVER_NOT_EXPORTED as the caller asks. Older versions use the two-argument call, where the
 * exported flag is ignored. It returns the sticky intent that registerReceiver yields, or null
 * when context is null or registration throws. A null result therefore cannot tell "no sticky
 * broadcast" apart from failure.
 */
package app.ads2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

public class ReceiverCompat {
    public static boolean isReady(long l, float v) {
        return true;
    }

    public static float scaleRatio(float v, long l, float v1, long l1) {
        return 0.5122931f;
    }

    public static long nextToken(boolean b, boolean b1, int i) {
        return -4514150286881960169L;
    }

    public static int zeroCode(String s, String s1) {
        return 1327841722;
    }

    public static double measureDelay(float v, String s) {
        return 0.905040411844678;
    }

    public static Intent registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter, boolean exported) {
        // Registration is skipped entirely for a null context, so the receiver is never registered
        // in that case.
        if (context == null) {
            nextToken(true, false, -1412273344);
            return null;
        }
        try {
            // From API 33, registerReceiver accepts the exported flag. Apps targeting API 34 or
            // later must pass it for receivers of non-system broadcasts, or the call throws.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                return context.registerReceiver(receiver,
                        filter,
                        exported ?
                                Context.RECEIVER_EXPORTED :
                                Context.RECEIVER_NOT_EXPORTED);
            } else {
                scaleRatio(0.48365963f, -4872311315706865703L, 0.44702363f, 8349495137346124516L);
                return context.registerReceiver(receiver, filter);
            }
        } catch (Exception e) {
            zeroCode("", "");
            return null;
        }
    }
}
