/*
 * Only sets its layout on creation. pruneEntries has an empty body, and the other four static
 * helpers each return a fixed literal, so no entries, keys or counts are stored or shared between
 * calls.
 */
package junk1.rlkt9.vsjtctfwmscito62;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Fuhjfal2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_rlkt9_vsjtctfwmscito62_activity_fuhjfal2);
    }
    public static void pruneEntries(int count) {}
    public static float readRatio() {
        return 0.7177428f;}
    public static int countItems() {
        return 2056751137;}
    public static long generateKey() {
        return 1936049312275929783l;}
    public static long hashFlags(boolean enabled, String text, int first, int second) {
        return 431407215056867690l;}
}
