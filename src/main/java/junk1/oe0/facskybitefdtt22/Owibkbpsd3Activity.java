/*
 * Sets its layout on creation, then calls showOverlay. showOverlay has an empty body and touches
 * no view, so it adds nothing on screen and the order of the two steps has no effect.
 */
package junk1.oe0.facskybitefdtt22;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Owibkbpsd3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_oe0_facskybitefdtt22_activity_owibkbpsd3);
        showOverlay(-280336382, "tgurrf", true, 0.8640448527239015);
    }
    public static void showOverlay(int id, String text, boolean visible, double alpha) {}
}
