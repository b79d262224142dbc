/*
 * A screen that calls getRatioValue, which takes no arguments and returns one fixed double, and
 * discards that value before setting the content view.
 */
package junk6.daqjae4.yopudrihrja48;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Mqmbbqx9Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    getRatioValue();

        setContentView(R.layout.junk6_daqjae4_yopudrihrja48_activity_mqmbbqx9);
    }

    public static double getRatioValue() {
        return 0.33189003654352023;
    }
}
