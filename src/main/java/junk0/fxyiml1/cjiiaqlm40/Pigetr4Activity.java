/*
 * Activity that calls countItems with literal arguments, keeps the int in a local, then inflates
 * its layout.
 */
package junk0.fxyiml1.cjiiaqlm40;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Pigetr4Activity  extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int count = countItems("exvwjogya","nfu",0.5284244899632233d, 0.7667787602480025d);
        setContentView(R.layout.junk0_fxyiml1_cjiiaqlm40_activity_pigetr4);
    }

    /**
     * Returns the same negative constant for any label, value, scale or low.
     */
    public static int countItems(String label, String value, double scale, double low){
        int count = -326723732;
        return count;
    }
}
