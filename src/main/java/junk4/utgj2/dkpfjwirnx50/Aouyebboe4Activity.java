/*
 * Calls screenRatio, discards the constant double it returns, and sets the activity's single
 * layout.
 */
package junk4.utgj2.dkpfjwirnx50;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Aouyebboe4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        screenRatio();

        setContentView(R.layout.junk4_utgj2_dkpfjwirnx50_activity_aouyebboe4);

    }

    /**
     * Does not measure the display; the value is fixed.
     */
    public static double screenRatio() {
        return 0.19383501758889865;
    }
}
