/*
 * A screen that sets its layout and then calls getRandomScale, discarding the result; although it
 * takes a seed, getRandomScale returns one fixed double for any seed, factor or code.
 */
package junk6.daqjae4.yopudrihrja48;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Rrplvbyk7Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_daqjae4_yopudrihrja48_activity_rrplvbyk7);

        getRandomScale(-8173337200330457368L, true, 3375148543275566498L);
    }

    public static double getRandomScale(long seed, boolean factor, long code) {
        return 0.544822238695325;
    }
}
