/*
 * Sets its layout on creation, then calls selectPolicy. Each of the five static helpers returns a
 * fixed literal and keeps no state; isVisible evaluates 1 > 2 and so is always false.
 */
package junk1.oe0.facskybitefdtt22;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Yldklxta0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_oe0_facskybitefdtt22_activity_yldklxta0);
        // selectPolicy runs after the layout is set but reads no views, so moving it before
        // setContentView would change nothing.
        selectPolicy(true, false, true, 556271251);
    }
    public static double readGain() {
        return 0.11835503687780646;}
    public static String describeMode() {
        return "kbcgoags";}
    public static int countRetries() {
        return 674991759;}
    public static float selectPolicy(boolean first, boolean second, boolean third, int level) {
        return 0.22537124f;}
    public static boolean isVisible() {
        return 1 > 2;}
}
