/*
 * Activity that inflates a single layout on creation after calling a static configure hook; its
 * static helpers keep no state and share none.
 */
package junk6.eq5.yrmxdg2;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Acqvjx0Activity extends Activity {
    public static void configure(boolean preload, double density) {}
    /**
     * Returns the same long for every combination of arguments.
     */
    public static long computeSeed(double density, boolean preload, boolean buffer) {return  8071590235002412776l;}
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // configure has an empty body, so this call changes nothing before the layout loads.
        Acqvjx0Activity.configure(true, 0.8859625892665686);
        setContentView(R.layout.junk6_eq5_yrmxdg2_activity_acqvjx0);
    }
}
