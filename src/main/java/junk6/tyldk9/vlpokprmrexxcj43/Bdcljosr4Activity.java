/*
 * Inflates one layout on creation, preceded by a call to a static helper that ignores its
 * arguments.
 */
package junk6.tyldk9.vlpokprmrexxcj43;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Bdcljosr4Activity extends Activity {

    /**
     * Returns true for every input; none of the three arguments is read.
     */
    public static boolean checkReady(int num, double num1, int num2) {
        return true;
    }

    /**
     * Returns the same float constant for any offset and scale argument.
     */
    public static float readScale(long offset, float num1) {
        return 0.47295982f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkReady(2124725347, 0.4918744911631191, 1231628932);
        setContentView(R.layout.junk6_tyldk9_vlpokprmrexxcj43_activity_bdcljosr4);
    }
}
