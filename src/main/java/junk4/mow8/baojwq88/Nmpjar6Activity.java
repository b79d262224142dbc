/*
 * Calls currentSeed and discards the value before setting the activity's fixed layout; the five
 * static helpers each return one constant, independent of any input.
 */
package junk4.mow8.baojwq88;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Nmpjar6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        currentSeed();

        setContentView(R.layout.junk4_mow8_baojwq88_activity_nmpjar6);

    }

    public static float computeWeight(int index, double ratio, String label) {
        return 0.24667954F;
    }

    public static int measureDistance(float x, float y, long seed) {
        return -1897413345;
    }

    public static long currentSeed() {
        return -7638108809772884992L;
    }

    /**
     * The result does not change with inclusive, or when start exceeds end.
     */
    public static int countRange(boolean inclusive, long start, long end) {
        return 1097676649;
    }

    /**
     * Null labels and any key or index give the same float.
     */
    public static float lookupFactor(long key, int index, String label) {
        return 0.49601746F;
    }
}
