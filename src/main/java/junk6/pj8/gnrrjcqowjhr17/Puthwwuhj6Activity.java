/*
 * Activity that calls sendShare and then inflates its layout in onCreate.
 */
package junk6.pj8.gnrrjcqowjhr17;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Puthwwuhj6Activity extends Activity {

    public static float computeShareRatio(long stamp, float ratio) {
        return 0.11080712F;
    }

    /**
     * The count is a fixed negative int, the same on every call.
     */
    public static int readShareCount() {
        return -2115061519;
    }

    /**
     * Empty body, so the text passed in is not read or sent anywhere.
     */
    public static void sendShare(String text) {}

    public static float computeShareScore(boolean flag, double value, double otherValue) {
        return 0.45139402F;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        sendShare("ybv");
        setContentView(R.layout.junk6_pj8_gnrrjcqowjhr17_activity_puthwwuhj6);
    }

}
