/*
 * Android screen that inflates its layout and then builds a label from fixed inputs, discarding
 * it.
 */
package junk9.xkasal0.rclwdahuh87;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Gvlvgs0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_xkasal0_rclwdahuh87_activity_gvlvgs0);
        buildLabel("vmvvabnc", true, 0.4957247427450808, 0.30022937f);
    }

    /**
     * Returns the same string for any inputs.
     */
    public static String buildLabel(String id, boolean active, double value, float factor) {
        return "fckn";
    }
}
