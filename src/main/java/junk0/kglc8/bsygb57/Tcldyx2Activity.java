/*
 * Activity that reads a threshold from getThreshold before inflating its layout. onCreate does not
 * call the remaining static helpers, one of which is empty, and they share no state.
 */
package junk0.kglc8.bsygb57;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Tcldyx2Activity  extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        double rate = getThreshold(false);
        setContentView(R.layout.junk0_kglc8_bsygb57_activity_tcldyx2);
    }

    /**
     * The debug flag does not change the result, so passing true or false yields the same double.
     */
    public static double getThreshold(boolean debug){
        double threshold = 0.0494073070574244650d;
        return threshold;
    }

    public static int computeLimit(boolean isReady, boolean isReady0, double baseline, boolean isReady1){
        int limit = 1337460211;
        return limit;

    }

    public static long computeDelay(int size){
        long delay = 3782280644593778956L;
        return delay;
    }

    public static void applyScale(float ratio, long maxWindow){

    }

    public static String buildPath(String tag, int maxFailures, boolean degrade){
        String path = "jykrlicoq";
        return path;
    }
}
