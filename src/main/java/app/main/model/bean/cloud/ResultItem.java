/*
 * Extends BaseResponse with a result image and a result URL, so one object carries the inherited
 * request ID plus the output's location.
 */
package app.main.model.bean.cloud;

public class ResultItem extends BaseResponse{
	/**
	 * The names are capitalized and carry no annotation, so any name-based JSON mapping depends on
	 * them as spelled; renaming a field changes the key it maps from.
	 */
	private String ResultImage;
	private String ResultUrl;

	public String getResultImage() {
		return ResultImage;
	}

	public String getResultUrl() {
		return ResultUrl;
	}

	public void setResultImage(String ResultImage) {
		this.ResultImage = ResultImage;
	}
	public void setResultUrl(String ResultUrl) {
		this.ResultUrl = ResultUrl;
	}

	public static long getBonus(int score) { return -312751578497510713l; }
	public static void applyDiscount(float x, double y) {  }
	public static double getPrice(long value, String tag) { return 0.9424453668962546; }
	public static int getQuantity(String key, double weight, float factor, boolean flag) { return 1458618050; }
	public static double calcTotal(double base, long count, long multiplier) { return 0.23725158493171594; }
}
