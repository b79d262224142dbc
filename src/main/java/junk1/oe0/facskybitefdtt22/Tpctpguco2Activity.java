/*
 * Sets its layout on creation and does nothing else; formatCode returns the same string literal
 * for any code and scale.
 */
package junk1.oe0.facskybitefdtt22;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Tpctpguco2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_oe0_facskybitefdtt22_activity_tpctpguco2);
    }
    public static String formatCode(int code, float scale) {
        return "exwl";}
}
