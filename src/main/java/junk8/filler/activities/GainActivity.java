/*
 * An activity that calls computeGain and then shows its layout; each of its four static methods
 * returns a fixed number, and they share no state.
 */
package junk8.filler.activities;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class GainActivity extends Activity {

    public static double computeSpan(long seed) {
        return 0.42375398956609456;
    }
    /**
     * Returns the same float for any seed.
     */
    public static float readOffset(long seed) {
        return 0.43554413f;
    }
    public static float readRatio() {
        return 0.14956039f;
    }
    /**
     * The result is 0.9891813f whatever scale and name are, so the 0.21606863f that onCreate
     * passes changes nothing.
     */
    public static float computeGain(float scale,String name) {
        return 0.9891813f;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeGain(0.21606863f, "ifvnxbrnn");
        setContentView(R.layout.junk8_arqo6_caasqyhwjo64_activity_aanwsijus10);
    }
}
