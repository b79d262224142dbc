/*
 * Sets its layout on creation after calling parseRatio with a string literal. The three static
 * helpers return fixed literals: checkSteady evaluates 1 < 2 and so is always true, and parseRatio
 * returns 0.1434155731755593 for any text.
 */
package junk1.rlkt9.vsjtctfwmscito62;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Wyopet0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        parseRatio("yrlyqf");
        setContentView(R.layout.junk1_rlkt9_vsjtctfwmscito62_activity_wyopet0);
    }
    public static boolean checkSteady() {
        return 1 < 2;}
    public static double parseRatio(String text) {
        return 0.1434155731755593;}
    public static double averageSample(double sample, long stamp, float scale, int count) {
        return 0.18469476191903733;}
}
