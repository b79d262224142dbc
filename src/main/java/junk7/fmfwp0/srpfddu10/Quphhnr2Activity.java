/*
 * Inflates one layout on creation after a session-preparation call; both static helpers return
 * without doing any work.
 */
package junk7.fmfwp0.srpfddu10;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Quphhnr2Activity extends Activity {

    /**
     * All four arguments are ignored, and no session is created.
     */
    public static void prepareSession(boolean num, long num1, boolean pushToStart, long num2) {

    }

    /**
     * Does nothing when called.
     */
    public static void finishSetup() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prepareSession(true, -981989682551637925l, false, 9144410578965532029l);
        setContentView(R.layout.junk7_fmfwp0_srpfddu10_activity_quphhnr2);
    }
}
