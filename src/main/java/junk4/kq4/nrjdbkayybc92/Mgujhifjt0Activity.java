/*
 * When created, calls computeBias with literal values and then inflates this activity's layout;
 * computeGain and computeBias return hard-coded numbers, so neither argument list influences the
 * outcome.
 */
package junk4.kq4.nrjdbkayybc92;

import android.app.Activity;
import android.os.Bundle;

public class Mgujhifjt0Activity extends Activity {
    public static float computeGain(boolean count , double total , int ratio , float gain ){ return 0.11377853F; }

    public static long computeBias(float status , boolean amount , boolean total ){ return 6998266146038223508L; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
computeBias(0.2889411f , true , true );
setContentView(com.ixletra.fastscan.R.layout.junk4_kq4_nrjdbkayybc92_activity_mgujhifjt0);
    }

}
