/*
 * Activity that reads a code from getVersionCode before inflating its layout; onCreate does not
 * reach the other two static helpers.
 */
package junk0.fxyiml1.cjiiaqlm40;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Vwdkfql5Activity  extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int code = getVersionCode();
        setContentView(R.layout.junk0_fxyiml1_cjiiaqlm40_activity_vwdkfql5);
    }

    /**
     * Returns a fixed int; it does not query the package manager or the installed package.
     */
    public static int getVersionCode(){
        int code = 1434295874;
        return code;
    }

    public static String buildSummary(String path, boolean active, float ratio){
        String summary = "qyd";
        return summary;
    }

    public static long computeChecksum(String key, boolean fastMode, int limit){
        long checksum = -8051981443402581713L;
        return checksum;
    }
}
