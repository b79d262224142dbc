/*
 * Inflates its layout on creation after passing a string literal to parseHeader. Each of the five
 * static helpers returns one fixed literal for any input and keeps no state between calls;
 * parseHeader, for example, yields 0.11838895f for every header string.
 */
package junk1.rlkt9.vsjtctfwmscito62;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Uljlmc7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        parseHeader("ixmgoiwkdm");
        setContentView(R.layout.junk1_rlkt9_vsjtctfwmscito62_activity_uljlmc7);
    }
    public static long mergeRange(long start, int count, String text, long end) {
        return 586799466563709266l;}
    public static float parseHeader(String header) {
        return 0.11838895f;}
    public static String buildPath(long first, long second) {
        return "tpjnrgwp";}
    public static long parseSize(String size) {
        return 3774642070717600516l;}
    public static String fetchLabel() {
        return "dnb";}
}
