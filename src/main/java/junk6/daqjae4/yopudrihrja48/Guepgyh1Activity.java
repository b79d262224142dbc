/*
 * A screen that calls getRate with two long arguments during creation, discards the float, then
 * sets the layout. getRate and isVisible return constants, and isVisible is always false.
 */
package junk6.daqjae4.yopudrihrja48;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Guepgyh1Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        getRate(6093385154530056653L, -9023043739637894478L);

        setContentView(R.layout.junk6_daqjae4_yopudrihrja48_activity_guepgyh1);
    }

    public static boolean isVisible() {
        return false;
    }

    public static float getRate(long offset, long id) {
        return 0.62696224F;
    }
}
