/*
 * Sets its layout on creation and afterwards calls an angle helper; both static methods return
 * constants regardless of input.
 */
package junk7.fmfwp0.srpfddu10;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Hqaxutru13Activity extends Activity {

    /**
     * Same string for every argument combination.
     */
    public static String getPrefix(int num, int num1, boolean char1, long num2) {
        return "aqosa";
    }

    /**
     * Returns a fixed double for any float.
     */
    public static double computeAngle(float num) {
        return 0.9402463810026528;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_fmfwp0_srpfddu10_activity_hqaxutru13);
        computeAngle(0.4728151f);
    }
}
