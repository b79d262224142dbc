/*
 * On creation, calls isThresholdMet once and ignores its result, then inflates the layout. Both
 * helpers are static and keep no state, and isThresholdMet yields true for any float, including
 * NaN.
 */
package junk2.djswdh3.mmtajltward97;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Exskqcp0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isThresholdMet(0.30597097F);
        setContentView(R.layout.junk2_djswdh3_mmtajltward97_activity_exskqcp0);
    }

    public static boolean isThresholdMet(float value){return true;}
    public static void logMessage(String message, double weight){}

}
