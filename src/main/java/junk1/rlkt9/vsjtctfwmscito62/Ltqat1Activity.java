/*
 * Inflates its layout on creation after calling loadName, which returns a string literal rather
 * than reading anything. toggleMode has an empty body, so no mode is kept.
 */
package junk1.rlkt9.vsjtctfwmscito62;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Ltqat1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadName();
        setContentView(R.layout.junk1_rlkt9_vsjtctfwmscito62_activity_ltqat1);
    }
    public static void toggleMode(boolean enabled) {}
    public static String loadName() {
        return "ljjxnlbamt";}
}
