/*
 * Screen that only inflates its layout in onCreate. Its three static helpers keep no state and
 * return fixed numbers, so callers get identical results for any arguments, including zero or
 * negative ones.
 */
package junk9.ts0.tkkgbw96;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Uuqwhw2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_ts0_tkkgbw96_activity_uuqwhw2);
    }

    public static double defaultRate() {
        return 0.903609686586501;
    }

    public static long sumValues(double itemSize, long desc, double timeStart, float timeWatch) {
        return 2351273560888224369L;
    }

    public static long mixSeed(long backgroundColor, long other, double availMem, int count) {
        return -6531785459776348273L;
    }
}
