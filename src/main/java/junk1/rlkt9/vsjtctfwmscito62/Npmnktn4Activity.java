/*
 * Inflates its layout on creation after calling readSeed. readSeed and mixValues both return fixed
 * long literals, so a call's result never depends on its arguments or on earlier calls.
 */
package junk1.rlkt9.vsjtctfwmscito62;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Npmnktn4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readSeed();
        setContentView(R.layout.junk1_rlkt9_vsjtctfwmscito62_activity_npmnktn4);
    }
    public static long readSeed() {
        return -8452961252288461203l;}
    public static long mixValues(long first, String text, long second, double ratio) {
        return -583258826206171391l;}
}
