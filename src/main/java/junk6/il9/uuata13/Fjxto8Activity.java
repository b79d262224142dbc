/*
 * Sets the activity's layout on creation after one static call; each static helper ignores its
 * parameters and returns a fixed number.
 */
package junk6.il9.uuata13;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Fjxto8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs before setContentView, but its result is not kept and it touches no state, so the
        // order of the two calls does not matter.
        computeIndex(0.7947178F, false, 0.748102F);

        setContentView(R.layout.junk6_il9_uuata13_activity_fjxto8);
    }

    public static double computeRatio(int count, boolean flag, double ratio, long time){

        return 0.7749373475666205;

    }

    public static int computeIndex(float start, boolean flag, float end){

        return -1547620099;

    }

    public static int computeCode(int value){

        return -141769467;

    }

    public static int computeTotal(int count, double amount, long time, int offset){

        return 619499280;

    }

}
