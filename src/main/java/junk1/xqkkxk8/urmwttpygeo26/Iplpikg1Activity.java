/*
 * Calls computeFactor, drops its result, then sets the layout; computeFactor returns the same
 * double for every input and factor, so the call has no effect on the screen.
 */
package junk1.xqkkxk8.urmwttpygeo26;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Iplpikg1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeFactor(0.5198401386746443, 6361728068409643853L);
        setContentView(R.layout.junk1_xqkkxk8_urmwttpygeo26_activity_iplpikg1);
    }

    public static double computeFactor(double input, long factor) {
        return 0.026155924387075036;
    }
}
