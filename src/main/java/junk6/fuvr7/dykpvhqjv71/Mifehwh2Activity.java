/*
 * Activity whose onCreate runs only the standard setup and inflates its layout; getBuildName and
 * getVersionCode return fixed values whatever sequence, height, threshold or delta they receive.
 */
package junk6.fuvr7.dykpvhqjv71;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Mifehwh2Activity extends Activity {
    public static String getBuildName(long sequence) {return "nhqkb";}
    public static int getVersionCode(int height, int threshold, float delta, long sequence) {return -2122179002;}
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_fuvr7_dykpvhqjv71_activity_mifehwh2);
    }
}
