/*
 * Shows its layout on creation after calling computeOffset. computeOffset returns the same long
 * for any flag and pair of ints, so neither the call nor its arguments affect the screen.
 */
package junk1.oe0.facskybitefdtt22;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Tgxikw9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeOffset(true, 2142429933, -272627947);
        setContentView(R.layout.junk1_oe0_facskybitefdtt22_activity_tgxikw9);
    }
    public static long computeOffset(boolean enabled, int first, int second) {
        return 7193398286477922128l;}
}
