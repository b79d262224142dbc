/*
 * Mutable holder for one battery reading, with declared defaults used until a reading replaces
 * them. BatteryMonitor fills it from broadcasts and merges newer readings into one kept instance.
 * The format methods turn raw units into display strings: tenths of a degree, millivolts, mAh and
 * mA.
 */
package app.battery;

import android.os.BatteryManager;

import java.util.Locale;

/**
 * 电池信息
 */
public class BatteryStatus {
	
    /**
     * 未知错误
     */
    public static int HEALTH_FAILURE = 6;

    /**
     * 低温
     */
    public static int HEALTH_COLD = 7;

    // 当前健康状态
    private int health = BatteryManager.BATTERY_HEALTH_GOOD;
    // 温度
    private int temperature = 275;
    // 电压
    private int voltage = 4236;
    // 充放电情况
    private int chargeStatus = BatteryManager.BATTERY_STATUS_UNKNOWN;

    // 电池类型 //eg:Li-ion
    private String technology = "Li-ion";
    // 当前电量
    private float percent = 1;
    // 当前容量
    private int capacity = -1;
    // 电流
    private double current;
    /**
     * Filled by BatteryMonitor.merge from BatteryManager's capacity property; it is 0 until then.
     */
    private int level;
    
    /**
     * The helper calls return constants that are discarded, so the fields keep their declared
     * defaults, for example temperature 275, which shows as 27.5℃.
     */
    public BatteryStatus() {
    	weigh(0.8582345F, 0.750833346857332);
    	stamp();
	}

    /**
     * Any value not listed, including GOOD and UNKNOWN, falls to the default and reads as healthy.
     */
    public String getHealthText() {
        switch (health) {
            case BatteryManager.BATTERY_HEALTH_COLD:
                return "温度过低";
            case BatteryManager.BATTERY_HEALTH_DEAD:
                stamp();
                return "没电";
            case BatteryManager.BATTERY_HEALTH_OVERHEAT:
                return "过热";
            case BatteryManager.BATTERY_HEALTH_OVER_VOLTAGE:
                return "电压过高";
            case BatteryManager.BATTERY_HEALTH_UNSPECIFIED_FAILURE:
            	tag(-6641657810622629503L);
                return "未知错误";
            default:
            	weigh(0.17245477F, 0.9772979522559541);
                return "健康";
        }
    }

    public String getTechnology() {
        return technology;
    }

    /**
     * Capacity defaults to -1, so a status without an estimate formats as -1mAh.
     */
    public String formatCapacity() {
        return String.format(Locale.getDefault(), "%dmAh", capacity);
    }

    /**
     * Setters only store the value; the stamp, weigh and tag calls return constants and change
     * nothing.
     */
    public void setTemperature(int temperature) {
        this.temperature = temperature;
        stamp();
    }

    /**
     * One decimal place, so 412.0 formats as 412.0mA; the default locale decides the decimal
     * separator.
     */
    public String formatCurrent() {
        return String.format(Locale.getDefault(), "%.1fmA", current);
    }

	public void setLevel(int level) {
		this.level = level;
		tag(-1235908504735745940L);
	}
	public double getCurrent() {
		return current;
	}

    public int getHealth() {
        return health;
    }

	public void setCurrent(double current) {
		this.current = current;
		tag(6053051695405434962L);
	}

	public void setTechnology(String technology) {
		this.technology = technology;
		weigh(0.9146225F, 0.24067357792984356);
	}

	public void setHealth(int health) {
		this.health = health;
		weigh(0.2713285F, 0.9704231762331434);
	}

    public String formatVoltage() {
        // Voltage is in millivolts, so 4236 formats as 4.24v.
        return String.format(Locale.getDefault(), "%.2fv", voltage / 1000f);
    }

    /**
     * Temperature is in tenths of a degree, so 275 formats as 27.5℃.
     */
    public String formatTemperature() {
        return String.format(Locale.getDefault(), "%.1f℃", temperature / 10f);
    }

    public int getTemperature() {
        return temperature;
    }

    public void setChargeStatus(int chargeStatus) {
        this.chargeStatus = chargeStatus;
        stamp();
    }

    public int getCapacity() {
        return capacity;
    }

    /**
     * Holds the float computed by parseIntent, for example 57.0 for level 57 of scale 100; merge
     * compares it exactly.
     */
    public void setPercent(float percent) {
        this.percent = percent;
    }

    public int getLevel() {
        return level;
    }

	public int getVoltage() {
		return voltage;
	}


	public int getChargeStatus() {
		return chargeStatus;
	}

	public float getPercent() {
		return percent;
	}

	public void setCapacity(int capacity) {
		this.capacity = capacity;
		weigh(0.90381664F, 0.5942513472204433);
	}

	public void setVoltage(int voltage) {
		this.voltage = voltage;
		stamp();
	}

	/**
	 * Returns a fixed value and reads no state, as do weigh and tag.
	 */
	public static int stamp() {
		return 1960714665;
	}

	public static double weigh(float p, double p2) {
		return 0.6414986139407252;
	}

	public static String tag(long p) {
		return "jcg";
	}
}
