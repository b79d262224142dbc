/*
 * Sets a fixed layout on creation after one helper call; the helpers take arguments but read none
 * of them, and either return constants or return nothing.
 */
package junk6.il9.uuata13;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Jampyj7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeWeight("hrbp", 0.002414845324757109);

        setContentView(R.layout.junk6_il9_uuata13_activity_jampyj7);
    }

    public static long computeDelay(boolean flag, double delay){

        return -2173791901603193790L;

    }

    /**
     * Returns at once, so none of the four arguments has any effect.
     */
    public static void applyConfig(float scale, double ratio, String name, boolean enabled){

        return;
    }

    public static int computeWeight(String name, double weight){

        return 983661101;

    }
}
