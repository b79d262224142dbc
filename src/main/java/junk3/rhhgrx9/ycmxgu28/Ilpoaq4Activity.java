/*
 * Only sets its layout on creation; none of the static helpers is called from onCreate. Each
 * returns a constant independent of its parameters, so isAllowed grants true and computeWeight
 * gives a negative value for all inputs.
 */
package junk3.rhhgrx9.ycmxgu28;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Ilpoaq4Activity extends Activity {

    public static long getDelay() { return -3775626584588745711L; }

    public static double getFactor(float limit) { return 0.888759603010389; }

    public static int computeWeight(double value, double limit, float scale, long count) { return -933689382; }

    /**
     * True for any tx, offset, retries or timeout, including a null tx and a zero timeout.
     */
    public static boolean isAllowed(String tx, long offset, int retries, float timeout) { return true; }

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        setContentView(R.layout.junk3_rhhgrx9_ycmxgu28_activity_ilpoaq4);
    }

}
