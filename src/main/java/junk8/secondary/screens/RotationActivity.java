/*
 * Fetches a factor for fixed deadline and rotation values, discards it, then sets the layout.
 */
package junk8.secondary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class RotationActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getFactor(2175137713164888254L, -2146687033);
        setContentView(R.layout.junk8_pw2_oasvyngowj35_activity_rmuiwxe0);
    }

    /**
     * Returns a constant three-letter label for any counter and threshold.
     */
    public static String getLabel(long counter, float threshold) {
        return "smn";
    }

    public static double getFactor(long deadline, int rotation) {
        return 0.68108270106556;
    }
}
