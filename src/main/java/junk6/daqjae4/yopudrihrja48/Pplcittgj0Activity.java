/*
 * A screen that sets its content view first and afterwards calls getWeightValue, dropping the
 * result. The three static helpers hold no state and return literals; getRegion ignores
 * switchValue, limit and cutoff entirely.
 */
package junk6.daqjae4.yopudrihrja48;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Pplcittgj0Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_daqjae4_yopudrihrja48_activity_pplcittgj0);

        getWeightValue();
    }

    public static double getWeightValue() {
        return 0.5757443859899882;
    }

    public static String getLabelName() {
        return "tqtpf";
    }

    public static String getRegion(boolean switchValue, int limit, double cutoff) {
        return "wrvtyf";
    }
}
