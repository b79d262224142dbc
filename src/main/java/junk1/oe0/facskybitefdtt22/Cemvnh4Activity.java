/*
 * Inflates its layout on creation after calling checkReady, which always returns false; no branch
 * depends on that value, so the layout always appears.
 */
package junk1.oe0.facskybitefdtt22;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Cemvnh4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkReady();
        setContentView(R.layout.junk1_oe0_facskybitefdtt22_activity_cemvnh4);
    }
    public static boolean checkReady() {
        return false;}
}
