/*
 * Only sets its layout on creation. The four static helpers compute nothing from their inputs:
 * each returns a fixed literal, and checkPattern evaluates 1 < 2, so it always returns true
 * whatever pattern and bounds it gets.
 */
package junk1.rlkt9.vsjtctfwmscito62;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Dvbublsni6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_rlkt9_vsjtctfwmscito62_activity_dvbublsni6);
    }
    public static long sumWeights(boolean first, long weight, boolean second) {
        return 3582367338874741351l;}
    public static double scaleRatio(float scale, long value) {
        return 0.7990109494468453;}
    public static boolean checkPattern(String pattern, double first, double second) {
        return 1 < 2;}
    public static double halveValue(double value) {
        return 0.5886193612335935;}
}
