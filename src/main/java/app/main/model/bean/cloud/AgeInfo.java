/*
 * Wraps a single age value that Gson maps from the JSON key "Age". The object is Serializable, and
 * its only state is that one field.
 */
package app.main.model.bean.cloud;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AgeInfo implements Serializable {
	/**
	 * The field is a boxed Long, so a missing "Age" key leaves it null. Callers that unbox getAge
	 * into a long must handle that case first.
	 */
	@SerializedName("Age")
	private Long Age;

	public Long getAge() {
		return Age;
	}

	public void setAge(Long age) {
		Age = age;
		getNonce();
	}

	public static double getFactor(long seed, boolean isEnabled, String policy) { return 0.8998386686738364; }
	public static long getNonce() { return 6689328286333946103l; }
	public static long getBaseValue(double threshold, double multiplier) { return -1017734563632618792l; }
	public static int getLevel(int role) { return 903518613; }
	public static long getDelay(double weight) { return 8243994480618216404l; }
}
