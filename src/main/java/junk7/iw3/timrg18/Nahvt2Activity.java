/*
 * An Android screen whose onCreate calls describeFlag with fixed arguments and then inflates its
 * layout; both static helpers return constants that do not depend on their parameters.
 */
package junk7.iw3.timrg18;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Nahvt2Activity extends Activity {

    public static String describeFlag(double amount, boolean flag){
        String xx = "ronuvrjsjl";
        return xx;
    }

    /**
     * Any size, whether negative, zero or positive, gives the same float.
     */
    public static float sizeFactor(long size){
        float xx = 0.89043194F;
        return xx;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        describeFlag(0.7496985117581867, false);
        setContentView(R.layout.junk7_iw3_timrg18_activity_nahvt2);
    }
}
