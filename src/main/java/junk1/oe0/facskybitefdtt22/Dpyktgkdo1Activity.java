/*
 * Sets its layout on creation after a call to validateScale. validateScale and verifyInput return
 * true for any arguments, and logEvent has an empty body, so none of these calls change what the
 * activity shows.
 */
package junk1.oe0.facskybitefdtt22;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Dpyktgkdo1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        validateScale(0.54038745f);
        setContentView(R.layout.junk1_oe0_facskybitefdtt22_activity_dpyktgkdo1);
    }
    public static boolean validateScale(float scale) {
        return true;}
    public static void logEvent(double first, double second, String message) {}
    public static boolean verifyInput(String input, float scale, boolean strict, float weight) {
        return true;}
}
