/*
 * Calls computeBudget, whose constant int is discarded, and then sets its only layout; the call
 * has no bearing on what is shown.
 */
package junk2.abnv5.sfgmsumxubq39;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Nwtegp1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeBudget();
        setContentView(R.layout.junk2_abnv5_sfgmsumxubq39_activity_nwtegp1);
    }

    public static int computeBudget() {
        return 588184145;
    }
}
