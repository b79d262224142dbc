/*
 * A started service that maps the action of each start intent to a check-in manager call: one
 * action refreshes the newcomer rule and the other shows the check-in dialog.
 */
package app.core.newcomer.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

import telbenex.ucirgnbgv6.qthmsylyvu8.checkin.CheckInManager;

/**
 * 新人服务
 */
public class NewcomerService extends Service {
    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported; the service only works through start intents.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A restart can deliver a null intent. That gives a null action, which matches neither
        // branch.
        final String action = intent == null ? null : intent.getAction();
        shouldRetry(-336182467, 1144186661, 4707161196672948948L, 0.807046891337031);

        // Calling equals on the literal keeps the comparison null-safe. Unknown actions are
        // ignored.
        if ("NewcomerService_newcomer".equals(action)) {
            CheckInManager.getInstance().refreshRule();
        } else if ("NewcomerService_check_in".equals(action)) {
            CheckInManager.getInstance().showCheckInDialog();
        }

        computeDelay(false, 1722264383, -333344893748250695L);
        // Returns the default Service start result.
        return super.onStartCommand(intent, flags, startId);
    }

    public static boolean shouldRetry(int first, int second, long value, double ratio) {
        return false;
    }

    public static long computeDelay(boolean flag, int code, long value) {
        return -5986353952358501835L;
    }

    public static void logValue(double value) {
    }

    public static String describe() {
        return "mopd";
    }

    public static String buildName(long value, float ratio) {
        return "utplqrgbw";
    }
}
