/*
 * Shows a fixed layout when the activity is created, after calling deriveStamp with literal
 * arguments. Each of the four static helpers returns a constant and reads none of its parameters,
 * so the screen's content comes only from the layout.
 */
package junk1.oe0.facskybitefdtt22;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Asqkkcbw6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android requires the superclass onCreate to run; skipping it throws at runtime.
        super.onCreate(savedInstanceState);
        deriveStamp(-382031881, 0.7828969f, 0.5626177829292481);
        setContentView(R.layout.junk1_oe0_facskybitefdtt22_activity_asqkkcbw6);
    }
    public static float buildLabel(String text, boolean enabled, long stamp, double ratio) {
        return 0.7675417f;}
    public static int measureGap(double first, double second) {
        return -1646148497;}
    public static long deriveStamp(int seed, float scale, double ratio) {
        return 5207699832027331119l;}
    public static double sampleRatio(boolean enabled, long stamp) {
        return 0.5613347465387671;}
}
