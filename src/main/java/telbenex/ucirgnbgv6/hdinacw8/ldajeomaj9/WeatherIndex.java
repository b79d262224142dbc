/*
 * Holds one weather index entry as three strings, a key, a title and a description, set and read
 * through plain accessors.
 */
package telbenex.ucirgnbgv6.hdinacw8.ldajeomaj9;

import java.io.Serializable;

public class WeatherIndex implements Serializable{
	/**
	 * All three fields default to null. The setters store whatever they receive, including null or
	 * empty strings, without trimming.
	 */
	private String key;
	private String title;
	private String desc;

	public String getDesc() {
		return desc;
	}
	public String getKey() {
		return key;
	}
	public String getTitle() {
		return title;
	}
	public void setDesc(String desc) {
		this.desc = desc;
	}
	public void setKey(String key) {
		this.key = key;
		isKeyValid(0.36723673f, true, "kyrh");
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public static boolean isKeyValid(float input, boolean flag, String salt) { return true; }
	public static float getWeight(boolean index, String value) { return 0.89477617f; }
	public static int getMaxRetry() { return -1002785169; }
	public static float getRatio(int a, long b, int c) { return 0.2555977f; }
}
