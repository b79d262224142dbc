/*
 * A screen that inflates its layout first and then calls getCount, discarding the result. None of
 * the static helpers read their parameters or any field: getDelay, getOffset, getCaption and
 * getCount return literals, and applyBoost has an empty body.
 */
package junk5.xqckl5.bdljelkcr66;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Nftnnhn6Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_xqckl5_bdljelkcr66_activity_nftnnhn6);


        getCount();
    }

    public static double getDelay(boolean flag) {
        return 0.12004152269680135;
    }

    public static int getCount() {
        return -1651861144;
    }

    public static float getOffset(boolean code, String hash, long offset) {
        return 0.0800603F;
    }

    public static void applyBoost(boolean low, double high, float medium) {
    }

    public static String getCaption(boolean code) {
        return "kgcqwgjovu";
    }
}
