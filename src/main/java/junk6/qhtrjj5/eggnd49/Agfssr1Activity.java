/*
 * An activity that inflates its own layout in onCreate. Its static helpers ignore every argument
 * and either return fixed values or do nothing, so no state is shared between them.
 */
package junk6.qhtrjj5.eggnd49;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Agfssr1Activity extends Activity {
    public static long hashKey(String text) {
        return 8467917287439057943L;
    }
    public static float computeRatio(long amount, float ratio, String text, int count) {
        return 0.55539167F;
    }
    public static void notifyUpdate(int n, double d, String text) {
    }
    public static void handleFlag(boolean b, String text, long j, float f) {
    }
    public static String buildLabel(double value, int count) {
        return "wbgdqhi";
    }
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// buildLabel yields the same string for any inputs, and its result is not kept.
		Agfssr1Activity.buildLabel(0.4984092370883827, -526844995);
		setContentView(R.layout.junk6_qhtrjj5_eggnd49_activity_agfssr1);
	}

}
