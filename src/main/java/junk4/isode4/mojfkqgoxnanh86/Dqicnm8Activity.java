/*
 * Shows a single layout when created, after calling a static helper; every static method here
 * ignores its arguments and either returns the same constant or does nothing.
 */
package junk4.isode4.mojfkqgoxnanh86;

import android.app.Activity;
import android.os.Bundle;

public class Dqicnm8Activity extends Activity {
    public static boolean isFlagSet(float seed , long lim , int mod){ return false; }

    public static int computeCode(double base ){ return 399989206; }

    public static void logNote(boolean flag, String msg){ }

    @Override
    public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
computeCode(0.6966058277126992 );
setContentView(com.ixletra.fastscan.R.layout.junk4_isode4_mojfkqgoxnanh86_activity_dqicnm8);
    }

}
