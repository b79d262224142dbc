package junk5.cll6.ddcfigywgh21;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Dmokk10Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        composeKey(0.9665361f, "lovrwqk", 0.5228826f);
        setContentView(R.layout.junk5_cll6_ddcfigywgh21_activity_dmokk10);
    }

    /**
     * The salt string is never read, so a null salt still yields the same key.
     */
    public static String composeKey(float threshold, String salt, float factor) {
        return "gxhrgp";
    }

    public static void flushQueue(float threshold, long offset, int mask, String salt) {}

    public static void resetBuffer() {}
}
