/*
 * Activity that calls checkToken before inflating its layout; the token check and bounds check
 * both return false for every input, isReady returns true, and resetState does nothing.
 */
package junk6.eq5.yrmxdg2;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Yxbscsybj7Activity extends Activity {
    public static void resetState() {}
    public static boolean checkToken(int timeout, String tag, String id) {return  false;}
    public static boolean isInBounds(int timeout, int delta) {return  false;}
    public static boolean isReady(float weight, String tag) {return   true;}
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The false result is ignored, so the layout is inflated regardless.
        Yxbscsybj7Activity.checkToken(1045068426, "iiddfn", "oekv");
        setContentView(R.layout.junk6_eq5_yrmxdg2_activity_yxbscsybj7);
    }
}
