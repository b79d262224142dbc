/*
 * An activity that, on creation, calls a static check whose result is discarded and then shows its
 * layout.
 */
package junk4.xxscsc2.rtmbhgngkqji38;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Ciwtilq4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkFlags(1053977203, 0.5105787f, 5535778488413561448L);
        setContentView(R.layout.junk4_xxscsc2_rtmbhgngkqji38_activity_ciwtilq4);
    }

    /**
     * Returns true for every input; seed, factor and salt are not read.
     */
    public static boolean checkFlags(int seed, float factor, long salt) {
        return true;
    }
}
