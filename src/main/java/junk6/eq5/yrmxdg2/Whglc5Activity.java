/*
 * Activity that reads getWeight, drops the value, then inflates its layout; every static helper
 * here returns a fixed constant and reads no fields or arguments.
 */
package junk6.eq5.yrmxdg2;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Whglc5Activity extends Activity {
    public static int getMaxCount() {return 70467693;}
    /**
     * Any of the three strings may be null; none is read.
     */
    public static long hashLabels(float opacity, String tag, String text, String description) {return 3327847595256663318l;}
    public static double getWeight() {return 0.2072337108540715d;}
    public static boolean isEnabled() {return   true;}
    public static float getOffset() {return 0.9207594f;}
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Whglc5Activity.getWeight();
        setContentView(R.layout.junk6_eq5_yrmxdg2_activity_whglc5);
    }
}
