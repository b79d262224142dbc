/*
 * Activity that sets its layout first and then calls isTagged, whose false result is not used.
 */
package junk4.wnewrc4.ulyaq24;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Wsvuxuwh1Activity extends Activity {

    @Override public void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.junk4_wnewrc4_ulyaq24_activity_wsvuxuwh1);
        isTagged();
    }

    /**
     * Returns a fixed double for any string, long, flag and int.
     */
    public static double getTagWeight(String s, long l, boolean b, int i) {
        return 0.9708939645226377d;
    }

    public static boolean isTagged() {
        return false;
    }

    /**
     * Takes nothing and returns the same short string each time.
     */
    public static String getTagName() {
        return "tgr";
    }

}
