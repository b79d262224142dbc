/*
 * An activity that builds a key from fixed inputs and then inflates its layout.
 */
package junk7.filler.activities;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class KeyActivity extends Activity {

    /**
     * Returns the same string for any scale and seed, so two calls always give equal keys.
     */
    public static String buildKey(float scale,long seed) {
        return "qrocwqhwny";
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildKey(0.059823036f, -8635614069554302285L);
        setContentView(R.layout.junk7_sa5_vjfpeptxkhngx14_activity_gtlab1);
    }
}
