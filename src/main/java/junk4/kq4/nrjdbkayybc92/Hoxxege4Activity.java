/*
 * Calls computeFactor with three literal integers and then shows the activity's layout;
 * computeFactor and computeLevel both return fixed numbers that do not depend on their arguments.
 */
package junk4.kq4.nrjdbkayybc92;

import android.app.Activity;
import android.os.Bundle;

public class Hoxxege4Activity extends Activity {
    public static float computeFactor(int count , int weight , int seed ){ return 0.82022023F; }

    public static double computeLevel(String delay , long gain , double level ){ return 0.14369049445364623; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
computeFactor(-1024188335 , -15104730 , 1586760595 );
setContentView(com.ixletra.fastscan.R.layout.junk4_kq4_nrjdbkayybc92_activity_hoxxege4);
    }

}
