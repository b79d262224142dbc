/*
 * On creation passes literal values to storeSample, then sets the layout. storeSample has an empty
 * body and the class has no fields, so nothing is recorded. The other helpers return constants
 * regardless of arguments, so no call depends on state or order.
 */
package junk3.rq4.trkixwvxml52;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Bqtqlujg6Activity extends Activity {

    /**
     * Returns one float for any first, count, scale and value; a zero count or scale changes
     * nothing.
     */
    public static float computeBlend(float first, int count, double scale, float value) { return 0.41711503F; }

    public static long getOffset(long seed) { return -7447989204744781171L; }

    public static void storeSample(String data, long number, long token) {  }

    public static String getPrefixLabel(boolean flag, int total) { return "pbqhmg"; }

    public static float getRatioValue() { return 0.8564708F; }

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        storeSample("jtwmorr", 7964269189642027088L, -7255187404641419331L);
        setContentView(R.layout.junk3_rq4_trkixwvxml52_activity_bqtqlujg6);
    }

}
