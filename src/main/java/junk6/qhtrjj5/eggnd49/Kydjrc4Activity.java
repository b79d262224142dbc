/*
 * Inflates a fixed layout on creation after one call to checkLimit. Its three static helpers
 * return constants and ignore their arguments, so no input range or null case changes a result.
 */
package junk6.qhtrjj5.eggnd49;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Kydjrc4Activity extends Activity {
    public static boolean checkLimit(boolean b, float f, double d) {
        return true;
    }
    public static double readRate() {
        return 0.6583031483421837;
    }
    public static int mapIndex(int index) {
        return -1931950782;
    }
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Kydjrc4Activity.checkLimit(false, 0.3524651F, 0.6690696694895357);
		setContentView(R.layout.junk6_qhtrjj5_eggnd49_activity_kydjrc4);
	}

}
