/*
 * An activity that calls computeExpiry with fixed inputs before setting its layout; each of its
 * four static helpers returns a constant and reads none of its parameters.
 */
package junk8.filler.activities;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class ExpiryActivity extends Activity {

    public static float computeThreshold(String name) {
        return 0.12978983f;
    }
    /**
     * Returns the same long for any name, ratio or flag, a null name included.
     */
    public static long computeExpiry(String name,double ratio,boolean flag) {
        return 7046285231198379100L;
    }
    public static int computeRetries(double ratio,long seed,boolean flag) {
        return 1824724605;
    }
    /**
     * Returns false for every name.
     */
    public static boolean isAvailable(String name) {
        return false;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeExpiry("tucstufsqu", 0.3283661677668477, true);
        setContentView(R.layout.junk8_arqo6_caasqyhwjo64_activity_tgfgo8);
    }
}
