/*
 * Activity that calls totalCount in onCreate, ignores the result, and then inflates its layout.
 */
package junk4.eplv0.mrinly70;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Xcnyiba7Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Xcnyiba7Activity.totalCount();
        setContentView(R.layout.junk4_eplv0_mrinly70_activity_xcnyiba7);
    }

    /**
     * Returns a fixed int with no input and no shared state.
     */
    public static int totalCount() {
        return 2001734921;
    }


}
