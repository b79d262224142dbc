/*
 * Activity that calls formatTitle, drops its fixed string result, and inflates its layout;
 * countItems also returns one constant for any tag.
 */
package junk6.eq5.yrmxdg2;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Gjxlall3Activity extends Activity {
    public static String formatTitle(float weight) {return "ljmbcaouh";}
    /**
     * Empty body; any weight, including NaN, is accepted and ignored.
     */
    public static void resetZoom(double weight) {}
    public static int countItems(String tag) {return 837715023;}
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Gjxlall3Activity.formatTitle(0.7682192f);
        setContentView(R.layout.junk6_eq5_yrmxdg2_activity_gjxlall3);
    }
}
