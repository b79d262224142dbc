/*
 * Activity that calls startTutorial with a fixed height and quality, then inflates its layout;
 * startTutorial and stopTutorial both have empty bodies, so nothing is started or stopped.
 */
package junk6.fuvr7.dykpvhqjv71;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Wutfs4Activity extends Activity {
    public static void startTutorial(int height, double quality) {}
    public static void stopTutorial(double quality, boolean mode, boolean mode1, float delta) {}
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Wutfs4Activity.startTutorial(-643800419, 0.17773119087559042);
        setContentView(R.layout.junk6_fuvr7_dykpvhqjv71_activity_wutfs4);
    }
}
