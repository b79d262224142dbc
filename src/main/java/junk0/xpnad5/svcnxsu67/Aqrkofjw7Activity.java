/*
 * Shows one screen: onCreate runs the superclass setup, calls a static check whose result is not
 * stored, then inflates this activity's layout.
 */
package junk0.xpnad5.svcnxsu67;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Aqrkofjw7Activity extends Activity {
    /**
     * Returns true for every argument, including null text, so callers cannot get false here.
     */
    public static boolean checkRange(double first, String text, double second, double third) {
        return true;
    }

    /* (non-Javadoc)
     * @see android.app.Activity#onCreate(android.os.Bundle)
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
		Aqrkofjw7Activity.checkRange(0.037143832129611476, "wjaxapqtw", 0.331814324258376, 0.37444004503849593);
        
        setContentView(R.layout.junk0_xpnad5_svcnxsu67_activity_aqrkofjw7);
        
    }

}
