/*
 * Activity that reads a fixed scale through readScale, discards it, and then inflates its layout;
 * the four static helpers ignore their arguments and each returns a constant.
 */
package junk6.eq5.yrmxdg2;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Iiqgdkg4Activity extends Activity {
    public static long parseLength(String tag) {return -7573242697806543976l;}
    public static float readScale() {return 0.8791493f;}
    /**
     * A null tag causes no error here because none of the parameters is read.
     */
    public static long hashRegion(float scale, int timeout, long timestamp, String tag) {return 4379499541063556772l;}
    public static float readOpacity() {return 0.69999576f;}
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Iiqgdkg4Activity.readScale();
        setContentView(R.layout.junk6_eq5_yrmxdg2_activity_iiqgdkg4);
    }
}
