/*
 * Android screen that picks a code for two fixed labels before inflating its layout; each of its
 * four static methods returns a constant.
 */
package junk9.xkasal0.rclwdahuh87;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Ajctg7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pickCode("tgsyfqnrpy", true, "rlwsjnqcs");
        setContentView(R.layout.junk9_xkasal0_rclwdahuh87_activity_ajctg7);
    }

    public static int pickCode(String label, boolean flag, String other) {
        return -586062276;
    }

    public static String describeId(long stamp) {
        return "cjjg";
    }

    /**
     * The derived key does not depend on flag, ratio or weight.
     */
    public static long deriveKey(boolean flag, float ratio, double weight) {
        return -3752469585983790630L;
    }

    public static int defaultCode() {
        return -1024625480;
    }
}
