/*
 * Shows its layout on creation after calling readDeadline, which returns a fixed negative long.
 * buildTag returns a string literal whatever value and prefix it gets, and recordEvent has an
 * empty body, so no events are stored.
 */
package junk1.rlkt9.vsjtctfwmscito62;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Scwxk8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readDeadline();
        setContentView(R.layout.junk1_rlkt9_vsjtctfwmscito62_activity_scwxk8);
    }
    public static String buildTag(double value, String prefix) {
        return "tsid";}
    public static long readDeadline() {
        return -6112202091492183841l;}
    public static void recordEvent(String event) {}
}
