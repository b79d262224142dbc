/*
 * Callback that receives the kept BatteryStatus each time the monitor detects a change.
 */
package app.battery;

/**
 * 信息变化回调
 */
public interface BatteryListener {
	void onBatteryChanged(BatteryStatus status);
}
