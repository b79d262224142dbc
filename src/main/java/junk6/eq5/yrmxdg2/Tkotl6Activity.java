/*
 * Activity that calls applyMargins with fixed arguments, then inflates its layout; applyMargins
 * does nothing and computeChecksum returns one constant for any tag.
 */
package junk6.eq5.yrmxdg2;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Tkotl6Activity extends Activity {
    public static long computeChecksum(String tag) {return -7125048420516563653l;}
    public static void applyMargins(boolean enabled, String tag, float weight, double timeout) {}
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Has no effect on margins, since the body of applyMargins is empty.
        Tkotl6Activity.applyMargins(false, "bhicmveqel", 0.63958466f, 0.3047097952211405);
        setContentView(R.layout.junk6_eq5_yrmxdg2_activity_tkotl6);
    }
}
