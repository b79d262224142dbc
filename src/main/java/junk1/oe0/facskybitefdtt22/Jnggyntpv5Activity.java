/*
 * Sets its layout on creation after calling applyFilter, whose body is empty. The other helpers
 * hold no state: encodeToken returns one fixed long, hasPending evaluates 1 > 2 and so always
 * returns false, and emitStatus does nothing.
 */
package junk1.oe0.facskybitefdtt22;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Jnggyntpv5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyFilter(true, 0.8669262f);
        setContentView(R.layout.junk1_oe0_facskybitefdtt22_activity_jnggyntpv5);
    }
    public static long encodeToken(float scale, String token, int count, boolean strict) {
        return -3573056786144205843l;}
    public static boolean hasPending() {
        return 1 > 2;}
    public static void applyFilter(boolean enabled, float strength) {}
    public static void emitStatus(boolean enabled, String status, boolean verbose, float level) {}
}
