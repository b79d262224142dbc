/*
 * Screen that calls buildSummary with fixed arguments before inflating its layout, dropping the
 * returned string. The static helpers ignore their parameters: two return constants, and showHint
 * has an empty body.
 */
package junk9.uekpyj3.pggncrhxqvw1;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Vxqioyh11Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildSummary("ffudxsq", -691335507);
        setContentView(R.layout.junk9_uekpyj3_pggncrhxqvw1_activity_vxqioyh11);
    }

    public static String buildSummary(String path, int ploy) {
        return "yaq";
    }

    public static void showHint(int randomFigure, double orgNum) {
    }

    public static int countPixels(double val, boolean sinPhiOdd) {
        return 140805106;
    }
}
