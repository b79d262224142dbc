/*
 * Activity that only inflates its own layout on creation; its static check helper is not called
 * here.
 */
package junk4.eplv0.mrinly70;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Bvjprh6Activity extends Activity {



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_eplv0_mrinly70_activity_bvjprh6);
    }

    /**
     * Returns false for every entry and limit, including a null entry.
     */
    public static boolean checkEntry(String entry, double limit) {
        return false;
    }


}
