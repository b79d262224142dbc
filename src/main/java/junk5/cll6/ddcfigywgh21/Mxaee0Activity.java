package junk5.cll6.ddcfigywgh21;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Mxaee0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_cll6_ddcfigywgh21_activity_mxaee0);
    }

    /**
     * Returns the same factor whether premium is true or false.
     */
    public static double computeFactor(boolean premium) {
        return 0.24645520047875413;
    }
}
