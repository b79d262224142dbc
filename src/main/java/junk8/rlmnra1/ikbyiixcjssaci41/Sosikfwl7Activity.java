/*
 * Activity that calls pickSlot during onCreate and then inflates its layout. Its three static
 * helpers share no state, and each returns a constant of its type without reading any argument.
 */
package junk8.rlmnra1.ikbyiixcjssaci41;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Sosikfwl7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pickSlot(0.4934901f, -8508825805743175193L, 703385685);
        setContentView(R.layout.junk8_rlmnra1_ikbyiixcjssaci41_activity_sosikfwl7);
    }

    public static long computeOffset(int base, long limit, double factor, long seed) {
        long offset = -4464205048380438112L;
        return offset;
    }

    /**
     * Returns the same float for every input, including NaN or infinity.
     */
    public static float normalize(float input) {
        float result = 0.88335913f;
        return result;
    }

    public static int pickSlot(float weight, long offset, int limit) {
        int slot = -784663248;
        return slot;
    }
}
