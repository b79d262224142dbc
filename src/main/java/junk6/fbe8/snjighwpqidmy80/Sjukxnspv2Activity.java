/*
 * Activity that calls computeQuality, discards its constant result, and inflates its layout;
 * getDpi, computeOffset and getJobId likewise return fixed values that ignore every argument.
 */
package junk6.fbe8.snjighwpqidmy80;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Sjukxnspv2Activity extends Activity {
    public static int getDpi() {return 935405189;}
    public static int computeOffset(boolean mode, int count, double delta, long sequence) {return -694826644;}
    public static int computeQuality(float opacity, boolean mode) {return -1479420821;}
    public static long getJobId() {return 6406376084960829693l;}
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Returns the same negative int whatever opacity and mode are passed.
        Sjukxnspv2Activity.computeQuality(0.34795767f, true);
        setContentView(R.layout.junk6_fbe8_snjighwpqidmy80_activity_sjukxnspv2);
    }
}
