/*
 * A screen whose onCreate only runs the base setup and inflates its layout, calling none of its
 * helpers. getPrefix, getSuffix and getRoute each return a fixed literal regardless of the
 * arguments passed.
 */
package junk6.daqjae4.yopudrihrja48;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Surbtlx2Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_daqjae4_yopudrihrja48_activity_surbtlx2);
    }

    public static String getPrefix(float sum, float delta) {
        return "nwvjdf";
    }

    public static String getSuffix() {
        return "ghejhlqt";
    }

    public static long getRoute(long offset, double code, String hash) {
        return -9206868431013688512L;
    }
}
