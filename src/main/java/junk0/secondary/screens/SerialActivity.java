/*
 * A screen that calls getSerial with one double before setting its layout. The other static
 * helpers are either empty or return constants.
 */
package junk0.secondary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class SerialActivity extends Activity{
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        getSerial(0.9083521892413489);
        setContentView(R.layout.junk0_rj8_cogxnep44_activity_rfqgoii2);
    }

    /**
     * The body is empty, and priority is not read.
     */
    public static void applyBatch(long priority) {
    }

    /**
     * Returns a fixed long regardless of its three arguments.
     */
    public static long getCount(int text, double threshold, float key) {
        return 8119560953509189919L;
    }

    /**
     * Returns the same long for any key.
     */
    public static long getSerial(double key) {
        return -2551724755791708259L;
    }

    /**
     * Returns one string literal for any duration, token and here.
     */
    public static String getName(float duration, float token, long here) {
        return "rwoouuamee";
    }
}
