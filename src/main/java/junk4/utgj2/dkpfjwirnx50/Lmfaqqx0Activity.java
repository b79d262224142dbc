/*
 * Calls timeLabel, drops its string, and sets the activity's single layout.
 */
package junk4.utgj2.dkpfjwirnx50;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Lmfaqqx0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        timeLabel(false);

        setContentView(R.layout.junk4_utgj2_dkpfjwirnx50_activity_lmfaqqx0);

    }

    /**
     * Returns one fixed string whether shortFormat is true or false.
     */
    public static String timeLabel(boolean shortFormat) {
        return "wbfarlflb";
    }
}
