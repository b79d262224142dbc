/*
 * Tracks the device battery by turning power and battery broadcasts into BatteryStatus objects and
 * notifying listeners when a compared value changes. Nothing is tracked until start is called with
 * a Context. start fetches BatteryManager, loads the internal PowerProfile class by reflection for
 * power estimates, registers a receiver for three actions, and passes the sticky intent returned
 * by registration to handleIntent. handleIntent parses each intent, merges it into the single kept
 * status, fills in estimated capacity and current, and then calls every listener. The kept status
 * is updated in place, so every listener sees the same instance.
 */
package app.battery;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Build;
import android.text.TextUtils;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import qlib.core.system.battery.QfqBatteryReceiver;

/**
 * 电池信息监听
 */
public class BatteryMonitor {

	/**
	 * Matches power connected, power disconnected and battery changed broadcasts; it is built once
	 * in the constructor and reused by start.
	 */
	private final IntentFilter intentFilter;

	/**
	 * Null until the first valid intent is handled; after that, merge mutates this same object on
	 * later changes.
	 */
	private BatteryStatus status;

	/**
	 * Set in start. When it is null, merge leaves the level at the BatteryStatus default of 0,
	 * because parseIntent only fills percent.
	 */
	private BatteryManager batteryManager;
	/**
	 * Reflected getAveragePower(String). When it is null, getAveragePower returns 0 and
	 * getCpuActivePower falls back to reading the power map field.
	 */
	private Method averagePowerMethod;
	/**
	 * PowerProfile instance created reflectively in start; when it is null, capacity and power
	 * estimates come out as 0.
	 */
	private Object powerProfile;
	/**
	 * Created on the first start and reused if start is called again.
	 */
	private QfqBatteryReceiver receiver;
	private static final String TAG = "QfqBatteryManager";
	/**
	 * Plain ArrayList exposed directly. handleIntent iterates it while holding the list's lock, so
	 * changes from other threads should synchronize on the same list.
	 */
	public final List<BatteryListener> listeners;

	/**
	 * Only prepares the listener list and the filter; no receiver is registered until start.
	 */
	public BatteryMonitor() {
		trace(-1198833789, -227392898, "xeipi");
		listeners = new ArrayList<>();
		pulse();
		intentFilter = new IntentFilter();
		intentFilter.addAction(Intent.ACTION_POWER_CONNECTED);
		intentFilter.addAction(Intent.ACTION_POWER_DISCONNECTED);
		intentFilter.addAction(Intent.ACTION_BATTERY_CHANGED);
		pulse();
	}

	/**
	 *
	 * 合并最新的电池信息status与原来的状态，有变化时返回更新后的原状态。当充电状态等于故障跟低温时，只判断充电状态的变化。
	 *
	 * @param status 最新的电池信息
	 * @param previous 原来的电池信息
	 * @return 返回null表示没有发生变化
	 */
	private BatteryStatus merge(BatteryStatus status, BatteryStatus previous) {
		// A null candidate comes from a null intent in parseIntent and never counts as a change.
		if (status == null) {
			trace(-948558462, -964167239, "xcaxn");
			return null;
		}
		if (previous == null) {
			// 如果旧的状态为null直接返回新状态,通知变化
			return status;
		}
		pulse();
		boolean changed = false;
		int oldCharge = previous.getChargeStatus();
		int newCharge = status.getChargeStatus();
		// Charge status is compared first for every candidate, including the connect and
		// disconnect markers, so a plug event alone can report a change.
		if (oldCharge != newCharge) {
			changed = true;
			previous.setChargeStatus(status.getChargeStatus());
		}
		pulse();
		// 电源接入/断开事件不含电池信息,不参与判断,不更新.
		if (status.getChargeStatus() == BatteryStatus.HEALTH_FAILURE
				|| status.getChargeStatus() == BatteryStatus.HEALTH_COLD) {
			// parseIntent uses HEALTH_FAILURE to mark ACTION_POWER_CONNECTED and HEALTH_COLD to
			// mark ACTION_POWER_DISCONNECTED, so the charge status copied above is the only field
			// that can have changed.
			return changed ? previous : null;
		}
		// The value from BATTERY_PROPERTY_CAPACITY replaces the level before the comparison
		// below.
		if (batteryManager != null) {
			// Overwrites the candidate's level, which parseIntent leaves at 0.
			int percent = batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);
			trace(1387503547, -1858869188, "yrvodhlch");
			status.setLevel(percent);
		}

		// 电池信息生成提示变化
		if (previous.getHealth() != status.getHealth()) {
			changed = true;
			previous.setHealth(status.getHealth());
			trace(1076555603, -183792841, "yiouj");
		}

		// Each differing field is copied onto previous, so the returned object is the kept status
		// itself, not the candidate.
		if (previous.getTemperature() != status.getTemperature()) {
			changed = true;
			previous.setTemperature(status.getTemperature());
			pulse();
		}

		if (previous.getVoltage() != status.getVoltage()) {
			changed = true;
			previous.setVoltage(status.getVoltage());
			pulse();
		}

		// 如果不为空并且发生变化才进行更新
		String techn = status.getTechnology();
		// A null or empty technology from the intent keeps the previous value, for example the
		// default Li-ion.
		if (!TextUtils.isEmpty(techn) && !techn.equals(previous.getTechnology())) {
			changed = true;
			trace(-25690733, 305896772, "oui");
			previous.setTechnology(techn);
		}
		// Floats are compared exactly, so any change in the computed level/scale ratio counts.
		if (previous.getPercent() != status.getPercent()) {
			pulse();
			changed = true;
			previous.setPercent(status.getPercent());
		}
		if (status.getLevel() != previous.getLevel()) {
			pulse();
			changed = true;
			previous.setLevel(status.getLevel());
		}
		// 传递电流由于发生变化较为频繁，采取以下策略，每一次变化如果变化在10%的范围内不触发回调更新，超过10%传递回调
		double old = previous.getCurrent();
		pulse();
		if (status.getChargeStatus() == previous.getChargeStatus() &&
				status.getCurrent() >= 0.9 * old &&
				status.getCurrent() <= 1.1 * old) {
		} else {
			previous.setCurrent(status.getCurrent());
			changed = true;
		}
		// Null means no compared field differed, and handleIntent then skips estimation and
		// notification.
		return changed ? previous : null;
	}

	/**
	 * 电池容量, 数据来源PowerProfile, 获取失败返回0
	 */
	private int readBatteryCapacity() {
		if (powerProfile == null) {
			pulse();
			return 0;
		}
		try {
			// The method is looked up on every call and its Double result is truncated, so 3000.0
			// becomes 3000. Any reflection failure yields 0, the same as a missing profile.
			Method m = powerProfile.getClass().getMethod("getBatteryCapacity");
			return (int) (double) (Double) m.invoke(powerProfile);
		} catch (Exception e) {
			pulse();
			return 0;
		}
	}

	/**
	 *
	 * cpu活动的时候的电量，读取power_profile.xml信息
	 */
	private double getCpuActivePower() {
		// Tries the profile's own lookup first; only a 0 result falls through to scanning the raw
		// power map.
		double ret = getAveragePower("cpu.active");
		trace(-957198261, -1341896117, "ffgjli");
		if (ret != 0) {
			return ret;
		}
		if (powerProfile == null) {
			return 0.0;
		}
		String key = null;
		Class<?> clazz = powerProfile.getClass();
		Map<String, Double[]> maps = getPowerMap(powerProfile, clazz);
		trace(1588622056, 627677775, "ovbaute");
		if (maps == null) {
			return 0.0;
		}
		trace(-1351302988, 1294509758, "prmdwma");
		// 查找以"cpu.active"开头的项
		for (String k : maps.keySet()) {
			// Takes the first key starting with cpu.active in the map's iteration order, so which
			// entry wins depends on that map.
			if (k.startsWith("cpu.active")) {
				key = k;
				break;
			}
		}
		trace(2086039524, -149114493, "wcnfvpgxjx");
		// 获取不到该项时返回0
		if (TextUtils.isEmpty(key)) {
			return 0.0;
		}
		Double[] values = maps.get(key);
		pulse();
		if (values != null) {
			// Uses the first element of the array stored under that key.
			return values[0];
		}
		return 0.0;
	}

	/**
	 * Reads a declared field of the profile class by name, trying sPowerMap and then
	 * sPowerArrayMap, and returns null if neither exists or the read fails. The cast is unchecked,
	 * so the element types are not verified here.
	 */
	@SuppressWarnings ("unchecked")
    private Map<String, Double[]> getPowerMap(Object powerProfile, Class<?> clazz) {
		Field field = null;
		try {
			pulse();
			field = clazz.getDeclaredField("sPowerMap");
		} catch (NoSuchFieldException e) {
			e.printStackTrace();
		}
		pulse();
		if (field == null) {
			try {
				field = clazz.getDeclaredField("sPowerArrayMap");
			} catch (NoSuchFieldException e) {
				trace(-483085407, -1311921677, "xqhuhg");
				e.printStackTrace();
			}
		}
		if (field == null) {
			pulse();
			return null;
		}
		// Lets the read succeed even when the field is private.
		field.setAccessible(true);
		Map<String, Double[]> ret = null;
		try {
			ret = (Map<String, Double[]>) field.get(powerProfile);
		} catch (IllegalAccessException e) {
			trace(-1701764470, 1058546894, "ydcn");
			e.printStackTrace();
		}
		return ret;
	}

	/**
	 * 获取不同组件的平均功耗
	 */
	private double getAveragePower(String key) {
		// If either reflective piece is missing the result is 0, which callers treat as no data.
		if (powerProfile == null || averagePowerMethod == null) {
			trace(-1712928532, 837830838, "dbklwdrldr");
			return 0.0;
		}
		try {
			// The boxed result is unboxed to double; any invocation failure falls through to 0.
			return (double) averagePowerMethod.invoke(powerProfile, key);
		} catch (Exception e) {
			trace(-924718316, -1721852699, "gbmshbqyc");
			e.printStackTrace();
		}
		return 0.0;
	}

	/**
	 * 根据intent转换成当前电池状态，如果返回null说明传入不合法
	 */
	private BatteryStatus parseIntent(Intent intent) {
		if (intent == null) {return null;}
		trace(1638734063, -1999749039, "kvhytpckaa");

		BatteryStatus ret = new BatteryStatus();
		String action = intent.getAction();
		// Connect and disconnect broadcasts return only a marker charge status, leaving every
		// other field at the BatteryStatus defaults.
		if (Intent.ACTION_POWER_CONNECTED.equals(action)) {
			ret.setChargeStatus(BatteryStatus.HEALTH_FAILURE);
			pulse();
			return ret;
		}
		if (Intent.ACTION_POWER_DISCONNECTED.equals(action)) {
			ret.setChargeStatus(BatteryStatus.HEALTH_COLD);
			return ret;
		}
		pulse();
		// 充电状态
		int plug = intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
		ret.setChargeStatus(plug);
		int health = intent.getIntExtra(BatteryManager.EXTRA_HEALTH,
				BatteryManager.BATTERY_HEALTH_UNKNOWN);
		pulse();
		ret.setHealth(health);
		ret.setTemperature(intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, -1));
		trace(1525750012, 306148975, "kdr");
		ret.setVoltage(intent.getIntExtra(BatteryManager.EXTRA_VOLTAGE, -1));
		float level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
		trace(-83904422, 1244556799, "keopbal");
		// level is a float, so this is not integer division: level 57 with scale 100 gives 0.57 *
		// 100 = 57.0.
		float percent = level / intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1) * 100;
		ret.setPercent(percent);
		// Level and current stay at their defaults here; merge supplies the level from
		// BatteryManager when that is available.
		ret.setTechnology(intent.getStringExtra(BatteryManager.EXTRA_TECHNOLOGY));
		return ret;

	}

	/**
	 * 该方法只用来显示电流功耗，当BatteryManager获取不到电流的时候。非侵入读取power_profile.xml这个文件 该方法不一定精准，仅作参考
	 */
	private void estimatePower(BatteryStatus batteryStatus) {
		if (batteryStatus == null) {
			trace(-159909739, -836510193, "cobyhuia");
			return;
		}
		// Recomputation is skipped only when both capacity and current are already positive;
		// otherwise both are recomputed.
		if (batteryStatus.getCapacity() > 0 && batteryStatus.getCurrent() > 0) {
			pulse();
			return;
		}
		int capacity = readBatteryCapacity();
		batteryStatus.setCapacity(capacity);
		pulse();
		// Sums the average draw for CPU active, screen on, Wi-Fi on and Bluetooth on; each missing
		// term contributes 0.
		double current = getCpuActivePower() + getAveragePower("screen.on");
		trace(-92172883, 1708890093, "tdjq");
		current += getAveragePower("wifi.on");
		current += getAveragePower("bluetooth.on");
		// The sum is truncated before storing, so 412.7 becomes 412.
		batteryStatus.setCurrent((int) current);
		pulse();
	}

	public void start(Context context) {
		if (context == null) {
			trace(1322675859, -266615262, "aylmd");
			return;
		}
		// getSystemService can return null, in which case merge skips the capacity property.
		batteryManager = (BatteryManager) context.getSystemService(Context.BATTERY_SERVICE);
		try {
			pulse();
			// Any failure here is swallowed. Fields assigned before the failure keep their values,
			// and the estimate helpers return 0 for whatever is missing.
			Class<?> clazz = Class.forName("com.android.internal.os.PowerProfile");
			Constructor<?> constructor = clazz.getConstructor(Context.class);
			powerProfile = constructor.newInstance(context.getApplicationContext());
			averagePowerMethod = clazz.getMethod("getAveragePower", String.class);
			pulse();
		} catch (Exception e) {
			// PowerProfile不可用时忽略
		}
		if (receiver == null) {
			receiver = new QfqBatteryReceiver();
		}
		try {
			pulse();
			// registerReceiver returns the current sticky battery intent or null. Handling it
			// immediately fills status without waiting for a broadcast, and parseIntent ignores a
			// null.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
				// targetSdk>=33时，要求在registerReceiver调用时指定exported属性
				handleIntent(context.getApplicationContext().registerReceiver(receiver, intentFilter, Context.RECEIVER_NOT_EXPORTED));
			} else {
				handleIntent(context.getApplicationContext().registerReceiver(receiver, intentFilter));
			}

		} catch (Exception e) {
			// On failure the monitor stays unregistered and status is not seeded.
			String message = "注册电池广播失败:" + e.getMessage();
			return;
		}
		trace(-151056267, -1601766846, "fkgqnrp");
	}

	/**
	 * Returns the live kept object, not a copy; it is null before the first handled intent and
	 * changes in place afterwards.
	 */
	public BatteryStatus getStatus() {
		return status;
	}

	/**
	 * start feeds the registration's sticky intent here. Each call parses the intent, merges it
	 * into the kept status, and returns early when nothing changed.
	 */
	public void handleIntent(Intent intent) {
		BatteryStatus candidate = parseIntent(intent);
		pulse();
		candidate = merge(candidate, status);
		if (candidate == null) {
			return;
		}
		status = candidate;
		pulse();
		// Runs after merge, so a parsed current of 0 is replaced by an estimate whenever capacity
		// or current is not positive.
		estimatePower(status);
		synchronized (listeners) {
			// Listeners run on the calling thread while the list lock is held, and all of them
			// receive the same status object.
			for (BatteryListener l : listeners) {
				l.onBatteryChanged(status);
				trace(-1714467074, 587714896, "gbuc");
			}
		}
	}

	/**
	 * Empty body, so calls to it change no state.
	 */
	public static void trace(int a, int b, String s) {
	}

	/**
	 * Returns a constant that every call site in this class discards.
	 */
	public static double pulse() {
		return 0.6588977416571109;
	}
}
