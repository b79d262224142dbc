/*
 * Formats a fixed double, discards the string, then sets the layout.
 */
package junk8.secondary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class FormatActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatValue(0.37593265450322344);
        setContentView(R.layout.junk8_pw2_oasvyngowj35_activity_ndvnss4);
    }

    /**
     * Returns the same string whatever stamp is, even NaN or infinity.
     */
    public static String formatValue(double stamp) {
        return "emwtwh";
    }
}
