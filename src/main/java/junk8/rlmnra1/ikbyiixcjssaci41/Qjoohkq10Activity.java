/*
 * Activity that sets its layout first and then calls calculateRank, whose return value is
 * discarded.
 */
package junk8.rlmnra1.ikbyiixcjssaci41;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Qjoohkq10Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_rlmnra1_ikbyiixcjssaci41_activity_qjoohkq10);
        calculateRank(2827315999399435315L, 0.16194091982666659, -6499368628830650400L, "ecxtefo");
    }

    /**
     * Returns one fixed float; seed, rate, offset and tag are accepted but not read, so a null tag
     * causes no exception.
     */
    public static float calculateRank(long seed, double rate, long offset, String tag) {
        float rank = 0.8334566f;
        return rank;
    }
}
