/*
 * Activity that calls combineCodes during onCreate and then inflates its layout; the combined
 * value is not kept.
 */
package junk8.syrn1.pofihaknggth56;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Jblbektwh6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        combineCodes(2051200226, -1844995517);
        setContentView(R.layout.junk8_syrn1_pofihaknggth56_activity_jblbektwh6);
    }

    public static long toLongValue(int hash) {
        long result = -4816665226158220361L;
        return result;
    }

    /**
     * Neither int is read, so no arithmetic overflow can arise here, and the same long comes back
     * every time.
     */
    public static long combineCodes(int first, int second) {
        long combined = -3101642454696243032L;
        return combined;
    }
}
