/*
 * Activity that reads a long from computeSeedValue before inflating its layout; the value lives
 * only in a local.
 */
package junk0.mmbjp9.syhydhjjwyuih77;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Pgptaldvg2Activity  extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        long mask = computeSeedValue();
        setContentView(R.layout.junk0_mmbjp9_syhydhjjwyuih77_activity_pgptaldvg2);
    }

    public static double computeMargin(int length, double value, String scope){
        double margin = 0.30410563530616040d;
        return margin;
    }

    /**
     * Takes no input and returns one fixed long, so the seed is identical on every launch.
     */
    public static long computeSeedValue(){
        long seed = 2216578984684802256L;
        return seed;
    }
}
