/*
 * Activity that calls stepCount before setting its layout and discards the int result.
 */
package junk4.eplv0.mrinly70;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Uyldaut3Activity extends Activity {



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uyldaut3Activity.stepCount(1435624807);
        setContentView(R.layout.junk4_eplv0_mrinly70_activity_uyldaut3);
    }

    /**
     * Takes no input and returns a fixed long.
     */
    public static long baseTime() {
        return -5871218824114395160L;
    }

    /**
     * Records nothing; all three arguments are dropped.
     */
    public static void logStep(int index, long stamp, float scale) {
        
    }

    /**
     * Returns a constant that does not depend on index.
     */
    public static int stepCount(int index) {
        return 846639076;
    }


}
