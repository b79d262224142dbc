/*
 * Sets its layout first and then calls computeTotal, discarding the long it returns; computeTotal
 * ignores all four arguments, so the large input values cannot overflow anything.
 */
package junk1.xqkkxk8.urmwttpygeo26;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Lrwjhq4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_xqkkxk8_urmwttpygeo26_activity_lrwjhq4);
        computeTotal(1203313661, 0.5437249F, 438414865, 5488388145300261789L);
    }

    public static long computeTotal(int count, float ceiling, int baseline, long start) {
        return 7494766159619045405L;
    }
}
