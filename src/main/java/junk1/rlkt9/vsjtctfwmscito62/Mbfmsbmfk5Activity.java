/*
 * Shows its layout on creation after calling combineParts, which returns one fixed long for any
 * count, pair of floats and flag. matchSignature evaluates 1 > 2, so it returns false for every
 * input.
 */
package junk1.rlkt9.vsjtctfwmscito62;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Mbfmsbmfk5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        combineParts(-603334996, 0.5685969f, 0.48695338f, true);
        setContentView(R.layout.junk1_rlkt9_vsjtctfwmscito62_activity_mbfmsbmfk5);
    }
    public static long combineParts(int count, float first, float second, boolean strict) {
        return -2211911332214473184l;}
    public static boolean matchSignature(String signature, double ratio, long stamp, String expected) {
        return 1 > 2;}
}
