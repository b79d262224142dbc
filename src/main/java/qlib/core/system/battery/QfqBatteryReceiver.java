package qlib.core.system.battery;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.lorbeto.DeviceManager;

/**
 * Receives the power and battery broadcasts that app.battery.BatteryMonitor registers it for and
 * hands each one to the monitor through DeviceManager.
 */
public class QfqBatteryReceiver extends BroadcastReceiver {

    /**
     * Passes the broadcast on to DeviceManager.dispatchIntent.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        DeviceManager.getInstance().dispatchIntent(intent);
    }
}
